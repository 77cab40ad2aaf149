/*
 * Uses money.json for a user with a balance and reaches star membership through 我的 → 积分 → 获取积分 and
 * the second daily task. vip() walks that path and leaves the points page in the jifen field,
 * which the purchase test reads later, so vip() must run before jifen is used. Each test drives a
 * screen with taps and typing and confirms any MaterialDialog through confirm(). It then checks
 * both the UI text and the records the test server kept. One test rewrites the fixture into a
 * temporary file and restarts the run.
 */
package com.elmetix.wlb_wls.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/** Star membership, reached through the points tasks; its recharge records, invoices and invoice qualification. */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest {
    private AppRun run;
    /**
     * Set by vip(); it stays null until then.
     */
    private View jifen;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/money.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Me → 积分 → 获取积分 → the task 在线会员充值. */
    View vip() throws Exception {
        jifen = AppRun.open(AppRun.tab(run.login("13800138001"), MainActivity.ME), R.id.wode_jifenlinear);
        View tasks = AppRun.open(jifen, R.id.jifen_get);
        RecyclerView daily = tasks.findViewById(R.id.today_recycle);
        // The task list loads after the screen opens, and more than one item is needed because the
        // membership task sits at position 1.
        AppRun.waitFor(() -> daily.getAdapter().getItemCount() > 1);
        // Scrolling and idling makes the RecyclerView bind position 1, since
        // findViewHolderForAdapterPosition can return null for a row that isn't laid out.
        daily.scrollToPosition(1);
        AppRun.idle();
        View star = daily.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppRun.texts(star).contains("在线会员充值"));
        AppRun.click(star, R.id.jifen_go);
        return AppRun.next().getWindow().getDecorView();
    }

    /**
     * Presses the positive button of the dialog showing now, which must be a MaterialDialog or the
     * cast fails, then idles so the click's effects run.
     */
    static void confirm() {
        ((MaterialDialog) AppRun.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppRun.idle();
    }

    @Test
    public void aOneStarMembershipIsBoughtWithTheBalance() throws Exception {
        View vip = vip();
        assertTrue(AppRun.texts(vip).contains("立即充值"));
        View recharge = AppRun.open(vip, R.id.vip_submit);
        AppRun.click(recharge, R.id.vipchongzhi_submit);
        // Waits until the payment activity has been started, so that AppRun.next() has it to take.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        View pay = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(pay).contains("￥1500.0可用"));
        AppRun.click(pay, R.id.money_sub);
        // Taps the six digits of the pay password on the dialog's keypad, one label at a time.
        AppRun.clickTexts(AppRun.dialog().getWindow().getDecorView(), "1", "2", "3", "4", "5", "6");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        // Gives the app a further second after the success message before the membership screen is
        // checked.
        AppRun.later(1000);

        AppRun.waitFor(() -> AppRun.texts(vip).contains("当前为一星会员"));
        // the task 在线会员充值 gives its points
        AppRun.waitFor(() -> "400".equals(((TextView) jifen.findViewById(R.id.jifen_sum)).getText().toString()));
        JSONObject user = run.server.records("user").get(0);
        assertEquals(1, user.getIntValue("level"));
        // The balance goes from 1500 to 1300, so the one-star purchase costs 200; compareTo is
        // used so that 1300 and 1300.00 count as equal.
        assertEquals(0, new BigDecimal("1300").compareTo(user.getBigDecimal("amount")));
        assertEquals(2, run.server.records("accountMemberRechargeHistory").size());
    }

    @Test
    public void anElectronicInvoiceIsAskedForARecharge() throws Exception {
        View records = AppRun.open(vip(), R.id.toolbar_bianji);
        AppRun.waitFor(() -> AppRun.texts(records).contains("未开票"));
        RecyclerView list = records.findViewById(R.id.recycle);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.xiaofeiitem_btn).performClick();
        View apply = AppRun.next().getWindow().getDecorView();

        AppRun.click(apply, R.id.apply_submit);
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        AppRun.type(apply, R.id.apply_dianzi_taitou, "顺达物流有限公司");
        AppRun.type(apply, R.id.apply_dianzi_shuino, "91310000MA1FL5XX2K");
        AppRun.type(apply, R.id.apply_dianzi_emil, "caiwu@shunda.cn");
        AppRun.click(apply, R.id.apply_submit);
        confirm();

        AppRun.waitFor(() -> AppRun.texts(records).contains("已申请"));
        JSONObject invoice = run.server.records("invoice").get(0);
        assertEquals("顺达物流有限公司", invoice.getString("companyName"));
        assertEquals(0, invoice.getIntValue("type"));
    }

    // A recharge whose invoice failed says so, and offers no new application
    @Test
    public void aRechargeWhoseInvoiceFailedShowsItsState() throws Exception {
        // Reads the fixture, sets status 4 on the first recharge record and writes the result to a
        // temp file, so the fixture on disk is left as it was.
        JSONObject input = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/money.json")), StandardCharsets.UTF_8));
        input.getJSONArray("accountMemberRechargeHistory").getJSONObject(0).put("status", 4);
        Path file = Files.createTempFile("money", ".json");
        Files.write(file, input.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The run from setUp is stopped before the new one starts; tearDown then stops the
        // replacement, because it reads the run field.
        run.stop();
        run = new AppRun(file.toString());

        View records = AppRun.open(vip(), R.id.toolbar_bianji);
        AppRun.waitFor(() -> AppRun.texts(records).contains("开票异常"));
        // findViewById returns the first row's button, and isShown is false when the button or any
        // of its ancestors is hidden.
        assertFalse(records.findViewById(R.id.xiaofeiitem_btn).isShown());
    }

    // Invoice qualification
    @Test
    public void theInvoiceQualificationIsSubmittedAndApproved() throws Exception {
        View form = AppRun.open(vip(), R.id.vip_kaipiao);
        AppRun.type(form, R.id.zengpiao_companyname, "顺达物流有限公司");
        AppRun.type(form, R.id.zengpiao_shuino, "91310000MA1FL5XX2K");
        AppRun.type(form, R.id.zengpiao_address, "上海市浦东新区物流路1号");
        AppRun.type(form, R.id.zengpiao_phone, "02150001234");
        AppRun.type(form, R.id.zengpiao_bank, "工商银行浦东支行");
        AppRun.type(form, R.id.zengpiao_bankno, "1001234509876");
        AppRun.click(form, R.id.zengpiao_xieyi);
        AppRun.click(form, R.id.zengpiao_submit);
        confirm();

        // The wait reads the form's own view, which is expected to show 增票已通过审核 once the
        // submission comes back.
        AppRun.waitFor(() -> AppRun.texts(form).contains("增票已通过审核"));
        List<JSONObject> kept = run.server.records("invoiceQualification");
        assertEquals("02150001234", kept.get(0).getString("phone"));
    }
}
