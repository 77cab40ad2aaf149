// Stand-in for AgentWeb's global settings (com.just.agentweb.AgentWebConfig): puts a cookie for
// a URL into the WebView cookie store.
package com.just.agentweb;

import android.webkit.CookieManager;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }
}
