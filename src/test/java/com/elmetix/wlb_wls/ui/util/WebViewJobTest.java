/*
 * Logs in with bulletin.json, opens the 我的 tab and follows three links to web screens. Through
 * Robolectric's shadow it checks what the app gives each WebView: the last loaded URL or HTML
 * data, the toolbar title or the toolbar's absence, the login cookie, and the JavaScript
 * interface. wode() and webView() are shared by the tests to reach the tab's view and the first
 * WebView under a screen. The bridge's back method is called by reflection, since its class isn't
 * named here.
 */
package com.elmetix.wlb_wls.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.main.WodeFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Web pages. The pages are remote (outside hosts are blocked here), so what is checked is what the app
 * hands the WebView: the address or HTML, the title, the login cookie and the JavaScript bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/bulletin.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Switches the bottom bar to 我的 and lets the looper run so the fragment attaches. It then
     * returns the view of the first WodeFragment found, and fails with an AssertionError if the
     * tab never attached.
     */
    private View wode() throws Exception {
        MainActivity home = (MainActivity) run.login("13800138000");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WodeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * A depth-first search in child order that returns the first WebView met, the root itself
     * included, or null when the tree holds none; callers pass a decor view, so toolbar and
     * content are both searched.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAgreementPageGetsItsAddressTitleCookieAndBridge() throws Exception {
        AppRun.click(wode(), R.id.toolbar_rightimage);
        Activity settings = AppRun.next();
        AppRun.click(settings.getWindow().getDecorView(), R.id.register_layout);
        Activity page = AppRun.next();

        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("注册协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals("http://www.app-site.example/zhucheInfo_line.html", shadowOf(web).getLastLoadedUrl());
        // The saved token carries a Bearer prefix while the cookie holds the bare value, so the
        // prefix is stripped before the check.
        String token = SharedPrefsUtil.getToken(page).replace("Bearer ", "");
        assertTrue(CookieManager.getInstance().getCookie("https://webapp.example").contains("WLB_loginToken=" + token));

        Object bridge = shadowOf(web).getJavascriptInterface("webview");
        assertNotNull(bridge);
        bridge.getClass().getMethod("back").invoke(bridge); // the page's 返回 with no history closes the screen
        AppRun.idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePrivacyPageShowsWithoutToolbar() throws Exception {
        AppRun.click(wode(), R.id.toolbar_rightimage);
        Activity settings = AppRun.next();
        AppRun.click(settings.getWindow().getDecorView(), R.id.privacy_layout);
        Activity page = AppRun.next();

        // The privacy screen's toolbar is GONE, not just INVISIBLE, so no title is checked for it.
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());
        assertEquals("https://www.app-site.example/rule/privacy_protocol_line.html",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void theBulletinBannerOpensTheBulletinAsHtml() throws Exception {
        AppRun.clickText(wode(), "发货");
        Activity board = AppRun.next();
        // The banner is filled in after a request, so the wait needs both the row to be visible
        // and its title to match the seeded bulletin before clicking.
        AppRun.waitFor(() -> board.findViewById(R.id.xiaoheiban_titlelinear).getVisibility() == View.VISIBLE
                && ((TextView) board.findViewById(R.id.xiaoheiban_title)).getText().toString().equals("春节停运通知"));
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_titlelinear);
        Activity page = AppRun.next();

        assertEquals(XiaoheibanWebView.class, page.getClass());
        assertEquals("春节停运通知", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.xiaoheiban_webview);
        // The bulletin body reaches the WebView as HTML data through loadDataWithBaseURL, not as a
        // URL, so the shadow's last data is compared instead of an address.
        assertEquals("<p>春节期间夜间停运</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
