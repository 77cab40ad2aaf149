/*
 * Tests a carrier's order detail screen against shipper-orders.json. openOrder logs in as carrier
 * 13900139000, opens the Orders tab and taps a row of the rv_yunshu list. Row 0 is the order with
 * positions and 增票资质, and row 1 is a delivered order with no invoice that can be rated. Each test
 * waits for the part of the detail it needs, then checks either the server's comment record or the
 * screens opened from the detail.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.pingjia.ChengyunPingjiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The carrier's order detail (承运单详情): rating the shipper, the order's reported positions, the order's invoice
 * qualification.
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierOrderJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipper-orders.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The carrier: Home → Orders tab, which opens on 承运单 for a carrier → 全部 → the row's detail screen. */
    private View openOrder(int row) throws Exception {
        MainActivity home = (MainActivity) run.login("13900139000");
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        View root = home.getWindow().getDecorView();
        // The list fills after a request, so the row is polled for before it is clicked.
        AppRun.waitFor(() -> AppRun.item(root, R.id.rv_yunshu, row) != null);
        AppRun.item(root, R.id.rv_yunshu, row).performClick();
        Activity detail = AppRun.next();
        assertEquals(OrderInfoActivity.class, detail.getClass());
        return detail.getWindow().getDecorView();
    }

    @Test
    public void ratingTheShipperOfADeliveredOrder() throws Exception {
        View detail = openOrder(1);
        // The rating button only counts as shown after the detail's data has loaded, so it is
        // waited for.
        AppRun.waitFor(() -> detail.findViewById(R.id.orderinfo_pingjia).isShown());
        assertFalse(detail.findViewById(R.id.orderinfo_zengpiao).isShown()); // no invoice, no 增票资质 row
        AppRun.click(detail, R.id.orderinfo_pingjia);
        Activity rate = AppRun.next();
        assertEquals(ChengyunPingjiaActivity.class, rate.getClass());
        View root = rate.getWindow().getDecorView();
        ((MaterialRatingBar) root.findViewById(R.id.pingjia_ratingbar)).setRating(4);
        AppRun.click(root, R.id.pingjia_sub);
        // Confirms the rating; the rating screen finishes after the server accepts.
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(rate::isFinishing);

        JSONObject comment = run.server.records("cargoOrderComment").get(0);
        // The comment ties order 201 to target user 1, the shipper being rated.
        assertEquals("201", comment.getString("cargoOrderId"));
        assertEquals("1", comment.getString("targetUserId"));
        assertEquals(4, comment.getIntValue("level"));
    }

    @Test
    public void theOrderTrackListsThePositionsReported() throws Exception {
        View detail = openOrder(0);
        AppRun.waitFor(() -> detail.findViewById(R.id.orderinfo_cartracerela).isShown());
        AppRun.click(detail, R.id.orderinfo_cartracerela);
        View track = AppRun.next().getWindow().getDecorView();
        // Waiting for item 1 ensures both positions are listed before either is read.
        AppRun.waitFor(() -> AppRun.item(track, R.id.guiji_recycler, 1) != null);

        // Positions are listed with 湖北省武汉市汉阳区 first and 上海市嘉定区 second.
        assertTrue(AppRun.texts(AppRun.item(track, R.id.guiji_recycler, 0)).toString().contains("湖北省武汉市汉阳区"));
        assertTrue(AppRun.texts(AppRun.item(track, R.id.guiji_recycler, 1)).toString().contains("上海市嘉定区"));
    }

    @Test
    public void theInvoiceOrderShowsItsInvoiceQualification() throws Exception {
        View detail = openOrder(0);
        // The 增票资质 entry appears only after the detail loads, so its presence is awaited.
        AppRun.waitFor(() -> AppRun.find(detail, "增票资质") != null);
        AppRun.clickText(detail, "增票资质");
        View invoice = AppRun.next().getWindow().getDecorView();
        assertTrue(AppRun.texts(invoice).contains("顺达物流有限公司"));
    }
}
