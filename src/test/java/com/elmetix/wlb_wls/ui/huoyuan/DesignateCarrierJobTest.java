/*
 * Drives the designate carrier screen reached from the first board cargo. A search for a line name
 * leads to an order with a deposit. A search for an unknown phone number leads to an SMS invite. A
 * text search after that number checks that the invite goes away. The search helper opens the
 * screen fresh for each test and returns it with the search already started, so each test waits
 * for the results it expects.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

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

import java.util.List;

/** Designating a carrier (指定承运方) for one of my cargo, or inviting a phone number by SMS. */
@RunWith(RobolectricTestRunner.class)
public class DesignateCarrierJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The carrier screen for the board's first cargo, searched for the text. */
    private Activity search(String text) throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        // The designate button sits inside the board's first row, so the click is scoped to that
        // row's view.
        AppRun.click(AppRun.row(board.getWindow().getDecorView(), R.id.xiaoheiban_recycleview, 0), R.id.fahuoitem_zhidin);
        Activity carriers = AppRun.next();
        View root = carriers.getWindow().getDecorView();
        AppRun.type(root, R.id.zhidin_edit, text);
        AppRun.click(root, R.id.zhidin_search);
        return carriers;
    }

    @Test
    public void orderingFromADesignatedLine() throws Exception {
        Activity carriers = search("苏州");
        View root = carriers.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).toString().contains("苏州快线"));

        AppRun.click(AppRun.row(root, R.id.zhidin_recycle, 0), R.id.zhidin_submit);
        View deposit = AppRun.dialog().getWindow().getDecorView();
        AppRun.click(deposit, R.id.zhidin_confirm);
        // The terms box is still unchecked, so this first confirm is refused on the terms alone.
        assertEquals("您未同意物流宝承运条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) deposit.findViewById(R.id.zhidin_checkbox)).setChecked(true);
        AppRun.type(deposit, R.id.zhidin_money, "20");
        AppRun.click(deposit, R.id.zhidin_confirm);
        // The deposit must be at least 50: 20 is refused with a toast, and 100, typed over it, is
        // accepted.
        assertEquals("定金最低50元", ShadowToast.getTextOfLatestToast());
        AppRun.type(deposit, R.id.zhidin_money, "100");
        AppRun.click(deposit, R.id.zhidin_confirm);
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> orders = run.server.records("cargoOrder");
        assertEquals("901", orders.get(0).getString("cargoId"));
        assertEquals("601", orders.get(0).getString("shipperId"));
        assertEquals("501", orders.get(0).getString("userId"));
        assertEquals(100, orders.get(0).getIntValue("deposit"));
        assertEquals(MainActivity.class, AppRun.next().getClass());
    }

    @Test
    public void anUnknownNumberGetsAnSmsInvite() throws Exception {
        Activity carriers = search("13612345678");
        View root = carriers.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("发送邀请信息"));

        AppRun.click(root, R.id.zhidin_send);

        AppRun.waitFor(() -> AppRun.texts(root).contains("邀请信息已发出"));
        // A stored SMS code for the number shows the invite went through the server, and
        // afterwards the send button is disabled.
        assertTrue(run.server.smsCode("13612345678") != null);
        assertTrue(!root.findViewById(R.id.zhidin_send).isEnabled());
    }

    @Test
    public void aTextSearchWithNoMatchAfterANumberOffersNoInvite() throws Exception {
        Activity carriers = search("13612345678");
        View root = carriers.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("发送邀请信息"));

        AppRun.type(root, R.id.zhidin_edit, "无此承运方");
        AppRun.click(root, R.id.zhidin_search);
        RecyclerView list = root.findViewById(R.id.zhidin_recycle);
        // The list ends empty here just as it did for the number, so the missing invite shows it
        // depends on the query and not only on finding nothing.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 0);

        assertTrue(!AppRun.texts(root).contains("发送邀请信息"));
    }
}
