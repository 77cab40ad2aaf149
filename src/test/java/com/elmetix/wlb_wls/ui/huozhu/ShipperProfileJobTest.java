/*
 * Drives a carrier's session through the shipper profile screen against the server loaded from
 * carrier.json. It logs in, opens 找货 from the ME tab and taps the first cargo row's image, then
 * checks the profile's counts, switches its two lists, opens one cargo's detail and places a call.
 * Each step waits on texts in the current decor view, so assertions read what the screen shows
 * after the server has answered. The call is checked twice: by the dial intent started, and by the
 * server's phoneCall records.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The carrier looks at a shipper's profile from the cargo list: their cargo, their ratings, a call. */
@RunWith(RobolectricTestRunner.class)
public class ShipperProfileJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/carrier.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void viewAShippersProfileFromTheCargoList() throws Exception {
        MainActivity home = (MainActivity) run.login("13800000010");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        // Called after the tab click so the ME page is in place before its 找货 tile is looked up.
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "找货");
        View cargo = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(cargo).contains("上海 → 南京"));
        AppRun.click(cargo, R.id.zhaohuoitem_image);

        Activity profile = AppRun.next();
        View root = profile.getWindow().getDecorView();
        // The profile loads after a request, and the tab title carries the count of today's cargo,
        // so waiting on it also waits for that list.
        AppRun.waitFor(() -> AppRun.texts(root).contains("今日货源（2）"));
        assertTrue(AppRun.texts(root).contains("王货"));
        assertTrue(AppRun.texts(root).contains("顺发贸易"));
        assertTrue(AppRun.texts(root).contains("评价记录（1）"));

        // Switching to the ratings tab loads the single rating; its text appearing confirms that
        // list was filled.
        AppRun.clickItemText(root, "评价记录（1）");
        AppRun.waitFor(() -> AppRun.texts(root).contains("货主爽快，结款及时"));
        // The 上海市 → 杭州市 cargo sits in the 今日货源 list, not the ratings list, so that tab must be
        // shown again before the row is tapped.
        AppRun.clickItemText(root, "今日货源（2）");
        AppRun.clickItemText(root, "上海市 → 杭州市");
        // The detail screen is only started, not driven, so its intent is read from the
        // application's started-activity queue; demandId 101 identifies the cargo picked.
        Intent detail = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(ZhaohuoInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("demandId"));

        AppRun.click(root, R.id.huozhuinfo_call);
        // The call first shows a notice dialog, and the dial intent follows only once
        // call_phone_know is tapped.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.call_phone_know);
        assertEquals("tel:13900000011", shadowOf(AppRun.app()).getNextStartedActivity().getDataString());
        // A size of 2 means one new phoneCall record on top of the one the fixture holds. get(0)
        // is read as the new one, whose source names 货主简介 as where the call came from.
        AppRun.waitFor(() -> run.server.records("phoneCall").size() == 2);
        assertEquals("货主简介", run.server.records("phoneCall").get(0).getString("source"));
    }
}
