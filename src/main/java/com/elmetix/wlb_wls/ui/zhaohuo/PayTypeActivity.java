/*
 * Takes an amount, an optional coupon and order details from the launching intent, shows the total
 * to pay, and submits a pay order by balance, bank card, Alipay or WeChat. onCreate runs init,
 * which works out yongjin and the displayed total, and then request, which loads the account
 * balance and in turn calls Bankrequest to load saved cards; together they preselect a method. The
 * submit button leads to getDindan, which posts the order and hands the server's reply to the
 * matching SDK or to the password dialog. Results come back through mHandler, directly or via a
 * DemandPayEvent, and success runs one completion routine that appears in three copies.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.BaojiaPhoneFinishEvent;
import com.elmetix.wlb_wls.event.CloseDialogEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.DingjingBack;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.StatusEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.ZhaohuoinfoEvent;
import com.elmetix.wlb_wls.moudle.PayOrder;
import com.elmetix.wlb_wls.moudle.PayResult;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.url.BaseHelper;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.MobileSecurePayer;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DebounceClick;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Uses getRequest, addSubscribe, showLoading, dismissLoading and showDialog from
 * BaseRxDetailActivity; subscriptions added with addSubscribe are held by that base class.
 */
public class PayTypeActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The four method radio buttons are kept mutually exclusive by hand: each click handler and
     * loader sets all four, and getDindan and the response handler read which one is checked.
     */
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;

    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;
    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;
    /**
     * Shows the selected card's label, or the add-card prompt when no cards are loaded or the list
     * request fails.
     */
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.yue_rb)
    RadioButton yueRb;

    /**
     * yuetext shows the available balance when it covers the total; yuetexttips shows the
     * shortfall text otherwise, and only one of the two is visible.
     */
    @BindView(R.id.yuetext)
    TextView yuetext;
    @BindView(R.id.yuetexttips)
    TextView yuetexttips;
    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;
    @BindView(R.id.pay_submit)
    LinearLayout paySubmit;

    /**
     * Displays the total worked out in init, with any coupon applied.
     */
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.bankicon)
    ImageView bankicon;

    /**
     * Per-card limit text; it is hidden when there are no cards and shown again by setBankValue.
     */
    @BindView(R.id.limit)
    TextView limit;


    private int type = 1;


    /**
     * Read from the intent; after success it decides between going back to MainActivity and
     * sending the close-dialog broadcast and events.
     */
    private boolean zhidin = false;
    /**
     * When danbao is set, picks the specify-order rate and cap instead of the guaranteed-cargo
     * rate and cap.
     */
    private boolean vipzhidin = false;
    /**
     * Stays 0 unless danbao is true, so without danbao every total equals money.
     */
    double yongjin;
    boolean danbao;
    /**
     * Boxed from getIntExtra with default 0; used both for yongjin and as the order's freight.
     */
    Integer freight;


    /**
     * Cash balance from the account request; it stays 0 if that request fails or returns a
     * message.
     */
    double yue;
    String demandId;
    String memberId;
    /**
     * Base amount from the intent, default 0; yongjin, after the coupon, is added on top of it.
     */
    double money;
    /**
     * Created only on the balance path when the user has a pay password; getDindan calls setSucc
     * or setErrorText on it when the balance option is checked.
     */
    PayDialog payPassPopupWindow;

    /**
     * Optional coupon from the "hongbao" extra; null means no coupon, and every amount calculation
     * branches on it.
     */
    AccountCashCouponBO cashCouponBO;


    /**
     * Message code for Alipay-style results, used by the pay thread and by the DemandPayEvent
     * subscriber; case 1 in mHandler is the code handed to MobileSecurePayer.
     */
    public static final int SDK_PAY_FLAG = 112;
    /**
     * Null until Bankrequest succeeds; onViewClicked checks for null and empty before offering the
     * chooser.
     */
    List<BankCardResponse> bankCards;
    /**
     * The card the order is charged to; it starts as the first card and changes through
     * showSimpleList. The submit handler blocks the card option while it is null.
     */
    BankCardResponse bankCardNow;

    UserResponse userResponse;
    SystemPropertyResponse systemPropertyResponse;
    AccountPayResponse accountCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytype);
        ButterKnife.bind(this);
        // Registered before any request starts so that AddCardEvent and DemandPayEvent reach this
        // activity; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // init must run first because request compares the balance against money, yongjin and
        // cashCouponBO, which init sets.
        init();
        request();
    }


    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        // When danbao is true, systemPropertyResponse must hold the rates and caps used below, or
        // the multiplications throw on null.
        systemPropertyResponse = SharedPrefsUtil.getSystemPar(this);
        toolbarTitle.setText("支付金额");
        zhidin = getIntent().getBooleanExtra("zhidin", false);
        vipzhidin = getIntent().getBooleanExtra("vipzhidin", false);
        danbao = getIntent().getBooleanExtra("danbao", false);
        cashCouponBO = (AccountCashCouponBO) getIntent().getSerializableExtra("hongbao");
        money = getIntent().getDoubleExtra("money", 0);
        demandId = getIntent().getStringExtra("demandId");
        memberId = getIntent().getStringExtra("memberid");
        freight = getIntent().getIntExtra("freight", 0);


        // Example: freight 1000 with a rate of 0.02 gives 20; with a cap of 15, yongjin becomes
        // 15. When danbao is false, yongjin stays 0.
        if (danbao) {
            // 按运费和费率计算佣金，不超过最高佣金
            if (vipzhidin) {
                yongjin = new Double(freight) * systemPropertyResponse.getSpecifyOrderRate().doubleValue();
                if (yongjin > systemPropertyResponse.getSpecifyOrderMaxCommission().doubleValue()) {
                    yongjin = systemPropertyResponse.getSpecifyOrderMaxCommission().doubleValue();
                }
            } else {
                yongjin = new Double(freight) * systemPropertyResponse.getGuaranteedCargoPlatformRate().doubleValue();
                if (yongjin > systemPropertyResponse.getMaxCommission().doubleValue()) {
                    yongjin = systemPropertyResponse.getMaxCommission().doubleValue();
                }
            }
        }

        // A coupon without an id is treated as no coupon for the displayed total.
        if (cashCouponBO != null) {

            if (cashCouponBO.getId() != null && cashCouponBO != null) {
                double hong = 0;
                // With yongjin 20 and a coupon of 30, hong is 0 and the display shows money only.
                // With a coupon of 5, hong is Arith.jian(20, 5). The coupon never reduces money
                // itself.
                if (yongjin <= cashCouponBO.getAmount().doubleValue()) {
                    hong = 0;
                } else {
                    hong = Arith.jian(yongjin, cashCouponBO.getAmount().doubleValue());
                }

                payMoney.setText("￥" + Arith.add(money, hong));
            } else {
                payMoney.setText("￥" + Arith.add(money, yongjin));
            }
        } else {
            payMoney.setText("￥" + Arith.add(money, yongjin));
        }
        // DebounceClick ignores repeat taps within 1000 ms, so one tap cannot send two orders.
        DebounceClick.onClick(paySubmit, 1000, view -> {
            // The card option needs a selected card; the other methods go straight through.
            if (yinhangkaRb.isChecked() && bankCardNow == null) {
                showDialog("请选择要支付的银行卡");
            } else if (yueRb.isChecked()) {
                // Re-reads the user on each tap so that a password set in SetPassActivity is seen
                // without restarting this screen.
                userResponse = SharedPrefsUtil.getUser(this);
                if (userResponse.getPayPassword()) {
                    double myyongjin;
                    if (cashCouponBO != null) {
                        // Math.min caps the coupon at yongjin: with yongjin 20 and a coupon of 30
                        // this is money plus Arith.jian(20, 20). The dialog text matches the total
                        // shown in init when the coupon has an id.
                        myyongjin = Arith.add(money, Arith.jian(yongjin, Math.min(yongjin, cashCouponBO.getAmount().doubleValue())));
                    } else {
                        myyongjin = Arith.add(money, yongjin);
                    }
                    // Payfinish sends the order with the typed password. On a balance success
                    // getDindan calls setSucc on this dialog, and onSucc holds the completion
                    // steps that mHandler repeats for the card and Alipay results.
                    payPassPopupWindow = new PayDialog(PayTypeActivity.this, "支付金额：¥" + myyongjin, new PayDialog.PayInterface() {
                        @Override
                        public void Payfinish(String password) {// 用输入的密码下单支付
                            getDindan(password);
                        }


                        @Override
                        public void onSucc() {
                            // These events and closing ZhaohuoInfoActivity are the same in all
                            // three success paths, so a change here has to be made in the
                            // handler's two copies as well.
                            payPassPopupWindow.dismiss();
                            EventBus.getDefault().post(new DingjingBack());
                            EventBus.getDefault().post(new ZhaohuoEvent());
                            EventBus.getDefault().post(new BaojiaPhoneFinishEvent());
                            EventBus.getDefault().post(new ZhaohuoinfoEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                            EventBus.getDefault().post(new YunshuUnReadEvent(false));
                            ActivityController.finishActivity("ZhaohuoInfoActivity");


                            // Without zhidin, it opens MainActivity with count 2 and index 1 and
                            // clears the tracked activities. With zhidin, it stays in place and
                            // tells the dialog owner to close.
                            if (!zhidin) {
                                Intent intent = new Intent(PayTypeActivity.this, MainActivity.class);
                                intent.putExtra("count", 2);
                                intent.putExtra("index", 1);
                                startActivity(intent);
                                ActivityController.removeAllActivity();
                            } else {

                                // An explicit ComponentName sends the CLOSEDIALOG action straight
                                // to MyReceiver in this package instead of to any matching
                                // receiver.
                                Intent intent = new Intent();
                                ComponentName componentName = new ComponentName(
                                        "com.elmetix.wlb_wls",
                                        "com.elmetix.wlb_wls.receiver.MyReceiver");
                                intent.setComponent(componentName);
                                intent.setAction("com.elmetix.wlb_wls.CLOSEDIALOG");
                                sendBroadcast(intent);

                                Log.i("wlbpush","发送关闭弹窗~~~~~");
                                EventBus.getDefault().post(new StatusEvent(CargoOrderStatusEnum.Transportation.getCode()));

                                EventBus.getDefault().post(new CloseDialogEvent());
                            }

                            // The first ShareEvent argument is 3 when OrderInfoActivity is still
                            // open and 2 otherwise; demandId goes with it in both cases.
                            if (ActivityController.isExsitnActivity("OrderInfoActivity")) {
                                EventBus.getDefault().post(new ShareEvent(3, demandId));

                            } else {
                                EventBus.getDefault().post(new ShareEvent(2, demandId));
                            }


                            finish();
                        }
                    });
                    payPassPopupWindow.show();
                } else {
                    // Balance payment needs a pay password; without one the user is sent to
                    // SetPassActivity, and the next tap re-checks.
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先去设置密码")
                            .contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                startActivity(new Intent(this, SetPassActivity.class));

                            })
                            .negativeText("取消")
                            .show();
                }
            } else {
                // Non-balance methods send an empty password, which also makes getDindan show the
                // loading view.
                getDindan("");
            }
        });


    }


    /**
     * Each row click checks its own radio button and clears the other three. The bank row either
     * opens the card chooser or, when there are no cards, the add-card screen.
     */
    @OnClick({R.id.back, R.id.yue_rela, R.id.yinhangka_rela, R.id.bankrela, R.id.zhifubao_rela, R.id.weixin_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.zhifubao_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(true);
                weixinRb.setChecked(false);
                break;
            case R.id.weixin_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(true);
                break;
            case R.id.yinhangka_rela:

                yueRb.setChecked(false);
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.yue_rela:
                yueRb.setChecked(true);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.bankrela:
                if (bankCards != null && bankCards.size() > 0) {
                    showSimpleList();
                } else {
                    Intent intent = new Intent(this, AddCardOne_Activity.class);
                    startActivity(intent);

                }
            default:

                break;
        }
    }


    /**
     * Loads the account first and calls Bankrequest on both success and error, so the card list
     * always loads afterwards. The loading view shown here is dismissed in Bankrequest.
     */
    public void request() {
        addSubscribe(getRequest(new ApiRequest<>(), "/api/pay/account/get").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {

                    showLoading();

                }).subscribe((s) -> {
                    ApiResponse<AccountPayResponse> bodyResponse = JSON.parseObject(s,
                            new TypeReference<ApiResponse<AccountPayResponse>>() {
                            });
                    // An empty message means success here, as in every response handler of this
                    // activity; with a message, the balance row is left as laid out and yue stays
                    // 0.
                    if (TextUtils.isEmpty(bodyResponse.getMessage())) {
                        accountCenter = bodyResponse.getData();
                        yue = accountCenter.getCashAmount().doubleValue();
                        // zong is the amount due with the coupon capped at yongjin. Example: money
                        // 100, yongjin 20, coupon 5 gives money plus Arith.jian(20, 5); with no
                        // coupon, 120.
                        double zong = 0;
                        if (cashCouponBO == null) {
                            zong = money + yongjin;
                        } else {
                            zong = Arith.add(money, Arith.jian(yongjin, Math.min(yongjin, cashCouponBO.getAmount().doubleValue())));
                        }
                        // An equal balance counts as enough. A sufficient balance becomes the
                        // default method and overrides any earlier choice.
                        if (yue >= zong) {
                            yuetext.setText("￥" + yue + "可用");
                            yuetext.setVisibility(View.VISIBLE);
                            yuetexttips.setVisibility(View.GONE);
                            yueRb.setChecked(true);
                            yinhangkaRb.setChecked(false);
                            zhifubaoRb.setChecked(false);
                            weixinRb.setChecked(false);
                        } else {
                            // A short balance hides and disables the balance option, so
                            // onViewClicked cannot select it through yue_rela.
                            yueRb.setChecked(false);
                            yueRb.setVisibility(View.GONE);
                            yueRela.setEnabled(false);
                            yuetext.setVisibility(View.GONE);
                            yuetexttips.setVisibility(View.VISIBLE);
                            yuetexttips.setText("余额不足(￥" + yue + ")");

                        }
                    }
                    // Called in both callbacks so that the cards load whatever happens to the
                    // balance request.
                    Bankrequest();
                }, e -> {
                    MyToast.toastShow("余额请求失败", this);
                    e.printStackTrace();
                    Bankrequest();
                }));
    }

    public void Bankrequest() {
        ApiRequest apiRequest = new ApiRequest();
        BankCardRequest bankCardRequest = new BankCardRequest();
        // useType 0 is the filter this list request sends; the card list is read as returned.
        bankCardRequest.setUseType(0);
        apiRequest.setData(bankCardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    // Closes the loading view opened by request's doOnSubscribe.
                    dismissLoading();
                    Log.i("hgj", "成功返回的数据");
                    ApiResponse<List<BankCardResponse>> bodyResponse = JSON.parseObject(s,
                            new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                            });
                    if (TextUtils.isEmpty(bodyResponse.getMessage())) {
                        bankCards = bodyResponse.getData();
                        // With cards, the first is preselected. The card option is checked only
                        // when the balance did not already take the default.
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
                            // With no cards, the row becomes an add-card prompt and WeChat is the
                            // fallback default unless the balance was chosen.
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

                        // A server message leaves bankCards unchanged and falls back to WeChat,
                        // again unless the balance is checked.
                        bankname.setText("添加新卡支付");
                        bankicon.setVisibility(View.GONE);
                        if (!yueRb.isChecked()) {
                            yueRb.setChecked(false);
                            yinhangkaRb.setChecked(false);
                            zhifubaoRb.setChecked(false);
                            weixinRb.setChecked(true);
                        }

                    }


                }, e -> {
                    // On a failed request bankCards keeps its previous value, null on the first
                    // load, so the bank row opens the add-card screen.
                    dismissLoading();
                    bankname.setText("添加新卡支付");
                    bankicon.setVisibility(View.GONE);
                    e.printStackTrace();
                    MyToast.toastShow("银行卡请求失败", this);
                }));
    }

    /**
     * Builds a label like "BankName-储蓄卡(1234)" from bankCardNow, which must be non-null, and sets
     * the matching icon.
     */
    public void setBankValue() {
        StringBuffer stringBuffer = new StringBuffer(bankCardNow.getBankName() + "-");
        // Only cardType "3" is labelled credit; every other value, including an unknown one, is
        // labelled debit.
        if (bankCardNow.getCardType().equals("3")) {
            stringBuffer.append("信用卡");
        } else {
            stringBuffer.append("储蓄卡");
        }
        // Takes the last four characters; a card number shorter than four characters would throw
        // StringIndexOutOfBoundsException.
        stringBuffer.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4) + ")");
        bankname.setText(stringBuffer.toString());
        limit.setVisibility(View.VISIBLE);
        // Shows only the text before the first "/" of the limit string, so a limit of "A/B"
        // displays A. An empty limit leaves the earlier text in place.
        if (!TextUtils.isEmpty(bankCardNow.getLimit())) {
            limit.setText("该卡本次最多可支付￥" + bankCardNow.getLimit().split("/")[0]);
        }
        bankname.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow.getBankType()));
    }


    /**
     * Lists every card and then one add-card item, so the tapped index maps to bankCards and an
     * index equal to the list size is the add-card entry.
     */
    public void showSimpleList() {


        final MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
            dialog.cancel();
            // Example: with two cards, indexes 0 and 1 pick cards and index 2 opens
            // AddCardOne_Activity.
            if (index == bankCards.size()) {
                Intent intent = new Intent(this, AddCardOne_Activity.class);
                startActivity(intent);
            } else {
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                bankCardNow = bankCards.get(index);
                setBankValue();
            }
        });
        // Items are added in list order so each index matches bankCards.get(index).
        for (BankCardResponse bankCardResponse : bankCards) {
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(bankCardResponse.getBankName() + "（" + bankCardResponse.getCardNumber().substring(bankCardResponse.getCardNumber().length() - 4, bankCardResponse.getCardNumber().length()) + "）")
                    .icon(BankColor.getBankIcon(this, bankCardResponse.getBankType()))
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
     * Builds one PayOrderRequest from the init values and the checked method, posts it to a URL
     * chosen by danbao, and reads the reply according to the radio button that is checked when it
     * arrives.
     */
    public void getDindan(String password) {
        ApiRequest apiRequest = new ApiRequest();
        PayOrderRequest orderRequset = new PayOrderRequest();
        // Amount is always money plus the full yongjin, whatever the coupon; only payAmount
        // reflects the coupon.
        orderRequset.setAmount(BigDecimal.valueOf(Arith.add(money, yongjin)));
        // Example: money 100, yongjin 20, coupon 30 gives amount 120, freeAmount 30 (not capped)
        // and payAmount 100. With coupon 5, payAmount is money plus Arith.jian(20, 5).
        if (cashCouponBO != null) {
            orderRequset.setFreeType(1);
            orderRequset.setFreeId(cashCouponBO.getId());
            orderRequset.setFreeAmount(BigDecimal.valueOf(cashCouponBO.getAmount().doubleValue()));

            double hong = 0;
            if (yongjin <= cashCouponBO.getAmount().doubleValue()) {
                hong = 0;
            } else {
                hong = Arith.jian(yongjin, cashCouponBO.getAmount().doubleValue());
            }

            orderRequset.setPayAmount(BigDecimal.valueOf(Arith.add(money, hong)));
        } else {
            orderRequset.setFreeAmount(BigDecimal.valueOf(0));
            orderRequset.setPayAmount(BigDecimal.valueOf(Arith.add(money, yongjin)));
        }
        String url = "";
        // danbao sends the yongjin as commission with Deposit_Commission to the
        // deposit-and-commission endpoint; otherwise it uses Cargo_Deposit and the cargo-deposit
        // endpoint with no commission set.
        if (danbao) {
            orderRequset.setCommisionAmount(yongjin);
            orderRequset.setType(PayOrderTypeEnum.Deposit_Commission.getCode());
            url = "/api/pay/payOrder/depositAndCommissionPay";
        } else {
            orderRequset.setType(PayOrderTypeEnum.Cargo_Deposit.getCode());
            url = "/api/pay/payOrder/cargoDepositPay";
        }


        orderRequset.setSourceId(demandId);
        orderRequset.setTargetId(memberId);
        orderRequset.setFreight(BigDecimal.valueOf(freight));
        // Alipay, WeChat and card are checked first, and anything else, including no selection, is
        // sent as Balance with the hashed password.
        if (zhifubaoRb.isChecked()) {
            orderRequset.setPayType(PayTypeEnum.AliPay.getCode());

        } else if (weixinRb.isChecked()) {
            orderRequset.setPayType(PayTypeEnum.WeiXin.getCode());
        } else if (yinhangkaRb.isChecked()) {
            orderRequset.setPayType(PayTypeEnum.LianLian.getCode());

            // bankCardNow is non-null here because the submit handler refuses the card option
            // without a card.
            orderRequset.setCardNumber(bankCardNow.getCardNumber());
        } else {
            orderRequset.setPayType(PayTypeEnum.Balance.getCode());
            // The password is sent as its MD5 hex digest; the empty password of the other methods
            // never reaches this branch.
            String password_md5 = MD5Encoder.MD5(password);
            orderRequset.setPayPwd(password_md5);
        }


        apiRequest.setData(orderRequset);
        addSubscribe(getRequest(apiRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
                    // The balance path has the password dialog on screen, so the loading view is
                    // shown only for the empty-password methods.
                    if (TextUtils.isEmpty(password)) {
                        showLoading();
                    }

                }).subscribe((response) -> {
                    dismissLoading();
                    ApiResponse<Object> bodyResponse = JSON.parseObject(response,
                            new TypeReference<ApiResponse<Object>>() {
                            });
                    if (TextUtils.isEmpty(bodyResponse.getMessage())) {
                        // The reply data is method-specific: a card order for MobileSecurePayer,
                        // an order string for PayTask, or PayReq fields for WeChat.
                        if (yinhangkaRb.isChecked()) {
                            PayOrder payOrder = JSON.parseObject(bodyResponse.getData().toString(), PayOrder.class);
                            String payStr = BaseHelper.toJSONString(payOrder);
                            // mHandler and code 1 are passed to payAuth; case 1 in mHandler reads
                            // the JSON result string.
                            new MobileSecurePayer().payAuth(payStr, mHandler, 1, this, false);

                        } else if (zhifubaoRb.isChecked()) {
                            // PayTask.pay blocks until the user finishes, so it runs on its own
                            // thread and posts the result to mHandler under SDK_PAY_FLAG.
                            final Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(PayTypeActivity.this);
                                // Backslashes are stripped from the returned data before it is
                                // passed as the order string.
                                String result = alipay.pay(bodyResponse.getData().toString().replace("\\", ""), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (weixinRb.isChecked()) {
                            // The data is mapped straight onto PayReq; its appId is used both to
                            // create and to register the API before the request is sent.
                            PayReq payReq = JSON.parseObject(bodyResponse.getData().toString(), PayReq.class);
                            IWXAPI api = WXAPIFactory.createWXAPI(PayTypeActivity.this, payReq.appId);
                            api.registerApp(payReq.appId);
                            api.sendReq(payReq);
                        } else {
                            // The only method left is the balance, which has no SDK step: the
                            // server reply already settles it, so the dialog is told to finish.
                            payPassPopupWindow.setSucc();
                        }


                    } else {
                        // Errors go to the password dialog on the balance path and to a general
                        // dialog otherwise, so each appears where the user is looking.
                        dismissLoading();
                        if (yueRb.isChecked()) {
                            payPassPopupWindow.setErrorText(bodyResponse.getMessage());
                        } else {
                            showDialog(bodyResponse.getMessage());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    if (yueRb.isChecked()) {
                        // HttpUtils.getErrorText turns the throwable into text for the password
                        // dialog; the other paths show it with showDialog.
                        payPassPopupWindow.setErrorText(HttpUtils.getErrorText(e));
                    } else {
                        showDialog(e);
                    }
                }));

    }


    /**
     * Built during activity construction on the main thread, so the messages posted from the pay
     * thread and from the event subscriber are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The card result arrives as a JSON string; ret_code "0000" takes the success
                // path, "2008" with result_pay PROCESSING shows the raw reply, and any other code
                // shows ret_msg.
                case 1: {

                    String strRet = (String) msg.obj;
                    JSONObject jsonObject = BaseHelper.string2JSON(strRet);
                    String retcode = jsonObject.optString("ret_code");
                    if ("0000".equals(retcode)) {
                        // The success dialog cannot be dismissed, so the completion steps run only
                        // through its positive button.
                        new MaterialDialog.Builder(PayTypeActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    EventBus.getDefault().post(new DingjingBack());
                                    EventBus.getDefault().post(new ZhaohuoEvent());
                                    EventBus.getDefault().post(new BaojiaPhoneFinishEvent());
                                    EventBus.getDefault().post(new ZhaohuoinfoEvent());
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                                    EventBus.getDefault().post(new YunshuUnReadEvent(false));
                                    ActivityController.finishActivity("ZhaohuoInfoActivity");

                                    if (!zhidin) {
                                        Intent intent = new Intent(PayTypeActivity.this, MainActivity.class);
                                        intent.putExtra("count", 2);
                                        intent.putExtra("index", 1);
                                        startActivity(intent);
                                        ActivityController.removeAllActivity();
                                    } else {

                                        Intent intent = new Intent();
                                        ComponentName componentName = new ComponentName(
                                                "com.elmetix.wlb_wls",
                                                "com.elmetix.wlb_wls.receiver.MyReceiver");
                                        intent.setComponent(componentName);
                                        intent.setAction("com.elmetix.wlb_wls.CLOSEDIALOG");
                                        sendBroadcast(intent);

                                        Log.i("wlbpush","发送关闭弹窗~~~~~");
                                        EventBus.getDefault().post(new StatusEvent(CargoOrderStatusEnum.Transportation.getCode()));
                                        EventBus.getDefault().post(new CloseDialogEvent());
                                    }

                                    if (ActivityController.isExsitnActivity("OrderInfoActivity")) {
                                        EventBus.getDefault().post(new ShareEvent(3, demandId));

                                    } else {
                                        EventBus.getDefault().post(new ShareEvent(2, demandId));
                                    }


                                    finish();
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();

                    } else if ("2008".equals(retcode)) {
                        String result_payString = jsonObject.optString("result_pay");
                        // A "2008" code with any other result_pay value shows nothing.
                        if ("PROCESSING".equalsIgnoreCase(result_payString)) {// 交易处理中
                            BaseHelper.showDialog(PayTypeActivity.this, "提示", jsonObject.optString("ret_msg") + "交易状态码：" + retcode + " 返回报文:" + strRet,
                                    android.R.drawable.ic_dialog_alert);
                        }

                    } else {
                        showDialog(jsonObject.optString("ret_msg"));
                    }
                }
                break;
                case SDK_PAY_FLAG: {
                    // PayResult parses the result string into resultStatus and result; the same
                    // parsing serves the Alipay thread and the strings built by the DemandPayEvent
                    // subscriber.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        new MaterialDialog.Builder(PayTypeActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    EventBus.getDefault().post(new DingjingBack());
                                    EventBus.getDefault().post(new ZhaohuoEvent());
                                    EventBus.getDefault().post(new BaojiaPhoneFinishEvent());
                                    EventBus.getDefault().post(new ZhaohuoinfoEvent());
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                                    EventBus.getDefault().post(new YunshuUnReadEvent(false));
                                    ActivityController.finishActivity("ZhaohuoInfoActivity");

                                    if (!zhidin) {
                                        Intent intent = new Intent(PayTypeActivity.this, MainActivity.class);
                                        intent.putExtra("count", 2);
                                        intent.putExtra("index", 1);
                                        startActivity(intent);
                                        ActivityController.removeAllActivity();
                                    } else {

                                        Intent intent = new Intent();
                                        ComponentName componentName = new ComponentName(
                                                "com.elmetix.wlb_wls",
                                                "com.elmetix.wlb_wls.receiver.MyReceiver");
                                        intent.setComponent(componentName);
                                        intent.setAction("com.elmetix.wlb_wls.CLOSEDIALOG");
                                        sendBroadcast(intent);

                                        Log.i("wlbpush","发送关闭弹窗~~~~~");
                                        EventBus.getDefault().post(new StatusEvent(CargoOrderStatusEnum.Transportation.getCode()));
                                        EventBus.getDefault().post(new CloseDialogEvent());
                                    }

                                    if (ActivityController.isExsitnActivity("OrderInfoActivity")) {
                                        EventBus.getDefault().post(new ShareEvent(3, demandId));

                                    } else {
                                        EventBus.getDefault().post(new ShareEvent(2, demandId));
                                    }


                                    finish();
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();

                    } else {
                        // 8000 表示支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // This is only a toast: the screen stays open and no completion steps
                            // run.
                            Toast.makeText(PayTypeActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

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


    /**
     * Reloads the card list when a card is added, which resets the selection to the first card and
     * re-applies the default method rules.
     */
    @Subscribe
    public void change(AddCardEvent addCardEvent) {
        Bankrequest();
    }

    /**
     * A type of 0 is ignored. Any other type is turned into a result string and sent to the
     * SDK_PAY_FLAG case, so the code it carries decides success, pending or failure exactly as an
     * Alipay result would.
     */
    @Subscribe
    public void change(DemandPayEvent demandPayEvent) {
        if (demandPayEvent.type != 0) {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            StringBuffer stringBuffer = new StringBuffer();
            // Example: code 9000 yields "resultStatus={9000};memo={null};result={9000}", which
            // PayResult reads as status 9000 and leads to the success dialog.
            stringBuffer.append("resultStatus={").append(demandPayEvent.code + "};")
                    .append("memo={").append("null};")
                    .append("result={").append(demandPayEvent.code + "}");
            msg.obj = stringBuffer.toString();
            mHandler.sendMessage(msg);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no subscriber method runs on a destroyed activity
        // once this returns.
        EventBus.getDefault().unregister(this);
    }


}
