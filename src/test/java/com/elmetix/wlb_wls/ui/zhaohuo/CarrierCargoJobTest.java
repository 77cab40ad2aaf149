/*
 * Runs a carrier account from carrier.json through the cargo search. The helpers chain one into
 * the next: login, the personal centre's 找货 tile, the cargo list, one cargo's detail, then the
 * deposit form and its red-packet picker. Each test carries on from the screen a helper returns.
 * The tests act on dialogs, popups and started intents, and they assert both the screen text and
 * the records the fixture server stored: quotes, calls, orders, coupons and the user's balance.
 * Failed payments are checked to store no order and to leave the balance unchanged.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

/** A cargo's detail as a carrier, my quote and call records, paying a cargo deposit. */
@RunWith(RobolectricTestRunner.class)
public class CarrierCargoJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/carrier.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs the carrier in and opens 找货 from the personal centre's tiles. */
    private Activity openCargo() throws Exception {
        // The cast assumes login lands on MainActivity. The bottom-bar item is clicked directly
        // and the looper idled, so the tab's tiles exist before the text click.
        MainActivity home = (MainActivity) run.login("13800000010");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "找货");
        // Waiting for the 上海 → 南京 row means every caller starts from a loaded list. openDetail
        // relies on this when it clicks a route.
        Activity cargo = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(cargo.getWindow().getDecorView()).contains("上海 → 南京"));
        return cargo;
    }

    /** Opens a cargo of the list by its route and waits for its detail. */
    private Activity openDetail(String route) throws Exception {
        AppRun.clickItemText(openCargo().getWindow().getDecorView(), route);
        Activity detail = AppRun.next();
        // Either label means the detail has loaded. 抢货报价 shows before this carrier has quoted and
        // 修改报价 after, as the quote test confirms.
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("抢货报价")
                || AppRun.texts(detail.getWindow().getDecorView()).contains("修改报价"));
        return detail;
    }

    /**
     * Taps each character of password as the text of a key in the current dialog, so only
     * characters that exist as keys can be typed. The pad is looked up once, before the first tap.
     */
    private static void typePassword(String password) {
        View pad = AppRun.dialog().getWindow().getDecorView();
        for (char digit : password.toCharArray()) {
            AppRun.clickItemText(pad, String.valueOf(digit));
        }
    }

    /** From a cargo's detail: the deposit form, filled in, leading to the pay screen. */
    private Activity depositForm(Activity detail, String freight) throws Exception {
        // The helper only types the freight and presses the 100 deposit button; it never submits.
        // Each caller decides when to press dingjing_submit.
        AppRun.click(detail.getWindow().getDecorView(), R.id.zhaohuoinfo_dinjing);
        Activity form = AppRun.next();
        AppRun.type(form.getWindow().getDecorView(), R.id.dingjing_yunfei, freight);
        AppRun.click(form.getWindow().getDecorView(), R.id.dingjing_100);
        return form;
    }

    @Test
    public void quoteCallAndTakeACargoFromItsDetail() throws Exception {
        Activity detail = openDetail("上海 → 南京");
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).contains("钢材 12.5吨 20方"));
        assertTrue(AppRun.texts(root).contains("顺发贸易"));

        // The offer dialog takes a heavy price of 60 per ton and a total of 750. The detail then
        // shows both values, and the stored offer carries cargo id 100 for this route.
        AppRun.click(root, R.id.zhaohuoinfo_baojias);
        View offer = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(offer, R.id.zhaohuoinfo_zhonghuo, "60");
        AppRun.type(offer, R.id.zhaohuoinfo_sum, "750");
        AppRun.click(offer, R.id.zhaohuoinfo_baojia);
        AppRun.waitFor(() -> AppRun.texts(root).contains("总价：750元"));
        assertTrue(AppRun.texts(root).contains("重货：60元/吨"));
        assertTrue(AppRun.texts(root).contains("修改报价"));
        JSONObject sent = run.server.records("cargoOffer").get(0);
        assertEquals(100, sent.getIntValue("cargoId"));
        assertEquals(750, sent.getIntValue("amount"));

        AppRun.click(root, R.id.zhaohuoinfo_call);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.call_phone_know);
        // The dial intent is read from the started-activity queue. After that the test waits for
        // the phoneCall count to reach two, and the first of those records must have the source
        // 货源详情.
        assertEquals("tel:13900000011", shadowOf(AppRun.app()).getNextStartedActivity().getDataString());
        AppRun.waitFor(() -> run.server.records("phoneCall").size() == 2);
        assertEquals("货源详情", run.server.records("phoneCall").get(0).getString("source"));

        AppRun.click(root, R.id.zhaohuoinfo_companylinear);
        // The shipper's tile starts HuoZhuInfoActivity with the shipper's uuid as the string extra
        // "11".
        Intent shipper = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(HuoZhuInfoActivity.class.getName(), shipper.getComponent().getClassName());
        assertEquals("11", shipper.getStringExtra("uuid"));

        AppRun.click(root, R.id.zhaohuoinfo_dinjing);
        // Only the class of the next activity is checked here; the pay screen itself is driven in
        // the deposit tests.
        assertEquals(PayDingjingActivity.class, AppRun.next().getClass());
    }

    @Test
    public void myQuoteAndCallRecords() throws Exception {
        Activity cargo = openCargo();
        View root = cargo.getWindow().getDecorView();
        // The 常用 popup leads to both record lists. Each list is reached again from the cargo
        // screen's root view, which stays valid after the list activities open.
        AppRun.click(root, R.id.zhaozhuanxian_changyong);
        AppRun.click(AppRun.popup(), R.id.line_pop_phone);
        Activity calls = AppRun.next();
        View callRoot = calls.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(callRoot).contains("上海 → 杭州"));
        AppRun.clickItemText(callRoot, "上海 → 杭州");
        Intent detail = shadowOf(AppRun.app()).getNextStartedActivity();
        // Tapping the call record's row starts a detail that carries demandId 101 as a string
        // extra.
        assertEquals("101", detail.getStringExtra("demandId"));

        AppRun.click(root, R.id.zhaozhuanxian_changyong);
        AppRun.click(AppRun.popup(), R.id.line_pop_baojia);
        Activity quotes = AppRun.next();
        View quoteRoot = quotes.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(quoteRoot).contains("上海 → 杭州"));
        assertTrue(AppRun.texts(quoteRoot).contains("货源进行中"));
        // Deleting the quote needs the 确认 click in its dialog. The wait ends only once no
        // cargoOffer record remains on the server.
        AppRun.click(quoteRoot, R.id.baojiaitem_del);
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "确认");
        AppRun.waitFor(() -> run.server.records("cargoOffer").isEmpty());
    }

    /** 上海 → 杭州, ticked, on the deposit form for a freight of 2000, with its 满50 red packet picked. */
    private Activity depositFormWithRedPacket() throws Exception {
        // The checkbox is ticked before the form opens. The form then shows 有1个红包可用 once its
        // packet count has loaded, and resultTo passes the picker's choice back to the form.
        Activity detail = openDetail("上海 → 杭州");
        AppRun.click(detail.getWindow().getDecorView(), R.id.checkbox_linear);
        Activity form = depositForm(detail, "2000");
        View formRoot = form.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(formRoot).contains("有1个红包可用"));
        AppRun.click(formRoot, R.id.dingjing_hongbaorela);
        Activity packets = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(packets.getWindow().getDecorView()).contains("满50可用"));
        AppRun.clickItemText(packets.getWindow().getDecorView(), "满50可用");
        AppRun.resultTo(packets, form);
        return form;
    }

    @Test
    public void payADepositWithARedPacketFromTheBalance() throws Exception {
        Activity form = depositFormWithRedPacket();
        View formRoot = form.getWindow().getDecorView();
        // -￥20.0 is the picked packet's value taken off the form's total.
        assertTrue(AppRun.texts(formRoot).contains("-￥20.0"));

        AppRun.click(formRoot, R.id.dingjing_submit);
        Activity pay = AppRun.next();
        View payRoot = pay.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(payRoot).contains("￥500.0可用"));
        // Worked example: a freight of 2000 at 5% gives a commission of 100. Take off the packet's
        // 20 and add the deposit of 100: 100 − 20 + 100 = 180. If the check fails, the message
        // prints every text on the screen.
        assertTrue(AppRun.texts(payRoot).toString(), AppRun.texts(payRoot).contains("￥180.0"));
        AppRun.click(payRoot, R.id.pay_submit);
        typePassword("123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));

        JSONObject order = run.server.records("cargoOrder").get(0);
        assertEquals(101, order.getIntValue("cargoId"));
        assertEquals(10, order.getIntValue("shipperId"));
        assertEquals(0, new BigDecimal("100").compareTo(order.getBigDecimal("deposit")));
        assertEquals(0, new BigDecimal("2000").compareTo(order.getBigDecimal("freight")));
        // The balance of 500 less the 180 paid leaves 320. The used coupon's record must now read
        // status 3.
        assertEquals(0, new BigDecimal("320").compareTo(run.server.records("user").get(0).getBigDecimal("amount")));
        assertEquals(3, run.server.records("accountCashCoupon").get(0).getIntValue("status"));
        // paid: the app goes to the orders tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity also removes the intent from the queue. After the two-second
        // idle, the intent found is MainActivity with index ORDER.
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.ORDER, next.getIntExtra("index", 0));
    }

    @Test
    public void theDepositTotalTakesTheRedPacketOffOnce() throws Exception {
        View formRoot = depositFormWithRedPacket().getWindow().getDecorView();
        // freight 1800 at 5%: commission 90, less the packet's 20, plus the deposit of 200
        AppRun.type(formRoot, R.id.dingjing_yunfei, "1800");
        // Retyping the freight and choosing 200 keeps the packet already picked. The total 90 − 20
        // + 200 = 270 shows the 20 is taken off once, not again on each recalculation.
        AppRun.click(formRoot, R.id.dingjing_200);
        assertTrue(AppRun.texts(formRoot).toString(), AppRun.texts(formRoot).contains("￥270.0"));
    }

    @Test
    public void theDepositFormChecksFreightAndAmount() throws Exception {
        Activity form = depositForm(openDetail("上海 → 南京"), "40");
        View root = form.getWindow().getDecorView();
        // A freight of 40 is below the minimum of 50, so submit stops with a toast.
        AppRun.click(root, R.id.dingjing_submit);
        assertEquals("运费总金额最低不能小于50元", ShadowToast.getTextOfLatestToast());
        AppRun.type(root, R.id.dingjing_yunfei, "2000");
        // With a freight of 2000, a deposit of 1500 passes the freight check but fails the 1000
        // cap.
        AppRun.type(root, R.id.dingjing_input, "1500");
        AppRun.click(root, R.id.dingjing_submit);
        assertEquals("定金不能超过1000元", ShadowToast.getTextOfLatestToast());
        // The started-activity queue stays empty, so neither submit opened the pay screen.
        assertEquals(null, shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void aWrongPayPasswordOrAnUnpaidAlipayLeavesTheCargoUntaken() throws Exception {
        Activity form = depositForm(openDetail("上海 → 南京"), "2000");
        AppRun.click(form.getWindow().getDecorView(), R.id.dingjing_submit);
        Activity pay = AppRun.next();
        View root = pay.getWindow().getDecorView();
        // the balance, then the bank cards (none: 添加新卡支付), whose answer picks a way to pay when the balance isn't picked
        AppRun.waitFor(() -> AppRun.texts(root).contains("￥500.0可用") && AppRun.texts(root).contains("添加新卡支付"));
        AppRun.click(root, R.id.pay_submit);
        // 654321 is not the fixture's pay password; 123456 succeeds in the balance test. The pad's
        // dialog therefore shows the error.
        typePassword("654321");
        AppRun.waitFor(() -> AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("支付密码错误"));

        // The error dialog is dismissed before the payment-app row is tapped. The two-second idle
        // runs the main looper's delayed work before the next submit.
        AppRun.dialog().dismiss();
        AppRun.click(root, R.id.zhifubao_rela);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.click(root, R.id.pay_submit);
        // The payment app is never completed here, so the screen reports 支付失败. Afterwards no
        // cargoOrder exists and the balance still reads 500.
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));
        assertTrue(run.server.records("cargoOrder").isEmpty());
        assertEquals(0, new BigDecimal("500").compareTo(run.server.records("user").get(0).getBigDecimal("amount")));
    }
}
