/*
 * Exercises the coupon issuing flow of a master account against a stub server seeded from
 * master-account.json. It reaches the coupon list through the Me tab, fills in and submits the add
 * form, and reads the usage record. Each test gets a fresh AppRun in setUp and stops it in
 * tearDown, so the server records start from the seed every time. The checks cover both what the
 * screens show and what the server stored.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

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

import java.util.List;

/** A master account issues coupons to its customers and sees who took and used them. */
@RunWith(RobolectricTestRunner.class)
public class IssueCouponJobTest {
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
     * Logs in, taps the 我的 tab, and waits until the 发优惠券 entry has rendered before tapping it.
     * Returns the activity that tap started, which is the coupon list.
     */
    private Activity openCoupons(String phone) throws Exception {
        View home = run.login(phone).getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "发优惠券") != null);
        AppRun.clickText(home, "发优惠券");
        return AppRun.next();
    }

    /**
     * Opens a date field and accepts its picker dialog with the preset value, so a start or end
     * day is set without choosing a date.
     */
    private static void pickDay(View root, int id) {
        AppRun.click(root, id);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void issuingAFixedCouponListsItAsEffective() throws Exception {
        Activity list = openCoupons("13800138000");
        AppRun.click(list.getWindow().getDecorView(), R.id.youhuiquan_add);
        Activity add = AppRun.next();
        View root = add.getWindow().getDecorView();
        AppRun.type(root, R.id.addyouhui_gudin_man, "100");
        AppRun.type(root, R.id.addyouhui_gudin_money, "10");
        pickDay(root, R.id.addyouhui_starttime);
        pickDay(root, R.id.addyouhui_endtime);
        AppRun.click(root, R.id.addyouhui_upload);
        // Submitting asks for confirmation first; the add screen finishes only after 确定 is tapped
        // on that dialog.
        assertTrue(AppRun.dialogText().contains("确定发放优惠券吗？"));
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(add::isFinishing);

        View listRoot = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(listRoot, "满100减10") != null);
        assertTrue(AppRun.texts(listRoot).contains("生效中"));
        List<JSONObject> coupons = run.server.records("coupon");
        // The form's 满 field (100) is stored as spendAmount and its 减 field (10) as amount, which
        // matches the 满100减10 text on the list.
        assertEquals(10, coupons.get(0).getIntValue("amount"));
        assertEquals(100, coupons.get(0).getIntValue("spendAmount"));
    }

    @Test
    public void theFormRefusesADiscountAboveTheSpendAndEmptyAmounts() throws Exception {
        Activity list = openCoupons("13800138000");
        AppRun.click(list.getWindow().getDecorView(), R.id.youhuiquan_add);
        View root = AppRun.next().getWindow().getDecorView();

        // Nothing is typed yet, so the first refusal is about the empty amounts.
        AppRun.click(root, R.id.addyouhui_upload);
        assertTrue(AppRun.dialogText().contains("请填写固定满减金额"));

        AppRun.type(root, R.id.addyouhui_gudin_man, "10");
        AppRun.type(root, R.id.addyouhui_gudin_money, "20");
        AppRun.click(root, R.id.addyouhui_upload);
        // A 20 discount on a 10 spend is refused.
        assertTrue(AppRun.dialogText().contains("优惠金额不能大于满减金额"));
        // The count stays at the seed's single coupon, so neither refused submission reached the
        // server.
        assertEquals(1, run.server.records("coupon").size());
    }

    @Test
    public void theUsageRecordShowsWhoTookTheCoupon() throws Exception {
        Activity list = openCoupons("13800138001");
        View listRoot = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(listRoot, "满200减20") != null);
        // The list row tells how many customers took the coupon, one here.
        assertTrue(AppRun.texts(listRoot).toString().contains("1人"));

        // On the coupon list the toolbar's edit button opens the usage record.
        AppRun.click(listRoot, R.id.toolbar_bianji);
        View history = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(history, "李四") != null);
        assertTrue(AppRun.texts(history).contains("TA还未使用"));
    }
}
