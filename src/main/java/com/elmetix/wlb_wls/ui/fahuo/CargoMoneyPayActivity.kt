/*
 * Lets the user pay a fixed recharge amount, passed in by the launching Intent, through Alipay,
 * WeChat or a saved bank card, with a password-based balance payment as the fallback. On create it
 * loads the user's bank cards, which sets the default channel and the card shown. Tapping submit
 * calls getDindan, which asks the server to create the pay order and hands the returned data to
 * the chosen payment SDK. Results from Alipay, the bank-card payer and DemandPayEvent all come
 * back as Messages to mHandler on the main thread, which shows success, pending or failure. Card
 * state lives in bankCards and bankCardNow, and the three radio buttons are the only record of the
 * chosen channel.
 */
package com.elmetix.wlb_wls.ui.fahuo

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
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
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
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.event.AddCardEvent
import com.elmetix.wlb_wls.event.DemandPayEvent
import com.elmetix.wlb_wls.event.GerenEvent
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
import com.elmetix.wlb_wls.util.BankColor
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

import rx.android.schedulers.AndroidSchedulers

/**
 * Screen state is reset on each bank list load: a non-empty list always selects its first card and
 * the bank option, which can override a channel the user picked earlier.
 */
class CargoMoneyPayActivity : BaseRxDetailActivity() {
    @BindView(R.id.toolbar)//头部
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbarTitle: TextView

    @BindView(R.id.money)//总金额
    lateinit var montyinPut: MyEditText

    @BindView(R.id.zhifubao_Rb)
    lateinit var zhifubaoRb: RadioButton

    @BindView(R.id.weixin_Rb)
    lateinit var weixinRb: RadioButton

    @BindView(R.id.yinhangka_Rb)
    lateinit var yinhangkaRb: RadioButton

    @BindView(R.id.money_sub)//提交
    lateinit var moneySub: Button

    @BindView(R.id.bankname)//银行名
    lateinit var bankname: TextView

    @BindView(R.id.bankcout)//金额限制说明
    lateinit var limit: TextView

    @BindView(R.id.bankicon)//银行logo
    lateinit var bankicon: ImageView
    /**
     * The amount read once from the "money" Intent extra and sent as both amount and payAmount; it
     * is never edited on this screen.
     */
    private var money = 0
    private var accountCenter: AccountPayResponse? = null
    private var payPassPopupWindow: PayDialog? = null
    lateinit var userResponse: UserResponse
    /**
     * Empty until Bankrequest succeeds; showSimpleList builds its rows from this list in order, so
     * indexes match it.
     */
    private var bankCards: List<BankCardResponse> = emptyList()
    /**
     * The card sent with a bank payment; null until the first card loads or the user picks one,
     * and the submit handler refuses bank payment while it is null.
     */
    private var bankCardNow: BankCardResponse? = null
    private var yue = 0.0
    /**
     * Views must be bound before init touches them, and the EventBus registration must exist
     * before any card or pay event is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baozhengjingpay)
        ButterKnife.bind(this)
        EventBus.getDefault().register(this)
        init()
        Bankrequest()
    }

    /**
     * The amount field only displays the Intent value and is locked, so validate runs once here
     * instead of on text changes.
     */
    fun init() {
        userResponse = SharedPrefsUtil.getUser(this)
        initToolBar(toolbar)
        toolbarTitle.text = "充值发货费"
        money = intent.getIntExtra("money", 0)
        // Concatenating with an empty string turns the Int into text, so validate can always parse
        // it as a number.
        montyinPut.setText("" + money)
        montyinPut.isEnabled = false
        (findViewById<View>(R.id.yue_linear) as LinearLayout).visibility =
            View.GONE
        validate()
        // Taps go through DebounceClick with a 1000 interval before starting an order; an empty
        // password is passed because only the balance path uses one.
        DebounceClick.onClick(moneySub, 1000) {
            if (yinhangkaRb.isChecked && bankCardNow == null) {
                showDialog("请选择要支付的银行卡")
                return@onClick
            }
            getDindan("")
        }
    }

