/*
 * Checks the freight-fee account reached from 我的: its balance and records, and recharges, against
 * a server seeded from cargo-money.json. openAccount logs in, opens the account row and waits
 * until the balance ￥200 is shown. One test follows a package recharge to a failed payment; the
 * other two show that a missing or fractional amount is refused before any pay order is created.
 */
package com.elmetix.wlb_wls.ui.fahuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The freight-fee account (发货费): balance, records, recharge. */
@RunWith(RobolectricTestRunner.class)
public class CargoMoneyJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/cargo-money.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 我的 → the freight-fee row → the account screen, loaded. */
    private View openAccount() throws Exception {
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        assertTrue(AppRun.texts(home.findViewById(R.id.wode_huiyuanlinear)).contains("会员金额"));
        AppRun.click(home.getWindow().getDecorView(), R.id.wode_huiyuanlinear);
        View account = AppRun.next().getWindow().getDecorView();
        // The balance text marks the account data as loaded.
        AppRun.waitFor(() -> AppRun.texts(account).contains("可用金额：￥200"));
        assertTrue(AppRun.texts(account).containsAll(List.of("全部", "充值", "规则")));
        return account;
    }

    @Test
    public void theAccountShowsBalanceAndRecordsAndARechargeStaysUnpaid() throws Exception {
        View account = openAccount();
        // The first recent record is the +300 entry.
        assertTrue(AppRun.texts(AppRun.item(account, R.id.uploadmoney_recycler, 0)).contains("+ 300"));

        AppRun.click(account, R.id.uploadmoney_all);
        View records = AppRun.next().getWindow().getDecorView();
        // The full record list loads asynchronously, so the test waits for its second row before
        // reading it.
        AppRun.waitFor(() -> AppRun.item(records, R.id.xiaoxi_recycle, 1) != null);
        assertTrue(AppRun.texts(AppRun.item(records, R.id.xiaoxi_recycle, 1)).contains("发货扣费"));

        AppRun.click(account, R.id.uploadmoney_btn);
        View recharge = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shown(recharge, "充500送50") != null);
        // Choosing the 充500送50 package sets the recharge amount to 500.
        AppRun.clickShown(recharge, "充500送50");
        AppRun.click(recharge, R.id.chongzhicargo_btn);
        View pay = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(pay).contains("添加新卡支付"));
        AppRun.click(pay, R.id.zhifubao_rela);
        AppRun.click(pay, R.id.money_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));

        JSONObject order = run.server.records("payOrder").get(0);
        // The failed recharge leaves a pay order of type 22 for 500 at status 1.
        assertEquals(22, order.getIntValue("type"));
        assertEquals(500, order.getIntValue("payAmount"));
        assertEquals(1, order.getIntValue("status"));
        // The payment failed, so freightAmount stays at 200.
        assertEquals(200, run.server.records("user").get(0).getIntValue("freightAmount"));
    }

    @Test
    public void aRechargeNeedsAnAmount() throws Exception {
        AppRun.click(openAccount(), R.id.uploadmoney_btn);
        View recharge = AppRun.next().getWindow().getDecorView();
        // Submitting with no amount typed or chosen is refused on the spot.
        AppRun.click(recharge, R.id.chongzhicargo_btn);

        assertTrue(AppRun.dialogText().contains("请正确填写或选择金额"));
        assertEquals(0, run.server.records("payOrder").size());
    }

    @Test
    public void aRechargeOfAFractionalAmountIsRefused() throws Exception {
        AppRun.click(openAccount(), R.id.uploadmoney_btn);
        View recharge = AppRun.next().getWindow().getDecorView();
        // The amount must be whole: 10.5 gets the same refusal and no pay order.
        AppRun.type(recharge, R.id.chongzhicargo_inputmoney, "10.5");
        AppRun.click(recharge, R.id.chongzhicargo_btn);

        assertTrue(AppRun.dialogText().contains("请正确填写或选择金额"));
        assertEquals(0, run.server.records("payOrder").size());
    }
}
