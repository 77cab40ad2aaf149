/*
 * Shows a screen where the user picks a reason for cancelling one cargo order, optionally
 * cancelling and then reassigning the cargo to another carrier. init() reads the order id plus a
 * cargo or order object from the Intent and copies that object into a CargoRequest and a
 * CargoPriceRequest that are kept for later. It also fills the reason list from a string array.
 * onViewClicked validates the chosen reason, confirms with a dialog and calls changeRequest, which
 * posts the cancel status to the server. On success it broadcasts refresh events over EventBus
 * and, for the reassign button, opens BijiActivity with the two saved requests before finishing.
 */
package com.elmetix.wlb_wls.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.luck.picture.lib.R
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.adapter.TuikuanAdapter
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.event.FahuoStatusChangeEvent
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.event.ZhaohuoEvent
import com.elmetix.wlb_wls.moudle.TuikuanModel
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoPriceRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.fahuo.BijiActivity
import com.elmetix.wlb_wls.util.toJson
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.MyListView
import com.elmetix.wlb_wls.util.view.MyToast
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class CancelOrderActivity : BaseRxDetailActivity() {
    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: Toolbar? = null

    @BindView(R.id.toolbar_title)
    @JvmField
    var toolbarTitle: TextView? = null

    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_listview)
    @JvmField
    var tuikuanListview: MyListView? = null

    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_qitaedit)
    @JvmField
    var tuikuanQitaedit: EditText? = null

    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_qitaeditlinear)
    @JvmField
    var tuikuanQitaeditlinear: LinearLayout? = null

    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_sub)
    @JvmField
    var tuikuanSub: TextView? = null
    /**
     * Reason rows built once in init() from the cancelorder string array, each starting
     * unselected; the adapter and the click handler both index into this same list by position.
     */
    var data: MutableList<TuikuanModel> = ArrayList<TuikuanModel>()
    /**
     * Id of the order being cancelled, taken from the "uuid" extra; changeRequest sends it as the
     * request id, and it can be null if the extra is missing.
     */
    var uuid: String? = null
    /**
     * The JVM getter is renamed so this String property does not clash with Activity.getTitle(),
     * which already exists with a CharSequence return type.
     */
    @get:JvmName("getTitle_2")
    var title: String? = null
    /**
     * Reason text that is finally sent: first the adapter's selected label, then replaced by the
     * typed text when the "其它原因" entry is chosen.
     */
    var text: String? = null
    /**
     * Copy of the cargo or order data, built in init() and forwarded to BijiActivity only when the
     * cancel is followed by reassignment.
     */
    var cargo: CargoRequest = CargoRequest()
    /**
     * Pricing data forwarded to BijiActivity; bidAmount and, on the cargo path, excludeOrderId are
     * filled in init().
     */
    var cargoPriceRequest: CargoPriceRequest = CargoPriceRequest()
    var tuikuanadapter: TuikuanAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.elmetix.wlb_wls.R.layout.activity_cancalorder)
        ButterKnife.bind(this)
        init()
    }

    /**
     * Must run after ButterKnife.bind, because every view field it touches is still null before
     * binding and is dereferenced with !!.
     */
    fun init() {
        title = intent.getStringExtra("title")
        // Falls back to the default cancel title when the extra is absent or empty, so the toasts
        // and dialogs that splice in title still read sensibly.
        if (TextUtils.isEmpty(title)) {
            title = "取消运单"
        }
        toolbarTitle!!.text = title
        uuid = intent.getStringExtra("uuid")
        // Both extras are handled independently; if an Intent carries both, the itemOrder branch
        // runs second and replaces cargo and cargoPriceRequest entirely, including the
        // excludeOrderId set here.
        if (intent.hasExtra("cargo")) {
            val serializable: Serializable? = intent.getSerializableExtra("cargo")
            if (serializable != null) {
                val response: CargoResponse = serializable as CargoResponse
                val builder: GsonBuilder = GsonBuilder()
                builder.addSerializationExclusionStrategy(object : ExclusionStrategy {
                    public override fun shouldSkipField(f: FieldAttributes): Boolean {
                        return f.name == "deposit"
                    }

                    public override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                        return false
                    }
                })
                val gson: Gson = builder.create()
                // Deposit is cleared on the response before it is converted, so the CargoRequest
                // and CargoPriceRequest copies start without the deposit value.
                response.deposit = null
                // Gson fills only the fields whose JSON names match, so the copy is a
                // field-by-field transfer from the response into the request type.
                cargo = gson.fromJson<CargoRequest>(serializable.toJson(), CargoRequest::class.java)
                cargoPriceRequest = Gson().fromJson<CargoPriceRequest>(serializable.toJson(), CargoPriceRequest::class.java)
                // Bid amount comes from the cargo's amount here, while the itemOrder path below
                // uses the order's freight instead.
                cargoPriceRequest.bidAmount = response.amount.toDouble()
                // An empty string replaces a null uuid so excludeOrderId is never null.
                cargoPriceRequest.excludeOrderId = uuid ?: ""
            }
        }
        if (intent.hasExtra("itemOrder")) {
            val serializable: Serializable? = intent.getSerializableExtra("itemOrder")
            if (serializable != null) {
                val response: CargoOrderResponse = serializable as CargoOrderResponse
                cargo = Gson().fromJson<CargoRequest>(serializable.toJson(), CargoRequest::class.java)
                cargoPriceRequest = Gson().fromJson<CargoPriceRequest>(serializable.toJson(), CargoPriceRequest::class.java)
                cargoPriceRequest.bidAmount = response.freight.toDouble()
            }
        }
        // One row per array entry; an empty array yields an empty list, and the submit buttons
        // then only ever show the "please choose" toast.
        val orders: Array<String> = resources.getStringArray(com.elmetix.wlb_wls.R.array.cancelorder)
        for (i in orders.indices) {
            data.add(TuikuanModel(false, orders[i]))
        }
        tuikuanadapter = TuikuanAdapter(data, this).also { tuikuanListview!!.adapter = it }
        tuikuanListview!!.onItemClickListener = object  : AdapterView.OnItemClickListener {
            public override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter is told which row was tapped; its selectText is what onViewClicked
                // later reads as the chosen reason.
                tuikuanadapter!!.Change(position)
                // Only the "其它原因" row reveals the free-text box; picking any other row hides the
                // box and closes the keyboard so it does not stay over a hidden field.
                if (data.get(position).text.equals("其它原因")) {
                    tuikuanQitaeditlinear!!.visibility = View.VISIBLE
                } else {
                    closehideSoftInput(tuikuanQitaedit!!)
                    tuikuanQitaeditlinear!!.visibility = View.GONE
                }
            }
        }
        // Returning true for a hardware or IME Enter key consumes it and shows a no-line-break
        // toast; a null event, which editor actions can deliver, falls through as false.
        tuikuanQitaedit!!.setOnEditorActionListener { v, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能换行哦~~", this@CancelOrderActivity)
                true
            } else {
                false
            }
        }
    }

    /**
     * Three buttons share one handler: back just finishes, otherLine cancels and then jumps to
     * reassignment, and tuikuan_sub only cancels.
     */
    @OnClick(R.id.back, com.elmetix.wlb_wls.R.id.tuikuan_sub, com.elmetix.wlb_wls.R.id.otherLine)
    public fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // Validation order is: no row selected, then "其它原因" with an empty text box; only input
            // that passes both checks reaches a confirmation dialog.
            com.elmetix.wlb_wls.R.id.otherLine -> {
                text = tuikuanadapter!!.selectText
                if (TextUtils.isEmpty(text)) {
                    MyToast.toastShow("请选择" + title + "原因", this)
                } else if (text.equals("其它原因") && TextUtils.isEmpty(tuikuanQitaedit!!.text.toString())) {
                    MyToast.toastShow("请填写" + title + "原因", this)
                } else {
                    // The two dialogs differ only in whether text is overwritten with the typed
                    // reason before sending, and the typed text is read when the user confirms,
                    // not when the button is pressed.
                    if (text.equals("其它原因")) {
                        MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定" + title + "并转派其他物流吗？")
                                .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                .positiveText("确定")
                                .onPositive(object : MaterialDialog.SingleButtonCallback {
                                    public override fun onClick(dialog: MaterialDialog, v: DialogAction) {
                                        dialog.cancel()
                                        text = tuikuanQitaedit!!.text.toString()
                                        changeRequest(text, true)
                                    }
                                })
                                .negativeText("取消")
                                .show()
                    } else {
                        MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定" + title + "并转派其他物流吗？")
                                .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                .positiveText("确定")
                                .onPositive(object : MaterialDialog.SingleButtonCallback {
                                    public override fun onClick(dialog: MaterialDialog, v: DialogAction) {
                                        dialog.cancel()
                                        changeRequest(text, true)
                                    }
                                })
                                .negativeText("取消")
                                .show()
                    }
                }
            }
            // Same checks as the otherLine branch, but the dialog wording omits the reassignment
            // and changeRequest is called with jump = false.
            com.elmetix.wlb_wls.R.id.tuikuan_sub -> {
                text = tuikuanadapter!!.selectText
                if (TextUtils.isEmpty(text)) {
                    MyToast.toastShow("请选择" + title + "原因", this)
                } else if (text.equals("其它原因") && TextUtils.isEmpty(tuikuanQitaedit!!.text.toString())) {
                    MyToast.toastShow("请填写" + title + "原因", this)
                } else {
                    if (text.equals("其它原因")) {
                        MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定" + title + "吗？")
                                .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                .positiveText("确定")
                                .onPositive(object : MaterialDialog.SingleButtonCallback {
                                    public override fun onClick(dialog: MaterialDialog, v: DialogAction) {
                                        dialog.cancel()
                                        text = tuikuanQitaedit!!.text.toString()
                                        changeRequest(text, false)
                                    }
                                })
                                .negativeText("取消")
                                .show()
                    } else {
                        MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定" + title + "吗？")
                                .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                .positiveText("确定")
                                .onPositive(object : MaterialDialog.SingleButtonCallback {
                                    public override fun onClick(dialog: MaterialDialog, v: DialogAction) {
                                        dialog.cancel()
                                        changeRequest(text, false)
                                    }
                                })
                                .negativeText("取消")
                                .show()
                    }
                }
            }
        }
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly by the user.
     */
    private fun closehideSoftInput(editText: EditText) {
        val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Sends a status change to Cancel with the given reason for order uuid; jump decides whether
     * BijiActivity is opened after a successful update.
     */
    fun changeRequest(cancelReason: String?, jump: Boolean) {
        val apiRequest = ApiRequest<CargoOrderRequest>()
        val request = CargoOrderRequest()
        request.id = uuid
        request.reason = cancelReason
        request.status = CargoOrderStatusEnum.Cancel.code
        apiRequest.data = request
        // The subscription is registered through addSubscribe; results are delivered on the main
        // thread so the loading dialog, toasts and navigation touch the UI safely.
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/update")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ o ->
                    dismissLoading()
                    // The body arrives as a raw string and is parsed with fastjson; an empty
                    // message is treated as success and any non-empty message as a server-side
                    // error shown in a dialog.
                    val response: ApiResponse<Any>? = JSON.parseObject(o as String, object : TypeReference<ApiResponse<Any>>() {})
                    if (TextUtils.isEmpty(response!!.message)) {
                        // These events let other screens that listen on EventBus reload their
                        // order and cargo lists after the cancel.
                        EventBus.getDefault().post(FahuoYunshuInfoEvent())
                        EventBus.getDefault().post(FahuoItemEvent())
                        EventBus.getDefault().post(ZhaohuoEvent())
                        EventBus.getDefault().post(FahuoStatusChangeEvent(CargoOrderStatusEnum.Cancel.code))
                        if (jump) {
                            val intent: Intent = Intent(this@CancelOrderActivity, BijiActivity::class.java)
                            val bundle: Bundle = Bundle()
                            // The id is cleared before handing the cargo to BijiActivity, so the
                            // receiving screen gets the cargo data without this cargo's id.
                            cargo.id = null
                            bundle.putSerializable("requestData", cargoPriceRequest)
                            bundle.putSerializable("cargo", cargo)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        // The activity finishes on every successful update, with or without the
                        // jump, so the user cannot cancel the same order twice from here.
                        finish()
                    } else {
                        showDialog(response.message)
                    }
                }) { throwable ->
                    throwable.printStackTrace()
                    // On a network or parse failure the loading dialog is closed and the throwable
                    // itself is passed to the toast; the activity stays open so the user can
                    // retry.
                    dismissLoading()
                    MyToast.toastShow(throwable, this@CancelOrderActivity)
                })
    }
}
