package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J23: the shipper's orders (发货) in the Orders tab and an order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the Orders tab's header rows and its list
public class ShipperOrderJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Logs in as the shipper, opens the Orders tab's 全部 page and an order in it. */
    public static Activity openOrder(AppRun run, String carrier, String orderNumber) throws Exception {
        Activity home = run.login("13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.clickText(root, "订单");
        AppRun.clickText(root, "全部");
        try { AppRun.waitFor(() -> AppRun.texts(root).toString().contains("承运方：" + carrier)); } catch (AssertionError e) { System.out.println("TEXTS " + AppRun.texts(root)); dump(root, ""); throw e; }
        System.out.println(AppRun.texts(root));
        AppRun.clickText(root, "承运方：" + carrier);
        Activity detail = AppRun.next();
        View info = detail.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(info).toString().contains(orderNumber));
        return detail;
    }

    static void dump(View v, String in) {
        if (v.getId() == R.id.swipeload_recycle || v.getId() == R.id.loadinglayout || v.getId() == R.id.addressmanger_viewpager || v.getId() == R.id.swipeload_swipe) {
            System.out.println(in + v.getClass().getSimpleName() + " vis " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items " + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + " children " + ((android.view.ViewGroup) v).getChildCount() : ""));
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + " ");
    }

    @Test
    public void theOrdersTabListsMyOrdersAndOpensTheirDetail() throws Exception {
        Activity detail = openOrder(run, "李专线", "202601011101");
        System.out.println(AppRun.texts(detail.getWindow().getDecorView()));
    }
}
