/*
 * Exercises the shipper's order detail and the screens it opens, driving the real UI against a
 * fixture server loaded from shipper-orders.json. Each test then asserts on the records that
 * server holds. Most tests begin with openOrder, which logs in, opens the Orders tab, locates the
 * list page inside nested fragments with find, clicks a row and waits for the detail to show the
 * order number. record and pickRow are lookup and input helpers the tests share. A fresh AppRun
 * per test keeps writes such as the refund, the comment or the spent locate count from carrying
 * over.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.car.BuyCarActivity;
import com.elmetix.wlb_wls.ui.huoyuan.ZengpiaoActivity;
import com.elmetix.wlb_wls.ui.main.FahuoItemFragment;
import com.elmetix.wlb_wls.ui.pingjia.HuozhuPingjiaActivity;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** The shipper's order detail (发货单详情): refunding a deposit, rating, tracking, invoice qualification. */
@RunWith(RobolectricTestRunner.class)
public class ShipperOrderJobTest {
    /**
     * Created anew in setUp and stopped in tearDown around every test.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipper-orders.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Home → Orders tab → 发货单, 全部 → the row's detail screen. */
    private View openOrder(int row, String number) throws Exception {
        // The login result is cast to MainActivity so that its bottom bar and the ORDER index can
        // be used.
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        // Lets the tab switch and its fragments settle before the fragment tree is searched.
        AppRun.idle();
        // The 全部 page (no status filter): every status page's list is laid out at once, and
        // another page's reply can come first.
        View root = null;
        // Walks the pages held by the orders fragment's child manager and keeps the page whose
        // type argument equals CargoOrderStatusEnum.Rejected's code. If several pages match, the
        // last one wins; if none match, root stays null.
        for (Fragment page : find(home.getSupportFragmentManager(), FahuoItemFragment.class).getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == CargoOrderStatusEnum.Rejected.getCode()) {
                root = page.getView();
            }
        }
        // Copied into a local that is never reassigned, because the waitFor lambda cannot capture
        // root, which the loop reassigns.
        View all = root;
        // The list fills from a server reply, so the row must exist before it is clicked.
        AppRun.waitFor(() -> AppRun.item(all, R.id.swipeload_recycle, row) != null);
        AppRun.item(all, R.id.swipeload_recycle, row).performClick();
        View detail = AppRun.next().getWindow().getDecorView();
        // The detail shows the number, a full-width space, then 复制. Seeing that text means the
        // order has loaded, not just the screen.
        AppRun.waitFor(() -> AppRun.texts(detail).contains(number + "　复制"));
        return detail;
    }

    /**
     * Depth-first search that returns the first fragment of the given type. Each fragment is
     * tested first, and its child fragments are searched only if it is added. Returns null when
     * the tree holds no such fragment.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Linear scan by id. Because the id goes through String.valueOf, both 200 and "200" match a
     * stored "200". Returns null instead of failing when nothing matches, so a missing record
     * shows up as a NullPointerException at the caller.
     */
    private JSONObject record(String kind, Object id) {
        for (JSONObject r : run.server.records(kind)) {
            if (String.valueOf(id).equals(r.getString("id"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * Taps a ListView row. The row view is built from the adapter at that position and passed with
     * the position as both position and id, then AppRun.idle runs before the caller checks
     * anything.
     */
    private static void pickRow(View root, int listId, int position) {
        ListView list = root.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppRun.idle();
    }

    @Test
    public void refundingTheDepositReturnsItToTheCarrier() throws Exception {
        AppRun.click(openOrder(0, "20260101200"), R.id.fysinfo_tuidingjinback1);
        Activity refund = AppRun.next();
        View root = refund.getWindow().getDecorView();
        // The refund screen shows the order's deposit of 500.
        assertTrue(AppRun.texts(root).contains("￥500.0"));

        // Row 2 is a preset reason; its text is stored as the pay order's refundMemo.
        pickRow(root, R.id.tuikuan_listview, 2);
        AppRun.click(root, R.id.tuikuan_sub);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(refund::isFinishing);

        // After the refund, order 200's depositStatus is 2, and the 500 appears as user 2's
        // amount. User 2 is also the rating target in the test below.
        assertEquals(2, record("cargoOrder", 200).getIntValue("depositStatus"));
        assertEquals("双方协商取消", record("payOrder", 300).getString("refundMemo"));
        assertEquals(500, record("user", 2).getIntValue("amount"));
    }

    @Test
    public void aRefundNeedsAReason() throws Exception {
        AppRun.click(openOrder(0, "20260101200"), R.id.fysinfo_tuidingjinback1);
        View root = AppRun.next().getWindow().getDecorView();

        // The first submit, with no row chosen, is refused by toast. Row 3 needs typed text, so
        // submitting it empty is refused as well. depositStatus stays 1.
        AppRun.click(root, R.id.tuikuan_sub);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        pickRow(root, R.id.tuikuan_listview, 3);
        AppRun.click(root, R.id.tuikuan_sub);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, record("cargoOrder", 200).getIntValue("depositStatus"));
    }

    @Test
    public void ratingTheCarrierOfADeliveredOrderKeepsTheComment() throws Exception {
        View detail = openOrder(1, "20260101201");
        // Order 201 is the delivered order, and its detail hides the invoice qualification row.
        assertFalse(detail.findViewById(R.id.fysinfo_zengpiao).isShown()); // no invoice, no 增票资质 row
        AppRun.click(detail, R.id.fysinfo_pingjia);
        Activity rate = AppRun.next();
        assertEquals(HuozhuPingjiaActivity.class, rate.getClass());
        View root = rate.getWindow().getDecorView();
        ((MaterialRatingBar) root.findViewById(R.id.pingjia_ratingbar)).setRating(5);
        AppRun.type(root, R.id.pingjia_edit, "运输及时，服务周到");
        AppRun.click(root, R.id.pingjia_sub);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(rate::isFinishing);

        // The comment stores the order id and the carrier's user id as strings, and the star count
        // as level.
        JSONObject comment = run.server.records("cargoOrderComment").get(0);
        assertEquals("201", comment.getString("cargoOrderId"));
        assertEquals("2", comment.getString("targetUserId"));
        assertEquals(5, comment.getIntValue("level"));
        assertEquals("运输及时，服务周到", comment.getString("content"));
    }

    @Test
    public void aLowRatingNeedsTenCharactersOfReason() throws Exception {
        AppRun.click(openOrder(1, "20260101201"), R.id.fysinfo_pingjia);
        View root = AppRun.next().getWindow().getDecorView();
        ((MaterialRatingBar) root.findViewById(R.id.pingjia_ratingbar)).setRating(2);
        // With 2 stars chosen, the dialog demands at least ten characters; the three characters
        // typed here are refused.
        AppRun.type(root, R.id.pingjia_edit, "太慢了");
        AppRun.click(root, R.id.pingjia_sub);

        assertTrue(AppRun.dialogText().contains("您选择了差评，必须要填写不少于10字的评价内容哦~"));
        assertEquals(1, run.server.records("cargoOrderComment").size());
    }

    // The ratings others gave me
    @Test
    public void myRatingsListTheCommentsAboutMe() throws Exception {
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        View me = home.getWindow().getDecorView();
        // The Me page fills its entries after the tab switch, so the entry is awaited before it is
        // clicked.
        AppRun.waitFor(() -> AppRun.shown(me, "我的评价") != null);
        AppRun.clickShown(me, "我的评价");
        View list = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(list, R.id.recycle, 0) != null);

        assertTrue(AppRun.texts(AppRun.item(list, R.id.recycle, 0)).contains("货主爽快，装货准时"));
    }

    @Test
    public void trackingTheVehicleShowsItsReportsAndThePaidTrack() throws Exception {
        AppRun.click(openOrder(0, "20260101200"), R.id.fysinfo_cartracerela);
        Activity track = AppRun.next();
        View root = track.getWindow().getDecorView();
        // 运输中 appearing means the vehicle's reports have loaded.
        AppRun.waitFor(() -> AppRun.texts(root).contains("运输中"));
        assertTrue(AppRun.texts(AppRun.item(root, R.id.cargoguiji_recyclerView, 0)).contains("到达湖北省武汉市汉阳区附近"));
        // The fixture user has one precise-location query left.
        assertTrue(AppRun.texts(root).contains("精准定位（剩余1次）"));

        // Spending that query appends the paid track's points, which is why row 2 of the list
        // appears only after the reply.
        AppRun.click(root, R.id.cargoguiji_linear);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定查询");
        AppRun.waitFor(() -> AppRun.item(root, R.id.cargoguiji_recyclerView, 2) != null);

        assertTrue(AppRun.texts(AppRun.item(root, R.id.cargoguiji_recyclerView, 2)).contains("到达陕西省汉中市附近"));
        // the route from the start city (上海) through the reported points to the end city (成都) is planned
        assertNotEquals("路线规划失败", ShadowToast.getTextOfLatestToast());
        // The query is recorded with the plate and the start and end city coordinates, compared
        // within 0.1. The user's locateTimes drops from 1 to 0.
        assertEquals("川A12345", run.server.records("vehicleInquiry").get(0).getString("plateNumber"));
        assertEquals(31.2, run.server.records("vehicleInquiry").get(0).getDoubleValue("startCityLat"), 0.1);
        assertEquals(103.9, run.server.records("vehicleInquiry").get(0).getDoubleValue("endCityLon"), 0.1);
        assertEquals(0, record("user", 1).getIntValue("locateTimes"));
    }

    @Test
    public void aTrackQueryWithoutPackageLeftOffersToBuyOne() throws Exception {
        AppRun.click(openOrder(0, "20260101200"), R.id.fysinfo_cartracerela);
        View root = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("运输中"));
        AppRun.click(root, R.id.cargoguiji_linear);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定查询");
        AppRun.waitFor(() -> AppRun.item(root, R.id.cargoguiji_recyclerView, 2) != null);
        // The second query finds no queries left. It gets the package-used-up dialog instead of
        // being sent, so only the first vehicleInquiry exists.
        AppRun.click(root, R.id.cargoguiji_linear);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定查询");
        AppRun.waitFor(() -> AppRun.dialogText().contains("您的定位查询套餐已用完"));
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "去购买");

        // 去购买 starts BuyCarActivity, which is read from the application's shadow as the next
        // started activity.
        assertEquals(BuyCarActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, run.server.records("vehicleInquiry").size());
    }

    @Test
    public void changingTheInvoiceQualificationOfTheOrderKeepsIt() throws Exception {
        // The 增票资质 row opens the invoice qualification screen, whose record here is 700.
        AppRun.clickText(openOrder(0, "20260101200"), "增票资质");
        Activity invoice = AppRun.next();
        assertEquals(ZengpiaoActivity.class, invoice.getClass());
        View root = invoice.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("顺达物流有限公司"));
        // Fields stay read-only until the toolbar's edit action is pressed.
        assertFalse(root.findViewById(R.id.zengpiao_bankno).isEnabled());

        AppRun.click(root, R.id.toolbar_bianji);
        AppRun.type(root, R.id.zengpiao_bankno, "6222000000000002");
        AppRun.click(root, R.id.zengpiao_submit);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(invoice::isFinishing);

        assertEquals("6222000000000002", record("invoiceQualification", 700).getString("bankAccount"));
    }

    @Test
    public void theInvoiceQualificationChecksItsFields() throws Exception {
        AppRun.click(openOrder(0, "20260101200"), R.id.fysinfo_zengpiao);
        View root = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("顺达物流有限公司"));
        AppRun.click(root, R.id.toolbar_bianji);

        // The first submit is refused for the five-digit phone. The second submit still has that
        // bad phone but gets the tax-number toast, so the empty tax number is checked before the
        // phone format. Record 700 keeps its stored phone.
        AppRun.type(root, R.id.zengpiao_phone, "12345");
        AppRun.click(root, R.id.zengpiao_submit);
        assertEquals("注册电话格式不正确", ShadowToast.getTextOfLatestToast());
        AppRun.type(root, R.id.zengpiao_shuino, "");
        AppRun.click(root, R.id.zengpiao_submit);
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());
        assertEquals("02166668888", record("invoiceQualification", 700).getString("phone"));
    }
}
