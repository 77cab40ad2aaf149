/*
 * Robolectric tests for sub-account management under the Me tab. Each test starts from
 * master-account.json and logs in with a different account: a verified master, a sub-account or an
 * unverified master. Adding a sub-account runs through two activities. The first checks the phone
 * with an SMS code, and the second takes name, ID number and avatar. The outcome is checked in the
 * server's user and userImage records and in the row that appears on the list screen.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** A verified master account adds a sub-account (phone checked by SMS, name, ID number, avatar); a sub-account cannot. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountJobTest {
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
     * This logs in and opens the Me tab. It returns only once both the sub-account row and the
     * data-centre text exist, so the menu has finished loading.
     */
    private View me(String phone) throws Exception {
        View home = run.login(phone).getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "子账户管理") != null && AppRun.find(home, "数据中心") != null);
        return home;
    }

    /** The photo the user picks in the system picker. */
    private static Uri photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(AppRun.app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aVerifiedMasterAddsASubAccount() throws Exception {
        AppRun.click(me("13800138001"), R.id.wode_zizhanghurela);
        Activity list = AppRun.next();
        AppRun.click(list.getWindow().getDecorView(), R.id.zizhanghu_bottonlinear);

        Activity one = AppRun.next();
        View root = one.getWindow().getDecorView();
        AppRun.type(root, R.id.register_phone, "13700137005");
        AppRun.click(root, R.id.register_yanzhengmatext);
        // The test waits until the server has issued a code for the number, then types that code
        // in, standing in for the user reading the SMS.
        AppRun.waitFor(() -> run.server.smsCode("13700137005") != null);
        AppRun.type(root, R.id.register_yanzhengma, run.server.smsCode("13700137005"));
        AppRun.click(root, R.id.registerone_sub);
        // Step one moves on only after the code is accepted, so the test waits for the next
        // activity to be started.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);

        Activity two = AppRun.next();
        View form = two.getWindow().getDecorView();
        AppRun.click(form, R.id.registertwo_inputradiolinear);
        AppRun.type(form, R.id.registertwo_inputname, "孙七");
        AppRun.type(form, R.id.registertwo_inputcard, "11010519491231002X");
        // With the name and ID number filled but no avatar, the submit button stays disabled.
        assertFalse(form.findViewById(R.id.registertwo_sub).isEnabled());
        // Storage and camera permissions are granted first, so tapping the avatar goes straight to
        // the picker.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(form, R.id.registertwo_headimg);
        ShadowActivity.IntentForResult picker = shadowOf(two).getNextStartedActivityForResult();
        // The picker's request is answered with RESULT_OK and the photo as data. Idling lets the
        // screen load the avatar.
        shadowOf(two).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        AppRun.idle();
        assertTrue(form.findViewById(R.id.registertwo_sub).isEnabled());

        AppRun.click(form, R.id.registertwo_sub);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(two::isFinishing);

        // The loop keeps the last user with the new phone number. If there is none, sub stays null
        // and the next line throws instead of failing an assertion.
        JSONObject sub = null;
        for (JSONObject u : run.server.records("user")) {
            if ("13700137005".equals(u.getString("mobilePhone"))) {
                sub = u;
            }
        }
        // parentId must be the master's id, which ties the sub-account to the account that added
        // it.
        assertEquals("501", sub.getString("parentId"));
        assertEquals("孙七", sub.getString("name"));
        assertEquals("11010519491231002X", sub.getString("idCardNumber"));
        assertFalse(run.server.records("userImage").isEmpty());
        // The list screen that opened the form must refresh and show the new row.
        AppRun.waitFor(() -> AppRun.find(list.getWindow().getDecorView(), "孙七") != null);
        ImageView head = AppRun.row(list.getWindow().getDecorView(), "孙七").findViewById(R.id.zizhanghu_item_headimg);
        // the row shows the uploaded avatar, not the placeholder logo (a shape)
        AppRun.waitFor(() -> head.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aSubAccountHasNoSubAccountManagement() throws Exception {
        // This login is a sub-account, so the Me tab has no sub-account management entry.
        View home = run.login("13900139004").getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "银行卡") != null);
        // neither the row (the server's showSubUserAdmin) nor its title and count (inside the hidden area)
        assertFalse(home.findViewById(R.id.wode_zizhanghurela).isShown());
        assertFalse(AppRun.texts(home).contains("子账户管理"));
    }

    @Test
    public void anUnverifiedAccountIsSentToVerifyFirst() throws Exception {
        // For an unverified master, tapping the row only raises a dialog saying identity or
        // company details are not yet verified. No activity is started.
        AppRun.click(me("13800138000"), R.id.wode_zizhanghurela);
        assertTrue(AppRun.dialogText().contains("您的身份信息或公司信息还没有认证成功"));
        assertEquals(null, shadowOf(AppRun.app()).peekNextStartedActivity());
    }
}
