/*
 * Runs the payment screen where a visitor buys access for a fixed amount, using account balance, a
 * bank card through LianLian, Alipay or WeChat. onCreate reads the amount and purchase terms from
 * the Intent and wires the pay button in init. It then calls request() to load the balance, which
 * chains into bankRequest() to load cards and pick a default method. Pressing pay leads to
 * getDindan, directly or after the PayDialog password step. getDindan creates the order on the
 * server and hands the reply to the matching SDK. Results come back as Messages to mHandler, and a
 * success closes FangkeBuyActivity, posts FangkeEvent and finishes. The four radio buttons act as
 * one choice: every selection path checks one and clears the others, and the checked one is read
 * again when the order reply arrives.
 */
package com.elmetix.wlb_wls.ui.fangke

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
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
import com.elmetix.wlb_wls.event.DemandPayEvent
import com.elmetix.wlb_wls.event.FangkeEvent
import com.elmetix.wlb_wls.moudle.PayOrder
import com.elmetix.wlb_wls.moudle.PayResult
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.VisitorPurchaseRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.Arith
import com.elmetix.wlb_wls.util.BankColor
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum
import com.elmetix.wlb_wls.util.constants.PayTypeEnum
import com.elmetix.wlb_wls.util.constants.VisitorAccountCategoryEnum
import com.elmetix.wlb_wls.util.url.BaseHelper
import com.elmetix.wlb_wls.util.url.MD5Encoder
import com.elmetix.wlb_wls.util.url.MobileSecurePayer
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DebounceClick
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.pay.PayDialog
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_baozhengjingpay.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers

class FangkePayActivity : BaseRxDetailActivity() {

