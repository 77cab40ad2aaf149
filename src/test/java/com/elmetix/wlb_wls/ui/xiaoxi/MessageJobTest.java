/*
 * Seeds messages.json, logs in and opens 消息中心 from the 我的 tab. It checks the unread counts per
 * kind, then the system list, one message's detail, and its deletion from the toolbar menu. Each
 * step is checked both in the UI and in the test server's accountMessage records, through
 * message(), which finds a record by title. Waits are used throughout, because counts, list rows
 * and record changes arrive after the screens open.
 */
package com.elmetix.wlb_wls.ui.xiaoxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.main.WodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The message centre counts unread messages per kind; a message opens, is marked read, and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/messages.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * A linear scan of the server's accountMessage records that returns the first record with this
     * exact title, or null when none matches, which is how the deletion is checked.
     */
    private JSONObject message(String title) {
        List<JSONObject> all = run.server.records("accountMessage");
        for (JSONObject m : all) {
            if (title.equals(m.getString("title"))) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void readingAndDeletingASystemMessage() throws Exception {
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        // The click goes only to the 我的 fragment's view.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WodeFragment) {
                AppRun.clickText(fragment.getView(), "消息中心");
            }
        }
        Activity centre = AppRun.next();
        TextView systemCount = centre.findViewById(R.id.message_systemnum);
        AppRun.waitFor(() -> systemCount.getText().toString().equals("1"));
        assertEquals("1", ((TextView) centre.findViewById(R.id.message_paynum)).getText().toString());
        // The order count is INVISIBLE, keeping its space, rather than showing 0.
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.message_ordernum).getVisibility());

        AppRun.click(centre.getWindow().getDecorView(), R.id.message_system);
        Activity list = AppRun.next();
        RecyclerView rows = list.findViewById(R.id.recycle);
        AppRun.waitFor(() -> AppRun.texts(rows).contains("欢迎使用"));
        // The list is expected to hold neither 他人的消息 nor 充值成功, though both are in the server
        // records.
        assertFalse(AppRun.texts(rows).contains("他人的消息"));
        assertFalse(AppRun.texts(rows).contains("充值成功"));

        AppRun.clickText(rows, "系统维护通知");
        Activity detail = AppRun.next();
        assertEquals("系统维护通知", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("本周六凌晨2点至4点系统维护。", ((TextView) detail.findViewById(R.id.xiaoxi_info_content)).getText().toString());
        // Opening the detail marks the record read on the server; the system count then hides,
        // because its one unread message has been read.
        AppRun.waitFor(() -> message("系统维护通知").getBooleanValue("read"));
        AppRun.waitFor(() -> systemCount.getVisibility() == View.INVISIBLE);

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // Fires the delete item by its id through the toolbar's menu rather than through a tap.
        toolbar.getMenu().performIdentifierAction(R.id.action_del, 0);
        AppRun.waitFor(detail::isFinishing);
        assertEquals(null, message("系统维护通知"));
        // Only the opened message is deleted; 欢迎使用 stays on the server.
        assertTrue(message("欢迎使用") != null);
        // The list behind the detail screen must refresh and drop the deleted row.
        AppRun.waitFor(() -> !AppRun.texts(rows).contains("系统维护通知"));
    }
}
