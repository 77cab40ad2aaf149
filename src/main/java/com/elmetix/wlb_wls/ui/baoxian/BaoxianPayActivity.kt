/*
 * Takes an insurance payment amount and a source id from the launching Intent, lets the user pay
 * it by balance, bank card, Alipay or WeChat, and closes the screen once payment succeeds. On
 * start, request() loads the account cash amount, then chains into bankRequest() to load cards;
 * together they pick the default payment radio button. The submit button goes through getDindan(),
 * which posts the order and hands the server's data to whichever channel's radio button is checked
 * at response time. Bank card and Alipay results return through mHandler on the main thread, and a
 * success dialog posts FahuoYunshuInfoEvent and BaoxianInfoEvent before finishing.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.alipay.sdk.app.PayTask
import com.lzy.okrx.RxAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.AddCardEvent
import com.elmetix.wlb_wls.event.BaoxianInfoEvent
import com.elmetix.wlb_wls.event.DemandPayEvent
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.PayOrder
import com.elmetix.wlb_wls.moudle.PayResult
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity
import com.elmetix.wlb_wls.util.BankColor
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum
import com.elmetix.wlb_wls.util.constants.PayTypeEnum
import com.elmetix.wlb_wls.util.url.BaseHelper
import com.elmetix.wlb_wls.util.url.MD5Encoder
import com.elmetix.wlb_wls.util.url.MobileSecurePayer
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DebounceClick
import com.elmetix.wlb_wls.util.view.MyEditText
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.pay.PayDialog
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Uses the inherited getRequest, addSubscribe, showLoading/dismissLoading and showDialog helpers;
 * every request subscription is registered with addSubscribe and released through unSubscribe in
 * onDestroy.
 */
