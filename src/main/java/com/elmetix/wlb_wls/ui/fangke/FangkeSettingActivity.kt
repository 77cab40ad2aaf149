/*
 * Shows one switch for a notification sound setting. Its starting state comes from the boolean
 * "notify" intent extra. Each toggle sends the requested state to the server. Only a successful
 * reply sets the switch to that state, posts a FangkeEvent and shows a toast, while a server
 * message or a failure is shown in a dialog.
 */
package com.elmetix.wlb_wls.ui.fangke

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.FangkeEvent
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.SwitchView

import kotlinx.android.synthetic.main.activity_fangkesetting.*

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

class FangkeSettingActivity : BaseRxDetailActivity() {

    /**
     * Holds the starting value read from the intent. request works from its parameter, not from
     * this field.
     */
    var notify: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fangkesetting)
        init()
    }

    fun init() {
        notify = intent.getBooleanExtra("notify",false)
        // Assigned before the state listener is registered, so this initial value cannot trigger a
        // request.
        setting_switchview.isOpened = notify
        toolbar_back.setOnClickListener { finish() }
        toolbar_backimg.setImageResource(R.drawable.back_icon)

        initToolBar(toolbar)
        toolbar_title.text = "提示音设置"
        setting_switchview.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            // Each direction sends its target state to the server rather than reading the current
            // field.
            override fun toggleToOn(view: SwitchView) {
                request(true)
            }

            override fun toggleToOff(view: SwitchView) {
                request(false)
            }
        })
    }

    fun request(notify_in : Boolean){

        val apiRequest = ApiRequest<Any>()
        // The request body is just the bare boolean.
        apiRequest.setData(notify_in)
        addSubscribe(getRequest( apiRequest,"/api/v1/account/toggleViewNotify")
                .getCall(StringConvertVo(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The spinner is shown on subscribe and hidden again in both the success and
                    // the error callbacks.
                    setting_loading.visibility = View.VISIBLE
                }
                .subscribe({s->
                    setting_loading.visibility = View.GONE
                    val apiResponse : ApiResponse<Any>  = JSON.parseObject(s,object : TypeReference<ApiResponse<Any>>(){})
                    if (apiResponse.message.isNullOrEmpty()){
                        // Lets EventBus subscribers of FangkeEvent react only after the server has
                        // accepted the change.
                        EventBus.getDefault().post(FangkeEvent())
                        // The switch is set to the requested state only here. The ?. skips the
                        // assignment if the view reference is null.
                        setting_switchview?.isOpened = notify_in
                        showToast(if (notify_in) "已开启通知" else "已关闭通知")
                    }else{
                        // A server-side message is shown in a dialog, and this branch does not
                        // change the switch.
                        showDialog(apiResponse.message)
                    }
                },{
                    it.printStackTrace()
                    setting_loading.visibility = View.GONE
                    showDialog(it)
                })
        )
    }

}
