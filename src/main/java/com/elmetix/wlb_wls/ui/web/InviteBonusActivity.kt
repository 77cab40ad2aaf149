/*
 * Loads the invite page for the code passed in the intent into an embedded AgentWeb view and
 * exposes a JavaScript object named "line" to that page. When page script calls invite with a JSON
 * string, the string is parsed into an InviteBonusEntity. The entity is passed to
 * shareInviteBonusEntity on the UI thread, which opens a share board for WeChat, WeChat Moments,
 * QQ and Qzone.
 */
package com.elmetix.wlb_wls.ui.web

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.InviteBonusEntity
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/*
*邀请好友activity
*
* */
class InviteBonusActivity : BaseRxDetailActivity() {

    /**
     * Assigned only in load, so reading it before load runs throws because it is lateinit.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        findViewById<TextView>(R.id.toolbar_title).text = "邀请好友"

        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            finish()
        }

        // load looks up webbiew_linear, so it has to run after setContentView.
        load()
    }


    public fun load() {
        // If the "code" extra is missing this is null, and Kotlin string concatenation then
        // appends the text "null" to the base address.
        val code = intent.getStringExtra("code")
        val intputString = "https://app.example/api/web/userInvite/"
        val sb = StringBuffer(intputString + code);
        // Attaches the web view to webbiew_linear at full size, shows the agentweb_error_page
        // layout when the main frame fails, and starts loading the page with go.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webbiew_linear), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(ContextCompat.getColor(this,R.color.colorPrimary),2)// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page,View.NO_ID)
                .createAgentWeb()
                .ready()
                .go(sb.toString())

        // Page script reaches the bridge under the global name "line", for example
        // line.invite(json).
        mAgentWeb.jsInterfaceHolder.addJavaObject("line", AndroidInterface(mAgentWeb, this))

    }

    inner class AndroidInterface(private val agent: AgentWeb, private val context: Activity) {

        /**
         * Android calls JavascriptInterface methods on a background bridge thread rather than the
         * main thread, which is why the share is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun invite(objectStr:String) {
            // Malformed JSON makes Gson throw here, before anything is posted to the UI thread.
            val entity = Gson().fromJson<InviteBonusEntity>(objectStr,InviteBonusEntity::class.java)

            context.runOnUiThread { shareInviteBonusEntity(entity) }
        }

    }

    fun shareInviteBonusEntity(entity: InviteBonusEntity) {
        val title = entity.shareTitle
        val desc = entity.shareDescription
        val url = StringBuffer(entity.shareUrl)
        val thumb = UMImage(this, entity.shareImage)

        val web = UMWeb(url.toString());
        web.title = title
        web.description = desc
        web.setThumb(thumb)

        // The board only lists the four platforms; the share itself runs in the click callback,
        // through a second ShareAction bound to whichever platform was tapped.
        ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback { snsPlatform, share_media -> ShareAction(this).setPlatform(share_media).withMedia(web).share() }.open()
    }
}
