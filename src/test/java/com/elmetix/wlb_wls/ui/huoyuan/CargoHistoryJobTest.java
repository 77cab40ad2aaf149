/*
 * Opens cargo history from the board, follows a deleted cargo into its detail and re-posts it
 * through the prefilled publish form. It then checks the new server record and the return to the
 * main screen. The test chooses pickup and delivery again on the form before submitting.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.main.CargoBoardJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cargo history (历史货源), with deleted cargo, and re-posting an old cargo. */
@RunWith(RobolectricTestRunner.class)
public class CargoHistoryJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void rePostingADeletedCargo() throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        AppRun.click(board.getWindow().getDecorView(), R.id.zhaozhuanxian_changyong);
        Activity history = AppRun.next();
        View root = history.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycle);
        // Waits for at least three rows and for the steel cargo in row 2, the deleted one used
        // below.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 2
                && AppRun.texts(AppRun.row(root, R.id.recycle, 2)).toString().contains("钢材"));
        assertTrue(AppRun.texts(AppRun.row(root, R.id.recycle, 2)).toString().contains("山东省-青岛市 → 河南省-郑州市"));

        // its detail offers to post it again
        AppRun.row(root, R.id.recycle, 2).performClick();
        Activity detail = AppRun.next();
        View info = detail.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(info).contains("重新发布"));
        // A deleted cargo's detail hides the delete button and offers re-posting.
        assertEquals(View.GONE, info.findViewById(R.id.huoyuaninfo_del).getVisibility());
        AppRun.click(info, R.id.huoyuaninfo_align);

        // the form comes filled with the old cargo; pickup and delivery are chosen again
        Activity form = AppRun.next();
        // Gives the form time to fill from the old cargo before its fields are read.
        AppRun.later(300);
        assertEquals("钢材", ((TextView) form.findViewById(R.id.cargo_name)).getText().toString());
        assertEquals("13米/平板", ((TextView) form.findViewById(R.id.cargo_car)).getText().toString());
        PublishCargoJobTest.pickupAndDelivery(form);
        AppRun.click(form.getWindow().getDecorView(), R.id.cargo_submitLinear);
        assertTrue(AppRun.dialogText().contains("确定修改发布货源吗"));
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first cargo record is taken as the re-posted one. Weight 20 and the memo are never
        // typed in this test, so they come from the old cargo.
        JSONObject posted = run.server.records("cargo").get(0);
        assertFalse(posted.getBooleanValue("deleted"));
        assertEquals("钢材", posted.getString("name"));
        assertEquals("山东省-青岛市", posted.getString("startCity"));
        assertEquals("河南省-郑州市", posted.getString("endCity"));
        assertEquals(20.0, posted.getDoubleValue("weight"), 0);
        assertEquals("需要吊装", posted.getString("memo"));
        // After posting, the app is back on the main screen.
        assertEquals(MainActivity.class, AppRun.next().getClass());
    }
}
