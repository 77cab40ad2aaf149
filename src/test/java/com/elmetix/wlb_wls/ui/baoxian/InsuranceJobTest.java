/*
 * Drives the app under Robolectric through cargo insurance flows against a server seeded from
 * insurance.json, then checks what that server recorded. Each test gets a fresh AppRun in setUp
 * and stops it in tearDown, so server records never carry over between tests. The helpers chain
 * screens: openInsurance logs in and walks orders → order detail → insurance row, openInsure
 * builds on it by waiting for the form and picking the cargo type, and openCentre reaches the
 * insurance centre from 我的. Tests then assert on shown texts, dialogs, toasts, started intents and
 * server records of kinds such as cargoInsuranceOrder, user, cargo and accountInsurance.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/** Buying cargo insurance for an order; the insurance centre: policies, the policy PDF, claims, gifted insurance. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobTest {
    /**
     * The running app and its server; the no-vehicle test replaces it mid-test, so tearDown stops
     * whichever instance is current at the end.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/insurance.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Linear scan of one kind of server record, comparing ids as strings so that a caller's
     * Integer 1 matches a record id read back through getString. Returns null when nothing
     * matches, so a caller's getIntValue on the result throws and fails the test.
     */
    private JSONObject record(String kind, Object id) {
        for (JSONObject r : run.server.records(kind)) {
            if (String.valueOf(id).equals(r.getString("id"))) {
                return r;
            }
        }
        return null;
    }

    /** Orders tab → the order → its insurance row → 确定投保信息. */
    private Activity openInsurance() throws Exception {
        // The cast holds only if login lands on MainActivity.
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        View list = home.getWindow().getDecorView();
        // The order list fills asynchronously; clicking row 0 before it exists would fail, so the
        // test waits for it.
        AppRun.waitFor(() -> AppRun.item(list, R.id.swipeload_recycle, 0) != null);
        AppRun.item(list, R.id.swipeload_recycle, 0).performClick();
        View detail = AppRun.next().getWindow().getDecorView();
        // The order number with its copy suffix shows the detail data has arrived; the insurance
        // row is only clicked after that.
        AppRun.waitFor(() -> AppRun.texts(detail).contains("20260101200　复制"));
        AppRun.click(detail, R.id.fahuoinfo_baoxinalinear);
        return AppRun.next();
    }

    /** 确定投保信息 (see openInsurance), loaded, with the cargo type picked. */
    private Activity openInsure() throws Exception {
        Activity insure = openInsurance();
        View root = insure.getWindow().getDecorView();
        // The plate appearing shows the form has been filled from the order before the cargo type
        // is picked.
        AppRun.waitFor(() -> AppRun.texts(root).contains("川A12345"));
        AppRun.click(root, R.id.baoxian_type);
        // The cargo type picker is a dialog, confirmed with whatever it selects by default.
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        return insure;
    }

    /** 我的 → 保险中心. */
    private View openCentre() throws Exception {
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        View me = home.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shown(me, "保险中心") != null);
        AppRun.clickShown(me, "保险中心");
        View centre = AppRun.next().getWindow().getDecorView();
        // Waits until some shown text equals "1", which is taken as the centre's data having
        // loaded.
        AppRun.waitFor(() -> AppRun.texts(centre).contains("1"));
        return centre;
    }

    private static void enterPayPassword(View pad, String password) {
        // split("") turns "123456" into six one-character strings, and each one is tapped on the
        // pad by its label.
        for (String digit : password.split("")) {
            AppRun.clickShown(pad, digit);
        }
    }

    @Test
    public void insuringTheCargoOfAnOrderAndPayingFromTheBalance() throws Exception {
        View root = openInsure().getWindow().getDecorView();
        // Choosing the 20万 cover makes the premium ￥100, which is checked on the next line.
        AppRun.clickShown(root, "20万");
        assertTrue(AppRun.texts(root).contains("￥100"));
        AppRun.click(root, R.id.baoxian_submit);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        // The pay screen starts only after the server answers, so the test waits for its start
        // intent before calling next().
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity pay = AppRun.next();
        View payRoot = pay.getWindow().getDecorView();
        // ￥300.0可用 is the balance before paying; paying the ￥100 premium leaves the user's amount
        // at 200, as asserted below.
        AppRun.waitFor(() -> AppRun.texts(payRoot).contains("￥300.0可用"));
        assertTrue(AppRun.texts(payRoot).contains("确认支付"));
        AppRun.click(payRoot, R.id.money_sub);
        View pad = AppRun.dialog().getWindow().getDecorView();
        enterPayPassword(pad, "123456");
        AppRun.waitFor(() -> AppRun.texts(pad).contains("支付成功"));
        // Advancing the clock two seconds lets delayed work after 支付成功 run, including finishing
        // the pay screen, which is asserted next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(pay.isFinishing());
        JSONObject policy = run.server.records("cargoInsuranceOrder").get(0);
        assertEquals(4, policy.getIntValue("status"));
        // The stored insuranceAmount of 20 matches the 20万 choice, so it is kept in units of 万.
        assertEquals(20, policy.getIntValue("insuranceAmount"));
        assertEquals("川A12345", policy.getString("plateNumber"));
        assertEquals(200, record("user", 1).getIntValue("amount"));
        assertEquals(2, record("cargo", 100).getIntValue("insuranceStatus"));
    }

    // An order whose carrier has named no vehicle yet
    @Test
    public void anOrderWithNoVehicleLeavesThePlateNumberToBeFilledIn() throws Exception {
        // Reads the seed, drops vehiclePlateNumber from the first cargoOrder, writes the result to
        // a temp file and restarts AppRun on it; the old run is stopped first so that only one
        // runs at a time.
        JSONObject input = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/insurance.json")), StandardCharsets.UTF_8));
        input.getJSONArray("cargoOrder").getJSONObject(0).remove("vehiclePlateNumber");
        Path file = Files.createTempFile("insurance", ".json");
        Files.write(file, input.toJSONString().getBytes(StandardCharsets.UTF_8));
        run.stop();
        run = new AppRun(file.toString());

        View root = openInsurance().getWindow().getDecorView();
        // No plate will appear to wait on, so the notice text serves as the sign that the form has
        // loaded.
        AppRun.waitFor(() -> AppRun.texts(root).contains("投保须知:保险期限自起运至送达"));

        // With no vehicle on the order, the plate field is left empty for the user to fill in.
        assertEquals("", ((TextView) root.findViewById(R.id.baoxian_carnumber)).getText().toString());
    }

    // A plate keyed too short on the plate pad is refused; the pad stays open and the plate stays
    @Test
    public void aPlateKeyedTooShortIsRefusedAndThePlateStays() throws Exception {
        View root = openInsure().getWindow().getDecorView();
        AppRun.click(root, R.id.baoxian_chepaiLinear);
        View pad = AppRun.dialog().getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            // Three deletes turn 川A12345 into 川A12, and idling after each one lets the pad update
            // its text.
            AppRun.item(pad, R.id.chepai_recycler, 35).performClick(); // the delete key
            AppRun.idle();
        }
        assertEquals("川A12", ((TextView) pad.findViewById(R.id.chepai_text)).getText().toString());
        AppRun.click(pad, R.id.chepai_confim);

        // Confirming the short plate raises a toast, keeps the pad open and leaves the form's
        // plate as it was.
        assertEquals("车牌号不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.dialog().isShowing());
        assertEquals("川A12345", ((TextView) root.findViewById(R.id.baoxian_carnumber)).getText().toString());
    }

    // Insuring with the gifted insurance
    @Test
    public void tickingTheGiftedInsuranceInsuresTheCargoFree() throws Exception {
        Activity insure = openInsure();
        View root = insure.getWindow().getDecorView();
        // Ticking the gifted insurance switches the premium to ￥0 and shows the gift's label.
        AppRun.click(root, R.id.cargo_baoxian);
        assertTrue(((CheckBox) root.findViewById(R.id.cargo_baoxian)).isChecked());
        assertTrue(AppRun.texts(root).contains("赠送货运险"));
        assertTrue(AppRun.texts(root).contains("￥0"));
        AppRun.click(root, R.id.baoxian_submit);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        // A free policy opens no pay screen; the insurance screen finishes straight after the
        // confirm dialog.
        AppRun.waitFor(insure::isFinishing);

        JSONObject policy = run.server.records("cargoInsuranceOrder").get(0);
        assertTrue(policy.getBooleanValue("free"));
        // Using the gift moves accountInsurance record 910 to status 1.
        assertEquals(1, record("accountInsurance", 910).getIntValue("status"));
    }

    @Test
    public void theApplicantComesFromTheCommonListAndIsChecked() throws Exception {
        Activity insure = openInsure();
        View root = insure.getWindow().getDecorView();
        AppRun.click(root, R.id.baoxian_changyong);
        // The request intent is peeked before next() consumes it, because it is needed later to
        // hand the picker's result back.
        Intent ask = shadowOf(AppRun.app()).peekNextStartedActivity();
        Activity picker = AppRun.next();
        View pickerRoot = picker.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(pickerRoot, R.id.xiaoxi_recycle, 0) != null);
        AppRun.item(pickerRoot, R.id.xiaoxi_recycle, 0).performClick();
        // Robolectric does not pass activity results between activities by itself, so the picker's
        // result code and intent are given to the insurance screen by hand.
        shadowOf(insure).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();
        assertTrue(AppRun.texts(root).contains("赵投保"));

        // A seven-digit phone fails the number check on submit.
        AppRun.type(root, R.id.baoxian_phone, "1360013");
        AppRun.click(root, R.id.baoxian_submit);
        assertTrue(AppRun.dialogText().contains("投保人手机号不正确"));
        AppRun.type(root, R.id.baoxian_name, "");
        AppRun.click(root, R.id.baoxian_submit);
        assertTrue(AppRun.dialogText().contains("请填写投保人姓名"));
        // The count is still 1 after both refused submits, so neither of them stored a policy.
        assertEquals(1, run.server.records("cargoInsuranceOrder").size());
    }

    // Gifted insurance
    @Test
    public void theGiftedInsuranceListShowsWhatCanBeUsed() throws Exception {
        View centre = openCentre();
        AppRun.click(centre, R.id.baoxiancenter_songlist);
        View gifts = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(gifts, R.id.recycle, 0) != null);

        // The first row of the gift list must be the new-user gift.
        assertTrue(AppRun.texts(AppRun.item(gifts, R.id.recycle, 0)).contains("新用户赠送货运险"));
    }

    // My policies, one policy, its document and the claims hotline
    @Test
    public void myPoliciesOpenThePolicyItsDocumentAndTheClaimsPage() throws Exception {
        View centre = openCentre();
        // All six centre tiles must be shown before the policy list is opened.
        assertTrue(AppRun.texts(centre).containsAll(List.of("我的保单", "保险返佣", "投保攻略", "赠险规则", "赠送保险", "我要理赔")));
        AppRun.click(centre, R.id.baoxiancenter_list);
        View list = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(list, R.id.recycle, 0) != null);
        assertTrue(AppRun.texts(AppRun.item(list, R.id.recycle, 0)).contains("保障中"));
        AppRun.item(list, R.id.recycle, 0).performClick();
        View policy = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(policy).contains("被保险人：王发货"));
        assertTrue(AppRun.texts(policy).contains("车牌号　：粤B88888"));
        // Each of the four action rows on the policy screen must carry some text.
        for (int id : new int[]{R.id.baoxianinfo_lipei, R.id.baoxianinfo_pay, R.id.baoxianinfo_tui, R.id.baoxianinfo_baodan}) {
            assertFalse(((TextView) policy.findViewById(id)).getText().toString().isEmpty());
        }

        AppRun.click(policy, R.id.baoxianinfo_baodan);
        // The screen started by the document row is skipped; the test watches the cache for the
        // downloaded file instead.
        AppRun.next();
        File pdf = new File(AppRun.app().getCacheDir(), "policy-920.pdf");
        AppRun.waitFor(pdf::exists);
        // ISO-8859-1 maps every byte to one char, so the ASCII title can be found in raw PDF
        // bytes; the wait repeats until the whole file has been written.
        AppRun.waitFor(() -> new String(read(pdf), StandardCharsets.ISO_8859_1).contains("Cargo insurance policy B920"));

        AppRun.click(policy, R.id.baoxianinfo_lipei);
        View claims = AppRun.next().getWindow().getDecorView();
        AppRun.click(claims, R.id.baoxianlipei_phone2);
        // Confirming the call dialog starts ACTION_DIAL with the claims number rather than placing
        // a call.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.call_phone_know);
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95511", dial.getDataString());
    }

    /**
     * Returns an empty array on any read failure, so the wait predicate above stays false instead
     * of throwing while the file is still missing or incomplete.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
