/*
 * Runs the deposit payment screen: it shows a fixed deposit amount, lets the user choose balance,
 * bank card, Alipay or WeChat, and submits one deposit-pay order to the server. On creation it
 * loads the account balance, then the saved bank cards; the two results decide which payment
 * channel starts out checked. The submit button either asks for a pay password (balance) or calls
 * getDindan directly, and getDindan hands the server's reply to the SDK of the chosen channel.
 * Alipay, bank-card and DemandPayEvent results all arrive as messages on mHandler, which shows the
 * outcome; on success it posts BzjEvent, GerenEvent and UploadCargoEvent and closes the screen.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.elmetix.wlb_wls.event.BzjEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.UploadCargoEvent;
import com.elmetix.wlb_wls.moudle.LaundryList;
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

/**
 * The four radio buttons are the only record of the chosen channel: getDindan reads them to build
 * the request and reads them again in its callbacks to pick how to handle the reply, so changing
 * the checked button while a request is in flight changes how the reply is handled.
 */
public class BzjPayActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.money_input)
    MyEditText moneyInput;
    @BindView(R.id.bankicon)
    ImageView bankicon;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.chongzhi_money_sub)
    Button chongzhiMoneySub;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;
    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;
    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;
    @BindView(R.id.yue_rb)
    RadioButton yueRb;
    @BindView(R.id.yuetext)
    TextView yuetext;
    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;
    @BindView(R.id.yuetexttips)
    TextView yuetexttips;
    /**
     * Deposit amount from the "money" intent extra; it is 0 when the extra is absent, which leaves
     * the submit button disabled.
     */
    private double money;
    private String memberId;
    /**
     * Cash balance from the account request; it is compared with money to decide whether balance
     * payment is offered.
     */
    private double yue;
    PayDialog payPassPopupWindow;
    private LaundryList laundryList;
    /**
     * Replaced as a whole by Bankrequest; its order matches the rows of the card picker, which
     * showSimpleList relies on.
     */
    List<BankCardResponse> bankCards = new ArrayList<>();
    /**
     * The card used for bank-card payment; it stays null until Bankrequest finds at least one card
     * or the user picks one from the list.
     */
    private BankCardResponse bankCardNow;
    private UserResponse userResponse;
    private AccountPayResponse accountCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjingpay);
        ButterKnife.bind(this);
        // Registered before any request starts so that AddCardEvent and DemandPayEvent are
        // received; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
        // Starts the chain: the balance request always continues with Bankrequest, whether it
        // succeeds or fails.
        request();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("支付保证金");
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        money = getIntent().getDoubleExtra("money", 0);

        // The amount is shown as the double's text, for example 200 becomes "200.0", and the field
        // is made non-focusable so the amount cannot be edited.
        moneyInput.setText(money + "");
        moneyInput.setFocusable(false);

        // Runs once here; since the field cannot be edited, the button's enabled state is fixed
        // for the life of the screen.
        validate();
        // Submit handler, registered through DebounceClick with a 1000 ms interval.
        DebounceClick.onClick(chongzhiMoneySub, 1000, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank-card channel can be checked with no card loaded, for example when the
                // card list is empty or failed, so the user is stopped before getDindan reads
                // bankCardNow.
                if (yinhangkaRb.isChecked() && bankCardNow == null) {
                    showDialog("请选择要支付的银行卡");
                } else {
                    if (yueRb.isChecked()) {
                        // Re-read at click time instead of reusing the copy loaded in init, so the
                        // password flag reflects the latest stored user.
                        userResponse = SharedPrefsUtil.getUser(BzjPayActivity.this);
                        if (userResponse.getPayPassword()) {
                            // Balance payment collects the password in PayDialog; Payfinish sends
                            // it on to getDindan, and onSucc runs the same finish steps as the
                            // other success paths once getDindan calls setSucc on this dialog.
                            payPassPopupWindow = new PayDialog(BzjPayActivity.this, "支付保证金：¥" + money, new PayDialog.PayInterface() {
                                @Override
                                public void Payfinish(String pass) {
                                    getDindan(pass);
                                }

                                @Override
                                public void onSucc() {
                                    payPassPopupWindow.dismiss();
                                    EventBus.getDefault().post(new BzjEvent());
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new UploadCargoEvent());
                                    finish();
                                }
                            });
                            payPassPopupWindow.show();
                        } else {
                            // Without a pay password the order is not sent; the dialog only offers
                            // to open SetPassActivity, and the user has to press submit again
                            // afterwards.
                            new MaterialDialog.Builder(BzjPayActivity.this)
                                    .title("温馨提示")
                                    .content("您未设置支付密码，请先去设置密码")
                                    .contentColorRes(R.color.black)
                                    .positiveText("现在就去")
                                    .onPositive((dialog, which) -> {
                                        dialog.cancel();
                                        //去设置密码
                                        Intent intent = new Intent(BzjPayActivity.this, SetPassActivity.class);
                                        startActivity(intent);
                                    })
                                    .negativeText("取消")
                                    .show();
                        }
                    } else {
                        // Non-balance channels need no password; the empty string also tells
                        // getDindan to show the loading indicator.
                        getDindan("");
                    }

                }
            }

        });

    }


    @OnClick({R.id.back, R.id.yue_rela, R.id.zhifubao_rela, R.id.yinhangka_rela, R.id.weixin_rela, R.id.bankrela})
    public void onViewClicked(View view) {
        // Each payment row checks its own radio button and clears the other three by hand, so
        // exactly one channel is checked after any row click.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.yue_rela:
                yueRb.setChecked(true);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                break;

            case R.id.yinhangka_rela:
                //银行卡
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                break;

            case R.id.zhifubao_rela:
                //支付宝
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(true);
                weixinRb.setChecked(false);
                break;
            case R.id.weixin_rela:
                //微信
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(true);
                break;

            case R.id.bankrela:
                // The card row opens the picker only when cards were loaded; otherwise it goes
                // straight to adding a card, and the new card arrives later through AddCardEvent.
                if (bankCards.size() > 0) {
                    showSimpleList();
                } else {
                    Intent intent = new Intent(this, AddCardOne_Activity.class);
                    startActivity(intent);
                }
                break;


        }
    }


    /**
     * Fetches the account balance. The loading indicator shown here is dismissed only by
     * Bankrequest, so it covers both requests.
     */
    public void request() {
        addSubscribe(
                getRequest(new ApiRequest<>(), "/api/pay/account/get")
                        .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showLoading();
                            }
                        }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        ApiResponse<AccountPayResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<AccountPayResponse>>() {
                        });
                        // An empty message is treated as success throughout this class; a reply
                        // with a message leaves the balance row unchanged and goes straight on to
                        // the cards.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            accountCenter = response.getData();
                            yue = accountCenter.getCashAmount().doubleValue();
                            // Balance is preselected only when it covers the whole deposit. For
                            // example, with yue 150 and money 200 the balance radio is hidden, its
                            // row is disabled and the tip reads "余额不足(￥150.0)".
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
                        // Called only after the balance decision because Bankrequest checks yueRb
                        // to decide whether to override the default channel.
                        Bankrequest();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyToast.toastShow("余额请求失败", BzjPayActivity.this);
                        throwable.printStackTrace();
                        // Cards are still loaded when the balance call fails, which also dismisses
                        // the loading indicator.
                        Bankrequest();
                    }
                })

        );
    }

    public void validate() {
        String ths = moneyInput.getText().toString();
        // The button is enabled only for a non-empty amount strictly between 0 and 10000. For
        // example, "0.0" and "10000.0" disable it, while "9999.5" enables it; the value is parsed
        // twice with the same result.
        if (!TextUtils.isEmpty(ths) && Double.parseDouble(ths) > 0 && Double.parseDouble(ths) < 10000) {
            chongzhiMoneySub.setEnabled(true);
        } else {
            chongzhiMoneySub.setEnabled(false);
        }

    }


    /**
     * Message code for Alipay-style result strings; change(DemandPayEvent) reuses it so its
     * results take the same branch.
     */
    public static final int SDK_PAY_FLAG = 119;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw string into its status and result parts; only the
                    // status is used below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AlertDialog.Builder builder = new AlertDialog.Builder(BzjPayActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("支付成功");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.cancel();
                                        EventBus.getDefault().post(new BzjEvent());
                                        EventBus.getDefault().post(new GerenEvent());
                                        EventBus.getDefault().post(new UploadCargoEvent());
                                        finish();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setCancelable(false);
                        alert.setCanceledOnTouchOutside(false);
                        alert.show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(BzjPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        AlertDialog.Builder builder = new AlertDialog.Builder(BzjPayActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("支付失败");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.cancel();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setCancelable(false);
                        alert.setCanceledOnTouchOutside(false);
                        alert.show();

                    }
                    break;
                }
                // Bank-card results: msg.obj is parsed with BaseHelper.string2JSON and branched on
                // ret_code.
                case 1: {
                    String ret = (String) msg.obj;
                    JSONObject jsonObject = BaseHelper.string2JSON(ret);
                    String retCode = jsonObject.optString("ret_code");
                    // "0000" is handled like the Alipay success path: a non-cancelable dialog
                    // whose button posts the refresh events and finishes.
                    if ("0000".equals(retCode)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BzjPayActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("支付成功");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.cancel();
                                        EventBus.getDefault().post(new BzjEvent());
                                        EventBus.getDefault().post(new GerenEvent());
                                        EventBus.getDefault().post(new UploadCargoEvent());
                                        finish();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setCancelable(false);
                        alert.setCanceledOnTouchOutside(false);
                        alert.show();
                    } else if ("2008".equals(retCode)) {
                        String result_pay = jsonObject.optString("result_pay");
                        if ("PROCESSING".equalsIgnoreCase(result_pay)) {
                            BaseHelper.showDialog(BzjPayActivity.this, "提示", jsonObject.optString("ret_msg") + "交易状态码："
                                    + retCode + " 返回报文:" + ret, android.R.drawable.ic_dialog_alert);
                        }

                    } else {
                        //失败
                        AlertDialog.Builder builder = new AlertDialog.Builder(BzjPayActivity.this);
                        builder.setTitle("提示");
                        // Any other code shows the server's ret_msg and keeps the screen open so
                        // the user can retry.
                        builder.setMessage(jsonObject.optString("ret_msg"));
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.cancel();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setCancelable(false);
                        alert.setCanceledOnTouchOutside(false);
                        alert.show();
                    }
                }
                default:
                    break;
            }
        }
    };


    /**
     * Builds and sends the deposit order for the checked channel. pass is the raw pay password for
     * balance payment and "" for every other channel.
     */
    public void getDindan(String pass) {
        ApiRequest apiRequest = new ApiRequest<>();
        PayOrderRequest request = new PayOrderRequest();
        // Amount and pay amount are both the full deposit; BigDecimal.valueOf uses the double's
        // decimal text, so 200 is sent as 200.0.
        request.setAmount(BigDecimal.valueOf(money));
        request.setPayAmount(BigDecimal.valueOf(money));
        request.setType(PayOrderTypeEnum.Account_Deposit.getCode());
        // Branches are checked in the order Alipay, WeChat, bank card, and the final else covers
        // balance payment.
        if (zhifubaoRb.isChecked()) {
            //支付宝
            request.setPayType(PayTypeEnum.AliPay.getCode());
        } else if (weixinRb.isChecked()) {
            //微信
            request.setPayType(PayTypeEnum.WeiXin.getCode());
        } else if (yinhangkaRb.isChecked()) {
            //连连
            request.setPayType(PayTypeEnum.LianLian.getCode());
            // bankCardNow is non-null here only because the submit handler refuses bank-card
            // payment without a selected card.
            request.setCardNumber(bankCardNow.getCardNumber());
        } else {
            //余额
            request.setPayType(PayTypeEnum.Balance.getCode());
            // The password is sent as its MD5 hash, never as plain text.
            request.setPayPwd(MD5Encoder.MD5(pass));
        }
        apiRequest.setData(request);
        addSubscribe(
                getRequest(apiRequest, "/api/pay/payOrder/accountDepositPay")
                        .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Balance payments skip the loading indicator; their errors and
                                // success are shown inside the password dialog instead.
                                if (TextUtils.isEmpty(pass))
                                    showLoading();
                            }
                        })
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                dismissLoading();
                                ApiResponse responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                });
                                // On success the reply's data holds the channel-specific payload,
                                // and it is interpreted according to the radio button checked at
                                // the moment the reply arrives.
                                if (TextUtils.isEmpty(responseVo.getMessage())) {//没错误信息
                                    if (yinhangkaRb.isChecked()) {
                                        // The payload is parsed into PayOrder and serialized again
                                        // with BaseHelper before being given to MobileSecurePayer,
                                        // along with mHandler and the code 1 that the handler's
                                        // bank-card branch listens for.
                                        String result = BaseHelper.toJSONString(JSON.parseObject(responseVo.getData().toString(), PayOrder.class));
                                        MobileSecurePayer msp = new MobileSecurePayer();
                                        msp.payAuth(result, mHandler, 1, BzjPayActivity.this, false);
                                    } else if (zhifubaoRb.isChecked()) {
                                        // PayTask.pay blocks until Alipay returns, so it runs on a
                                        // new thread and hands its result string back to mHandler
                                        // as an SDK_PAY_FLAG message.
                                        final Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                // 构造PayTask 对象
                                                PayTask alipay = new PayTask(BzjPayActivity.this);
                                                // 调用支付接口，获取支付结果
                                                String result = alipay.pay(responseVo.getData().toString().replace("\\", ""), true);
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
                                        // The payload is mapped straight onto the WeChat PayReq
                                        // fields; the API is registered with the same appId before
                                        // sendReq so the request is accepted.
                                        PayReq req = JSON.parseObject(responseVo.getData().toString(), PayReq.class);
                                        IWXAPI msgApi = WXAPIFactory.createWXAPI(BzjPayActivity.this, req.appId);
                                        msgApi.registerApp(req.appId);
                                        msgApi.sendReq(req);

                                    } else {
                                        // Balance payment needs no SDK: the server reply itself is
                                        // the result, so setSucc is called on the open password
                                        // dialog.
                                        payPassPopupWindow.setSucc();
                                    }

                                } else {
                                    dismissLoading();
                                    // Balance errors go into the password dialog so the user can
                                    // retype; the other channels get a separate dialog.
                                    if (yueRb.isChecked()) {
                                        payPassPopupWindow.setErrorText(responseVo.getMessage());
                                    } else {
                                        showDialog(responseVo.getMessage());
                                    }

                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                dismissLoading();
                                // Network failures follow the same split, with HttpUtils turning
                                // the throwable into text for the password dialog.
                                if (yueRb.isChecked()) {
                                    payPassPopupWindow.setErrorText(HttpUtils.getErrorText(throwable));
                                } else {
                                    showDialog(throwable);
                                }


                            }
                        })
        );
    }

    /**
     * Reloads the cards after a card is added, for example from AddCardOne_Activity, so the new
     * card becomes the default.
     */
    @Subscribe
    public void change(AddCardEvent cardEvent) {

        Bankrequest();
    }

    /**
     * Turns an external result into a PayResult-style string and routes it through the
     * SDK_PAY_FLAG branch so it gets the same dialogs. For example, code 9000 gives
     * "resultStatus={9000};memo={null};result={9000}" and shows the success dialog. A type of 0 is
     * ignored.
     */
    @Subscribe
    public void change(DemandPayEvent demandPayEvent) {

        if (demandPayEvent.type != 0) {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            StringBuffer ress = new StringBuffer();
            ress.append("resultStatus=").append("{").append(demandPayEvent.code + "};");
            ress.append("memo=").append("{").append("null};");
            ress.append("result=").append("{").append(demandPayEvent.code + "}");
            msg.obj = (ress.toString());
            mHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // unSubscribe comes from the base activity and pairs with the addSubscribe calls, so
        // replies from pending requests do not reach a destroyed screen.
        unSubscribe();
    }

    /**
     * Card picker: the adapter holds one row per card in list order, followed by one "add new
     * card" row.
     */
    @SuppressLint("CheckResult")
    public void showSimpleList() {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter(new MaterialSimpleListAdapter.Callback() {
            @Override
            public void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item) {
                dialog.cancel();
                // Because the add row comes last, its index equals the card count. For example,
                // with two cards, indices 0 and 1 select cards and index 2 opens
                // AddCardOne_Activity.
                if (index == bankCards.size()) {
                    Intent intent = new Intent(BzjPayActivity.this, AddCardOne_Activity.class);
                    startActivity(intent);
                } else {
                    // Picking a card also switches the channel to bank card, because the card row
                    // itself does not check its radio button.
                    yinhangkaRb.setChecked(true);
                    zhifubaoRb.setChecked(false);
                    weixinRb.setChecked(false);
                    yueRb.setChecked(false);
                    bankCardNow = bankCards.get(index);
                    setBankValue();
                }
            }
        });
        for (BankCardResponse ti : bankCards) {
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(ti.getBankName() + "（" + ti.getCardNumber().substring(ti.getCardNumber().length() - 4, ti.getCardNumber().length()) + "）")
                    .icon(BankColor.getBankIcon(this, ti.getBankType()))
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
     * Loads the saved cards with use type 0 and sets the default channel; it also dismisses the
     * loading indicator started by request.
     */
    public void Bankrequest() {
        ApiRequest apiRequest = new ApiRequest<>();
        BankCardRequest request = new BankCardRequest();
        request.setUseType(0);
        apiRequest.setData(request);
        addSubscribe(
                getRequest(apiRequest, "/api/v1/bankCard/list")
                        .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                dismissLoading();
                                Log.i("hgj", "成功返回的数据");
                                ApiResponse<List<BankCardResponse>> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                                });

                                if (TextUtils.isEmpty(responseVo.getMessage())) {//没错误信息
                                    bankCards = responseVo.getData();
                                    // The first card becomes the default, and bank card replaces
                                    // the channel only when balance was not preselected by
                                    // request.
                                    if (bankCards.size() != 0) {
                                        bankCardNow = bankCards.get(0);
                                        setBankValue();
                                        if (!yueRb.isChecked()) { //余额不能支付 就提示选择银行卡
                                            yueRb.setChecked(false);
                                            yinhangkaRb.setChecked(true);
                                            zhifubaoRb.setChecked(false);
                                            weixinRb.setChecked(false);
                                        }
                                    } else {
                                        bankname.setText("添加新卡支付");
                                        bankicon.setImageResource(R.mipmap.pay_add);
                                        limit.setVisibility(View.GONE);
                                        if (!yueRb.isChecked()) { //余额不能支付 就提示选择微信支付
                                            yueRb.setChecked(false);
                                            yinhangkaRb.setChecked(false);
                                            zhifubaoRb.setChecked(false);
                                            weixinRb.setChecked(true);
                                        }

                                    }
                                } else {//错误
                                    // A server error message is treated like an empty list, except
                                    // that the bank icon is hidden instead of being replaced.
                                    bankname.setText("添加新卡支付");
                                    bankicon.setVisibility(View.GONE);
                                    if (!yueRb.isChecked()) { //余额不能支付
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
                                // On a network failure the row shows the add-card label but the
                                // checked channel is left as it was.
                                dismissLoading();
                                bankname.setText("添加新卡支付");
                                bankicon.setVisibility(View.GONE);
                                throwable.printStackTrace();
                                MyToast.toastShow("银行卡请求失败", BzjPayActivity.this);

                            }
                        })

        );

    }

    public void demandPayRequest(LaundryList laundryList) {
    }

    /**
     * Fills the card row from bankCardNow, which must be non-null.
     */
    public void setBankValue() {
        StringBuffer s = new StringBuffer(bankCardNow.getBankName() + "-");
        // Card type "3" is labelled as a credit card; every other value is labelled as a savings
        // card.
        if (bankCardNow.getCardType().equals("3")) {
            s.append("信用卡");
        } else {
            s.append("储蓄卡");
        }
        s.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4, bankCardNow.getCardNumber().length()) + ")");
        bankname.setText(s.toString());
        limit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bankCardNow.getLimit())) {
            // Only the part before the first "/" is shown, so a limit of "5000/20000" displays
            // ¥5000; when the limit is empty the text is left as it was while the view is still
            // made visible.
            limit.setText("该卡本次最多可支付￥" + bankCardNow.getLimit().split("/")[0]);
        }
        bankname.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow.getBankType()));
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open password dialog and leaves the screen only when no dialog is
        // showing.
        if (payPassPopupWindow != null && payPassPopupWindow.isShowing()) {
            payPassPopupWindow.dismiss();
        } else {
            super.onBackPressedSupport();
        }
    }
}
