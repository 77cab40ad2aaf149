/*
 * Exercises the shipping board's search by order number or plate and the purchase of
 * vehicle-location query packages, against a server seeded from location.json. openFromMe and
 * openSearch bring each test to its starting screen, and payForPackage leaves the buy screen in
 * the buy field so a test can go back to it after paying. The user's locateTimes is the shared
 * counter: the seed holds one query, a plate search spends it, and a paid package adds ten.
 */
package com.elmetix.wlb_wls.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryDetailResponse;
import com.elmetix.wlb_wls.ui.order.CargoSearchInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Looking up an order or a vehicle by number (定位查询); buying vehicle-location query packages (购买定位). */
@RunWith(RobolectricTestRunner.class)
public class LocationJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/location.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Home → 我的 → the tile with this text → the screen it opens. */
    private Activity openFromMe(String tile) throws Exception {
        // Waits for the tile to be shown before clicking it, since 我的 fills in asynchronously.
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        View me = home.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shown(me, tile) != null);
        AppRun.clickShown(me, tile);
        return AppRun.next();
    }

    /** 我的 → 发货 → the search bar of the shipping board. */
    private View openSearch() throws Exception {
        View board = openFromMe("发货").getWindow().getDecorView();
        // The board's search bar must carry its hint before it is opened; the search screen must
        // offer both modes.
        assertTrue(AppRun.texts(board.findViewById(R.id.order_searchLinear)).contains("搜索订单号/车牌号"));
        AppRun.click(board, R.id.order_searchLinear);
        View search = AppRun.next().getWindow().getDecorView();
        assertTrue(AppRun.texts(search).containsAll(List.of("搜索", "订单号", "车牌号")));
        return search;
    }

    private JSONObject user() {
        // get() throws if there is no user 1, which fails the test.
        return run.server.records("user").stream().filter(u -> u.getIntValue("id") == 1).findFirst().get();
    }

    // An order by its number
    @Test
    public void searchingAnOrderNumberOpensTheOrder() throws Exception {
        View search = openSearch();
        AppRun.type(search, R.id.search_edit, "20260101200");
        // The first mode row selects an order-number search.
        AppRun.click(search, R.id.cargo_search_linear1);
        AppRun.click(search, R.id.search_sousuo);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity order = AppRun.next();

        assertEquals(CargoSearchInfoActivity.class, order.getClass());
        assertTrue(AppRun.texts(order.getWindow().getDecorView()).contains("20260101200"));
    }

    // A vehicle by its plate, which uses a purchased query
    @Test
    public void searchingAPlateShowsTheVehicleTrack() throws Exception {
        View search = openSearch();
        AppRun.type(search, R.id.search_edit, "川A12345");
        // The second mode row selects a plate search, which asks for confirmation because it
        // spends a query.
        AppRun.click(search, R.id.cargo_search_linear2);
        AppRun.click(search, R.id.search_sousuo);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定查询");
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity track = AppRun.next();

        assertEquals(SearchGuijiActivity.class, track.getClass());
        VehicleInquiryDetailResponse data = (VehicleInquiryDetailResponse) track.getIntent().getSerializableExtra("data");
        assertEquals("陕西省汉中市", data.getTrack().get(1).getAddress());
        // The seed's single query is spent by this search, leaving locateTimes at 0.
        assertEquals(0, user().getIntValue("locateTimes"));
    }

    @Test
    public void aSearchNeedsTextAndAQueryLeft() throws Exception {
        View search = openSearch();
        // Searching with empty text only shows the prompt dialog.
        AppRun.click(search, R.id.search_sousuo);
        assertTrue(AppRun.dialogText().contains("请输入你要搜索的订单号或车牌号"));

        AppRun.type(search, R.id.search_edit, "川A12345");
        AppRun.click(search, R.id.cargo_search_linear2);
        // The first pass spends the one query and starts the track screen; the second finds 套餐已用完.
        // The wait accepts either outcome, and getNextStartedActivity consumes the track intent so
        // that the next pass does not see a stale one.
        for (int i = 0; i < 2; i++) {
            AppRun.click(search, R.id.search_sousuo);
            AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定查询");
            AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null || AppRun.dialogText().contains("套餐已用完"));
            shadowOf(AppRun.app()).getNextStartedActivity();
        }
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "去购买");

        Activity buy = AppRun.next();
        assertEquals(BuyCarActivity.class, buy.getClass());
        // Exactly one inquiry record exists after the two searches.
        assertEquals(1, run.server.records("vehicleInquiry").size());
        // The buy screen reports one query already used.
        AppRun.waitFor(() -> AppRun.find(buy.getWindow().getDecorView(), "已精确定位司机 1次") != null);
    }

    /** 我的 → 购买定位 → the first track package → its pay screen. */
    private View buy;

    /**
     * Stores the buy screen in the field as a side effect, then selects the first track package
     * and opens its pay screen, whose balance shows ￥100.0可用.
     */
    private Activity payForPackage() throws Exception {
        buy = openFromMe("购买定位").getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(buy, R.id.buycar_rv2, 0) != null);
        assertTrue(AppRun.texts(buy).containsAll(List.of("使用记录", "购买记录", "立即购买")));
        AppRun.item(buy, R.id.buycar_rv2, 0).performClick();
        AppRun.click(buy, R.id.buycar_submit);
        Activity pay = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(pay.getWindow().getDecorView()).contains("添加新卡支付"));
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("￥100.0可用"));
        return pay;
    }

    // Paying by Alipay, which the stand-in leaves unpaid
    @Test
    public void aPackagePaidByAlipayStaysUnpaid() throws Exception {
        View pay = payForPackage().getWindow().getDecorView();
        // Selecting the zhifubao row leads to 支付失败: the pay order stays at status 1 and
        // locateTimes stays at the seed's 1.
        AppRun.click(pay, R.id.zhifubao_rela);
        AppRun.click(pay, R.id.money_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("支付失败"));

        JSONObject order = run.server.records("payOrder").get(0);
        assertEquals(3, order.getIntValue("payType"));
        assertEquals(1, order.getIntValue("status"));
        assertEquals(1, user().getIntValue("locateTimes"));
    }

    // Paying from the balance with the pay password
    @Test
    public void aPackagePaidFromTheBalanceAddsItsQueries() throws Exception {
        Activity payScreen = payForPackage();
        View pay = payScreen.getWindow().getDecorView();
        AppRun.click(pay, R.id.money_sub);
        View pad = AppRun.dialog().getWindow().getDecorView();
        for (String digit : "654321".split("")) {
            AppRun.clickShown(pad, digit);
        }
        // The wrong password 654321 is refused, and the pad stays open for a second try.
        AppRun.waitFor(() -> AppRun.texts(pad).contains("支付密码错误"));
        for (String digit : "123456".split("")) {
            AppRun.clickShown(pad, digit);
        }
        AppRun.waitFor(() -> AppRun.texts(pad).contains("支付成功"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(payScreen.isFinishing());
        // A ten-query package adds to the seed's one, giving 11; the balance drops from 100 to 70,
        // so the package cost 30.
        assertEquals(11, user().getIntValue("locateTimes"));
        assertEquals(70, user().getIntValue("amount"));
        // the purchase shows among the purchase records
        AppRun.click(buy, R.id.buycar_buyitem);
        View records = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(records, R.id.recycle, 0) != null);
        assertTrue(AppRun.texts(AppRun.item(records, R.id.recycle, 0)).contains("车辆轨迹 一 10次数"));
    }
}
