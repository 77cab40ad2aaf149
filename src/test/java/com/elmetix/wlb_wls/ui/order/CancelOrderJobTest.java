/*
 * Cancels one shipper order from its detail screen against shipping.json, then follows the app to
 * the price comparison it opens next. It reuses FahuoOrderJobTest.openOrder to reach order
 * 202601011102 of the carrier 王司机. It then walks the cancel form's checks: a reason must be
 * chosen, and 其它原因 needs typed text. Afterwards the server's cargoOrder record 1102 holds status 3
 * and the typed reason.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.fahuo.BijiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cancelling an order from its detail (取消运单), and handing the cargo on to other lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CancelOrderJobTest {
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
    public void cancellingAnOrderAndDispatchingTheCargoElsewhere() throws Exception {
        Activity detail = FahuoOrderJobTest.openOrder(run, "王司机", "202601011102");
        AppRun.click(detail.getWindow().getDecorView(), R.id.fysinfo_cancel);
        Activity cancel = AppRun.next();
        View root = cancel.getWindow().getDecorView();

        // Pressed with no reason chosen, otherLine only shows a toast.
        AppRun.click(root, R.id.otherLine);
        assertEquals("请选择取消运单原因", ShadowToast.getTextOfLatestToast());
        // Choosing 其它原因 makes the free-text field required.
        AppRun.clickItem(root, R.id.tuikuan_listview, "其它原因");
        AppRun.click(root, R.id.otherLine);
        assertEquals("请填写取消运单原因", ShadowToast.getTextOfLatestToast());
        AppRun.type(root, R.id.tuikuan_qitaedit, "司机临时有事");

        AppRun.click(root, R.id.otherLine);
        assertTrue(AppRun.dialogText().contains("确定取消运单并转派其他物流吗？"));
        AppRun.dialogClick("确定");

        // The cancel screen finishes once the server accepts, and the detail then shows the
        // reason.
        AppRun.waitFor(cancel::isFinishing);
        JSONObject order = run.server.records("cargoOrder").stream().filter(o -> "1102".equals(o.getString("id"))).findFirst().get();
        // Status 3 is what the cancelled order holds in the records.
        assertEquals(3, order.getIntValue("status"));
        assertEquals("司机临时有事", order.getString("reason"));
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("取消原因：司机临时有事"));

        // the price comparison for the same route offers the other lines
        Activity prices = AppRun.next();
        assertEquals(BijiActivity.class, prices.getClass());
        AppRun.waitFor(() -> AppRun.texts(prices.getWindow().getDecorView()).toString().contains("济南速运"));
    }
}
