/*
 * Exercises the carrier's 找货 hub against carrier.json, using carriers that differ only by phone. A
 * verified carrier makes an offer and a call, an unverified one is refused both, and the verified
 * one also follows a route. openCargo brings each test to the loaded cargo list through the ME
 * tab. pickCity fills the route form's start and end cities through the address picker and passes
 * the picker's result back to the form. Checks that something was sent read the server's records;
 * cargoOffer and phoneCall each start with one record, so a new request makes the count two.
 */
package com.elmetix.wlb_wls.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.zhaohuo.PeihuoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The carrier's cargo hub (找货): the cargo list with offers and calls, and followed routes. */
@RunWith(RobolectricTestRunner.class)
public class CargoJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/carrier.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs in and opens 找货 from the personal centre's tiles; waits for the cargo list. */
    private View openCargo(String phone) throws Exception {
        MainActivity home = (MainActivity) run.login(phone);
        // MainActivity.ME selects the personal centre tab, which holds the 找货 tile.
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "找货");
        View root = AppRun.next().getWindow().getDecorView();
        // The first cargo, 上海 → 南京, being listed is the sign that the list has loaded.
        AppRun.waitFor(() -> AppRun.texts(root).contains("上海 → 南京"));
        return root;
    }

    /** Chooses a city in the address picker that the view opens, and hands it back. */
    private static void pickCity(Activity form, int id, String... taps) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), id);
        Activity picker = AppRun.next();
        // The taps follow the picker's levels in order, for example 江苏省, then 南京市, then 全市.
        for (String tap : taps) {
            AppRun.clickItemText(picker.getWindow().getDecorView(), tap);
        }
        // The picker finishes itself after the last level is tapped, and resultTo hands its result
        // to form so the form shows the chosen city.
        assertTrue(picker.isFinishing());
        AppRun.resultTo(picker, form);
    }

    @Test
    public void findCargoThenOfferAPriceAndCallTheShipper() throws Exception {
        View root = openCargo("13800000010");
        // The first row shows weight, volume, length and body type in one line.
        assertTrue(AppRun.texts(root).contains("12.5吨 20方 9.6米 厢式"));

        AppRun.click(root, R.id.zhaohuoitem_baojia);
        View offer = AppRun.dialog().getWindow().getDecorView();
        // Submitting with every field empty is refused with a toast and sends nothing.
        AppRun.click(offer, R.id.zhaohuoinfo_baojia);
        assertEquals("请至少填写一项报价", ShadowToast.getTextOfLatestToast());
        AppRun.type(offer, R.id.zhaohuoinfo_sum, "800");
        AppRun.type(offer, R.id.zhaohuoinfo_beizhus, "今天可装");
        AppRun.click(offer, R.id.zhaohuoinfo_baojia);
        // Two means one offer was added to the fixture's one, and get(0) is read as that new
        // offer.
        AppRun.waitFor(() -> run.server.records("cargoOffer").size() == 2);
        JSONObject sent = run.server.records("cargoOffer").get(0);
        // cargoId 100 is the first row's cargo; amount and memo are the values typed.
        assertEquals(100, sent.getIntValue("cargoId"));
        assertEquals(800, sent.getIntValue("amount"));
        assertEquals("今天可装", sent.getString("memo"));

        AppRun.click(root, R.id.zhaohuoitem_call);
        // Confirming the notice both starts an ACTION_DIAL intent with the shipper's number and
        // reports the call to the server.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.call_phone_know);
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
        AppRun.waitFor(() -> run.server.records("phoneCall").size() == 2);
        // targetId is the cargo id 100, kept as a string.
        assertEquals("100", run.server.records("phoneCall").get(0).getString("targetId"));
    }

    @Test
    public void anUnverifiedCarrierMayNeitherOfferNorCall() throws Exception {
        // 13800000012 is the unverified carrier, so both actions stop at a dialog.
        View root = openCargo("13800000012");
        AppRun.click(root, R.id.zhaohuoitem_baojia);
        assertTrue(AppRun.dialogText().contains("认证成功后才可以给货主报价"));
        AppRun.click(root, R.id.zhaohuoitem_call);
        assertTrue(AppRun.dialogText().contains("认证成功后才可以给货主拨打电话"));
        // Counts still at one each show that no offer or call request was sent.
        assertEquals(1, run.server.records("cargoOffer").size());
        assertEquals(1, run.server.records("phoneCall").size());
    }

    @Test
    public void followARouteThenSeeTheCargoOnIt() throws Exception {
        View root = openCargo("13800000010");
        // 最新货源 holds the followed routes; 0/10 shows that none is followed yet.
        AppRun.clickItemText(root, "最新货源");
        AppRun.waitFor(() -> AppRun.texts(root).contains("配货线路（0/10）"));
        AppRun.click(root, R.id.justhuoyuan_fabu);
        Activity add = AppRun.next();
        // Submit stays disabled until both cities are chosen.
        assertFalse(add.findViewById(R.id.xianluadd_sub).isEnabled());
        // 上海市 needs two taps to reach 全市, while 江苏省 needs three: province, city and 全市.
        pickCity(add, R.id.fahuo_startaddress_rela, "上海市", "全市");
        pickCity(add, R.id.fahuo_endaddress_rela, "江苏省", "南京市", "全市");
        assertTrue(add.findViewById(R.id.xianluadd_sub).isEnabled());
        AppRun.click(add.getWindow().getDecorView(), R.id.xianluadd_sub);
        // The add form finishes once the route is accepted.
        AppRun.waitFor(add::isFinishing);

        // the followed route, with the count of cargo on it
        AppRun.waitFor(() -> AppRun.texts(root).contains("配货线路（1/10）"));
        // The route row's texts end with 1, the count of cargo on 上海市 → 南京市.
        assertTrue(AppRun.texts(root).toString().contains("上海市 → 南京市, 1"));
        AppRun.clickItemText(root, "上海市 → 南京市");
        Activity matching = AppRun.next();
        assertEquals(PeihuoActivity.class, matching.getClass());
        // The matching list for the route shows the same 上海 → 南京 cargo seen in the cargo list.
        AppRun.waitFor(() -> AppRun.texts(matching.getWindow().getDecorView()).contains("上海 → 南京"));
        // opening the route cleared its count at the stand-in
        AppRun.waitFor(() -> run.server.records("lineFollow").get(0).get("clearedAt") != null);
        assertNotNull(run.server.records("lineFollow").get(0).get("clearedAt"));
    }
}
