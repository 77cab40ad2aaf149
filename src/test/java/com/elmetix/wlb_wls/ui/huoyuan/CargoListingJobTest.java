/*
 * Opens the first cargo on the board, checks its offer and caller lists, refreshes it to the top
 * and deletes it, then checks the server record and the board. The board screen stays open
 * underneath, so it is read again after the listing closes.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.main.CargoBoardJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One of my cargo listings: the offers and callers it got, refresh to top, delete. */
@RunWith(RobolectricTestRunner.class)
public class CargoListingJobTest {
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
    public void aListingShowsItsOffersAndCallersAndCanBeRefreshedAndDeleted() throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        AppRun.row(board.getWindow().getDecorView(), R.id.xiaoheiban_recycleview, 0).performClick();
        Activity listing = AppRun.next();
        View root = listing.getWindow().getDecorView();
        // The offer count in the header shows the listing has loaded before any text is read.
        AppRun.waitFor(() -> AppRun.texts(root).contains("报价记录（1）"));

        String shown = AppRun.texts(root).toString();
        assertTrue(shown, shown.contains("江苏省-南京市 → 浙江省-杭州市"));
        assertTrue(shown, shown.contains("苏州快线-李专线（专线）"));
        assertTrue(shown, shown.contains("总价：1800元"));
        // The phone count switches the list from offers to callers.
        AppRun.click(root, R.id.huoyuaninfo_phonecount);
        assertTrue(AppRun.texts(root).toString().contains("王司机（司机）"));

        AppRun.click(root, R.id.huoyuaninfo_align);
        AppRun.waitFor(() -> "刷新置顶成功".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(root, R.id.huoyuaninfo_del);
        AppRun.dialogClick("确定");
        AppRun.waitFor(listing::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Cargo 901 stays on the server with its deleted flag set; get() fails the test if the
        // record is gone.
        assertTrue(run.server.records("cargo").stream().filter(c -> "901".equals(c.getString("id"))).findFirst().get().getBooleanValue("deleted"));
        // The board reloads on its own, so the test waits until row 0 no longer shows the deleted
        // cargo's name.
        AppRun.waitFor(() -> !AppRun.texts(AppRun.row(board.getWindow().getDecorView(), R.id.xiaoheiban_recycleview, 0)).toString().contains("机械配件"));
    }
}