    @OnClick(
        R.id.backimg,
        R.id.yinhangka_rela,
        R.id.zhifubao_rela,
        R.id.weixin_rela,
        R.id.bankrela,
    )
    /**
     * The three payment rows act as one radio group by hand: each row checks its own button and
     * clears the other two.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.backimg -> finish()
            R.id.yinhangka_rela -> {
                zhifubaoRb.isChecked = false
                weixinRb.isChecked = false
                yinhangkaRb.isChecked = true
            }

            R.id.zhifubao_rela -> {
                zhifubaoRb.isChecked = true
                weixinRb.isChecked = false
                yinhangkaRb.isChecked = false
            }

            R.id.weixin_rela -> {
                zhifubaoRb.isChecked = false
                weixinRb.isChecked = true
                yinhangkaRb.isChecked = false
            }

            // With saved cards the picker dialog opens; with none the add-card screen opens, and
            // its AddCardEvent later reloads the list.
            R.id.bankrela -> if (bankCards.size > 0) {
                showSimpleList()
            } else {
                startActivity(
                    Intent(
                        this,
                        AddCardOne_Activity::class.java,
                    ),
                )
            }

            else -> {}
        }
    }

    /**
     * Enables submit only for a non-empty amount greater than zero.
     */
    fun validate() {
        val s = montyinPut.text.toString()
        moneySub.isEnabled = !TextUtils.isEmpty(s) && s.toDouble() > 0
    }

