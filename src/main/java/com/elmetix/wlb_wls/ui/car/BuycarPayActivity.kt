/*
 * Pays a fixed amount, passed in by intent, with account balance, bank card, Alipay or WeChat, and
 * then reports the outcome. On creation it reads the amount and purchase payload and fetches the
 * account balance. After that response, it loads the saved bank cards. The four radio buttons are
 * the only record of the chosen method, and the submit handler and getDindan both read them.
 * getDindan posts the order and hands the server's reply to the matching payment SDK. Bank-card,
 * Alipay and WeChat outcomes all come back as messages to mHandler, with WeChat's arriving first
 * as a DemandPayEvent.
 */
package com.elmetix.wlb_wls.ui.car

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

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.alipay.sdk.app.PayTask
import com.lzy.okrx.RxAdapter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.AddCardEvent
import com.elmetix.wlb_wls.event.BuycarEvent
import com.elmetix.wlb_wls.event.DemandPayEvent
import com.elmetix.wlb_wls.moudle.PayOrder
import com.elmetix.wlb_wls.moudle.PayResult
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryPurchaseResponse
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
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class BuycarPayActivity : BaseRxDetailActivity() {
    /**
     * Balance from the account endpoint; it stays null until request gets a response with an empty
     * message.
     */
    private var yue: Double? = null
    /**
     * Card used for bank-card payment. bankRequest sets it to the first card in the list, and the
     * picker in showSimpleList can replace it; the submit handler refuses bank-card payment while
     * it is null.
     */
    private var bankCardNow: BankCardResponse? = null
    /**
     * Amount from the "money" extra, defaulting to 0.0; validate disables the submit button when
     * it is not above zero.
     */
    private var money: Double = 0.toDouble()
    /**
     * Assigned in the submit handler's balance path just before that path can call getDindan,
     * which reports success or errors back to this dialog.
     */
    internal lateinit var payPassPopupWindow: PayDialog
    /**
     * Re-read from SharedPrefsUtil on every balance submit, so a password set in SetPassActivity
     * is seen after returning.
     */
    private var userResponse: UserResponse? = null
    private var accountCenter: AccountPayResponse? = null
    /**
     * Starts empty and is replaced by bankRequest; its size decides whether the bank row opens the
     * picker or the add-card screen.
     */
    internal var bankCards: List<BankCardResponse> = ArrayList<BankCardResponse>()
    /**
     * Purchase payload from the "data" extra, sent to the server as a JSON string in the order's
     * data field.
     */
    lateinit var data: VehicleInquiryPurchaseResponse
    /**
     * Views are bound before init reads them, and the bus is registered before any request, so
     * card and payment events reach this activity; onDestroy undoes the registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baozhengjingpay)
        ButterKnife.bind(this)
        EventBus.getDefault().register(this)
        init()
        request()
    }

    /**
     * Runs once from onCreate. The amount field is filled and then disabled, so the single
     * validate call here fixes the button state for the screen's lifetime.
     */
    fun init() {
        money = intent.getDoubleExtra("money", 0.0)
        data = intent.getSerializableExtra("data") as VehicleInquiryPurchaseResponse
        userResponse = SharedPrefsUtil.getUser(this)
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.toolbar_title).text = "购买定位"
        findViewById<MyEditText>(R.id.money_input).setText(money.toString())
        findViewById<MyEditText>(R.id.money_input).setEnabled(false)
        validate()
        // Taps within 1000 ms of a previous one are ignored, which keeps one tap from creating two
        // orders.
        DebounceClick.onClick(findViewById<Button>(R.id.money_sub), 1000) {
            // Bank-card payment needs a selected card before any order is created.
            if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked) {
                if (bankCardNow == null) {
                    showDialog("请选择要支付的银行卡")
                    return@onClick
                }
            }
            if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                userResponse = SharedPrefsUtil.getUser(this@BuycarPayActivity)
                // The user's payPassword flag decides between opening the password dialog and
                // sending the user to set a password first.
                if (userResponse!!.payPassword!!) {
                    payPassPopupWindow = PayDialog(this@BuycarPayActivity,
                        "支付金额：" + "¥" + money,
                        object : PayDialog.PayInterface {
                            // The entered password goes straight to getDindan, which hashes it
                            // into the order.
                            override fun Payfinish(password: String) {
                                getDindan(password)
                            }

                            // Closes the dialog, announces the purchase with BuycarEvent and
                            // leaves the screen.
                            override fun onSucc() {
                                payPassPopupWindow.dismiss()
                                BuycarEvent().post()
                                finish()
                            }
                        })
                    payPassPopupWindow.show()
                } else {
                    // No payment password is set, so this offers a route to SetPassActivity
                    // instead of creating an order.
                    MaterialDialog.Builder(this@BuycarPayActivity)
                        .title("温馨提示")
                        .content("您未设置支付密码，请先去设置密码")
                        .contentColorRes(R.color.black)
                        .positiveText("现在就去")
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(
                                dialog: MaterialDialog,
                                which: DialogAction
                            ) {
                                dialog.cancel()
                                startActivity(
                                    Intent(
                                        this@BuycarPayActivity,
                                        SetPassActivity::class.java
                                    )
                                )
                            }
                        })
                        .negativeText("取消")
                        .show()
                }
            } else {
                // Non-balance methods carry no password; the empty string also makes getDindan
                // show its loading view.
                getDindan("")
            }
        }
    }

    @OnClick(
        R.id.bankrela,
        R.id.back,
        R.id.yinhangka_rela,
        R.id.zhifubao_rela,
        R.id.weixin_rela,
        R.id.yue_rela
    )
    /**
     * ButterKnife routes the listed ids here.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            // With no cards, the bank row opens the add-card screen. An AddCardEvent later makes
            // change reload the list.
            R.id.bankrela -> if (bankCards.size != 0) {
                showSimpleList()
            } else {
                val intent = Intent(this@BuycarPayActivity, AddCardOne_Activity::class.java)
                startActivity(intent)
            }
            R.id.back -> finish()
            // Each row check-marks its own radio and clears the other three, so at most one method
            // is selected at a time.
            R.id.yinhangka_rela -> {
                findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(true)
            }
            R.id.zhifubao_rela -> {
                findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(true)
                findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
            }
            R.id.weixin_rela -> {
                findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                findViewById<RadioButton>(R.id.weixin_rb).setChecked(true)
                findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
            }
            R.id.yue_rela -> {
                findViewById<RadioButton>(R.id.yue_rb).setChecked(true)
                findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
                findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
            }
        }
    }

    /**
     * Fetches the account balance, then chains bankRequest, so balance preselection happens before
     * card defaults are applied.
     */
    fun request() {
        val request = ApiRequest<Any>()
        addSubscribe(getRequest(request, "/api/pay/account/get")
            .getCall<String>(StringConvertVo.create<String>(), RxAdapter.create<String>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this@BuycarPayActivity.showLoading() }
            .subscribe({ s ->
                val baseResult = JSON.parseObject(s,
                    object : TypeReference<ApiResponse<AccountPayResponse>>() {
                    })
                // An empty message means success; every response in this file is judged this way.
                if (TextUtils.isEmpty(baseResult.getMessage())) {
                    accountCenter = baseResult.getData()
                    yue = accountCenter!!.cashAmount.toDouble()
                    // For money 100, a balance of 150 shows "￥150.0可用" and preselects balance. A
                    // balance of 80 hides the radio, disables the row and shows "余额不足(￥80.0)".
                    if (yue!! >= money) {
                        (findViewById<View>(R.id.yuetext) as TextView).text = "￥$yue" + "可用"
                        findViewById<TextView>(R.id.yuetext).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yuetexttips).visibility = View.GONE
                        findViewById<RadioButton>(R.id.yue_rb).setChecked(true)
                        findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
                    } else {
                        findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.yue_rb).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.yue_rela).setEnabled(false)
                        findViewById<TextView>(R.id.yuetext).visibility = View.GONE
                        findViewById<TextView>(R.id.yuetexttips).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yuetexttips).text = "余额不足(￥$yue)"
                    }
                }
                // Runs for both success and message responses, and bankRequest dismisses the
                // loading view shown here. A network error instead stops the chain, and no cards
                // are loaded.
                bankRequest()
            }, { throwable ->
                dismissLoading()
                MyToast.toastShow("余额请求失败", this@BuycarPayActivity)
                throwable.printStackTrace()
            }))
    }

    /**
     * Enables submit only for a non-empty amount above zero; for example, an extra of 0.0 gives
     * "0.0" and a disabled button.
     */
    fun validate() {
        val money_s = findViewById<MyEditText>(R.id.money_input).getText()!!.toString()
        findViewById<Button>(R.id.money_sub).setEnabled(!TextUtils.isEmpty(money_s) && money_s.toDouble() > 0)
    }

    /**
     * Builds the order from the current radio state and posts it to the server; on success it
     * starts the payment step for that method. pass holds the password typed into the balance
     * dialog, and is empty for the other methods.
     */
    fun getDindan(pass: String) {
        val request = ApiRequest<PayOrderRequest>()
        val dindan = PayOrderRequest()
        // The order amount and the paid amount are the same; there is no discount step.
        dindan.amount = BigDecimal.valueOf(money!!)
        dindan.payAmount = BigDecimal.valueOf(money!!)
        dindan.type = PayOrderTypeEnum.Visit_Pay.code
        // The radios are checked in the order Alipay, WeChat, bank card, and any other state falls
        // through to balance payment.
        if (findViewById<RadioButton>(R.id.zhifubao_rb).isChecked) {
            dindan.payType = PayTypeEnum.AliPay.code
        } else if (findViewById<RadioButton>(R.id.weixin_rb).isChecked) {
            dindan.payType = PayTypeEnum.WeiXin.code
        } else if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked) {
            dindan.payType = PayTypeEnum.LianLian.code
            // Only bank-card orders carry a card number, taken from the currently selected card.
            dindan.cardNumber = bankCardNow!!.cardNumber
        } else {
            dindan.payType = PayTypeEnum.Balance.code
            // Only balance orders carry a password, sent as its MD5 hash rather than the typed
            // text.
            dindan.payPwd = MD5Encoder.MD5(pass)
        }
        dindan.data = JSON.toJSONString(data)
        request.data = dindan
        addSubscribe(getRequest(request, "/api/pay/payOrder/locatePay")
            .getCall<String>(
                StringConvertVo.create<String>(),
                RxAdapter.create<String>()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // A balance payment already has the password dialog on screen, so the loading view
                // is shown only for the other methods.
                if (pass.length == 0) {
                    showLoading()
                }
            }
            .subscribe(Action1<String> { s ->
                dismissLoading()
                val result = JSON.parseObject(s,
                    object : TypeReference<ApiResponse<Any>>() {
                    })
                // On success the data payload is method-specific, and the branch is chosen by
                // whichever radio is checked when the response arrives.
                if (TextUtils.isEmpty(result.getMessage())) {
                    if (findViewById<RadioButton>(R.id.yinhangka_rb).isChecked) {
                        // The payload is parsed as a PayOrder and re-serialized by BaseHelper
                        // before the bank-card payer gets it. That payer reports back to mHandler
                        // with what 1.
                        val msg = BaseHelper.toJSONString(
                            JSON.parseObject<PayOrder>(
                                result.getData().toString(),
                                PayOrder::class.java
                            )
                        )
                        val payer = MobileSecurePayer()
                        payer.payAuth(msg, mHandler, 1, this@BuycarPayActivity, false)
                    } else if (findViewById<RadioButton>(R.id.zhifubao_rb).isChecked) {
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on a separate
                        // thread. Its result string comes back to the main thread through mHandler
                        // under SDK_PAY_FLAG.
                        val alipay = Thread(Runnable {
                            val alipay = PayTask(this@BuycarPayActivity)
                            val payInfo = result.getData()
                                .toString().replace("\\", "")
                            val result = alipay.pay(payInfo, true)
                            val msg = Message()
                            msg.what = SDK_PAY_FLAG
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        })
                        alipay.start()
                    } else if (findViewById<RadioButton>(R.id.weixin_rb).isChecked) {
                        // The payload is parsed into a WeChat PayReq, and its own appId is used to
                        // create and register the API. The outcome later comes back through a
                        // DemandPayEvent.
                        val request =
                            JSON.parseObject(result.getData().toString(), PayReq::class.java)
                        val msgApi = WXAPIFactory.createWXAPI(this@BuycarPayActivity, request.appId)  // 初始化微信api
                        msgApi.registerApp(request.appId) // 将该app注册到微信

                        msgApi.sendReq(request as BaseReq)
                    } else {
                        // Balance payment needs no SDK step; the server's success is reported to
                        // the password dialog.
                        payPassPopupWindow.setSucc()
                    }
                } else {
                    dismissLoading()
                    // Server-side errors appear inside the password dialog for balance payment and
                    // in a separate dialog otherwise.
                    if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                        payPassPopupWindow.setErrorText(result.getMessage())
                    } else {
                        showDialog(result.getMessage())
                    }
                }
            }, object : Action1<Throwable> {
                // Network failures are split the same way, with HttpUtils turning the throwable
                // into text for the password dialog.
                override fun call(throwable: Throwable) {
                    dismissLoading()
                    if (findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                        payPassPopupWindow.setErrorText(HttpUtils.getErrorText(throwable))
                    } else {
                        showDialog(throwable)
                    }

                }
            }))
    }

    @Subscribe
    fun change(event: AddCardEvent) {
        bankRequest()
    }

    @Subscribe
    fun change(event: DemandPayEvent) {
        if (event.type != 0) {
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            val sb = StringBuffer()
            sb.append("resultStatus={").append(event.code + "};")
            sb.append("memo={").append("null};")
            sb.append("result={").append(event.code + "}")
            msg.obj = sb.toString()
            mHandler.sendMessage(msg)
        }
    }


    /**
     * Unregistering mirrors the register in onCreate; without it, the bus would keep a reference
     * to this activity and keep delivering events to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unSubscribe()
    }

    /**
     * Lists one entry per saved card and then an add-card entry. Picking a card switches the
     * method to bank card and redraws the bank row through setBankValue.
     */
    fun showSimpleList() {
        val adapter = MaterialSimpleListAdapter(MaterialSimpleListAdapter.Callback { dialog, index, item ->
            dialog.cancel()
            // the last entry is the "add new card" item
            if (index == bankCards!!.size) {
                val intent = Intent(this@BuycarPayActivity, AddCardOne_Activity::class.java)
                startActivity(intent)
            } else {
                findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(true)
                findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
                findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                bankCardNow = bankCards!![index]
                setBankValue()
            }
        })
        for (b in bankCards!!) {
            adapter.add(
                MaterialSimpleListItem.Builder(this)
                    .content(b.bankName + "（" + b.cardNumber!!.substring(b.cardNumber!!.length - 4, b.cardNumber!!.length) + "）")
                    .icon(BankColor.getBankIcon(this, b.bankType))
                    .backgroundColor(Color.WHITE)
                    .build()
            )
        }
        adapter.add(
            MaterialSimpleListItem.Builder(this)
                .content("添加新卡支付")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build()
        )


        // The dialog takes the adapter with a null layout manager.
        MaterialDialog.Builder(this)
            .title("选择银行卡")
            .adapter(adapter, null)
            .show()
    }

    /**
     * Loads the saved cards with useType 0 and picks defaults. It runs after request and after
     * each AddCardEvent.
     */
    private fun bankRequest() {
        val request = ApiRequest<BankCardRequest>()
        val bankCardRequest = BankCardRequest()
        bankCardRequest.useType = 0
        request.data = bankCardRequest
        addSubscribe(getRequest(request, "/api/v1/bankCard/list")
            .getCall<String>(StringConvertVo.create<String>(), RxAdapter.create<String>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                dismissLoading()
                Log.i("hgj", "成功返回的数据")
                val result = JSON.parseObject(s,
                    object : TypeReference<ApiResponse<List<BankCardResponse>>>() {

                    })
                if (TextUtils.isEmpty(result.getMessage())) {
                    bankCards = result.getData()!!
                    // A non-empty list makes its first card current. The bank-card radio is
                    // selected only when balance was not already preselected by request, so a
                    // sufficient balance keeps priority.
                    if (bankCards.size != 0) {
                        bankCardNow = bankCards.get(0)
                        setBankValue()
                        if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                            findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                            findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(true)
                            findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                            findViewById<RadioButton>(R.id.weixin_rb).setChecked(false)
                        }
                    } else {
                        // With no cards, the bank row turns into an add-card entry with its own
                        // icon, the limit text is hidden, and WeChat becomes the default unless
                        // balance is selected.
                        findViewById<TextView>(R.id.bankname).setText("添加新卡支付")
                        findViewById<ImageView>(R.id.bankicon).setImageResource(R.mipmap.pay_add)
                        findViewById<TextView>(R.id.limit).setVisibility(View.GONE)
                        if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                            findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                            findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
                            findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                            findViewById<RadioButton>(R.id.weixin_rb).setChecked(true)
                        }
                    }
                } else {
                    // A server message gives the same add-card text and WeChat default, but here
                    // the bank icon is hidden rather than replaced.
                    findViewById<TextView>(R.id.bankname).setText("添加新卡支付")
                    findViewById<ImageView>(R.id.bankicon).setVisibility(View.GONE)
                    if (!findViewById<RadioButton>(R.id.yue_rb).isChecked) {
                        findViewById<RadioButton>(R.id.yue_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.yinhangka_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.zhifubao_rb).setChecked(false)
                        findViewById<RadioButton>(R.id.weixin_rb).setChecked(true)
                    }
                }
            }, { throwable ->
                dismissLoading()
                // A network failure resets the bank row text but leaves the radio selection
                // untouched.
                findViewById<TextView>(R.id.bankname).setText("添加新卡支付")
                findViewById<ImageView>(R.id.bankicon).setVisibility(View.GONE)
                throwable.printStackTrace()
                MyToast.toastShow("银行卡请求失败", this@BuycarPayActivity)
            }))
    }


    companion object {
        /**
         * The message code for Alipay results and for WeChat results converted in change;
         * bank-card results use what 1 instead.
         */
        val SDK_PAY_FLAG = 0x77
    }

    /**
     * Created with the activity on the main thread, so the Alipay worker thread's result is
     * handled on the UI thread where dialogs can be shown.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as String)
                // 同步返回需要验证的信息
                payResult.getResult()
                // 结果resultStatus为9000则代表支付成功
                val resultStatus = payResult.getResultStatus()
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The success dialog cannot be dismissed by back or by touching outside it, so
                    // the user must confirm. Confirming posts BuycarEvent and finishes.
                    MaterialDialog.Builder(this@BuycarPayActivity)
                        .title("温馨提示")
                        .content("支付成功")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(
                                dialog: MaterialDialog,
                                which: DialogAction
                            ) {
                                dialog.cancel()
                                BuycarEvent().post()
                                this@BuycarPayActivity.finish()

                            }
                        })
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .show()
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(
                            this@BuycarPayActivity, "支付结果确认中",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        // 其他值判断为支付失败
                        showDialog("支付失败")
                    }
                }
            } else if (msg.what == 1) {
                // The bank-card payer's result string is parsed to JSON, and its ret_code picks
                // the outcome.
                val res = msg.obj as String
                val jObj = BaseHelper.string2JSON(res)
                val ret_code = jObj.optString("ret_code")
                // A ret_code of "0000" is handled as success, with the same confirm-and-finish
                // dialog as the Alipay branch.
                if ("0000" == ret_code) {
                    MaterialDialog.Builder(this@BuycarPayActivity)
                        .title("温馨提示")
                        .content("支付成功")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(
                                dialog: MaterialDialog,
                                which: DialogAction
                            ) {
                                dialog.cancel()
                                BuycarEvent().post()
                                this@BuycarPayActivity.finish()

                            }
                        })
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .show()
                } else if ("2008" == ret_code) {
                    // For "2008", a dialog appears only when result_pay equals PROCESSING in any
                    // letter case, and it shows the message, code and raw reply. Other result_pay
                    // values show nothing.
                    val result_pay = jObj.optString("result_pay")
                    if (java.lang.Boolean.TRUE == "PROCESSING".equals(result_pay, ignoreCase = true)) {
                        val ret_msg = jObj.optString("ret_msg")
                        val ret_details = ret_code.toString()
                        val str = msg.obj as String
                        BaseHelper.showDialog(
                            this@BuycarPayActivity, "提示", ret_msg
                                    + "交易状态码：" + ret_details
                                    + " 返回报文:"
                                    + str,
                            android.R.drawable.ic_dialog_alert
                        )
                    }

                } else {
                    // Every other code shows the payer's ret_msg.
                    showDialog(jObj.optString("ret_msg"))
                }
            }
        }
    }

    /**
     * Fills the bank row from bankCardNow, which must be set and have a card number of at least
     * four characters. cardType 1 is labelled 信用卡, and any other value, including null, is
     * labelled 储蓄卡. For example, bankName "X", cardType 1 and a number ending 5678 give
     * "X-信用卡(5678)".
     */
    fun setBankValue() {
        var bankName: String? = bankCardNow!!.bankName + "-"
        val bankNumber: String

        val sb = StringBuffer(bankName!!)

        bankNumber = bankCardNow!!.cardNumber!!.substring(bankCardNow!!.cardNumber!!.length - 4)
        if (bankCardNow!!.cardType == null || bankCardNow!!.cardType != 1) {
            sb.append("储蓄卡")
        } else {
            sb.append("信用卡")
        }
        sb.append("($bankNumber)")
        findViewById<TextView>(R.id.bankname).setText(sb.toString())
        // The icon is made visible again, since the error paths in bankRequest hide it.
        findViewById<ImageView>(R.id.bankicon).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.bankicon).setImageResource(
            BankColor.getBankIcon(
                this,
                bankCardNow!!.bankType
            )
        )
    }
}
