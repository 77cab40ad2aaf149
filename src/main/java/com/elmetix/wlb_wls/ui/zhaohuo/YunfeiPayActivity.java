/*
 * Collects payment of a shipment's freight. It reads the amount and order identifiers from the
 * launching intent and loads the payable member amount (when the user profile allows it), the
 * account balance and the bank card list as a chain, while coupon and red-packet counts load in
 * parallel. The user picks one of five payment radio buttons, and setCheckRb, Bankrequest and the
 * click handlers check one and uncheck the rest by hand. Submitting calls getDindan, which posts a
 * payment order built from the checked button and freeType, then passes the server's reply to the
 * bank-card payer, Alipay, WeChat or the password dialog. Bank-card, Alipay and DemandPayEvent
 * results come back through mHandler, which shows a success dialog, posts refresh and share events
 * and finishes the activity.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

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
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.moudle.PayOrder;
import com.elmetix.wlb_wls.moudle.PayResult;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CouponQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCouponResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountPayResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.youhuiquan.YouhuiAndHongbaoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.Arith;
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
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 运费支付
 */
public class YunfeiPayActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.yunfeipay_submit)
    LinearLayout yunfeipaySubmit;



    /**
     * User profile from SharedPrefsUtil, read in init and read again on each balance or
     * member-balance submit, so a password set meanwhile in SetPassActivity is seen.
     */
    private UserResponse userResponse;
    /**
     * Card used for bank-card payment; null until Bankrequest gets a non-empty list or the user
     * picks a card, and submit refuses the bank-card method while it is null.
     */
    private BankCardResponse bankCardNow;
    /**
     * Replaced by the server list in Bankrequest; showSimpleList maps dialog indexes onto it, with
     * one extra index after the last card for adding a new card.
     */
    private List<BankCardResponse> bankCards = new ArrayList<>();
    /**
     * Set together with youhuiCount from countPayable; both are shown summed in hongbaomonty and
     * forwarded to the coupon picker.
     */
    private int hongbaoCount = 0;
    private int youhuiCount = 0;
    private AccountPayResponse accountCenter;
    /**
     * Cash balance from account/get; it stays 0 until that request succeeds, and setCheckRb
     * compares it with the amount due.
     */
    private double yue;
    private String demandId;
    private String orderNumber;
    private String reciveAccId;
    /**
     * Red packet returned by the coupon picker; after a successful pick at most one of
     * cashCouponBO and couponResponse is non-null, and freeType says which one getDindan uses.
     */
    AccountCashCouponBO cashCouponBO;
    AccountCouponResponse couponResponse;
    @BindView(R.id.paymoney)
    TextView yunfeipayMoney;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.hongbaomonty)
    TextView hongbaomonty;
    /**
     * Overwritten in init from the "share" extra, which defaults to false when absent; when true,
     * success paths post a ShareEvent for orderNumber.
     */
    private boolean share = true;
    /**
     * Full freight before any discount, from the "money" extra (0.0 if absent); discounts are
     * subtracted from it when displaying and when building the order, never stored back into it.
     */
    double money;
    /**
     * Created on balance or member-balance submit; getDindan's reply handlers call setSucc or
     * setErrorText on it for those two methods.
     */
    PayDialog payPassPopupWindow;
    @BindView(R.id.vip_rb)
    RadioButton vipRb;
    @BindView(R.id.vip_linear)
    LinearLayout vipLinear;
    @BindView(R.id.vip_rela)
    RelativeLayout vipRela;
    @BindView(R.id.viptips)
    TextView viptips;
    @BindView(R.id.viptext)
    TextView viptext;
    /**
     * Payable member amount from payableFreight; it stays 0 when the profile hides member amounts
     * or the request fails, so setCheckRb then disables the member option unless the amount due is
     * 0 or less.
     */
    private double vipMoney;

    /**
     * 0 means no discount, 1 a red packet in cashCouponBO, 2 a coupon in couponResponse; set in
     * onActivityResult, sent as the order's freeType and used to choose getDindan's discount
     * branch.
     */
    private int freeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunfeipaynew);
        ButterKnife.bind(this);
        // Registration is needed for the AddCardEvent and DemandPayEvent subscribers below and is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        init();
        // With member amounts shown, requestVipMoney runs first and starts request itself, so
        // vipMoney is filled (or left 0) before setCheckRb compares it; otherwise the member row
        // is hidden and request starts at once.
        if(userResponse.getShowMemberAmount()){
            requestVipMoney();
        }else{
            vipLinear.setVisibility(View.GONE);
            request();
        }
        // Runs in parallel with the balance and card chain; it only fills the coupon counts and
        // their label.
        requestHongbao();
        // Tells the payer that the freight is frozen on the platform and reaches the carrier only
        // after receipt is confirmed.
        showDialog("您支付的运费将会冻结在物流宝平台，当您确认收货后，承运方才能到账使用该运费");
    }

    /**
     * Must run before any request, since the requests read money, demandId and reciveAccId set
     * here.
     */
    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("支付运费");
        demandId = getIntent().getStringExtra("uuid");
        orderNumber = getIntent().getStringExtra("orderNumber");
        reciveAccId = getIntent().getStringExtra("reciveAccId");
        money = getIntent().getDoubleExtra("money", 0.0);
        share = getIntent().getBooleanExtra("share", false);
        yunfeipayMoney.setText("￥" + Arith.resert(money));

        DebounceClick.onClick(yunfeipaySubmit, 1000, v -> {
            // Bank card chosen but no card loaded or picked: show a prompt and send nothing.
            if (yinhangkaRb.isChecked() && bankCardNow == null) {
                showDialog("请选择要支付的银行卡");
                return;
            }
            // Balance and member balance need the payment password, collected in PayDialog; the
            // other three methods go straight to getDindan with an empty password.
            if (yueRb.isChecked() || vipRb.isChecked()) {
                userResponse = SharedPrefsUtil.getUser(YunfeiPayActivity.this);
                if (userResponse.getPayPassword()) {
                    AccountCashCouponBO accountCashCouponBO1 = cashCouponBO;
                    // d is the amount shown in the dialog title, taken from money and the red
                    // packet when freeType is 1, otherwise from money and the coupon, and plain
                    // money when neither discount is set.
                    double d = 0.00;
                    if(accountCashCouponBO1!=null ||couponResponse!=null){
                       if(freeType==1){
                           d=Arith.jian(money,accountCashCouponBO1.getAmount().doubleValue());
                       }else{
                           d=Arith.jian(money,couponResponse.getAmount().doubleValue());
                       }
                    }else{
                        d=money;
                    }
                    // Payfinish hands the entered password to getDindan; onSucc closes the dialog,
                    // posts the refresh events, posts a share event when share is set, and
                    // finishes the activity.
                    payPassPopupWindow = new PayDialog(YunfeiPayActivity.this, "支付运费：¥" + d, new PayDialog.PayInterface() {
                        @Override
                        public void Payfinish(String passWord) {
                            getDindan(passWord);
                        }

                        @Override
                        public void onSucc() {
                            payPassPopupWindow.dismiss();
                            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            if (share) {
                                // The ShareEvent's first argument is 1 when FahuoInfoActivity is
                                // still open and 0 otherwise, with orderNumber as the second.
                                if (ActivityController.isExsitnActivity("FahuoInfoActivity"))
                                    EventBus.getDefault().post(new ShareEvent(1, orderNumber));
                                else
                                    EventBus.getDefault().post(new ShareEvent(0, orderNumber));
                            }
                            finish();
                        }
                    });
                    payPassPopupWindow.show();

                } else {
                    // No payment password yet: offer to open SetPassActivity, and the next submit
                    // reads the profile again to see the new password.
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先去设置密码")
                            .contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive((dialog1, which) -> {
                                dialog1.cancel();
                                startActivity(new Intent(YunfeiPayActivity.this, SetPassActivity.class));
                            })
                            .negativeText("取消")
                            .show();
                }
            } else {
                // Third-party and bank-card methods send no password, and the empty string also
                // makes getDindan show the loading view.
                getDindan("");
            }
        });
    }

    /**
     * Builds the freight payment order and posts it to cargoFreightPay. amount is always the full
     * money, and payAmount is money minus the discount. Example: money 300 with a 20.5 red packet
     * gives payAmount 279.5 and freeAmount 20.5; with a coupon of 30.8 the coupon branch uses its
     * integer part, giving payAmount 270 and freeAmount 30.
     */
    public void getDindan(String pass) {
        ApiRequest<PayOrderRequest> payrequest = new ApiRequest<>();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setFreeType(freeType);
        // No discount: freeAmount is 0, payAmount equals money, and no freeId is set.
        if(freeType==0){
            payOrderRequest.setFreeAmount( BigDecimal.valueOf(0));
            payOrderRequest.setPayAmount(BigDecimal.valueOf(money));
        }else if(freeType==1){
            payOrderRequest.setFreeId(cashCouponBO.getId());
            payOrderRequest.setPayAmount(BigDecimal.valueOf(money-cashCouponBO.getAmount().doubleValue()));
            payOrderRequest.setFreeAmount(BigDecimal.valueOf(cashCouponBO.getAmount().doubleValue()));
        }else{
            // The coupon id arrives as a string and is parsed to a long; a non-numeric id throws
            // NumberFormatException before any request is sent.
            payOrderRequest.setFreeId(Long.parseLong(couponResponse.getId()));
            payOrderRequest.setPayAmount(BigDecimal.valueOf(money-couponResponse.getAmount().intValue()));
            payOrderRequest.setFreeAmount(BigDecimal.valueOf(couponResponse.getAmount().intValue()));
        }
        payOrderRequest.setType(PayOrderTypeEnum.Cargo_Carriage.getCode());
        // payType follows the first checked button in the order Alipay, WeChat, bank card, member
        // balance; any other state, including no button checked, is sent as Balance.
        if(zhifubaoRb.isChecked())
            payOrderRequest.setPayType(PayTypeEnum.AliPay.getCode());
        else if(weixinRb.isChecked())
            payOrderRequest.setPayType(PayTypeEnum.WeiXin.getCode());
        else if(yinhangkaRb.isChecked()){
            payOrderRequest.setPayType(PayTypeEnum.LianLian.getCode());
            // Reached only after the submit guard, which stops the bank-card method while
            // bankCardNow is null.
            payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        }
        else if(vipRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.AgentBalance.getCode());
            // Password methods send the MD5Encoder hash of the entered password; the other
            // branches set no password.
            payOrderRequest.setPayPwd(MD5Encoder.MD5(pass));
        }
        else {
            payOrderRequest.setPayType(PayTypeEnum.Balance.getCode());
            payOrderRequest.setPayPwd(MD5Encoder.MD5(pass));
        }
        // sourceId is the demand uuid from the intent and targetId the receiving account, the same
        // id used for the coupon query.
        payOrderRequest.setSourceId(demandId);
        payOrderRequest.setTargetId(reciveAccId);
        payrequest.setData(payOrderRequest);
        // The loading view is shown when pass is empty, which covers the non-password methods,
        // since the password methods already show PayDialog; the reply is handled on the main
        // thread and the subscription is kept through addSubscribe.
        addSubscribe(getRequest(payrequest, "/api/pay/payOrder/cargoFreightPay").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            if (TextUtils.isEmpty(pass))
                showLoading();
        }).subscribe(s -> {
            dismissLoading();
            ApiResponse<Object> obj = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
            });
            // An empty message counts as success. The reply is routed by which button is checked
            // when it arrives, not when the order was sent.
            if (TextUtils.isEmpty(obj.getMessage())) {
                if (yinhangkaRb.isChecked()) {
                    // Bank card: the data is parsed into PayOrder, serialised again by BaseHelper
                    // and handed to MobileSecurePayer with mHandler and what 1, so the result
                    // arrives in handler case 1.
                    PayOrder payOrder = JSON.parseObject(obj.getData().toString(), PayOrder.class);
                    String json =  BaseHelper.toJSONString(payOrder);
                    MobileSecurePayer msp = new MobileSecurePayer();
                    msp.payAuth(json, mHandler, 1, this,false);
                } else if(zhifubaoRb.isChecked()){
                    // PayTask.pay blocks, so it runs on its own thread with backslashes stripped
                    // from the order string, and its result string is posted to mHandler as
                    // SDK_PAY_FLAG.
                    final Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(YunfeiPayActivity.this);
                        String result = alipay.pay(obj.getData().toString().replace("\\",""), true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else if(weixinRb.isChecked()){
                    // WeChat: the data is parsed into a PayReq whose appId is used to create and
                    // register the API before sending; this path posts nothing to mHandler, and a
                    // DemandPayEvent can feed its result back.
                    PayReq payReq = JSON.parseObject(obj.getData().toString(), PayReq.class);
                    IWXAPI api = WXAPIFactory.createWXAPI(this, payReq.appId);
                    api.registerApp(payReq.appId);
                    api.sendReq(payReq);
                } else
                    payPassPopupWindow.setSucc();
            } else {
                dismissLoading();
                // Server rejections go to the password dialog for the two password methods and to
                // a plain dialog for the others.
                if ((yueRb.isChecked() || vipRb.isChecked()))
                    payPassPopupWindow.setErrorText(obj.getMessage());
                else
                    showDialog(obj.getMessage());
            }
        }, e -> {
            // Transport or parse failures are reported the same way, with HttpUtils turning the
            // exception into text for the password dialog.
            e.printStackTrace();
            dismissLoading();
            if ((yueRb.isChecked() || vipRb.isChecked()))
                payPassPopupWindow.setErrorText(HttpUtils.getErrorText(e));
            else
                showDialog(e);
        }));
    }


    /**
     * Loads the account balance, then runs setCheckRb with the full money. Bankrequest follows on
     * both success and failure, so the card list is loaded after the balance has set the default
     * method; the loading view shown here is dismissed in Bankrequest.
     */
    public void request() {
        addSubscribe(getRequest(new ApiRequest<>(), "/api/pay/account/get").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            showLoading();
        }).subscribe(s -> {
            ApiResponse<AccountPayResponse> obj = JSON.parseObject(s, new TypeReference<ApiResponse<AccountPayResponse>>() {
            });
            if (TextUtils.isEmpty(obj.getMessage())) {
                accountCenter = obj.getData();
                yue = accountCenter.getCashAmount().doubleValue();
                setCheckRb(money);
            }
            Bankrequest();
        }, e -> {
            MyToast.toastShow("余额请求失败", this);
            e.printStackTrace();
            Bankrequest();
        }));
    }

    /**
     * Asks payableFreight how much of this freight the member balance can pay, sending the amount
     * and the demand uuid; request is started on both success and failure so the chain continues.
     */
    public void requestVipMoney() {
        ApiRequest<PayOrderRequest> payrequest = new ApiRequest<>();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setSourceId(demandId);
        payrequest.setData(payOrderRequest);
        addSubscribe(getRequest(payrequest, "/api/pay/payOrder/payableFreight").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            showLoading();
        }).subscribe(s -> {
            ApiResponse<Integer> obj = JSON.parseObject(s, new TypeReference<ApiResponse<Integer>>() {
            });
            if (TextUtils.isEmpty(obj.getMessage())) {
                // The Integer data is widened into vipMoney; a non-empty message leaves vipMoney
                // at its previous value.
                vipMoney = obj.getData();
            }
            request();
        }, e -> {
            request();
            e.printStackTrace();
        }));
    }

    /**
     * Loads the user's bank cards with useType 0 and sets the card row. With cards, the first
     * becomes bankCardNow and, unless a balance option is checked, the bank-card method; with no
     * cards or a server message the row reads "add new card" and WeChat becomes the default under
     * the same condition. Also rerun on AddCardEvent.
     */
    public void Bankrequest() {
        ApiRequest<BankCardRequest> apiRequest = new ApiRequest<>();
        BankCardRequest cardRequest = new BankCardRequest();
        cardRequest.setUseType(0);
        apiRequest.setData(cardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Ends the loading view started by request or requestVipMoney, which is why this
            // request does not show its own.
            dismissLoading();
            Log.i("hgj", "成功返回的数据");
            ApiResponse<List<BankCardResponse>> obj = JSON.parseObject(s, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
            });
            if (TextUtils.isEmpty(obj.getMessage())) {
                bankCards = obj.getData();
                if (bankCards.size() != 0) {
                    bankCardNow = bankCards.get(0);
                    setBankValue();
                    if (!yueRb.isChecked() && !vipRb.isChecked()) {
                        yueRb.setChecked(false);
                        yinhangkaRb.setChecked(true);
                        zhifubaoRb.setChecked(false);
                        vipRb.setChecked(false);
                        weixinRb.setChecked(false);
                    }
                } else {
                    bankname.setText("添加新卡支付");
                    bankicon.setImageResource(R.mipmap.pay_add);
                    // No card means no per-card limit to show.
                    limit.setVisibility(View.GONE);
                    if (!yueRb.isChecked() && !vipRb.isChecked()) {
                        yueRb.setChecked(false);
                        yinhangkaRb.setChecked(false);
                        zhifubaoRb.setChecked(false);
                        vipRb.setChecked(false);
                        weixinRb.setChecked(true);
                    }
                }
            } else {
                // On a server message the icon is hidden rather than swapped for the add-card
                // image used when the list is empty.
                bankname.setText("添加新卡支付");
                bankicon.setVisibility(View.GONE);
                if (!yueRb.isChecked() && !vipRb.isChecked()) {
                    yueRb.setChecked(false);
                    yinhangkaRb.setChecked(false);
                    zhifubaoRb.setChecked(false);
                    vipRb.setChecked(false);
                    weixinRb.setChecked(true);
                }
            }

        }, e -> {
            // On failure the label is changed but the checked method is left as setCheckRb set it.
            dismissLoading();
            bankname.setText("添加新卡支付");
            bankicon.setVisibility(View.GONE);
            e.printStackTrace();
            MyToast.toastShow("银行卡请求失败", this);
        }));
    }

    @Subscribe()
    public void change(AddCardEvent event) {
        Bankrequest();
    }
    @Subscribe()
    public void change(DemandPayEvent event) {
        if(event.type==0){
            return;
        }else{
            Message msg = new Message();
            msg.what = 112;
            StringBuffer sb = new StringBuffer();
            sb.append("resultStatus={").append(event.code+"};");
            sb.append("memo={").append("null};");
            sb.append("result={").append(event.code+"}");
            msg.obj = sb.toString();
            mHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

    /**
     * Lists one item per card, labelled with the bank name and the last four digits of the card
     * number (which must have at least four characters), then a final "add new card" item. Picking
     * that last item, whose index equals bankCards.size(), opens AddCardOne_Activity; any other
     * index selects that card and the bank-card method.
     */
    public void showSimpleList() {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
            dialog.cancel();
            if (index == bankCards.size()) {
                startActivity(new Intent(YunfeiPayActivity.this, AddCardOne_Activity.class));
            } else {
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                vipRb.setChecked(false);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                bankCardNow = bankCards.get(index);
                setBankValue();
            }
        });
        for (BankCardResponse bankCard : bankCards) {
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(bankCard.getBankName() + "（" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4, bankCard.getCardNumber().length()) + "）")
                    .icon(BankColor.getBankIcon(YunfeiPayActivity.this, bankCard.getBankType()))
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

    @BindView(R.id.bankicon)
    ImageView bankicon;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.limit)
    TextView limit;

    /**
     * Builds a label such as bank name, then credit card when cardType is "3" or debit card
     * otherwise, then the last four digits in brackets. The limit text shows the part before the
     * first "/", so a limit of 5000/20000 shows ￥5000, and an empty limit hides the text.
     */
    public void setBankValue() {
        StringBuffer txt = new StringBuffer(bankCardNow.getBankName() + "-");
        if (bankCardNow.getCardType().equals("3"))
            txt.append("信用卡");
        else
            txt.append("储蓄卡");
        StringBuffer sb = txt.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4, bankCardNow.getCardNumber().length()) + ")");
        bankname.setText(sb.toString());
        limit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bankCardNow.getLimit())) {
            limit.setText("该卡本次最多可支付￥" + bankCardNow.getLimit().split("/")[0]);
        } else {
            limit.setVisibility(View.GONE);
        }
        bankname.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(YunfeiPayActivity.this, bankCardNow.getBankType()));
    }

    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;
    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;
    @BindView(R.id.yue_rb)
    RadioButton yueRb;
    @BindView(R.id.yuetext)
    TextView yuetext;
    @BindView(R.id.yuetexttips)
    TextView yuetexttips;

    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;

    /**
     * Counts usable coupons and red packets for this payment. spendAmount is the integer part of
     * money, so 199.9 is sent as 199; the data is a JSON string whose accountCouponCount and
     * cashCouponCount fill the two counters and the summary label.
     */
    public void requestHongbao() {
        ApiRequest<CouponQueryRequest> apiRequest = new ApiRequest<>();
        CouponQueryRequest couponQueryRequest = new CouponQueryRequest();
        couponQueryRequest.setSpendAmount(new Double(money).intValue());
        couponQueryRequest.setCouponUserId(reciveAccId);
        apiRequest.setData(couponQueryRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/accountCoupon/countPayable").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            Log.i("hgj", s + "成功返回的数据");
            ApiResponse<String> obj = JSON.parseObject(s, new TypeReference<ApiResponse<String>>() {
            });
            if (TextUtils.isEmpty(obj.getMessage())) {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(obj.getData());
                youhuiCount = json.getInteger("accountCouponCount");
                hongbaoCount = json.getInteger("cashCouponCount");
                hongbaomonty.setText(getHongbaoCount(youhuiCount, hongbaoCount));
            }
        }, e -> {
            e.printStackTrace();
            // A failure only shows a toast; the counters stay 0 and the label keeps its layout
            // text.
            MyToast.toastShow("请求失败,请检查网络后重试", this);
        }));
    }

    @OnClick({R.id.back, R.id.bankrela, R.id.yue_rela, R.id.dingjing_hongbaorela,R.id.vip_rela,R.id.weixin_rela, R.id.zhifubao_rela, R.id.yinhangka_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bankrela:
                if (bankCards.size() > 0)
                    showSimpleList();
                else
                    startActivity(new Intent(this, AddCardOne_Activity.class));
                break;
            case R.id.yue_rela:
                yueRb.setChecked(true);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                vipRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.vip_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                vipRb.setChecked(true);
                weixinRb.setChecked(false);
                break;
            case R.id.yinhangka_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                vipRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.zhifubao_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(true);
                vipRb.setChecked(false);
                weixinRb.setChecked(false);
                break;
            case R.id.weixin_rela:
                yueRb.setChecked(false);
                yinhangkaRb.setChecked(false);
                zhifubaoRb.setChecked(false);
                vipRb.setChecked(false);
                weixinRb.setChecked(true);
                break;
            case R.id.dingjing_hongbaorela:
                Intent intent = new Intent(this, YouhuiAndHongbaoActivity.class);
                intent.putExtra("show", true);
                intent.putExtra("money", money);
                intent.putExtra("companyId", reciveAccId);
                intent.putExtra("youhuiCount", youhuiCount);
                intent.putExtra("hongbaoCount", hongbaoCount);
                startActivityForResult(intent, HONGBAO_CODE);
                break;
        }
    }

    /**
     * Request code for the coupon picker; onActivityResult acts on any RESULT_OK without comparing
     * the request code.
     */
    public static final int HONGBAO_CODE = 888;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            cashCouponBO = (AccountCashCouponBO)data.getSerializableExtra("hongbao");
             couponResponse = (AccountCouponResponse) data.getSerializableExtra("youhui");
            if (cashCouponBO!=null) {
                setCheckRb(money-cashCouponBO.getAmount());
                yunfeipayMoney.setText("￥" + Arith.jian(money,cashCouponBO.getAmount().doubleValue()));
                hongbaomonty.setText("-￥" + cashCouponBO.getAmount());
                couponResponse = null;
                freeType=1;
            } else if(couponResponse!=null){
                setCheckRb(money-couponResponse.getAmount().intValue());
                yunfeipayMoney.setText("￥" + Arith.jian(money,couponResponse.getAmount().intValue()));
                hongbaomonty.setText("-￥" + couponResponse.getAmount());
                cashCouponBO = null;
                freeType=2;
            }
        }
    }

    public String getHongbaoCount(int youhuiCount, int hongbaoCount) {
        // Shows "none available" when the sum is 0 and otherwise the total of usable coupons and
        // red packets, e.g. 2 and 1 give 3.
        int count = youhuiCount + hongbaoCount;
        if (count == 0)
            return "暂无满足条件优惠券和红包";
        else
            return "可用" + count + "个优惠券和红包";
    }

    /**
     * For each balance, shows "available" and enables the row when it covers the amount; otherwise
     * hides and unchecks its button, disables the row and shows "insufficient". Then picks a
     * default: member balance first, then personal balance, else bank card when bankCardNow is
     * set, else WeChat. Example: amount 200, vipMoney 0, yue 250 checks the balance option.
     */
    public void setCheckRb(Double money) {
        //会员余额
        if (vipMoney >= money) {
            viptext.setText("￥" + vipMoney + "可用");
            viptext.setVisibility(View.VISIBLE);
            viptips.setVisibility(View.GONE);
            vipRb.setVisibility(View.VISIBLE);
            vipRela.setEnabled(true);
        } else {
            viptext.setVisibility(View.GONE);
            viptips.setVisibility(View.VISIBLE);
            viptips.setText("余额不足(￥" + vipMoney + ")");
            vipRb.setChecked(false);
            vipRb.setVisibility(View.GONE);
            vipRela.setEnabled(false);
        }
        //个人余额
        if (yue >= money) {
            yuetext.setText("￥" + yue + "可用");
            yuetext.setVisibility(View.VISIBLE);
            yuetexttips.setVisibility(View.GONE);
            yueRb.setVisibility(View.VISIBLE);
            yueRela.setEnabled(true);
        } else {
            yuetext.setVisibility(View.GONE);
            yuetexttips.setVisibility(View.VISIBLE);
            yuetexttips.setText("余额不足(￥" + yue + ")");
            yueRb.setChecked(false);
            yueRb.setVisibility(View.GONE);
            yueRela.setEnabled(false);
        }
        //会员余额
        if (vipMoney >= money) {
            vipRb.setChecked(true);
            yueRb.setChecked(false);
            yinhangkaRb.setChecked(false);
            zhifubaoRb.setChecked(false);
            weixinRb.setChecked(false);
        } else if(yue>=money) {
            yueRb.setChecked(true);
            yinhangkaRb.setChecked(false);
            vipRb.setChecked(false);
            zhifubaoRb.setChecked(false);
            weixinRb.setChecked(false);
        } else {
            yueRb.setChecked(false);
            // In the request chain bankCardNow is still unset here, so WeChat is chosen and
            // Bankrequest later switches to a card if one exists.
            yinhangkaRb.setChecked(bankCardNow != null ? true : false);
            vipRb.setChecked(false);
            zhifubaoRb.setChecked(false);
            weixinRb.setChecked(bankCardNow != null ? false : true);
        }
    }


    /**
     * Shared by the Alipay thread and by DemandPayEvent, which posts the same literal 112.
     */
    public static final int SDK_PAY_FLAG = 112;
    /**
     * Built as a field on the main thread, so results posted from the Alipay thread and the
     * bank-card payer are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Bank-card payer result: the string is parsed to JSON and its ret_code
                    // chooses the branch.
                    JSONObject jsonResult = BaseHelper.string2JSON((String) msg.obj);
                    String retCode = jsonResult.optString("ret_code");
                    // Code 0000 shows a non-cancelable success dialog whose button posts the two
                    // refresh events and any share event, then finishes; this path posts no
                    // GerenEvent, unlike PayDialog's onSucc.
                    if ("0000".equals(retCode)) {
                        new MaterialDialog.Builder(YunfeiPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog1, which) -> {
                                    dialog1.cancel();
                                    EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                                    EventBus.getDefault().post(new FahuoItemEvent());
                                    if (share) {
                                        if (ActivityController.isExsitnActivity("FahuoInfoActivity"))
                                            EventBus.getDefault().post(new ShareEvent(1, orderNumber));
                                        else
                                            EventBus.getDefault().post(new ShareEvent(0, orderNumber));
                                    }
                                    finish();
                                })
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .show();
                    } else if ("2008".equals(retCode)) {
                        String result_pay = jsonResult.optString("result_pay");
                        if ("PROCESSING".equalsIgnoreCase(result_pay))
                            BaseHelper.showDialog(YunfeiPayActivity.this, "提示", jsonResult.optString("ret_msg") + "交易状态码：" + retCode + " 返回报文:" + (String) msg.obj, android.R.drawable.ic_dialog_alert);
                    } else
                        showDialog(jsonResult.optString("ret_msg"));
                    break;
                case SDK_PAY_FLAG: {
                    // PayResult splits the Alipay-style result string built by the Alipay thread
                    // or by the DemandPayEvent subscriber.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new MaterialDialog.Builder(YunfeiPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog1, which) -> {
                                    dialog1.cancel();
                                    EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                                    EventBus.getDefault().post(new FahuoItemEvent());
                                    if (share) {
                                        if (ActivityController.isExsitnActivity("FahuoInfoActivity"))
                                            EventBus.getDefault().post(new ShareEvent(1, orderNumber));
                                        else
                                            EventBus.getDefault().post(new ShareEvent(0, orderNumber));
                                    }
                                    finish();
                                })
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .show();
                    } else {
                        // “8000” 代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(YunfeiPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // Any status other than 9000 and 8000, including a missing one, is
                            // reported as a failed payment.
                            showDialog("支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }


    };

}
