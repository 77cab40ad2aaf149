/*
 * Builds and submits a freight cargo listing, either as one shipment or as a bundle of 2 to 10
 * child tickets, and can also edit an existing listing passed in through the "demand" extra. Form
 * state is kept in activity fields and in view text: addresses, weight and volume, vehicle,
 * loading choices, time slots, pay type and the ticket list. Dialogs, pickers and child activities
 * fill that state, and their results come back through onActivityResult. The uploadType field, set
 * by the tab listener, decides which panel is shown and how getRequestBody turns the state into a
 * CargoRequest. Submitting validates the form and then takes one of three routes: it publishes
 * after a confirmation, it places a designated order with an optional deposit, or it forwards the
 * request to ZhidinActivity.
 */
package com.elmetix.wlb_wls.ui.huoyuan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.App
import com.elmetix.wlb_wls.MainActivity
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter
import com.elmetix.wlb_wls.event.BackEvent
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.event.HuoyuanEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoPriceRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoChildResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoFavoriteResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoFavoriteUsualCityResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.baoxian.BaoxianActivity
import com.elmetix.wlb_wls.ui.fahuo.BijiActivity
import com.elmetix.wlb_wls.ui.fahuo.CargoHistoryAddressActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.Arith
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum
import com.elmetix.wlb_wls.util.ext.isEmpty
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.BeizhuDialog
import com.elmetix.wlb_wls.util.view.GoodsNameDialog
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.ZhidinDialog
import com.elmetix.wlb_wls.util.view.dialog.CargoInfoDialog
import com.elmetix.wlb_wls.util.view.dialog.CargoNumberDialog
import com.elmetix.wlb_wls.util.weight.DensityUtils
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_uploadcargo.*
import java.math.BigDecimal
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0

class UploadCargoActivity : BaseRxDetailActivity() {
    /**
     * Read from the "lineId" extra. It is copied into cargoRequest only on the designated-order
     * path, and only after getRequestBody has built the request.
     */
    var shipperId: String? = null
    /**
     * When true, the cargo_zhidin button is hidden and every tab shows "指定\n下单" on the submit
     * button. Submitting then goes through zhidinUpload instead of upload.
     */
    var zhidin: Boolean = false
    /**
     * Volume set by CargoInfoDialog or by a prefill. The value 0.0 means "not entered": it blocks
     * a single-cargo submit and the price comparison.
     */
    var fang: Double = 0.0
    /**
     * Weight, with the same rules as fang: it is set by CargoInfoDialog or a prefill, and 0.0
     * means not entered.
     */
    var dun: Double = 0.0
    /**
     * Piece count from CargoNumberDialog or a prefill. Zero means unset, so getRequestBody leaves
     * num out of the request.
     */
    var number:Int=0
    /**
     * Pay-type labels from R.array.payarr. They are offered to ApprovedGuaranteed users, and they
     * are also the list that prefilled pay types must appear in before they are shown.
     */
    lateinit var pays: Array<String>
    /**
     * Pay-type labels from R.array.payarr1. They are offered to every user whose guaranteedType is
     * null or anything other than ApprovedGuaranteed.
     */
    lateinit var pays1: Array<String>

