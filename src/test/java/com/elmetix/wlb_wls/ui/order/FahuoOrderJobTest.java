/*
 * Tests the shipper's side of the Orders tab against shipping.json: the listing with its status
 * counts, a keyword search and its clearing, and confirming delivery from an order's detail.
 * openOrder and allPage are shared with other tests. openOrder logs in as the shipper, opens 订单
 * then 全部 and the row of a given carrier, and waits until the detail shows orderNumber. listPage
 * walks the view tree for the tab's pagers and takes position 0 of the chosen pager's adapter, the
 * 全部 page.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shipper's orders (发货) in the Orders tab and an order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the Orders tab's header rows and its list
public class FahuoOrderJobTest {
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
        AppRun.clickItemText(root, "订单");
        AppRun.clickItemText(root, "全部");
        // Rows show 承运方： plus the carrier's name, so a carrier's row is found by that text, and
        // the wait covers the list's load.
        AppRun.waitFor(() -> AppRun.texts(root).toString().contains("承运方：" + carrier));
        AppRun.clickItemText(root, "承运方：" + carrier);
        Activity detail = AppRun.next();
        View info = detail.getWindow().getDecorView();
        // Waiting on orderNumber makes sure the detail shows the right order before callers read
        // it.
        AppRun.waitFor(() -> AppRun.texts(info).toString().contains(orderNumber));
        return detail;
    }

    /** The 全部 page of the shipper orders. */
    public static View allPage(View root) {
        return listPage(root, 0);
    }

    /** The 全部 page of one of the Orders tab's lists (0 发货, 1 承运). */
    static View listPage(View root, int list) {
        // Pagers are collected in view-tree order, so list picks them by position: 0 is the first
        // one found.
        java.util.List<androidx.viewpager.widget.ViewPager> pagers = new java.util.ArrayList<>();
        pagers(root, pagers);
        // Position 0 of the pager's adapter is the 全部 page.
        return ((androidx.fragment.app.FragmentPagerAdapter) pagers.get(list).getAdapter()).getItem(0).getView();
    }

    private static void pagers(View view, java.util.List<androidx.viewpager.widget.ViewPager> out) {
        // A view with the id addressmanger_viewpager is collected and not searched further; other
        // view groups are searched child by child.
        if (view.getId() == R.id.addressmanger_viewpager) {
            out.add((androidx.viewpager.widget.ViewPager) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                pagers(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theOrdersTabListsMyOrdersAndOpensTheirDetail() throws Exception {
        Activity home = run.login("13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "订单");
        AppRun.clickItemText(root, "全部");
        AppRun.waitFor(() -> AppRun.texts(root).toString().contains("承运方：王司机"));
        String list = AppRun.texts(root).toString();
        // The tab labels carry counts: one order waiting to be taken and three in transit.
        assertTrue(list, list.contains("待接单(1)") && list.contains("运输中(3)"));
        // Row texts come joined by ", ", so a route and its status match as one substring.
        assertTrue(list, list.contains("上海市-上海市 → 山东省-济南市, 待承运"));
        assertTrue(list, list.contains("江苏省-南京市 → 浙江省-杭州市, 运输中"));

        // searching the orders by a word of the cargo
        AppRun.click(root, R.id.order_searchLinear);
        Activity search = AppRun.next();
        AppRun.type(search.getWindow().getDecorView(), R.id.search_edit, "纺织");
        AppRun.click(search.getWindow().getDecorView(), R.id.search_sousuo);
        // 纺织 matches 王司机's order but not 李专线's, so 李专线's row leaves the 全部 page.
        AppRun.waitFor(() -> !AppRun.texts(allPage(root)).toString().contains("承运方：李专线"));
        assertTrue(AppRun.texts(allPage(root)).toString().contains("承运方：王司机"));
        // the X beside the keyword clears it: every order shows again
        AppRun.click(root, R.id.yonjgjin_searchImg);
        AppRun.waitFor(() -> AppRun.texts(allPage(root)).toString().contains("承运方：李专线"));
        // Clearing also empties the search field.
        assertEquals("", ((TextView) root.findViewById(R.id.order_searchEdit)).getText().toString());

        // the driver's order shows his vehicle; it waits for him to accept
        AppRun.clickItemText(root, "承运方：王司机");
        Activity detail = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).toString().contains("202601011102"));
        String shown = AppRun.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("承运人：王司机") && shown.contains("苏E12345") && shown.contains("待承运"));
    }

    @Test
    public void confirmingDeliveryCompletesTheOrder() throws Exception {
        Activity detail = openOrder(run, "李专线", "202601011101");
        View info = detail.getWindow().getDecorView();
        String shown = AppRun.texts(info).toString();
        // Order 202601011101 is 李专线's order for 苏州快线, still waiting for the shipper to pay.
        assertTrue(shown, shown.contains("承运人：李专线") && shown.contains("苏州快线") && shown.contains("等待货主支付"));

        // Confirming delivery asks for 确定 first; the app then offers to rate, which is declined
        // here with 稍后再说.
        AppRun.click(info, R.id.fysinfo_huosongdablack1);
        AppRun.dialogClick("确定");
        AppRun.waitFor(() -> AppRun.dialogText().contains("已成功确认收货，是否去评价对方？"));
        AppRun.dialogClick("稍后再说");

        AppRun.waitFor(() -> AppRun.texts(info).contains("货已送达"));
        // Record 1101 holds status 2 once the delivery is confirmed.
        assertEquals(2, run.server.records("cargoOrder").stream().filter(o -> "1101".equals(o.getString("id"))).findFirst().get().getIntValue("status"));
    }
}
