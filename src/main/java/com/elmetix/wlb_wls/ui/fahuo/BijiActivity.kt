/*
 * Fetches a list of carrier price quotes for one shipment and lets the user open a quote's line
 * details, place a directed order with it, or phone the carrier. initView reads the query
 * (cargoPriceRequest) and the order template (cargoRequest) from the intent. request sends the
 * query and fills BijiAdapter, and row taps copy a quote's fields onto cargoRequest before it goes
 * to LineInfoActivity or ZhidinXiadan. Each call is built with getRequest, registered through
 * addSubscribe, observed on the main thread and parsed with fastjson into ApiResponse, where an
 * empty message counts as success. initView has to run before request because it fills the query.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.App
import com.elmetix.wlb_wls.MainActivity
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BijiAdapter
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent
import com.elmetix.wlb_wls.event.JumpEvent
import com.elmetix.wlb_wls.event.PaidanEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoPriceRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoPriceResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity
import com.elmetix.wlb_wls.ui.zhuanxian.VipLineActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.PaidanTipDialog
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import kotlinx.android.synthetic.main.activity_biji.*
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

/**
 * 比价列表
 */
class BijiActivity : BaseRxDetailActivity() {
    /**
     * Rows are CargoPriceResponse items; setNewData in request replaces them all at once, and
     * every click handler indexes into mAdapter.data by position.
     */
    var mAdapter = BijiAdapter(ArrayList())
    /**
     * Set from the "kuaiyun" extra; it picks which price-list endpoint request calls.
     */
    private var isKuaiyun = false// 快运
    /**
     * Page number sent with each query; refresh and reload reset it to 1 and no shown code
     * advances it, so only the first page of 20 quotes is fetched.
     */
    private var pageNo = 1
    /**
     * These defaults are replaced in initView by the "requestData" and "cargo" extras, and the
     * query object also gets the current location on each request.
     */
    private var cargoPriceRequest = CargoPriceRequest()
    private var cargoRequest = CargoRequest()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biji)
        initView()
        loadinglayout.status = 4
        request()
    }

    fun initView() {
        // The casts need both extras present with these types; a missing extra makes the cast fail
        // and onCreate stops here.
        cargoPriceRequest = intent.getSerializableExtra("requestData") as CargoPriceRequest
        cargoRequest = intent.getSerializableExtra("cargo") as CargoRequest
        isKuaiyun = intent.getBooleanExtra("kuaiyun", false)
        biji_recycle.layoutManager = LinearLayoutManager(this)
        biji_recycle.setHasFixedSize(true)
        // 刷新
        biji_swiperefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh and the reload button both restart from page 1; request stops the
        // refresh spinner in both its success and error branches.
        biji_swiperefresh.setOnRefreshListener {
            pageNo = 1
            request()
        }
        loadinglayout.setOnReloadListener(LoadingLayout.OnReloadListener { v ->
            loadinglayout.status = 4
            pageNo = 1
            request()
        })
        biji_recycle.adapter = mAdapter
        // Tapping a row opens the carrier's line page as a 指定 order ("zhidin") with the row's
        // quote already written into cargoRequest, so LineInfoActivity gets a filled order
        // template rather than the query.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, LineInfoActivity::class.java)
            // The same cargoRequest instance is kept for the whole screen. The fields set here
            // stay on it, so a later 指定 order from another row carries this row's forceBid.
            cargoRequest.bidUserId = (mAdapter.data[position]).userId//bidUserId	竞标用户id
            cargoRequest.bidAmount = (mAdapter.data[position]).amount//bidAmount	竞标价格
            cargoRequest.includeTax = (mAdapter.data[position]).includeTax
            cargoRequest.source = CargoSourceEnum.PAiDAN.getCode()
            cargoRequest.priceInfo = (mAdapter.data[position]).priceInfo
            cargoRequest.agingText = (mAdapter.data[position]).agingText
            cargoRequest.deliveryInfo = (mAdapter.data[position]).deliveryInfo
            cargoRequest.trunkInfo = (mAdapter.data[position]).trunkInfo
            cargoRequest.priceType = (mAdapter.data[position]).priceType
            cargoRequest.forceBid = true
            val bundle = Bundle()
            // userId is passed as a string under "uuid", while cargoRequest.bidUserId keeps the
            // raw value.
            bundle.putString("uuid", (mAdapter.data[position]).userId.toString())
            bundle.putBoolean("zhidin", true)
            bundle.putBoolean("biJiaLine", true)
            // This memo uses cargoRequest's cities, whereas the phone call memo below uses the
            // query's cities.
            bundle.putString("memo", cargoRequest.getStartCity() + "到" + cargoRequest.getEndCity())
            bundle.putSerializable("cargo", cargoRequest)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.findzhuanxina_item_call// 指定
                -> {
                    // cargoRequest is changed and the order sent only inside the dialog's confirm
                    // callback, so nothing happens until the user confirms.
                    val tipDialog = PaidanTipDialog(this)
                            .setOnDialogClickListener {
                                // The bid, price, timing, delivery and trunk fields and source are
                                // replaced before ordering. Everything else comes from the cargo
                                // extra and any earlier row tap.
                                cargoRequest.bidUserId = (mAdapter.data[position]).userId//bidUserId	竞标用户id
                                cargoRequest.bidAmount = (mAdapter.data[position]).amount//bidAmount	竞标价格
                                cargoRequest.includeTax = (mAdapter.data[position]).includeTax
                                cargoRequest.source = CargoSourceEnum.PAiDAN.getCode()
                                cargoRequest.priceInfo = (mAdapter.data[position]).priceInfo
                                cargoRequest.agingText = (mAdapter.data[position]).agingText
                                cargoRequest.deliveryInfo = (mAdapter.data[position]).deliveryInfo
                                cargoRequest.trunkInfo = (mAdapter.data[position]).trunkInfo
                                cargoRequest.priceType = (mAdapter.data[position]).priceType
                                ZhidinXiadan(cargoRequest)
                            }
                    tipDialog.show()
                }
                R.id.bijia_item_call_phone// 电话
                -> {
                    // The call is first recorded on the server with the carrier's phone, id,
                    // category "7", a source label and the route memo; callPhoneRequest opens the
                    // dialer only after that succeeds.
                    val callPhoneRequest = PhoneCallRequest()
                    callPhoneRequest.setCallPhone((mAdapter.data[position]).mobilePhone)
                    callPhoneRequest.setTargetId((mAdapter.data[position]).userId.toString())
                    callPhoneRequest.setCategory("7")
                    callPhoneRequest.setSource("比价列表")
                    callPhoneRequest.setMemo(cargoPriceRequest.startCity + "到" + cargoPriceRequest.endCity)
                    callPhoneRequest(callPhoneRequest)
                }
            }
        }
        biji_close.setOnClickListener {
            finish()
        }
    }

    fun request() {
        var url = "/api/v1/cargo/priceList"
        // Both endpoints take the same paged CargoPriceRequest body; only the path differs.
        if (isKuaiyun){
            url = "/api/v1/cargo/priceListByOrders"
        }
        val requestData = ApiPageRequest<CargoPriceRequest>()
        requestData.pageNum = pageNo
        requestData.pageSize = 20
        // When the app has a location fix, its coordinates overwrite lat/lng on the shared query;
        // with no fix, the values from the extra or from the last fix are sent unchanged.
        val bdmayLocation = App.getIntence().bdLocation
        if (bdmayLocation != null) {
            cargoPriceRequest.lat = bdmayLocation.latitude
            cargoPriceRequest.lng = bdmayLocation.longitude
        }
        requestData.data = cargoPriceRequest
        addSubscribe(getRequest(requestData, url)
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.i("hgj", result + "成功返回的数据")
                    biji_swiperefresh.setRefreshing(false)
                    // StringConvertVo hands back the body as a string, so fastjson parses it here,
                    // with a TypeReference keeping the ArrayList<CargoPriceResponse> generic type.
                    val apiResponse = JSON.parseObject<ApiResponse<ArrayList<CargoPriceResponse>>>(result, object : TypeReference<ApiResponse<ArrayList<CargoPriceResponse>>>() {

                    })
                    // A non-empty message is treated as a server error: it is shown as a toast and
                    // the current rows are left as they were.
                    if (TextUtils.isEmpty(apiResponse.message)) {
                        mAdapter.setNewData(apiResponse.data)
                    } else {
                        MyToast.toastShow(apiResponse.message, this)
                    }
                    // The empty check runs after either branch, so an error response on a screen
                    // with no rows also ends in the empty state, showing the empty image with no
                    // text and no button.
                    if (mAdapter.data.isEmpty()){
                        loadinglayout.status = 1
                        loadinglayout.setEmptyImage(R.drawable.ic_bijia_empty)
                        loadinglayout.setEmptyText("")
                        loadinglayout.setEmptyButtonVisible(View.GONE)
                    }else{
                        loadinglayout.status = 0
                    }
                }) { e ->
                    loadinglayout.status = 2
                    // On a network or parse failure the layout status is set to 2 and a toast
                    // reports the error; the rows already shown are kept.
                    e.printStackTrace()
                    biji_swiperefresh.setRefreshing(false)
                    MyToast.toastShow(e, this)
                })
    }

    /**
     * Posts the prepared cargoRequest to createCargoOrder. showLoading runs on subscribe and
     * dismissLoading runs first in both the success and error handlers, so the loading view is
     * taken down whatever the result.
     */
    fun ZhidinXiadan(cargoRequest: CargoRequest) {
        val requestData = ApiRequest<CargoRequest>()
        requestData.data = cargoRequest
        addSubscribe(getRequest(requestData, "/api/v1/cargo/createCargoOrder").getCall(StringConvertVo.create(), RxAdapter.create<String>()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading() }.subscribe({ result ->
            dismissLoading()
            Log.i("hgj", result + "成功返回的数据")
            val apiResponse = JSON.parseObject<ApiResponse<Any>>(result, object : TypeReference<ApiResponse<Any>>() {

            })
            if (TextUtils.isEmpty(apiResponse.message)) {
                MyToast.toastShow("派单成功", this)
                // On success the four events are posted for any subscribers before VipLineActivity
                // and WebViewActivity are closed through ActivityController, MainActivity is
                // started and this screen finishes.
                EventBus.getDefault().post(JumpEvent(1))
                EventBus.getDefault().post(FahuoItemEvent())
                EventBus.getDefault().post(HtYunshuInfoEvent())
                EventBus.getDefault().post(PaidanEvent())
                ActivityController.finishActivity(VipLineActivity::class.java)
                ActivityController.finishActivity(WebViewActivity::class.java)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else if (apiResponse.code == 900000) {
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content(apiResponse.message)
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive { dialog, which ->
                            dialog.cancel()
                            startActivity(Intent(this, AccountInfoActivity::class.java))
                        }
                        .show()
            } else {
                // Any other non-empty message goes to the base class's showDialog.
                showDialog(apiResponse.message)
            }
        }) { throwable ->
            dismissLoading()
            throwable.printStackTrace()
            showDialog(throwable)
        })
    }

    /**
     * Records the phone call on the server and dials data's number only when the response message
     * is empty; otherwise, or on failure, a toast is shown and nothing is dialed.
     */
    fun callPhoneRequest(data: PhoneCallRequest) {
        val requestData = ApiRequest<PhoneCallRequest>()
        requestData.data = data
        addSubscribe(getRequest(requestData, "/api/v1/phoneCall/create").getCall(StringConvertVo.create(), RxAdapter.create<String>()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading() }.subscribe({ result ->
            dismissLoading()
            Log.i("hgj", result + "成功返回的数据")
            val apiResponse = JSON.parseObject<ApiResponse<Any>>(result, object : TypeReference<ApiResponse<Any>>() {

            })
            if (TextUtils.isEmpty(apiResponse.message)) {
                callPhone(data.getCallPhone())
            } else {
                MyToast.toastShow(apiResponse.message, this)
            }
        }) { throwable ->
            dismissLoading()
            throwable.printStackTrace()
            MyToast.toastShow(throwable, this)
        })
    }

}
