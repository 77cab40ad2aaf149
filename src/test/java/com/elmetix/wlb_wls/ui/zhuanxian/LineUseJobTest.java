/*
 * Exercises a line's H5 detail page and ordering from it on the lines.json fixture. The page's
 * script is never run. Instead, showPage fetches the JavascriptInterface registered as "line" from
 * the WebView's shadow and feeds it a line record. fromPage then calls bridge methods on a
 * separate thread, as a WebView would, so screen code reached through the bridge has to get onto
 * the main thread by itself. Further helpers open the order form from the lines list and fill in
 * its destination and cargo. The tests reuse them to order with a deposit, compare prices and
 * dispatch, and check the refusals from the form and the server.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Using a line: its detail page (an H5 page with a bridge), ordering from it, comparing prices. */
@RunWith(RobolectricTestRunner.class)
public class LineUseJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/lines.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Searches the view tree depth first, children in index order, and returns the first WebView
     * found. Returns null when there is none.
     */
    static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The detail page's script side: it hands the line it shows to the screen, as the H5 page does once loaded. */
    static LineInfoActivity.AndroidInterface showPage(Activity info, AppRun run, long lineId) {
        // Fetches the object the activity registered under "line". The cast fails if an object of
        // another type was registered.
        LineInfoActivity.AndroidInterface page = (LineInfoActivity.AndroidInterface)
                shadowOf(web(info.getWindow().getDecorView())).getJavascriptInterface("line");
        JSONObject line = null;
        // Keeps the last record with that id. With no match, line stays null and the put below
        // throws a NullPointerException.
        for (JSONObject l : run.server.records("line")) {
            if (l.getLongValue("id") == lineId) {
                line = l;
            }
        }
        // The page's data needs companyId and favorite. companyId takes the record's userId and
        // favorite starts as false before the JSON is handed to getData.
        line.put("companyId", line.get("userId"));
        line.put("favorite", false);
        page.getData(line.toJSONString());
        // Idles so that the work getData posted has shown on screen before the caller reads any
        // views.
        AppRun.idle();
        return page;
    }

    /** Makes a call of the page's script the way the WebView does, on its own bridge thread; what the call throws fails the test. */
    static void fromPage(Runnable call) throws InterruptedException {
        // A one-slot array, because the lambda may only capture effectively final variables. It
        // carries a throwable back from the other thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        // join waits for the call to return, so anything the call posted is queued before the idle
        // below. join also makes the write to thrown[0] visible on this thread.
        bridge.join();
        if (thrown[0] != null) {
            // An exception thrown on another thread would not fail the test by itself, so it is
            // rethrown here as an AssertionError with the original as its cause.
            throw new AssertionError("the bridge call failed", thrown[0]);
        }
        AppRun.idle();
    }

    /** The detail page of 顺达物流, opened from the lines list. */
    static Activity lineInfo(Activity home) throws Exception {
        AppRun.clickRow(LinesJobTest.page(home, FindZhuanxianFragment.class, "顺达物流"), "顺达物流");
        return AppRun.next();
    }

    @Test
    public void lineDetailPageFavouriteCallCouponAndNavigate() throws Exception {
        Activity home = run.login("13800138000");
        Activity info = lineInfo(home);
        // The loaded URL must contain the path /api/web/line/501 followed by a query string;
        // nothing after the question mark is checked.
        assertTrue(shadowOf(web(info.getWindow().getDecorView())).getLastLoadedUrl().contains("/api/web/line/501?"));
        // Feeding record 601 fills the native header, and its name field is checked next.
        LineInfoActivity.AndroidInterface page = showPage(info, run, 601);
        View root = info.getWindow().getDecorView();
        assertEquals("王强", ((TextView) root.findViewById(R.id.lineinfo_name)).getText().toString());

        AppRun.click(root, R.id.lineinfo_shoucang);
        AppRun.waitFor(() -> "取消收藏".equals(((TextView) root.findViewById(R.id.lineinfo_shoucang)).getText().toString()));
        // The button's label switches to 取消收藏, and the stored favourite's targetId is 501.
        assertEquals("501", run.server.records("myFavorite").get(0).getString("targetId"));

        AppRun.click(root, R.id.lineinfo_call);
        AppRun.waitFor(() -> !run.server.records("phoneCall").isEmpty());
        JSONObject call = run.server.records("phoneCall").get(0);
        assertEquals("13700000501", call.getString("callPhone"));
        // The call record holds the dialled number and the source label 专线详情.
        assertEquals("专线详情", call.getString("source"));

        // The first claim comes through the bridge thread and stores one accountCoupon with
        // couponId 801, shown by the 领取成功 toast.
        fromPage(() -> page.claimCoupon("801"));
        AppRun.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("801", run.server.records("accountCoupon").get(0).getString("couponId"));

        // A second claim of the same coupon shows the already-claimed dialog, and exactly one
        // coupon record remains.
        fromPage(() -> page.claimCoupon("801"));
        AppRun.waitFor(() -> AppRun.dialogText().contains("您已领取过该优惠券"));
        assertEquals(1, run.server.records("accountCoupon").size());

        // navigating to the address hands its district's centre (天河区) to the chosen map app
        page.daohang("广州市天河区体育西路");
        // daohang is called on the test thread. The idle lets the chooser dialog of map apps
        // appear.
        AppRun.idle();
        AppRun.dialogClick("高德地图");
        // The chosen app's intent must carry the destination coordinates in its dlat and dlon
        // parameters.
        assertTrue(shadowOf(AppRun.app()).getNextStartedActivity().getDataString().contains("dlat=23.161600&dlon=113.370400"));

        // the claimed coupon is among mine, ready to use
        View mine = AppRun.open(AppRun.tab(home, MainActivity.ME), R.id.wode_hongbaolinear);
        // The claimed coupon is found by its title under the personal centre's red-packet tile.
        AppRun.waitFor(() -> AppRun.texts(mine).contains("顺达满减券"));
        assertTrue(AppRun.texts(mine).contains("去使用"));
    }

    /** From the lines list, the 询价 button of a line opens its order form; it fills in the line's start city. */
    static Activity orderForm(Activity home, String line) throws Exception {
        // The list comes from LinesJobTest.page. The click goes to the 询价 button inside the row
        // that holds the line's name.
        View list = LinesJobTest.page(home, FindZhuanxianFragment.class, line);
        AppRun.row(list, line).findViewById(R.id.findzhuanxina_item_call).performClick();
        Activity form = AppRun.next();
        // The form counts as ready once its start city reads 广东省-广州市, so this helper only suits
        // lines that start there.
        AppRun.waitFor(() -> "广东省-广州市".equals(((TextView) form.findViewById(R.id.zhidinorder_startCity)).getText().toString()));
        return form;
    }

    /** Picks 上海市 浦东新区 as the destination and 5 t, 10 m³ as the cargo (the dialog of the current tab). */
    static void shanghaiCargo(Activity form) throws Exception {
        View root = form.getWindow().getDecorView();
        AppRun.click(root, R.id.zhidinorder_endAdd);
        Activity picker = AppRun.next();
        View places = picker.getWindow().getDecorView();
        // the columns fill once the priced cities have come back
        AppRun.waitFor(() -> AppRun.scrollTo(places, "上海市") != null);
        // Province first, then district. result passes the picked place back to the form.
        AppRun.clickRow(places, "上海市");
        AppRun.clickRow(places, "浦东新区");
        AppRun.result(form, picker);
        AppRun.click(root, R.id.zhidinorder_info);
        View cargo = AppRun.dialog().getWindow().getDecorView();
        // 5 tonnes and 10 cubic metres go in the dialog's first row.
        AppRun.type(cargo, R.id.dialog_cargoinfo_dun, "5");
        AppRun.type(cargo, R.id.dialog_cargoinfo_fang, "10");
        AppRun.click(cargo, R.id.dialog_cargoinfo_ok);
    }

    @Test
    public void orderFromAChosenLineWithADeposit() throws Exception {
        Activity home = run.login("13800138000");
        Activity form = orderForm(home, "顺达物流");
        View root = form.getWindow().getDecorView();
        // The 指定 tab changes the submit label to 下单询价; this is checked before the cargo is filled
        // in.
        AppRun.clickText(root, "指定");
        assertEquals("下单询价", ((TextView) root.findViewById(R.id.zhidinorder_submitText)).getText().toString());
        shanghaiCargo(form);
        AppRun.click(root, R.id.zhidinorder_upload);
        View deposit = AppRun.dialog().getWindow().getDecorView();
        ((android.widget.CheckBox) deposit.findViewById(R.id.zhidin_checkbox)).setChecked(true);
        // The deposit box is ticked directly and the deposit set to 100. The confirm dialog's 确定
        // then sends the order.
        AppRun.type(deposit, R.id.zhidin_money, "100");
        AppRun.click(deposit, R.id.zhidin_confirm);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(form::isFinishing);

        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = run.server.records("cargoOrder").get(0);
        // shipperId 501 is the line's owner and userId 500 the logged-in account. The destination
        // is stored as province, city and district, with 上海市 repeated as the city.
        assertEquals("501", order.getString("shipperId"));
        assertEquals("500", order.getString("userId"));
        assertEquals(0, order.getBigDecimal("deposit").compareTo(new java.math.BigDecimal(100)));
        assertEquals("上海市-上海市-浦东新区", order.getString("endCity"));
    }

    // Also the dispatch from a line's detail page
    @Test
    public void compareLinePricesThenDispatchFromTheCheapestLinesPage() throws Exception {
        Activity home = run.login("13800138000");
        Activity form = orderForm(home, "顺达物流");
        View root = form.getWindow().getDecorView();
        shanghaiCargo(form);
        // Worked example: 1500 is 300元/吨 × 5 tonnes for this line, the same figure the compare
        // list shows.
        AppRun.waitFor(() -> "1500".equals(((TextView) root.findViewById(R.id.zhidinorder_price_text)).getText().toString()));
        AppRun.click(root, R.id.zhidinorder_biji);
        Activity compare = AppRun.next();
        View prices = compare.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.scrollTo(prices, "远航专线") != null && AppRun.scrollTo(prices, "顺达物流") != null);
        assertNotNull(AppRun.scrollTo(prices, "重货300元/吨×5吨+提送费:自送/自提"));

        // The other line's row opens that line's detail, which is fed record 604.
        AppRun.clickRow(prices, "远航专线");
        Activity info = AppRun.next();
        LineInfoActivity.AndroidInterface page = showPage(info, run, 604);
        // dispatch goes through the bridge thread. After 确定 the detail finishes and the order goes
        // to shipper 502 at a freight of 1400, which is 100 below the 1500 shown on the form.
        fromPage(page::dispatch);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(info::isFinishing);

        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = run.server.records("cargoOrder").get(0);
        assertEquals("502", order.getString("shipperId"));
        assertEquals(0, order.getBigDecimal("freight").compareTo(new java.math.BigDecimal(1400)));
    }

    // The page's script calls the screen from the WebView's bridge thread
    @Test
    public void aPhoneLinkOnTheLinePageAsksForACompletedProfileFirst() throws Exception {
        LineInfoActivity.AndroidInterface page = showPage(lineInfo(run.login("13900139000")), run, 601);
        // This account's profile is not complete, so the call link stops at the 完善个人信息 dialog and
        // no phoneCall record is stored.
        fromPage(() -> page.callPhone("13700000501"));
        assertTrue(AppRun.dialogText().contains("完善个人信息后才能拨打电话"));
        assertTrue(run.server.records("phoneCall").isEmpty());
    }

    @Test
    public void phoneAndOrderLinksOnTheLinePageFromTheBridgeThread() throws Exception {
        LineInfoActivity.AndroidInterface page = showPage(lineInfo(run.login("13800138000")), run, 601);
        // With a completed account, the call link stores a call record.
        fromPage(() -> page.callPhone("13700000501"));
        AppRun.waitFor(() -> !run.server.records("phoneCall").isEmpty());
        fromPage(() -> page.orderPhone("13700000501"));
        // peekNextStartedActivity leaves the intent on the queue, so getNextStartedActivity below
        // still finds the UploadCargoActivity intent.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        assertEquals(com.elmetix.wlb_wls.ui.huoyuan.UploadCargoActivity.class.getName(),
                shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
    }

    // The cargo dialog's second row, added and hidden again, counts for nothing
    @Test
    public void aHiddenSecondCargoRowIsNotUsed() throws Exception {
        Activity home = run.login("13800138000");
        Activity form = orderForm(home, "顺达物流");
        AppRun.click(form.getWindow().getDecorView(), R.id.zhidinorder_info);
        View cargo = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(cargo, R.id.dialog_cargoinfo_dun, "5");
        AppRun.type(cargo, R.id.dialog_cargoinfo_fang, "10");
        // The first add1 click shows the second row and the second click hides it again. The row's
        // 2 tonnes and 3 cubic metres are therefore left out.
        AppRun.click(cargo, R.id.dialog_cargoinfo_add1);
        AppRun.type(cargo, R.id.dialog_cargoinfo_dun1, "2");
        AppRun.type(cargo, R.id.dialog_cargoinfo_fang1, "3");
        AppRun.click(cargo, R.id.dialog_cargoinfo_add1);
        AppRun.click(cargo, R.id.dialog_cargoinfo_ok);
        // The summary describes the first row alone.
        assertEquals("5 T 约 10 M³", ((TextView) form.findViewById(R.id.zhidinorder_info)).getText().toString());
    }

    // What the order form and the server check
    @Test
    public void anOrderNeedsADestinationTheCargoAndACompletedAccount() throws Exception {
        Activity home = run.login("13900139000");
        Activity form = orderForm(home, "顺达物流");
        View root = form.getWindow().getDecorView();
        AppRun.click(root, R.id.zhidinorder_upload);
        // Each missing piece is reported by its own dialog, in turn: the destination first, then
        // the weight and volume.
        assertTrue(AppRun.dialogText().contains("请选择到货地址"));
        AppRun.click(root, R.id.zhidinorder_endAdd);
        Activity picker = AppRun.next();
        AppRun.clickRow(picker.getWindow().getDecorView(), "上海市");
        AppRun.clickRow(picker.getWindow().getDecorView(), "浦东新区");
        AppRun.result(form, picker);
        AppRun.click(root, R.id.zhidinorder_upload);
        assertTrue(AppRun.dialogText().contains("请填写重量体积"));

        shanghaiCargo(form);
        AppRun.click(root, R.id.zhidinorder_upload);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        // Only after the confirm does 请先完善账户信息 appear. Its 确定 then opens AccountInfoActivity.
        AppRun.waitFor(() -> AppRun.dialogText().contains("请先完善账户信息"));
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        assertEquals(com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity.class.getName(),
                shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        // No order was stored for shipper 501.
        assertTrue(run.server.records("cargoOrder").stream().noneMatch(o -> "501".equals(o.getString("shipperId"))));
    }
}
