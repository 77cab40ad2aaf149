/*
 * Covers company lines on the lines.json fixture. The tests publish a line from the lines page's
 * floating button, then give it a special price and delete it from the company's own list. They
 * also set a special price on a fixture line, refuse a special price typed with a dot, and check
 * the verification gate that sends an unverified account to its account info. The tests drive the
 * publish form, the place picker and the dialogs, then read the server's line records to see what
 * was stored, or that nothing was.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A company with verified identity and company publishes its lines and manages them. */
@RunWith(RobolectricTestRunner.class)
public class CompanyLineJobTest {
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
     * Must be called straight after the click that opens the picker, because it takes the next
     * started activity. It picks the province, then its 全市 row, and hands the picker's result to
     * caller.
     */
    static void pickCity(Activity caller, String province, String city) throws Exception {
        Activity picker = AppRun.next();
        View places = picker.getWindow().getDecorView();
        AppRun.clickRow(places, province);
        AppRun.clickRow(places, "全市");
        AppRun.result(caller, picker);
    }

    @Test
    public void publishACompanyLineThenDeleteItFromTheCompanyList() throws Exception {
        Activity home = run.login("13800138000");
        View list = LinesJobTest.page(home, FindZhuanxianFragment.class, "顺达物流");
        AppRun.click(list, R.id.zhaozhuanxian_fab);
        Activity publish = AppRun.next();
        assertEquals(FabuZhuanxianActivity.class, publish.getClass());
        View form = publish.getWindow().getDecorView();
        AppRun.click(form, R.id.fabuxianlu_startcity);
        pickCity(publish, "广东省", "广州市");
        // Submitting with only a start city is refused with a toast, before any dialog appears.
        AppRun.click(form, R.id.fabuxianlu_submit);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        AppRun.click(form, R.id.fabuxianlu_endcity);
        pickCity(publish, "上海市", "上海市");
        AppRun.type(form, R.id.fahuo_zhonghuo, "300");
        AppRun.type(form, R.id.fahuo_paohuo, "120");
        AppRun.type(form, R.id.fabuxianlu_beizhu, "每天发车");
        AppRun.click(form, R.id.fabuxianlu_submit);
        // 确定 in the confirm dialog sends the line, and the wait ends once the form is finishing.
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(publish::isFinishing);

        JSONObject line = null;
        // Keeps the last line belonging to user 500. If there is none, line stays null and the
        // asserts below throw. Cities are stored as province and city joined by a hyphen.
        for (JSONObject l : run.server.records("line")) {
            if ("500".equals(l.getString("userId"))) {
                line = l;
            }
        }
        assertEquals("广东省-广州市", line.getString("startCity"));
        assertEquals("上海市-上海市", line.getString("endCity"));
        assertEquals(300, line.getIntValue("heavy"));

        // once the list has come again with the new line, the button opens the company's lines
        Intent[] opened = new Intent[1];
        AppRun.waitFor(() -> {
            AppRun.click(list, R.id.zhaozhuanxian_fab);
            opened[0] = shadowOf(AppRun.app()).getNextStartedActivity();
            return opened[0].getComponent().getClassName().equals(CompanyLineActivity.class.getName());
        });
        // The poll has already taken the intent off the queue, so the activity is started from
        // that intent rather than through next().
        Activity company = AppRun.start(opened[0]);
        View lines = company.getWindow().getDecorView();
        // scrollTo returns null until a row with that text is found, so the wait also covers the
        // list loading.
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "每天发车") != null);
        AppRun.row(lines, "每天发车").findViewById(R.id.xianluitem_fabutejia).performClick();
        View special = AppRun.dialog().getWindow().getDecorView();
        // A special heavy price of 280 against the listed 300, which the row then shows as 280元/吨.
        AppRun.type(special, R.id.dialog_tehui_zhonghuo, "280");
        AppRun.click(special, R.id.pay_keyboard_submit);
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "280元/吨") != null);
        AppRun.row(lines, "每天发车").findViewById(R.id.xianluitem_delete).performClick();
        // After 删除, the test waits for both the toast and the row's absence. Then no line of user
        // 500 may remain on the server.
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "删除");
        AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "每天发车") == null);
        assertTrue(run.server.records("line").stream().noneMatch(l -> "500".equals(l.getString("userId"))));
    }

    // A special price on a line that the input file holds (and so gives no lineId)
    @Test
    public void aSpecialPriceOnALineOfTheInputIsKept() throws Exception {
        Activity home = run.login("13700000501");
        View list = LinesJobTest.page(home, FindZhuanxianFragment.class, "远航专线");
        AppRun.click(list, R.id.zhaozhuanxian_fab);
        Activity company = AppRun.next();
        assertEquals(CompanyLineActivity.class, company.getClass());
        View lines = company.getWindow().getDecorView();
        // This fixture line shows its destination as → 上海市-上海市; it is record 601 in the check
        // below.
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "→ 上海市-上海市") != null);
        AppRun.row(lines, "→ 上海市-上海市").findViewById(R.id.xianluitem_fabutejia).performClick();
        View special = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(special, R.id.dialog_tehui_zhonghuo, "290");
        AppRun.type(special, R.id.dialog_tehui_paohuo, "88");
        AppRun.click(special, R.id.pay_keyboard_submit);
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "290元/吨") != null);

        // Record 601 on the server now holds both promotion prices and a promotion flag of true.
        JSONObject line = run.server.records("line").stream().filter(l -> l.getIntValue("id") == 601).findFirst().get();
        assertEquals(290, line.getIntValue("heavyPromotion"));
        assertEquals(88, line.getIntValue("lightPromotion"));
        assertTrue(line.getBooleanValue("promotion"));
    }

    // The special prices are whole yuan; the pad's dot key gives no price
    @Test
    public void aSpecialPriceWithADotIsNotSent() throws Exception {
        Activity home = run.login("13700000501");
        View list = LinesJobTest.page(home, FindZhuanxianFragment.class, "远航专线");
        AppRun.click(list, R.id.zhaozhuanxian_fab);
        View lines = AppRun.next().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "→ 上海市-上海市") != null);
        AppRun.row(lines, "→ 上海市-上海市").findViewById(R.id.xianluitem_fabutejia).performClick();
        View special = AppRun.dialog().getWindow().getDecorView();
        // Focus decides which field the pad types into. The keys then press 2, 9, the dot and 5.
        special.findViewById(R.id.dialog_tehui_zhonghuo).requestFocus(); // the heavy price field, tapped
        for (int key : new int[]{R.id.pay_keyboard_two, R.id.pay_keyboard_nine, R.id.pay_keyboard_dian, R.id.pay_keyboard_five}) {
            AppRun.click(special, key);
        }
        AppRun.click(special, R.id.pay_keyboard_submit);
        // The dotted value is refused with a toast. After settle the dialog must still be showing,
        // so the entry can be corrected.
        assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        assertTrue(AppRun.dialog().isShowing());
        JSONObject line = run.server.records("line").stream().filter(l -> l.getIntValue("id") == 601).findFirst().get();
        // Neither promotion field exists on the record, so no price was sent.
        assertNull(line.get("heavyPromotion"));
        assertNull(line.get("lightPromotion"));
    }

    // The gate before publishing a company line
    @Test
    public void onlyAVerifiedCompanyMayPublishLines() throws Exception {
        Activity home = run.login("13900139000");
        View list = LinesJobTest.page(home, FindZhuanxianFragment.class, "顺达物流");
        AppRun.click(list, R.id.zhaozhuanxian_fab);
        // An unverified account gets this dialog instead of the publish form.
        assertTrue(AppRun.dialogText().contains("认证成功后才可以发布公司线路"));
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "查看账户信息");
        assertEquals(AccountInfoActivity.class, AppRun.next().getClass());
        // next() has taken AccountInfoActivity off the queue, and nothing else was started.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
