/*
 * Runs an account payment screen: it takes an amount, an order type and a request payload from the
 * launching Intent, then offers four payment options: balance, Alipay, WeChat, or a LianLian bank
 * card. On start it loads the account balance and then, from both the success and error paths of
 * that request, loads the bank-card list, so the default option is settled only after both
 * replies. Pressing submit builds an order on the server through getDindan and hands the reply to
 * the matching payment SDK. Bank-card and Alipay results come back as Messages to mHandler, while
 * balance payments finish inside the PayDialog. The four radio buttons are kept mutually exclusive
 * by hand, and their checked state is read again when each server reply arrives.
 */
package com.elmetix.wlb_wls.ui.vip;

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
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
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

/**
 * Description: 账户支付中心
 */
public class PayActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @BindView(R.id.yue_rb)
    RadioButton yueRb;

    @BindView(R.id.yuetext)
    TextView yuetext;

    @BindView(R.id.montyIn_Put)
    MyEditText montyinPut;



    @BindView(R.id.moneysub)
    Button moneySub;


    @BindView(R.id.bankname)
    TextView bankname;


    @BindView(R.id.bankricon)
    ImageView bankicon;

    @BindView(R.id.limit)
    TextView limit;


    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;

    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;

    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;

    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;

    /**
     * Order amount parsed from the "amount" extra in init. It is sent as both amount and
     * payAmount, and it is compared with the balance.
     */
    private Double money;
    private UserResponse userResponse;
    private AccountPayResponse accountCenter;
    /**
     * Cash balance from the account request. It stays null when that request fails.
     */
    private Double yue;

    /**
     * Card used for a bank-card payment. It is null until Bankrequest finds at least one card or
     * the user picks one in showSimpleList. Submit refuses a bank-card payment while it is null.
     */
    private BankCardResponse bankCardNow;

    /**
     * Replaced by the server list on each Bankrequest success. Its size also marks where the "add
     * new card" entry sits in showSimpleList.
     */
    List<BankCardResponse> bankCards = new ArrayList<>();


    /**
     * Order type from the "type" extra, copied unchanged into PayOrderRequest.setType.
     */
    int type;
    /**
     * Opaque payload from the "reqData" extra, forwarded unchanged as the order's payRequest.
     */
    String reqData;

    /**
     * Password dialog for balance payments. getDindan's reply and error handlers use it only while
     * the balance option is checked, which is the only path that creates it.
     */
    PayDialog payPassPopupWindow;
    /**
     * Message code for Alipay-style results in mHandler, kept distinct from the code 1 used for
     * bank-card results.
     */
    public static final int SDK_PAY_FLAG = 0x77;//支付宝


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjingpay);
        // Views must be bound before init touches them. The EventBus registration is undone in
        // onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        request();
    }

    public void init() {
        // The cached user is read once here, and again on each balance submit so that a password
        // set in SetPassActivity is picked up.
        userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("支付中心");

        // The extra arrives as a string and is parsed to an int, for example "3" becomes 3.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        String amount = getIntent().getStringExtra("amount");

        reqData = getIntent().getStringExtra("reqData");

        // BigDecimal parses the text before it is turned into a double. For example, "99.90"
        // becomes 99.9, and the field then shows "99.9".
        BigDecimal b = new BigDecimal(amount);
        //金额初始化
        money = b.doubleValue();
        montyinPut.setText(money + "");
        // The amount is fixed by the caller, so the field is read-only and validate runs once here
        // instead of on every edit.
        montyinPut.setEnabled(false);
        validate();

        //点击事件
        DebounceClick.onClick(moneySub, 1000, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bank-card payment needs a chosen card, because getDindan reads bankCardNow's
                // number for that option.
                if (yinhangkaRb.isChecked() && bankCardNow == null) {
                    showDialog("请选择要支付的银行卡");
                    return;
                }
                if (yueRb.isChecked()) {
                    userResponse = SharedPrefsUtil.getUser(PayActivity.this);
                    // Balance payments need a payment password. Without one, the user is offered
                    // SetPassActivity instead of the dialog.
                    if (userResponse.getPayPassword()) {

                        // The dialog shows, for example, "支付金额：¥99.9". Payfinish receives the
                        // entered password and starts the order request with it.
                        payPassPopupWindow = new PayDialog(PayActivity.this, "支付金额：" + "¥" + money, new PayDialog.PayInterface() {
                            @Override
                            public void Payfinish(String pass) {
                                getDindan(pass);
                            }

                            @Override
                            public void onSucc() {
                                // On success the dialog is closed and GerenEvent, BackEvent and
                                // JifenEvent are posted so that other screens can react. Then the
                                // screen closes.
                                payPassPopupWindow.dismiss();
                                EventBus.getDefault().post(new GerenEvent());
                                EventBus.getDefault().post(new BackEvent());
                                EventBus.getDefault().post(new JifenEvent());
                                finish();
                            }
                        });
                        payPassPopupWindow.show();
                    } else {
                        new MaterialDialog.Builder(PayActivity.this)
                                .title("温馨提示")
                                .content("您未设置支付密码，请先去设置密码")
                                .contentColorRes(R.color.black)
                                .positiveText("现在就去")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(PayActivity.this, SetPassActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .negativeText("取消")
                                .show();
                    }
                } else {
                    // Third-party channels need no password, so an empty string is passed.
                    // getDindan also uses that empty value to decide to show its own loading
                    // indicator.
                    getDindan("");
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.yue_rela, R.id.zhifubao_rela, R.id.yinhangka_rela, R.id.weixin_rela, R.id.bankrela})
    public void onViewClicked(View view) {
        // The radio buttons sit in separate rows, so each row click checks its own button and
        // unchecks the other three by hand.
        switch (view.getId()) {
            case R.id.bankrela:
                // With no cards loaded, the bank row goes straight to adding a card instead of
                // opening an empty picker.
                if (bankCards.size() > 0) {
                    showSimpleList();
                } else {
                    startActivity(new Intent(this, AddCardOne_Activity.class));
                }
                break;
            case R.id.toolbar_back:
                finish();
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
            case R.id.yinhangka_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(true);
                break;
            case R.id.weixin_rela:
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(true);
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                break;
        }

    }

    /**
     * 业务请求
     */
    public void request() {
        // Loading starts here but is not dismissed on success. Bankrequest, which always follows,
        // dismisses it.
        addSubscribe(getRequest(new ApiRequest(), "/api/pay/account/get")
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
                    public void call(String s) {

                        ApiResponse<AccountPayResponse> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<AccountPayResponse>>() {
                        });
                        // An empty message means success, the same rule used by the other requests
                        // in this screen.
                        if (TextUtils.isEmpty(responseVo.getMessage())) {
                            accountCenter = responseVo.getData();
                            yue = accountCenter.getCashAmount().doubleValue();
                            // The balance option is kept only when it covers the whole amount. For
                            // example, money 99.9 and yue 120.0 selects balance by default. With
                            // yue 80.5, balance is hidden and disabled and the tip reads
                            // "余额不足(￥80.5)".
                            if (yue >= money) {
                                yuetext.setText("￥" + yue + "可用");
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
                                yuetexttips.setText("余额不足(￥" + yue + ")");
                            }
                        }
                        // The card list is loaded after the balance reply, so Bankrequest's
                        // default selection can respect a balance option already checked here.
                        Bankrequest();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        MyToast.toastShow("余额请求失败", PayActivity.this);
                        throwable.printStackTrace();
                        // The card list is still loaded after a failed balance request, leaving
                        // balance unchecked so a card or WeChat becomes the default.
                        Bankrequest();
                    }
                }));
    }

    /**
     * Tip shown in place of the balance text when the balance is below the amount.
     */
    @BindView(R.id.yuetexttips)
    TextView yuetexttips;

    /**
     * 验证金额是否大于0
     */
    public void validate() {
        // The button is enabled only for a positive number. For example, "" or "0.0" disables it
        // and "99.9" enables it.
        String isEmpty = montyinPut.getText().toString();
        if (TextUtils.isEmpty(isEmpty)) {
            moneySub.setEnabled(false);
        } else if (Double.parseDouble(isEmpty) <= 0) {
            moneySub.setEnabled(false);
        } else {
            moneySub.setEnabled(true);
        }

    }


    /**
     * 生成支付订单
     */
    public void getDindan(final String pass) {

        // Builds and sends the order for whichever option is checked. The server reply decides
        // which SDK, or the password dialog, completes the payment.
        final ApiRequest apirequest = new ApiRequest();

        PayOrderRequest payOrderRequest = new PayOrderRequest();
        // BigDecimal.valueOf goes through Double.toString, so 99.9 is sent as 99.9 and not as a
        // long binary fraction.
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setPayAmount(BigDecimal.valueOf(money));
        payOrderRequest.setType(type);
        // The pay type follows the checked radio button. Balance is the fallback when none of the
        // other three is checked.
        if (zhifubaoRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.AliPay.getCode());
        } else if (weixinRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.WeiXin.getCode());
        } else if (yinhangkaRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.LianLian.getCode());
            payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        } else {
            payOrderRequest.setPayType(PayTypeEnum.Balance.getCode());
            // Only the MD5 digest of the password goes into the request.
            payOrderRequest.setPayPwd(MD5Encoder.MD5(pass));
        }
        payOrderRequest.setPayRequest(reqData);

        apirequest.setData(payOrderRequest);

        addSubscribe(getRequest(apirequest, "/api/pay/payOrder/starRatingPay")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // An empty pass means a third-party channel. The full-screen loading
                        // indicator is skipped for balance payments because the password dialog is
                        // already showing.
                        if(TextUtils.isEmpty(pass))
                        {
                            showLoading();
                        }
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();

                        ApiResponse<Object> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(responseVo.getMessage())) {
                                // The branch is picked from the radio state when the reply
                                // arrives, so it must still match the option used to build the
                                // request. The balance branch hands control back to the password
                                // dialog through setSucc.
                                if (yinhangkaRb.isChecked()) {
                                    //银行卡支付
                                    PayOrder payOrder = JSON.parseObject(responseVo.getData().toString(), PayOrder.class);
                                    // The server order is turned back into JSON for
                                    // MobileSecurePayer. mHandler and the code 1 are passed along,
                                    // and case 1 of mHandler handles ret_code results.
                                    String payJson = BaseHelper.toJSONString(payOrder);
                                    MobileSecurePayer msp = new MobileSecurePayer();
                                    msp.payAuth(payJson, mHandler, 1, PayActivity.this, false);
                                } else if (zhifubaoRb.isChecked()) {
                                    //支付宝支付
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PayActivity.this);
                                            // Alipay's PayTask.pay blocks until the user finishes
                                            // and returns a result string. The call runs on a
                                            // worker thread, and the result is posted to mHandler
                                            // so the dialog is shown on the main thread.
                                            // Backslashes are stripped from the server's order
                                            // string first.
                                            String result = alipay.pay(responseVo.getData().toString().replace("\\",""), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (weixinRb.isChecked()) {
                                    //微信支付
                                    PayReq req = JSON.parseObject(responseVo.getData().toString(), PayReq.class);
                                    // The app id comes from the server-built PayReq, and the app
                                    // is registered with WeChat before the request is sent. No
                                    // result returns through this method.
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this,req.appId);
                                    // 将该app注册到微信
                                    msgApi.registerApp(req.appId);
                                    msgApi.sendReq(req);
                                } else {
                                    //余额支付
                                    payPassPopupWindow.setSucc();
                                }
                        } else {
                            dismissLoading();
                            // A balance error is shown inside the still-open password dialog.
                            // Other errors get a standalone dialog.
                            if (yueRb.isChecked()) {
                                payPassPopupWindow.setErrorText(responseVo.getMessage());
                            } else {
                                showDialog(responseVo.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    // Network failures follow the same split: the message goes inside the password
                    // dialog for balance payments, or into a dialog otherwise.
                    if (yueRb.isChecked()) {
                        payPassPopupWindow.setErrorText(HttpUtils.getErrorText(throwable));
                    } else {
                        showDialog(throwable);
                    }
                }));
    }

    /**
     * 新增银行卡回来
     *
     * @param val
     */
    @Subscribe
    public void change(AddCardEvent val) {
        // A card added in AddCardOne_Activity triggers a reload of the card list, which also
        // resets bankCardNow to the first card.
        Bankrequest();
    }

    @Subscribe
    public void change(DemandPayEvent val) {
        // Events of type 0 are ignored. Others are rewritten as a result string in the
        // resultStatus={...} layout and fed to the SDK_PAY_FLAG case. For example, code 9000
        // becomes "resultStatus={9000};memo={null};result={9000}", which leads to the success
        // dialog.
        if (val.type != 0) {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            StringBuffer sb = new StringBuffer();
            sb.append("resultStatus={").append(val.code + "};");
            sb.append("memo={").append("null};");
            sb.append("result={").append(val.code + "}");
            msg.obj = sb.toString();
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper. Both
     * payment result paths post here and then show their dialogs from it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Case 1 carries the JSON string from the bank-card payer. ret_code "0000" is
                    // success, and "2008" is reported only when result_pay is PROCESSING.
                    JSONObject jsonResp = BaseHelper.string2JSON((String) msg.obj);
                    String retCode = jsonResp.optString("ret_code");
                    if ("0000".equals(retCode)) {
                        // The success dialog cannot be dismissed except by its button, so the
                        // refresh events are always posted before the screen closes.
                        new MaterialDialog.Builder(PayActivity.this)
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
                                }).cancelable(false).canceledOnTouchOutside(false)
                                .show();
                    } else if ("2008".equals(retCode)) {
                        // For 2008 with any other result_pay, nothing is shown.
                        if ("PROCESSING".equalsIgnoreCase(jsonResp.optString("result_pay"))) {
                            BaseHelper.showDialog(PayActivity.this, "提示",
                                    jsonResp.optString("ret_msg")
                                            + "交易状态码：" + retCode + " 返回报文:"
                                            + (String) msg.obj,
                                    android.R.drawable.ic_dialog_alert);
                        }

                    } else {
                        // Any other code shows the returned ret_msg.
                        showDialog(jsonResp.optString("ret_msg"));
                    }
                    break;
                case SDK_PAY_FLAG: {
                    // Alipay's raw result, or the string built from DemandPayEvent, is parsed and
                    // only its status is inspected. resultInfo is not used further.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new MaterialDialog.Builder(PayActivity.this)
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
                                }).cancelable(false).canceledOnTouchOutside(false)
                                .show();
                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A pending result keeps the screen open with only a short toast, so
                            // the user can check again later.
                            Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            showDialog("支付失败");

                        }
                    }
                    break;
                }
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in onCreate, so events no longer reach a finished
        // activity. The request subscriptions are then released.
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

    /**
     * 所用银行列表
     */
    public void showSimpleList() {
        // The "add new card" entry is appended after all cards, so its index equals
        // bankCards.size(). With two cards, indices 0 and 1 select a card and index 2 opens
        // AddCardOne_Activity.
        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(new MaterialSimpleListAdapter.Callback() {
            @Override
            public void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item) {
                dialog.cancel();
                if (index == bankCards.size()) {
                    Intent intent = new Intent(PayActivity.this, AddCardOne_Activity.class);
                    startActivity(intent);
                } else {
                    // Picking a card also switches the payment option to bank card.
                    yinhangkaRb.setChecked(true);
                    zhifubaoRb.setChecked(false);
                    weixinRb.setChecked(false);
                    yueRb.setChecked(false);
                    bankCardNow = bankCards.get(index);
                    setBankValue();
                }

            }
        });
        for (BankCardResponse bankCard : bankCards
        ) {
            // Each entry shows the bank name and the last four digits. For example, a number
            // ending in 5678 gives "BankName（5678）".
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(bankCard.getBankName()+"（" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4, bankCard.getCardNumber().length())+"）")
                    .icon(BankColor.getBankIcon(this, bankCard.getBankType()))
                    .backgroundColor(Color.WHITE)
                    .build());

        }
        adapter.add(new MaterialSimpleListItem.Builder(this)
                .content("添加新卡支付")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build());
        // No button callback is given. A selection is handled only by the adapter callback above.
        new MaterialDialog.Builder(this)
                .title("选择银行卡")
                .adapter(adapter, null)
                .show();

    }
