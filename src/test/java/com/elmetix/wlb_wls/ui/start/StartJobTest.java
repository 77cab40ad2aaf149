/*
 * Drives a fresh install through the start screen, with no server fixture, by launching the app
 * and answering the agreement dialog. Declining finishes the start activity and leaves the saved
 * agreement flag false. Accepting stores the flag and moves on to WelcomeActivity, which clears
 * the first-run flag. One tap on the welcome counter then opens LoginActivity.
 */
package com.elmetix.wlb_wls.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreement on a fresh install, then the first-run welcome slides, which lead to login. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // No fixture file is given, since neither test goes past the login screen.
        run = new AppRun(null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void decliningTheAgreementClosesTheApp() throws Exception {
        Activity start = AppRun.launch();
        Dialog agreement = AppRun.dialog();
        assertTrue(agreement.isShowing());

        AppRun.click(agreement.getWindow().getDecorView(), R.id.dialog_xieyiNo);

        assertTrue(start.isFinishing());
        assertFalse(SharedPrefsUtil.getXieyi(start));
    }

    @Test
    public void acceptingTheAgreementShowsTheWelcomeSlidesThenLogin() throws Exception {
        Activity start = AppRun.launch();
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.dialog_xieyiYes);

        assertTrue(SharedPrefsUtil.getXieyi(start));
        Activity welcome = AppRun.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        // The first-run flag is already cleared once the welcome screen shows, before any slide is
        // tapped.
        assertFalse(SharedPrefsUtil.isFirst(welcome));

        AppRun.click(welcome.getWindow().getDecorView(), R.id.welcome_countlinear);
        assertEquals(LoginActivity.class, AppRun.next().getClass());
    }
}
