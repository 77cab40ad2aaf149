/*
 * Screen for deleting the logged-in account. init shows the stored phone number with its middle
 * digits masked. The login_out button opens a confirmation dialog, and only its positive button
 * calls accountDestroy. accountDestroy posts to the account removal endpoint and reads the reply's
 * message field. An empty message counts as success: local login state is wiped and the app
 * restarts at LoginActivity in a fresh task. A non-empty message or a network error is shown in a
 * dialog instead.
 */
package com.elmetix.wlb_wls.ui.zhanghu

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.login.LoginActivity
import com.elmetix.wlb_wls.util.NoticationUtil
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0

class AccountLoginOutActivity : BaseRxDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_login_out)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "注销账号"

        val user = SharedPrefsUtil.getUser(this)
        var phoneNumber = user.mobilePhone
        // Replaces characters at indexes 3 to 6 with four stars, so "13812345678" becomes
        // "138****5678". A number shorter than 7 characters makes replaceRange throw.
        phoneNumber = phoneNumber.replaceRange(3, 7, "****")
        findViewById<TextView>(R.id.login_out_phone).text = "您即将注销${phoneNumber}的专线账户"
    }

    @OnClick(R.id.toolbar_back, R.id.account_call_phone, R.id.login_out)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.toolbar_back -> finish()
            R.id.account_call_phone -> callPhone(resources.getString(R.string.comp_phone))
            R.id.login_out -> {
                // The dialog cancels itself before accountDestroy runs, so the loading indicator
                // is not stacked on top of it.
                val dialog = MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认要注销账号吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("注销")
                        .onPositive { dialog, _ ->
                            dialog.cancel()
                            accountDestroy()
                        }
                        .negativeText("取消")
                dialog.show()
            }
        }
    }

    private fun accountDestroy() {

        // The request carries an empty string as its data.
        val apirequest = ApiRequest<String>()
        apirequest.data = ""
        addSubscribe(getRequest(apirequest, "/api/v1/account/remove")
                .getCall(StringConvertVo.create<String>(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Action0 {
                    // Runs when the subscription starts. Both the success and the error branch
                    // call dismissLoading, so the indicator is always cleared.
                    override fun call() {
                        showLoading()
                    }
                })
                .subscribe({ s ->
                    dismissLoading()
                    // The anonymous TypeReference subclass keeps the generic ApiResponse type, so
                    // fastjson can parse the reply.
                    val textApiResponse = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {

                    })
                    // TextUtils.isEmpty is true for null as well as "", so a reply with no message
                    // is treated as success.
                    if (TextUtils.isEmpty(textApiResponse.message)) {
                        SharedPrefsUtil.clearEditor(this, "login")
                        // Runs after clearEditor has emptied the "login" preferences, so this
                        // IsFirst flag survives the clear.
                        SharedPrefsUtil.putValue(this, "login", "IsFirst", true)
                        SharedPrefsUtil.setisLogin(this, false)
                        NoticationUtil.close(this)

                        val intent = Intent(this, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // Back cannot return to screens that need the deleted account.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        this.startActivity(intent)

                        finish()
                    } else {
                        showDialog(textApiResponse.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    dismissLoading()
                    // Network and parse failures reach this branch and are shown through the
                    // Throwable overload of showDialog.
                    showDialog(throwable)
                }))
    }

}
