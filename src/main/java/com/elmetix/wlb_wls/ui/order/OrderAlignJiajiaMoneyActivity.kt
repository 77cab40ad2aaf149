/*
 * Displays a cargo order's surcharge adjustment as read-only and lets the user approve or reject
 * it. initView reads the order, the adjustment id and showButton from the intent and fills the
 * header. It sets up a four-column image grid, then calls getRequest_2 to load the images, reason
 * and amount. Approve and reject buttons show only when adjustStatus equals the Approving code and
 * showButton is true. Each button asks for confirmation before request posts the id to the agree
 * or reject endpoint; on success it toasts, posts a FahuoItemEvent on the default EventBus and
 * finishes.
 */
package com.elmetix.wlb_wls.ui.order

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderAdjustmentRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAdjustmentResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.SimpleLoader

import kotlinx.android.synthetic.main.activity_jiajiaalignmoney.*

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

//货源计加价
class OrderAlignJiajiaMoneyActivity : BaseRxDetailActivity() {
    var request = CargoOrderAdjustmentRequest()
    /**
     * Adjustment id sent as the only request data to the get, agree and reject endpoints; it
     * becomes an empty string when the "id" extra is absent.
     */
    var id = ""
    /**
     * Defaults to true when the extra is absent; false hides both action buttons whatever the
     * adjustment status is.
     */
    var showButton = true
    /**
     * Created lazily, so the image viewer is built only on the first thumbnail tap. The status bar
     * height lets it lay out under a translucent status bar.
     */
    private val iwHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(this, SimpleLoader()).setTranslucentStatus(Utils.calcStatusBarHeight(this))
    }
    private lateinit var adapterInfo: JiajiaAdapter
    private lateinit var cargoOrderResponse: CargoOrderResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jiajiaalignmoney)
        initView()
    }

    fun initView() {
        toolbar_title.text = "查看附加费"
        cargoOrderResponse =
            intent.getSerializableExtra("cargoOder") as CargoOrderResponse
        id = intent.getStringExtra("id") ?: ""
        showButton = intent.getBooleanExtra("showButton", true)
        addmoney_name.text = "${cargoOrderResponse.displayStartCity} 一 ${cargoOrderResponse.displayEndCity}"
        addmoney_companyname.text = "发货人：${cargoOrderResponse.userName}"
        GlideImageLoader.displayyuanImage(
            this@OrderAlignJiajiaMoneyActivity,
            cargoOrderResponse.userAvatar,
            addmoney_head,
            R.mipmap.head_icon
        )
        // Four thumbnails per row.
        addmoneyRecyclerview.layoutManager = GridLayoutManager(this, 4)
        addmoneyRecyclerview.setHasFixedSize(true)
        // Starts empty; getRequest_2 fills it through setImages once the adjustment arrives. The
        // callback passes the tapped view and the image lists to iwHelper.
        adapterInfo = JiajiaAdapter(this, emptyList())
        adapterInfo.setmCallback { imageView, imageGroupList, urlList ->
            iwHelper.show(imageView, imageGroupList, urlList)  //打开图片查看器
        }
        addmoneyRecyclerview.adapter = adapterInfo
        getRequest_2()
        // The amount and memo fields only display the loaded values, so editing is switched off.
        addmoney_money.isEnabled = false
        addmoneyMemo.isEnabled = false
        toolbar_back.setOnClickListener {
            finish()
        }
        //如果状态不是变更中，拒绝和同意按钮都不显示
        if (cargoOrderResponse.adjustStatus == null || cargoOrderResponse.adjustStatus != ChangeStatusEnum.Approving.code) {
            addmoneySubmit.visibility = View.GONE
            addmoneyBohui.visibility = View.GONE
        } else {
            addmoneySubmit.visibility = View.VISIBLE
            addmoneyBohui.visibility = View.VISIBLE
        }
        //拨打发货人电话
        addmoney_calllinear.setOnClickListener {
            callPhone(cargoOrderResponse.shipperPhone)
        }
        // This check must come after the status check, so a false showButton overrides the VISIBLE
        // state set there.
        if (!showButton) {
            addmoneyBohui.visibility = View.GONE
            addmoneySubmit.visibility = View.GONE
        }
        // Rejection happens only through the dialog's positive button, which calls request(false);
        // cancelling does nothing.
        addmoneyBohui.setOnClickListener {
            //驳回
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("确定驳回申请吗")
                .negativeText("取消")
                .contentColorRes(R.color.black)
                .onPositive { dialog, which ->
                    request(false)
                }
                .positiveText("确定")
                .show()
        }
        addmoneySubmit.setOnClickListener {
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("确定同意修改吗")
                .negativeText("取消")
                .contentColorRes(R.color.black)
                .onPositive { dialog, which ->
                    request(true)
                }
                .positiveText("确定")
                .show()
        }
    }

    //查询附加费
    fun getRequest_2() {
        // The request body carries just the adjustment id.
        val request1 = ApiRequest<Any>()
        request1.data = id
        addSubscribe(
            getRequest(request1, "/api/v1/cargoOrderAdjustment/get")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ o: String ->
                    dismissLoading()
                    // The body is parsed as an ApiResponse typed with CargoOrderAdjustmentResponse
                    // through an anonymous TypeReference subclass.
                    val response: ApiResponse<CargoOrderAdjustmentResponse> =
                            JSON.parseObject(
                                    o,
                                    object : TypeReference<ApiResponse<CargoOrderAdjustmentResponse>>() {}
                            )
                    // A null or empty message counts as success. Any other message is shown in a
                    // dialog, and the images, reason and amount stay blank.
                    if (response.message.isNullOrEmpty()) {
                        response.data?.let {
                            adapterInfo.setImages(it.urlList)
                            addmoneyMemo.setText(it.reason)
                            // The amount's string form goes through removeZero before it is shown
                            // in the disabled field.
                            addmoney_money.setText(it.amount.toString().removeZero())
                        }
                    } else {
                        showDialog(response.message)
                    }
                }) { throwable: Throwable ->
                    dismissLoading()
                    // Every failure hides the spinner first, matching the showLoading started in
                    // doOnSubscribe, then shows the error in a dialog.
                    throwable.printStackTrace()
                    showDialog(throwable)
                }
        )
    }


    /**
     * align true posts to the agree endpoint and false to the reject endpoint; both send only the
     * id.
     */
    fun request(align: Boolean) {
        //同意或者拒绝订单
        val request1 = ApiRequest<Any>()
        request1.data = id
        addSubscribe(
            getRequest(
                request1,
                if (align) "/api/v1/cargoOrderAdjustment/agree" else "/api/v1/cargoOrderAdjustment/reject"
            )
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ o: String ->
                    dismissLoading()
                    val response: ApiResponse<Any> =
                            JSON.parseObject(
                                    o,
                                    object : TypeReference<ApiResponse<Any>>() {}
                            )
                    if (response.message.isNullOrEmpty()) {
                        MyToast.toastShow("操作成功", this@OrderAlignJiajiaMoneyActivity)
                        // Posted before finish so FahuoItemEvent subscribers can react to the
                        // changed adjustment once this screen closes.
                        EventBus.getDefault().post(FahuoItemEvent())
                        finish()
                    } else {
                        // On a server message the screen stays open with the buttons still shown,
                        // so the user can try again.
                        showDialog(response.message)
                    }
                }) { throwable: Throwable ->
                    dismissLoading()
                    throwable.printStackTrace()
                    showDialog(throwable)
                }
        )
    }
}
