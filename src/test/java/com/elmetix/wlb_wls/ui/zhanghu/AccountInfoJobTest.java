/*
 * Drives the account info screen, reached from the Me tab, against a stub server seeded from
 * account-info.json. The tests cover completing the company form through its city picker, address
 * search and licence photo, the form's validation messages, changing the phone number by SMS code,
 * and resubmitting a rejected account. accountInfo logs in, opens the screen and waits until the
 * phone number has loaded, so every test starts from a filled screen. The info activity stays open
 * beneath each sub-screen, so a test can check that it refreshes once the sub-screen finishes;
 * assertions read both the views and the server records.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.register.PerfectCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The account info screen shows what is verified (a rejection's reason until approval); completing the company
 * info and changing the phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoJobTest {
    private static final String PHONE = "13800138000";
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/account-info.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logged in, the 我的 tab, the account row: the account info screen once it has loaded. */
    private Activity accountInfo(String phone) throws Exception {
        // The cast relies on login returning the home activity. Its bottom bar item is clicked
        // directly, and idle lets the tab switch finish before the account row is clicked.
        MainActivity home = (MainActivity) run.login(phone);
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        AppRun.click(home.getWindow().getDecorView(), R.id.wode_accounrela);
        Activity info = AppRun.next();
        // Waiting for the phone text means the returned screen already holds the server's data,
        // not just its empty layout.
        AppRun.waitFor(() -> text(info, R.id.accountinfo_phone).equals(phone));
        return info;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void completingTheCompanyInfoShowsItOnTheAccountScreen() throws Exception {
        Activity info = accountInfo(PHONE);
        // Before completion the company button reads 立即完善 and the grid holds three items; by the
        // end of this test the grid is expected to hold one.
        assertEquals("立即完善", text(info, R.id.accountinfo_companyupload));
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.accountinfo_grid)).getAdapter().getItemCount());

        AppRun.click(info.getWindow().getDecorView(), R.id.accountinfo_companyupload);
        Activity perfect = AppRun.next();
        View form = perfect.getWindow().getDecorView();
        AppRun.type(form, R.id.perfectcompany_name, "顺达物流有限公司");

        AppRun.click(form, R.id.perfectcompany_city);
        Activity city = AppRun.next();
        ListView provinces = city.findViewById(R.id.selectaddress_prvoce_listview);
        // performItemClick with a null view and position 0 selects the first province.
        provinces.performItemClick(null, 0, 0);
        // The toolbar button confirms the pick, and returnResult then carries the picker's outcome
        // back to the form, so it must run after the confirm.
        AppRun.click(city.getWindow().getDecorView(), R.id.toolbar_bianji);
        AppRun.returnResult(perfect, city);

        AppRun.click(form, R.id.perfectcompany_localimg);
        Activity address = AppRun.next();
        EditText search = address.findViewById(R.id.etMLCityPoi);
        search.setText("科技园路88号物流大厦");
        // IME_ACTION_DONE submits the typed search text; after the result is returned, the form's
        // address field shows it unchanged.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.returnResult(perfect, address);
        assertEquals("科技园路88号物流大厦", text(perfect, R.id.perfectcompany_address));

        // CAMERA is granted before the licence tap, so the photo dialog's select-image choice
        // proceeds without a permission prompt.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.click(form, R.id.perfectcompany_yingye);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.photo_select_image);
        // A small file in the app cache is handed back as the picked image through a RESULT_OK
        // intent that carries its file URI.
        File licence = new File(perfect.getCacheDir(), "licence.jpg");
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        AppRun.answer(perfect, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        AppRun.click(form, R.id.perfectcompany_sub);
        AppRun.confirm();
        AppRun.waitFor(perfect::isFinishing);

        JSONObject company = run.server.records("company").get(0);
        assertEquals("顺达物流有限公司", company.getString("name"));
        // Only the end of the stored address is compared, since the stored value may hold text
        // before the typed part; the screen is then compared with the full stored value.
        assertTrue(company.getString("address").endsWith("科技园路88号物流大厦"));
        // The licence reaches the stub server as an upload, so the record holds a URL under the
        // server's /files/ path rather than the local file.
        assertTrue(company.getString("businessLicenseImage").startsWith(run.server.url() + "/files/"));
        AppRun.waitFor(() -> text(info, R.id.accountinfo_companyname).equals("顺达物流有限公司"));
        assertEquals(company.getString("address"), text(info, R.id.accountinfo_companyaddress));
        // The grid shrinks from three items to one once the company info is saved.
        AppRun.waitFor(() -> ((RecyclerView) info.findViewById(R.id.accountinfo_grid)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void tappingTheAvatarOfAnAccountWithoutOneKeepsTheScreen() throws Exception {
        Activity info = accountInfo(PHONE);
        AppRun.click(info.getWindow().getDecorView(), R.id.accountinfo_head);
        // Tapping the avatar of an account that has none leaves the screen open and its data
        // unchanged.
        assertFalse(info.isFinishing());
        assertEquals(PHONE, text(info, R.id.accountinfo_phone));
    }

    @Test
    public void theCompanyFormNamesWhatIsMissing() throws Exception {
        Activity info = accountInfo(PHONE);
        AppRun.click(info.getWindow().getDecorView(), R.id.accountinfo_companyupload);
        Activity perfect = AppRun.next();
        View form = perfect.getWindow().getDecorView();

        // Each submit shows only the first failing check, so the fields are filled one at a time
        // in the order the form checks them: name, region, address length, licence.
        AppRun.click(form, R.id.perfectcompany_sub);
        assertTrue(AppRun.dialogText().contains("请填写您的公司名称"));
        AppRun.type(form, R.id.perfectcompany_name, "顺达物流");
        AppRun.click(form, R.id.perfectcompany_sub);
        assertTrue(AppRun.dialogText().contains("请选择公司所在地区"));
        ((TextView) form.findViewById(R.id.perfectcompany_city)).setText("广东-深圳-南山区");
        AppRun.type(form, R.id.perfectcompany_address, "南山路1号");
        AppRun.click(form, R.id.perfectcompany_sub);
        // 南山路1号 is 5 characters and fails the rule that the length must exceed 8; the next
        // address, 南山区科技园南路1号, is 10 and passes.
        assertTrue(AppRun.dialogText().contains("公司地址长度必须大于8位"));
        AppRun.type(form, R.id.perfectcompany_address, "南山区科技园南路1号");
        AppRun.click(form, R.id.perfectcompany_sub);
        assertTrue(AppRun.dialogText().contains("请上传公司营业执照"));
        // No company record exists, so none of the refused submissions reached the server.
        assertTrue(run.server.records("company").isEmpty());
    }

    @Test
    public void changingThePhoneNumberNeedsTheCodeSentToTheNewNumber() throws Exception {
        Activity info = accountInfo(PHONE);
        assertEquals(PHONE, text(info, R.id.accountinfo_phone));
        AppRun.click(info.getWindow().getDecorView(), R.id.accountinfo_phone_genggai);
        Activity phone = AppRun.next();
        View root = phone.getWindow().getDecorView();
        AppRun.type(root, R.id.phone_new, PHONE);
        AppRun.click(root, R.id.phone_getcode);
        // The same-number rule is checked on the get-code tap, before any code is sent.
        assertTrue(AppRun.dialogText().contains("不能与当前手机号码相同"));

        String newPhone = "13900139001";
        AppRun.type(root, R.id.phone_new, newPhone);
        AppRun.click(root, R.id.phone_getcode);
        // The stub server keeps the code it sent to each number; the test waits for it, first
        // submits a wrong code to see the refusal, then types the real one.
        AppRun.waitFor(() -> run.server.smsCode(newPhone) != null);
        AppRun.type(root, R.id.phone_code, "000000");
        AppRun.click(root, R.id.phone_submit);
        AppRun.waitFor(() -> AppRun.dialogText().contains("验证码错误"));
        AppRun.type(root, R.id.phone_code, run.server.smsCode(newPhone));
        AppRun.click(root, R.id.phone_submit);
        AppRun.waitFor(phone::isFinishing);

        assertEquals(newPhone, run.server.records("user").get(0).getString("mobilePhone"));
        // The info screen below shows the new number once the change screen has finished.
        AppRun.waitFor(() -> text(info, R.id.accountinfo_phone).equals(newPhone));
    }

    @Test
    public void theRejectedReasonGoesOnceTheResubmittedAccountIsApproved() throws Exception {
        // This seeded account was rejected, and its rejection reason shows on the screen.
        Activity info = accountInfo("13800138009");
        View root = info.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).contains("身份证照片不清晰"));

        AppRun.click(root, R.id.accountinfo_accountupload);
        Activity two = AppRun.next();
        View form = two.getWindow().getDecorView();
        AppRun.click(form, R.id.registertwo_inputradiolinear);
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.click(form, R.id.registertwo_headimg);
        AppRun.pickImage(two);
        AppRun.answer(two, Activity.RESULT_CANCELED, null); // keeps the photo uncropped
        AppRun.click(form, R.id.registertwo_sub);
        AppRun.confirm();
        AppRun.waitFor(two::isFinishing);

        // The resubmit button hides once the account is approved, and after that the reason text
        // is gone as well.
        AppRun.waitFor(() -> !info.findViewById(R.id.accountinfo_accountupload).isShown());
        assertFalse(AppRun.texts(root).contains("身份证照片不清晰"));
    }
}
