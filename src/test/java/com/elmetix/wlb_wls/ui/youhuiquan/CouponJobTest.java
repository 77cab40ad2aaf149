/*
 * Drives the coupon screens reached from the Me tab against a stub server seeded from money.json.
 * It checks that the coupon list loads, that the red packet list shows the usable one, and that
 * the history screen shows only the used one. Each test builds its own AppRun in setUp and stops
 * it in tearDown.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons and red packets, the usable ones apart from the used ones. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/money.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void myCouponsAndRedPacketsAreListed() throws Exception {
        View mine = AppRun.open(AppRun.tab(run.login("13800138001"), MainActivity.ME), R.id.wode_hongbaolinear);
        AppRun.waitFor(() -> AppRun.texts(mine).contains("新客立减"));

        AppRun.clickTexts(mine, "红包");
        AppRun.waitFor(() -> AppRun.texts(mine).contains("满100可用"));
        // The negative check runs only after the wait above has seen the list load, so it cannot
        // pass on a screen that is still empty.
        assertFalse(AppRun.texts(mine).contains("满300可用"));

        AppRun.shown(mine, R.id.hongbao_history2).performClick();
        View history = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(history).contains("满300可用"));
        // As above, the absence check follows the wait, so it reads a history list that has
        // already loaded.
        assertFalse(AppRun.texts(history).contains("满100可用"));
    }
}
