/*
 * Drives a contract carrier's 合同 list in the Orders tab against waybill.json, with a tall screen
 * qualifier. The list lives in a HeTongItemFragment nested inside the home activity's fragments,
 * and its child fragments are one page per status. page taps a status tab and returns that page's
 * view. find locates the fragment by recursion. The tests select all orders on a page, run the
 * batch action, then read the server's cargoOrder records through order to check the new status or
 * plate number.
 */
package com.elmetix.wlb_wls.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A contract carrier takes a batch of contract orders, then loads them onto one vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContractOrderJobTest {
    private AppRun run;
    /**
     * Set at the start of each test, before page reads it.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/waybill.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Depth-first search that returns the first fragment of type in manager, else one found in the
     * child managers of added fragments, else null.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            // Child managers are only asked of added fragments, since getChildFragmentManager
            // throws for a fragment not attached to a host.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** One status page of the contract list (全部, 待接单, 运输中, ...), chosen by its tab. */
    private View page(int index, String tab) throws InterruptedException {
        AppRun.waitFor(() -> AppRun.texts(home.getWindow().getDecorView()).contains(tab));
        AppRun.clickItemText(home.getWindow().getDecorView(), tab);
        Fragment pages = find(home.getSupportFragmentManager(), HeTongItemFragment.class);
        // index is the page's position among the child fragments, in tab order: 1 for 待接单, 2 for
        // 运输中.
        return pages.getChildFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Finds one cargoOrder record by its id string and fails the test when there is none.
     */
    private JSONObject order(String id) {
        for (JSONObject o : run.server.records("cargoOrder")) {
            if (id.equals(o.getString("id"))) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    @Test
    public void takeContractOrdersInABatchAndLoadThem() throws Exception {
        home = (MainActivity) run.login("13800000013");
        // MainActivity.ORDER opens the Orders tab, where 合同 chooses the contract list.
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "合同");

        // The tab label carries the count of two waiting orders, so waiting on it also waits for
        // that count to load.
        View waiting = page(1, "待接单(2)");
        AppRun.waitFor(() -> AppRun.texts(waiting).contains("发货人 · 王货") && AppRun.texts(waiting).contains("接单( 0 )"));
        AppRun.settle();
        // With nothing selected, the batch button shows a hint dialog. It is dismissed so the next
        // dialog read is the confirmation.
        AppRun.click(waiting, R.id.htorder_updateBtn);
        assertTrue(AppRun.dialogText().contains("请选择你要操作的订单"));
        AppRun.dialog().dismiss();
        // The select control picks every order on the page, so the button's count goes from 0 to
        // 2.
        AppRun.click(waiting, R.id.htorder_select_ll);
        assertTrue(AppRun.texts(waiting).contains("接单( 2 )"));
        AppRun.click(waiting, R.id.htorder_updateBtn);
        assertTrue(AppRun.dialogText().contains("确认批量接单吗？"));
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "确定");
        // Status 1 on both 302 and 303 shows the batch accept reached the server for each order.
        AppRun.waitFor(() -> order("302").getIntValue("status") == 1 && order("303").getIntValue("status") == 1);

        View moving = page(2, "运输中(2)");
        // The two accepted orders now appear under 运输中.
        AppRun.waitFor(() -> AppRun.texts(moving).contains("发货人 · 王货") && AppRun.texts(moving).contains("装车( 0 )"));
        AppRun.settle();
        AppRun.click(moving, R.id.htorder_select_ll);
        AppRun.click(moving, R.id.htorder_updateBtn);
        // The bind-car dialog takes a plate and a phone, and confirming it asks once more before
        // the request is sent.
        View car = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(car, R.id.bindcar_number, "皖A88888");
        AppRun.type(car, R.id.bindcar_phone, "13600000000");
        AppRun.click(car, R.id.bindcar_confirm);
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(() -> "皖A88888".equals(order("303").getString("vehiclePlateNumber")));
        // Both orders get the plate in one batch, so 302 can be checked right after the wait on
        // 303.
        assertEquals("皖A88888", order("302").getString("vehiclePlateNumber"));
        // The button now reads 修改车号, with a selection count of 0.
        AppRun.waitFor(() -> AppRun.texts(moving).contains("修改车号( 0 )"));
    }

    /** A contract group's orders show once its shipper's header is tapped; an order opens its detail. */
    @Test
    public void shipperHeaderShowsItsOrdersAndAnOrderOpensItsDetail() throws Exception {
        home = (MainActivity) run.login("13800000013");
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "合同");

        View waiting = page(1, "待接单(2)");
        AppRun.waitFor(() -> AppRun.texts(waiting).contains("发货人 · 王货"));
        AppRun.settle();
        // A group's orders stay hidden under their shipper's header until the header is tapped.
        assertFalse(AppRun.texts(waiting).contains("上海 → 合肥"));
        AppRun.clickText(waiting, "发货人 · 王货");
        AppRun.waitFor(() -> AppRun.texts(waiting).contains("上海 → 合肥"));
        AppRun.clickText(waiting, "上海 → 合肥");
        Activity detail = AppRun.next();
        assertTrue(detail instanceof OrderInfoActivity);
        // The detail shows the order number followed by its 复制 action once its data has loaded.
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("20261201302　复制"));
    }
}
