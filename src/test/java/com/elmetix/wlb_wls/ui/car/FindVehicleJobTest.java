/*
 * Runs a carrier-side user through finding vehicles: the list from 我的 → 找车, a driver's profile,
 * saving it as a favourite, and opening the driver's last position. The device location comes from
 * the wlb.location system property, which setUp sets before AppRun starts and tearDown clears
 * after stopping it, so no later test inherits it. Assertions cover shown texts, the stored
 * myFavorite record and the extras of the started position screen.
 */
package com.elmetix.wlb_wls.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Finding vehicles, a driver's profile (kept as a favourite) and the driver's last position. */
@RunWith(RobolectricTestRunner.class)
public class FindVehicleJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Set before AppRun is built, so the app reads this fixed location from its first start.
        System.setProperty("wlb.location", "31.23,121.47,上海市,上海市,黄浦区");
        run = new AppRun("src/test/resources/carrier.json");
    }

    @After
    public void tearDown() {
        run.stop();
        System.clearProperty("wlb.location");
    }

    @Test
    public void findAVehicleThenItsDriverAndPosition() throws Exception {
        // Location permissions are granted so the list can show distances measured from the fixed
        // location, such as 距我269.9km.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity home = (MainActivity) run.login("13800000010");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "找车");
        View list = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(list).contains("苏A66666 / 9.6米厢式"));
        assertTrue(AppRun.texts(list).contains("距我269.9km"));
        AppRun.clickItemText(list, "孙师傅");

        Activity driver = AppRun.next();
        View root = driver.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("苏A66666 / 9.6米 厢式"));
        assertTrue(AppRun.texts(root).contains("江苏省南京市玄武区"));
        assertTrue(AppRun.texts(root).contains("常跑线路（1）"));
        AppRun.click(root, R.id.zhaocarinfo_shoucang);
        AppRun.waitFor(() -> AppRun.texts(root).contains("取消收藏"));
        // Saving the favourite stores the driver's id 500 as its targetId.
        assertEquals("500", run.server.records("myFavorite").get(0).getString("targetId"));

        // the driver's last position, as the profile knows it: shown on the map, not looked up by the trace service
        int toasts = ShadowToast.shownToastCount();
        // The toast count taken before this click lets the test show afterwards that opening the
        // position raised no toast.
        AppRun.click(root, R.id.zhaocarinfo_dinwei);
        Activity position = AppRun.next();
        assertEquals(TraceActivity.class, position.getClass());
        // The lat and lon extras carry the profile's stored position, passed to the trace screen
        // as they are.
        assertEquals(32.06, position.getIntent().getDoubleExtra("lat", 0), 1e-9);
        assertEquals(118.79, position.getIntent().getDoubleExtra("lon", 0), 1e-9);
        assertTrue(AppRun.texts(position.getWindow().getDecorView()).contains("司机定位"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // An empty dialog text shows that no error dialog was raised on the way.
        assertEquals("", AppRun.dialogText());
    }
}
