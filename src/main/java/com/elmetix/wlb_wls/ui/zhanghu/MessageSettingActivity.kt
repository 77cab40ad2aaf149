/*
 * Shows the list of push-message types and lets the user switch each one on or off. onCreate first
 * runs init, which creates the adapter and its click handler, and then calls getMessageData, which
 * loads the list from the server into that adapter. Tapping a row calls changeMessageSetting,
 * which asks the server to flip that type's enabled flag. The row is changed locally only after
 * the server replies with an empty message. Failures while loading the list appear as toasts,
 * while failures while toggling appear as dialogs.
 */
package com.elmetix.wlb_wls.ui.zhanghu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.MessageItemAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.MessageSettingResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import com.lzy.okrx.RxAdapter

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0

/*
*消息设置
*
* */
class MessageSettingActivity : BaseRxDetailActivity() {

    /**
     * Created in init and used by both network callbacks and the click handler, so init must run
     * before getMessageData.
     */
    private lateinit var mAdapter: MessageItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_setting)
        ButterKnife.bind(this)

        init()

        getMessageData()
    }

    fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "语音设置"

        mAdapter = MessageItemAdapter()
        findViewById<RecyclerView>(R.id.message_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.message_recyclerview).adapter = mAdapter

        // position indexes mAdapter.data. Both the tapped item and its position are handed on,
        // because the reply handler writes back to the row by position.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val response = mAdapter.data[position]
            changeMessageSetting(response, position)

        }
    }

    @OnClick(R.id.toolbar_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.toolbar_back -> finish()
        }
    }


    /**
     * Fetches the full list of push-message types and replaces whatever the adapter held.
     */
    private fun getMessageData() {

        addSubscribe(getRequest(ApiRequest<Any>(), "/api/v1/account/pushType/list")
                .getCall(StringConvertVo.create<String>(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Action0 {
                    override fun call() {
                        showLoading()
                    }
                })
                .subscribe({ s ->
                    dismissLoading()
                    // The anonymous TypeReference keeps the nested generic type, so data is parsed
                    // as a list of MessageSettingResponse.
                    val textApiResponse = JSON.parseObject<ApiResponse<ArrayList<MessageSettingResponse>>>(s, object : TypeReference<ApiResponse<ArrayList<MessageSettingResponse>>>() {

                    })
                    if (TextUtils.isEmpty(textApiResponse.message)) {
                        // An empty or null message means success, and setNewData swaps in the
                        // server's list.
                        mAdapter.setNewData(textApiResponse.data)
                    } else {
                        MyToast.toastShow(textApiResponse.message, this@MessageSettingActivity)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    dismissLoading()
                    // The throwable is turned into display text by HttpUtils.getErrorText.
                    MyToast.toastShow(HttpUtils.getErrorText(throwable), this@MessageSettingActivity)
                }))

    }

    /**
     * Sends the state the user wants, not the current one. The local item stays unchanged until
     * the server confirms, so a failed request leaves the row as it was.
     */
    private fun changeMessageSetting(messageResponse: MessageSettingResponse, position: Int) {

        val apiRequest = ApiRequest<HashMap<String, Any>>()

        // Besides the inverted flag, the request carries the item's name and type unchanged.
        val map = HashMap<String, Any>()
        //加value取反
        map.put("enabled", !messageResponse.enabled)
        //加name
        map.put("name", messageResponse.name)
        //加type
        map.put("type", messageResponse.type)

        apiRequest.data = map

        addSubscribe(getRequest(apiRequest, "/api/v1/account/pushType/toggle")
                .getCall(StringConvertVo.create<String>(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Action0 {
                    override fun call() {
                        showLoading()
                    }
                })
                .subscribe({ s ->
                    dismissLoading()
                    val textApiResponse = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {

                    })
                    if (TextUtils.isEmpty(textApiResponse.message)) {
                        // Copies the value that was sent. For example, an item with enabled true
                        // sends false and, on success, the row becomes false.
                        mAdapter.data[position].enabled = map["enabled"] as Boolean
                        // Redraws only the toggled row instead of the whole list.
                        mAdapter.notifyItemChanged(position)
                    } else {
                        // A non-empty message means the server refused the change, and the row
                        // keeps its old state.
                        showDialog(textApiResponse.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    dismissLoading()
                    showDialog(throwable)
                }))
    }

}
