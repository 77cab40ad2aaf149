/*
 * Drives the app end to end under Robolectric against the master account fixture to check the
 * visitor screen. A simulated notification tap opens the visitor list. A purchase runs from that
 * list through a package screen to a payment screen. The tests then check calls and balances on
 * the server's user records. Each test gets a fresh AppRun in setUp and stops it in tearDown, and
 * payForViews needs the list screen that openVisitors returns.
 */
package com.elmetix.wlb_wls.ui.fangke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The visitor list a visitor notification opens, buying views to call visitors back, and the data centre. */
@RunWith(RobolectricTestRunner.class)
public class VisitorJobTest {
    /**
     * Rebuilt before every test from the fixture, so server records changed by one test do not
     * reach the next.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/master-account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs in, then taps a visitor notification (the push service hands the tap to the app's receiver). */
    private Activity openVisitors() throws Exception {
        // The tap is sent as a broadcast from the logged-in home screen, and setPackage keeps it
        // inside this app.
        Activity home = run.login("13800138001");
        Intent tap = new Intent("com.elmetix.wlb_wls.OPEN").setPackage(home.getPackageName())
                .putExtra("message", "{\"extra\":{\"to\":\"visitor\"}}");
        home.sendBroadcast(tap);
        // Lets the receiver run and start its screen before that screen is fetched.
        AppRun.idle();
        Activity visitors = AppRun.next();
        // Waits on a visitor row's text, so callers get a list that has finished loading from the
        // server.
        AppRun.waitFor(() -> AppRun.find(visitors.getWindow().getDecorView(), "李记货运一李四") != null);
        return visitors;
    }

    /**
     * Taps the rows in payWith in the order given and then submits. With the card row followed by
     * the balance row, the balance is the last choice made. Returns the payment screen so callers
     * can check that it closes.
     */
    private Activity payForViews(Activity visitors, int... payWith) throws Exception {
        AppRun.click(visitors.getWindow().getDecorView(), R.id.fangke_buy);
        Activity buy = AppRun.next();
        AppRun.waitFor(() -> AppRun.find(buy.getWindow().getDecorView(), "5次") != null);
        AppRun.click(buy.getWindow().getDecorView(), R.id.fangkebuy_sub);
        Activity pay = AppRun.next();
        View root = pay.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.find(root, "￥100.0可用") != null && AppRun.find(root, "工商银行-储蓄卡(1234)") != null);
        for (int row : payWith) {
            AppRun.click(root, row);
        }
        AppRun.click(root, R.id.money_sub);
        return pay;
    }

    /**
     * Reads user 501 from the server records on each call, so repeated calls see the latest
     * values; fails the test if no such record exists.
     */
    private JSONObject user501() {
        for (JSONObject u : run.server.records("user")) {
            if ("501".equals(u.getString("id"))) {
                return u;
            }
        }
        throw new AssertionError("no user 501");
    }

    @Test
    public void buyingViewsWithTheBalanceLetsTheUserCallAVisitorBack() throws Exception {
        Activity visitors = openVisitors();
        View root = visitors.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).contains("剩余查看次数：0"));

        Activity pay = payForViews(visitors, R.id.yinhangka_rela, R.id.yue_rela);
        AppRun.keys(AppRun.dialog().getWindow().getDecorView(), "123456");
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付成功"));
        // The payment screen is checked as finishing only after a one second wait following the
        // success message.
        AppRun.later(1000);
        assertTrue(pay.isFinishing());
        AppRun.waitFor(() -> AppRun.find(root, "剩余查看次数：5") != null);

        AppRun.click(root, R.id.fangke_phone);
        AppRun.waitFor(() -> AppRun.dialog().findViewById(R.id.call_phone_know) != null);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.call_phone_know);
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139002", dial.getDataString());
        // Five views bought and one spent on the call leaves 4, and the balance drops from the 100
        // shown on the payment screen to 90.
        assertEquals(4, user501().getIntValue("visitTimes"));
        assertEquals(0, user501().getBigDecimal("amount").compareTo(new java.math.BigDecimal("90")));
    }

    @Test
    public void withoutViewsTheCallIsRefusedAndAnUnpaidAlipayOrderBuysNothing() throws Exception {
        Activity visitors = openVisitors();
        AppRun.click(visitors.getWindow().getDecorView(), R.id.fangke_phone);
        AppRun.waitFor(() -> AppRun.dialogText().contains("查看次数已用完，请购买"));

        payForViews(visitors, R.id.zhifubao_rela);
        // The Alipay order is not completed in the test, so payment fails and the view count stays
        // at 0.
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));
        assertEquals(0, user501().getIntValue("visitTimes"));
    }

    @Test
    public void theDataCentreOpensTheVisitorPages() throws Exception {
        View home = run.login("13800138001").getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "数据中心") != null);
        AppRun.click(home, R.id.wode_cardlinear);
        Activity centre = AppRun.next();
        assertEquals(FangkeWebActivity.class, centre.getClass());
        android.webkit.WebView page = AppRun.first(centre.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("#/visitor/index"));
    }

    @Test
    public void theSettingsIconWaitsForTheVisitorList() throws Exception {
        Activity home = run.login("13800138001");
        // Stopping the server before the tap leaves the visitor list unloaded, the state the
        // settings icon is tested in.
        run.server.stop();
        home.sendBroadcast(new Intent("com.elmetix.wlb_wls.OPEN").setPackage(home.getPackageName())
                .putExtra("message", "{\"extra\":{\"to\":\"visitor\"}}"));
        AppRun.idle();
        Activity visitors = AppRun.next();
        AppRun.settle();

        AppRun.click(visitors.getWindow().getDecorView(), R.id.toolbar_rightimage);
        // Tapping the icon before the list arrives neither closes the screen nor starts another.
        assertFalse(visitors.isFinishing());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