    /**
     * Read once from the Intent and shown read-only. getDindan sends it as both amount and
     * payAmount.
     */
    private var money: Double = 0.0//支付金额
    /**
     * Compared with VisitorAccountCategoryEnum.Times.code in getDindan to decide whether times
     * goes into the purchase request.
     */
    private var category = VisitorAccountCategoryEnum.Times.code
    private var times = 1
    /**
     * Stays null until the balance request succeeds with an empty message.
     */
    private var yue: Double? = null//余额
    /**
     * Replaced on every successful bankRequest. When it is empty, tapping the bank row opens the
     * add-card screen instead of the picker.
     */
    internal var bankCards: List<BankCardResponse> = ArrayList()//所有银行卡
    /**
     * Created only on the balance path of the pay button. getDindan's success and error branches
     * for balance payment call into it.
     */
    internal lateinit var payPassPopupWindow: PayDialog
    /**
     * Set to the first card after the list loads, or to the card picked in showSimpleList. It must
     * be non-null whenever yinhangka_rb is checked and getDindan runs.
     */
    private var bankCardNow : BankCardResponse? = null//当前银行卡
    private var accountCenter : AccountPayResponse? = null
    private var userResponse: UserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baozhengjingpay)
        ButterKnife.bind(this)
        // Registration is paired with the unregister in onDestroy. While registered, AddCardEvent
        // reloads cards and DemandPayEvent feeds mHandler.
        EventBus.getDefault().register(this)
        init()
        // Starts the balance request; the bank card request only begins from its success callback.
        request()
    }

    fun init() {
        money = intent.getDoubleExtra("money",0.0)
        times = intent.getIntExtra("times",1)
        category = intent.getIntExtra("category",VisitorAccountCategoryEnum.Times.code)
        userResponse = SharedPrefsUtil.getUser(this)
        initToolBar(toolbar)
        toolbar_title.text = "购买权限"
        // The field is disabled, so validate only judges the Intent amount. A missing extra gives
        // 0.0, the text "0.0" parses to 0.0, and the pay button stays disabled.
        money_input.setText(money.toString())
        money_input.isEnabled = false
        validate()

        // Clicks within 1000 ms of the last one are ignored, so one press cannot create two
        // orders.
        DebounceClick.onClick(money_sub, 1000L) {
            // Bank card is selected but no card is known yet, so the user is asked to pick one
            // before any order is made.
            if(yinhangka_rb.isChecked && bankCardNow==null){
                showDialog("请选择要支付的银行卡")
            }else if (yue_rb.isChecked) {
                // Re-read on every press so a password set in SetPassActivity is seen when the
                // user returns.
                userResponse = SharedPrefsUtil.getUser(this)
                if (userResponse!!.payPassword) {
                    payPassPopupWindow = PayDialog(this, "支付金额：¥$money", object : PayDialog.PayInterface {

                        override fun onSucc() {
                            payPassPopupWindow.dismiss()
                            // 结束活动
                            ActivityController.finishActivity("FangkeBuyActivity")
                            EventBus.getDefault().post(FangkeEvent())
                            finish()
                        }

                        // PayDialog hands back the typed password. getDindan hashes it and sends
                        // it only for balance payment.
                        override fun Payfinish(password: String) {
                            getDindan(password)
                        }

                    })
                    payPassPopupWindow.show()
                } else {
                    MaterialDialog
                            .Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先去设置密码").contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive { dialog, which ->
                                dialog.cancel()
                                val intent_pay = Intent(this@FangkePayActivity, SetPassActivity::class.java)
                                startActivity(intent_pay)
                            }
                            .negativeText("取消").show()
                }
            } else {
                // Third-party channels send no password. The empty string also tells getDindan to
                // show the loading view, since no PayDialog is on screen.
                getDindan("")
            }
        }
    }

    @OnClick(R.id.bankrela,R.id.iv_back, R.id.yue_rela,R.id.yinhangka_rela, R.id.zhifubao_rela, R.id.weixin_rela)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.bankrela->{
                // With no saved cards the row jumps straight to adding one. The resulting
                // AddCardEvent reloads the list through change(AddCardEvent).
                if(bankCards.size>0){
                    showSimpleList()
                }else{
                    startActivity(Intent(this, AddCardOne_Activity::class.java))
                }
            }
            // Each of these four branches checks exactly one method and clears the other three,
            // keeping the radio buttons a single choice.
            R.id.yue_rela -> {
                yue_rb.isChecked = true
                yinhangka_rb.isChecked = false
                zhifubao_rb.isChecked = false
                weixin_rb.isChecked = false
            }
            R.id.yinhangka_rela->{
                yue_rb.isChecked = false
                yinhangka_rb.isChecked = true
                zhifubao_rb.isChecked = false
                weixin_rb.isChecked = false
            }
            R.id.zhifubao_rela -> {
                yue_rb.isChecked = false
                yinhangka_rb.isChecked = false
                zhifubao_rb.isChecked = true
                weixin_rb.isChecked = false
            }
            R.id.weixin_rela -> {
                yue_rb.isChecked = false
                yinhangka_rb.isChecked = false
                zhifubao_rb.isChecked = false
                weixin_rb.isChecked = true
            }
        }
    }

    /**
     * Shows the loading view, which stays up until bankRequest's callbacks or this request's error
     * handler dismiss it. An empty message in the reply marks success.
     */
    fun request() {
        addSubscribe(getRequest(ApiRequest<Any>(), "/api/pay/account/get")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ s ->
                    val response: ApiResponse<AccountPayResponse> = JSON.parseObject(s, object : TypeReference<ApiResponse<AccountPayResponse>>() {

                    })
                    if (TextUtils.isEmpty(response.message)) {
                        accountCenter = response.data
                        yue = response.data.cashAmount.toDouble()
                        // Balance is preferred when it covers the amount. For example, yue 50.0
                        // with money 30.0 selects balance, while yue 20.0 hides the balance option
                        // and shows the shortfall text.
                        if(yue!! >= money){//如果余额大于等于支付金额
                            yuetext.text = "￥$yue" + "可用"
                            yuetext.visibility = View.VISIBLE
                            yuetexttips.visibility = View.GONE
                            yue_rb.isChecked = true
                            yinhangka_rb.isChecked = false
                            zhifubao_rb.isChecked = false
                            weixin_rb.isChecked = false
                        }else{//余额不足
                            // The row is also disabled so onViewClicked can no longer select
                            // balance.
                            yue_rb.isChecked = false
                            yue_rb.visibility = View.GONE
                            yue_rela.isEnabled = false
                            yuetext.visibility = View.GONE
                            yuetexttips.visibility = View.VISIBLE
                            yuetexttips.text = "余额不足(￥$yue)"
                        }
                    }
                    // Runs after any reply, even one carrying a message, so bankRequest's default
                    // choice sees the balance selection made above. On a network error the cards
                    // are never requested.
                    bankRequest()
                }, {
                    dismissLoading()
                    MyToast.toastShow("余额请求失败", this)
                    it.printStackTrace()
                }))
    }

    /**
     * Enables pay only for a non-empty amount above zero.
     */
    fun validate() {
        val str = money_input.getText().toString()
        money_sub.isEnabled = (!TextUtils.isEmpty(str) && str.toDouble() > 0)

    }

    /**
     * Builds a PayOrderRequest whose payType follows the checked radio in the order Alipay,
     * WeChat, bank card, then balance as the fallback. The purchase details travel as a JSON
     * string inside the order's data.
     */
    fun getDindan(pass: String) {
        val params = ApiRequest<Any>()
        val paramsVo = PayOrderRequest()
        paramsVo.amount =  BigDecimal.valueOf(money)
        paramsVo.payAmount = BigDecimal.valueOf(money)
        paramsVo.type = PayOrderTypeEnum.Visit_Pay.code
        if (zhifubao_rb.isChecked) {
            paramsVo.payType = PayTypeEnum.AliPay.code
        } else if (weixin_rb.isChecked) {
            paramsVo.payType = PayTypeEnum.WeiXin.code
        } else if(yinhangka_rb.isChecked){
            paramsVo.payType = PayTypeEnum.LianLian.code
            paramsVo.cardNumber = bankCardNow!!.cardNumber
        }else{
            paramsVo.payType = PayTypeEnum.Balance.code
            // Only the balance branch sends a password, as an MD5 hash of what PayDialog returned.
            paramsVo.payPwd = MD5Encoder.MD5(pass)
        }
        val visitorParams = VisitorPurchaseRequest()
        visitorParams.amount = Arith.resertTOBigDecimal(money)
        visitorParams.category = category
        // times is sent only for the Times category; other categories leave it unset.
        if(category == VisitorAccountCategoryEnum.Times.code) visitorParams.times = times
        paramsVo.setData(JSON.toJSONString(visitorParams))

        params.data = paramsVo

        addSubscribe(getRequest(params, "/api/pay/payOrder/visitPay")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // On the balance path the password dialog is already showing, so no loading
                    // view is added.
                    if (pass.isEmpty()) showLoading()
                }
                .subscribe({ s ->
                    dismissLoading()
                    val response: ApiResponse<Any> = JSON.parseObject(s, object : TypeReference<ApiResponse<Any>>() {

                    })
                    // The method is decided again from the radio buttons at reply time, so
                    // changing the selection while the request runs changes which SDK receives the
                    // data.
                    if (TextUtils.isEmpty(response.message)) {
                        if(yinhangka_rb.isChecked){//银行卡支付走连连支付
                            // The reply data is parsed into PayOrder and serialized again by
                            // BaseHelper before LianLian's payAuth. The result arrives in mHandler
                            // with what = 1.
                            val out_trade_no = BaseHelper.toJSONString(JSON.parseObject(response.data.toString(), PayOrder::class.java))
                            val msp = MobileSecurePayer()
                            msp.payAuth(out_trade_no, mHandler, 1, this@FangkePayActivity, false)
                        }else if(zhifubao_rb.isChecked) {
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread and posts its result string to mHandler under SDK_PAY_FLAG.
                            val payRunnable = Runnable { // 构造PayTask 对象
                                val alipay = PayTask(this@FangkePayActivity)
                                // Backslashes are stripped from the reply data before it is passed
                                // to Alipay.
                                val info = response.data.toString().replace("\\","")
                                val result = alipay.pay(info, true)
                                val msg = Message()
                                msg.what = SDK_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }else if(weixin_rb.isChecked){
                            // The reply data is mapped straight onto PayReq, and its appId is used
                            // both to create and to register the WeChat API before sending.
                            val request = JSON.parseObject(response.data.toString(), PayReq::class.java)
                            val wxapi = WXAPIFactory.createWXAPI(this@FangkePayActivity, request.appId)
                            wxapi.registerApp(request.appId)
                            wxapi.sendReq(request)
                        }else{
                            // Balance payment completes inside the password dialog; the follow-up
                            // steps sit in the onSucc callback set up in init.
                            payPassPopupWindow.setSucc()
                        }
                    }else{
                        dismissLoading()
                        // With balance selected the error is shown inside the password dialog so
                        // the user can retry there. Other methods get a plain dialog.
                        if(yue_rb.isChecked) payPassPopupWindow.setErrorText(response.message)
                        else showDialog(response.message)
                    }
                }, {
                    dismissLoading()
                    if(yue_rb.isChecked) payPassPopupWindow.setErrorText(HttpUtils.getErrorText(it))
                    else showDialog(it)
                }))
    }

    /**
     * bankRequest resets bankCardNow to the first card of the new list.
     */
    @Subscribe
    fun change(event: AddCardEvent) {
        bankRequest()
    }

    @Subscribe
    fun change(event: DemandPayEvent) {
        // Events with type 0 are ignored. Any other event is rebuilt as a string in the
        // key={value}; layout of the Alipay result and sent down the SDK_PAY_FLAG branch, so
        // event.code is what that branch compares.
        if (event.type != 0) {
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = StringBuffer()
                    .append("resultStatus={").append(event.code).append("};")
                    .append("memo={").append("null};")
                    .append("result={").append(event.code).append("}").toString()
            mHandler.sendMessage(msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unSubscribe()
        // Drops result messages still queued so they cannot open dialogs for a finished screen.
        // The isDestroyed check in handleMessage covers any that are already being handled.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {

        /**
         * Tags both the Alipay thread's result and the DemandPayEvent message. LianLian results
         * use what = 1, so the two values must stay different.
         */
        val SDK_PAY_FLAG = 0x77
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs on the UI
     * thread and can show dialogs.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (this@FangkePayActivity.isDestroyed) return
            val resultInfo: String
            val resultStatus: String
            when (msg.what) {
                SDK_PAY_FLAG//支付宝
                -> {
                    resultInfo = msg.obj as String
                    val payResult = PayResult(resultInfo)
                    val resultInfo = payResult.result
                    //同步返回需要验证的信息
                    resultStatus = payResult.resultStatus
                    // "9000" opens a success dialog that cannot be cancelled, so leaving goes
                    // through its button, which closes FangkeBuyActivity, posts FangkeEvent and
                    // finishes.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MaterialDialog
                                .Builder(this@FangkePayActivity)
                                .title("温馨提示")
                                .content("支付成功").contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive { dialog, which ->
                                    dialog.cancel()
                                    ActivityController.finishActivity("FangkeBuyActivity")
                                    EventBus.getDefault().post(FangkeEvent())
                                    finish()
                                }
                                .cancelable(false).canceledOnTouchOutside(false).show()
                    } else if (TextUtils.equals(resultStatus, "8000"))
                    {
                        Toast.makeText(this@FangkePayActivity, "支付结果确认中", Toast.LENGTH_SHORT).show()
                    } else {
                        showDialog("支付失败")
                    }
                }
                // LianLian's result string is parsed into JSON by BaseHelper, and ret_code drives
                // the outcome.
                1//连连
                -> {//获得连连的返回结果
                    resultInfo = msg.obj as String
                    val result = BaseHelper.string2JSON(resultInfo)
                    resultStatus = result.optString("ret_code")
                    if ("0000" == resultStatus) {
                        MaterialDialog
                                .Builder(this@FangkePayActivity)
                                .title("温馨提示")
                                .content("支付成功").contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive { dialog, which ->
                                    dialog.cancel()
                                    ActivityController.finishActivity("FangkeBuyActivity")
                                    EventBus.getDefault().post(FangkeEvent())
                                    finish()
                                }
                                .cancelable(false).canceledOnTouchOutside(false).show()
                    } else if ("2008" == resultStatus) {
                        val result_pay = result.optString("result_pay")
                        if ("PROCESSING".equals(result_pay, ignoreCase = true)) {
                            BaseHelper.showDialog(this@FangkePayActivity, "提示", result.optString("ret_msg") + "交易状态码：" + resultStatus
                                    + " 返回报文:" + msg.obj as String, android.R.drawable.ic_dialog_alert)
                        }
                    } else {
                        // Any other ret_code shows the server's ret_msg.
                        showDialog(result.optString("ret_msg"))
                    }

                }
            }
        }
    }

    /**
     * Lists the cards in order and then one extra add-card item, so index == bankCards.size marks
     * that last item. With 2 cards, indexes 0 and 1 pick a card and 2 opens the add-card screen.
     */
    fun showSimpleList() {
        val adapter = MaterialSimpleListAdapter { dialog, index, item ->
            dialog.cancel()
            if (index == bankCards!!.size) {//添加银行卡
                startActivity(Intent(this@FangkePayActivity, AddCardOne_Activity::class.java))
            } else {//银行卡
                yue_rb.isChecked = false
                yinhangka_rb.isChecked = true
                zhifubao_rb.isChecked = false
                weixin_rb.isChecked = false
                bankCardNow = bankCards!!.get(index)
                setBankValue()
            }
        }
        for (pdfData in bankCards!!) {
            // Each label is the bank name plus the card number's last four characters, so every
            // card number needs at least four.
            adapter.add(MaterialSimpleListItem.Builder(this@FangkePayActivity)
                    .content(pdfData.bankName + "（" + pdfData.cardNumber.substring(pdfData.cardNumber.length - 4, pdfData.cardNumber.length) + "）")
                    .icon(BankColor.getBankIcon(this@FangkePayActivity, pdfData.bankType))
                    .backgroundColor(Color.WHITE)
                    .build())
        }
        adapter.add(MaterialSimpleListItem.Builder(this@FangkePayActivity)
                .content("添加新卡支付")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build())
        MaterialDialog.Builder(this@FangkePayActivity)
                .title("选择银行卡")
                .adapter(adapter, null)
                .show()
    }


    /**
     * Loads the cards with useType 0 and dismisses the loading view that request() showed. The
     * default selection it makes applies only when balance is not already checked.
     */
    private fun bankRequest() {
        val params = ApiRequest<Any>()
        val paramsVo = BankCardRequest()
        paramsVo.useType = 0
        params.data = paramsVo
        addSubscribe(getRequest(params, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", "成功返回的数据")
                    val response: ApiResponse<List<BankCardResponse>>? = JSON.parseObject(s, object : TypeReference<ApiResponse<List<BankCardResponse>>>() {

                    })
                    if (TextUtils.isEmpty(response!!.message)) {
                        // An empty list falls back to WeChat. A non-empty list selects its first
                        // card and the bank-card method.
                        bankCards = response!!.data
                        if (bankCards!!.size == 0) {
                            bankname.text = "添加新卡支付"
                            bankicon.setImageResource(R.mipmap.pay_add)
                            limit.visibility = View.GONE
                            if(!yue_rb.isChecked){
                                yue_rb.isChecked = false
                                yinhangka_rb.isChecked = false
                                zhifubao_rb.isChecked = false
                                weixin_rb.isChecked = true
                            }
                        } else {
                            bankCardNow = bankCards!![0]
                            setBankValue()
                            if(!yue_rb.isChecked){
                                yue_rb.isChecked = false
                                yinhangka_rb.isChecked = true
                                zhifubao_rb.isChecked = false
                                weixin_rb.isChecked = false
                            }
                        }
                    } else {
                        // A reply carrying a message keeps the previous card list and hides the
                        // bank icon.
                        bankname.text = "添加新卡支付"
                        bankicon.visibility = View.GONE
                        if(!yue_rb.isChecked){
                            yue_rb.isChecked = false
                            yinhangka_rb.isChecked = false
                            zhifubao_rb.isChecked = false
                            weixin_rb.isChecked = true
                        }
                    }

                }, {
                    dismissLoading()
                    bankname.text = "添加新卡支付"
                    bankicon.visibility = View.GONE
                    it.printStackTrace()
                    MyToast.toastShow("银行卡请求失败", this)
                }))
    }

    /**
     * Builds the label bankName-type(last four digits). cardType 1 reads 信用卡 and any other value
     * reads 储蓄卡. For example, cardType 2 with a number ending 5678 gives "<bankName>-储蓄卡(5678)".
     */
    fun setBankValue(){
        var bankStr = StringBuffer(bankCardNow!!.bankName + "-")
        when(bankCardNow!!.cardType){
            1-> bankStr.append("信用卡")
            else-> bankStr.append("储蓄卡")
        }
        // substring(length - 4) takes the last four characters, so the card number must have at
        // least four.
        bankStr.append("(" + bankCardNow!!.cardNumber.substring(bankCardNow!!.cardNumber.length - 4) + ")")
        bankname.setText(bankStr.toString())
        bankicon.visibility = View.VISIBLE
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow!!.bankType))
        //根据银行卡展示当前用户的绑定的银行卡

    }
}
