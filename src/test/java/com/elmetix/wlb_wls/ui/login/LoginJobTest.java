/*
 * Covers login on a server started without a fixture file. One test logs in through run.login and
 * checks the saved session. The other drives the login screen itself, through the empty-phone
 * check, the format check, the agreement check and a refused code.
 */
package com.elmetix.wlb_wls.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with an SMS code that the server stand-in sends, and the login screen's own checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // null loads no fixture file, which neither test needs: both only exercise login.
        run = new AppRun(null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void loggingInWithTheSmsCodeOpensHome() throws Exception {
        Activity home = run.login("13800138000");

        assertEquals(MainActivity.class, home.getClass());
        assertTrue(SharedPrefsUtil.isLogin(home));
        // A non-empty token shows that the server's login reply was stored, not just the login
        // flag.
        assertFalse(SharedPrefsUtil.getToken(home).isEmpty());
        assertEquals("13800138000", SharedPrefsUtil.getValue(home, "login", "name", ""));
    }

    @Test
    public void theLoginScreenChecksItsInput() throws Exception {
        // Both flags are set before launch so the first activity after launch is the login screen,
        // which the test then drives.
        SharedPrefsUtil.setXieyi(AppRun.app(), true);
        SharedPrefsUtil.setFirst(AppRun.app(), false);
        AppRun.launch();
        Activity login = AppRun.next();
        View root = login.getWindow().getDecorView();

        // Asking for a code with the phone field empty is refused with a dialog.
        AppRun.click(root, R.id.yzmlogin_yanzhengmatext);
        assertTrue(AppRun.dialogText().contains("请填写手机号"));

        AppRun.type(root, R.id.yzmlogin_phone, "12345678901");
        AppRun.click(root, R.id.yzmlogin_yanzhengmatext);
        assertTrue(AppRun.dialogText().contains("手机号格式不正确"));
        // 12345678901 fails the format check, so no SMS code is ever issued for it.
        assertNull(run.server.smsCode("12345678901"));

        // the agreement box not ticked: nothing is sent
        AppRun.type(root, R.id.yzmlogin_phone, "13900139000");
        // 0000 is a code the server never issued; it is used later to get a refusal.
        AppRun.type(root, R.id.yzmlogin_yanzhengma, "0000");
        AppRun.click(root, R.id.yzmlogin_sub);
        assertEquals("您需要勾选协议后登录", ShadowToast.getTextOfLatestToast());

        // a wrong code gets the stand-in's refusal and stays on login
        ((CheckBox) root.findViewById(R.id.login_xieyi)).setChecked(true);
        // The phone and the 0000 code typed earlier are still in their fields, so with the box now
        // ticked this submit reaches the server.
        AppRun.click(root, R.id.yzmlogin_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("验证码错误"));
        // After a refusal the login flag stays unset and the login activity is not finishing, so
        // the user can try again.
        assertFalse(SharedPrefsUtil.isLogin(login));
        assertFalse(login.isFinishing());
    }
}