class BaoxianPayActivity : BaseRxDetailActivity() {
    /**
     * Set once from the Intent and never edited; it is sent as both amount and payAmount and shown
     * in the read-only input.
     */
    private var money = 0.0
    /**
     * Cash amount from the account response, 0.0 when the account or its cash amount is null;
     * compared with money to decide whether balance payment is offered.
     */
    private var yue = 0.0
    /**
     * Falls back to an empty string when the "id" extra is missing.
     */
    private var sourceId = ""
    private var accountCenter: AccountPayResponse? = null
    /**
     * Re-read from SharedPrefsUtil before each balance payment, so a password set in
     * SetPassActivity in the meantime is picked up.
     */
    lateinit var userResponse: UserResponse
    /**
     * Starts empty, so tapping the bank row opens the add-card screen until bankRequest() fills
     * this list.
     */
    internal var bankCards: List<BankCardResponse> = ArrayList()
    /**
     * Card whose number is sent with a LianLian order; stays null until a non-empty card list
     * arrives or the user picks a card.
     */
    private var bankCardNow: BankCardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baozhengjingpay)
        ButterKnife.bind(this)
        // Needed for the AddCardEvent and DemandPayEvent subscribers below; paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        init()
        // Must run after init(), because request() compares the balance against the money value
        // that init() reads.
        request()
    }

    fun init() {
        // A missing extra gives 0.0, which makes validate() disable the submit button.
        money = intent.getDoubleExtra("money", 0.0)
        sourceId = intent.getStringExtra("id") ?: ""
        userResponse = SharedPrefsUtil.getUser(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolBar(toolbar)
        findViewById<TextView>(R.id.toolbar_title).text = "购买保险"
        findViewById<MyEditText>(R.id.money_input).setText(money.toString())
        findViewById<MyEditText>(R.id.money_input).setEnabled(false)
        // Reads back the text just set: "0.0" disables submit, while "12.5" enables it; since the
        // field is disabled, this check runs only once.
        validate()
        // Checks run in order: bank card chosen with no card gives a prompt, balance goes through
        // the password dialog, and Alipay, WeChat or a chosen card go straight to getDindan with
        // an empty password.
        DebounceClick.onClick(findViewById<Button>(R.id.money_sub), 1000L) { view ->
            if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked && bankCardNow == null) {
                showDialog("请选择要支付的银行卡")
            } else if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                userResponse = SharedPrefsUtil.getUser(this)
                // Without a payment password the user is offered SetPassActivity instead of a
                // payment dialog.
                if (userResponse.payPassword) {
                    payPassPopupWindow = PayDialog(this, "支付金额：¥$money", object : PayDialog.PayInterface {
                        // The dialog hands over the entered password; getDindan later reports back
                        // to this same dialog through setSucc or setErrorText.
                        override fun Payfinish(password: String) {
                            getDindan(password)
                        }

                        override fun onSucc() {
                            payPassPopupWindow.dismiss()
                            EventBus.getDefault().post(FahuoYunshuInfoEvent())
                            BaoxianInfoEvent().post()
                            finish()
                        }

                    })
                    payPassPopupWindow!!.show()
                } else {
                    (MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先去设置密码")
                            .contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive { dialog, which ->
                                dialog.cancel()
                                startActivity(Intent(this, SetPassActivity::class.java))
                            }
                            .negativeText("取消")).show()
                }
            } else {
                // The empty password also tells getDindan to show its own loading indicator, since
                // no password dialog is on screen.
                getDindan("")
            }
        }
    }

    @OnClick(R.id.bankrela, R.id.weixin_rela, R.id.zhifubao_rela, R.id.yinhangka_rela, R.id.yue_rela, R.id.close)
    fun onViewClicked(view: View) {
        val id = view.id
        // Each payment row checks its own radio button and clears the other three by hand, so only
        // one stays checked; getDindan and its response handler depend on this.
        if (id == R.id.close) {
            finish()
        } else if (id == R.id.bankrela) {
            //添加卡
            if (bankCards.isNotEmpty()) {
                // With cards loaded the user picks one from a list; otherwise the add-card screen
                // opens directly.
                showSimpleList()
            } else {
                startActivity(Intent(this, AddCardOne_Activity::class.java))
            }
        } else if (id == R.id.weixin_rela) {
            //微信支付
            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
            findViewById<RadioButton>(R.id.weixin_rb).isChecked = true
            findViewById<RadioButton>(R.id.yue_rb).isChecked = false
            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
        } else if (id == R.id.zhifubao_rela) {
            //支付宝支付
            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = true
            findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
            findViewById<RadioButton>(R.id.yue_rb).isChecked = false
            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
        } else if (id == R.id.yinhangka_rela) {
            //银行卡支付
            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
            findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
            findViewById<RadioButton>(R.id.yue_rb).isChecked = false
            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = true
        } else if (id == R.id.yue_rela) {
            //余额支付
            findViewById<RadioButton>(R.id.yue_rb).isChecked = true
            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
            findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
        }
    }

    fun request() {
        // The loading indicator shown here is dismissed in bankRequest()'s callbacks, because a
        // successful response always chains into bankRequest().
        val addSubscription: Subscription = getRequest<Any>(ApiRequest<Any>(), "/api/pay/account/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ s ->
                    val info: ApiResponse<AccountPayResponse> = JSON.parseObject(s, object : TypeReference<ApiResponse<AccountPayResponse>>() {})
                    // An empty message counts as success; every response in this class follows
                    // that rule.
                    if (TextUtils.isEmpty(info.getMessage())) {
                        accountCenter = info.getData()
                        yue = ((if (accountCenter == null) 0.0 else if (accountCenter!!.getCashAmount() == null) 0.0 else accountCenter!!.getCashAmount().toDouble()))

                        // Example: yue 50.0 and money 30.0 preselect balance and show "￥50.0可用";
                        // yue 20.0 disables the balance row, hides its radio and shows the
                        // shortfall tip with 20.0.
                        if (yue >= money) {//余额充足
                            //我的金额
                            findViewById<TextView>(R.id.yuetext).text = "￥" + yue + "可用"
                            findViewById<TextView>(R.id.yuetext).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.yuetexttips).visibility = View.GONE
                            findViewById<RadioButton>(R.id.yue_rb).isChecked = true
                            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
                            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
                            findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
                        } else {//余额不足
                            findViewById<RadioButton>(R.id.yue_rb).isChecked = false
                            findViewById<RadioButton>(R.id.yue_rb).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.yue_rela).isEnabled = false
                            findViewById<TextView>(R.id.yuetext).visibility = View.GONE
                            findViewById<TextView>(R.id.yuetexttips).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.yuetexttips).text = "余额不足(￥$yue)"
                        }
                    }
                    // Runs even when the account response carried a message, so cards still load;
                    // only a failed request skips it.
                    bankRequest()

                }) { e ->
                    dismissLoading()
                    // Loading must be dismissed here, because bankRequest() is never reached on
                    // failure.
                    MyToast.toastShow("余额请求失败", this)
                    e.printStackTrace()
                }
        addSubscribe(addSubscription)
    }

    fun validate() {
        val money = findViewById<MyEditText>(R.id.money_input).text.toString()
        // Enabled only when the text is non-empty and parses to a value above zero.
        findViewById<Button>(R.id.money_sub).isEnabled = !TextUtils.isEmpty(money) && money.toDouble() > 0
    }

    /**
     * 下单并调起所选的支付方式
     */
    fun getDindan(pass: String) {
        val body = ApiRequest<Any>()
        val payOrderRequest = PayOrderRequest()
        // BigDecimal.valueOf goes through the double's string form, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        payOrderRequest.amount = BigDecimal.valueOf(money)
        payOrderRequest.payAmount = BigDecimal.valueOf(money)
        payOrderRequest.type = PayOrderTypeEnum.Cargo_Insurance.code
        payOrderRequest.sourceId = sourceId
        // The channel follows the checked radio button; if none is checked, the else branch sends
        // a balance order.
        if (findViewById<RadioButton>(R.id.zhifubao_rb).isChecked) {
            payOrderRequest.payType = PayTypeEnum.AliPay.code
        } else if (findViewById<RadioButton>(R.id.weixin_rb).isChecked) {
            payOrderRequest.payType = PayTypeEnum.WeiXin.code
        } else if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked) {
            payOrderRequest.payType = PayTypeEnum.LianLian.code
            // May be null if no card is chosen; the submit handler blocks that case before
            // getDindan is called.
            payOrderRequest.cardNumber = bankCardNow?.cardNumber
        } else {
            payOrderRequest.payType = PayTypeEnum.Balance.code
            // Only balance orders carry a password, and it is sent as an MD5 hash, never in plain
            // text.
            payOrderRequest.payPwd = MD5Encoder.MD5(pass)
        }
        body.setData(payOrderRequest)
        val addSubscription: Subscription = getRequest<Any>(body, "/api/pay/payOrder/cargoInsurancePay")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Balance payments are started from the password dialog, so the loading
                    // indicator is shown only for password-less channels.
                    if (pass.isEmpty()) {
                        showLoading()
                    }
                }
                .subscribe({ s ->
                    dismissLoading()
                    val info: ApiResponse<Any> = JSON.parseObject(s, object : TypeReference<ApiResponse<Any>>() {})
                    if (TextUtils.isEmpty(info.getMessage())) {
                        // The radio buttons are read again when the response arrives, and the data
                        // field is read according to that channel's format.
                        if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked) {
                            // The response data is parsed as a PayOrder, re-serialised by
                            // BaseHelper and passed to MobileSecurePayer with what 1, which
                            // mHandler's branch 1 handles.
                            val reqm = BaseHelper.toJSONString(JSON.parseObject(info.getData().toString(), PayOrder::class.java))
                            val payer = MobileSecurePayer()
                            payer.payAuth(reqm, mHandler, 1, this, false)
                        } else if (findViewById<RadioButton>(R.id.zhifubao_rb).isChecked) {
                            // PayTask.pay blocks until the user finishes, so it runs on a new
                            // thread and sends its result back to the main thread through mHandler
                            // with SDK_PAY_FLAG.
                            val payRunnable = Runnable {

                                // 构造PayTask 对象
                                val alipay = PayTask(this@BaoxianPayActivity)
                                // 调用支付接口，获取支付结果
                                val result: String = alipay.pay(info.getData().toString().replace("\\", ""), true)
                                val msg = Message()
                                msg.what = SDK_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            // 必须异步调用
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        } else if (findViewById<RadioButton>(R.id.weixin_rb).isChecked) {
                            // The response data is mapped onto PayReq; its appId is used both to
                            // create and to register the API before the request is sent.
                            val req = JSON.parseObject(info.getData().toString(), PayReq::class.java)
                            val wxApi = WXAPIFactory.createWXAPI(this, req.appId)
                            wxApi.registerApp(req.appId)
                            wxApi.sendReq(req)
                        } else {
                            // A balance payment has no external SDK step; success is reported
                            // straight to the password dialog.
                            payPassPopupWindow!!.setSucc()
                        }
                    } else {
                        dismissLoading()
                        // Balance errors go into the still-open password dialog; other channels
                        // get a general dialog.
                        if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                            payPassPopupWindow!!.setErrorText(info.getMessage())
                        } else {
                            showDialog(info.getMessage())
                        }
                    }

                }) { e ->
                    dismissLoading()
                    if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                        payPassPopupWindow!!.setErrorText(HttpUtils.getErrorText(e))
                    } else {
                        showDialog(e)
                    }
                }
        addSubscribe(addSubscription)
    }

    companion object {
        /**
         * Message code for Alipay-style results, kept apart from the what value 1 used for bank
         * card results.
         */
        val SDK_PAY_FLAG = 119
    }

    /**
     * Created without an explicit Looper during construction on the main thread, so every result,
     * including those sent from the Alipay thread, is handled on the main thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val resultInfo = msg.obj as String
                    val payResult = PayResult(resultInfo)
                    payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // Status "9000" shows a success dialog that can't be dismissed except by its
                    // button, which posts both events and finishes; "8000" only shows a toast; any
                    // other status shows a failure dialog.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MaterialDialog.Builder(this@BaoxianPayActivity)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive { dialog, which ->
                                    dialog.cancel()
                                    EventBus.getDefault().post(FahuoYunshuInfoEvent())
                                    BaoxianInfoEvent().post()
                                    finish()
                                }
                                .cancelable(false).canceledOnTouchOutside(false)
                                .show()
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(this@BaoxianPayActivity,
                                "支付结果确认中", Toast.LENGTH_SHORT).show()
                    } else {
                        showDialog("支付失败")
                    }
                }
                1 -> {
                    //银行卡支付结果
                    val responseString = msg.obj as String
                    // Bank card result: ret_code "0000" shows the success dialog; "2008" shows an
                    // alert only when result_pay is PROCESSING (case-insensitive) and otherwise
                    // shows nothing; any other code shows ret_msg.
                    val response = BaseHelper.string2JSON(responseString)
                    val retCode = response.optString("ret_code")
                    if ("0000" == retCode) {
                        MaterialDialog.Builder(this@BaoxianPayActivity)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive { dialog, which ->
                                    dialog.cancel()
                                    EventBus.getDefault().post(FahuoYunshuInfoEvent())
                                    BaoxianInfoEvent().post()
                                    finish()
                                }
                                .cancelable(false).canceledOnTouchOutside(false)
                                .show()
                    } else if ("2008" == retCode) {
                        // The alert includes ret_msg, the code and the raw response text.
                        val result = response.optString("result_pay")
                        if ("PROCESSING".equals(result, ignoreCase = true)) BaseHelper.showDialog(this@BaoxianPayActivity, "提示",
                                response.optString("ret_msg") + "交易状态码：" + retCode + " 返回报文:" + msg.obj as String, android.R.drawable.ic_dialog_alert)
                    } else {
                        showDialog(response.optString("ret_msg"))
                    }
                }
            }
        }
    }

    /**
     * Assigned only when the balance flow opens the password dialog; getDindan touches it only in
     * its balance branches.
     */
    internal lateinit var payPassPopupWindow: PayDialog
    @Subscribe
    fun change(event: AddCardEvent) {
        bankRequest()
    }


    @Subscribe
    fun change(event: DemandPayEvent) {
        // A non-zero type is turned into "resultStatus={code};memo={null};result={code}", so a
        // code of 9000 takes the same path as an Alipay success.
        if (event.type != 0) {
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = StringBuffer()
                    .append("resultStatus={").append(event.code.toString() + "};")
                    .append("memo={").append("null" + "};")
                    .append("result={").append(event.code.toString() + "}").toString()
            mHandler.sendMessage(msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate.
        EventBus.getDefault().unregister(this)
        unSubscribe()
    }

    fun showSimpleList() {
        val adapter = MaterialSimpleListAdapter { dialog, index, item ->
            dialog.cancel()
            // The add-card item is appended after every card, so its index equals the list size:
            // with 2 cards, indices 0 and 1 are cards and 2 adds a card.
            if (index == bankCards.size) {
                startActivity(Intent(this, AddCardOne_Activity::class.java))
            } else {
                findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = true
                findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
                findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
                findViewById<RadioButton>(R.id.yue_rb).isChecked = false
                // Picking a card also switches the channel to bank card and clears the other radio
                // buttons.
                bankCardNow = bankCards[index]
                setBankValue()
            }
        }

        val context: Context = this@BaoxianPayActivity
        for (data in bankCards) {
            // Each entry shows the bank name and the last four characters of the card number.
            adapter.add(MaterialSimpleListItem.Builder(context)
                    .content(data!!.bankName + "（" + data!!.cardNumber.substring(
                            data!!.cardNumber.length - 4, data!!.cardNumber.length
                    ) + "）")
                    .icon(BankColor.getBankIcon(context, data!!.bankType))
                    .backgroundColor(Color.WHITE)
                    .build())
        }

        adapter.add(MaterialSimpleListItem.Builder(context)
                .content("添加新卡支付")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build())
        MaterialDialog.Builder(context)
                .title("选择银行卡")
                .adapter(adapter, null)
                .show()
    }

    private fun bankRequest() {
        val body = ApiRequest<Any>()
        val request = BankCardRequest()
        // The card list request is sent with useType 0.
        request.useType = 0
        body.setData(request)
        val addSubscription: Subscription = getRequest<Any>(body, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", "成功返回的数据")
                    val info: ApiResponse<List<BankCardResponse>> = JSON.parseObject(s, object : TypeReference<ApiResponse<List<BankCardResponse>>>() {})
                    if (TextUtils.isEmpty(info.getMessage())) {
                        bankCards = info.getData()
                        // With cards, the first one is preselected and bank card becomes the
                        // channel unless balance was already checked by request().
                        if (bankCards.size != 0) {
                            bankCardNow = bankCards[0]
                            setBankValue()
                            if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                                findViewById<RadioButton>(R.id.yue_rb).isChecked = false
                                findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = true
                                findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
                                findViewById<RadioButton>(R.id.weixin_rb).isChecked = false
                            }
                        } else {
                            findViewById<TextView>(R.id.bankname).text = "添加新卡支付"
                            findViewById<ImageView>(R.id.bankicon).setImageResource(R.mipmap.pay_add)
                            findViewById<TextView>(R.id.limit).visibility = View.GONE
                            if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                                findViewById<RadioButton>(R.id.yue_rb).isChecked = false
                                findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
                                findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
                                findViewById<RadioButton>(R.id.weixin_rb).isChecked = true
                            }
                        }
                    } else {
                        // A response carrying a message hides the bank icon and falls back to
                        // WeChat the same way.
                        findViewById<TextView>(R.id.bankname).text = "添加新卡支付"
                        findViewById<ImageView>(R.id.bankicon).visibility = View.GONE
                        if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                            findViewById<RadioButton>(R.id.yue_rb).isChecked = false
                            findViewById<RadioButton>(R.id.yinhangka_rb).isChecked = false
                            findViewById<RadioButton>(R.id.zhifubao_rb).isChecked = false
                            findViewById<RadioButton>(R.id.weixin_rb).isChecked = true
                        }
                    }
                }) { e ->
                    dismissLoading()
                    // On failure the radio buttons are left unchanged and only the row label is
                    // reset.
                    findViewById<TextView>(R.id.bankname).text = "添加新卡支付"
                    findViewById<ImageView>(R.id.bankicon).visibility = View.GONE
                    e.printStackTrace()
                    MyToast.toastShow("银行卡请求失败", this)
                }
        addSubscribe(addSubscription)
    }


    fun setBankValue() {
        // Builds "bankName-type(last4)", where cardType 1 reads as credit card and anything else
        // as debit; for example, card number "1234567890" ends in "(7890)".
        val sb = StringBuffer()
        sb.append(bankCardNow?.bankName + "-")
        if (bankCardNow?.cardType == 1) sb.append("信用卡") else sb.append("储蓄卡")
        sb.append("(" + bankCardNow?.cardNumber?.substring(bankCardNow?.cardNumber!!.length - 4) + ")")
        findViewById<TextView>(R.id.bankname).text = sb.toString()
        // The icon is shown again here because the error paths in bankRequest() hide it.
        findViewById<ImageView>(R.id.bankicon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bankicon).setImageResource(BankColor.getBankIcon(this, bankCardNow?.bankType))

    }
}
