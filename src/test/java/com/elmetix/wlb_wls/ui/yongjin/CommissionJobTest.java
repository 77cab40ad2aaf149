/*
 * Uses master-account.json, logs in as the account whose server record has id 501, and opens 佣金中心
 * from the 我的 tab, where 500 can be withdrawn. Withdrawals go through the bank-card screen and a
 * six-digit pay-password keypad. The tests cover a paid withdrawal, an amount under 100, a wrong
 * password and the whole balance, and each reads user 501's commissionAmount from the server. A
 * last test opens the invite list and gathers its two rows by scrolling.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The commission centre shows what invitees earned the user, and the commission is withdrawn to a bank card. */
@RunWith(RobolectricTestRunner.class)
public class CommissionJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/master-account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Logs in and waits for the 佣金中心 label in the 我的 tab before clicking it. It returns the centre
     * only once the withdrawable amount reads 500, so callers can compare against that starting
     * balance.
     */
    private Activity openCentre() throws Exception {
        View home = run.login("13800138001").getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "佣金中心") != null);
        AppRun.clickText(home, "佣金中心");
        Activity centre = AppRun.next();
        TextView cash = centre.findViewById(R.id.yongjin_tixianmoney);
        AppRun.waitFor(() -> "500".equals(cash.getText().toString()));
        return centre;
    }

    /**
     * Waits for the bank card 工商银行（1234） to load before typing, then types the amount and submits.
     * It returns the withdrawal screen whatever the outcome, leaving any dialog or keypad open for
     * the caller.
     */
    private Activity openWithdrawal(Activity centre, String amount) throws Exception {
        AppRun.click(centre.getWindow().getDecorView(), R.id.yongjin_tixian);
        Activity withdraw = AppRun.next();
        View root = withdraw.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(root, "工商银行（1234）") != null);
        AppRun.type(root, R.id.tianxian_money, amount);
        AppRun.click(root, R.id.tianxian_submit);
        return withdraw;
    }

    /**
     * Looks up the user record with id "501" among the server's users, and fails the test if it is
     * gone.
     */
    private JSONObject user501() {
        for (JSONObject u : run.server.records("user")) {
            if ("501".equals(u.getString("id"))) {
                return u;
            }
        }
        throw new AssertionError("no user 501");
    }

    @Test
    public void withdrawingCommissionPaysItToTheBankCard() throws Exception {
        Activity centre = openCentre();
        // 30 is the accumulated total, a separate figure from the 500 that can be withdrawn.
        assertEquals("30", ((TextView) centre.findViewById(R.id.yongjin_leijisum)).getText().toString());

        Activity withdraw = openWithdrawal(centre, "200");
        AppRun.keys(AppRun.dialog().getWindow().getDecorView(), "123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        AppRun.later(1000);

        assertTrue(withdraw.isFinishing());
        // The balance falls from 500 to 298 for a 200 withdrawal: 500 − 200 − 2, so 2 more is
        // taken besides the amount paid to the card.
        assertEquals(0, new BigDecimal("298").compareTo(user501().getBigDecimal("commissionAmount")));
        JSONObject order = run.server.records("payOrder").get(0);
        assertEquals("6222020000001234", order.getString("cardNumber"));
        assertEquals(0, new BigDecimal("200").compareTo(order.getBigDecimal("amount")));
    }

    @Test
    public void aSmallAmountOrAWrongPasswordWithdrawsNothing() throws Exception {
        Activity centre = openCentre();
        View root = openWithdrawal(centre, "50").getWindow().getDecorView();
        // 50 is refused right after submit with a minimum of 100, so the keypad is only reached
        // with the second amount.
        assertTrue(AppRun.dialogText().contains("提现金额不能小于100元"));

        AppRun.type(root, R.id.tianxian_money, "150");
        AppRun.click(root, R.id.tianxian_submit);
        View pad = AppRun.dialog().getWindow().getDecorView();
        AppRun.keys(pad, "654321");
        AppRun.waitFor(() -> AppRun.find(pad, "支付密码错误") != null);
        // The wrong password leaves the full 500 in place.
        assertEquals(0, new BigDecimal("500").compareTo(user501().getBigDecimal("commissionAmount")));
    }

    @Test
    public void theWholeCommissionLeavesNoRoomForTheFee() throws Exception {
        openWithdrawal(openCentre(), "500");
        // Withdrawing all 500 leaves nothing for the extra 2 taken in the first test, so it is
        // refused and the balance is untouched.
        assertTrue(AppRun.dialogText().contains("提现金额不能超过可提现余额"));
        assertEquals(0, new BigDecimal("500").compareTo(user501().getBigDecimal("commissionAmount")));
    }

    @Test
    public void theInviteListsShowInvitedAndCompletedUsers() throws Exception {
        Activity centre = openCentre();
        AppRun.click(centre.getWindow().getDecorView(), R.id.yongjin_yaoqing1);
        View invites = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(invites, "已邀请用户") != null);
        assertTrue(AppRun.texts(invites).contains("2"));
        // the two invitees, scrolled to below the list's header
        RecyclerView list = invites.findViewById(R.id.recycle);
        List<String> seen = new ArrayList<>();
        for (int row = 1; row <= 2; row++) {
            list.scrollToPosition(row);
            // later(100) lets the RecyclerView lay out the scrolled-to row; texts are gathered at
            // each position, since a row that is off screen may not be bound.
            AppRun.later(100);
            seen.addAll(AppRun.texts(list));
        }
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("李四", "王五")));
    }
}
