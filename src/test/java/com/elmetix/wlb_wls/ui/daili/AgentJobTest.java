/*
 * Signs in as the approved member 13800138006 and works through the staff screen from 我的: adding
 * staff with an SMS code, the company invite list, claiming a task award and the commission
 * centre. openStaff opens that screen and waits until the seeded member 赵六 is listed. Tests check
 * shown texts and dialogs against the agentMember, agentTask and user records; the last test stops
 * the server to see how the centre behaves when nothing loads.
 */
package com.elmetix.wlb_wls.ui.daili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * An approved brand-logistics member manages staff and claims task awards. (Applying and paying the fee
 * start from DailIntentActivity, which nothing starts.)
 */
@RunWith(RobolectricTestRunner.class)
public class AgentJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/master-account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Activity openStaff() throws Exception {
        View home = run.login("13800138006").getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "员工管理") != null);
        AppRun.click(home, R.id.wode_zizhanghurela);
        Activity staff = AppRun.next();
        // The list loads asynchronously, so a known seeded name marks it as ready.
        AppRun.waitFor(() -> AppRun.find(staff.getWindow().getDecorView(), "赵六") != null);
        return staff;
    }

    @Test
    public void addingAStaffMemberWithTheirSmsCodeListsThem() throws Exception {
        Activity staff = openStaff();
        AppRun.click(staff.getWindow().getDecorView(), R.id.daili_addpersion);
        Activity add = AppRun.next();
        View root = add.getWindow().getDecorView();
        AppRun.type(root, R.id.register_phone, "13700137002");
        AppRun.click(root, R.id.register_yanzhengmatext);
        // The server keeps the last code sent to each phone, so waiting for it confirms the
        // request went through.
        AppRun.waitFor(() -> run.server.smsCode("13700137002") != null);

        String code = run.server.smsCode("13700137002");
        // Picks a code that is sure to differ from the real one, 111111 if the real one is 000000
        // and 000000 otherwise, to trigger 验证码错误 first.
        AppRun.type(root, R.id.register_yanzhengma, code.equals("000000") ? "111111" : "000000");
        AppRun.click(root, R.id.registerone_sub);
        AppRun.waitFor(() -> AppRun.dialogText().contains("验证码错误"));

        AppRun.type(root, R.id.register_yanzhengma, code);
        AppRun.click(root, R.id.registerone_sub);
        // After a correct code the add screen finishes and the staff list refreshes.
        AppRun.waitFor(add::isFinishing);

        TextView count = staff.findViewById(R.id.daili_yuangong);
        // The staff count becomes 2, which counts the newly added member.
        AppRun.waitFor(() -> "2".equals(count.getText().toString()));
        assertTrue(AppRun.texts(staff.findViewById(R.id.daili_recyclerview)).toString().contains("绑定时间："));
        assertEquals("13700137002", run.server.records("agentMember").get(0).getString("memberMobilePhone"));
    }

    @Test
    public void theCompanyInviteListShowsTheStaff() throws Exception {
        Activity staff = openStaff();
        AppRun.click(staff.getWindow().getDecorView(), R.id.daili_yongjincenterLinear);
        AppRun.click(AppRun.next().getWindow().getDecorView(), R.id.daili_gongsiyaoqingRela);
        View invites = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.item(invites, R.id.recycle, 0) != null);
        assertTrue(AppRun.texts(AppRun.item(invites, R.id.recycle, 0)).contains("李四"));
    }

    @Test
    public void claimingACompletedTaskPaysTheAwardIntoTheBalance() throws Exception {
        Activity staff = openStaff();
        AppRun.click(staff.getWindow().getDecorView(), R.id.daili_jindu);
        Activity tasks = AppRun.next();
        View root = tasks.getWindow().getDecorView();
        // The pager opens on the task in progress, where 0 of 6 orders are done.
        AppRun.waitFor(() -> AppRun.find(root, "订单完成数0/6单") != null);

        // the task in progress cannot be claimed; the finished first one can
        AppRun.click(root, R.id.jindu_lingqu);
        assertTrue(AppRun.dialogText().contains("您未完成当前任务"));
        ((androidx.viewpager.widget.ViewPager) tasks.findViewById(R.id.jindu_viewpager)).setCurrentItem(0);
        AppRun.idle();
        AppRun.click(root, R.id.jindu_lingqu);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "立即领取");
        AppRun.waitFor(() -> AppRun.dialogText().contains("已成功领取到余额"));

        JSONObject agent = null;
        // Keeps the last user whose id is 601; if none is found, agent stays null and the
        // assertion below fails.
        for (JSONObject u : run.server.records("user")) {
            if ("601".equals(u.getString("id"))) {
                agent = u;
            }
        }
        // compareTo ignores scale, so a stored 50.00 still equals 50.
        assertEquals(0, new BigDecimal("50").compareTo(agent.getBigDecimal("amount")));
        assertEquals(3, run.server.records("agentTask").get(0).getIntValue("status"));

        // the history lists the claimed task, not those in progress
        View history = AppRun.open(root, R.id.toolbar_history);
        AppRun.waitFor(() -> AppRun.texts(history).contains("任务一已完成并领取奖励"));
        // The history must not mention 任务二, which is still in progress.
        assertFalse(AppRun.texts(history).toString().contains("任务二"));
    }

    @Test
    public void withdrawingWaitsForTheCommissionCentreToLoad() throws Exception {
        Activity staff = openStaff();
        // With the server stopped, the centre can never load its data.
        run.server.stop();
        AppRun.click(staff.getWindow().getDecorView(), R.id.daili_yongjincenterLinear);
        Activity centre = AppRun.next();
        // Settling lets the failed requests finish, so the click below finds the centre in its
        // unloaded state.
        AppRun.settle();

        AppRun.click(centre.getWindow().getDecorView(), R.id.daili_tixian);
        assertFalse(centre.isFinishing());
        // Tapping 提现 before loading starts nothing and leaves the centre open.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