/**
     * 查询所有银行卡
     */
    public void Bankrequest() {
        ApiRequest apiRequest = new ApiRequest();
        BankCardRequest bankCardRequest = new BankCardRequest();
        // The list request is sent with use type 0.
        bankCardRequest.setUseType(0);
        apiRequest.setData(bankCardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // This closes the loading started by request, since this request does not
                        // start one itself.
                        dismissLoading();
                        Log.i("PayActivity", "成功返回的数据");
                        ApiResponse<List<BankCardResponse>> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                        });
                        if (TextUtils.isEmpty(responseVo.getMessage())) {
                            bankCards = responseVo.getData();
                            if (bankCards.size() != 0) {
                                // The first card becomes the default. The bank-card option is
                                // chosen only if balance was not already selected by request.
                                bankCardNow = bankCards.get(0);
                                setBankValue();
                                if (!yueRb.isChecked()) {
                                    yueRb.setChecked(false);
                                    yinhangkaRb.setChecked(true);
                                    zhifubaoRb.setChecked(false);
                                    weixinRb.setChecked(false);
                                }

                            } else {
                                // With an empty list, the bank row becomes an "add new card" entry
                                // and WeChat is the default unless balance was already chosen.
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
                            // A server-side error message is handled like an empty list, except
                            // that the bank icon is hidden.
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
                        // On a network error, the payment selection is left as it was and only the
                        // bank row and a toast change.
                        bankname.setText("添加新卡支付");
                        bankicon.setVisibility(View.GONE);
                        throwable.printStackTrace();
                        MyToast.toastShow("银行卡请求失败", PayActivity.this);
                    }
                }));

    }

    public void setBankValue() {
        // Produces a label such as "BankName-储蓄卡(5678)": card type 0 gives 储蓄卡, any other value
        // gives 信用卡, followed by the last four digits. The matching bank icon is then shown.
        StringBuffer sb = new StringBuffer();
        sb.append(bankCardNow.getBankName() + "-");
        if (bankCardNow.getCardType() != 0) {
            sb.append("信用卡");
        } else {
            sb.append("储蓄卡");
        }
        StringBuffer tv = sb.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4, bankCardNow.getCardNumber().length()) + ")");

        bankname.setText(tv.toString());
        bankicon.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow.getBankType()));

    }

}
