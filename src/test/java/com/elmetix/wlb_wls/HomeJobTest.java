/*
 * Drives MainActivity through AppRun against a server loaded from home.json. Each test logs in
 * with a different phone number, so a different account's records and pop-ups come up. Assertions
 * read what is on screen through AppRun.texts and what the server stored through
 * run.server.records. Where the app answers asynchronously, the checks poll with AppRun.waitFor.
 * setUp and tearDown give every test its own AppRun and stop it afterwards.
 */
package com.elmetix.wlb_wls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home screen's three tabs and the calls MainActivity makes when it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Created anew for each test and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/home.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns true only if every given text is among the texts under root, so a call with no texts
     * returns true.
     */
    private static boolean shows(View root, String... texts) {
        List<String> shown = AppRun.texts(root);
        for (String text : texts) {
            if (!shown.contains(text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans the server's records of the given kind for a matching long id and returns null if none
     * matches.
     */
    private JSONObject record(String kind, long id) {
        for (JSONObject r : run.server.records(kind)) {
            if (r.getLongValue("id") == id) {
                return r;
            }
        }
        return null;
    }

    // Each tab's first page shows what the stand-in holds
    @Test
    public void eachHomeTabShowsTheStandInsRecords() throws Exception {
        Activity home = run.login("13800138000");
        View root = home.getWindow().getDecorView();
        // Dismisses the dialog that this login brings up before tapping the tabs behind it.
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "取消");

        AppRun.waitFor(() -> shows(root, "远航专线", "上海 → 北京"));
        AppRun.clickText(root, "三方");
        AppRun.waitFor(() -> shows(root, "远航快运", "1人浏览过"));

        AppRun.clickText(root, "订单");
        AppRun.waitFor(() -> shows(root, "杭州 → 成都", "承运方：李四"));
        // the shipper's list opens on the page of the newest order (getGoToParameters): 运输中
        TabLayout pages = home.findViewById(R.id.addressmanger_tablayout);
        // String.valueOf turns a null tab text into "null" instead of throwing, so a mismatch
        // fails as an assertion.
        assertEquals("运输中(1)", String.valueOf(pages.getTabAt(pages.getSelectedTabPosition()).getText()));

        AppRun.clickText(root, "我的");
        AppRun.waitFor(() -> shows(root, "张三", "13800138000", "88.0"));
    }

    // An account the input gives without balance, points or member balance shows them as none
    @Test
    public void theMeTabOfAnAccountGivenWithoutBalancesShowsZeros() throws Exception {
        View me = AppRun.tab(run.login("13900139000"), MainActivity.ME);
        // Only the balance is waited for; points and member count are checked directly once the
        // balance has appeared.
        AppRun.waitFor(() -> "0.0".equals(((TextView) me.findViewById(R.id.wode_yue)).getText().toString()));
        assertEquals("0", ((TextView) me.findViewById(R.id.wode_jifen)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.wode_huiyuanCount)).getText().toString());
    }

    @Test
    public void acceptingTheDispatchedOrderPopupMovesTheOrderToTransport() throws Exception {
        run.login("13700137000");
        assertTrue(AppRun.dialogText().contains("同意运费并接单"));
        assertTrue(AppRun.dialogText().contains("家具"));

        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ordertip_pay);
        assertTrue(AppRun.dialogText().contains("确定接单吗?"));
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");

        // Polls the stored order with id 40 until the acceptance has set its status to 1.
        AppRun.waitFor(() -> record("cargoOrder", 40).getIntValue("status") == 1);
    }

    @Test
    public void theLoginIsReportedOnceADayWithThePosition() throws Exception {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The position goes in through the wlb.location property, whose first value is the
        // latitude the stored record is compared with; finally clears it so later tests don't see
        // it.
        System.setProperty("wlb.location", "31.23,121.47,上海市,上海市,黄浦区");
        try {
            Activity home = run.login("13800138000");
            AppRun.waitFor(() -> run.server.records("loginHistory").size() == 1);
            assertEquals(31.23, run.server.records("loginHistory").get(0).getDoubleValue("lat"), 1e-6);

            // back in the app the same day: not reported again
            AppRun.leaveAndReturn(home);
            // The fixed pause and idle give any report triggered by the return time to arrive, so
            // a count still at 1 shows none was sent.
            Thread.sleep(500);
            AppRun.idle();
            assertEquals(1, run.server.records("loginHistory").size());
        } finally {
            System.clearProperty("wlb.location");
        }
    }

    @Test
    public void aNewUserOpensTheRedPacket() throws Exception {
        run.login("13600136000");
        assertTrue(AppRun.dialogText().contains("新人专享红包"));
        View redPacket = AppRun.dialog().getWindow().getDecorView();

        AppRun.click(redPacket, R.id.getredbag_image1);

        AppRun.waitFor(() -> AppRun.texts(redPacket).contains("满100可用"));
        // Opening the packet must both store one coupon and clear the newUserCoupon flag of user
        // 4.
        assertEquals(1, run.server.records("accountCashCoupon").size());
        assertFalse(record("user", 4).getBooleanValue("newUserCoupon"));
    }

    @Test
    public void anAccountMissingInfoIsSentToCompleteIt() throws Exception {
        run.login("13500135000");
        assertTrue(AppRun.dialogText().contains("您还没有完善信息，请去完善"));

        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "去完善");

        // AppRun.next yields the activity started next, which here must be the account info
        // screen.
        assertEquals(AccountInfoActivity.class, AppRun.next().getClass());
    }
}
