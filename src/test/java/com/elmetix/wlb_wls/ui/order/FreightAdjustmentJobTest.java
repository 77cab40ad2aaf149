/*
 * Drives the freight-adjustment screens through the real UI against a fixture server loaded from
 * shipping.json, then checks the records that server holds. Each test gets a fresh AppRun from
 * setUp, stopped in tearDown, so writes from one test never reach the next. Shipper-side tests
 * reach the order detail through FahuoOrderJobTest.openOrder. Carrier-side tests log in and pick
 * from the carrier list through carrierPage. Both sides open the same amount-and-memo form, whose
 * submit asks for confirmation before its activity finishes. Adjustment records come back with
 * category 1 for a freight change and 2 for a surcharge, and status 1, 2 or 3 for pending, agreed
 * or rejected.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Asking to change an order's freight, and answering the other side's freight change or surcharge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FreightAdjustmentJobTest {
    /**
     * Replaced before every test, so each test starts from the fixture's records plus only its own
     * writes.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Finds the record of the given kind whose id, read as a string, equals id. When nothing
     * matches, findFirst().get() throws NoSuchElementException, so the test fails at the lookup
     * instead of at a later null.
     */
    private JSONObject record(String kind, String id) {
        return run.server.records(kind).stream().filter(r -> id.equals(r.getString("id"))).findFirst().get();
    }

    @Test
    public void theShipperAsksToChangeTheFreight() throws Exception {
        Activity detail = FahuoOrderJobTest.openOrder(run, "李专线", "202601011101");
        AppRun.click(detail.getWindow().getDecorView(), R.id.toolbar_bianji);
        AppRun.clickItemText(AppRun.popup(), "申请修改运费");
        Activity ask = AppRun.next();
        View root = ask.getWindow().getDecorView();
        // Before anything is typed, the form shows the order's current freight of 1800.
        assertTrue(AppRun.texts(root).contains("1800"));

        AppRun.type(root, R.id.addmoney_money, "2000");
        AppRun.type(root, R.id.addmoneyMemo, "路线变更");
        AppRun.click(root, R.id.addmoneySubmit);
        // The memo typed first has four characters and gets the at-least-eight-characters dialog.
        // The memo typed next has ten characters and passes.
        assertTrue(AppRun.dialogText().contains("说明至少8个字"));
        AppRun.dialogClick("我知道了");
        AppRun.type(root, R.id.addmoneyMemo, "路线变更需要绕行加价");
        AppRun.click(root, R.id.addmoneySubmit);
        // Submitting only asks for confirmation; nothing is sent and the activity does not finish
        // until 确定 is clicked.
        AppRun.dialogClick("确定");

        AppRun.waitFor(ask::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The request is stored as a pending freight change for the typed 2000: category 1, status
        // 1. The order's freight stays at 1800, and only its adjustStatus turns to 1.
        JSONObject asked = run.server.records("cargoOrderAdjustment").get(0);
        assertEquals(1101, asked.getIntValue("orderId"));
        assertEquals(1, asked.getIntValue("category"));
        assertEquals(2000, asked.getIntValue("amount"));
        assertEquals(1, asked.getIntValue("status"));
        assertEquals(1, record("cargoOrder", "1101").getIntValue("adjustStatus"));
        assertEquals(1800, record("cargoOrder", "1101").getIntValue("freight"));
    }

    @Test
    public void aFreightOfOnlyADecimalPointIsRefused() throws Exception {
        Activity detail = FahuoOrderJobTest.openOrder(run, "李专线", "202601011101");
        AppRun.click(detail.getWindow().getDecorView(), R.id.toolbar_bianji);
        AppRun.clickItemText(AppRun.popup(), "申请修改运费");
        View root = AppRun.next().getWindow().getDecorView();

        // A lone decimal point gets the freight-cannot-be-zero dialog instead of being sent.
        AppRun.type(root, R.id.addmoney_money, ".");
        AppRun.type(root, R.id.addmoneyMemo, "路线变更需要绕行加价");
        AppRun.click(root, R.id.addmoneySubmit);
        assertTrue(AppRun.dialogText().contains("运费不能为0"));
    }

    @Test
    public void theShipperAgreesToTheCarriersSurcharge() throws Exception {
        Activity home = run.login("13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "订单");
        AppRun.clickItemText(root, "全部");
        // The list fills from a server reply, so the carrier label is awaited before row 2 is
        // fetched.
        AppRun.waitFor(() -> AppRun.texts(root).toString().contains("承运方：李专线"));
        View row = AppRun.row(FahuoOrderJobTest.allPage(root), R.id.swipeload_recycle, 2);
        String shown = AppRun.texts(row).toString();
        // The row's text is passed as the assertion message, so a failure shows what row 2
        // actually held.
        assertTrue(shown, shown.contains("电子元件") && shown.contains("附加费"));

        AppRun.click(row, R.id.yunshuitem_jiajia);
        Activity surcharge = AppRun.next();
        View view = surcharge.getWindow().getDecorView();
        // The request details load after the screen opens, so the reason is awaited before the
        // amount of 200 is checked.
        AppRun.waitFor(() -> AppRun.texts(view).contains("装卸等待超时产生附加费"));
        assertTrue(AppRun.texts(view).contains("200"));
        AppRun.click(view, R.id.addmoneySubmit);
        AppRun.dialogClick("确定");

        AppRun.waitFor(surcharge::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Agreeing sets adjustment 1201 to status 2 and order 1103's adjustStatus to 2, and the
        // order's freight then reads 1200.
        assertEquals(2, record("cargoOrderAdjustment", "1201").getIntValue("status"));
        assertEquals(1200, record("cargoOrder", "1103").getIntValue("freight"));
        assertEquals(2, record("cargoOrder", "1103").getIntValue("adjustStatus"));
    }

    @Test
    public void theCarrierRejectsTheShippersFreightChange() throws Exception {
        Activity home = run.login("13900000002");
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "订单");
        AppRun.clickItemText(root, "承运");
        // Held in a local that never changes, so the lambdas below can capture it.
        View all = carrierPage(root);
        AppRun.waitFor(() -> AppRun.texts(all).toString().contains("发货方：张发货"));
        View row = null;
        // Scans rows from position 0 until one mentions 服装. The loop has no upper bound, so it
        // relies on such a row being present.
        for (int p = 0; row == null; p++) {
            View r = AppRun.row(all, R.id.rv_yunshu, p);
            if (AppRun.texts(r).toString().contains("服装")) row = r;
        }
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).toString().contains("申请修改运费"));

        AppRun.click(row, R.id.yunshuitem_jiajia);
        Activity change = AppRun.next();
        View view = change.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(view).contains("修改运价说明：货物增加需要调整运费"));
        assertTrue(AppRun.texts(view).contains("1100"));
        // addmoneyBohui rejects the change shown as 1100. Order 1104 keeps its freight of 900, and
        // both the adjustment and the order's adjustStatus become 3.
        AppRun.click(view, R.id.addmoneyBohui);
        AppRun.dialogClick("确定");

        AppRun.waitFor(change::isFinishing);
        assertEquals(3, record("cargoOrderAdjustment", "1202").getIntValue("status"));
        assertEquals(900, record("cargoOrder", "1104").getIntValue("freight"));
        assertEquals(3, record("cargoOrder", "1104").getIntValue("adjustStatus"));
    }

    @Test
    public void theCarrierAsksForASurcharge() throws Exception {
        Activity home = run.login("13900000002");
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "订单");
        AppRun.clickItemText(root, "承运");
        View all = carrierPage(root);
        AppRun.waitFor(() -> AppRun.texts(all).toString().contains("机械配件"));
        // Position 0 is clicked once 机械配件 shows, and the detail is then awaited until it shows the
        // order number.
        AppRun.row(all, R.id.rv_yunshu, 0).performClick();
        Activity detail = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).toString().contains("202601011101"));
        AppRun.click(detail.getWindow().getDecorView(), R.id.toolbar_bianji);
        AppRun.clickItemText(AppRun.popup(), "申请附加费");
        Activity ask = AppRun.next();
        View view = ask.getWindow().getDecorView();

        // An empty submit gets the fill-in-the-surcharge dialog before any request is made.
        AppRun.click(view, R.id.addmoneySubmit);
        assertTrue(AppRun.dialogText().contains("请填写附加费"));
        AppRun.dialogClick("我知道了");
        AppRun.type(view, R.id.addmoney_money, "300");
        AppRun.type(view, R.id.addmoneyMemo, "夜间卸货");
        AppRun.click(view, R.id.addmoneySubmit);
        AppRun.dialogClick("确定");

        AppRun.waitFor(ask::isFinishing);
        // The carrier's request is stored with category 2, the amount 300, user id 601, and order
        // 1101, the same order the shipper tests use.
        JSONObject asked = run.server.records("cargoOrderAdjustment").get(0);
        assertEquals(2, asked.getIntValue("category"));
        assertEquals(300, asked.getIntValue("amount"));
        assertEquals(601, asked.getIntValue("userId"));
        assertEquals(1101, asked.getIntValue("orderId"));
    }

    /** The 全部 page of the carrier orders (承运), the second list of the Orders tab. */
    private static View carrierPage(View root) {
        return FahuoOrderJobTest.listPage(root, 1);
    }
}
