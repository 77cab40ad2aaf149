/*
 * Sells a star-rating membership whose price comes from a StarRatingResponse passed in the
 * launching Intent, paid from account balance, a saved bank card, Alipay or WeChat. onCreate binds
 * views, registers with EventBus and fixes the amount in init. It then calls request, which loads
 * the balance and chains into Bankrequest to load cards, each step preselecting a payment method.
 * The submit button leads to getDindan, which creates the order on the server and passes the reply
 * to the SDK that matches the checked radio button. Bank card and Alipay outcomes, plus
 * DemandPayEvent results, arrive as Messages on mHandler, which reports the outcome and posts
 * refresh events before finishing.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.elmetix.wlb_wls.event.BackEvent;
import com.elmetix.wlb_wls.event.BzjEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.moudle.PayOrder;
import com.elmetix.wlb_wls.moudle.PayResult;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.StarRatingResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.url.BaseHelper;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.MobileSecurePayer;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DebounceClick;
import com.elmetix.wlb_wls.util.view.MyEditText;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class VipPayActivity extends BaseRxDetailActivity {

    @BindView(R.id.yinhangkaRb)
    RadioButton yinhangkaRb;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.bankicon)
    ImageView bankicon;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.yueText)
    TextView yuetext;
    @BindView(R.id.yueText1)
    TextView yuetexttips;
    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;
    @BindView(R.id.yue_rb)
    RadioButton yueRb;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;
    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;
    @BindView(R.id.montyinPut)
    MyEditText montyinPut;
    @BindView(R.id.moneySub)
    Button moneySub;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Password entry dialog, created only on the balance branch of the submit click; getDindan's
     * balance success and error paths write into it.
     */
    PayDialog payPassPopupWindow;
    /**
     * Account data from /api/pay/account/get; its cash amount becomes yue.
     */
    private AccountPayResponse accountCenter;
    /**
     * Rating plan read from the "star" extra; it supplies the price and is sent back whole as JSON
     * in the order's payRequest field.
     */
    StarRatingResponse ratingResponse;
    private UserResponse userResponse;

    /**
     * Starts empty, so the bank row opens the add-card screen until Bankrequest replaces the list
     * with the server's.
     */
    List<BankCardResponse> bankCards = new ArrayList<>();
    /**
     * Price taken from the rating plan; it is fixed for the life of the screen and used for both
     * amount fields of the order.
     */
    private Double money;
    /**
     * Cash balance, compared with money in request to decide whether balance payment is offered.
     */
    private Double yue;
    /**
     * Card used for bank payment; it is null until Bankrequest finds at least one card or the user
     * picks one in showSimpleList.
     */
    private BankCardResponse bankCardNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjingpay);
        ButterKnife.bind(this);
        // Needed for the AddCardEvent and DemandPayEvent subscribers below; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        init();
        // request must follow init because its callback compares the balance with money, which
        // init sets.
        request();
    }

    /**
     * Message code for Alipay results; DemandPayEvent results reuse it so both go through the same
     * PayResult handling. Bank card results use code 1 instead.
     */
    public static final int SDK_PAY_FLAG = 119;

    public void init() {
        this.userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("充值会员");
        // Precondition: the launching Intent must carry a StarRatingResponse under "star" with a
        // non-null pay money, or these lines throw.
        ratingResponse = (StarRatingResponse) getIntent().getSerializableExtra("star");
        money = ratingResponse.getPayMoney().doubleValue();
        // Example: a pay money of 199 gives the text "199.0", since concatenating a Double uses
        // its toString. The field is then disabled so the amount cannot be edited.
        montyinPut.setText(money + "");
        montyinPut.setEnabled(false);
        // Runs once here; with the field locked, the button stays enabled exactly when the price
        // is above zero.
        validate();
        DebounceClick.onClick(moneySub, 1000, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing card for bank payment is caught here, before any request is made.
                if (yinhangkaRb.isChecked() && bankCardNow == null) {
                    showDialog("请选择要支付的银行卡");
                } else if (yueRb.isChecked()) {
                    // Reloaded from SharedPrefsUtil on each tap rather than reusing the copy read
                    // in init, so the payPassword flag reflects the stored user at tap time.
                    userResponse = SharedPrefsUtil.getUser(VipPayActivity.this);
                    if (userResponse.getPayPassword()) {
                        payPassPopupWindow = new PayDialog(VipPayActivity.this, "支付金额：¥" + String.valueOf(money), new PayDialog.PayInterface() {
                            @Override
                            public void Payfinish(String pass) {
                                // The entered password goes to getDindan, which puts
                                // MD5Encoder.MD5 of it into the order rather than the plain text.
                                getDindan(pass);
                            }

                            @Override
                            public void onSucc() {
                                // The refresh events are posted before finish so subscribers can
                                // update while this screen closes.
                                payPassPopupWindow.dismiss();
                                EventBus.getDefault().post(new GerenEvent());
                                EventBus.getDefault().post(new BackEvent());
                                EventBus.getDefault().post(new JifenEvent());
                                finish();
                            }
                        });
                        payPassPopupWindow.show();
                    } else {
                        // Without a payment password the balance order is not placed; the user is
                        // offered SetPassActivity and must tap submit again afterwards.
                        new MaterialDialog.Builder(VipPayActivity.this)
                                .title("温馨提示")
                                .content("您未设置支付密码，请先去设置密码")
                                .contentColorRes(R.color.black)
                                .positiveText("现在就去")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(VipPayActivity.this, SetPassActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .negativeText("取消")
                                .show();
                    }

                } else {
                    // Alipay, WeChat and bank card need no password, so an empty string is passed;
                    // getDindan also uses the empty string to decide whether to show the loading
                    // indicator.
                    getDindan("");
                }
            }
        });
    }

    @OnClick({R.id.fanhui, R.id.yue_rela, R.id.zhifubao_rela, R.id.weixin_rela, R.id.yinhangka_rela, R.id.bankrela})
    public void onViewClicked(View view) {
        // Each payment row checks its own radio button and clears the other three, keeping one
        // method selected at a time.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.bankrela:
                // With saved cards the picker is shown; with none the user goes straight to adding
                // one, and AddCardEvent later reloads the list.
                if (bankCards.size() > 0) {
                    showSimpleList();
                } else {
                    startActivity(new Intent(this, AddCardOne_Activity.class));
                }

                break;
            case R.id.yue_rela:
                yueRb.setChecked(true);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.zhifubao_rela:
                zhifubaoRb.setChecked(true);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                break;
            case R.id.weixin_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(true);
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                break;
            case R.id.yinhangka_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(true);
                break;
        }

    }

    public void request() {
        ApiRequest apiRequest = new ApiRequest();
        // Loading is shown when the subscription starts and is dismissed either by Bankrequest or
        // by the error handler here, so the two chained requests share one loading period.
        addSubscribe(getRequest(apiRequest, "/api/pay/account/get").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        ApiResponse<AccountPayResponse> a = JSON.parseObject(o, new TypeReference<ApiResponse<AccountPayResponse>>() {
                        });
                        // An empty message means success; with a message the balance stays unset
                        // and the balance option keeps its current state, but the card request
                        // still runs.
                        if (TextUtils.isEmpty(a.getMessage())) {
                            accountCenter = a.getData();
                            yue = accountCenter.getCashAmount().doubleValue();
                            // Example: yue 50.0 against money 199.0 hides the balance radio,
                            // disables its row and shows "余额不足(￥50.0)"; a yue of 199.0 or more
                            // preselects balance instead.
                            if (yue >= money) {
                                yuetext.setText("￥" + String.valueOf(yue) + "可用");
                                yuetext.setVisibility(View.VISIBLE);
                                yuetexttips.setVisibility(View.GONE);
                                yueRb.setChecked(true);
                                yinhangkaRb.setChecked(false);
                                zhifubaoRb.setChecked(false);
                                weixinRb.setChecked(false);
                            } else {
                                yueRb.setChecked(false);
                                yueRb.setVisibility(View.GONE);
                                yueRela.setEnabled(false);
                                yuetext.setVisibility(View.GONE);
                                yuetexttips.setVisibility(View.VISIBLE);
                                yuetexttips.setText("余额不足(￥" + String.valueOf(yue) + ")");
                            }
                        }
                        // Cards are loaded only after the balance reply, so Bankrequest can see
                        // whether balance was preselected and leave it in place.
                        Bankrequest();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Bankrequest is not called on failure, so the card list is not loaded in
                        // this case.
                        dismissLoading();
                        MyToast.toastShow("余额请求失败", VipPayActivity.this);
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Enables submit only for a non-empty amount greater than zero; for example "199.0" enables it
     * and "0.0" disables it.
     */
    public void validate() {
        String a = montyinPut.getText().toString();
        if (!TextUtils.isEmpty(a) && Double.parseDouble(a) > 0) {
            moneySub.setEnabled(true);
        } else {
            moneySub.setEnabled(false);
        }
    }

    /**
     * Creates a star-rating order for the full price, then starts payment with the method whose
     * radio button is checked; pass is the plain payment password for balance payment and empty
     * otherwise.
     */
    public void getDindan(final String pass) {
        final ApiRequest apiRequest = new ApiRequest();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setPayAmount(BigDecimal.valueOf(money));
        payOrderRequest.setType(PayOrderTypeEnum.Star_Rating.getCode());
        // The first checked button in this order wins; when none of the first three is checked the
        // order is treated as a balance payment.
        if (zhifubaoRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.AliPay.getCode());
        } else if (weixinRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.WeiXin.getCode());
        } else if (yinhangkaRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.LianLian.getCode());
            // Precondition: bankCardNow must be set, which the submit handler checks before
            // calling.
            payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        } else {
            payOrderRequest.setPayType(PayTypeEnum.Balance.getCode());
            payOrderRequest.setPayPwd(MD5Encoder.MD5(pass));

        }
        // The whole rating plan travels with the order as JSON.
        payOrderRequest.setPayRequest(JSON.toJSONString(ratingResponse));
        apiRequest.setData(payOrderRequest);
        addSubscribe(getRequest(apiRequest, "/api/pay/payOrder/starRatingPay")
                .getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // For balance payment the password dialog is already on screen and
                        // receives the outcome, so the general loading indicator is shown only for
                        // the other methods.
                        if (TextUtils.isEmpty(pass)) {
                            showLoading();
                        }
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        dismissLoading();

                        final ApiResponse<Object> responseVo = JSON.parseObject(o, new TypeReference<ApiResponse<Object>>() {
                        });
                        // The branch is chosen from the radio buttons at reply time, and each
                        // reads the data differently: a PayOrder for the bank card, an order
                        // string for Alipay, PayReq fields for WeChat, nothing for balance.
                        if (TextUtils.isEmpty(responseVo.getMessage())) {
                            if (yinhangkaRb.isChecked()) {
                                PayOrder bean = JSON.parseObject(responseVo.getData().toString(), PayOrder.class);
                                String orderinfo = BaseHelper.toJSONString(bean);
                                MobileSecurePayer msp = new MobileSecurePayer();
                                // mHandler is passed with code 1, so the outcome arrives in the
                                // case 1 branch of handleMessage.
                                msp.payAuth(orderinfo, mHandler, 1, VipPayActivity.this, false);
                            } else if (zhifubaoRb.isChecked()) {
                                // PayTask.pay blocks until the Alipay flow ends, so it runs on a
                                // new thread; the result returns through mHandler to be handled on
                                // the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {

                                        PayTask alipay = new PayTask(VipPayActivity.this);
                                        // Backslashes are stripped from the returned data before
                                        // it is handed to Alipay.
                                        String result = alipay.pay(responseVo.getData().toString().replace("\\", ""), true);

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (weixinRb.isChecked()) {

                                PayReq request = JSON.parseObject(responseVo.getData().toString(), PayReq.class);
                                // The SDK handle is created and registered with the app id from
                                // the server's reply before the request is sent; the outcome is
                                // not read in this method.
                                IWXAPI api = WXAPIFactory.createWXAPI(VipPayActivity.this, request.appId);
                                api.registerApp(request.appId);
                                api.sendReq(request);
                            } else {
                                // Balance payment has no SDK step, so a successful reply is
                                // reported straight to the password dialog.
                                payPassPopupWindow.setSucc();
                            }
                        } else {
                            dismissLoading();
                            // Balance errors are shown inside the open password dialog so the user
                            // can retry there; other methods get a separate dialog.
                            if (yueRb.isChecked()) {
                                payPassPopupWindow.setErrorText(responseVo.getMessage());
                            } else {
                                showDialog(responseVo.getMessage());
                            }
                        }
                    }
                }, e -> {
                            dismissLoading();

                            // Same split for request failures, with HttpUtils turning the
                            // exception into display text for the password dialog.
                            if (yueRb.isChecked()) {

                                payPassPopupWindow.setErrorText(HttpUtils.getErrorText(e));

                            } else {
                                showDialog(e);

                            }
                        }
                )
        );

    }

    /**
     * Built in a field initializer on the main thread, so messages sent from the Alipay thread are
     * handled on the main thread, where dialogs can be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // bank card payment result
                case 1:
                    // ret_code "0000" is success; "2008" with result_pay PROCESSING shows the raw
                    // reply as pending; any other code shows ret_msg. A 2008 reply with another
                    // status shows nothing.
                    JSONObject jsonResult = BaseHelper.string2JSON((String) msg.obj);
                    String retCode = jsonResult.optString("ret_code");
                    if ("0000".equals(retCode)) {
                        new MaterialDialog.Builder(VipPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.cancel();
                                        // Posts the same events as the balance success path plus
                                        // BzjEvent, then closes the screen.
                                        EventBus.getDefault().post(new BzjEvent());
                                        EventBus.getDefault().post(new GerenEvent());
                                        EventBus.getDefault().post(new BackEvent());
                                        EventBus.getDefault().post(new JifenEvent());
                                        finish();
                                    }
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();

                    } else if ("2008".equals(retCode)) {
                        String status = jsonResult.optString("result_pay");
                        if ("PROCESSING".equalsIgnoreCase(status)) {
                            BaseHelper.showDialog(VipPayActivity.this, "提示", jsonResult.optString("ret_msg") + "交易状态码：" + retCode + " 返回报文:" + (String) msg.obj,
                                    android.R.drawable.ic_dialog_alert);
                        }
                    } else {
                        showDialog(jsonResult.optString("ret_msg"));
                    }
                    break;
                case SDK_PAY_FLAG:

                    // The status is read from the result text through PayResult: 9000 is success,
                    // 8000 means the result is still being confirmed and only a toast is shown,
                    // and any other value is treated as failure.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new MaterialDialog.Builder(VipPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.cancel();
                                        EventBus.getDefault().post(new BzjEvent());
                                        EventBus.getDefault().post(new GerenEvent());
                                        EventBus.getDefault().post(new BackEvent());
                                        EventBus.getDefault().post(new JifenEvent());
                                        finish();
                                    }
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();

                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(VipPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            showDialog("支付失败");

                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Subscribe
    public void change(AddCardEvent even) {
        // A card added elsewhere reloads the list so it can be chosen here without reopening the
        // screen.
        Bankrequest();
    }

    @Subscribe
    public void change(DemandPayEvent even) {
        // Events with type 0 are ignored.
        if (even.type != 0) {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            // Builds a result string in the same shape as an Alipay result so the SDK_PAY_FLAG
            // branch can read it; for example code 9000 gives
            // "resultStatus={9000};memo={null};result={9000}", which the handler treats as
            // success.
            msg.obj = new StringBuffer().append("resultStatus=").append("{" + even.code + "};memo=").append("{null};result=").append("{" + even.code + "}").toString();
            mHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events posted after destruction from reaching this instance, and calls unSubscribe
        // for the request subscriptions added with addSubscribe.
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

    /**
     * Shows the saved cards followed by one extra add-card row; picking a card selects bank
     * payment with that card and refreshes the bank row.
     */
    public void showSimpleList() {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(new MaterialSimpleListAdapter.Callback() {
            @Override
            public void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item) {
                dialog.cancel();
                // The add row is appended after all cards, so its index equals the card count;
                // with two cards, indices 0 and 1 are cards and 2 is the add row.
                if (index == bankCards.size()) {
                    Intent intent = new Intent(VipPayActivity.this, AddCardOne_Activity.class);
                    VipPayActivity.this.startActivity(intent);

                } else {
                    yinhangkaRb.setChecked(true);
                    zhifubaoRb.setChecked(false);
                    weixinRb.setChecked(false);
                    yueRb.setChecked(false);
                    bankCardNow = bankCards.get(index);
                    setBankValue();
                }
            }
        });
        for (BankCardResponse bankCard : bankCards) {
            // Each label is the bank name plus the last four characters of the card number, which
            // assumes numbers at least four characters long.
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(bankCard.getBankName() + "（" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4, bankCard.getCardNumber().length()) + "）")
                    .icon(BankColor.getBankIcon(this, bankCard.getBankType()))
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
     * Loads the user's cards with use type 0 and sets the default payment method without
     * overriding a preselected balance.
     */
    public void Bankrequest() {
        ApiRequest apiRequest = new ApiRequest();
        BankCardRequest bankCardRequest = new BankCardRequest();
        bankCardRequest.setUseType(0);
        apiRequest.setData(bankCardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String o) {
                                   // Also ends the loading period started in request.
                                   dismissLoading();
                                   Log.i("hgj", "成功返回的数据");

                                   ApiResponse<List<BankCardResponse>> a = JSON.parseObject(o, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                                   });
                                   if (TextUtils.isEmpty(a.getMessage())) {
                                       bankCards = a.getData();
                                       // With cards, the first becomes the current card and bank
                                       // payment is chosen; with none, the row becomes an add-card
                                       // entry and WeChat is chosen instead.
                                       if (bankCards.size() != 0) {

                                           bankCardNow = bankCards.get(0);
                                           setBankValue();
                                           if (!yueRb.isChecked()) {
                                               yueRb.setChecked(false);
                                               yinhangkaRb.setChecked(true);
                                               zhifubaoRb.setChecked(false);
                                               weixinRb.setChecked(false);
                                           }

                                       } else {
                                           bankname.setText("添加新卡支付");
                                           bankicon.setImageResource(R.mipmap.pay_add);
                                           limit.setVisibility(View.GONE);
                                           if (!yueRb.isChecked()) {
                                               yueRb.setChecked(false);
                                               yinhangkaRb.setChecked(false);
                                               zhifubaoRb.setChecked(false);
                                               weixinRb.setChecked(true);
                                           }
                                       }
                                   } else {
                                       // On a server error message the card icon is hidden and
                                       // WeChat is chosen, unless balance is already selected.
                                       bankname.setText("添加新卡支付");
                                       bankicon.setVisibility(View.GONE);
                                       if (!yueRb.isChecked()) {
                                           yueRb.setChecked(false);
                                           yinhangkaRb.setChecked(false);
                                           zhifubaoRb.setChecked(false);
                                           weixinRb.setChecked(true);
                                       }
                                   }

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   dismissLoading();

                                   // A request failure only updates the row and shows a toast; the
                                   // selected method is left as it was.
                                   bankname.setText("添加新卡支付");
                                   bankicon.setVisibility(View.GONE);
                                   throwable.printStackTrace();
                                   MyToast.toastShow("银行卡请求失败", VipPayActivity.this);
                               }
                           }
                )
        );
    }

    /**
     * Fills the bank row from bankCardNow: card type 0 is labelled 储蓄卡 and any other type 信用卡,
     * giving for example "<bank>-储蓄卡(1234)" for a card ending in 1234. Precondition: bankCardNow
     * is non-null and its number has at least four characters.
     */
    public void setBankValue() {
        StringBuffer a = new StringBuffer(bankCardNow.getBankName() + "-");
        if (bankCardNow.getCardType() != 0) {
            a.append("信用卡");
        } else {
            a.append("储蓄卡");
        }

        a = a.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4, bankCardNow.getCardNumber().length()) + ")");
        bankname.setText(a.toString());
        // Made visible again because the error paths of Bankrequest hide the icon.
        bankicon.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow.getBankType()));
    }


}
