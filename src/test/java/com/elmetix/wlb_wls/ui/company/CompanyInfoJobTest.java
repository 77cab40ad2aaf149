/*
 * Opens 公司信息 from 我的 for two seeded accounts: the verified master reaches a WebViewActivity that
 * loads the H5 company page, with the login token set as a cookie, and the unverified account gets
 * a dialog pointing to its account information. The helper me() logs in and waits until the 我的 tab
 * shows both tiles before any click.
 */
package com.elmetix.wlb_wls.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A verified master account opens its company information, an H5 page signed in with the login token.
 * (The native company address and image screens are started by nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/master-account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private View me(String phone) throws Exception {
        View home = run.login(phone).getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        // Waiting for both tiles makes sure the tab has finished filling before 公司信息 is clicked.
        AppRun.waitFor(() -> AppRun.find(home, "公司信息") != null && AppRun.find(home, "数据中心") != null);
        return home;
    }

    @Test
    public void aVerifiedMasterOpensTheCompanyPagesSignedIn() throws Exception {
        AppRun.clickText(me("13800138001"), "公司信息");
        Activity page = AppRun.next();

        assertEquals(WebViewActivity.class, page.getClass());
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).contains("公司信息"));
        WebView web = AppRun.first(page.getWindow().getDecorView(), WebView.class);
        // Only the end of the URL is checked, so the test does not depend on the configured host.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/index.html#/company/list"));
        // The stored token carries a "Bearer " prefix; the cookie WLB_loginToken holds the bare
        // token for the web host.
        String token = SharedPrefsUtil.getToken(page).replace("Bearer ", "");
        assertTrue(CookieManager.getInstance().getCookie("https://webapp.example").contains("WLB_loginToken=" + token));
    }

    @Test
    public void anUnverifiedAccountIsSentToItsAccountInformation() throws Exception {
        AppRun.clickText(me("13800138000"), "公司信息");
        // The unverified account is stopped by a dialog instead of opening the page.
        assertTrue(AppRun.dialogText().contains("暂不能使用完善公司信息功能"));

        AppRun.clickText(AppRun.dialog().getWindow().getDecorView(), "查看账户信息");
        // The dialog's link starts AccountInfoActivity, checked by the class name of the started
        // intent.
        assertEquals(AccountInfoActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
