/*
 * Drives the money screens of a logged-in account against a stub server seeded from money.json:
 * the Me tab links, the wallet with its flow detail, recharge, withdrawal, bank cards, the pay
 * password and the security deposit. me() and wallet() log in as PHONE and wait until the
 * account's data shows, so tests start from loaded screens. payPassword types digits on the keypad
 * of the newest dialog. Each test pairs what a screen shows with stub server records, chiefly the
 * user's amount, payOrder and bankCard; PHONE's seeded balance is 1500, while the other numbers
 * used show 321.5 and 50.00.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.fangke.FangkeWebActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.CardInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.pay.PassView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/** Wallet, recharge, withdrawal, bank cards and pay password, security deposit. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    static final String PHONE = "13800138001";
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/money.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs in and opens the Me tab of home, as the user does, once it shows the account's details. */
    View me() throws Exception {
        View me = AppRun.tab(run.login(PHONE), MainActivity.ME);
        // The 银行卡 label is taken as the sign that the Me tab has loaded the account's details.
        AppRun.waitFor(() -> AppRun.texts(me).contains("银行卡"));
        return me;
    }

    View wallet() throws Exception {
        AppRun.click(me(), R.id.wode_centerlinear);
        View root = AppRun.next().getWindow().getDecorView();
        // 1500.00 is PHONE's seeded balance; waiting for it keeps tests from reading the wallet
        // before it loads.
        AppRun.waitFor(() -> AppRun.texts(root).contains("1500.00"));
        return root;
    }

    /** Types the pay password on the keypad of the latest dialog. */
    static void payPassword(String digits) {
        // split("") turns "123456" into six one-character strings, so each digit is tapped once,
        // in order.
        AppRun.clickTexts(AppRun.dialog().getWindow().getDecorView(), digits.split(""));
    }

    JSONObject user() {
        // The tests treat the first user record as the logged-in account's.
        return run.server.records("user").get(0);
    }

    /** On 我的 the balance, 数据中心 and 未缴纳 are tapped where they show, and open what they stand for. */
    @Test
    public void theBalanceTheDataCentreAndTheDepositOpenTheirScreens() throws Exception {
        // This account shows a balance of 321.5 and an unpaid deposit, so all three entries exist
        // to be tapped; each opens its screen, checked through next().
        View me = AppRun.tab(run.login("13800138003"), MainActivity.ME);
        AppRun.waitFor(() -> AppRun.find(me, "321.5") != null);
        AppRun.clickText(me, "321.5");
        assertEquals(ZhanghuNewActivity.class, AppRun.next().getClass());
        AppRun.clickText(me, "数据中心");
        assertEquals(FangkeWebActivity.class, AppRun.next().getClass());
        AppRun.clickText(me, "未缴纳");
        assertEquals(BzjNewActivity.class, AppRun.next().getClass());
    }

    @Test
    public void theWalletShowsTheBalanceAndTheFlowDetail() throws Exception {
        View wallet = wallet();
        List<String> texts = AppRun.texts(wallet);
        assertTrue(texts.toString(), texts.containsAll(List.of("货源运费", "+1200")));

        RecyclerView list = wallet.findViewById(R.id.zhanghunew_recycle);
        // The item at adapter position 1 opens the detail screen for the 货源运费 +1200 flow, which
        // shows its type, amount and balance.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        List<String> detail = AppRun.texts(AppRun.next().getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(List.of("流水详情", "货源运费", "+1200", "余额", "P900")));
    }

    @Test
    public void aRechargeStaysUnpaidAndCreditsNothing() throws Exception {
        View pay = AppRun.open(wallet(), R.id.zhanghu_chongzhi);
        AppRun.waitFor(() -> AppRun.texts(pay).contains("工商银行-储蓄卡(5678)"));
        AppRun.type(pay, R.id.chongzhi_money_input, "200");

        // Three channels are tried in turn. Alipay and bank card end in failure and cancel
        // dialogs, and WeChat closes its dialog; each attempt still leaves one payOrder.
        AppRun.click(pay, R.id.zhifubao_rela);
        AppRun.click(pay, R.id.chongzhi_money_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));

        // Each result dialog is dismissed a second later, before the next channel is chosen, so
        // the next waitFor reads a new dialog.
        AppRun.later(1000);
        AppRun.dialog().dismiss();
        AppRun.click(pay, R.id.yinhangka_rela);
        AppRun.click(pay, R.id.chongzhi_money_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("用户中途取消支付操作"));

        AppRun.later(1000);
        AppRun.dialog().dismiss();
        AppRun.click(pay, R.id.weixin_rela);
        AppRun.click(pay, R.id.chongzhi_money_sub);
        // Three orders means one per attempt; all three are unpaid orders with type 1, status 1
        // and 200, and the balance stays at 1500.
        AppRun.waitFor(() -> run.server.records("payOrder").size() == 3);
        AppRun.waitFor(() -> !AppRun.dialog().isShowing());

        List<JSONObject> orders = run.server.records("payOrder");
        for (JSONObject o : orders) {
            assertEquals(1, o.getIntValue("type"));
            assertEquals(1, o.getIntValue("status"));
            // compareTo ignores scale, so 200 matches a stored 200.00, which BigDecimal.equals
            // would not.
            assertEquals(0, new BigDecimal("200").compareTo(o.getBigDecimal("payAmount")));
        }
        assertEquals(0, new BigDecimal("1500").compareTo(user().getBigDecimal("amount")));
    }

    @Test
    public void aRechargeUnderTheMinimumIsRefused() throws Exception {
        View pay = AppRun.open(wallet(), R.id.zhanghu_chongzhi);
        // 50 is under the 100 minimum; no payOrder exists, so the refusal happened before any
        // server call.
        AppRun.type(pay, R.id.chongzhi_money_input, "50");
        AppRun.click(pay, R.id.chongzhi_money_sub);
        assertTrue(AppRun.dialogText().contains("充值金额最低100元"));
        assertTrue(run.server.records("payOrder").isEmpty());
    }

    @Test
    public void aRechargeOfALoneDecimalPointAsksForAnAmount() throws Exception {
        View pay = AppRun.open(wallet(), R.id.zhanghu_chongzhi);
        // Typing "1." and then deleting the first character leaves ".", which the form treats as
        // no amount.
        AppRun.type(pay, R.id.chongzhi_money_input, "1.");
        ((EditText) pay.findViewById(R.id.chongzhi_money_input)).getText().delete(0, 1);
        AppRun.click(pay, R.id.chongzhi_money_sub);
        assertTrue(AppRun.dialogText().contains("请输入充值金额"));
        assertTrue(run.server.records("payOrder").isEmpty());
    }

    @Test
    public void aWithdrawalTakesAmountAndFeeFromTheBalance() throws Exception {
        View wallet = wallet();
        View tixian = AppRun.open(wallet, R.id.zhanghu_tixian);
        AppRun.waitFor(() -> AppRun.texts(tixian).contains("工商银行（5678）"));
        AppRun.type(tixian, R.id.tianxian_money, "500");
        // A 500 withdrawal shows a 5.0 fee. On success the balance falls by 505, from 1500 to
        // 995.00.
        assertTrue(AppRun.texts(tixian).contains("手续费5.0元"));
        AppRun.click(tixian, R.id.tianxian_submit);

        payPassword("111111");
        // A wrong password is refused and leaves the balance untouched; the same dialog then takes
        // the right one.
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付密码错误"));
        assertEquals(0, new BigDecimal("1500").compareTo(user().getBigDecimal("amount")));

        payPassword("123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        AppRun.later(1000);
        AppRun.waitFor(() -> AppRun.texts(wallet).contains("995.00"));
        JSONObject order = run.server.records("payOrder").get(0);
        assertEquals("6222020012345678", order.getString("cardNumber"));
        // The wallet's flow list gains an entry starting with -505, the amount plus the fee.
        assertTrue(AppRun.texts(wallet).toString(), AppRun.texts(wallet).stream().anyMatch(t -> t.startsWith("-505")));
    }

    @Test
    public void theWholeBalanceCannotBeWithdrawnOnTopOfTheFee() throws Exception {
        View tixian = AppRun.open(wallet(), R.id.zhanghu_tixian);
        AppRun.waitFor(() -> AppRun.texts(tixian).contains("工商银行（5678）"));
        // 1500 is the whole balance, but with the fee it is more than can be withdrawn, so it is
        // refused before any order is created.
        AppRun.type(tixian, R.id.tianxian_money, "1500");
        AppRun.click(tixian, R.id.tianxian_submit);
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains("提现金额不能超过可提现余额"));
        assertTrue(run.server.records("payOrder").isEmpty());
    }

    @Test
    public void aBalanceUnderTheWithdrawLimitCannotBeWithdrawn() throws Exception {
        // This account's balance is 50.00, under the 100 minimum, so tapping withdraw shows the
        // refusal and starts no activity.
        View wallet = AppRun.open(AppRun.tab(run.login("13800138002"), MainActivity.ME), R.id.wode_centerlinear);
        AppRun.waitFor(() -> AppRun.texts(wallet).contains("50.00"));
        AppRun.click(wallet, R.id.zhanghu_tixian);
        assertTrue(AppRun.dialogText().contains("提现最小金额为100元"));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void aBankCardIsAddedInThreeStepsAndRemovedWithThePayPassword() throws Exception {
        View cards = AppRun.open(me(), R.id.wode_cardlinear);
        AppRun.waitFor(() -> AppRun.texts(cards).toString().contains("5678"));

        // Adding a card takes three screens: card number, phone, then the SMS code the stub server
        // sent to that phone.
        View one = AppRun.open(cards, R.id.carditem_add);
        AppRun.type(one, R.id.addcard_card, "6222 0211 2233 4455");
        AppRun.click(one, R.id.add_cardone_next);
        // The second step starts some time after the tap, so the test waits for a started activity
        // before calling next().
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        View two = AppRun.next().getWindow().getDecorView();
        AppRun.type(two, R.id.addcardtwo_phone, "13900139000");
        View three = AppRun.open(two, R.id.add_cardtwo_next);
        AppRun.waitFor(() -> run.server.smsCode("13900139000") != null);
        AppRun.type(three, R.id.addcardthree_yanzhengma, run.server.smsCode("13900139000"));
        AppRun.click(three, R.id.addcardthree_next);
        // The seed holds one card, so two records mean the new card was stored.
        AppRun.waitFor(() -> run.server.records("bankCard").size() == 2);
        assertEquals("工商银行", run.server.records("bankCard").get(0).getString("bankName"));
        AppRun.waitFor(() -> AppRun.texts(cards).toString().contains("4455"));

        RecyclerView list = cards.findViewById(R.id.carditem_recycle);
        // Position 0 holds the new card ending 4455; unbinding it with the pay password brings the
        // server back to one card and removes 4455 from the list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = AppRun.next();
        assertEquals(CardInfoActivity.class, info.getClass());
        AppRun.click(info.getWindow().getDecorView(), R.id.cardinfo_unbind);
        payPassword("123456");
        AppRun.waitFor(() -> run.server.records("bankCard").size() == 1);
        AppRun.later(1000);
        assertTrue(info.isFinishing());
        AppRun.waitFor(() -> !AppRun.texts(cards).toString().contains("4455"));
    }

    @Test
    public void aCardIsNotAddedWithAWrongSmsCode() throws Exception {
        View cards = AppRun.open(me(), R.id.wode_cardlinear);
        View one = AppRun.open(cards, R.id.carditem_add);
        AppRun.type(one, R.id.addcard_card, "6222 0211 2233 4455");
        AppRun.click(one, R.id.add_cardone_next);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        View two = AppRun.next().getWindow().getDecorView();
        AppRun.type(two, R.id.addcardtwo_phone, "13900139000");
        View three = AppRun.open(two, R.id.add_cardtwo_next);
        AppRun.type(three, R.id.addcardthree_yanzhengma, "0000");
        AppRun.click(three, R.id.addcardthree_next);
        AppRun.waitFor(() -> AppRun.dialogText().contains("验证码错误"));
        // Only the seeded card remains, so the wrong code stored nothing.
        assertEquals(1, run.server.records("bankCard").size());
    }

    // Pay password
    @Test
    public void thePayPasswordIsCheckedThenChanged() throws Exception {
        View wallet = wallet();
        AppRun.click(wallet, R.id.toolbar_bianji);
        // The edit button opens a popup menu, read through the shadow's latest popup window; its
        // password entry starts the check screen.
        View menu = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        AppRun.click(menu, R.id.top_pop_pass);
        View check = AppRun.next().getWindow().getDecorView();
        // Entering the current password, 123456, on the check screen opens SetPassActivity.
        AppRun.clickTexts(check, "1", "2", "3", "4", "5", "6");
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity set = AppRun.next();
        assertEquals(SetPassActivity.class, set.getClass());
        // SetPassActivity holds two PassView pages, the new password and its repeat. A mismatch
        // shows a toast, and both pages are entered again.
        List<PassView> pages = AppRun.views(set.getWindow().getDecorView(), PassView.class);

        AppRun.clickTexts(pages.get(0), "6", "5", "4", "3", "2", "1");
        AppRun.clickTexts(pages.get(1), "6", "5", "4", "3", "2", "2");
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());

        AppRun.clickTexts(pages.get(0), "6", "5", "4", "3", "2", "1");
        AppRun.clickTexts(pages.get(1), "6", "5", "4", "3", "2", "1");
        AppRun.waitFor(set::isFinishing);
        // The server stores payPwd as this 32-character hex string, not as the typed digits.
        assertEquals("c33367701511b4f6020ec61ded352059", user().getString("payPwd"));
    }

    @Test
    public void theSecurityDepositIsPaidFromTheBalance() throws Exception {
        View deposit = AppRun.open(me(), R.id.wode_bzjrela);
        AppRun.waitFor(() -> AppRun.texts(deposit).contains("立即缴纳保证金"));
        View pay = AppRun.open(deposit, R.id.baozhengjing_btn);
        // The pay screen offers the 1500.0 balance; paying the 1000.0 deposit leaves 500 on the
        // user record and sets deposit to true.
        AppRun.waitFor(() -> AppRun.texts(pay).contains("￥1500.0可用"));
        AppRun.click(pay, R.id.chongzhi_money_sub);
        payPassword("123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        AppRun.later(1000);

        AppRun.waitFor(() -> AppRun.texts(deposit).contains("1000.0"));
        assertFalse(AppRun.texts(deposit).contains("立即缴纳保证金"));
        assertEquals(0, new BigDecimal("500").compareTo(user().getBigDecimal("amount")));
        assertTrue(user().getBooleanValue("deposit"));

        // the deposit's payment records: its own flow only, newest first
        View records = AppRun.open(deposit, R.id.toolbar_bianji);
        // Waiting for item 1 means both payments have loaded. The newest is the -1000.0 deposit,
        // then a -300.0 payment, and the null item 2 shows there are exactly two.
        AppRun.waitFor(() -> AppRun.item(records, R.id.recycle, 1) != null);
        assertTrue(AppRun.texts(AppRun.item(records, R.id.recycle, 0)).containsAll(List.of("保证金", "-1000.0")));
        assertTrue(AppRun.texts(AppRun.item(records, R.id.recycle, 1)).contains("-300.0"));
        assertNull(AppRun.item(records, R.id.recycle, 2));
    }
}
