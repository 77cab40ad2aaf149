/*
 * Drives a user's points screens with Robolectric against a fixture server loaded from money.json.
 * The first test signs in for points, fails to afford one gift, buys another with the points, then
 * checks the exchange history and the point balance the server stored. The second test opens the
 * earning tasks and checks the state of one task's row. Each test builds a fresh AppRun in setUp
 * and stops it in tearDown, so every test starts from the fixture's records.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Points: daily sign-in, then a gift exchanged for the points; a gift the points don't cover. */
@RunWith(RobolectricTestRunner.class)
public class JifenJobTest {
    /**
     * A new instance is made for each test. Its server field holds the records the app writes, and
     * the assertions read those records back.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/money.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Reads the text of the TextView under root. The cast throws ClassCastException if the id
     * names some other kind of view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theSignInPointsBuyAGift() throws Exception {
        View jifen = AppRun.open(AppRun.tab(run.login("13800138001"), MainActivity.ME), R.id.wode_jifenlinear);
        AppRun.waitFor(() -> "0".equals(text(jifen, R.id.jifen_sum)));
        AppRun.click(jifen, R.id.jifen_qiandao);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.qiandao_confim);
        // Signing in moves the sum from 0 to 5. The gift bought below therefore has to cost no
        // more than 5, and the later wait for 0 shows that it costs exactly 5.
        AppRun.waitFor(() -> "5".equals(text(jifen, R.id.jifen_sum)));
        assertTrue(AppRun.texts(jifen).contains("签到"));

        View duihuan = AppRun.open(jifen, R.id.jifen_duihuan);
        AppRun.waitFor(() -> "5".equals(text(duihuan, R.id.duihuan_jifen)) && AppRun.texts(duihuan).contains("5元抵用券"));
        RecyclerView gifts = duihuan.findViewById(R.id.swipeMenuRecyclerView);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out. The
        // list is scrolled and the looper idled first so that the holder exists and the click
        // below does not throw.
        gifts.scrollToPosition(1);
        AppRun.idle();
        // The gift at position 1 costs more than the 5 points held. Only the shortfall dialog
        // appears, and the 5 points stay.
        gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.duihuan_buy).performClick();
        assertTrue(AppRun.dialogText().contains("您的积分不足"));

        gifts.scrollToPosition(0);
        AppRun.idle();
        gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duihuan_buy).performClick();
        ((AlertDialog) AppRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> "0".equals(text(duihuan, R.id.duihuan_jifen)));

        View history = AppRun.open(duihuan, R.id.toolbar_bianji);
        AppRun.waitFor(() -> AppRun.texts(history).contains("5元抵用券"));
        // The pattern ends in a space, so an entry matches only when today's date is followed by a
        // space rather than by more characters.
        String today = new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
        assertTrue(AppRun.texts(history).stream().anyMatch(t -> t.startsWith(today)));
        // Reads the stored user record rather than the screen: 5 points earned minus 5 spent
        // leaves 0.
        assertEquals(0, run.server.records("user").get(0).getIntValue("point"));
    }

    // The tasks that earn points
    @Test
    public void aTaskNotYetDoneIsNotShownAsCompleted() throws Exception {
        View jifen = AppRun.open(AppRun.tab(run.login("13800138001"), MainActivity.ME), R.id.wode_jifenlinear);
        View tasks = AppRun.open(jifen, R.id.jifen_get);
        AppRun.waitFor(() -> AppRun.texts(tasks).contains("完善个人信息"));

        // row limits the texts to this task's own row, so an 已完成 label shown on another task
        // cannot make the check pass.
        assertFalse(AppRun.texts(AppRun.row(tasks, "完善个人信息")).contains("已完成"));
    }
}