    /**
     * The call order matters. init reads the extras and preferences, builds the ticket list and
     * may prefill the form. initTimePicker then fills the day and period lists used by the time
     * pickers. requestChangfa starts an asynchronous fetch of the usual cities.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploadcargo)
        ButterKnife.bind(this)
        // Registration lets sendBack receive BackEvent. It is matched by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
        init()
        initTimePicker()
        requestChangfa()
    }

    /**
     * Chooses a tab layout from the user's guaranteedType and restores the last start address. It
     * then loads the pay arrays and sets up the swipeable ticket list. Finally it either prefills
     * the form from "demand" or schedules the choice of a default tab.
     */
    fun init() {
        initToolBar(toolbar)
        // The safe cast yields null when the extra is missing or has another type. A null
        // cargoResponse means a new listing. A non-null one means editing, which changes the
        // confirmation text in upload and the navigation after a successful publish.
        cargoResponse = intent.getSerializableExtra("demand") as? CargoResponse
        zhidin = intent.getBooleanExtra("zhidin", false)
        shipperId = intent.getStringExtra("lineId")
        if (zhidin) {
            cargo_zhidin.visibility = View.GONE
        }
        userResponse = SharedPrefsUtil.getUser(this)
        propertyResponse = SharedPrefsUtil.getSystemPar(this)
        // The insurance row is visible only when the system property allows buying insurance.
        // After a successful new single-cargo publish, addDemand reads the row's checkbox.
        if (propertyResponse.canPurchaseInsurance!!) {
            cargo_baoxinalinear.visibility = View.VISIBLE
        } else {
            cargo_baoxinalinear.visibility = View.GONE
        }
        if (propertyResponse.guaranteedCargoReturnRate != null) {
            // The reward tip is set only when the rate is non-null. The rate is passed through
            // Arith.chen with 100.0 and then formatted by Utils.getValue.
            cargo_submitTips.text = "现金奖励总运费${Utils.getValue(Arith.chen(propertyResponse.guaranteedCargoReturnRate, 100.0))}%~1%，余额中领取"
        }
        // This is the guaranteed layout: guaranteedType is null or anything other than
        // Not_Guaranteed. It shows two tabs from titles, where index 0 gives uploadType 1 and
        // index 1 gives uploadType 2, so this listener never produces 0.
        // initUploadTypeFromProperty, setValue and the HUO result repeat this test to turn
        // uploadType back into a tab index, so all of them must stay in step.
        if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                        CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {

            cargo_tab.setTextArr(titles)
            var tab = cargo_tab.layoutParams
            var w = tab.width
            // Shrinks the tab strip's width by a factor of 1.5; toInt truncates the result. For
            // example, 300 px becomes 200, and 301 px becomes 200 as well (200.67 truncated).
            tab.width = (w / 1.5).toInt()
            cargo_tab.layoutParams = tab
            cargo_tab.setOnSelectListener { position, title, color ->
                if (position == 1) {
                    uploadType = 2
                    if (zhidin) {
                        cargo_submitText.text = "指定\n下单"
                    } else {
                        cargo_submitText.text = "多票\n联发"
                    }
                    // Multi-ticket mode shows cargo_linear2 and hides cargo_linear1 and the
                    // guarantee icon. The other branch reverses all three.
                    cargo_linear1.visibility = View.GONE
                    cargo_linear2.visibility = View.VISIBLE
                    cargo_baozhangicon.visibility = View.GONE

                } else {
                    uploadType = 1
                    if (zhidin) {
                        cargo_submitText.text = "指定\n下单"
                    } else {
                        cargo_submitText.text = "市内\n找车"
                    }
                    cargo_linear1.visibility = View.VISIBLE
                    cargo_linear2.visibility = View.GONE
                    cargo_baozhangicon.visibility = View.VISIBLE
                }
            }
        } else {
            // This is the non-guaranteed layout. The tab position is used directly as uploadType:
            // 0 for a normal publish, 1 for the guaranteed form and 2 for multi-ticket. setTextArr
            // is not called here, so the tab labels come from the layout.
            cargo_tab.setOnSelectListener { position, _, _ ->
                uploadType = position
                when (position) {
                    1 -> {
                        if (zhidin) {
                            cargo_submitText.text = "指定\n下单"
                        } else {
                            cargo_submitText.text = "市内\n找车"
                        }
                        cargo_linear1.visibility = View.VISIBLE
                        cargo_linear2.visibility = View.GONE
                        cargo_baozhangicon.visibility = View.VISIBLE

                    }
                    2 -> {
                        if (zhidin) {
                            cargo_submitText.text = "指定\n下单"
                        } else {
                            cargo_submitText.text = "多票\n联发"
                        }
                        cargo_linear1.visibility = View.GONE
                        cargo_linear2.visibility = View.VISIBLE
                        cargo_baozhangicon.visibility = View.GONE
                    }

                    else -> {
                        if (zhidin) {
                            cargo_submitText.text = "指定\n下单"
                        } else {
                            cargo_submitText.text = "发布\n货源"
                        }
                        cargo_linear1.visibility = View.VISIBLE
                        cargo_linear2.visibility = View.GONE
                        cargo_baozhangicon.visibility = View.GONE
                    }
                }
            }
        }
        // A start address saved by an earlier submit takes priority. Otherwise a
        // "province-city-district" string is built from App's bdLocation and passed through
        // Utils.getLocalAddress. If neither exists, startadd stays "" and submitting asks for it.
        val local = SharedPrefsUtil.getHuoyuanLocalAddress(this)
        if (TextUtils.isEmpty(local)) {
            val bdLocation = App.getIntence().bdLocation
            if (bdLocation != null) {
                startadd = Utils.getLocalAddress(this, bdLocation.province + "-" + bdLocation.city + "-" + bdLocation.district, false)
                cargo_startCity.text = Utils.removeOtherCity(startadd)
            }
        } else {
            startadd = local
            cargo_startCity.text = Utils.removeOtherCity(startadd)
        }
        // Both arrays must be loaded before setValue runs at the end of init, because setValue
        // checks the prefilled payType against pays.
        pays = resources.getStringArray(R.array.payarr)
        pays1 = resources.getStringArray(R.array.payarr1)

        // The adapter is built around duopiaoList. Every later change to the list, including
        // reassignments in setValue and in the HUO result, is followed by setData so the adapter
        // sees the current list.
        duopiaoAdapter = DuopiaoAdapter(this, duopiaoList)
        cargo_recyclerview.addItemDecoration(MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8.0f), R.color.background_huise))
        val layoutManager = LinearLayoutManager(this)
        cargo_recyclerview.layoutManager = layoutManager
        cargo_recyclerview.setHasFixedSize(true)
        // 创建菜单：
        cargo_recyclerview.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(this)
            deleteItem.setBackgroundColor(Color.parseColor("#aaaaaa"))
            deleteItem.text = "编辑"
            deleteItem.textSize = 16
            deleteItem.setTextColor(Color.WHITE)
            deleteItem.width = DensityUtils.dip2px(this, 62.0f)
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 创建菜单：
            val mDeleteItem = SwipeMenuItem(this).apply {
                background = ContextCompat.getDrawable(this@UploadCargoActivity, R.drawable.itemmenu_shap)
                text = "删除"
                textSize = 16
                setTextColor(Color.WHITE)
                width = DensityUtils.dip2px(this@UploadCargoActivity, 62.0f)
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            rightMenu.addMenuItem(deleteItem)
            rightMenu.addMenuItem(mDeleteItem)

        }


        // Tapping a row only opens its swipe menu. Editing happens from the menu.
        cargo_recyclerview.setOnItemClickListener { _, adapterPosition ->
            cargo_recyclerview.smoothOpenRightMenu(adapterPosition)

        }
        // 菜单点击监听。
        cargo_recyclerview.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // Edit sends the ticket and its index to AddMuiltCargoActivity. Because the DUOPIAO
            // result then carries a position other than -1, onActivityResult replaces that entry
            // in place instead of appending.
            if (menuBridge.position == 0) {
                val intent = Intent(this, AddMuiltCargoActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("data", duopiaoList[adapterPosition])
                bundle.putInt("position", adapterPosition)
                intent.putExtras(bundle)
                startActivityForResult(intent, DUOPIAO)
            } else {
                // Delete removes the ticket and refreshes the adapter. It then switches the add
                // cards: CardView1 is shown when the list is empty, and CardView2 once at least
                // one ticket exists.
                duopiaoList.removeAt(adapterPosition)
                duopiaoAdapter.setData(duopiaoList)
                if (duopiaoList.size > 0) {
                    cargo_addDuopiaoCardView1.visibility = View.GONE
                    cargo_addDuopiaoCardView2.visibility = View.VISIBLE
                } else {
                    cargo_addDuopiaoCardView1.visibility = View.VISIBLE
                    cargo_addDuopiaoCardView2.visibility = View.GONE
                }
            }
        }
        cargo_recyclerview.adapter = duopiaoAdapter
        // This is the editing case. setValue fills the form from cargoResponse and relies on pays
        // and duopiaoAdapter, which are both initialised above.
        if (cargoResponse != null) {
            setValue()
        } else {
            // For a new listing, initUploadTypeFromProperty runs once, posted to cargo_tab with a
            // 200 ms delay, rather than immediately.
            cargo_tab.postDelayed({
                initUploadTypeFromProperty()
            }, 200)

        }
        // The Enter key is consumed (the listener returns true) and a toast says line breaks are
        // not allowed. Every other action returns false and is handled normally.
        cargo_memo.setOnEditorActionListener { v, actionId, event ->
            when {
                (event.keyCode == KeyEvent.KEYCODE_ENTER)-> {
                    MyToast.toastShow("不能手动换行哦~~", this)

                    true
                }
                else -> false
            }
        }
    }

    /**
     * Picks the initial uploadType from the system property cargoType: "deposit" gives 1, "normal"
     * gives 0 and "multi" gives 2. Any other value falls back to the last value saved by
     * getRequestBody. The result is then mapped to a tab index that depends on the layout. For
     * example, "multi" for a Not_Guaranteed user selects index 2, while for a guaranteed user it
     * selects index 1.
     */
    private fun initUploadTypeFromProperty() {
        uploadType = if (propertyResponse.cargoType == "deposit") {
            1
        }else if (propertyResponse.cargoType == "normal") {
            0
        }else if (propertyResponse.cargoType == "multi") {
            2
        } else {
            SharedPrefsUtil.getUploadType(this)
        }
        // uploadType 0 selects index 0 in both layouts. In the guaranteed layout, index 0 is the
        // tab that the listener maps to uploadType 1.
        if(uploadType==0){
                cargo_tab.setCurIndex(0)
        }else if (uploadType == 1) {
            if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                            CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                cargo_tab.setCurIndex(0)
            } else {
                cargo_tab.setCurIndex(1)
            }
        } else if (uploadType == 2) {
            if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                            CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                cargo_tab.setCurIndex(1)
            } else {
                cargo_tab.setCurIndex(2)
            }
        }
    }

    /**
     * ButterKnife binds this single handler to every listed id, and the when block dispatches on
     * the clicked view's id.
     */
    @OnClick(R.id.button1, R.id.cargo_startCity, R.id.cargo_startCityInfo, R.id.cargo_endCityInfo, R.id.cargo_quick, R.id.cargo_endCity, R.id.cargo_info,
            R.id.cargo_car, R.id.cargo_name, R.id.cargo_number, R.id.cargo_startTime, R.id.cargo_startTime1, R.id.cargo_endTime,
            R.id.cargo_uploadType, R.id.cargo_payType, R.id.cargo_payType1, R.id.cargo_zhidin, R.id.cargo_submitLinear, R.id.cargo_bijia,
            R.id.cargo_endTime1, R.id.cargo_addDuopiaoCardView1, R.id.cargo_addDuopiaoCardView2, R.id.cargo_memo, R.id.cargo_baoxinalinear)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.button1 -> {
                finish()
            }
            // Adding a ticket is refused once the list holds 10. The submit checks also reject
            // more than 10 tickets.
            R.id.cargo_addDuopiaoCardView1, R.id.cargo_addDuopiaoCardView2 -> {
                if (duopiaoList.size>=10) {
                    showToast("最多添加10票货源")
                } else {
                    val intent = Intent(this, AddMuiltCargoActivity::class.java)
                    startActivityForResult(intent, DUOPIAO)
                }
            }
            R.id.cargo_baoxinalinear -> {
                cargo_baoxian.isChecked = !cargo_baoxian.isChecked
            }
            // The price comparison requires, in this order: a start address, an end address,
            // non-zero weight and volume, and both pickup and delivery choices. Only the first
            // failure is shown.
            R.id.cargo_bijia -> {
                if (startadd.isEmpty()) {
                    showDialog("请选择装货地址")
                } else if (endadd.isEmpty()) {
                    showDialog("请选择到货地址")
                } else if ((dun != 0.0) && (fang != 0.0)) {
                    if ((tihuoStr.isNotEmpty() && songhuoStr.isNotEmpty())) {
                        // BijiActivity receives the price query and a full CargoRequest. Calling
                        // getRequestBody here also replaces cargoRequest and saves uploadType to
                        // preferences.
                        val intent1 = Intent(this, BijiActivity::class.java)
                        val bundle1 = Bundle()
                        val cargoPriceRequest = CargoPriceRequest()
                        cargoPriceRequest.startCity = startadd
                        cargoPriceRequest.endCity = endadd
                        cargoPriceRequest.heavyWeight = dun
                        cargoPriceRequest.heavyVolume = fang
                        cargoPriceRequest.name=cargo_name.textString()
                        cargoPriceRequest.startAddressOnly=cargo_startCityInfo.textString()
                        cargoPriceRequest.endAddressOnly=cargo_endCityInfo.textString()
                        if( App.getIntence().bdLocation != null){
                            cargoPriceRequest.lat=App.getIntence().bdLocation.latitude
                            cargoPriceRequest.lng=App.getIntence().bdLocation.longitude
                        }
                        // Uses the same mapping as getRequestBody: "送到物流" becomes "自送", and any
                        // other non-empty choice becomes "上门取货". Keep the two copies in step.
                        if (tihuoStr.isNotEmpty()){
                            if (tihuoStr=="送到物流"){
                                cargoPriceRequest.deliveryType ="自送"
                            }else{
                                cargoPriceRequest.deliveryType ="上门取货"
                            }

                        }
                        // Again as in getRequestBody: "站点自提" becomes "自提", and any other non-empty
                        // choice becomes "送货上门".
                        if (songhuoStr.isNotEmpty()){
                            if (songhuoStr=="站点自提"){
                                cargoPriceRequest.pickupType ="自提"
                            }else{
                                cargoPriceRequest.pickupType ="送货上门"
                            }
                        }
                           cargoPriceRequest.invoice=cargo_fapiao.isSelected
                        if (!cargo_payType.isEmpty()) {
                            // The displayed pay label is turned back into its code through
                            // CargoPayTypeEnum.byDescription.
                            cargoPriceRequest.payType = CargoPayTypeEnum.byDescription(cargo_payType.textString()).code
                        }



                        bundle1.putSerializable("requestData", cargoPriceRequest)
                        bundle1.putSerializable("cargo", getRequestBody())
                        bundle1.putBoolean("kuaiyun",false)
                        intent1.putExtras(bundle1)
                        startActivity(intent1)

                    }else{
                        showDialog("请选择提送方式")
                    }
                } else {
                    showDialog("请填写重量体积")
                }
            }
            // Opens the address picker for the start address. It passes changfaList1, which stays
            // empty until requestChangfa succeeds, and the result returns under STARTCODE.
            R.id.cargo_startCity -> {
                val intent = Intent(this, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "选择装货地址")
                intent.putExtra("showchangfa", true)
                intent.putExtra("showsearch", true)
                intent.putExtra("buxian", false)
                bundle.putSerializable("citylist", changfaList1 as java.io.Serializable)
                // When Utils.isArea accepts the end address, its Utils.getCity value is passed to
                // the picker as "city".
                if (Utils.isArea(endadd)) {
                    intent.putExtra("city", Utils.getCity(endadd))
                }
                intent.putExtras(bundle)
                startActivityForResult(intent, STARTCODE)
            }

            // Opens the history of detail addresses with category "0", which marks the start side.
            // The same category comes back with the HISTORYADDRESS result, and onActivityResult
            // uses it to pick the side.
            R.id.cargo_startCityInfo -> {
                val intent = Intent(this, CargoHistoryAddressActivity::class.java)
                intent.putExtra("city", startadd)
                intent.putExtra("category", "0")

                startActivityForResult(intent, HISTORYADDRESS)
            }
            R.id.cargo_endCity -> {
                val intent = Intent(this, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "选择收货地址")
                intent.putExtra("showchangfa", true)
                intent.putExtra("showsearch", true)
                intent.putExtra("buxian", false)
                bundle.putSerializable("citylist", changfaList2 as java.io.Serializable)
                // Mirror of the start-address picker: when Utils.isArea accepts the start address,
                // its Utils.getCity value is passed as "city".
                if (Utils.isArea(startadd)) {
                    intent.putExtra("city", Utils.getCity(startadd))
                }

                intent.putExtras(bundle)
                startActivityForResult(intent, ENDCODE)
            }
            // Category "1" marks the end side. onActivityResult treats any category other than "0"
            // as the end.
            R.id.cargo_endCityInfo -> {
                val intent = Intent(this, CargoHistoryAddressActivity::class.java)
                intent.putExtra("city", endadd)
                intent.putExtra("category", "1")

                startActivityForResult(intent, HISTORYADDRESS)
            }
            // The current length and type are sent to CarlenTypeActivity, and the result comes
            // back under CAR.
            R.id.cargo_car -> {
                val intent = Intent(this, CarlenTypeActivity::class.java)
                intent.putExtra("carlen", cartlenStr)
                intent.putExtra("cartype", cartypeStr)
                startActivityForResult(intent, CAR)
            }

            // The current three loading choices are sent to ZhuangxieTypeActivity. The result
            // comes back under ZHUANGXIE, with the pickup choice stored under the key "tisonghuo".
            R.id.cargo_uploadType -> {
                val intent = Intent(this, ZhuangxieTypeActivity::class.java)
                intent.putExtra("tihuo", tihuoStr)
                intent.putExtra("songhuo", songhuoStr)
                intent.putExtra("zhuangxie", zhuangxieStr)
                startActivityForResult(intent, ZHUANGXIE)
            }
            // A two-level picker: days from startTime1, and the periods for the chosen day from
            // startTime2. For example, picking "明天" and then "下午（12:00-18:00）" keeps the text
            // before "（" and writes "明天 下午" into both start-time views.
            R.id.cargo_startTime, R.id.cargo_startTime1 -> {
                pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    val tx = startTime2[options1][option2]
                    // Every period string contains the full-width "（", so indexOf never returns -1
                    // here.
                    val hour = tx.substring(0, tx.indexOf("（"))
                    val time = startTime1[options1] + " " + hour
                    cargo_startTime.text = time
                    cargo_startTime1.text = time
                })
                        .setTitleText("装车时间")
                        .setDividerColor(ContextCompat.getColor(this,R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this,R.color.black1)) //设置选中项文字颜色
                        .setSubmitColor(ContextCompat.getColor(this,R.color.colorPrimary)) //确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this,R.color.tab_unselect))
                        .setContentTextSize(20)
                        .build<Any>()

                // The two lists must line up, because startTime2 holds exactly one period list for
                // each day in startTime1.
                pvOptions.setPicker(startTime1.toList(), startTime2.toList())
                pvOptions.show()
            }
            // Picks a saved favorite cargo. The result comes back under HUO and prefills the form.
            R.id.cargo_quick -> {
                val intent = Intent(this, ChangfaHuoyuanActivity::class.java)
                startActivityForResult(intent, HUO)
            }
            // Works the same way as the start-time picker, but over endTime1 and endTime2, which
            // offer 30 days instead of 7.
            R.id.cargo_endTime, R.id.cargo_endTime1 -> {
                pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    val tx = endTime2[options1][option2]
                    val hour = tx.substring(0, tx.indexOf("（"))
                    val time = endTime1[options1] + " " + hour
                    cargo_endTime.text = time
                    cargo_endTime1.text = time
                })
                        .setTitleText("到货时间")
                        .setDividerColor(ContextCompat.getColor(this,R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this,R.color.black1)) //设置选中项文字颜色
                        .setSubmitColor(ContextCompat.getColor(this,R.color.colorPrimary)) //确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this,R.color.tab_unselect))

                        .setContentTextSize(20)
                        .build<Any>()
                pvOptions.setPicker(endTime1.toList(), endTime2.toList())
                pvOptions.show()
            }
            // Finds which entry to preselect. The current label is looked up in pays1, or in pays
            // for ApprovedGuaranteed users. If the label is not found, the index stays 0.
            R.id.cargo_payType, R.id.cargo_payType1 -> {
                var b =  findViewById<TextView>(R.id.cargo_payType).text.toString()
                var index=0
                if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code.toInt())) {
                    if (pays1.contains(b)) {
                        index=pays1.indexOf(b)
                    }
                } else {
                    if (pays.contains(b)) {
                        index=pays.indexOf(b)
                    }
                }
                pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    onPickPayType(options1)
                })
                        .setTitleText("支付方式")
                        .setDividerColor(ContextCompat.getColor(this,R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this,R.color.black1)) //设置选中项文字颜色
                        .setSubmitColor(ContextCompat.getColor(this,R.color.colorPrimary)) //确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this,R.color.tab_unselect))
                        .setContentTextSize(20)
                        .setSelectOptions(index)
                        .build<Any>()
                // When uploadType is 0, the picker always shows pays. Otherwise the guarantee
                // check chooses the list. onPickPayType chooses its array by guaranteedType alone.
                if (uploadType == 0) {
                    pvOptions.setPicker(pays.toList())
                } else {
                    if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                    CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code.toInt())) {
                        pvOptions.setPicker(pays1.toList())
                    } else {
                        pvOptions.setPicker(pays.toList())
                    }
                }

                pvOptions.show()
            }
            // The memo dialog opens prefilled with the current memo text and writes the edited
            // text back into the memo view.
            R.id.cargo_memo -> {
                val dialogImp = BeizhuDialog(this)
                dialogImp.setBeizhuOnWirte { str ->
                    cargo_memo.text = str
                }
                dialogImp.setInput(cargo_memo.text.toString())
                dialogImp.show()
            }
            R.id.cargo_name -> {
                val dialogImp = GoodsNameDialog (this)
                dialogImp.setGoodsSelectInterFace { str ->
                    cargo_name.text = str
                }

                dialogImp.show()
            }
            // The dialog returns a display string, a count and a unit. The count and unit are kept
            // in number and numberText for getRequestBody.
            R.id.cargo_number -> {
                val dialogImp = CargoNumberDialog (this,cargo_number.text.toString())
                dialogImp.setSelectInterface(object : CargoNumberDialog.SelectNumberInterface {
                    override fun onCheck(showvalue: String, number1: Int, text: String) {
                        number=number1
                        numberText=text
                        cargo_number.text = showvalue
                    }
                })

                dialogImp.show()
            }
            // The dialog starts from the current weight and volume. Its callback replaces both
            // values and the label.
            R.id.cargo_info -> {
                var dialogImp = CargoInfoDialog(this, dun, fang)
                dialogImp.setSelectInterface(object : CargoInfoDialog.SelectInterface {
                    override fun onCheck(dun1: Double, fang1: Double, showvalue: String) {
                        dun = dun1
                        fang = fang1
                        cargo_info.text = showvalue
                    }
                })
                dialogImp.show()
            }
            // Single-cargo checks run in this order: start address, end address, weight, volume,
            // pickup and delivery. Multi-ticket mode only needs a non-empty list. Each failure
            // shows a dialog and returns early.
            R.id.cargo_submitLinear -> {
                if (uploadType != 2) {
                    if (startadd.isEmpty()) {
                        showDialog("请选择装货地址")
                        return
                    }
                    if (endadd.isEmpty()) {
                        showDialog("请选择收货地址")
                        return
                    }
                    if (dun == 0.0) {
                        showDialog("请填写重量")
                        return
                    }
                    if (fang == 0.0) {
                        showDialog("请填写体积")
                        return
                    }
                    if (tihuoStr.isEmpty()||songhuoStr.isEmpty()) {
                        showDialog("请选择提送方式")
                        return
                    }
                } else {
                    if (duopiaoList.size == 0) {
                        showDialog("请添加货源")
                        return
                    }
                }
                var simple = true

                // The city-detail scan runs only when the list holds 2 to 10 tickets; other counts
                // are rejected below.
                if (uploadType == 2 && duopiaoList.size >= 2 && duopiaoList.size <= 10) {
                    // The labelled return leaves the run block, so the scan stops at the first
                    // ticket that breaks the rule. This check compares the number of dash-separated
                    // parts of the two city strings, e.g. "A-B" (2) against "A-B-C" (3).
                    run breaking@{
                        duopiaoList.forEach {
                            if (Utils.getCity(it.startCity) == Utils.getCity(it.endCity)) {
                                if (it.startCity.split("-").size != it.endCity.split("-").size) {
                                    simple = false
                                    return@breaking
                                }
                            }
                        }
                    }
                }
                // timeis becomes false only when both times are set and the parsed start is later
                // than the parsed arrival. An empty time skips the check.
                var timeis = true
                val takeDateStr = cargo_startTime.text.toString()
                val arriveDateStr = cargo_endTime.text.toString()
                if (takeDateStr.isNotEmpty()&&arriveDateStr.isNotEmpty()&& Utils.getTakeDate(takeDateStr).time>Utils.getTakeDate(arriveDateStr).time) {
                    timeis = false
                }

                // The remaining checks run in order: ticket count bounds, then time order, then
                // city detail. The time and detail branches have no return, because nothing
                // follows the when chain.
                if (uploadType == 2 && duopiaoList.size < 2) {
                    showDialog("多票联运最少2票货源")
                    return
                } else if (uploadType == 2 && duopiaoList.size > 10) {
                    showDialog("多票联运最多10票货源")
                    return
                } else if (!timeis) {
                    showDialog("装货时间不能晚于到货时间")
                } else if (!simple) {
                    showDialog("市内货源请精确到区\\县后提交")
                } else {
                    if (uploadType != 2) {
                        // A single cargo whose start and end share a Utils.getCity value must give
                        // both addresses the same number of dash-separated parts; two parts
                        // against three is rejected.
                        if (Utils.getCity(startadd) == Utils.getCity(endadd)&&startadd.split("-").size!=endadd.split("-").size) {
                            showDialog("市内货源请精确到区\\县后提交")
                        } else {
                            //缓存装货地址
                            SharedPrefsUtil.setHuoyuanLocalAddress(this, startadd)
                            // In designated mode, getRequestBody must run first because it creates
                            // a new cargoRequest. A shipperId set before that call would be lost.
                            // zhidinUpload then works on this same cargoRequest.
                            if (zhidin) {
                                getRequestBody()
                                cargoRequest.shipperId = shipperId
                                zhidinUpload()
                            } else {
                                // upload shows a confirmation dialog and only builds the request
                                // body once the user confirms.
                                upload()
                            }
                        }

                    } else {
                        // Multi-ticket submits skip the same-city check and do not save the start
                        // address.
                        if (zhidin) {
                            getRequestBody()
                            cargoRequest.shipperId = shipperId
                            zhidinUpload()
                        } else {
                            upload()
                        }
                    }
                }
            }

            // Forwards the request to ZhidinActivity instead of uploading it. The ticket-count and
            // city-detail checks run first, and there is no time-order check on this route.
            R.id.cargo_zhidin -> {
                var simple = true

                if (uploadType == 2 && duopiaoList.size >= 2 && duopiaoList.size <= 10) {
                    duopiaoList.forEach {
                        if (Utils.getCity(it.startCity) == Utils.getCity(it.endCity)) {
                            if (it.startCity.split("-").size != it.endCity.split("-").size) {
                                simple = false
                                // return@forEach only ends the current iteration, so later tickets
                                // are still scanned. Once simple is set to false, it stays false.
                                return@forEach
                            }
                        }
                    }
                }
                if (uploadType == 2 && duopiaoList.size < 2) {
                    showDialog("多票联运最少2票货源")
                } else if (uploadType == 2 && duopiaoList.size > 10) {
                    showDialog("多票联运最多10票货源")
                } else if (!simple) {
                    showDialog("市内货源请精确到区\\县后提交")
                } else {
                    if (uploadType != 2) {
                        if (Utils.getCity(startadd) == Utils.getCity(endadd)&&startadd.split("-").size!=endadd.split("-").size) {
                            showDialog("市内货源请精确到区\\县后提交")
                        } else {
                            //缓存装货地址
                            SharedPrefsUtil.setHuoyuanLocalAddress(this, startadd)
                            // These field checks run after the start address has already been
                            // written to preferences above.
                            if (startadd.isEmpty()) {
                                showDialog("请选择装货地址")
                                return
                            }
                            if (endadd.isEmpty()) {
                                showDialog("请选择收货地址")
                                return
                            }
                            if (dun == 0.0) {
                                showDialog("请填写重量")
                                return
                            }
                            if (fang == 0.0) {
                                showDialog("请填写体积")
                                return
                            }
                            if (tihuoStr.isEmpty()||songhuoStr.isEmpty()) {
                                showDialog("请选择提送方式")
                                return
                            }
                            // intentUpload builds a fresh request body and passes it on as
                            // "demand".
                            intentUpload()
                        }

                    } else {
                        // Multi-ticket mode forwards only when at least one ticket exists.
                        if(duopiaoList.size==0){
                            showDialog("请添加货源")
                        }else{
                            intentUpload()
                        }

                    }
                }


            }
        }
    }

    /**
     * One picker field is shared by the start-time, end-time and pay pickers. It is rebuilt on
     * every click, so its listener always belongs to the picker opened last.
     */
    lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * 支付方式
     */

    private fun onPickPayType(options1: Int) {
        if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                        CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code.toInt())) {
            cargo_payType.text = pays1[options1]
            cargo_payType1.text = pays1[options1]
        } else {
            cargo_payType.text = pays[options1]
            cargo_payType1.text = pays[options1]
        }

    }


    /**
     * The unit text from CargoNumberDialog or a prefill. getRequestBody always sends it as
     * cargoUnit for a single cargo.
     */
    var numberText:String=""
    /**
     * A result is ignored unless it has data and RESULT_OK. Otherwise it is dispatched by request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == STARTCODE) {
                    // A missing extra becomes "". The detail address is cleared because it
                    // belonged to the previous city.
                    startadd = data.getStringExtra("address") ?: ""
                    cargo_startCity.text = Utils.removeOtherCity(startadd)
                    cargo_startCityInfo.text=""
                } else if (requestCode == ENDCODE) {
                    endadd = data.getStringExtra("address") ?: ""
                    cargo_endCity.text = Utils.removeOtherCity(endadd)
                    cargo_endCityInfo.text=""
                } else if (requestCode == HISTORYADDRESS) {
                    // One request code serves both ends, and category decides the side: "0" means
                    // start, anything else means end. A non-empty city from the history entry also
                    // replaces that side's city.
                    val category = data.getStringExtra("category")?:""
                    val address = data.getStringExtra("address")?:""
                    val city = data.getStringExtra("city")?:""
                    if (category == "0") {
                        cargo_startCityInfo.text = address
                        if (!TextUtils.isEmpty(city)) {
                            startadd = city
                            cargo_startCity.text = Utils.removeOtherCity(startadd)
                        }
                    }else{
                        cargo_endCityInfo.text = address
                        if (!TextUtils.isEmpty(city)) {
                            endadd = city
                            cargo_endCity.text = Utils.removeOtherCity(endadd)
                        }
                    }
                } else if (requestCode == CAR) {
                    // The car label is shown exactly as returned. The length and type are kept in
                    // cartlenStr and cartypeStr for getRequestBody.
                    cargo_car.text = data.getStringExtra("car")
                    cartlenStr = data.getStringExtra("carlen") ?: ""
                    cartypeStr = data.getStringExtra("cartype") ?: ""
                } else if (requestCode == ZHUANGXIE) {
                    // The pickup choice comes back under "tisonghuo", and the label shown in the
                    // view comes from "zhuangxieStr".
                    tihuoStr = data.getStringExtra("tisonghuo") ?: ""
                    songhuoStr = data.getStringExtra("songhuo") ?: ""
                    zhuangxieStr = data.getStringExtra("zhuangxie") ?: ""
                    cargo_uploadType.text = data.getStringExtra("zhuangxieStr")


                } else if (requestCode == DUOPIAO) {
                    // A position of -1 means a new ticket from the add cards and is appended. Any
                    // other position replaces the ticket that was being edited.
                    val duopiao = data.getSerializableExtra("duopiao") as CargoChildResponse
                    val position = data.getIntExtra("position", -1)
                    if (position != -1) {
                        duopiaoList[position] = duopiao
                    } else {
                        duopiaoList.add(duopiao)
                    }

                    if (duopiaoList.size > 0) {
                        cargo_addDuopiaoCardView1.visibility = View.GONE
                        cargo_addDuopiaoCardView2.visibility = View.VISIBLE
                    } else {
                        cargo_addDuopiaoCardView1.visibility = View.VISIBLE
                        cargo_addDuopiaoCardView2.visibility = View.GONE
                    }
                    duopiaoAdapter.setData(duopiaoList)
                } else if (requestCode == HUO) {
                    // This favorite prefill mirrors setValue field for field. Keep the two in
                    // step.
                    val favoriteResponse = data.getSerializableExtra("demand") as CargoFavoriteResponse
                    // The pay type is applied only when its label is in pays. A Bill_Check code is
                    // also skipped for JustGuaranteed users, who keep their current pay label.
                    if (favoriteResponse.payType!=null&&pays.contains(CargoPayTypeEnum.byCode(favoriteResponse.payType.toInt()).description)) {
                        if (favoriteResponse.payType!=CargoPayTypeEnum.Bill_Check.code || userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                        CompanyGuaranteedTypeEnum.JustGuaranteed.code.toInt())) {
                            cargo_payType.text = CargoPayTypeEnum.byCode(favoriteResponse.payType.toInt()).description
                            cargo_payType1.text = CargoPayTypeEnum.byCode(favoriteResponse.payType.toInt()).description
                        }
                    }
                    // Only an explicit false counts as a single cargo. Null or true takes the
                    // multi-ticket branch.
                    if (favoriteResponse.multiple == false) {
                        if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                        CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                            cargo_tab.setCurIndex(0)
                        } else {
                            cargo_tab.setCurIndex(1)
                        }
                        startadd = favoriteResponse.startCity
                        cargo_startCity.text = Utils.getCityString(favoriteResponse.startCity)
                        endadd = favoriteResponse.endCity
                        cargo_endCity.text = Utils.getCityString(favoriteResponse.endCity)
                        if (!TextUtils.isEmpty(favoriteResponse.startAddressOnly)) {
                            cargo_startCityInfo.text = favoriteResponse.startAddressOnly
                        }
                        if (!TextUtils.isEmpty(favoriteResponse.endAddressOnly)) {
                            cargo_endCityInfo.text = favoriteResponse.endAddressOnly
                        }
                        // Builds the label "<length>米/<model>". An empty length shows "配货", and an
                        // empty model shows "车型不限". For example, length "9.6" with no model gives
                        // "9.6米/车型不限".
                        val stringBuffer = StringBuffer()
                        if (TextUtils.isEmpty(favoriteResponse.length)) {
                            cartlenStr = ("")
                            stringBuffer.append("配货")
                        } else {
                            cartlenStr = (favoriteResponse.length)
                            stringBuffer.append(favoriteResponse.length + "米")
                        }
                        stringBuffer.append("/")
                        if (TextUtils.isEmpty(favoriteResponse.model)) {
                            cartypeStr = ("")
                            stringBuffer.append("车型不限")
                        } else {
                            cartypeStr = (favoriteResponse.model)
                            stringBuffer.append(cartypeStr)
                        }
                        cargo_car.text = stringBuffer.toString()

                        // A null or zero weight or volume leaves the previous value in place.
                        if ((favoriteResponse.weight!=null&&favoriteResponse.weight!=0.0)) {
                            dun = favoriteResponse.weight.toDouble()
                        }
                        if ((favoriteResponse.volume!=null&&favoriteResponse.volume!=0.0)) {
                            fang = favoriteResponse.volume.toDouble()
                        }
                        cargo_info.text = if ((dun!=0.0)&&(fang!=0.0)) "$dun 吨　$fang 方" else if ((dun!=0.0)) "$dun 吨" else "$fang 方"
                        if (!TextUtils.isEmpty(favoriteResponse.name)) {
                            cargo_name.text = favoriteResponse.name
                        }
                        // A loadUnload of "0" is treated as no value.
                        if (!TextUtils.isEmpty(favoriteResponse.loadUnload)&&favoriteResponse.loadUnload!="0") {
                            zhuangxieStr = favoriteResponse.loadUnload
                            cargo_uploadType.text = zhuangxieStr
                        }
                        // The count is parsed with toInt. The unit is stored in numberText and
                        // shown after the count.
                        if (!(favoriteResponse.num.isNullOrEmpty())) {
                            number=favoriteResponse.num.toInt()
                            numberText=favoriteResponse.cargoUnit
                            cargo_number.text = favoriteResponse.num+" "+favoriteResponse.cargoUnit
                        }
                    } else {
                        // The whole list is replaced by the favorite's children, and the adapter
                        // is updated through setData.
                        duopiaoList = (favoriteResponse.childList) as ArrayList<CargoChildResponse>
                        duopiaoAdapter.setData(duopiaoList)
                        if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                        CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                            cargo_tab.setCurIndex(1)
                        } else {
                            cargo_tab.setCurIndex(2)
                        }
                        if (duopiaoList.size > 0) {
                            cargo_addDuopiaoCardView1.visibility = View.GONE
                            cargo_addDuopiaoCardView2.visibility = View.VISIBLE
                        } else {
                            cargo_addDuopiaoCardView1.visibility = View.VISIBLE
                            cargo_addDuopiaoCardView2.visibility = View.GONE
                        }
                    }
                    // The memo is overwritten in both branches, even when it is empty or null.
                    cargo_memo.text = favoriteResponse.memo
                }
            }


        }
    }

    /**
     * Vehicle type and length. An empty string means no preference; both are sent as model and
     * length.
     */
    var cartypeStr = ""
    var cartlenStr = ""
    /**
     * Created only by getRequestBody. zhidinUpload and ZhidinXiadan require that getRequestBody
     * has run before them.
     */
    private lateinit var cargoRequest: CargoRequest
    /**
     * Request codes, each with a distinct value. onActivityResult compares against them to route
     * each result.
     */
    val STARTCODE: Int = 273
    val HISTORYADDRESS: Int = 2000

    val ENDCODE: Int = 546

    val CAR: Int = 819
    val HUO: Int = 1092
    val ZHUANGXIE: Int = 1365
    val DUOPIAO: Int = 1638

    /**
     * Dash-separated address strings. Empty means not chosen, and submitting stops on an empty
     * value.
     */
    var startadd = ""
    var endadd = ""
    /**
     * The raw pickup and delivery choices. getRequestBody and the price comparison map them to
     * request values.
     */
    var tihuoStr = ""
    var songhuoStr = ""
    var zhuangxieStr = ""
    /**
     * Usual start and end cities. They start empty and are replaced only by a successful
     * requestChangfa.
     */
    var changfaList1: List<String> = ArrayList<String>()
    var changfaList2: List<String> = ArrayList<String>()
    /**
     * Child tickets for multi-ticket mode, capped at 10 by the add cards and by the submit checks.
     */
    var duopiaoList: ArrayList<CargoChildResponse> = ArrayList()
    lateinit var duopiaoAdapter: DuopiaoAdapter
    /**
     * Day labels and, at the same index, that day's period labels. Both are filled once by
     * initTimePicker.
     */
    var startTime1: ArrayList<String> = ArrayList()
    var startTime2: ArrayList<ArrayList<String>> = ArrayList()

    var endTime1: ArrayList<String> = ArrayList()
    var endTime2: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Tab labels, used only in the guaranteed layout.
     */
    var titles = arrayOf("保障发货", "多票联运")

    /**
     * Builds the start-day list as 2 fixed labels plus 5 computed days (7 in total), and the
     * end-day list as 2 plus 28 (30 in total). The computed days use offsets i+2 from now.
     */
    fun initTimePicker() {
        startTime1.add("今天")
        endTime1.add("今天")
        startTime1.add("明天")
        endTime1.add("明天")
        for (i in 0..4) {
            val stringBuffer = StringBuffer()
            val timeDay = DatetimeUtil.getTimeDay(DatetimeUtil.getNow(), i + 2)
            val fullDateText = stringBuffer.append(DatetimeUtil
                    .formatDate(timeDay, DatetimeUtil.ZH_CN_DATETIME_HOURS2) + DatetimeUtil
                    .getWeekDayString(timeDay))
            startTime1.add(fullDateText.toString())
        }
        for (i in 0..27) {
            val stringBuffer = StringBuffer()
            val timeDay = DatetimeUtil.getTimeDay(DatetimeUtil.getNow(), i + 2)
            val fullDateText = stringBuffer.append(DatetimeUtil
                    .formatDate(timeDay, DatetimeUtil.ZH_CN_DATETIME_HOURS2) + DatetimeUtil
                    .getWeekDayString(timeDay))
            endTime1.add(fullDateText.toString())
        }
        // Today's list drops periods that start before the current hour. At 14:00 it holds "下午",
        // "晚上" and "全天" (3 entries). Every other day holds all four periods plus "全天" (5 entries).
        // Because HH is always 0–23, today always has at least "晚上".
        for (j in 0..startTime1.size - 1) {
            val now = ArrayList<String>()
            if (j == 0) {
                val nowHour = DatetimeUtil.formatDate(DatetimeUtil.getNow(), "HH").toInt()
                if (nowHour < 6) {
                    now.add("凌晨（00:00-06:00）")
                    now.add("上午（06:00-12:00）")
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 12) {
                    now.add("上午（06:00-12:00）")
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 18) {
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 24) {
                    now.add("晚上（18:00-24:00）")
                }


            } else {
                now.add("凌晨（00:00-06:00）")
                now.add("上午（06:00-12:00）")
                now.add("下午（12:00-18:00）")
                now.add("晚上（18:00-24:00）")


            }
            now.add("全天（00:00-24:00）")
            startTime2.add(now)
        }
        // Same construction as the start periods, applied to every day in endTime1.
        for (j in 0..endTime1.size - 1) {
            val now = ArrayList<String>()
            if (j == 0) {
                val nowHour = DatetimeUtil.formatDate(DatetimeUtil.getNow(), "HH").toInt()
                if (nowHour < 6) {
                    now.add("凌晨（00:00-06:00）")
                    now.add("上午（06:00-12:00）")
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 12) {
                    now.add("上午（06:00-12:00）")
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 18) {
                    now.add("下午（12:00-18:00）")
                    now.add("晚上（18:00-24:00）")
                } else if (nowHour < 24) {
                    now.add("晚上（18:00-24:00）")
                }


            } else {
                now.add("凌晨（00:00-06:00）")
                now.add("上午（06:00-12:00）")
                now.add("下午（12:00-18:00）")
                now.add("晚上（18:00-24:00）")


            }
            now.add("全天（00:00-24:00）")
            endTime2.add(now)
        }
    }



    /**
     * cargoResponse holds the listing being edited and is null for a new one. userResponse and
     * propertyResponse are read from preferences in init, before any handler uses them.
     */
    var cargoResponse: CargoResponse? = null
    lateinit var userResponse: UserResponse
    lateinit var propertyResponse: SystemPropertyResponse
    /**
     * Prefills the form from cargoResponse with the same rules as the favorite (HUO) branch of
     * onActivityResult. It also restores the phone-visibility selection.
     */
    fun setValue() {
        if (cargoResponse == null) {
            return
        } else {
            // A pay type is shown only when its label is in pays. A Bill_Check code is skipped for
            // JustGuaranteed users.
            if (cargoResponse!!.payType!=null&&pays.contains(CargoPayTypeEnum.byCode(cargoResponse!!.payType.toInt()).description)) {
                if (cargoResponse!!.payType!=CargoPayTypeEnum.Bill_Check.code || userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                CompanyGuaranteedTypeEnum.JustGuaranteed.code.toInt())) {
                    cargo_payType.text = CargoPayTypeEnum.byCode(cargoResponse!!.payType.toInt()).description
                    cargo_payType1.text = CargoPayTypeEnum.byCode(cargoResponse!!.payType.toInt()).description
                }
            }
            // Only an explicit false gives a single cargo. The tab index follows the layout: 0 or
            // 1 for a single cargo, and 1 or 2 for multi-ticket.
            if (cargoResponse!!.multiple == false) {
                if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                    cargo_tab.setCurIndex(0)
                } else {
                    cargo_tab.setCurIndex(1)
                }
                startadd = cargoResponse!!.startCity
                cargo_startCity.text = Utils.getCityString(cargoResponse!!.startCity)
                endadd = cargoResponse!!.endCity
                cargo_endCity.text = Utils.getCityString(cargoResponse!!.endCity)
                if (!TextUtils.isEmpty(cargoResponse!!.startAddressOnly)) {
                    cargo_startCityInfo.text = cargoResponse!!.startAddressOnly
                }
                if (!TextUtils.isEmpty(cargoResponse!!.endAddressOnly)) {
                    cargo_endCityInfo.text = cargoResponse!!.endAddressOnly
                }
                val stringBuffer = StringBuffer()
                if (TextUtils.isEmpty(cargoResponse!!.length)) {
                    cartlenStr = ("")
                    stringBuffer.append("配货")
                } else {
                    cartlenStr = (cargoResponse!!.length)
                    stringBuffer.append(cargoResponse!!.length + "米")
                }
                stringBuffer.append("/")
                if (TextUtils.isEmpty(cargoResponse!!.model)) {
                    cartypeStr = ("")
                    stringBuffer.append("车型不限")
                } else {
                    cartypeStr = (cargoResponse!!.model)
                    stringBuffer.append(cartypeStr)
                }
                cargo_car.text = stringBuffer.toString()

                if ((cargoResponse!!.weight!=null&&cargoResponse!!.weight!=0.0)) {
                    dun = cargoResponse!!.weight.toDouble()
                }
                if ((cargoResponse!!.volume!=null&&cargoResponse!!.volume!=0.0)) {
                    fang = cargoResponse!!.volume.toDouble()
                }
                cargo_info.text = if ((dun!=0.0)&&(fang!=0.0)) "$dun 吨　$fang 方" else if ((dun!=0.0)) "$dun 吨" else "$fang 方"
                if (!TextUtils.isEmpty(cargoResponse!!.name)) {
                    cargo_name.text = cargoResponse!!.name
                }
                if (!TextUtils.isEmpty(cargoResponse!!.loadUnload)&&cargoResponse!!.loadUnload!="0") {
                    zhuangxieStr = cargoResponse!!.loadUnload
                    cargo_uploadType.text = zhuangxieStr
                }
                if (!(cargoResponse!!.num.isNullOrEmpty())) {
                    number=cargoResponse!!.num.toInt()
                    numberText=cargoResponse!!.cargoUnit
                    cargo_number.text = cargoResponse!!.num+" "+cargoResponse!!.cargoUnit
                }
            } else {
                // The child list replaces duopiaoList, and the add cards switch based on whether
                // it is empty.
                duopiaoList = (cargoResponse!!.childList) as ArrayList<CargoChildResponse>
                duopiaoAdapter.setData(duopiaoList)
                if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                                CompanyGuaranteedTypeEnum.Not_Guaranteed.code.toInt())) {
                    cargo_tab.setCurIndex(1)
                } else {
                    cargo_tab.setCurIndex(2)
                }
                if (duopiaoList.size > 0) {
                    cargo_addDuopiaoCardView1.visibility = View.GONE
                    cargo_addDuopiaoCardView2.visibility = View.VISIBLE
                } else {
                    cargo_addDuopiaoCardView1.visibility = View.VISIBLE
                    cargo_addDuopiaoCardView2.visibility = View.GONE
                }
            }
            cargo_openPhone.selected = cargoResponse!!.showPhone
            cargo_memo.text = cargoResponse!!.memo
        }

    }

    /**
     * Creates a new CargoRequest on every call and stores it in cargoRequest, replacing any
     * earlier one. Multi-ticket mode sends duopiaoList as a JSON string and skips the single-cargo
     * fields. As a side effect it saves uploadType, which initUploadTypeFromProperty reads back
     * when cargoType is unrecognised.
     */
    fun getRequestBody(): CargoRequest {
        val titleDescription = cargo_name.textString()
        // 开始取货时间
        val takeDateStr = cargo_startTime.textString()
        // 到货时间
        val arriveDateStr = cargo_endTime.textString()
        // 付款方式
        val payment = cargo_payType.textString()
        // 备注
        val memo = cargo_memo.textString()
        cargoRequest = CargoRequest()
        cargoRequest.source = CargoSourceEnum.App_Normal.code
        // Location fields are filled only when a location is available. Longitude and latitude are
        // sent as strings.
        if (App.getIntence().bdLocation != null) {
            cargoRequest.address = App.getIntence().bdLocation.addrStr
            cargoRequest.lng = "" + App.getIntence().bdLocation.longitude
            cargoRequest.lat = "" + App.getIntence().bdLocation.latitude

        }
        if (uploadType == 2) {
            cargoRequest.multiple = true
            cargoRequest.multipleJson = JSON.toJSONString(duopiaoList)
        } else {
            cargoRequest.multiple = false
            cargoRequest.startCity = startadd
            cargoRequest.endCity = endadd
            cargoRequest.startAddressOnly=cargo_startCityInfo.textString()
            cargoRequest.endAddressOnly=cargo_endCityInfo.textString()
            cargoRequest.length = cartlenStr
            cargoRequest.model = cartypeStr
            cargoRequest.weight = dun
            cargoRequest.volume = fang
            cargoRequest.name = titleDescription
            cargoRequest.loadUnload = zhuangxieStr
            if (tihuoStr.isNotEmpty()){
                if (tihuoStr=="送到物流"){
                    cargoRequest.deliveryType ="自送"
                }else{
                    cargoRequest.deliveryType ="上门取货"
                }

            }
            if (songhuoStr.isNotEmpty()){
                if (songhuoStr=="站点自提"){
                    cargoRequest.pickupType ="自提"
                }else{
                    cargoRequest.pickupType ="送货上门"
                }
            }

             // num is set only for a non-zero count, but cargoUnit is always copied, even when it
             // is "".
             if(number!=0){
                 cargoRequest.num=number.toString()
             }
            cargoRequest.cargoUnit=numberText
        }
        // 开始取货时间
        cargoRequest.deliveryTime = Utils.getTakeDate(takeDateStr)
        // 到货时间
        cargoRequest.arrivalTime = Utils.getTakeDate(arriveDateStr)
        // 付款方式
        if (!TextUtils.isEmpty(payment)) {
            // A blank pay label leaves payType unset. Otherwise the label is mapped to its code.
            cargoRequest.payType = CargoPayTypeEnum.byDescription(payment).code
        }


        cargoRequest.memo = memo


        // The invoice, phone-visibility, refresh and favorite flags are read from the views'
        // selected state.
        cargoRequest.setInvoice(cargo_fapiao.selected)
        cargoRequest.showPhone = cargo_openPhone.selected
        cargoRequest.refresh = cargo_shuaxin.selected
        cargoRequest.favorite = cargo_save.selected
        // uploadType 0 gives Not_Guaranteed. Every other mode gives ApprovedGuaranteed for
        // approved users and JustGuaranteed otherwise. For example, uploadType 2 for a user with a
        // null guaranteedType gives JustGuaranteed.
        if (uploadType == 0) {
            cargoRequest.guaranteedType = CompanyGuaranteedTypeEnum.Not_Guaranteed.code
        } else {
            if (userResponse.guaranteedType == null || (userResponse.guaranteedType !=
                            CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code.toInt())) {
                cargoRequest.guaranteedType = CompanyGuaranteedTypeEnum.JustGuaranteed.code
            } else {
                cargoRequest.guaranteedType = CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code

            }
        }

        SharedPrefsUtil.setUploadType(this, uploadType)
        return cargoRequest
    }

    /**
     * The value is 0, 1 or 2, and it starts at 1 until the tab listener or
     * initUploadTypeFromProperty changes it. 2 switches every path to multi-ticket handling, and 0
     * gives Not_Guaranteed in getRequestBody.
     */
    var uploadType = 1
    /**
     * ZhidinDialog returns a deposit text, and a confirmation dialog follows. On confirm, a
     * non-blank text that parses above 0 becomes the deposit: "50" gives BigDecimal 50, while "0"
     * leaves it unset. Then ZhidinXiadan sends the request.
     */
    fun zhidinUpload() {
        val dialogImp = ZhidinDialog(this)
        dialogImp.setOnDialogClickListener { abc ->
            MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("确定下单吗？")
                    .contentColorRes(R.color.black)
                    .positiveText("确定")
                    .onPositive { dialog, which ->
                        dialog.cancel()
                        if(!TextUtils.isEmpty(abc)&&Integer.parseInt(abc)>0){
                            cargoRequest.deposit= BigDecimal(abc)
                        }

                        ZhidinXiadan()
                    }
                    .negativeText("取消")
                    .show()
        }
        dialogImp.show()

    }

    /**
     * Posts cargoRequest to createCargoOrder, showing a loading indicator from subscription until
     * the response arrives. An empty message means success: it posts FahuoItemEvent, opens
     * MainActivity with count 2 and an order status, and calls
     * ActivityController.removeAllActivity. Any other message is shown in a dialog, and errors are
     * shown as a toast.
     */
    fun ZhidinXiadan() {

        val cargoApiRequest = ApiRequest<CargoRequest>()
        cargoApiRequest.data = cargoRequest
        addSubscribe(getRequest(cargoApiRequest, "/api/v1/cargo/createCargoOrder").
                getCall(StringConvertVo.create(), RxAdapter.create<String>())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Action0 { this.showLoading() })
                .subscribe({ t ->
                    this.dismissLoading()
                    Log.i("hgj", t + "成功返回的数据")
                    // The body is parsed only to read message. data is not used here.
                    val eapresponse = JSON.parseObject(t, object : TypeReference<ApiResponse<Any>>() {}) as ApiResponse<Any>
                    if (TextUtils.isEmpty(eapresponse.message)) {
                        MyToast.toastShow("下单成功", this)
                        EventBus.getDefault().post(FahuoItemEvent())
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("count", 2)
                        intent.putExtra("orderStatus", CargoOrderStatusEnum.CargoOrder.code)
                        startActivity(intent)
                        ActivityController.removeAllActivity()

                    } else
                        showDialog(eapresponse.message)
                }, { throwable ->
                    this.dismissLoading()
                    throwable.printStackTrace()
                    MyToast.toastShow(throwable, this)
                }))

    }

    /**
     * Builds a fresh request body and hands it to ZhidinActivity as "demand". This activity stays
     * open.
     */
    fun intentUpload() {
        val intent = Intent(this, ZhidinActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("demand", getRequestBody())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The confirmation text says "modify" only when an edited listing has a non-empty uuid. New
     * and edited listings both post to the same create endpoint.
     */
    fun upload() {
        var s = "确定发布货源吗"
        if(cargoResponse!=null&&!TextUtils.isEmpty(cargoResponse!!.uuid)){
            s="确定修改发布货源吗"
        }
        MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(s)
                .contentColorRes(R.color.black)
                .positiveText("确定")
                .onPositive { dialog, which ->
                    dialog.cancel()
                    // The body is built at confirm time, so any changes made while the dialog was
                    // open are included.
                    addDemand("/api/v1/cargo/create", getRequestBody())

                }
                .negativeText("取消")
                .show()
    }

    /**
     * An empty message means success. Any other message, and any error, is shown in a dialog, and
     * the activity stays open.
     */
    fun addDemand(url: String, cargoRequest: CargoRequest) {

        val cargoApiRequest = ApiRequest<CargoRequest>()
        cargoApiRequest.data = cargoRequest
        addSubscribe(getRequest(cargoApiRequest, url).
                getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Action0 { this.showLoading() })
                .subscribe({ t ->
                    this.dismissLoading()
                    val eapresponse = JSON.parseObject(t, object : TypeReference<ApiResponse<Any>>() {}) as ApiResponse<Any>
                    if (TextUtils.isEmpty(eapresponse.message)) {

                        MyToast.toastShow("发布成功", this)
                        // Success sets the "isupload" flag under "login" and posts HuoyuanEvent.
                        SharedPrefsUtil.putValue(this, "login", "isupload", true)
                        EventBus.getDefault().post(HuoyuanEvent())
                        // For an edited listing, MainActivity opens with CLEAR_TOP and SINGLE_TOP
                        // flags and a count of 0.
                        if(cargoResponse!=null){
                            val intent = Intent(this, MainActivity::class.java)
                            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.putExtra("count", 0)
                            startActivity(intent)
                        }else{
                            // Only a new single cargo with insurance checked opens
                            // BaoxianActivity. The cargoId is the response data as a string, and
                            // the cities and name come from the request.
                            if (cargo_baoxian.isChecked == true&&uploadType!=2) {
                                val intent = Intent(this, BaoxianActivity::class.java)
                                intent.putExtra("cargoId", eapresponse.data.toString())
                                intent.putExtra("startcity", cargoRequest.startCity)
                                intent.putExtra("endcity", cargoRequest.endCity)
                                intent.putExtra("name", cargoRequest.name)
                                startActivity(intent)
                            }
                        }

                        // Every successful publish finishes this screen, whichever branch ran
                        // above.
                        finish()
                    } else {
                        showDialog(eapresponse.message)
                    }
                }, { throwable ->
                    this.dismissLoading()
                    throwable.printStackTrace()
                    showDialog(throwable)

                }))
    }

    /**
     * Shows no loading indicator, and failures are only printed. Each list is replaced only when
     * its field in the response is non-null.
     */
    fun requestChangfa() {
        addSubscribe(getRequest(ApiRequest<String>()
                , "/api/v1/cargoFavorite/queryUsualCity").
                getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    Log.i("hgj", t)
                    val eapresponse = JSON.parseObject(t, object : TypeReference<ApiResponse<CargoFavoriteUsualCityResponse>>() {}) as ApiResponse<CargoFavoriteUsualCityResponse>
                    if (TextUtils.isEmpty(eapresponse.message)) {
                        if (eapresponse.data.startUsualCity != null) {
                            changfaList1 = eapresponse.data.startUsualCity
                        }
                        if (eapresponse.data.endUsualCity != null) {
                            changfaList2 = eapresponse.data.endUsualCity
                        }

                    }
                }, { throwable ->
                    throwable.printStackTrace()
                }))
    }

    /**
     * A BackEvent from elsewhere closes this screen. It works only while the activity is
     * registered, between onCreate and onDestroy.
     */
    @Subscribe
    fun sendBack(event: BackEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this)

    }


}
