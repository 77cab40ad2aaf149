/*
 * Drives a cargo order form for one target company, given by the "id" extra, in two modes chosen
 * by a tab. Tab 0 dispatches an order with pay type, freight, invoice and memo; tab 1 places an
 * order on the company's line with an optional guarantee and deposit. Address pickers, history
 * addresses, cargo dialogs and toggles write into the activity's fields and views, and most of
 * them then call getPrice. getPrice asks for a quote only when both cities, the cargo info and tab
 * 0 are all in place and per-order pricing is off. Submitting runs validation, getRequestBody, the
 * confirmation dialogs, addImageList and then ZhidinXiadan, and the image upload and the order
 * share changeId.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.App
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.ZhidinImageAdapter
import com.elmetix.wlb_wls.event.FahuoItemEvent
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent
import com.elmetix.wlb_wls.event.JumpEvent
import com.elmetix.wlb_wls.event.PaidanEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoPriceRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoPriceResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.ZhidinOrderResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity
import com.elmetix.wlb_wls.ui.zhuanxian.VipLineActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.PermissionUtil
import com.elmetix.wlb_wls.util.PictureSelectUtil
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.ext.isEmpty
import com.elmetix.wlb_wls.util.ext.isTrimEmpty
import com.elmetix.wlb_wls.util.ext.visible
import com.elmetix.wlb_wls.util.ext.visibleOrGone
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.toLog
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.GoodsNameDialog
import com.elmetix.wlb_wls.util.view.MyEditText
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.PaidanTipDialog
import com.elmetix.wlb_wls.util.view.XTabHost
import com.elmetix.wlb_wls.util.view.ZhidinDialog
import com.elmetix.wlb_wls.util.view.dialog.CargoInfoDialog
import com.elmetix.wlb_wls.util.view.dialog.CargoNumberDialog
import com.elmetix.wlb_wls.util.view.dialog.ZhidinCargoDialog
import com.elmetix.wlb_wls.util.view.dialog.ZhidinKuaiyunCargoDialog
import com.elmetix.wlb_wls.util.weight.MarqueTextView
import java.io.File
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

/**
 * Form state lives in plain fields that getRequestBody and getPrice read, while views are looked
 * up by id on every access instead of being cached.
 */
class ZhidinOrderActivity : BaseRxDetailActivity() {
    /**
     * Set only by getInitRequest and null until that request succeeds; the self-send click handler
     * checks it before copying the company's default city and address.
     */
    private var zhidinOrderResponse: ZhidinOrderResponse? = null
    /**
     * Each of the three cargo dialogs is created on its first use and then reused, so its callback
     * and any constructor values stay those from the first opening.
     */
    var cargoInfoDialog: CargoInfoDialog? = null
    var zhidinKuaiyunDialog: ZhidinKuaiyunCargoDialog? = null
    var zhidinDialog: ZhidinCargoDialog? = null
    /**
     * The heavy pair (dun, fang) and light pair (dun1, fang1) come from ZhidinCargoDialog on tab
     * 0; CargoInfoDialog on tab 1 writes only dun and fang. All four go into the quote payload,
     * the compare payload and the order body.
     */
    var dun = 0.0//重量
    var dun1 = 0.0//轻抛重量
    var fang = 0.0//体积
    var fang1 = 0.0//轻抛体积
    /**
     * Per-order values from ZhidinKuaiyunCargoDialog; they reach the order only on tab 0 while
     * infoType is true, and the submit and compare checks read kuaiyunDun and kuaiyunDan.
     */
    var kuaiyunDun = 0.0
    var kuaiyunFang = 0.0
    var kuaiyunDan = 0//单数
    /**
     * Zero means no count has been picked, and getRequestBody then leaves num unset; numberText
     * from the same dialog becomes cargoUnit.
     */
    var number = 0//货物数量
    /**
     * Rebuilt on every tap of the pay-type row; reading it before the first tap would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Loaded from R.array.payarr in init; its entries are the texts shown in the pay-type view and
     * are mapped to codes with CargoPayTypeEnum.byDescription.
     */
    lateinit var pays: Array<String>
    /**
     * False when a tab 0 cargo dialog reports weight and count as unconfirmed; then getPrice does
     * nothing, the order is sent as unsure, and the weight check on submit is skipped for the
     * non-per-order path.
     */
    var infoType = true
    /**
     * From the "kuaiyun" extra; when true the per-order dialog is used, quotes are never
     * requested, and both address pickers receive the buxian and provicebuxian flags as true.
     */
    var priceByOrders = false
    var numberText = ""
    /**
     * Request codes for startActivityForResult; HISTORYADDRESS serves both history pickers, and
     * the category extra in the result tells the two apart.
     */
    val STARTCODE = 0x111
    val ENDCODE = 0x222
    val HISTORYADDRESS = 0x7d0
    /**
     * City strings returned by the pickers; getPrice returns early while either is empty, and the
     * city views show them only after Utils.removeOtherCity.
     */
    var startadd = ""//装货地址
    var endadd = ""//卸货地址
    /**
     * Company id from the "id" extra; sent as shipperId, as userId in quotes, as targetUserId to
     * the end picker, and as the getDispatchInfo payload.
     */
    var id = ""//公司id

    /**
     * Set once per activity instance from the clock in init and sent with both the image upload
     * and the order, so repeated submits from one screen reuse the same value.
     */
    private var changeId = ""

