/*
 * Pays the freight of an order in transport, found through FahuoOrderJobTest.openOrder on the
 * shipping.json fixture, at a fixed screen size. payScreen opens the pay screen from the order's
 * detail, closes the freeze notice, and waits for the balance and the card list. The tests then
 * pay from the balance, browse the offered coupons, or fail with a wrong password and then with an
 * unpaid payment app. They check the order's freightStatus and the users' amounts on the server.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.order.FahuoOrderJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying an order's freight (支付运费) from its detail: balance with the pay password, or a payment app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PayFreightJobTest {
    private AppRun run;
    /**
     * Set by payScreen so a test can still read the order detail after the pay screen has
     * finished.
     */
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the first record of that kind whose id string equals id. When nothing matches, get()
     * throws NoSuchElementException and the test fails.
     */
    private JSONObject record(String kind, String id) {
        return run.server.records(kind).stream().filter(r -> id.equals(r.getString("id"))).findFirst().get();
    }

    /** The pay screen of the order in transport, its notice read and the balance loaded. */
    private Activity payScreen() throws Exception {
        // The 支付运费 button opens the pay screen behind a notice dialog. The notice must be closed
        // with 我知道了 before the screen can be used.
        detail = FahuoOrderJobTest.openOrder(run, "李专线", "202601011101");
        AppRun.click(detail.getWindow().getDecorView(), R.id.fysinfo_payyunfeiblack1);
        Activity pay = AppRun.next();
        assertTrue(AppRun.dialogText().contains("您支付的运费将会冻结在物流宝平台"));
        AppRun.dialogClick("我知道了");
        // the balance, then the bank cards, whose answer picks a way to pay when the balance isn't picked
        AppRun.waitFor(() -> AppRun.texts(pay.getWindow().getDecorView()).contains("￥5000.0可用")
                && AppRun.find(pay.getWindow().getDecorView(), "添加新卡支付") != null);
        return pay;
    }

    /**
     * Presses each digit by the text of its button in the current dialog.
     */
    private static void password(String digits) {
        for (char d : digits.toCharArray()) {
            AppRun.dialogClick(String.valueOf(d));
        }
    }

    @Test
    public void payingFromTheBalanceWithThePayPassword() throws Exception {
        Activity pay = payScreen();
        // 1800 is the freight shown; it is the amount that moves between the two users below.
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("￥1800"));

        AppRun.click(pay.getWindow().getDecorView(), R.id.yunfeipay_submit);
        password("123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        // One more second of looper time passes after the success dialog, and the pay screen must
        // then be finishing.
        AppRun.later(1000);

        assertTrue(pay.isFinishing());
        // Worked example: payer 501 goes from 5000 to 5000 − 1800 = 3200, user 601 reads 1800, and
        // freightStatus moves from 0 to 1.
        assertEquals(1, record("cargoOrder", "1101").getIntValue("freightStatus"));
        assertEquals(3200, record("user", "501").getIntValue("amount"));
        assertEquals(1800, record("user", "601").getIntValue("amount"));
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("已付款"));
    }

    @Test
    public void theCarriersCouponsTheFreightReachesAreOffered() throws Exception {
        View root = payScreen().getWindow().getDecorView();
        // Only coupons that the freight reaches are counted. The coupon 满1000减100 qualifies
        // because 1800 ≥ 1000.
        AppRun.waitFor(() -> AppRun.texts(root).contains("可用1个优惠券和红包"));
        View coupons = AppRun.open(root, R.id.dingjing_hongbaorela);
        AppRun.waitFor(() -> AppRun.texts(coupons).contains("满1000减100"));
        assertTrue(AppRun.texts(coupons).contains("去使用"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndAPaymentAppLeavesItUnpaid() throws Exception {
        Activity pay = payScreen();
        View root = pay.getWindow().getDecorView();

        AppRun.click(root, R.id.yunfeipay_submit);
        password("654321");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付密码错误"));
        // 取消 closes the error dialog so that the payment-app row can be tapped.
        AppRun.dialogClick("取消");

        AppRun.click(root, R.id.zhifubao_rela);
        AppRun.later(1000); // the pay button takes one tap a second
        AppRun.click(root, R.id.yunfeipay_submit);
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));

        // Neither failure changes anything: freightStatus stays 0 and the payer's balance stays
        // 5000.
        assertEquals(0, record("cargoOrder", "1101").getIntValue("freightStatus"));
        assertEquals(5000, record("user", "501").getIntValue("amount"));
    }
}
