/*
 * Shows one cargo insurance order. It loads the order from the server by cargo id or by order id,
 * fills the header views and two pager fragments from the result, and shows only the action
 * buttons the response enables. Each action that changes the order (vehicle update, cancel) posts
 * to the server and, on success, reloads through request(), as does any BaoxianInfoEvent received
 * over EventBus. The policy PDF is shared from external storage if a matching file already exists,
 * otherwise it is downloaded first. The loaded order is kept in data, which the click handlers,
 * requestCar, requestCancel and the download path all read, so they need a successful request()
 * first.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter
import com.elmetix.wlb_wls.event.BaoxianInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoInsuranceOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoInsuranceOrderResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.toDateString
import com.elmetix.wlb_wls.util.constants.CargoInsuranceOrderStatusEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.Chepai_ColorPopupWindow
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import kotlinx.android.synthetic.main.activity_baoxianinfo.*
import java.io.File
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers

//保险详情界面

class BaoxianInfoActivity : BaseRxDetailActivity() {

    /**
     * The two BaoxianInfoFragment pages at index 0 and 1. setValue casts them by these indices and
     * the tab titles follow the same order, so the list order must stay fixed.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * A non-empty value makes request() look the order up by cargo. It is also sent with vehicle
     * updates.
     */
    var cargoId = ""
    /**
     * Used by request() only when cargoId is empty.
     */
    var baoxianId = ""
    /**
     * Assigned only when a load response has an empty message. Being lateinit, any read before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var data: CargoInsuranceOrderResponse


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baoxianinfo)
        ButterKnife.bind(this)
        // Registered here and unregistered in onDestroy, so change() receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this)
        init()
        request()
    }

    fun init() {
        toolbar_title.text = "保单详情"
        // Missing extras become empty strings, so the length check in request() can choose the
        // endpoint without null handling.
        cargoId = intent.getStringExtra("cargoId") ?: ""
        baoxianId = intent.getStringExtra("baoxianId") ?: ""
        fragments.add(BaoxianInfoFragment.newInstance(0))
        fragments.add(BaoxianInfoFragment.newInstance(1))
        baoxianinfo_viewpager.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, arrayOf("投保人", "被保人"))
        baoxianinfo_tablayout.setupWithViewPager(baoxianinfo_viewpager)
        // The pager is sized for page 0 at start, and onPageSelected resizes it for each page
        // selected afterwards.
        baoxianinfo_viewpager.resetHeight(0)
        baoxianinfo_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                baoxianinfo_viewpager.resetHeight(p0)
            }

        })
        // Shows the loading state before the first request. The reload listener repeats the same
        // request after an error.
        baoxianinfo_loading.setLoading()
        baoxianinfo_loading.setOnReloadListener {
            baoxianinfo_loading.setLoading()
            request()
        }
    }

    @OnClick(R.id.toolbar_back, R.id.baoxianinfo_lipei, R.id.baoxianinfo_download, R.id.baoxianinfo_car, R.id.baoxianinfo_pay, R.id.baoxianinfo_tui, R.id.baoxianinfo_baodan, R.id.baoxianinfo_tiaoyue)
    fun onClick(v: View) {
        // Only the ids in the @OnClick list above reach this handler.
        when (v.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.baoxianinfo_download -> {
                downLoad()
            }
            R.id.baoxianinfo_car -> {
                // The popup's callback passes a plate number and a type, and the type is sent to
                // the server as the plate color.
                Chepai_ColorPopupWindow(this) { number, type ->
                    requestCar(number, type)
                }.show()
            }
            R.id.baoxianinfo_lipei -> {
                val intent = Intent(this, BaoxianLipeiActivity::class.java)
                startActivity(intent)
            }
            R.id.baoxianinfo_baodan -> {
                val intent = Intent(this, LookBaodanActivity::class.java)
                // Reads the loaded order, so the order must already be loaded.
                intent.putExtra("url", data.policyFileUrl)
                startActivity(intent)
            }
            R.id.baoxianinfo_pay -> {
                val intent = Intent(this, BaoxianPayActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("money", data.insurancePremium)
                startActivity(intent)
            }
            R.id.baoxianinfo_tui -> {
                // Cancels only when the positive button is pressed. The negative button just
                // closes the dialog.
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定退保吗?")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive { _, _ ->
                            requestCancel()
                        }
                        .show()

            }
            R.id.baoxianinfo_tiaoyue -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.app.example/insurance_agreement.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
        }
    }

    /**
     * Any posted BaoxianInfoEvent reloads the whole order. None of the event's fields are read.
     */
    @Subscribe
    fun change(event: BaoxianInfoEvent) {
        baoxianinfo_loading.setLoading()
        request()
    }

    /**
     * Chooses the endpoint by cargoId. For example, cargoId "C1" queries getByCargoId with "C1",
     * while cargoId "" queries get with baoxianId. An empty message in the response counts as
     * success. Otherwise the loading layout switches to error and shows the response's error
     * field.
     */
    fun request() {

        val request = ApiRequest<Any>()
        var url = ""
        var id = ""
        if (cargoId.length > 0) {
            url = "/api/v1/cargoInsuranceOrder/getByCargoId"
            id = cargoId
        } else {
            url = "/api/v1/cargoInsuranceOrder/get"
            id = baoxianId
        }
        request.setData(id)
        addSubscribe(getRequest(request, url)
                .getCall<String>(StringConvertVo.create<Any>(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", "${s}成功返回的数据")
                    // The anonymous TypeReference subclass keeps the generic type, so fastjson
                    // builds data as a CargoInsuranceOrderResponse rather than a plain map.
                    val json = JSON.parseObject<ApiResponse<CargoInsuranceOrderResponse>>(s, object : TypeReference<ApiResponse<CargoInsuranceOrderResponse>>() {

                    })
                    if (TextUtils.isEmpty(json.message)) {
                        data = json.data
                        baoxianinfo_loading.setStatus(LoadingLayout.Success)
                        setValue()
                    } else {
                        baoxianinfo_loading.setStatus(LoadingLayout.Error)
                        baoxianinfo_loading.setErrorText(json.error)
                    }
                }, {
                    it.printStackTrace()
                    baoxianinfo_loading.setStatus(LoadingLayout.Error)
                    baoxianinfo_loading.setErrorText(HttpUtils.getErrorText(it))
                }))
    }

    /**
     * Sends the order id, the current cargoId and the chosen plate number and color to
     * updateVehicle. A loading dialog is shown on subscribe. On success a toast is shown and the
     * order is reloaded in full, so the plate shown comes from the server and not from the popup.
     */
    fun requestCar(number: String, color: String) {
        val request = ApiRequest<Any>()
        val cargorequest = CargoInsuranceOrderRequest()
        cargorequest.id = data.id
        cargorequest.cargoId = cargoId
        cargorequest.plateNumber = number
        cargorequest.plateColor = color
        request.setData(cargorequest)
        addSubscribe(getRequest(request, "/api/v1/cargoInsuranceOrder/updateVehicle")
                .getCall<String>(StringConvertVo.create<Any>(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", "${s}成功返回的数据")
                    val json = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {

                    })

                    if (TextUtils.isEmpty(json.message)) {
                        MyToast.toastShow("完善成功", this@BaoxianInfoActivity)
                        baoxianinfo_loading.setLoading()
                        request()
                    } else {

                        // The server's message appears in a dialog, and the page keeps its current
                        // content.
                        showDialog(json.message)
                    }
                }, {
                    // Hides the dialog, reports the error, and also sets the loading layout's
                    // error text.
                    dismissLoading()
                    it.printStackTrace()
                    showDialog(it)
                    baoxianinfo_loading.setErrorText(HttpUtils.getErrorText(it))
                }))
    }

    /**
     * Sends only the order id to the cancel endpoint. Success and failure are handled the same way
     * as in requestCar.
     */
    fun requestCancel() {
        val request = ApiRequest<Any>()
        request.setData(data.id)
        addSubscribe(getRequest(request, "/api/v1/cargoInsuranceOrder/cancel")
                .getCall<String>(StringConvertVo.create<Any>(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", "${s}成功返回的数据")
                    val json = JSON.parseObject<ApiResponse<Any>>(s, object : TypeReference<ApiResponse<Any>>() {

                    })
                    if (TextUtils.isEmpty(json.message)) {
                        MyToast.toastShow("申请退保成功", this@BaoxianInfoActivity)
                        baoxianinfo_loading.setLoading()
                        request()
                    } else {

                        showDialog(json.message)
                    }
                }, {
                    it.printStackTrace()
                    dismissLoading()
                    showDialog(it)
                    baoxianinfo_loading.setErrorText(HttpUtils.getErrorText(it))
                }))
    }

    /**
     * Copies the loaded order into the views. It is called only after a successful load, so data
     * is set by then.
     */
    fun setValue() {
        baoxianinfo_title.text = data.name
        baoxianinfo_status.text = CargoInsuranceOrderStatusEnum.byCode(data.status).description
        baoxianinfo_name.text = "被保险人：${data.insurantName}"
        baoxianinfo_date.text = "购买时间：${toDateString(data.startDate, DatetimeUtil.ZH_CN_DATETIME_PATTERN)}"
        baoxianinfo_number.text = "车牌号　：${data.plateNumber}"



        // Plate color code "2" gets colorPrimary and the first label. Any other value, including
        // empty, gets blurColor and the second label.
        if (data.plateColor == "2") {
            baoxianinfo_numbertype.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            baoxianinfo_numbertype.setBackgroundColor(ContextCompat.getColor(this, R.color.blurColor))
        }
        baoxianinfo_numbertype.text = if (data.plateColor == "2") "黄牌" else "蓝牌"
        // Html.fromHtml renders the amount in bold orange. removeZero is applied to both the
        // premium and the insured amount before display.
        baoxianinfo_money.text = Html.fromHtml("订单金额：<font color='#FD9000'><b>${removeZero(data.insurancePremium)}元</b></font>")
        baoxianinfo_sum.text = Html.fromHtml("投保金额：<font color='#FD9000'><b>${removeZero(data.insuranceAmount)}万元</b></font>")

        baoxianinfo_endate.text = "保险期限：${toDateString(data.startDate, DatetimeUtil.ZH_CN_DATETIME_HOURS)} 至 ${toDateString(data.endDate, DatetimeUtil.ZH_CN_DATETIME_HOURS)}"
        baoxianinfo_startcity.text = "${data.startProvince}${data.startCity}${data.startCounty}"
        baoxianinfo_endcity.text = "${data.endProvince}${data.endCity}${data.endCounty}"
        baoxianinfo_huotype.text = data.cargoTypeName
        baoxianinfo_huoname.text = data.cargoName

        // Both fragments get the same order, 200 ms later, through a post on the pager, using the
        // fixed indices from fragments.
        baoxianinfo_viewpager.postDelayed({
            val fragment = fragments[0] as BaoxianInfoFragment
            val fragment2 = fragments[1] as BaoxianInfoFragment
            fragment.setData(data)
            fragment2.setData(data)

        }, 200)

        // The plate row is hidden when the plate number is empty and shown otherwise.
        if (data.plateNumber.length == 0) {
            baoxianinfo_numberlinear.visibility = View.GONE
        } else {
            baoxianinfo_numberlinear.visibility = View.VISIBLE
        }
        // The server's show flags decide which actions appear. showPolicy controls the download
        // button, the view-policy entry and its divider together.
        if (data.showUpdateVehicle) {
            baoxianinfo_car.visibility = View.VISIBLE
        } else {
            baoxianinfo_car.visibility = View.GONE
        }
        if (data.showPay) {
            baoxianinfo_pay.visibility = View.VISIBLE
        } else {
            baoxianinfo_pay.visibility = View.GONE
        }
        if (data.showCancel) {
            baoxianinfo_tui.visibility = View.VISIBLE
        } else {
            baoxianinfo_tui.visibility = View.GONE
        }
        if (data.showClaim) {
            baoxianinfo_lipei.visibility = View.VISIBLE
        } else {
            baoxianinfo_lipei.visibility = View.GONE
        }
        if (data.showPolicy) {
            baoxianinfo_download.visibility = View.VISIBLE
            baoxianinfo_baodan.visibility = View.VISIBLE
            baoxianinfo_baodanline.visibility = View.VISIBLE
        } else {
            baoxianinfo_download.visibility = View.GONE
            baoxianinfo_baodan.visibility = View.GONE
            baoxianinfo_baodanline.visibility = View.GONE
        }
        // A non-empty reason is shown in its own view, which is hidden otherwise.
        if (data.reason.length > 0) {
            baoxianinfo_bohui.visibility = View.VISIBLE
            baoxianinfo_bohui.text = data.reason
        } else {
            baoxianinfo_bohui.visibility = View.GONE
        }

    }


    /**
     * Builds the path download/<prefix><id>.pdf under the external storage root. If that file
     * exists it is shared without a network call. Otherwise, or when the root is null, the policy
     * is downloaded from policyFileUrl.
     */
    fun downLoad() {
        val sdDir: File? = Environment.getExternalStorageDirectory()

        if (sdDir != null) {
            val path = sdDir.absolutePath + File.separator + "download" + File.separator + "物流宝电子保单-" + data.id + ".pdf"
            val file = File(path)
            if (file.exists()) {
                sharePdf(file)
            } else {
                down(data.policyFileUrl)
            }
        } else {
            down(data.policyFileUrl)
        }
    }

    /**
     * The request is tagged with this activity. On success the file is renamed, within the
     * directory it was saved to, to the same name pattern that downLoad looks for.
     */
    fun down(url: String) {
        OkGo.get(url)
                .tag(this)
                .execute(object : FileCallback() {
                    override fun onSuccess(file: File, call: Call, response: Response) {
                        // 将下载文件名替换为保单文件名
                        val newFile = File(file.parentFile, "物流宝电子保单-${data.id}.pdf")
                        // If the rename fails, the file is shared under its saved name.
                        sharePdf(if (file.renameTo(newFile)) newFile else file)
                        MyToast.toastShow("已下载到本地", this@BaoxianInfoActivity)
                    }

                    // The base class's error handling runs before the failure toast.
                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        MyToast.toastShow("下载失败，请检查网络后重试", this@BaoxianInfoActivity)
                    }
                })
    }

    /**
     * Matches the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun sharePdf(file: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.elmetix.wlb_wls.fileprovider", file))
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.absolutePath))
        }
        share.putExtra(Intent.EXTRA_SUBJECT, "分享文件...") // 分享的主题
        share.putExtra(Intent.EXTRA_TEXT, "分享文件...") // 分享的内容
        startActivity(Intent.createChooser(share, "分享文件")) // 目标应用选择对话框的标题
    }
}
