/*
 * Shows a portal web page in this screen through AgentWeb and lets the page call back into the app
 * through a JavaScript object named "webview". Before the page loads, the saved login token is
 * copied into a cookie for the portal host. The toolbar back button, the key handler and the
 * page's back() all follow one rule: step back in web history if possible, otherwise close the
 * screen. mAgentWeb is built in onCreate and read by every later handler.
 */
package com.elmetix.wlb_wls.ui.fangke

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.ShareUtil
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.ext.visible

class FangkeWebActivity : BaseRxDetailActivity() {

    /**
     * Must be set in onCreate before any back, key or bridge call reaches it.
     */
    var mAgentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            runOnUiThread {
                if (mAgentWeb!!.webCreator.webView.canGoBack()) {
                    mAgentWeb!!.webCreator.webView.goBack()
                } else {
                    this!!.finish()
                }
            }
        }
        findViewById<TextView>(R.id.toolbar_title).text = "数据中心"
        findViewById<ImageView>(R.id.toolbar_rightimage).setImageResource(R.mipmap.ab_share)
        findViewById<ImageView>(R.id.toolbar_rightimage).visible()
        findViewById<ImageView>(R.id.toolbar_rightimage).setOnClickListener {
            share()
        }

        val token = SharedPrefsUtil.getToken(this)
        if (!TextUtils.isEmpty(token)) {
            // Removes the "Bearer " prefix, so "Bearer abc" becomes "WLB_loginToken=abc". The
            // cookie is synced before go() so the first request carries it.
            AgentWebConfig.syncCookie("https://portal.example", "WLB_loginToken=" + token!!.replace("Bearer ", ""))
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.webbiew_linear), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary), 2)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go("https://portal.example/h5/index.html#/visitor/index")

        // The JavaScript object is registered once loading has started.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("webview", AndroidInterface(mAgentWeb!!, this))
    }

    private fun share() {
        // The stored user's id replaces %s at the end of the mini-program path.
        val path = String.format("/pages/personal-pack/pages/visitor-list/visitor-count?source=androidApp&sourceUserId=%s", SharedPrefsUtil.getUser(this).id)
        ShareUtil.shareApplet(this, "", "访客记录", path = path)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees each key first, for example Back stepping through web history; only keys
        // it leaves unhandled get the default handling.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    inner class AndroidInterface(var mAgentWeb: AgentWeb, var context: AppCompatActivity) {
        @JavascriptInterface
        fun back() {
            // Bridge calls arrive on a background thread, so WebView navigation is posted to the
            // UI thread.
            runOnUiThread {
                if (mAgentWeb.webCreator.webView.canGoBack()) {
                    mAgentWeb.webCreator.webView.goBack()
                } else {
                    context.finish()
                }
            }
        }

        @JavascriptInterface
        fun share(title: String?, path: String?, img: String?) {
            // Sends the page-supplied title, image and path to the same applet share that the
            // toolbar icon uses.
            ShareUtil.shareApplet(this@FangkeWebActivity, "", title!!, img, path!!)
        }

    }
}