    /**
     * The init call sets up views and the tab before getInitRequest, whose response may fill the
     * start city and click the self-send row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zhidinorder)
        ButterKnife.bind(this)
        init()
        getInitRequest()
    }

    /**
     * Tints the status bar with the order screen's color through the base activity's hook.
     */
    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.zhidinColor), 0)
    }

    /**
     * Reads the intent extras, wires the tab listener and the image strip, presets the pay type
     * for VIP lines and then applies the tab 0 layout.
     */
    fun init() {
        changeId = System.currentTimeMillis().toString()
        pays = resources.getStringArray(R.array.payarr)
        id = intent.getStringExtra("id") ?: ""
        // Both flags default to false when the extras are absent.
        priceByOrders = intent.getBooleanExtra("kuaiyun", false)
        vipLine = intent.getBooleanExtra("vipLine", false)
        // A missing bundle or extra leaves an empty bulletin.
        var bulletin = intent.extras?.getString("bulletin", "") ?: ""
        // The bulletin text is set here; the marquee shows only when a non-empty bulletin extra
        // is passed.
        findViewById<TextView>(R.id.zhidinorder_log).text = bulletin
        findViewById<MarqueTextView>(R.id.zhidinorder_log).visibleOrGone(bulletin.isNullOrEmpty().not())
        // City and company name extras are shown as passed; a missing extra shows null text.
        findViewById<TextView>(R.id.zhidinorder_line).text = intent.getStringExtra("city")
        findViewById<TextView>(R.id.zhidinorder_companyName).text = intent.getStringExtra("name")
        // The HTML renders a red asterisk before the plain tip text.
        findViewById<TextView>(R.id.zhidinorder_tips).text =
                Html.fromHtml("<font color='#e73548'>*" + "</font>下单后可电话与该公司联系，确定承运后支付订单，线上交易有保障，并有佣金可以拿哦")

        // Index 0 is dispatch mode: the compare button shows and setUiState(true) shows the pay,
        // price, invoice and memo rows; any other index hides them and shows the guarantee row. A
        // quote is requested after every switch, but getPrice returns at once on tab 1.
        findViewById<XTabHost>(R.id.zhidinorder_tab).setOnSelectListener { i1, s, type ->
            if (i1 == 0) {
                findViewById<TextView>(R.id.zhidinorder_biji).visible()
            } else {
                findViewById<TextView>(R.id.zhidinorder_biji).gone()
            }
            setUiState(i1 == 0)
            getPrice()
        }
        // Selects dispatch mode at start.
        findViewById<XTabHost>(R.id.zhidinorder_tab).curIndex = 0
        // Starts with no images and a cap of maxImgCount.
        imageAdapter = ZhidinImageAdapter(this, emptyList(), maxImgCount)

        // The adapter reports IMAGE_ITEM_ADD as the position of the add tile; that path asks for
        // storage and camera permission and opens the picker only in the granted callback. A tap
        // on the delete icon removes the picture at that position and hands the shorter list back
        // to the adapter.
        imageAdapter.setOnItemClickListener { view, position ->
            if (position == IMAGE_ITEM_ADD) {
                PermissionUtil.requestStorageCameraPermission(this) {
                    initImagePicker()
                }
            } else if (view.id == R.id.huidan_imagedel) {
                selImageList?.removeAt(position)
                imageAdapter.setImages(selImageList)
            }
        }
        // Horizontal strip of picked images.
        findViewById<RecyclerView>(R.id.zhidinorder_img_recycler).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.zhidinorder_img_recycler).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.zhidinorder_img_recycler).adapter = imageAdapter

        // For a VIP line the pay type starts as platform payment; getRequestBody and getPrice
        // later map that text to a code through CargoPayTypeEnum.
        if (vipLine) {
            findViewById<TextView>(R.id.zhidinorder_paytype).text = "平台支付"
        }

        // Set explicitly so the layout matches tab 0.
        setUiState(true)
    }

    /**
     * One handler for every clickable row; the pickup, delivery and invoice rows re-quote unless
     * the user has typed a freight of their own.
     */
    @OnClick(
            R.id.zhidinorder_backLinear,
            R.id.zhidinorder_tihuolinear1,
            R.id.zhidinorder_tihuolinear2,
            R.id.zhidinorder_songhuolinear2,
            R.id.zhidinorder_biji,
            R.id.zhidinorder_songhuolinear1,
            R.id.zhidinorder_info,
            R.id.zhidinorder_startAdd,
            R.id.zhidinorder_name,
            R.id.zhidinorder_number,
            R.id.zhidinorder_paytypeLinear,
            R.id.zhidinorder_kaipiaolinear,
            R.id.zhidinorder_endAdd,
            R.id.zhidinorder_bzlinear,
            R.id.zhidinorder_endHistoryAddress,
            R.id.zhidinorder_startHistoryAddress,
            R.id.zhidinorder_upload
    )
    fun onClick(v: View) {
        when (v.id) {
            R.id.zhidinorder_backLinear -> finish()
            // Door pickup clears the start detail address. The empty then-branch skips the quote
            // when the freight field holds a nonzero value different from the last quoted price,
            // keeping a typed amount: with price 300, a field of 350 is kept, while 300, 0 or
            // empty re-quotes.
            R.id.zhidinorder_tihuolinear1 -> {
                findViewById<CheckBox>(R.id.zhidinorder_tihuo1).isChecked = true
                findViewById<CheckBox>(R.id.zhidinorder_tihuo2).isChecked = false
                findViewById<TextView>(R.id.zhidinorder_startinfo).text = ""
                if (findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().isNotEmpty()
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != 0.0
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != price
                ) {
                } else {
                    getPrice()
                }
            }
            // Self-send: once company info has loaded and has a default start city, the start city
            // and start detail become the company's, so startadd changes before getPrice runs.
            R.id.zhidinorder_tihuolinear2 -> {
                findViewById<CheckBox>(R.id.zhidinorder_tihuo1).isChecked = false
                findViewById<CheckBox>(R.id.zhidinorder_tihuo2).isChecked = true
                if (zhidinOrderResponse != null) {
                    if (!TextUtils.isEmpty(
                                    zhidinOrderResponse!!.company.defaultStartCity
                            )
                    ) {
                        findViewById<TextView>(R.id.zhidinorder_startCity).text =
                                zhidinOrderResponse!!.company.defaultStartCity
                        startadd = zhidinOrderResponse!!.company.defaultStartCity
                        findViewById<TextView>(R.id.zhidinorder_startinfo).text =
                                zhidinOrderResponse!!.company.address
                    }
                }
                if (findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().isNotEmpty()
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != 0.0
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != price
                ) {
                } else {
                    getPrice()
                }
            }
            // Door delivery clears the end detail address, then applies the same
            // keep-typed-freight rule.
            R.id.zhidinorder_songhuolinear1 -> {
                findViewById<CheckBox>(R.id.zhidinorder_songhuo1).isChecked = true
                findViewById<CheckBox>(R.id.zhidinorder_songhuo2).isChecked = false
                findViewById<TextView>(R.id.zhidinorder_endinfo).text = ""
                if (findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().isNotEmpty()
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != 0.0
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != price
                ) {
                } else {
                    getPrice()
                }
            }
            // Self-pickup keeps the end detail text and applies the same keep-typed-freight rule.
            R.id.zhidinorder_songhuolinear2 -> {
                findViewById<CheckBox>(R.id.zhidinorder_songhuo1).isChecked = false
                findViewById<CheckBox>(R.id.zhidinorder_songhuo2).isChecked = true
                if (findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().isNotEmpty()
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != 0.0
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != price
                ) {
                } else {
                    getPrice()
                }
            }
            // Checks mirror submit but always demand weight or volume, whatever infoType says.
            R.id.zhidinorder_biji -> {//比价
                var startStr = findViewById<TextView>(R.id.zhidinorder_startCity).text.toString()
                var endStr = findViewById<TextView>(R.id.zhidinorder_endCity).text.toString()
                var payStr = findViewById<TextView>(R.id.zhidinorder_paytype).text.toString()
                if (startStr.isEmpty()) {
                    showDialog("请选择装货地址")
                    return
                }
                if ((endStr.isEmpty())) {
                    showDialog("请选择到货地址")
                    return
                }
                // At least one of dun or fang must be nonzero on the normal path, and kuaiyunDun
                // or kuaiyunDan on the per-order path; for example dun 0 with fang 2.5 passes.
                if (!priceByOrders && dun == 0.0 && fang == 0.0) {
                    showDialog("请填写重量体积")
                    return
                }
                if (priceByOrders && kuaiyunDun == 0.0 && kuaiyunDan == 0) {
                    showDialog("请填写重量单数")
                    return
                }
                val intent = Intent(this@ZhidinOrderActivity, BijiActivity::class.java)
                val bundle = Bundle()
                // Builds the same quote payload as getPrice so the compare screen can ask for
                // prices itself; the full order body travels with it under "cargo".
                val request = CargoPriceRequest().apply {
                    startCity = startadd//装货城市
                    endCity = endadd
                    heavyWeight = dun//重量
                    heavyVolume = fang//体积
                    lightWeight = dun1//轻抛
                    userId = this@ZhidinOrderActivity.id//公司id
                    startAddressOnly = findViewById<TextView>(R.id.zhidinorder_startinfo).textString()//装货地址
                    endAddressOnly = findViewById<TextView>(R.id.zhidinorder_endinfo).textString()
                    lightVolume = fang1//轻抛体积
                    // Location is optional; without it lat and lng keep their defaults.
                    if (App.getIntence().bdLocation != null) {
                        lat = App.getIntence().bdLocation.latitude
                        lng = App.getIntence().bdLocation.longitude
                    }
                    if (findViewById<CheckBox>(R.id.zhidinorder_tihuo1).isChecked) {
                        deliveryType = "上门取货"
                    } else {
                        deliveryType = "自送"
                    }
                    if (findViewById<CheckBox>(R.id.zhidinorder_songhuo1).isChecked) {
                        pickupType = "送货上门"
                    } else {
                        pickupType = "自提"
                    }
                    invoice = findViewById<CheckBox>(R.id.zhidinorder_kaipiaochectBox).isChecked
                    // payType is filled only when the pay-type view has text.
                    if (!findViewById<TextView>(R.id.zhidinorder_paytype).isEmpty()) {
                        payType = CargoPayTypeEnum.byDescription(findViewById<TextView>(R.id.zhidinorder_paytype).textString()).code
                    }
                }
                bundle.putSerializable("requestData", request)
                bundle.putSerializable("cargo", getRequestBody())
                bundle.putBoolean("kuaiyun", priceByOrders)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // The chosen city comes back in onActivityResult under STARTCODE.
            R.id.zhidinorder_startAdd -> {//装货地址
                val intent = Intent(this@ZhidinOrderActivity, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "选择装货地址")
                intent.putExtra("showsearch", true)//是否显示搜索
                intent.putExtra("buxian", priceByOrders)//快运为true
                intent.putExtra("isshowArea", true)//是否显示区县
                intent.putExtra("provicebuxian", priceByOrders)//快运为true
                intent.putExtras(bundle)
                startActivityForResult(intent, STARTCODE)
            }
            // Also passes startadd, the company id and showPrice, so the picker gets the current
            // start city; an empty startadd is passed as it is.
            R.id.zhidinorder_endAdd -> {//卸货地址
                val intent = Intent(this@ZhidinOrderActivity, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "选择卸货地址")
                intent.putExtra("showsearch", true)
                intent.putExtra("buxian", priceByOrders)//快运为true
                intent.putExtra("isshowArea", true)
                intent.putExtra("provicebuxian", priceByOrders)//快运为true
                intent.putExtra("showPrice", true)
                intent.putExtra("startCity", startadd)
                intent.putExtra("targetUserId", id)
                intent.putExtras(bundle)
                startActivityForResult(intent, ENDCODE)
            }
            R.id.zhidinorder_name -> {//货物名称
                val dialog = GoodsNameDialog(this@ZhidinOrderActivity)
                // The chosen goods name is kept only as view text and read back by getRequestBody.
                dialog.setGoodsSelectInterFace { title -> findViewById<TextView>(R.id.zhidinorder_name).text = title }
                dialog.show()
            }
            R.id.zhidinorder_number -> {//货物数量
                // The dialog starts from the shown text; its callback stores the numeric count and
                // the unit text apart from the shown label.
                val dialog = CargoNumberDialog(this, findViewById<TextView>(R.id.zhidinorder_number).text.toString())
                dialog.setSelectInterface(object : CargoNumberDialog.SelectNumberInterface {
                    override fun onCheck(showvalue: String, number1: Int, text: String) {
                        number = number1
                        numberText = text
                        findViewById<TextView>(R.id.zhidinorder_number).text = showvalue
                    }
                })
                dialog.show()
            }
            R.id.zhidinorder_paytypeLinear -> {//付款方式
                // A new picker is built on every tap, preselecting the index of the current pay
                // text in pays, or 0 when the text is not one of them. Choosing an entry writes it
                // to the view and re-quotes, since pay type is part of the price request.
                pvOptions = OptionsPickerBuilder(this@ZhidinOrderActivity) { options1, option2, options3, v ->
                    findViewById<TextView>(R.id.zhidinorder_paytype).text = (pays[options1])
                    findViewById<TextView>(R.id.zhidinorder_paytype).text = (pays[options1])
                    getPrice()
                }.setTitleText("支付方式")
                        .setDividerColor(ContextCompat.getColor(this@ZhidinOrderActivity, R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this@ZhidinOrderActivity, R.color.black1))
                        .setSubmitColor(ContextCompat.getColor(this@ZhidinOrderActivity, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this@ZhidinOrderActivity, R.color.tab_unselect))
                        .setContentTextSize(20)
                        .setSelectOptions(if (pays.contains(findViewById<TextView>(R.id.zhidinorder_paytype).text.toString())) pays.indexOf(findViewById<TextView>(R.id.zhidinorder_paytype).text.toString()) else 0)
                        .build<Any>()
                pvOptions.setPicker(pays.toList() as MutableList<Any>)
                pvOptions.show()

            }
            // Tab 1 opens CargoInfoDialog; tab 0 opens ZhidinCargoDialog, or
            // ZhidinKuaiyunCargoDialog in per-order mode. Each writes its values into the fields
            // and its summary into the info view, which getPrice requires to be non-blank.
            R.id.zhidinorder_info -> {
                if (findViewById<XTabHost>(R.id.zhidinorder_tab).curIndex == 1) {//指定
                    if (cargoInfoDialog == null) {
                        // Constructed with dun and fang as they stand at the first tap; later taps
                        // reuse this instance, and its callback does not re-quote.
                        cargoInfoDialog = CargoInfoDialog(this@ZhidinOrderActivity, dun, fang)
                        cargoInfoDialog?.setSelectInterface(object : CargoInfoDialog.SelectInterface {
                            override fun onCheck(dun: Double, fang: Double, showvalue: String) {
                                this@ZhidinOrderActivity.dun = dun
                                this@ZhidinOrderActivity.fang = fang
                                findViewById<TextView>(R.id.zhidinorder_info).text = showvalue
                            }
                        })
                    }
                    cargoInfoDialog?.show()
                } else {
                    if (!priceByOrders) {
                        if (zhidinDialog == null) {
                            zhidinDialog = ZhidinCargoDialog(this@ZhidinOrderActivity)
                            zhidinDialog?.setSelectInterface(object : ZhidinCargoDialog.SelectInterface {
                                // With infoType false the weights are unknown, so the freight
                                // field is emptied, disabled and its tax label hidden; otherwise
                                // it becomes editable again as optional. getPrice follows either
                                // way and returns early while infoType is false.
                                override fun onCheck(dun: Double, fang: Double, showvalue: String, dun2: Double, fang2: Double, infoType: Boolean) {
                                    this@ZhidinOrderActivity.dun = dun
                                    dun1 = dun2
                                    this@ZhidinOrderActivity.fang = fang
                                    fang1 = fang2
                                    this@ZhidinOrderActivity.infoType = infoType
                                    findViewById<TextView>(R.id.zhidinorder_info).text = showvalue
                                    if (!infoType) {
                                        findViewById<MyEditText>(R.id.zhidinorder_price_text).hint = "重量单数未知、运费不可填写"
                                        findViewById<MyEditText>(R.id.zhidinorder_price_text).setText("")
                                        findViewById<MyEditText>(R.id.zhidinorder_price_text).isEnabled = false
                                        findViewById<TextView>(R.id.zhidinorder_price_text_shui).gone()
                                    } else {
                                        findViewById<MyEditText>(R.id.zhidinorder_price_text).isEnabled = true
                                        findViewById<TextView>(R.id.zhidinorder_price_text_shui).visible()
                                        findViewById<MyEditText>(R.id.zhidinorder_price_text).hint = "可选填"
                                    }
                                    getPrice()
                                }
                            })
                        }
                        zhidinDialog?.show()
                    } else {//快运
                        if (zhidinKuaiyunDialog == null) {
                            zhidinKuaiyunDialog = ZhidinKuaiyunCargoDialog(this@ZhidinOrderActivity)
                            zhidinKuaiyunDialog?.setSelectInterface(object : ZhidinKuaiyunCargoDialog.SelectInterface {
                                // Stores per-order weight, volume and order count; the following
                                // getPrice returns at once because priceByOrders is true, so only
                                // the fields and summary change.
                                override fun onCheck(dun: Double, showvalue: String, dan: Int, infoType: Boolean, fang: Double) {
                                    kuaiyunDun = dun
                                    kuaiyunFang = fang
                                    kuaiyunDan = dan
                                    this@ZhidinOrderActivity.infoType = infoType
                                    findViewById<TextView>(R.id.zhidinorder_info).text = showvalue
                                    getPrice()
                                }
                            })
                        }
                        zhidinKuaiyunDialog?.show()
                    }
                }
            }
            R.id.zhidinorder_bzlinear -> {
                // The guarantee box toggles only when the stored user's guaranteedType equals the
                // Not_Guaranteed code; for any other value taps have no effect.
                if (SharedPrefsUtil.getUser(this).guaranteedType == CompanyGuaranteedTypeEnum.Not_Guaranteed.code) {
                    findViewById<CheckBox>(R.id.zhidinorder_bzcheck).isChecked = !findViewById<CheckBox>(R.id.zhidinorder_bzcheck).isChecked
                }
            }
            R.id.zhidinorder_endHistoryAddress -> {//卸货历史地址
                // Both history pickers share HISTORYADDRESS; the category sent here, "1" for
                // unloading and "0" for loading, is read back from the result to decide which side
                // to fill.
                val intent = Intent(this@ZhidinOrderActivity, CargoHistoryAddressActivity::class.java)
                intent.putExtra("city", endadd)
                intent.putExtra("category", "1")//1为卸货地址
                startActivityForResult(intent, HISTORYADDRESS)
            }
            R.id.zhidinorder_startHistoryAddress -> {//装货历史地址
                val intent = Intent(this@ZhidinOrderActivity, CargoHistoryAddressActivity::class.java)
                intent.putExtra("city", startadd)
                intent.putExtra("category", "0")//0为装货地址
                startActivityForResult(intent, HISTORYADDRESS)
            }
            R.id.zhidinorder_kaipiaolinear -> {//开票
                // Flips the invoice box before the keep-typed-freight check, so a re-quote carries
                // the new value.
                findViewById<CheckBox>(R.id.zhidinorder_kaipiaochectBox).isChecked = !findViewById<CheckBox>(R.id.zhidinorder_kaipiaochectBox).isChecked
                if (findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().isNotEmpty()
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != 0.0
                        && findViewById<MyEditText>(R.id.zhidinorder_price_text).textString().toDouble() != price
                ) {
                } else {
                    getPrice()
                }
            }
            // Submit checks run in order: both cities, then weight unless infoType is false, then
            // per-order weight or count.
            R.id.zhidinorder_upload -> {
                var startStr = findViewById<TextView>(R.id.zhidinorder_startCity).text.toString()
                var endStr = findViewById<TextView>(R.id.zhidinorder_endCity).text.toString()
                if (startStr.isEmpty()) {
                    showDialog("请选择装货地址")
                    return
                }
                if ((endStr.isEmpty())) {
                    showDialog("请选择到货地址")
                    return
                }
                // With infoType false, dun 0 and fang 0 still pass on the normal path; the
                // per-order check below ignores infoType.
                if (infoType && !priceByOrders && dun == 0.0 && fang == 0.0) {//infoType 重量单数是否确认 false 表示未确认
                    showDialog("请填写重量体积")
                    return
                }
                if (priceByOrders && kuaiyunDun == 0.0 && kuaiyunDan == 0) {
                    showDialog("请填写重量单数")
                    return
                }

                // The body is built before the dialogs open, so only the deposit changes after
                // this point.
                val cargoRequest = getRequestBody()
                // On tab 1 the deposit dialog comes first, then the dispatch tip; a non-empty
                // deposit above zero is written to cargoRequest.deposit, so "50" gives 50 while
                // "0" leaves it unset.
                if (findViewById<XTabHost>(R.id.zhidinorder_tab).curIndex == 1) {
                    ZhidinDialog(this@ZhidinOrderActivity).apply {
                        setOnDialogClickListener { price ->
                            PaidanTipDialog(this@ZhidinOrderActivity)
                                    .setOnDialogClickListener {
                                        if (!TextUtils.isEmpty(price)) {
                                            if (price.toInt() > 0) {
                                                cargoRequest.deposit = BigDecimal(price)
                                            }
                                        }
                                        addImageList(cargoRequest)
                                    }.show()

                        }
                    }.show()
                } else {//派单
                    // Tab 0 shows only the tip dialog before images and order are sent.
                    PaidanTipDialog(this@ZhidinOrderActivity)
                            .setOnDialogClickListener {
                                addImageList(cargoRequest)
                            }.show()

                }
            }
        }
    }

    /**
     * Last quoted amount from getPrice, starting at 0.0; compared with the freight field to tell a
     * typed amount from a quoted one.
     */
    private var price = 0.0
    var vipLine = false
    /**
     * Copies every input into a CargoRequest: common fields always, mode fields by tab. Used by
     * submit and by the compare button.
     */
    fun getRequestBody(): CargoRequest {
        var startinfo = findViewById<TextView>(R.id.zhidinorder_startinfo).text.toString()
        var endinfo = findViewById<TextView>(R.id.zhidinorder_endinfo).text.toString()
        var name = findViewById<TextView>(R.id.zhidinorder_name).text.toString()
        var payStr = findViewById<TextView>(R.id.zhidinorder_paytype).text.toString()
        val request = CargoRequest().apply {
            shipperId = this@ZhidinOrderActivity.id//公司id
            startCity = startadd
            // Detail addresses are sent only while their views are visible, otherwise as empty
            // strings.
            this.startAddressOnly = if (findViewById<TextView>(R.id.zhidinorder_startinfo).visibility == View.VISIBLE) {
                startinfo
            } else {
                ""
            }
            endCity = endadd
            this.endAddressOnly = if (findViewById<TextView>(R.id.zhidinorder_endinfo).visibility == View.VISIBLE) {
                endinfo
            } else {
                ""
            }
            this.name = name
            length = ""
            model = ""
            if (App.getIntence().bdLocation != null) {
                // The address comes from the app's last location when one exists.
                address = App.getIntence().bdLocation.addrStr
            }
            heavyWeight = dun//重量
            heavyVolume = fang//体积
            lightWeight = dun1//轻抛
            lightVolume = fang1//轻抛体积
            // A zero count leaves num at the request's default.
            if (this@ZhidinOrderActivity.number != 0) {
                num = this@ZhidinOrderActivity.number.toString()
            }
            cargoUnit = numberText
            if (findViewById<CheckBox>(R.id.zhidinorder_tihuo1).isChecked) {
                deliveryType = "上门取货"
            } else {
                deliveryType = "自送"
            }
            if (findViewById<CheckBox>(R.id.zhidinorder_songhuo1).isChecked) {
                pickupType = "送货上门"
            } else {
                pickupType = "自提"
            }

            // Tab 1 sends source Line and the guarantee choice; pay type, freight, memo and
            // invoice are not set on this path.
            if (findViewById<XTabHost>(R.id.zhidinorder_tab).curIndex == 1) {
                source = CargoSourceEnum.Line.code
                if (findViewById<CheckBox>(R.id.zhidinorder_bzcheck).isChecked) {
                    guaranteedType = CompanyGuaranteedTypeEnum.ApprovedGuaranteed.code
                } else {
                    guaranteedType = CompanyGuaranteedTypeEnum.Not_Guaranteed.code
                }
            } else {
                // Tab 0 sends unsure as the inverse of infoType. Per-order values are copied only
                // when confirmed; the heavy and light fields were already set above, so the other
                // branch writes the same values again.
                unsure = !infoType
                this.priceByOrders = this@ZhidinOrderActivity.priceByOrders
                if (priceByOrders) {//快运
                    if (infoType) {
                        orderNumber = kuaiyunDan
                        weight = kuaiyunDun
                        volume = kuaiyunFang
                    }
                } else {
                    if (infoType) {
                        heavyWeight = dun//重量
                        heavyVolume = fang//体积
                        lightWeight = dun1//轻抛
                        lightVolume = fang1//轻抛体积
                    }
                }

                source = CargoSourceEnum.PAiDAN.code
                // amount is taken only from the freight field's text, so a quoted price reaches
                // the order only through what the field shows.
                if (!findViewById<MyEditText>(R.id.zhidinorder_price_text).isEmpty()) {
                    if (Utils.isNumeric(findViewById<MyEditText>(R.id.zhidinorder_price_text).textString())) {
                        amount = BigDecimal(findViewById<MyEditText>(R.id.zhidinorder_price_text).textString())
                    } else {
                        amount = BigDecimal(findViewById<MyEditText>(R.id.zhidinorder_price_text).textString())
                    }
                }
                memo = findViewById<EditText>(R.id.zhidinorder_beizhu).text.toString()
                if (payStr.isNotEmpty()) {
                    // Pay text is mapped back to its code through CargoPayTypeEnum.byDescription.
                    payType = CargoPayTypeEnum.byDescription(payStr).code
                }
                invoice = findViewById<CheckBox>(R.id.zhidinorder_kaipiaochectBox).isChecked
            }
        }

        return request
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data or without RESULT_OK are ignored. A picked start or end city
        // replaces the city, clears that side's detail address and re-quotes.
        if (null != data && resultCode == Activity.RESULT_OK) {
            if (requestCode == STARTCODE) {
                val address = data.getStringExtra("address")
                startadd = if (address != null) {
                    address
                } else {
                    ""
                }
                // startadd keeps the full returned string; only the shown text goes through
                // Utils.removeOtherCity.
                findViewById<TextView>(R.id.zhidinorder_startCity).text = Utils.removeOtherCity(startadd)
                findViewById<TextView>(R.id.zhidinorder_startinfo).text = ""
                getPrice()
            } else if (requestCode == ENDCODE) {
                val address = data.getStringExtra("address")
                endadd = if (address != null) {
                    address
                } else {
                    ""
                }
                findViewById<TextView>(R.id.zhidinorder_endCity).text = Utils.removeOtherCity(endadd)
                findViewById<TextView>(R.id.zhidinorder_endinfo).text = ""
                getPrice()
            } else if (requestCode == HISTORYADDRESS) {//地址本
                // Any category other than "0" fills the end side. The detail address is written
                // even when no city comes back; the city and the quote change only for a non-empty
                // city.
                val category = data.getStringExtra("category") ?: ""
                val address = data.getStringExtra("address") ?: ""
                val city = data.getStringExtra("city") ?: ""
                if (category == "0") {
                    findViewById<TextView>(R.id.zhidinorder_startinfo).text = address
                    if (city.isNotEmpty()) {
                        startadd = city
                        findViewById<TextView>(R.id.zhidinorder_startCity).text = Utils.removeOtherCity(startadd)
                        getPrice()
                    }
                } else {
                    findViewById<TextView>(R.id.zhidinorder_endinfo).text = address
                    if (city.isNotEmpty()) {
                        endadd = city
                        findViewById<TextView>(R.id.zhidinorder_endCity).text = Utils.removeOtherCity(endadd)
                        getPrice()
                    }
                }
            }
        }
    }

    /**
     * Attaches changeId and posts the order to createCargoOrder; an empty message counts as
     * success.
     */
    fun ZhidinXiadan(cargoRequest: CargoRequest) {
        val request = ApiRequest<Any>().apply {
            cargoRequest.setChangeId(changeId)
            data = cargoRequest
        }
        addSubscribe(
                getRequest(request, "/api/v1/cargo/createCargoOrder")
                        .getCall(
                                StringConvertVo.create(),
                                RxAdapter.create()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            showLoading()
                        }
                        .subscribe({ s ->
                            dismissLoading()
                            Log.i("hgj", "$s" + "成功返回的数据")
                            var response = JSON.parseObject(
                                    s, object : TypeReference<ApiResponse<Any>>() {

                            }
                            )
                            if (TextUtils.isEmpty(response.message)) {
                                // Posts four events for other screens, then finishes the compare,
                                // VIP line and web view activities and this one, so the whole flow
                                // that led here closes.
                                MyToast.toastShow("下单成功", this@ZhidinOrderActivity)
                                EventBus.getDefault().post(JumpEvent(1))
                                EventBus.getDefault().post(FahuoItemEvent())
                                EventBus.getDefault().post(HtYunshuInfoEvent())
                                EventBus.getDefault().post(PaidanEvent())
                                ActivityController.finishActivity(BijiActivity::class.java)
                                ActivityController.finishActivity(VipLineActivity::class.java)
                                ActivityController.finishActivity(WebViewActivity::class.java)
                                finish()
                            } else {
                                // Code 900000 gets a dialog whose confirm button opens
                                // AccountInfoActivity; any other message is shown plainly.
                                if (response.code == 900000) {
                                    MaterialDialog.Builder(this@ZhidinOrderActivity)
                                            .title("温馨提示")
                                            .content(response.message)
                                            .contentColorRes(R.color.black)
                                            .positiveText("确定")
                                            .onPositive { dialog, which ->
                                                dialog.cancel()
                                                startActivity(Intent(this@ZhidinOrderActivity, AccountInfoActivity::class.java))

                                            }
                                            .show()
                                } else {
                                    showDialog(response.message)
                                }
                            }
                        }, { throwable ->
                            dismissLoading()
                            // Network or parse failures end the loading state and show the
                            // throwable.
                            throwable.printStackTrace()
                            showDialog(throwable)
                        })
        )
    }

    /**
     * Requests a quote for the current form and writes it to the freight field. It sends nothing
     * when a city is empty, the info summary is blank, infoType is false, tab 1 is selected, or
     * per-order pricing is on.
     */
    fun getPrice() {
        if (startadd.isEmpty()||endadd.isEmpty()){
            return
        }
        if (findViewById<TextView>(R.id.zhidinorder_info).isTrimEmpty() || !infoType || findViewById<XTabHost>(R.id.zhidinorder_tab).curIndex == 1) {
            return
        }
        if (priceByOrders) {//按单计价时不请求价格
            return
        }
        // Payload matches the one the compare button sends to BijiActivity.
        val request = ApiRequest<Any>().apply {
            data = CargoPriceRequest().apply {
                this.startCity = startadd//装货城市
                this.endCity = endadd
                this.heavyWeight = dun//重量
                this.heavyVolume = fang//体积
                this.lightWeight = dun1//轻抛
                userId = this@ZhidinOrderActivity.id//公司id
                startAddressOnly = findViewById<TextView>(R.id.zhidinorder_startinfo).textString()//装货地址
                endAddressOnly = findViewById<TextView>(R.id.zhidinorder_endinfo).textString()
                lightVolume = fang1//轻抛体积
                if (App.getIntence().bdLocation != null) {
                    this.lat = App.getIntence().bdLocation.latitude
                    this.lng = App.getIntence().bdLocation.longitude
                }
                if (findViewById<CheckBox>(R.id.zhidinorder_tihuo1).isChecked) {//上门取货
                    deliveryType = "上门取货"
                } else {
                    deliveryType = "自送"
                }
                if (findViewById<CheckBox>(R.id.zhidinorder_songhuo1).isChecked) {
                    pickupType = "送货上门"
                } else {
                    pickupType = "自提"
                }
                invoice = findViewById<CheckBox>(R.id.zhidinorder_kaipiaochectBox).isChecked
                if (!findViewById<TextView>(R.id.zhidinorder_paytype).isEmpty()) {
                    payType = CargoPayTypeEnum.byDescription(findViewById<TextView>(R.id.zhidinorder_paytype).textString()).code
                }
            }
        }
        addSubscribe(
                getRequest(request, "/api/v1/cargo/price")
                        .getCall(
                                StringConvertVo.create(),
                                RxAdapter.create()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            showLoading()
                        }
                        .subscribe({ s ->
                            dismissLoading()
                            Log.i("hgj", "$s" + "成功返回的数据")
                            var response = JSON.parseObject(
                                    s, object : TypeReference<ApiResponse<CargoPriceResponse>>() {

                            }
                            )
                            if (TextUtils.isEmpty(response.message)) {
                                // The delivery-time text shows only when the response has one.
                                if (TextUtils.isEmpty(response.data.agingText)) {
                                    findViewById<TextView>(R.id.zhidinorder_aging).gone()
                                } else {
                                    findViewById<TextView>(R.id.zhidinorder_aging).visible()
                                    findViewById<TextView>(R.id.zhidinorder_aging).text = response.data.agingText
                                }
                                // price is stored even for an amount of 0.0; then the field is
                                // left alone and the accuracy icon hidden. A nonzero amount
                                // overwrites the field, so the field again equals price and later
                                // taps re-quote.
                                this@ZhidinOrderActivity.price = response.data.amount
                                // Tax label follows the includeTax flag of the quote.
                                if (response.data.includeTax) {
                                    findViewById<TextView>(R.id.zhidinorder_price_text_shui).text = "含税"
                                } else {
                                    findViewById<TextView>(R.id.zhidinorder_price_text_shui).text = "不含税"
                                }
                                if (response.data.amount != 0.0) {
                                    findViewById<MyEditText>(R.id.zhidinorder_price_text).setText(Utils.getValue(response.data.amount.toString()))
                                    // The icon picks one of two drawables by isAccurate.
                                    if (response.data.isAccurate) {
                                        findViewById<AppCompatImageView>(R.id.zhidinorder_price_accurate).setImageResource(R.drawable.ic_order_que)
                                    } else {
                                        findViewById<AppCompatImageView>(R.id.zhidinorder_price_accurate).setImageResource(R.drawable.ic_order_can)
                                    }
                                    findViewById<AppCompatImageView>(R.id.zhidinorder_price_accurate).visible()
                                } else {
                                    findViewById<AppCompatImageView>(R.id.zhidinorder_price_accurate).gone()
                                }
                            } else {
                                showDialog(response.message)
                            }
                        }, { throwable ->
                            dismissLoading()
                            throwable.printStackTrace()
                            showDialog(throwable)
                        })
        )
    }

    /**
     * True gives the dispatch layout; it switches five rows and the submit label, while the
     * compare button is left to the tab listener.
     */
    fun setUiState(paidan: Boolean) {
        if (paidan) {
            findViewById<TextView>(R.id.zhidinorder_submitText).text = "立即派单"
            findViewById<LinearLayout>(R.id.zhidinorder_paytypeLinear).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.zhidinorder_priceLinear).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.zhidinorder_kaipiaolinear).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.zhidinorder_beizhuLinear).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.zhidinorder_bzlinear).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.zhidinorder_submitText).text = "下单询价"
            findViewById<LinearLayout>(R.id.zhidinorder_paytypeLinear).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zhidinorder_priceLinear).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zhidinorder_kaipiaolinear).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zhidinorder_beizhuLinear).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zhidinorder_bzlinear).visibility = View.VISIBLE
        }
    }


    //图片选择
    private var selImageList: ArrayList<LocalMedia>? = ArrayList()

    /**
     * Position value the adapter reports for its add tile.
     */
    val IMAGE_ITEM_ADD = -1

    private lateinit var imageAdapter: ZhidinImageAdapter

    /**
     * Cap passed both to the adapter and to the picker.
     */
    private val maxImgCount = 3               //允许选择图片最大数

    /**
     * Hands the current list to the picker so it opens with those items, then replaces the list
     * with the result and refreshes the adapter.
     */
    fun initImagePicker() {
        PictureSelectUtil.selectPicture(
                this,
                maxImgCount,
                false,
                true,
                true,
                selImageList
        ) { localMedia ->
            selImageList?.clear()
            selImageList?.addAll(localMedia)
            imageAdapter.setImages(selImageList)
        }
    }

    /* 获取上传的图片list*/
    private fun addImageList(cargoRequest: CargoRequest) {
        // Gathers the compressed file of every picked item whose isChecked is false; with none it
        // goes straight to ZhidinXiadan.
        var imageList: ArrayList<File> = ArrayList()
        if (selImageList != null) {
            for (selectable in selImageList!!) {
                if (selectable.isChecked) {
                } else {
                    imageList.add(File(selectable.compressPath))
                }
            }
        }
        if (imageList.size != 0) {
            // Sends the files with category "1" and the same changeId as the order, and places the
            // order only after an empty-message response. Loading is not dismissed on success,
            // because ZhidinXiadan shows and dismisses its own.
            val request = ApiRequest<Any>().apply {
                data = mutableMapOf(
                        "category" to "1",
                        "changeId" to changeId
                )
            }
            addSubscribe(
                    getImageRequest(request, "/api/v1/commonImage/create")
                            .params("data", JSON.toJSONString(request.data))

                            .addFileParams("file", imageList)
                            .getCall(
                                    StringConvertVo.create(),
                                    RxAdapter.create()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                showLoading()
                            }
                            .subscribe({ s ->
                                s?.toLog()
                                var response = JSON.parseObject(
                                        s, object : TypeReference<ApiResponse<Any>>() {

                                }
                                )

                                if (TextUtils.isEmpty(response.message)) {
                                    ZhidinXiadan(cargoRequest)
                                } else {
                                    dismissLoading()
                                    showDialog(response.message)
                                }
                            }, { throwable ->
                                dismissLoading()
                                throwable.printStackTrace()
                                showDialog(throwable)
                            })
            )
        } else {
            ZhidinXiadan(cargoRequest)
        }
    }


    /**
     * Fetches the company's dispatch info by id with no loading indicator; errors are only shown
     * in a dialog.
     */
    fun getInitRequest() {
        val request = ApiRequest<Any>().apply {
            data = id
        }
        addSubscribe(
                getRequest(request, "/api/v1/cargo/getDispatchInfo")
                        .getCall(
                                StringConvertVo.create(),
                                RxAdapter.create()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ s ->
                            Log.i("hgj", "$s" + "成功返回的数据")
                            var response = JSON.parseObject(s, object : TypeReference<ApiResponse<ZhidinOrderResponse>>() {
                            }
                            )
                            if (TextUtils.isEmpty(response.message)) {
                                // Assigned before performClick so the self-send handler finds it
                                // non-null and applies the company city and address; that handler
                                // also calls getPrice.
                                zhidinOrderResponse = response.data
                                if (!TextUtils.isEmpty(
                                                zhidinOrderResponse!!.company.defaultStartCity
                                        )
                                ) {
                                    findViewById<TextView>(R.id.zhidinorder_startCity).text =
                                            zhidinOrderResponse!!.company.defaultStartCity
                                    startadd = zhidinOrderResponse!!.company.defaultStartCity
                                    // Selects self-send for the company's default start city.
                                    findViewById<LinearLayout>(R.id.zhidinorder_tihuolinear2).performClick()
                                    // The company address is written again after the click.
                                    findViewById<TextView>(R.id.zhidinorder_startinfo).text =
                                            zhidinOrderResponse!!.company.address
                                }
                            } else {
                                showDialog(response.message)
                            }
                        }, { throwable ->
                            throwable.printStackTrace()
                            showDialog(throwable)
                        })
        )
    }
}
