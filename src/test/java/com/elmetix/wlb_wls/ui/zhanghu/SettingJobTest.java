/*
 * Drives the settings screen, reached through the Me tab's toolbar icon, with an AppRun built
 * without a seed file. It covers logout, clearing the cache, the resident notification switch,
 * feedback, account removal and the push type list. settings() logs in as PHONE and returns the
 * screen it opens; the tests check views, SharedPrefsUtil values, posted notifications and stub
 * server records. After logout and after removal, startShowsLogin relaunches the app to show that
 * the next start lands on login.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.ui.main.WodeFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The settings screen: logout, cache, resident notification, feedback, account removal, push types. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    private static final String PHONE = "13800138000";
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // No seed file is passed here, unlike the other screens' tests; the user and push type
        // records the tests read still exist on the server.
        run = new AppRun(null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logged in, the 我的 tab, its settings icon. */
    private Activity settings() throws Exception {
        MainActivity home = (MainActivity) run.login(PHONE);
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        // The settings icon sits in the WodeFragment's own view, so it is clicked through that
        // fragment. If no WodeFragment is attached, nothing is clicked.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WodeFragment) {
                AppRun.click(fragment.getView(), R.id.toolbar_rightimage);
            }
        }
        return AppRun.next();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The next start of the app from the launcher opens login. */
    private static void startShowsLogin() throws Exception {
        AppRun.launch();
        // Called after the token has been cleared, so it checks that a launcher start then opens
        // LoginActivity instead of home.
        assertEquals(LoginActivity.class, AppRun.next().getClass());
    }

    @Test
    public void loggingOutOpensLoginAndForgetsTheToken() throws Exception {
        Activity settings = settings();
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals("当前版本号: 7.9.7", ((TextView) settings.findViewById(R.id.version_content)).getText().toString());
        AppRun.click(settings.getWindow().getDecorView(), R.id.login_out);
        AppRun.confirm();

        Activity login = AppRun.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("专线版7.9.7", ((TextView) login.findViewById(R.id.login_version)).getText().toString());
        assertTrue(settings.isFinishing());
        // Logout empties the token but keeps the saved login name under "login"/"name".
        assertEquals("", SharedPrefsUtil.getToken(settings));
        assertEquals(PHONE, SharedPrefsUtil.getValue(settings, "login", "name", ""));
        startShowsLogin();
    }

    @Test
    public void clearingTheCacheAndSwitchingTheResidentNotification() throws Exception {
        File page = new File(AppRun.app().getCacheDir(), "page.html");
        // 200 KB of zeros in the cache dir makes the shown size something other than 0K before
        // clearing; after clearing, the file is gone and the label reads 0K.
        Files.write(page.toPath(), new byte[200 * 1024]);
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        assertNotEquals("0K", ((TextView) root.findViewById(R.id.cache_size)).getText().toString());
        AppRun.click(root, R.id.cache_layout);
        AppRun.confirm();
        assertFalse(page.exists());
        assertEquals("0K", ((TextView) root.findViewById(R.id.cache_size)).getText().toString());

        SwitchView notify = root.findViewById(R.id.setting_notify);
        // The switch starts off. One tap turns it on, sets the preference and posts one
        // notification; turning it off also needs a confirmation, after which the preference and
        // the notification are both cleared.
        assertFalse(notify.isOpened());
        AppRun.click(root, R.id.notify_layout);
        assertTrue(notify.isOpened());
        assertTrue(SharedPrefsUtil.openNotify(settings));
        assertEquals(1, shadowOf(notifications()).size());
        AppRun.click(root, R.id.notify_layout); // turning it off asks first
        AppRun.confirm();
        assertFalse(notify.isOpened());
        assertFalse(SharedPrefsUtil.openNotify(settings));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        AppRun.click(settings().getWindow().getDecorView(), R.id.fankui_layout);
        Activity feedback = AppRun.next();
        View root = feedback.getWindow().getDecorView();
        AppRun.click(root, R.id.fankui_submit);
        // An empty submit is refused by the form before anything reaches the server.
        assertTrue(AppRun.dialogText().contains("请填写反馈内容"));

        AppRun.type(root, R.id.fankui_content, "希望增加夜间模式");
        AppRun.click(root, R.id.fankui_submit);
        AppRun.waitFor(feedback::isFinishing);
        assertEquals("希望增加夜间模式", run.server.records("feedback").get(0).getString("content"));
    }

    @Test
    public void deletingTheAccountRemovesItAndOpensLogin() throws Exception {
        AppRun.click(settings().getWindow().getDecorView(), R.id.account_destory_layout);
        Activity remove = AppRun.next();
        // The phone is masked to its first 3 and last 4 digits, with four stars between, as in
        // 138****8000.
        assertEquals("您即将注销138****8000的专线账户",
                ((TextView) remove.findViewById(R.id.login_out_phone)).getText().toString());
        AppRun.click(remove.getWindow().getDecorView(), R.id.login_out);
        AppRun.confirm();
        AppRun.waitFor(remove::isFinishing);

        assertEquals(LoginActivity.class, AppRun.next().getClass());
        // The server's user record is gone and the local token is empty.
        assertTrue(run.server.records("user").isEmpty());
        assertEquals("", SharedPrefsUtil.getToken(remove));
        startShowsLogin();
    }

    @Test
    public void tappingAPushTypeTurnsItOffAtTheServer() throws Exception {
        AppRun.click(settings().getWindow().getDecorView(), R.id.message_layout);
        Activity pushTypes = AppRun.next();
        RecyclerView list = pushTypes.findViewById(R.id.message_recyclerview);
        // Waits for four adapter items and at least one laid-out child, because getChildAt reads
        // attached views, not adapter data.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        assertEquals("新货源", ((TextView) list.getChildAt(0).findViewById(R.id.message_item_title)).getText().toString());
        // Both the title and the content of the first row show the type's name.
        assertEquals("新货源", ((TextView) list.getChildAt(0).findViewById(R.id.message_item_content)).getText().toString());

        list.getChildAt(0).performClick();
        // The row's switch turns off after the tap, and the server's first pushType record then
        // has enabled false.
        AppRun.waitFor(() -> !((SwitchView) list.getChildAt(0).findViewById(R.id.message_item_switch)).isOpened());
        assertFalse(run.server.records("pushType").get(0).getBooleanValue("enabled"));
    }
}
