/*
 * Runs the two-step registration, starting from the login screen, against a fixture server loaded
 * from register.json. registerOne opens the first step. registerTwo fills the phone, types the SMS
 * code the server issued for it and accepts the agreement. It then returns the second step's
 * activity and keeps the first step in one. The second-step tests answer the photo and crop
 * requests with AppRun.answer or pickImage, or answer the permission request directly. They then
 * check the user record the server created.
 */
package com.elmetix.wlb_wls.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Registering from the login screen: phone and SMS code (legacy sms.do), then name, ID number and avatar. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    /**
     * Every registration that reaches step two uses this phone, and the server is asked for the
     * code it issued to this number.
     */
    private static final String PHONE = "13700137000";
    private AppRun run;
    /**
     * Kept by registerTwo so a test can check that finishing step two also finishes step one.
     */
    private Activity one;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/register.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Activity registerOne() throws Exception {
        // Both stored flags are set before launch, and the activity started after launch is then
        // used as the login screen.
        SharedPrefsUtil.setXieyi(AppRun.app(), true);
        SharedPrefsUtil.setFirst(AppRun.app(), false);
        AppRun.launch();
        Activity login = AppRun.next();
        AppRun.click(login.getWindow().getDecorView(), R.id.applogin_gozhuce);
        return AppRun.next();
    }

    /** The first step done (phone, SMS code, agreement): the second step's screen. */
    private Activity registerTwo() throws Exception {
        one = registerOne();
        View root = one.getWindow().getDecorView();
        AppRun.type(root, R.id.register_phone, PHONE);
        AppRun.click(root, R.id.register_yanzhengmatext);
        // The code request is answered asynchronously, so the test waits until the server has a
        // code for PHONE, then types that code.
        AppRun.waitFor(() -> run.server.smsCode(PHONE) != null);
        AppRun.type(root, R.id.register_yanzhengma, run.server.smsCode(PHONE));
        ((CheckBox) root.findViewById(R.id.registerone_xieyi)).setChecked(true);
        AppRun.click(root, R.id.registerone_sub);
        // Step two opens only after the code is accepted, so the test waits for a started
        // activity.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return AppRun.next();
    }

    @Test
    public void registeringWithCodeNameIdAndAvatarCreatesTheAccount() throws Exception {
        Activity two = registerTwo();
        assertEquals(RegisterTwoActivity.class, two.getClass());
        View form = two.getWindow().getDecorView();
        AppRun.clickText(form, "手动输入");
        // Choosing manual entry checks its radio button.
        assertTrue(((RadioButton) form.findViewById(R.id.registertwo_inputradio)).isChecked());
        AppRun.type(form, R.id.registertwo_inputname, "张三");
        AppRun.type(form, R.id.registertwo_inputcard, "11010519491231002X");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission was granted just before, so tapping the avatar goes straight to the
        // photo request.
        AppRun.click(form, R.id.registertwo_headimg);
        File photo = new File(two.getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A small file in the cache directory is returned as the picked photo's URI.
        AppRun.answer(two, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.answer(two, Activity.RESULT_CANCELED, null); // keeps the photo uncropped
        assertTrue(form.findViewById(R.id.registertwo_sub).isEnabled());
        AppRun.click(form, R.id.registertwo_sub);
        AppRun.confirm();
        AppRun.waitFor(two::isFinishing);

        assertTrue(one.isFinishing());
        // The created user holds the phone, the typed name and ID number, and an avatar URL under
        // the server's /files/ path.
        JSONObject user = run.server.records("user").get(0);
        assertEquals(PHONE, user.getString("mobilePhone"));
        assertEquals("张三", user.getString("name"));
        assertEquals("11010519491231002X", user.getString("idCardNumber"));
        assertTrue(user.getString("avatar").startsWith(run.server.url() + "/files/"));
    }

    @Test
    public void registeringByIdPhotoTakesTheNameAndNumberItReads() throws Exception {
        Activity two = registerTwo();
        View form = two.getWindow().getDecorView();
        AppRun.clickText(form, "拍照识别");
        assertNotNull(((ImageView) form.findViewById(R.id.registertwo_sfzimg)).getDrawable()); // empty slots show a placeholder
        assertNotNull(((ImageView) form.findViewById(R.id.registertwo_sfzshouchi)).getDrawable());
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(form, R.id.registertwo_sfzimg);
        AppRun.pickImage(two);
        // The name and number fields are filled asynchronously from the server's reading of the ID
        // photo. Those read values, not typed ones, end up in the user record.
        AppRun.waitFor(() -> "李四".equals(((TextView) form.findViewById(R.id.registertwo_sfzname)).getText().toString()));
        assertEquals("110105194912310037", ((TextView) form.findViewById(R.id.registertwo_sfzno)).getText().toString());
        AppRun.click(form, R.id.registertwo_sfzshouchi);
        AppRun.pickImage(two);
        AppRun.click(form, R.id.registertwo_headimg);
        AppRun.pickImage(two);
        AppRun.answer(two, Activity.RESULT_CANCELED, null); // keeps the photo uncropped
        assertTrue(form.findViewById(R.id.registertwo_sub).isEnabled());
        AppRun.click(form, R.id.registertwo_sub);
        AppRun.confirm();
        AppRun.waitFor(two::isFinishing);

        JSONObject user = run.server.records("user").get(0);
        assertEquals("李四", user.getString("name"));
        assertEquals("110105194912310037", user.getString("idCardNumber"));
    }

    // The camera refused for good: the offer to open the settings names it
    @Test
    public void refusingTheCameraForGoodNamesItInTheSettingsOffer() throws Exception {
        Activity two = registerTwo();
        AppRun.click(two.getWindow().getDecorView(), R.id.registertwo_headimg);
        // The last permission request is answered with PERMISSION_DENIED for each permission it
        // asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(two).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        two.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        AppRun.idle();

        // The dialog that follows lists 相机 among the missing permissions.
        assertTrue(AppRun.dialogText().contains("应用缺少以下权限"));
        assertTrue(AppRun.dialogText().contains("相机"));
    }

    // Held sideways, tapping the avatar still asks for the camera; allowing it opens the picker
    @Test
    @Config(qualifiers = "land")
    public void allowingTheCameraInLandscapeOpensThePicker() throws Exception {
        Activity two = registerTwo();
        AppRun.click(two.getWindow().getDecorView(), R.id.registertwo_headimg);
        ShadowActivity.PermissionsRequest asked = shadowOf(two).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(AppRun.app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as granted.
        two.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppRun.idle();
        // The test passes if the picker can be answered after the grant.
        AppRun.pickImage(two);
    }

    @Test
    public void aBadPhoneOrAWrongCodeStaysOnTheFirstStep() throws Exception {
        Activity one = registerOne();
        View root = one.getWindow().getDecorView();
        AppRun.type(root, R.id.register_phone, "1370013");
        AppRun.click(root, R.id.register_yanzhengmatext);
        // The seven-digit phone is refused before any code is requested.
        assertTrue(AppRun.dialogText().contains("手机号格式不正确"));

        AppRun.type(root, R.id.register_phone, PHONE);
        AppRun.type(root, R.id.register_yanzhengma, "000000");
        assertFalse(root.findViewById(R.id.registerone_sub).isEnabled()); // 下一步 waits for the agreement
        ((CheckBox) root.findViewById(R.id.registerone_xieyi)).setChecked(true);
        assertTrue(root.findViewById(R.id.registerone_sub).isEnabled());
        // The server rejects the code with 验证码错误, and no second-step activity is started.
        AppRun.click(root, R.id.registerone_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("验证码错误"));
        assertEquals(null, shadowOf(AppRun.app()).peekNextStartedActivity());
    }
}
