/*
 * Robolectric tests that log in and drive the lines tab, its third-party sub-tab, the brand page
 * and the saved and regular lists. Each test checks both the texts on screen and the records kept
 * by the server that AppRun holds. setUp builds a new AppRun from lines.json before every test,
 * and tearDown stops it. The page helper is the common entry point: it finds a child fragment of
 * the lines tab by class and returns that fragment's view once a known line name can be scrolled
 * to. Later steps use texts, clicks and server records on that view.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.yc.video.player.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lines tab (tab 0): lines of other companies, their search, ad videos and third-party lines. */
@RunWith(RobolectricTestRunner.class)
public class LinesJobTest {
    /**
     * The harness for one test. It is replaced in setUp before every test, so server records are
     * read fresh in each test.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/lines.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The child page of the lines tab, once its first page of lines has come. */
    static View page(Activity home, Class<?> type, String shown) throws InterruptedException {
        // The lines tab is taken to be the first fragment of the home activity's support manager.
        // If another fragment is added ahead of it, the lookup searches the wrong tab. If there
        // are no fragments, get(0) throws.
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        // The first child fragment of the requested class wins. When none matches, the loop ends
        // in the AssertionError below, which names the class.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                AppRun.later(1500);
                // Success is defined as the expected text becoming reachable by scrolling the
                // fragment's view. This is how the helper knows the first page of lines has
                // arrived.
                AppRun.waitFor(() -> AppRun.scrollTo(f.getView(), shown) != null);
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void browseLinesSearchThemAndWatchAnAdVideo() throws Exception {
        Activity home = run.login("13800138000");
        // The list has loaded once the first expected line name is visible. The second name proves
        // that lines of more than one company appear.
        View page = page(home, FindZhuanxianFragment.class, "远航专线");
        assertNotNull(AppRun.scrollTo(page, "顺达物流"));
        View banner = home.findViewById(R.id.tv_banner);
        AppRun.waitFor(() -> AppRun.texts(banner).contains("远航专线广州至北京线路上新"));
        assertNotNull(AppRun.scrollTo(page, "远航专线宣传片"));
        // sorted by popularity, the most viewed line comes first
        AppRun.clickText(page, "智能排序");
        AppRun.clickItemText(AppRun.topWindow(), "人气优先");
        AppRun.waitFor(() -> AppRun.texts(AppRun.item(page, R.id.recycle, 0)).contains("远航沪线"));

        // The ad row's external image opens VideoActivity. The ad URL arrives in the "videoUrl"
        // extra, and the player container's first child must be a VideoPlayer.
        AppRun.row(page, "远航专线宣传片").findViewById(R.id.external_img).performClick();
        Activity video = AppRun.next();
        assertEquals(VideoActivity.class, video.getClass());
        assertEquals("https://ad.example/v.mp4", video.getIntent().getStringExtra("videoUrl"));
        FrameLayout player = video.findViewById(R.id.player_container);
        assertTrue(player.getChildAt(0) instanceof VideoPlayer);

        AppRun.click(page, R.id.zhaozhuanxian_seachlinear);
        Activity search = AppRun.next();
        View root = search.getWindow().getDecorView();
        // Searching with an empty box only raises the toast "search content cannot be empty". The
        // search screen stays open until a query is typed.
        AppRun.click(root, R.id.search_sousuo);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        AppRun.type(root, R.id.search_edit, "顺达");
        AppRun.click(root, R.id.search_sousuo);
        // A non-empty query finishes the search screen and filters the lines page.
        assertTrue(search.isFinishing());
        // The check waits for a line to disappear rather than for the match to appear. The
        // matching line was already on the page before the search, so only its absence proves the
        // list was refiltered.
        AppRun.waitFor(() -> AppRun.scrollTo(page, "远航专线") == null);
        assertNotNull(AppRun.scrollTo(page, "顺达物流"));
        // The page's search field shows the query after it comes back.
        assertEquals("顺达", ((android.widget.TextView) page.findViewById(R.id.zhaozhuanxian_text)).getText().toString());
    }

    @Test
    public void browseThirdPartyLinesAndPostOne() throws Exception {
        Activity home = run.login("13800138000");
        // "三方" (third party) switches to the third-party sub-tab, whose list holds a different
        // first line.
        AppRun.clickText(home.getWindow().getDecorView(), "三方");
        View page = page(home, SanfangFragment.class, "远航快运");

        AppRun.click(page, R.id.zhaozhuanxian_fab);
        Activity add = AppRun.next();
        View root = add.getWindow().getDecorView();
        // The start address is picked in a separate activity, one row per level: province, city,
        // district.
        AppRun.click(root, R.id.addsanfang_startaddress_rela);
        Activity picker = AppRun.next();
        View list = picker.getWindow().getDecorView();
        AppRun.clickRow(list, "广东省");
        AppRun.clickRow(list, "广州市");
        AppRun.clickRow(list, "天河区");
        AppRun.result(add, picker);
        AppRun.click(root, R.id.addsanfang_endaddress_rela);
        // The destination is chosen on a wheel in a dialog, and only a province is picked there.
        View wheel = AppRun.dialog().getWindow().getDecorView();
        AppRun.pick(wheel, "河南省");
        AppRun.clickText(wheel, "确定");
        AppRun.type(root, R.id.addsanfang_text, "冷藏快运");
        AppRun.click(root, R.id.addsanfang_addtext);
        // Submitting takes a confirm dialog. The add screen finishes only after the post goes
        // through.
        AppRun.click(root, R.id.addsanfang_sub);
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(add::isFinishing);

        // The first warehouse record is the new post. endCity must equal the province picked on
        // the wheel. startCity is only checked to contain the city, since the picker also adds the
        // other levels.
        com.alibaba.fastjson.JSONObject posted = run.server.records("warehouse").get(0);
        assertEquals("河南省", posted.getString("endCity"));
        assertTrue(posted.getString("startCity").contains("广州市"));
        assertEquals("冷藏快运", posted.getString("label"));
        // The new line must then show up in the third-party list.
        AppRun.waitFor(() -> AppRun.scrollTo(page, "冷藏快运") != null);
    }

    // What posting a third-party line checks
    @Test
    public void aThirdPartyLineNeedsAStartADestinationAndAType() throws Exception {
        Activity home = run.login("13800138000");
        AppRun.clickText(home.getWindow().getDecorView(), "三方");
        View page = page(home, SanfangFragment.class, "远航快运");
        AppRun.click(page, R.id.zhaozhuanxian_fab);
        Activity add = AppRun.next();
        View root = add.getWindow().getDecorView();
        // Each submit with a missing field raises a dialog, checked in this order: start,
        // destination, transport type.
        AppRun.click(root, R.id.addsanfang_sub);
        assertTrue(AppRun.dialogText().contains("请选择始发地"));
        AppRun.click(root, R.id.addsanfang_startaddress_rela);
        Activity picker = AppRun.next();
        AppRun.clickRow(picker.getWindow().getDecorView(), "北京市");
        AppRun.clickRow(picker.getWindow().getDecorView(), "朝阳区");
        AppRun.result(add, picker);
        AppRun.click(root, R.id.addsanfang_sub);
        assertTrue(AppRun.dialogText().contains("请选择目的地"));
        AppRun.click(root, R.id.addsanfang_endaddress_rela);
        // Confirming the wheel without scrolling accepts its first entry, which is enough to pass
        // the destination check.
        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        AppRun.click(root, R.id.addsanfang_sub);
        assertTrue(AppRun.dialogText().contains("请选择运输种类"));
        // Adding an empty transport type raises its own prompt, "please enter a transport type".
        AppRun.click(root, R.id.addsanfang_addtext);
        assertTrue(AppRun.dialogText().contains("请输入运输种类"));
        // The last check reads the server's warehouse records, so every rejection above must stop
        // before anything is posted.
        assertTrue(run.server.records("warehouse").stream().noneMatch(w -> "500".equals(w.getString("userId"))));
    }

    @Test
    public void brandLinesFromTheBrandPage() throws Exception {
        Activity home = run.login("13800138000");
        View root = home.getWindow().getDecorView();
        // "我的" (Me) opens the profile tab. The wode_goto row leads to a web page.
        AppRun.clickText(root, "我的");
        AppRun.later(500);
        AppRun.click(root, R.id.wode_goto);
        Activity web = AppRun.next();
        // Robolectric's shadow WebView returns the object the page exposes to JavaScript under the
        // name "webview". Calling its brandList method stands in for the page's script.
        Object page = shadowOf(LineUseJobTest.web(web.getWindow().getDecorView())).getJavascriptInterface("webview");
        java.lang.reflect.Method brandList = page.getClass().getMethod("brandList");
        // getMethod returns only public methods, but invoking one still fails if the declaring
        // class is not public. setAccessible avoids that.
        brandList.setAccessible(true);
        brandList.invoke(page);
        Activity brands = AppRun.next();
        assertEquals(VipLineActivity.class, brands.getClass());
        View list = brands.getWindow().getDecorView();
        // The brand list must contain the brand line and leave out the ordinary one.
        AppRun.waitFor(() -> AppRun.scrollTo(list, "远航专线") != null);
        assertNull(AppRun.scrollTo(list, "顺达物流"));
    }

    @Test
    public void savedLinesAndRegularLines() throws Exception {
        Activity home = run.login("13800138000");
        Activity info = LineUseJobTest.lineInfo(home);
        LineUseJobTest.showPage(info, run, 601);
        AppRun.click(info.getWindow().getDecorView(), R.id.lineinfo_shoucang);
        // The count waits for 2 after one tap, so the fixture already holds one favourite and the
        // tap adds the second.
        AppRun.waitFor(() -> run.server.records("myFavorite").size() == 2);
        // Closing the line page and letting the looper idle puts the home activity back on top
        // before its views are clicked.
        info.finish();
        AppRun.idle();

        View root = home.getWindow().getDecorView();
        // zhaozhuanxian_changyong opens a popup. Its two entries lead to the saved list and the
        // regular lines list.
        AppRun.click(root, R.id.zhaozhuanxian_changyong);
        AppRun.click(AppRun.topWindow(), R.id.line_pop_shoucang);
        Activity saved = AppRun.next();
        View favourites = saved.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.scrollTo(favourites, "顺达物流") != null);
        assertNull(AppRun.scrollTo(favourites, "远航专线"));
        AppRun.clickText(favourites, "司机"); // the saved driver: calling him is recorded
        AppRun.waitFor(() -> AppRun.scrollTo(favourites, "陈师傅") != null);
        AppRun.row(favourites, "陈师傅").findViewById(R.id.findcar_call).performClick();
        AppRun.waitFor(() -> !run.server.records("phoneCall").isEmpty());
        // The call is recorded with source "收藏列表" (favourites list) and the saved driver's id as
        // targetId.
        assertEquals("收藏列表", run.server.records("phoneCall").get(0).getString("source"));
        assertEquals("503", run.server.records("phoneCall").get(0).getString("targetId"));

        AppRun.click(root, R.id.zhaozhuanxian_changyong);
        AppRun.click(AppRun.topWindow(), R.id.line_pop_changyong);
        Activity regular = AppRun.next();
        View lines = regular.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.scrollTo(lines, "远航专线") != null);
        assertNull(AppRun.scrollTo(lines, "顺达物流"));
        AppRun.clickRow(lines, "远航专线");
        Activity line = AppRun.next();
        assertTrue(shadowOf(LineUseJobTest.web(line.getWindow().getDecorView())).getLastLoadedUrl().contains("/api/web/line/502?"));
    }
}
