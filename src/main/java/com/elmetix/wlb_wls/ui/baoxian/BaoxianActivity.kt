/*
 * Collects the details of a cargo insurance order, prices the premium, checks the form and submits
 * it. On start, getProperty loads the insurance settings for cargoId into property, and fills
 * typeList and songProperty from them. The user then picks a cargo type (nowProperty), a cover
 * amount (baoxianSum, in units of 万), and may tick the free-insurance box, which switches
 * nowProperty to songProperty. Each of these calls getMoneyByType to recompute payMoney.
 * getMoneyByType, the type picker and the free-insurance branch all read property, which is
 * assigned only when getProperty succeeds. On submit, the form is checked in order, a
 * CargoInsuranceOrderRequest is built and confirmed, and addBaoxian posts it.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BaoxianNumberAdapter
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoInsuranceOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.InsurancePropertyResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.InsuranceTypeResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.InsuredResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.afterTextChange
import com.elmetix.wlb_wls.util.ext.isEmpty
import com.elmetix.wlb_wls.util.isNotPhone
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.CarNumberView
import com.elmetix.wlb_wls.util.view.ChepaiPopupWindow
import com.elmetix.wlb_wls.util.view.GoodsNameDialog
import com.elmetix.wlb_wls.util.view.SwitchView
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class BaoxianActivity : BaseRxDetailActivity() {


    /**
     * Placeholder type used until the user chooses one: no minimum premium and a cap of 1000.
     * Before a type is picked, the amount watcher caps typed amounts at 1000. The picker also
     * starts at index 0, because this object is not in property.types.
     */
    var nowProperty: InsuranceTypeResponse = InsuranceTypeResponse().apply {
        amount = 0
        insuranceAmountMin = 0
        insuranceAmountTop = 1000
    }
    /**
     * Picker labels, appended by gettypeList in the same order as property.types. This is why the
     * picker's options1 index can be used directly as property.types[options1].
     */
    var typeList = ArrayList<String>()
    /**
     * Grid of preset amounts from R.array.numberArr. Its position is -1 when no preset is
     * selected, and then the typed text in baoxian_money is the amount used.
     */
    lateinit var baoxianAdapter: BaoxianNumberAdapter
    /**
     * Cover amount in units of 万, the same unit as insuranceAmountTop. A preset label "50万"
     * becomes 50. getMoneyByType multiplies this value by 10000.
     */
    var baoxianSum = 0
    /**
     * Read from shared preferences on first access, which is in init when the applicant fields are
     * prefilled.
     */
    val userResponse: UserResponse by lazy {
        SharedPrefsUtil.getUser(this)
    }

    /**
     * Rebuilt on every tap of baoxian_type, so the picker always starts from the current
     * nowProperty and typeList.
     */
    lateinit var pvOptions: OptionsPickerView<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife.bind so that the @OnClick targets exist when
        // they are wired. init then looks up the same views.
        setContentView(R.layout.activity_baoxian)
        ButterKnife.bind(this)
        init()
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "确定投保信息"
        // Missing extras become empty strings. cargoId is the request body of getProperty and is
        // sent with the order. cargoOrderId decides whether the vehicle row is shown.
        cargoId = intent.getStringExtra("cargoId") ?: ""
        cargoOrderId = intent.getStringExtra("cargoOrderId") ?: ""
        findViewById<TextView>(R.id.baoxian_startcity).text =
            intent.getStringExtra("startcity")
        findViewById<TextView>(R.id.baoxian_endcity).text =
            intent.getStringExtra("endcity")
        findViewById<TextView>(R.id.baoxian_huoname).text =
            intent.getStringExtra("name") ?: ""
        val loadingLayout = findViewById<LoadingLayout>(R.id.baoxian_loading)
        loadingLayout.setStatus(LoadingLayout.Loading)
        // A retry puts the layout back into the loading state and calls getProperty again, which
        // is the only way to leave the error state.
        loadingLayout.setOnReloadListener {
            loadingLayout.setStatus(LoadingLayout.Loading); getProperty()
        }
        baoxianAdapter = BaoxianNumberAdapter(resources.getStringArray(R.array.numberArr).toList())
        baoxianAdapter.selectInterFaces = object : BaoxianNumberAdapter.SelectInterFace {
            // The typed amount is cleared first, so the preset becomes the active amount.
            // baoxianSum is then parsed from the label without its "万" suffix, e.g. "20万" gives
            // 20, and the premium is recomputed.
            override fun onSelected(money: String) {
                findViewById<EditText>(R.id.baoxian_money).setText("")
                baoxianSum = money.replace("万", "").toInt()
                getMoneyByType()
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.baoxianRecycler)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = baoxianAdapter
        recyclerView.isNestedScrollingEnabled = false
        val baoxian_money: EditText = findViewById<EditText>(R.id.baoxian_money)
        // Typed amounts are in 万. A non-empty value deselects the preset grid. If the free box is
        // ticked, any value other than the cap is replaced by the cap. Otherwise a value above the
        // cap is clamped to it, and an accepted value becomes baoxianSum. Example with a cap of
        // 30: typing 45 sets the text to "30". The watcher then runs again with 30, which is not
        // above 30, so baoxianSum becomes 30 and the premium is recomputed.
        baoxian_money.afterTextChange {
            if (it.isNotEmpty()) {
                baoxianAdapter.setPositions(-1)

                if (findViewById<CheckBox>(R.id.cargo_baoxian).isChecked && (it.toInt() != nowProperty.insuranceAmountTop)) {
                    findViewById<EditText>(R.id.baoxian_money).setText(nowProperty.insuranceAmountTop.toString())
                    // Moves the cursor to the end of the replaced text so the user keeps typing
                    // after it.
                    findViewById<EditText>(R.id.baoxian_money).setSelection(nowProperty.insuranceAmountTop.toString().length)
                } else if (it.toInt() > nowProperty.insuranceAmountTop!!) {
                    findViewById<EditText>(R.id.baoxian_money).setText(nowProperty.insuranceAmountTop.toString())
                    findViewById<EditText>(R.id.baoxian_money).setSelection(nowProperty.insuranceAmountTop.toString().length)
                } else {
                    baoxianSum = it.toInt()
                    getMoneyByType()
                }
            } else {
                // When the field is emptied and no preset is selected, the first preset is
                // selected, so an amount is always chosen. When a preset tap cleared the field,
                // position is no longer -1 and this is skipped.
                if (baoxianAdapter.position == -1) {
                    baoxianAdapter.setPositions(0)
                    baoxianSum = baoxianAdapter.positionValue
                    getMoneyByType()
                }
            }
        }
        // Prefills the applicant from the stored user. A choice returned for USER1 overwrites
        // these three fields.
        findViewById<EditText>(R.id.baoxian_name).setText(userResponse.name)
        findViewById<EditText>(R.id.baoxian_phone).setText(userResponse.mobilePhone)
        // The plate starts blank. It is filled from the vehicle data in getProperty or from
        // ChepaiPopupWindow, and submit requires it.
        findViewById<TextView>(R.id.baoxian_carnumber).text = ""
        findViewById<EditText>(R.id.baoxian_sfz).setText(userResponse.idCardNumber)
        // The switch shows or hides the insured-party section. Submit and getflag read only
        // isOpened, so these listeners just keep the section and the "有"/"无" label in step with
        // the switch.
        findViewById<SwitchView>(R.id.baoxian_switchview).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {

            override fun toggleToOn(v: SwitchView?) { //切换到开启的状态
                findViewById<LinearLayout>(R.id.baoxian_yingyunLinear).visibility = View.VISIBLE
                findViewById<TextView>(R.id.baoxian_toubaoman).text = "有"
                v?.toggleSwitch(true)
            }

            @SuppressLint("SetTextI18n")
            override fun toggleToOff(v: SwitchView?) {
                findViewById<LinearLayout>(R.id.baoxian_yingyunLinear).visibility = View.GONE
                findViewById<TextView>(R.id.baoxian_toubaoman).text = "无"
                v?.toggleSwitch(false)
            }

        })
        // The vehicle row is shown only when the screen was opened with an order id.
        if (cargoOrderId.isEmpty()) {
            findViewById<LinearLayout>(R.id.baoxian_carLinear1).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.baoxian_carLinear1).visibility = View.VISIBLE
        }
        initText()
        getProperty()
    }

    @SuppressLint("SetTextI18n")
    fun initText() {
        val builder = SpannableStringBuilder()
        val tips3 = findViewById<TextView>(R.id.baoxian_tips3).text
        builder.append(tips3)
        var index = tips3.indexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@BaoxianActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.freight.example/insurance_guide.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }

            // Colours the link with colorPrimary and removes the underline. The paint is otherwise
            // left as the span's default.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@BaoxianActivity, R.color.colorPrimary
                )
                ds.isUnderlineText = false
            }
        }, index, index + 6, 0)
        index = tips3.lastIndexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@BaoxianActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.freight.example/insurance_agreement.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@BaoxianActivity, R.color.colorPrimary
                )
                ds.isUnderlineText = false
            }
        }, index, index + 6, 0)
        // LinkMovementMethod is what delivers taps to ClickableSpan.onClick. Without it the spans
        // only change colour and are not clickable.
        findViewById<TextView>(R.id.baoxian_tips3).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.baoxian_tips3).setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Request codes for startActivityForResult. Each code is used by one launcher in onClick and
     * is matched by one branch of onActivityResult.
     */
    val STARTCODE = 0x0111
    val ENDCODE = 0x0222
    val USER1 = 0x0333
    val USER2 = 0x4444
    val USER3 = 0x5555


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == STARTCODE) {
                findViewById<TextView>(R.id.baoxian_startcity).text = data?.getStringExtra("address")
            } else if (requestCode == ENDCODE) {
                findViewById<TextView>(R.id.baoxian_endcity).text = data?.getStringExtra("address")
            } else if (requestCode == USER1) {
                val insuredResponse = data?.getSerializableExtra("user") as InsuredResponse
                findViewById<EditText>(R.id.baoxian_name).setText(insuredResponse.name)
                findViewById<EditText>(R.id.baoxian_phone).setText(insuredResponse.phone)
                findViewById<EditText>(R.id.baoxian_sfz).setText(insuredResponse.number)
            } else if (requestCode == USER2) {
                val insuredResponse = data?.getSerializableExtra("user") as InsuredResponse
                findViewById<EditText>(R.id.baoxian_name1).setText(insuredResponse.name)
                findViewById<EditText>(R.id.baoxian_phone1).setText(insuredResponse.phone)
                findViewById<EditText>(R.id.baoxian_sfz1).setText(insuredResponse.number)
            } else if (requestCode == USER3) {
                val insuredResponse = data?.getSerializableExtra("user") as InsuredResponse
                findViewById<EditText>(R.id.baoxian_companyname).setText(insuredResponse.name)
                findViewById<EditText>(R.id.baoxian_companyphone).setText(insuredResponse.phone)
                findViewById<EditText>(R.id.baoxian_companyma).setText(insuredResponse.number)
            }
        }
    }

    /**
     * Sent as the request body of getProperty and copied into the order request.
     */
    var cargoId = ""//货源id
    var cargoOrderId = ""//订单号
    @SuppressLint("SetTextI18n")
    fun getProperty() {
        val apiRequest = ApiRequest<String>()
        apiRequest.data = cargoId
        addSubscribe(getRequest(apiRequest, "/api/v1/accountInsurance/getProperty").getCall(
            StringConvertVo.create<ApiResponse<InsurancePropertyResponse>>(),
            RxAdapter.create<String>()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            dismissLoading()
            val apiResponse = JSON.parseObject(
                it, object : TypeReference<ApiResponse<InsurancePropertyResponse>>() {}
            )
            // An empty message is the success test here and in addBaoxian. The data is read only
            // in that case.
            if (TextUtils.isEmpty(apiResponse.message)) {
                findViewById<LoadingLayout>(R.id.baoxian_loading).setStatus(LoadingLayout.Success)
                property = apiResponse.data
                // The label in front of each tip is rendered red and bold through Html.fromHtml.
                // The server text is appended after it.
                findViewById<TextView>(R.id.baoxian_tips1).text =
                    Html.fromHtml("<font color='#ff0000'><b>温馨提示:</b></font>" + property.friendlyReminder)
                findViewById<TextView>(R.id.baoxian_tips2).text =
                    Html.fromHtml("<font color='#ff0000'><b>特别声明:</b></font>" + property.specialDeclaration)
                findViewById<TextView>(R.id.baoxian_tips4).text = "投保须知:" + property.mustKnow
                // The free-insurance row is shown only while uses remain. The cargo_baoxian click
                // branch also returns early when availableTimes is 0.
                if (property.availableTimes!! > 0) {
                    findViewById<LinearLayout>(R.id.cargo_baoxinalinear).visibility =
                        View.VISIBLE
                } else
                    findViewById<LinearLayout>(R.id.cargo_baoxinalinear).visibility =
                        View.GONE
                findViewById<TextView>(R.id.baoxian_times).text = "剩余" + property.availableTimes + "次"
                val insuranceVehicleResponse = property.insuranceVehicleResponse
                if (insuranceVehicleResponse != null) {
                    findViewById<EditText>(R.id.baoxian_name1).setText(insuranceVehicleResponse.name)
                    findViewById<EditText>(R.id.baoxian_phone1).setText(insuranceVehicleResponse.mobilePhone)
                    findViewById<EditText>(R.id.baoxian_sfz1).setText(insuranceVehicleResponse.idCardNumber)
                    val plateNumber = insuranceVehicleResponse.plateNumber
                    findViewById<TextView>(R.id.baoxian_carnumber).text = plateNumber
                    // Maps the server's plateColor onto the two plate views. "1" selects
                    // carnumber2. Any other non-empty value selects carnumber1. A null or empty
                    // value selects neither. Submit maps them back: carnumber1 selected sends "2",
                    // otherwise "1". So "1" and "2" both survive unchanged, and a plate with
                    // neither view selected is sent as "1".
                    when {
                        insuranceVehicleResponse.plateColor?.isNotEmpty() == true -> {
                            when (insuranceVehicleResponse.plateColor) {
                                "1" -> {
                                    findViewById<CarNumberView>(R.id.baoxian_carnumber2).setSelected(true)
                                    findViewById<CarNumberView>(R.id.baoxian_carnumber1).setSelected(false)
                                }

                                else -> {
                                    findViewById<CarNumberView>(R.id.baoxian_carnumber1).setSelected(true)
                                    findViewById<CarNumberView>(R.id.baoxian_carnumber2).setSelected(false)
                                }
                            }
                        }
                        else -> {
                            findViewById<CarNumberView>(R.id.baoxian_carnumber1).setSelected(false)
                            findViewById<CarNumberView>(R.id.baoxian_carnumber2).setSelected(false)
                        }
                    }
                }
                // Builds the picker labels after property is set, in property.types order, so
                // picker indexes line up with the types list.
                gettypeList()
                // The free-insurance type is kept apart from property.types. The free checkbox
                // switches nowProperty to it.
                songProperty = property.freeInsuranceType
            } else {
                findViewById<LoadingLayout>(R.id.baoxian_loading).setStatus(LoadingLayout.Error)
                findViewById<LoadingLayout>(R.id.baoxian_loading).setErrorText(apiResponse.message)
            }
        }, {
            findViewById<LoadingLayout>(R.id.baoxian_loading).setStatus(LoadingLayout.Error)
            findViewById<LoadingLayout>(R.id.baoxian_loading).setErrorText(
                HttpUtils.getErrorText(
                    it
                )
            )
        }))
    }

    @SuppressLint("SetTextI18n")
    @OnClick(
        R.id.toolbar_back,
        R.id.baoxian_startLinear,
        R.id.baoxian_endLinear,
        R.id.baoxian_type,
        R.id.baoxian_submit,
        R.id.baoxian_chepaiLinear,
        R.id.baoxian_iscompany,
        R.id.baoxian_iscar,
        R.id.baoxian_carnumber1,
        R.id.baoxian_carnumber2,
        R.id.baoxian_changyong,
        R.id.baoxian_changyong1,
        R.id.baoxian_changyong2,
        R.id.cargo_baoxian, R.id.cargo_cargonameLinear, R.id.baoxian_buchengbao
    )
    /**
     * ButterKnife routes every listed view here, and the branch is chosen by view id. Branches
     * that return early end the whole handler.
     */
    fun onClick(view: View) {
        when (view.id) {

            R.id.toolbar_back -> {
                finish()
            }
            R.id.baoxian_buchengbao -> {
                val intent = Intent(this@BaoxianActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.freight.example/insurance_exclude.html")
                intent.putExtra("show", false)
                startActivity(intent)
            }
            R.id.cargo_cargonameLinear -> {
                GoodsNameDialog(this).apply {
                    // The name picked in the dialog replaces the cargo name shown, which submit
                    // then requires and sends.
                    setGoodsSelectInterFace { name ->
                        findViewById<TextView>(R.id.baoxian_huoname).text = name
                    }
                }.show()
            }
            // The two plate views act as a pair: selecting one deselects the other. Submit reads
            // only carnumber1.isSelected.
            R.id.baoxian_carnumber1 -> {
                findViewById<CarNumberView>(R.id.baoxian_carnumber1).setSelected(true)
                findViewById<CarNumberView>(R.id.baoxian_carnumber2).setSelected(false)
            }
            R.id.baoxian_carnumber2 -> {
                findViewById<CarNumberView>(R.id.baoxian_carnumber1).setSelected(false)
                findViewById<CarNumberView>(R.id.baoxian_carnumber2).setSelected(true)
            }
            // All three pickers open BaoxianUserListActivity. The title and category decide the
            // list, and the request code decides which field group onActivityResult fills.
            // Category 1 is used for the applicant and the insured person, and category 2 for the
            // company.
            R.id.baoxian_changyong -> {
                val intent = Intent(
                    this@BaoxianActivity, BaoxianUserListActivity::class.java
                )
                intent.putExtra("title", "选择投保人")
                intent.putExtra("category", 1)
                startActivityForResult(
                    intent, USER1
                )
            }

            R.id.baoxian_changyong1 -> {
                val intent = Intent(
                    this@BaoxianActivity, BaoxianUserListActivity::class.java
                )
                intent.putExtra("title", "选择被保人")
                intent.putExtra("category", 1)
                startActivityForResult(
                    intent, USER2
                )
            }

            R.id.baoxian_changyong2 -> {
                val intent = Intent(
                    this@BaoxianActivity, BaoxianUserListActivity::class.java
                )
                intent.putExtra("title", "选择被保人")
                intent.putExtra("category", 2)
                startActivityForResult(
                    intent, USER3
                )
            }
            // The tap has already flipped the box. Ticked switches nowProperty to songProperty,
            // and unticked switches back to the matching paid type. Both paths cap the current
            // amount at the new type's insuranceAmountTop and then recompute the premium.
            R.id.cargo_baoxian -> {
                if (property.availableTimes == 0) {
                    return
                }
                val cargo_baoxian = findViewById<CheckBox>(R.id.cargo_baoxian)
                // The tap has already toggled the box. Every branch below, and getMoneyByType,
                // reads the new value.
                if (cargo_baoxian.isChecked) {
                    // If the server sent no free type, nothing on the screen changes even though
                    // the box is ticked.
                    songProperty?.let {
                        findViewById<LinearLayout>(R.id.baoxian_fanweiLinear).visibility =
                            View.VISIBLE
                        nowProperty = it
                        baoxianAdapter.maxValue = it.insuranceAmountTop!!
                        // The free type's label shows only its minimum amount, while paid-type
                        // labels show the full range and the minimum premium.
                        findViewById<TextView>(R.id.baoxian_type).text = "${it.name}（保额${it.insuranceAmountMin}万元）"
                        findViewById<TextView>(R.id.baoxian_typename).text = it.name
                        findViewById<TextView>(R.id.baoxian_typecontent).text = it.duty
                        findViewById<TextView>(R.id.baoxian_typetips).text = it.deductible
                        // Takes the current amount before capping: the selected preset's value, or
                        // the typed number when no preset is selected.
                        baoxianSum = if (baoxianAdapter.position != -1) baoxianAdapter.positionValue else findViewById<EditText>(R.id.baoxian_money).text.toString().toInt()
                        // If a preset above the new cap is selected, it is replaced. If the grid
                        // holds a "<cap>万" entry, that preset is selected. Otherwise the grid is
                        // cleared and the cap is typed in. Example: with a cap of 20 and "50万"
                        // selected, "20万" is selected if present, else the field shows "20".
                        // Either way baoxianSum becomes 20.
                        when {
                            baoxianAdapter.position != -1 -> {
                                baoxianSum = when {
                                    nowProperty.insuranceAmountTop!! < baoxianAdapter.positionValue -> {
                                        when {
                                            baoxianAdapter.data.contains(
                                                "${nowProperty.insuranceAmountTop}万"
                                            ) -> {
                                                baoxianAdapter.setPositions(
                                                    baoxianAdapter.data.indexOf(
                                                        "${nowProperty.insuranceAmountTop}万"
                                                    )
                                                )
                                                baoxianAdapter.positionValue
                                            }
                                            else -> {
                                                baoxianAdapter.setPositions(-1)
                                                findViewById<EditText>(R.id.baoxian_money).setText(
                                                    nowProperty.insuranceAmountTop.toString()
                                                )
                                                findViewById<EditText>(R.id.baoxian_money).setSelection(
                                                    nowProperty.insuranceAmountTop.toString().length
                                                )
                                                nowProperty.insuranceAmountTop!!
                                            }
                                        }
                                    }
                                    else -> {
                                        baoxianAdapter.positionValue
                                    }
                                }
                            }
                            else -> {
                                // For a typed amount, only a value above the cap is rewritten. The
                                // amount watcher then reruns on the new text and sets baoxianSum
                                // itself. With the box ticked, the watcher also forces any other
                                // value up or down to exactly the cap.
                                nowProperty.insuranceAmountTop!!.let { insuranceAmountTop ->
                                    when {
                                        insuranceAmountTop < findViewById<EditText>(R.id.baoxian_money).text.toString().toInt() -> {
                                            findViewById<EditText>(R.id.baoxian_money).setText(
                                                "${nowProperty.insuranceAmountTop}"
                                            )
                                            findViewById<EditText>(R.id.baoxian_money).setSelection(
                                                nowProperty.insuranceAmountTop.toString().length
                                            )
                                        }

                                    }
                                }
                            }
                        }
                        getMoneyByType()
                    }
                } else {

                    // Finds the paid type whose type code equals the free type's. If no entry
                    // matches, nowProperty stays the free type while the paid label is shown.
                    for (item in property.types) {
                        if (nowProperty.type == item.type) {
                            nowProperty = item
                        }
                    }
                    baoxianAdapter.maxValue = nowProperty.insuranceAmountTop!!
                    // Uses the same label format as gettypeList and the type picker, so the shown
                    // text matches a picker entry.
                    findViewById<TextView>(R.id.baoxian_type).text = "${nowProperty.name}（保额${nowProperty.insuranceAmountMin}-${nowProperty.insuranceAmountTop}万元,${nowProperty.amount}元起保）"
                    findViewById<TextView>(R.id.baoxian_typename).text = nowProperty.name
                    findViewById<TextView>(R.id.baoxian_typecontent).text = nowProperty.duty
                    findViewById<TextView>(R.id.baoxian_typetips).text = nowProperty.deductible
                    // The same capping rule as in the ticked branch, applied against the restored
                    // paid type's insuranceAmountTop.
                    when {
                        baoxianAdapter.position != -1 -> {
                            baoxianSum = when {
                                nowProperty.insuranceAmountTop!! < baoxianAdapter.positionValue
                                -> {
                                    if (baoxianAdapter.data.contains("${nowProperty.insuranceAmountTop}万")) {
                                        baoxianAdapter.setPositions(
                                            baoxianAdapter.data.indexOf("${nowProperty.insuranceAmountTop}万")
                                        )
                                        baoxianAdapter.positionValue
                                    } else {
                                        baoxianAdapter.setPositions(-1)
                                        findViewById<EditText>(R.id.baoxian_money).setText(
                                            nowProperty.insuranceAmountTop.toString()
                                        )
                                        findViewById<EditText>(R.id.baoxian_money).setSelection(
                                            nowProperty.insuranceAmountTop.toString().length
                                        )
                                        nowProperty.insuranceAmountTop!!
                                    }
                                }
                                else -> {
                                    baoxianAdapter.positionValue
                                }
                            }
                        }
                        else -> {
                            if (nowProperty.insuranceAmountTop!! < findViewById<EditText>(R.id.baoxian_money).text.toString().toInt()
                            ) {
                                findViewById<EditText>(R.id.baoxian_money).setText(
                                    "${nowProperty.insuranceAmountTop}"
                                )
                                findViewById<EditText>(R.id.baoxian_money).setSelection(
                                    nowProperty.insuranceAmountTop.toString().length
                                )
                            }
                        }
                    }
                    getMoneyByType()
                }
            }
            // Only the visibility of baoxian_lineLinear records the company-or-person choice.
            // getflag and submit both read it to decide which insured fields to check and send.
            R.id.baoxian_iscompany -> {
                findViewById<LinearLayout>(R.id.baoxian_lineLinear).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.baoxian_carLinear).visibility = View.GONE
            }

            R.id.baoxian_iscar -> {
                findViewById<LinearLayout>(R.id.baoxian_lineLinear).visibility = View.GONE
                findViewById<LinearLayout>(R.id.baoxian_carLinear).visibility = View.VISIBLE
            }

            // The popup is created on first use and reused afterwards. Each time it opens, it is
            // seeded with the current plate text, and its callback writes the edited plate back.
            R.id.baoxian_chepaiLinear -> {
                if (chepaiPopupWindow == null) {
                    chepaiPopupWindow = ChepaiPopupWindow(this) { s ->
                        findViewById<TextView>(R.id.baoxian_carnumber).text = s
                    }
                }
                chepaiPopupWindow?.setText(findViewById<TextView>(R.id.baoxian_carnumber).text.toString())
                chepaiPopupWindow?.show()

            }

            // Checks run in order, and the first failure shows its message and stops the submit.
            // Then getflag checks the insured party, and the request is built from the current
            // views and fields. The order is posted only after the user confirms the dialog.
            R.id.baoxian_submit -> {
                val goodName = findViewById<TextView>(R.id.baoxian_huoname).text.toString()
                if (goodName.isEmpty()) {
                    showDialog("请填写货物名称")
                    return
                }
                if (findViewById<TextView>(R.id.baoxian_type).text.toString().isEmpty()) {
                    showDialog("请选择货物类型")
                    return
                }
                // A typed amount is required only when no preset is selected.
                if (findViewById<EditText>(R.id.baoxian_money).text.toString().isEmpty() && baoxianAdapter.position == -1
                ) {
                    showDialog("请选择保额")
                    return

                }
                if (findViewById<TextView>(R.id.baoxian_startcity).text.toString().isEmpty()) {
                    showDialog("请选择起运地")
                    return
                }
                if (findViewById<TextView>(R.id.baoxian_endcity).text.toString().isEmpty()) {
                    showDialog("请选择目的地")
                    return
                }
                if (findViewById<EditText>(R.id.baoxian_name).text.toString().isEmpty()) {
                    showDialog("请填写投保人姓名")
                    return
                }
                if (findViewById<EditText>(R.id.baoxian_phone).text.toString().isEmpty()) {
                    showDialog("请填写投保人手机号")
                    return
                }
                if (findViewById<EditText>(R.id.baoxian_sfz).text.toString().isEmpty()) {
                    showDialog("请填写投保人身份证")
                    return
                }
                if (findViewById<TextView>(R.id.baoxian_carnumber).isEmpty()) {
                    showDialog("请填写车牌号码")
                    return
                }
                if (!Utils.isPhone(findViewById<EditText>(R.id.baoxian_phone).text.toString())
                ) {
                    // The phone format is checked only after all required applicant fields are
                    // present, so an empty phone reports as missing rather than malformed.
                    showDialog("投保人手机号不正确")
                    return
                }
                if (!getflag()) {
                    return
                }
                val request = CargoInsuranceOrderRequest()
                request.cargoId = cargoId
                request.cargoOrderId = cargoOrderId//订单id
                // A ticked free box marks the order as free. addBaoxian then skips the payment
                // screen.
                request.free = findViewById<CheckBox>(R.id.cargo_baoxian).isChecked//是否免费
                request.cargoName = findViewById<TextView>(R.id.baoxian_huoname).text.toString()
                request.cargoType = nowProperty.type.toString()
                // The amount is in 万, read the same way as baoxianSum: the selected preset first,
                // otherwise the typed number.
                request.insuranceAmount = when {
                    baoxianAdapter.position != -1 -> {
                        baoxianAdapter.positionValue
                    }
                    else -> {
                        findViewById<EditText>(R.id.baoxian_money).text.toString().toInt()
                    }
                }
                // The premium computed by the last getMoneyByType call.
                request.insurancePremium = payMoney
                request.applicantName = findViewById<EditText>(R.id.baoxian_name).text.toString()
                request.applicantCertificateNumber = findViewById<EditText>(R.id.baoxian_sfz).text.toString()
                request.applicantMobilePhone = findViewById<EditText>(R.id.baoxian_phone).text.toString()
                // With the switch on, the insured party is chosen by which section is visible. The
                // company section sends insurantType "0" with the company name, credit code and
                // phone. Otherwise "1" is sent with the person's name, ID and phone. With the
                // switch off, no insurant fields are set.
                when {
                    findViewById<SwitchView>(R.id.baoxian_switchview).isOpened -> {
                        //新增被保人
                        findViewById<TextView>(R.id.baoxian_toubaoman).text = "有"
                        when (findViewById<LinearLayout>(R.id.baoxian_lineLinear).visibility) {
                            View.VISIBLE -> {
                                request.insurantType = "0"
                                request.insurantName = findViewById<EditText>(R.id.baoxian_companyname).text.toString()
                                request.insurantCertificateNumber = findViewById<EditText>(R.id.baoxian_companyma).text.toString()
                                request.insurantMobilePhone = findViewById<EditText>(R.id.baoxian_companyphone).text.toString()
                            }
                            else -> {
                                request.insurantType = "1"
                                request.insurantName = findViewById<EditText>(R.id.baoxian_name1).text.toString()
                                request.insurantCertificateNumber = findViewById<EditText>(R.id.baoxian_sfz1).text.toString()
                                request.insurantMobilePhone = findViewById<EditText>(R.id.baoxian_phone1).text.toString()
                            }
                        }
                    }
                    else -> {
                        findViewById<TextView>(R.id.baoxian_toubaoman).text = "无"

                    }
                }

                // The permit flag comes from the same switch that controls the insured-party
                // section.
                request.hasTransportOperationPermit =
                    findViewById<SwitchView>(R.id.baoxian_switchview).isOpened

                request.startCity = findViewById<TextView>(R.id.baoxian_startcity).text.toString()
                request.endCity = findViewById<TextView>(R.id.baoxian_endcity).text.toString()

                //车辆
                if (findViewById<TextView>(R.id.baoxian_carnumber).text.toString().isNotEmpty()) {
                    request.plateNumber = findViewById<TextView>(R.id.baoxian_carnumber).text.toString()
                    // Sends "2" when carnumber1 is selected and "1" otherwise, which matches how
                    // getProperty maps the server's plateColor onto the two views.
                    request.plateColor =
                        when (findViewById<CarNumberView>(R.id.baoxian_carnumber1).isSelected) {
                            true -> "2"
                            else -> "1"
                        }
                }
                // Nothing is sent unless the user confirms. Cancelling leaves the form as it is,
                // so it can be submitted again.
                MaterialDialog.Builder(this).title("温馨提示")
                    .content("亲，保险一旦购买成功将无法退保，是否确认支付保费？").contentColorRes(R.color.red4)
                    .positiveText("确定").negativeText("取消").onPositive { _, _ ->
                        addBaoxian(request)
                    }
                    .show()
            }

            R.id.baoxian_endLinear -> {
                // Opens the address picker. Its result comes back under ENDCODE and fills the
                // destination field.
                val intent = Intent(this@BaoxianActivity, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "目的地")
                intent.putExtra("buxian", false)
                intent.putExtras(bundle)
                startActivityForResult(intent, ENDCODE)
            }

            R.id.baoxian_startLinear -> {
                // Same picker as the destination. Its result comes back under STARTCODE and fills
                // the start city.
                val intent = Intent(this@BaoxianActivity, SelectAddressActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("title", "起运地")
                intent.putExtra("buxian", false)
                intent.putExtras(bundle)
                startActivityForResult(intent, STARTCODE)
            }
            R.id.baoxian_type -> {
                // Picking a type leaves free mode. The box is unticked in code, which does not run
                // the cargo_baoxian click branch, so this callback applies the chosen paid type
                // itself. It then caps the amount and recomputes the premium the same way.
                pvOptions =
                    OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
                        findViewById<CheckBox>(R.id.cargo_baoxian).isChecked = false
                        findViewById<LinearLayout>(R.id.baoxian_fanweiLinear).visibility =
                            View.VISIBLE
                        // options1 indexes property.types directly, because typeList was built
                        // from it in the same order.
                        nowProperty = property.types[options1]
                        baoxianAdapter.maxValue = nowProperty.insuranceAmountTop!!
                        findViewById<TextView>(R.id.baoxian_type).text = "${nowProperty.name}（保额${nowProperty.insuranceAmountMin}-${nowProperty.insuranceAmountTop}万元,${nowProperty.amount}元起保）"
                        findViewById<TextView>(R.id.baoxian_typename).text = nowProperty.name
                        findViewById<TextView>(R.id.baoxian_typecontent).text = nowProperty.duty
                        findViewById<TextView>(R.id.baoxian_typetips).text = nowProperty.deductible
                        when {
                            baoxianAdapter.position != -1 -> {
                                baoxianSum = when {
                                    nowProperty.insuranceAmountTop!! < baoxianAdapter.positionValue -> {
                                        if (baoxianAdapter.data.contains("${nowProperty.insuranceAmountTop}万")) {
                                            baoxianAdapter.setPositions(
                                                baoxianAdapter.data.indexOf("${nowProperty.insuranceAmountTop}万")
                                            )
                                            baoxianAdapter.positionValue
                                        } else {
                                            baoxianAdapter.setPositions(-1)
                                            findViewById<EditText>(R.id.baoxian_money).setText(
                                                nowProperty.insuranceAmountTop.toString()
                                            )
                                            findViewById<EditText>(R.id.baoxian_money).setSelection(
                                                nowProperty.insuranceAmountTop.toString().length
                                            )
                                            nowProperty.insuranceAmountTop!!
                                        }

                                    }
                                    else -> {
                                        baoxianAdapter.positionValue
                                    }
                                }

                            }
                            else -> {

                                if (nowProperty.insuranceAmountTop!! < findViewById<EditText>(R.id.baoxian_money).text.toString().toInt()
                                ) {
                                    findViewById<EditText>(R.id.baoxian_money).setText(
                                        "${nowProperty.insuranceAmountTop}"
                                    )
                                    findViewById<EditText>(R.id.baoxian_money).setSelection(
                                        nowProperty.insuranceAmountTop.toString().length
                                    )
                                }
                            }
                        }
                        getMoneyByType()
                    }.setTitleText("货物类型").setDividerColor(
                        ContextCompat.getColor(
                            this, R.color.black
                        )
                    ).setTextColorCenter(
                        ContextCompat.getColor(
                            this, R.color.black1
                        )
                    )
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this, R.color.tab_unselect))
                        .setContentTextSize(20).setSelectOptions(
                            when (nowProperty) {
                                in property.types -> {
                                    property.types.indexOf(nowProperty)
                                }
                                else -> {
                                    0
                                }
                            }
                        )
                        .build()
                // The picker receives a copy of typeList taken at the time of the tap.
                pvOptions.setPicker(typeList.toList())
                pvOptions.show()
            }
        }
    }

    var payMoney = 0.0

    /**
     * Set only in getProperty's success path. Every reader must run after that load.
     */
    lateinit var property: InsurancePropertyResponse

    /**
     * Created on the first plate tap and kept for the life of the screen.
     */
    var chepaiPopupWindow: ChepaiPopupWindow? = null


    /**
     * Posts the order with a loading indicator that is dismissed in both outcomes. On success, a
     * paid order opens BaoxianPayActivity with the returned data as "id" and the premium as
     * "money". Then, whether paid or free, a FahuoYunshuInfoEvent is posted and the screen closes.
     * A server message or a failed call shows a dialog and keeps the form open for another try.
     */
    fun addBaoxian(request: CargoInsuranceOrderRequest) {
        val apiRequest = ApiRequest<CargoInsuranceOrderRequest>()
        apiRequest.data = request
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoInsuranceOrder/create").getCall(
            StringConvertVo.create<ApiResponse<Any>>(),
            RxAdapter.create<String>()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            showLoading()
        }.subscribe({
            dismissLoading()
            val apiResponse = JSON.parseObject(
                it, object : TypeReference<ApiResponse<Any>>() {}
            )
            if (TextUtils.isEmpty(apiResponse.message)) {
                if (!request.free) {
                    val intent = Intent(this@BaoxianActivity, BaoxianPayActivity::class.java)
                    intent.putExtra("id", apiResponse.data.toString())
                    intent.putExtra("money", request.insurancePremium!!)
                    startActivity(intent)
                }
                EventBus.getDefault().post(FahuoYunshuInfoEvent())
                finish()
            } else {
                showDialog(apiResponse.message)
            }
        }, {
            dismissLoading()
            it.printStackTrace()
            showDialog(it)
        }))
    }

    /**
     * Free orders show ￥0. Otherwise the premium is baoxianSum × 10000 × insuranceRate, raised to
     * the type's minimum premium if lower. Example: 5万 at a rate of 0.0003 gives 15.0. With a
     * minimum of 20, payMoney is 20.0, and with a minimum of 10 it stays 15.0.
     */
    fun getMoneyByType() {
        if (!findViewById<CheckBox>(R.id.cargo_baoxian).isChecked) {
            payMoney = when {
                baoxianSum * 10000 * property.insuranceRate!!.toDouble() > nowProperty.amount!!.toDouble() -> {
                    baoxianSum * 10000 * property.insuranceRate!!.toDouble()
                }
                else -> {
                    nowProperty.amount!!.toDouble()
                }
            }
            findViewById<TextView>(R.id.baoxian_paymoney).text = "￥" + removeZero(payMoney)
        } else {
            findViewById<TextView>(R.id.baoxian_paymoney).text = "￥" + "0"
        }
    }

    /**
     * Adds one label per type in list order, in the same format as the label set when a type is
     * picked.
     */
    fun gettypeList() {
        property.types.forEach {
            typeList.add("${it.name}（保额${it.insuranceAmountMin}-${it.insuranceAmountTop}万元,${it.amount}元起保）")
        }
    }

    /**
     * Null until getProperty succeeds, and stays null if the server sends no free type.
     */
    var songProperty: InsuranceTypeResponse? = null

    /**
     * Runs only with the insured switch on, and checks the section that is visible. Within each
     * section, the first missing field, or else a malformed phone, shows its message and makes the
     * result false. With the switch off it returns true without checking anything.
     */
    fun getflag(): Boolean {
        var flag = true
        if (findViewById<SwitchView>(R.id.baoxian_switchview).isOpened
        ) {
            when (findViewById<LinearLayout>(R.id.baoxian_lineLinear).visibility) {
                View.VISIBLE -> {
                    when {
                        findViewById<EditText>(R.id.baoxian_companyname).text.toString().isEmpty() -> {
                            showDialog("请填写公司名称")
                            flag = false
                        }
                        findViewById<EditText>(R.id.baoxian_companyma).text.toString().isEmpty() -> {
                            showDialog("请填写公司社会信用码")
                            flag = false
                        }
                        findViewById<EditText>(R.id.baoxian_companyphone).text.toString().isEmpty() -> {
                            showDialog("请填写手机号")
                            flag = false
                        }
                        isNotPhone(
                            findViewById<EditText>(R.id.baoxian_companyphone).text.toString()
                        ) -> {
                            showDialog("手机号格式不正确")
                            flag = false

                        }
                    }
                }
                else -> {
                    when {
                        findViewById<EditText>(R.id.baoxian_name1).text.toString().isEmpty() -> {
                            showDialog("请填写被保人姓名")
                            flag = false
                        }
                        findViewById<EditText>(R.id.baoxian_sfz1).text.toString().isEmpty() -> {
                            showDialog("请填写被保人身份证号码")
                            flag = false

                        }
                        findViewById<EditText>(R.id.baoxian_phone1).text.toString().isEmpty() -> {
                            showDialog("请填写被保人手机号")
                            flag = false
                        }
                        isNotPhone(
                            findViewById<EditText>(R.id.baoxian_phone1).text.toString()
                        ) -> {
                            showDialog("被保人手机号格式不正确")
                            flag = false
                        }
                    }
                }
            }
        }

        return flag
    }
}
