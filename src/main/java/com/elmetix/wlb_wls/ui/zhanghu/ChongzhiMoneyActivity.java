/*
 * Lets the user top up an account balance: it checks an entered amount, asks the server for a
 * recharge order, and hands the returned payload to one of three payers chosen by the radio
 * buttons (bank card through MobileSecurePayer, Alipay's PayTask, or the WeChat SDK). The
 * bank-card list is fetched on start and again whenever an AddCardEvent arrives. The card held in
 * bankCardNow drives both the limit check and the order request. Payment outcomes reach mHandler
 * on the main thread: message 1 carries the bank-card result, and SDK_PAY_FLAG carries Alipay
 * results or a DemandPayEvent rewritten into the same form. On success a confirmation dialog posts
 * refresh events and closes the screen.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.lzy.okrx.RxAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.event.UploadCargoEvent;
import com.elmetix.wlb_wls.event.ZhanghuCenterEvent;
import com.elmetix.wlb_wls.moudle.PayOrder;
import com.elmetix.wlb_wls.moudle.PayResult;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.url.BaseHelper;
import com.elmetix.wlb_wls.util.url.MobileSecurePayer;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DebounceClick;
import com.elmetix.wlb_wls.util.view.MyEditText;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class ChongzhiMoneyActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chongzhi_money_input)
    MyEditText chongzhiMoneyInput;
    @BindView(R.id.chongzhi_money_sub)
    Button chongzhiMoneySub;
    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;
    @BindView(R.id.bankicon)
    ImageView bankicon;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;
    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;


    /**
     * Cards from the latest list request; the picker shows one row per entry, and each successful
     * Bankrequest replaces the whole list.
     */
    List<BankCardResponse> bankCards = new ArrayList<>();
    /**
     * Card used for bank-card payment; it stays null until the list loads with at least one card
     * or the user picks one, and init refuses a bank-card order while it is null.
     */
    private BankCardResponse bankCardNow;
    /**
     * Last amount parsed from the input; getDindan sends it as both amount and payAmount.
     */
    private double pay_moneyStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhimoney);

        ButterKnife.bind(this);
        // Registration is needed for the AddCardEvent and DemandPayEvent handlers below and is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        init();
        Bankrequest();//请求必要信息
    }


    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("充值");

        // The whole check runs inside the debounced handler, so a double tap within a second
        // creates at most one order.
        DebounceClick.onClick(chongzhiMoneySub, 1000, v -> { //一秒内不能重复点击

            // Upper bound used when no card is chosen or the card has no limit text.
            int keChongZhiAccount = 100000;//最大10万
            if (bankCardNow != null) {
                if (!TextUtils.isEmpty(bankCardNow.getLimit())) {

                    //取限额首段，去掉末位单位后换算为元
                    String s = bankCardNow.getLimit().split("/")[0];
                    // Example: a first segment of '5X' gives '5' + '0000' = 50000; the text before
                    // the last character must be digits for parseInt to succeed.
                    keChongZhiAccount = Integer.parseInt(s.substring(0, s.length() - 1) + "0000");
                }

            }
            // pay_moneyStr is refreshed only when the input holds a number. Text that is not a
            // number, such as a lone ".", counts as empty, so a stale value is never used for it.
            String amount = Utils.numberOrEmpty(chongzhiMoneyInput.getText().toString(), false);
            if (!TextUtils.isEmpty(amount))
                pay_moneyStr = Double.parseDouble(amount);
            // Checks run in this order and only the first failing one is shown: missing amount,
            // below 100, above 100000, no card for bank-card payment, above the card limit.
            // Example: 60000 with a 50000 card limit passes the first four and stops at the limit
            // message.
            if (TextUtils.isEmpty(amount)) {
                showDialog("请输入充值金额");
            } else if (pay_moneyStr < 100) {
                showDialog("充值金额最低100元");
            } else if (pay_moneyStr > 100000) {

                showDialog("充值金额不能大于10万元");
            } else if (yinhangkaRb.isChecked() && bankCardNow == null) {
                showDialog("请选择要支付的银行卡");
            } else if (yinhangkaRb.isChecked() && bankCardNow != null && pay_moneyStr > keChongZhiAccount) {
                showDialog("输入的金额已超过该银行卡限额");
            } else {
                getDindan();
            }
        });

        // A caller may prefill the amount under 'money'; the default 0 leaves the input empty, and
        // a value of 200 shows as '200.0'.
        Double pay_money = getIntent().getDoubleExtra("money", 0d);
        if (pay_money != 0d) {
            chongzhiMoneyInput.setText(pay_money + "");
        }
    }

    @OnClick({R.id.back, R.id.yinhangka_rela, R.id.zhifubao_rela, R.id.weixin_rela, R.id.bankrela})
    public void onViewClicked(View view) {
        // The three payment rows are separate views, so each case sets all three radio buttons
        // itself to keep exactly one checked.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yinhangka_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                yinhangkaRb.setChecked(true);

                break;
            case R.id.zhifubao_rela:
                zhifubaoRb.setChecked(true);
                weixinRb.setChecked(false);
                yinhangkaRb.setChecked(false);

                break;
            case R.id.weixin_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(true);
                yinhangkaRb.setChecked(false);

                break;
            case R.id.bankrela:
                // With no loaded cards the row goes straight to adding a card; otherwise the
                // picker offers that option as its last row.
                if (bankCards.size() > 0) {
                    showSimpleList();
                } else {
                    startActivity(new Intent(this, AddCardOne_Activity.class));
                }
                break;
        }
    }

    //生成充值订单
    public void getDindan() {
        ApiRequest apiRequest = new ApiRequest();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        // Amount and payAmount carry the same value, converted from the double that was entered.
        payOrderRequest.setAmount(BigDecimal.valueOf(pay_moneyStr));
        payOrderRequest.setPayAmount(BigDecimal.valueOf(pay_moneyStr));
        payOrderRequest.setType(PayOrderTypeEnum.Recharge.getCode());

        if (zhifubaoRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.AliPay.getCode());
        } else if (weixinRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.WeiXin.getCode());
        } else {
            // Reached when the bank-card button is checked; init has already rejected that case
            // when bankCardNow is null.
            payOrderRequest.setPayType(PayTypeEnum.LianLian.getCode());
            payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        }

        apiRequest.setData(payOrderRequest);

        // Loading is shown on subscribe and dismissed in both the result and error callbacks; the
        // subscription is tracked so onDestroy can cancel it.
        addSubscribe(getRequest(apiRequest, "/api/pay/payOrder/rechargePay")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        dismissLoading();
                        ApiResponse responseVo = JSON.parseObject(json, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message marks success; any other message is shown as the error.
                        if (TextUtils.isEmpty(responseVo.getMessage())) {

                            if (yinhangkaRb.isChecked()) {//银行卡支付
                                PayOrder poorderInfo = JSON.parseObject(responseVo.getData().toString(), PayOrder.class);
                                String body = BaseHelper.toJSONString((PayOrder) poorderInfo);
                                //                      通过传过来的 payload 进行连连支付
                                MobileSecurePayer msp = new MobileSecurePayer();
                                // The order data is serialized again and handed to the bank-card
                                // payer with message code 1, so its result arrives in the case 1
                                // branch of mHandler.
                                msp.payAuth(body, mHandler, 1, ChongzhiMoneyActivity.this, false);

                            } else if (zhifubaoRb.isChecked()) {//支付宝
                                // PayTask.pay blocks until the Alipay flow finishes, so it runs on
                                // its own thread and hands its result string back to mHandler
                                // under SDK_PAY_FLAG.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(ChongzhiMoneyActivity.this);
                                        String payInfo = responseVo.getData().toString().replace("\\", "");//拿到orderinfo
                                        String result = alipay.pay(payInfo, true);//调用支付
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);

                                    }
                                };

                                Thread thread = new Thread(payRunnable);
                                thread.start();
                            } else if (weixinRb.isChecked()) {//微信
                                // The response data is parsed into PayReq's fields; its appId is
                                // used both to create and to register the API before the request
                                // is sent.
                                PayReq request = JSON.parseObject(responseVo.getData().toString(), PayReq.class);
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(ChongzhiMoneyActivity.this, request.appId);

                                msgApi.registerApp(request.appId);  // 将该app注册到微信
                                msgApi.sendReq(request);  // 发送请求

                            }
                        } else {
                            dismissLoading();
                            showDialog(responseVo.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        showDialog(throwable);
                    }
                }));
    }

    //刷新银行卡的事件
    @Subscribe
    public void change(AddCardEvent message) {
        // Reloads the list after a card has been added; a non-empty result also reselects the
        // first card.
        Bankrequest();
    }

    //刷新支付状态
    @Subscribe
    public void change(DemandPayEvent message) {
        // Rewrites the event's code into the key={value}; form that the SDK_PAY_FLAG branch passes
        // to PayResult; code 9000 becomes resultStatus={9000};memo={null};result={9000} and
        // follows the success path.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        StringBuffer sb = new StringBuffer();
        sb.append("resultStatus={").append(message.code + "};");
        sb.append("memo={").append("null};");
        sb.append("result={").append(message.code + "}");
        msg.obj = sb.toString();
        mHandler.sendMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests and drops the EventBus registration made in onCreate, so the
        // handlers stop receiving events after destruction.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Message code for Alipay-style results; kept distinct from 1, which is given to the bank-card
     * payer.
     */
    public static final int SDK_PAY_FLAG = 110;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * even when the Alipay thread posts to it.
     */
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    PayResult payResult = new PayResult((String) msg.obj);//支付宝返回
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // Status 9000 shows a success dialog, 8000 a 'confirming' toast, and any other
                    // value, null included, the failure dialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        new MaterialDialog.Builder(ChongzhiMoneyActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")

                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // The dialog cannot be dismissed by touch or back, so this
                                        // button is the only way out; it posts the four events and
                                        // closes the screen.
                                        dialog.cancel();

                                        EventBus.getDefault().post(new ZhanghuCenterEvent());
                                        EventBus.getDefault().post(new GerenEvent());
                                        EventBus.getDefault().post(new JifenEvent());
                                        EventBus.getDefault().post(new UploadCargoEvent());
                                        finish();
                                    }
                                })
                                .show();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                        // 判断resultStatus 为“8000”则代表支付结果为“正在处理”
                        // 该笔订单支付结果最终是否成功，请以服务端的异步通知为准。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ChongzhiMoneyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // “失败”则代表该笔订单真实的支付结果为“失败”。
                            // 代表该笔订单支付失败。
                            showDialog("支付失败");
                        }
                    }
                    break;
                }
                case 1: {
                    // msg.obj is the bank-card payer's result string parsed into JSON; ret_code
                    // 0000 is success, 2008 is processing, and anything else is a failure whose
                    // ret_msg is shown.
                    JSONObject jsonResult = BaseHelper.string2JSON((String) msg.obj);//连连返回
                    //得到接口的返回码
                    String retCode = jsonResult.optString("ret_code");

                    if ("0000".equals(retCode)) {
                        //此分支表明调用成功后进行的操作

                        new MaterialDialog.Builder(ChongzhiMoneyActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")

                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();


                                    EventBus.getDefault().post(new ZhanghuCenterEvent());
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new JifenEvent());
                                    EventBus.getDefault().post(new UploadCargoEvent());
                                    finish();
                                })
                                .show();


                    } else if ("2008".equals(retCode)) {
                        //交易处理中时提示返回码和返回报文

                        if ("PROCESSING".equalsIgnoreCase(jsonResult.optString("result_pay"))) {
                            // For 2008 the dialog appears only when result_pay is PROCESSING,
                            // compared case-insensitively; otherwise nothing is shown.
                            BaseHelper.showDialog(ChongzhiMoneyActivity.this, "提示", jsonResult.optString("ret_msg") + "交易状态码：" + retCode + " 返回报文:" + msg.obj,
                                    android.R.drawable.ic_dialog_alert);
                        }

                    } else {
                        //失败，提示返回的错误信息
                        showDialog(jsonResult.optString("ret_msg"));
                    }
                    break;
                }
            }
        }
    };


    /**
     * Builds a picker with one row per card followed by an add-card row; the add row sits at index
     * bankCards.size(), which is how the click handler tells it apart.
     */
    public void showSimpleList() {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
            dialog.cancel();
            if (index == bankCards.size()) {
                startActivity(new Intent(this, AddCardOne_Activity.class));
            } else {
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                // Picking a card also switches the payment method to bank card.
                bankCardNow = bankCards.get(index);
                setBankValue();
            }
        });
        for (BankCardResponse model : bankCards) {

            // Row text is the bank name plus the last four digits, e.g. a number ending 1234 shows
            // as （1234）; the card number needs at least four characters.
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(model.getBankName() + "（" + model.getCardNumber().substring(model.getCardNumber().length() - 4, model.getCardNumber().length()) + "）")
                    .icon(BankColor.getBankIcon(this, model.getBankType()))
                    .backgroundColor(Color.WHITE)
                    .build());
        }
        adapter.add(new MaterialSimpleListItem.Builder(this)
                .content("添加新卡支付")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build());
        new MaterialDialog.Builder(this)
                .title("选择银行卡")
                .adapter(adapter, null)
                .show();
    }

    /**
     * Fetches the cards with useType 0 and sets the default payment method from the result.
     */
    public void Bankrequest() {
        ApiRequest apiRequest = new ApiRequest();
        BankCardRequest bankCardRequest = new BankCardRequest();
        bankCardRequest.setUseType(0);

        apiRequest.setData(bankCardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(json -> {
                    dismissLoading();
                    Log.i("hgj", "成功返回的数据");
                    ApiResponse apiResponse = JSON.parseObject(json, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                    });

                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        // The response list replaces bankCards; when it has cards, the first is
                        // preselected for bank-card payment.
                        bankCards = (List) apiResponse.getData();
                        if (bankCards.size() != 0) {
                            zhifubaoRb.setChecked(false);
                            weixinRb.setChecked(false);
                            yinhangkaRb.setChecked(true);
                            bankCardNow = bankCards.get(0);
                            setBankValue();
                        } else {
                            // With no cards, or with a server message, WeChat becomes the default
                            // and the card row turns into an add-card prompt without icon or
                            // limit.
                            zhifubaoRb.setChecked(false);
                            weixinRb.setChecked(true);
                            yinhangkaRb.setChecked(false);
                            bankname.setText("添加新卡支付");
                            bankicon.setVisibility(View.GONE);
                            limit.setVisibility(View.GONE);
                        }

                    } else {
                        zhifubaoRb.setChecked(false);
                        weixinRb.setChecked(true);
                        yinhangkaRb.setChecked(false);
                        bankname.setText("添加新卡支付");
                        bankicon.setVisibility(View.GONE);
                        limit.setVisibility(View.GONE);
                        MyToast.toastShow(apiResponse.getMessage(), ChongzhiMoneyActivity.this);
                    }


                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    // On a network error only the card row is reset; the radio selection is left
                    // as it was.
                    bankname.setText("添加新卡支付");
                    bankicon.setVisibility(View.GONE);
                    limit.setVisibility(View.GONE);
                    MyToast.toastShow("请求失败,请检查网络后重试", ChongzhiMoneyActivity.this);
                }));
    }

    /**
     * Fills the card row from bankCardNow, e.g. name 'X' with cardType 1 and a number ending 1234
     * gives 'X-信用卡(1234)'; any other cardType gets 储蓄卡.
     */
    public void setBankValue() {


        StringBuffer bankName = new StringBuffer();
        String no = bankCardNow.getCardNumber();
        bankName.append(bankCardNow.getBankName() + "-");
        if (bankCardNow.getCardType() == 1) {
            bankName.append("信用卡");
        } else {
            bankName.append("储蓄卡");
        }
        bankName.append("(" + no.substring(no.length() - 4, no.length()) + ")");

        limit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bankCardNow.getLimit()))
            limit.setText("该卡本次最多可支付￥" + bankCardNow.getLimit().split("/")[0]);

        bankname.setText(bankName.toString());
        bankicon.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(ChongzhiMoneyActivity.this, bankCardNow.getBankType()));
    }
}
