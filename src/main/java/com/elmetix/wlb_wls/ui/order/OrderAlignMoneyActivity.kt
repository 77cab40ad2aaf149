/*
 * Shows one freight-rate adjustment request for a cargo order and lets the user agree to it or
 * reject it. The order passed in the intent fills the header. requestAdjustment fetches the
 * adjustment by the intent's id and fills in the reason, the image grid, the new amount and the
 * crossed-out original amount. Each bottom button asks for confirmation first and only then calls
 * request, which posts the id to the agree or reject endpoint. An empty response message counts as
 * success and closes the screen; otherwise the message or error is shown in a dialog.
 */
package com.elmetix.wlb_wls.ui.order

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderAdjustmentRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAdjustmentResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.SimpleLoader

import kotlinx.android.synthetic.main.activity_updatemoney.*

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

class OrderAlignMoneyActivity : BaseRxDetailActivity() {
    lateinit var cargoOrderResponse: CargoOrderResponse
    private lateinit var adapterInfo: JiajiaAdapter
    var request = CargoOrderAdjustmentRequest()
    /**
     * Adjustment id sent as the request data for the get, agree and reject calls; it is empty when
     * the intent has no "id" extra.
     */
    var id = ""
    var add = true
    var showButton = true //是否显示底部的button
    /**
     * Built on the first image tap rather than at startup; the status bar height is passed to the
     * viewer's translucent-status setting.
     */
    private val iwHelper by lazy {
        ImageWatcherHelper.with(this, SimpleLoader()).setTranslucentStatus(Utils.calcStatusBarHeight(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_updatemoney)
        initView()
    }

    /**
     * Must run after setContentView because it reads the synthetic view references. The paint flag
     * OR keeps the view's existing flags and adds strike-through to the field that later shows
     * initialAmount, so the old price appears crossed out next to the new one.
     */
    fun initView() {
        //设置中划线
        updatemoney_money.paint.flags = updatemoney_money.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        toolbar_title.text = "修改运费申请"
        // The as-cast has no null handling, so a missing or differently typed "cargoOder" extra
        // throws here.
        cargoOrderResponse = intent.getSerializableExtra("cargoOder") as CargoOrderResponse
        id = intent.getStringExtra("id") ?: ""
        add = intent.getBooleanExtra("add", true)
        showButton = intent.getBooleanExtra("showButton", true)
        // Hides the bar and tips unless both add and showButton are true: add=true with
        // showButton=false hides them, and add=false hides them whatever showButton is.
        if (!add) {
            addmoney_bottomLinear.visibility = View.GONE
            addmoney_bottomtips.visibility = View.GONE
        } else {
            if (!showButton) {
                addmoney_bottomLinear.visibility = View.GONE
                addmoney_bottomtips.visibility = View.GONE
            }
        }
        GlideImageLoader.displayyuanImage(this, cargoOrderResponse.userAvatar, addmoney_head, R.mipmap.head_icon)
        addmoney_name.text = "${cargoOrderResponse.displayStartCity}一${cargoOrderResponse.displayEndCity}"
        addmoney_companyname.text = "发货人：${cargoOrderResponse.userName}"
        addmoneyRecyclerview.layoutManager = GridLayoutManager(this, 4)
        addmoneyRecyclerview.setHasFixedSize(true)
        adapterInfo = JiajiaAdapter(this, emptyList())

        //图片点击事件
        adapterInfo.run {
            setmCallback { v, array, list ->
                iwHelper.show(v, array, list)
            }
        }
        addmoneyRecyclerview.adapter = adapterInfo
        requestAdjustment()
        toolbar_back.setOnClickListener {
            finish()
        }
        //电话
        addmoney_calllinear.setOnClickListener {
            callPhone(cargoOrderResponse.shipperPhone)
        }

        //驳回
        addmoneyBohui.setOnClickListener {
            // The reject call is made only from the positive button; cancelling just closes the
            // dialog.
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("确定驳回申请吗")
                .negativeText("取消")
                .contentColorRes(R.color.black)
                .onPositive { _, _ ->
                    request(false)
                }.positiveText("确定").show()
        }
        addmoneyAlign.setOnClickListener {
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("确定同意修改吗")
                .negativeText("取消")
                .contentColorRes(R.color.black)
                .onPositive { _, _ ->
                    request(true)
                }.positiveText("确定").show()
        }
    }

    /**
     * align selects the endpoint: true posts to agree and false posts to reject. Loading is shown
     * on subscribe and dismissed on both result paths.
     */
    fun request(align: Boolean) {
        val request1 = ApiRequest<String>()
        request1.data = id
        addSubscribe(getRequest(request1, if (align) "/api/v1/cargoOrderAdjustment/agree" else "/api/v1/cargoOrderAdjustment/reject"
        ).getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading()
        }.subscribe({
            dismissLoading()
            // Success is judged only by an empty message; the data is parsed as Any and not read.
            val resData = JSON.parseObject<ApiResponse<Any>>(it, object : TypeReference<ApiResponse<Any>>() {})
            if (TextUtils.isEmpty(resData.message)) {
                MyToast.toastShow("操作成功", this)
                // Posted before finish so that EventBus subscribers of ZhaohuoYunshuEvent learn
                // that the request was handled.
                EventBus.getDefault().post(ZhaohuoYunshuEvent())
                finish()
            } else {
                showDialog(resData.message)
            }
        }, {
            dismissLoading()
            it.printStackTrace()
            showDialog(it)
        }))
    }


    /**
     * Runs once at startup with no retry, so a failure leaves the amounts and images unset and
     * shows only a dialog.
     */
    fun requestAdjustment() {
        val request1 = ApiRequest<String>()
        request1.data = id
        addSubscribe(getRequest(request1, "/api/v1/cargoOrderAdjustment/get"
        ).getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading()
        }.subscribe({
            dismissLoading()
            val resData = JSON.parseObject<ApiResponse<CargoOrderAdjustmentResponse>>(it, object : TypeReference<ApiResponse<CargoOrderAdjustmentResponse>>() {})
            if (TextUtils.isEmpty(resData.message)) {
                // If data is null but the message is empty, nothing on screen changes and no error
                // is shown.
                resData.data?.run {
                    adapterInfo.setImages(urlList)
                    updatemoney_memo.text = "修改运价说明：$reason"
                    updatemoney_newmoney.text = amount?.toString().removeZero()
                    updatemoney_money.text = initialAmount.toString().removeZero()
                }
            } else {
                showDialog(resData.message)
            }
        }, {
            dismissLoading()
            it.printStackTrace()
            showDialog(it)
        }))
    }
}
