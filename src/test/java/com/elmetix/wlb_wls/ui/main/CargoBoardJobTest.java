/*
 * Checks a shipper's cargo board against shipping.json. openBoard is shared with other tests: it
 * logs in as the shipper, opens 我的 then 发货, and waits until the cargo 机械配件 is listed, so each test
 * starts from a loaded list. row reads one recycler row's texts, letting the tests compare the
 * order of rows before and after a refresh or a delete. The server's cargo records show what the
 * app sent.
 */
package com.elmetix.wlb_wls.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My cargo board (发货), reached from the 我的 tab, with its bulletin, refresh-to-top and delete. */
@RunWith(RobolectricTestRunner.class)
public class CargoBoardJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs in as the shipper and opens the cargo board from the 我的 tab's 发货 tile. */
    public static Activity openBoard(AppRun run) throws Exception {
        Activity home = run.login("13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "我的");
        AppRun.clickItemText(root, "发货");
        // The board is the activity started by the 发货 tap.
        Activity board = AppRun.next();
        // Waiting for 机械配件 means the list request has returned, so callers may read rows at once.
        AppRun.waitFor(() -> AppRun.texts(board.getWindow().getDecorView()).toString().contains("机械配件"));
        return board;
    }

    /**
     * Reads the row at position in the board's recycler as one string, so a test can check for a
     * substring across its text views.
     */
    private static String row(Activity board, int position) {
        return AppRun.texts(AppRun.row(board.getWindow().getDecorView(), R.id.xiaoheiban_recycleview, position)).toString();
    }

    @Test
    public void theBoardListsMyCargoAndTheBulletin() throws Exception {
        Activity board = openBoard(run);

        assertEquals(XiaoheibanActivity.class, board.getClass());
        // The bulletin title loads separately from the cargo list, so it is waited for on its own.
        AppRun.waitFor(() -> AppRun.texts(board.getWindow().getDecorView()).contains("春节物流安排通知"));
        assertTrue(row(board, 0).contains("江苏省-南京市 → 浙江省-杭州市"));
        assertTrue(row(board, 0).contains("1人报价"));
        assertTrue(row(board, 1).contains("上海市-上海市 → 山东省-济南市"));

        // the bulletin opens in full
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_titlelinear);
        Activity bulletin = AppRun.next();
        assertTrue(AppRun.texts(bulletin.getWindow().getDecorView()).contains("春节物流安排通知"));
        android.webkit.WebView page = bulletin.findViewById(R.id.xiaoheiban_webview);
        // The bulletin body reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // such call holds the raw body.
        assertEquals("春节期间正常发货", org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void refreshingPutsACargoOnTopAndDeletingTakesItOff() throws Exception {
        Activity board = openBoard(run);
        View root = board.getWindow().getDecorView();

        // Refresh is tapped on row 1, the 纺织品 cargo with id 902, which moves to row 0 once the
        // refresh succeeds.
        AppRun.click(AppRun.row(root, R.id.xiaoheiban_recycleview, 1), R.id.fahuoitem_aglin);
        AppRun.waitFor(() -> "刷新置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // get(0) is read as the latest cargo record, here the refresh request for cargo 902.
        assertEquals("902", run.server.records("cargo").get(0).getString("id"));
        AppRun.waitFor(() -> row(board, 0).contains("纺织品"));

        // Row 0 is now the refreshed 纺织品 cargo, so this deletes that cargo.
        AppRun.click(AppRun.row(root, R.id.xiaoheiban_recycleview, 0), R.id.fahuoitem_del);
        AppRun.dialogClick("确定");
        AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the record and marks it deleted.
        assertTrue(run.server.records("cargo").get(0).getBooleanValue("deleted"));
        // With 纺织品 gone, the top row holds 机械配件.
        assertTrue(row(board, 0).contains("机械配件"));
    }
}