    /**
     * Creates a recharge pay order on the server and starts the payment in the SDK that matches
     * the checked radio button. The order of the checks is Alipay, WeChat, bank card, then
     * balance, so balance is used only when no button is checked.
     */
    fun getDindan(pass: String) {
        val request = ApiRequest<Any>()
        val requestW = PayOrderRequest()
        requestW.amount = BigDecimal(money)
        requestW.payAmount = BigDecimal(money)
        requestW.type = PayOrderTypeEnum.Agent_Recharge.getCode()
        if (zhifubaoRb.isChecked) {
            requestW.payType = PayTypeEnum.AliPay.getCode()
        } else if (weixinRb.isChecked) {
            requestW.payType = PayTypeEnum.WeiXin.getCode()
        } else if (yinhangkaRb.isChecked) {
            requestW.payType = PayTypeEnum.LianLian.getCode()
            requestW.cardNumber = bankCardNow?.cardNumber
        } else {
            //余额支付
            requestW.payType = PayTypeEnum.Balance.getCode()
            // Only the balance path sends a password, as its MD5 hash.
            requestW.payPwd = MD5Encoder.MD5(pass)
        }
        request.data = requestW
        addSubscribe(
            getRequest(request, "/api/pay/payOrder/agentRechargePay")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // An empty password means a normal channel payment, so the loading indicator
                    // is shown only then.
                    if (TextUtils.isEmpty(pass)) {
                        showLoading()
                    }
                }
                .subscribe(
                    { s: String? ->
                        dismissLoading()
                        val response: ApiResponse<Any> = JSON.parseObject(
                            s,
                            object : TypeReference<ApiResponse<Any>>() {},
                        )
                        // An empty server message means success; any non-empty message is shown as
                        // the error text.
                        if (TextUtils.isEmpty(response.message)) {
                            // The radio buttons are read again here, at response time, so the
                            // branch taken follows the selection as it is when the reply arrives.
                            if (yinhangkaRb.isChecked) {
                                // For bank cards the order data is parsed into PayOrder and
                                // written back to a string by BaseHelper before MobileSecurePayer
                                // gets it; its result comes back to mHandler with what = 1.
                                val requestString =
                                    BaseHelper.toJSONString(
                                        JSON.parseObject(
                                            response.data.toString(),
                                            PayOrder::class.java,
                                        ),
                                    )

                                MobileSecurePayer().payAuth(
                                    requestString,
                                    mHandler,
                                    1,
                                    this,
                                    false,
                                )
                            } else if (zhifubaoRb.isChecked) {
                                // PayTask.pay blocks until the Alipay flow ends, so it runs on its
                                // own thread and posts its result string to mHandler under
                                // SDK_PAY_FLAG.
                                val alipayRunnable = Runnable {
                                    val alipay = PayTask(this)
                                    val result = alipay.pay(
                                        response.data.toString().replace("\\", ""),
                                        true,
                                    )
                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }
                                val payThread = Thread(alipayRunnable)
                                payThread.start()
                            } else if (weixinRb.isChecked) {
                                // The server data is parsed straight into a WeChat PayReq; its
                                // appId is registered before sendReq. This branch handles no
                                // result itself.
                                val payWechat = JSON.parseObject(
                                    response.data.toString(),
                                    PayReq::class.java,
                                )
                                val msgAPI: IWXAPI =
                                    WXAPIFactory.createWXAPI(this, payWechat.appId)
                                // 将应用的appId注册到微信
                                msgAPI.registerApp(payWechat.appId)
                                msgAPI.sendReq(payWechat)
                            } else {
                                // For balance payment, success is reported to the password dialog
                                // if one is set.
                                payPassPopupWindow?.setSucc()
                            }
                        } else {
                            dismissLoading()
                            showDialog(response.message)
                        }
                    },
                    { error: Throwable? ->
                        dismissLoading()
                        showDialog(error)
                    },
                ),
        )
    }

    @Subscribe
    fun change(event: AddCardEvent) {
        // Reloads the card list after a card is added, which again selects the first card.
        Bankrequest()
    }

    @Subscribe
    fun change(event: DemandPayEvent) {
        // Only events with a non-zero type are handled. The event code is written as a string of
        // the form "resultStatus={code};memo={null};result={code}", the same shape the Alipay
        // branch posts, and sent as SDK_PAY_FLAG so it goes through the same result handling.
        if (event.type != 0) {
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = StringBuffer()
                .append("resultStatus={").append(event.code + "};").append("memo=")
                .append("{null};").append("result=").append("{" + event.code + "}").toString()
            mHandler.sendMessage(msg)
        }
    }

    /**
     * Created on the main thread during construction, so every message, including those posted
     * from the Alipay thread, is handled on the main thread.
     */
    private val mHandler = object : Handler() {
        // 该方法会在主线程中运行，可以更新UI
        override fun handleMessage(msg: Message) {
            // Results that arrive after the screen is closing are dropped, so no dialog is shown
            // on a finished activity.
            if (this@CargoMoneyPayActivity.isFinishing || this@CargoMoneyPayActivity.isDestroyed) return
            when (msg.what) {
                // Handles Alipay results and DemandPayEvent codes. "9000" shows the success
                // dialog, "8000" only a pending toast, and any other status a failure dialog.
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as String)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The success dialog cannot be dismissed by back or an outside tap;
                        // confirming posts GerenEvent, opens CargoMoneyActivity and closes this
                        // screen.
                        MaterialDialog.Builder(this@CargoMoneyPayActivity)
                            .title("温馨提示").content("支付成功").contentColorRes(R.color.black)
                            .positiveText("确定").onPositive { dialog: MaterialDialog, _: DialogAction ->
                                dialog.cancel()
                                EventBus.getDefault().post(GerenEvent())
                                startActivity(
                                    Intent(
                                        this@CargoMoneyPayActivity,
                                        CargoMoneyActivity::class.java,
                                    ),
                                )
                                finish()
                            }.cancelable(false).canceledOnTouchOutside(false)
                            .show()
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(
                            this@CargoMoneyPayActivity,
                            "支付结果确认中",
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误

                        showDialog("支付失败")
                    }
                }

                // Matches the 1 passed to payAuth in getDindan, so this case handles bank-card
                // results, whose ret_code is read from the returned JSON string.
                1 -> {
                    val retMsg = msg.obj as String
                    val dataJson = BaseHelper.string2JSON(retMsg)
                    val retCode = dataJson.optString("ret_code")
                    if ("0000" == retCode) {
                        //成功
                        MaterialDialog.Builder(this@CargoMoneyPayActivity)
                            .title("温馨提示").content("支付成功").contentColorRes(R.color.black)
                            .positiveText("确定").onPositive { dialog: MaterialDialog, _: DialogAction ->
                                dialog.cancel()
                                EventBus.getDefault().post(GerenEvent())
                                startActivity(
                                    Intent(
                                        this@CargoMoneyPayActivity,
                                        CargoMoneyActivity::class.java,
                                    ),
                                )
                                finish()
                            }.cancelable(false).canceledOnTouchOutside(false).show()
                    } else if ("2008" == retCode) {
                        val resultPay = dataJson.optString("result_pay")
                        if ("PROCESSING".equals(resultPay, ignoreCase = true)
                        ) {
                            //支付单处理中
                            BaseHelper.showDialog(
                                this@CargoMoneyPayActivity,
                                "提示",
                                dataJson.optString("ret_msg") + "交易状态码：" + retCode
                                    + " 返回报文:" + retMsg,
                                android.R.drawable.ic_dialog_alert,
                            )
                        }
                    } else {
                        // Every other ret_code shows the returned ret_msg as the error.
                        showDialog(dataJson.optString("ret_msg"))
                    }
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pending payment messages are cleared and open requests cancelled, so no callback reaches
        // the screen after it is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        unSubscribe()
    }

    /**
     * 显示银行卡列表，选择正要支付的银行卡
     */
    fun showSimpleList() {
        // Rows are the cards in bankCards order followed by one "add new card" row, so an index
        // equal to bankCards.size means that last row. With 2 cards, indexes 0 and 1 pick a card
        // and 2 opens the add-card screen.
        val adapter = MaterialSimpleListAdapter { dialog: MaterialDialog, index: Int, _: MaterialSimpleListItem ->
            dialog.cancel()
            if (index == bankCards.size) {
                startActivity(Intent(this, AddCardOne_Activity::class.java))
            } else {
                // Picking a card also switches the channel to bank card.
                yinhangkaRb.isChecked = true
                zhifubaoRb.isChecked = false
                weixinRb.isChecked = false
                bankCardNow = bankCards[index]
                setBankValue()
            }
        }
        // Each row shows the bank name and the last four digits of the card number, so
        // "123456781234" is shown as "（1234）".
        for (response: BankCardResponse in bankCards) {
            val item = (
                com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem.Builder(
                    this,
                ).content(
                    response.bankName + "（" + response.cardNumber.substring(
                        response.cardNumber.length - 4,
                        response.cardNumber.length,
                    ) + "）",
                )
                    .icon(BankColor.getBankIcon(this, response.bankType))
                    .backgroundColor(Color.WHITE)
                    .build()
                )
            adapter.add(item)
        }
        val add = (
            com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem.Builder(
                this,
            ).content("添加新卡支付").icon(R.drawable.ic_content_add).iconPaddingDp(8).build()
            )
        adapter.add(add)
        MaterialDialog.Builder(this)
            .title("选择银行卡")
            .adapter(adapter, null)
            .show()
    }

    /**
     * 请求银行卡列表
     * 进来先执行一遍
     */
    fun Bankrequest() {
        // Loads the user's bank cards; runs on create and again after each AddCardEvent.
        val request = ApiRequest<Any>()
        val bankCardRequest = BankCardRequest()
        // The request asks with useType 0.
        bankCardRequest.useType = 0
        request.data = bankCardRequest
        addSubscribe(
            getRequest(request, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s: String? ->
                        dismissLoading()
                        Log.i("hgj", "成功返回的数据")
                        val response: ApiResponse<List<BankCardResponse>> =
                            JSON.parseObject(
                                s,
                                object :
                                    TypeReference<ApiResponse<List<BankCardResponse>>>() {},
                            )
                        if (TextUtils.isEmpty(response.message)) {
                            bankCards = response.data
                            // A non-empty list selects its first card and the bank option; an
                            // empty list shows the add-card prompt and makes WeChat the default.
                            if (bankCards.size != 0) {
                                bankCardNow = bankCards[0]
                                setBankValue()
                                yinhangkaRb.isChecked = true
                                zhifubaoRb.isChecked = false
                                weixinRb.isChecked = false
                            } else {
                                bankname.text = "添加新卡支付"
                                bankicon.setImageResource(R.mipmap.pay_add)
                                limit.visibility = View.GONE
                                yinhangkaRb.isChecked = false
                                zhifubaoRb.isChecked = false
                                weixinRb.isChecked = true
                            }
                        } else {
                            // A server error message also falls back to WeChat, but hides the bank
                            // icon instead of showing the add icon.
                            bankname.text = "添加新卡支付"
                            bankicon.visibility = View.GONE
                            yinhangkaRb.isChecked = false
                            zhifubaoRb.isChecked = false
                            weixinRb.isChecked = true
                        }
                    },
                    { error: Throwable ->
                        dismissLoading()
                        // On a network or parse error only the label and icon change; the radio
                        // buttons stay as they were.
                        bankname.text = "添加新卡支付"
                        bankicon.visibility = View.GONE
                        error.printStackTrace()
                        MyToast.toastShow("银行卡请求失败", this)
                    },
                ),
        )
    }

    /**
     * 设置银行卡信息
     */
    fun setBankValue() {
        // Builds a label from the bank name, card type and last four digits. cardType 0 is
        // labelled as a debit card and any other value as a credit card, for example
        // "name-储蓄卡(1234)".
        if (bankCardNow != null) {
            val name = StringBuffer(bankCardNow!!.bankName + "-")
            if (bankCardNow!!.cardType == 0) {
                name.append("储蓄卡")
            } else {
                name.append("信用卡")
            }
            name.append(
                "(" + bankCardNow!!.cardNumber.substring(
                    bankCardNow!!.cardNumber.length - 4,
                    bankCardNow!!.cardNumber.length,
                ) + ")",
            )
            bankname.text = name.toString()
            bankicon.visibility = View.VISIBLE
            // The icon is made visible again because the error paths in Bankrequest hide it.
            bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow!!.bankType))
        }
    }

    companion object {
        /**
         * The message code shared by the Alipay thread and DemandPayEvent so that mHandler treats
         * both as the same kind of result.
         */
        val SDK_PAY_FLAG = 119
    }
}
