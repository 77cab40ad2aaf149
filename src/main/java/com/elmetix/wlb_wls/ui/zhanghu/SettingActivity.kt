/*
 * Shows the settings screen: on creation it fills in the toolbar title, app version, current cache
 * size and notification switch state, then sends every bound click through one `when` handler.
 * Logging out and clearing the cache run only after a confirm dialog. Turning the resident
 * notification off also asks first, while turning it on happens at once. The switch, the stored
 * preference and the notification are always changed together, and the remaining rows open other
 * screens or close this one.
 */
package com.elmetix.wlb_wls.ui.zhanghu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.login.LoginActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.ui.web.InviteBonusActivity
import com.elmetix.wlb_wls.util.CacheDataManager
import com.elmetix.wlb_wls.util.NoticationUtil
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.view.SwitchView

class SettingActivity : BaseRxDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Binding must follow setContentView so the clicked ids exist in the inflated layout, and
        // init runs last because it reads those views.
        ButterKnife.bind(this)
        init()
    }

    /**
     * Re-reads every displayed value from its source, which is why the cache dialog calls it again
     * to refresh the size text after clearing.
     */
    fun init(){
        findViewById<TextView>(R.id.toolbar_title).setText("设置")
        findViewById<TextView>(R.id.version_content).setText("当前版本号: "+version)
        findViewById<TextView>(R.id.cache_size).setText(CacheDataManager.getTotalCacheSize(this))
        // The switch mirrors the stored preference, not whether a notification is currently shown.
        findViewById<SwitchView>(R.id.setting_notify).isOpened=SharedPrefsUtil.openNotify(this)

    }
    @OnClick(R.id.login_out, R.id.cache_layout, R.id.account_destory_layout, R.id.circle_arrow, R.id.notify_layout,
            R.id.fankui_layout, R.id.register_layout,R.id.privacy_layout,R.id.message_layout,R.id.share_layout
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.login_out -> MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("确认退出登录吗？")
                    .contentColorRes(R.color.black)
                    .positiveText("退出")
                    .onPositive { dialog, which ->
                        dialog.cancel()
                        // keep the saved login name, clear the rest of the login data
                        SharedPrefsUtil.getValue(this, "login", "name", "")
                        .let {
                            // The name is read before clearEditor wipes the "login" store, then
                            // written back with IsFirst set to true; swapping the order would lose
                            // the name.
                            SharedPrefsUtil.clearEditor(this, "login")
                            SharedPrefsUtil.putValue(this, "login", "name", it)
                            SharedPrefsUtil.putValue(this, "login", "IsFirst", true)
                        }
                        // The login flag and the notification are both cleared before the login
                        // screen opens, so nothing tied to the old session remains.
                        SharedPrefsUtil.setisLogin(this, false)
                        NoticationUtil.close(this)
                        this.apply {
                            Intent(this, LoginActivity::class.java).apply {
                                // NEW_TASK with CLEAR_TASK empties the back stack so Back from
                                // login cannot return here. Inside the Intent's apply,
                                // startActivity(this) and finish() still reach the activity,
                                // because Intent has neither method and `this` in startActivity is
                                // the Intent.
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(this)
                                finish()
                            }
                        }
                    }
                    .negativeText("取消")
                    .show()
            R.id.account_destory_layout -> {
              startActivity(Intent(this,AccountLoginOutActivity::class.java))
            }
            R.id.cache_layout -> {
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认清理缓存吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("清理")
                        .onPositive { dialog, which ->
                            dialog.cancel()
                            CacheDataManager.clearAllCache(this)
                            // After clearing, only the cache size text really changes; the other
                            // fields are refilled with the same values.
                            init()
                        }
                        .negativeText("取消")
                        .show()
            }
            R.id.notify_layout -> {
               // The branch uses the switch's current position: when on, it asks before closing.
               // The dialog ignores outside touches and Back, so only its two buttons dismiss it.
               if (findViewById<SwitchView>(R.id.setting_notify).isOpened){
                   MaterialDialog.Builder(this)
                           .title("温馨提示")
                           .content("关闭后可能会让您错过实时订单、货源等重要消息，确定要关闭常驻通知栏吗？")
                           .contentColorRes(R.color.black)
                           .positiveText("关闭")
                           .onPositive { dialog, which ->
                               dialog.cancel()
                               // Only the positive button changes state; choosing cancel leaves
                               // the switch, the preference and the notification as they were.
                               findViewById<SwitchView>(R.id.setting_notify).isOpened=false
                               SharedPrefsUtil.setOpenNotify(this,false)
                               NoticationUtil.close(this)
                           }
                           .negativeText("取消")
                           .canceledOnTouchOutside(false).cancelable(false)
                           .show()
               }else{
                   // Turning on needs no confirmation: the switch, the notification and the stored
                   // preference are all set immediately.
                   findViewById<SwitchView>(R.id.setting_notify).isOpened=true
                   NoticationUtil.builde(this)
                   SharedPrefsUtil.setOpenNotify(this,true)
               }
            }
            R.id.share_layout -> {
               // Sends the stored user's code under the "code" extra for the invite page.
               startActivity(Intent(this, InviteBonusActivity::class.java)
                       .putExtra("code",SharedPrefsUtil.getUser(this).userCode)
               )
            }
            R.id.fankui_layout -> {
                startActivity(Intent(this, FankuiActivity::class.java))
            }
            R.id.register_layout -> {
                startActivity(Intent(this, WebViewActivity::class.java)
                        .putExtra("url", "http://www.app-site.example/zhucheInfo_line.html")
                        .putExtra("title", "注册协议")
                )
            }
            R.id.privacy_layout ->{
                // The privacy page gets a "show" flag of false and no "title" extra, unlike the
                // registration page above.
                startActivity(Intent(this, WebViewActivity::class.java)
                        .putExtra("url", "https://www.app-site.example/rule/privacy_protocol_line.html")
                        .putExtra("show", false)
                )
            }
            R.id.message_layout ->{
              startActivity(Intent(this,MessageSettingActivity::class.java))
            }
            R.id.circle_arrow -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Falls back to a fixed unknown-version label when the package lookup throws, so the version
     * text is always filled.
     */
    private val version: String
        get() {
            var verName = ""
            try {
                verName = packageManager.getPackageInfo(
                        packageName, 0).versionName
            } catch (e: Exception) {
                e.printStackTrace()
                verName = "版本号未知"
            }

            return verName
        }
}
