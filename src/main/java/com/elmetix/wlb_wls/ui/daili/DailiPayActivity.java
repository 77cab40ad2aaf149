/*
 * Collects a fixed fee (money, preset to 3000.00 and locked in the input) from the account
 * balance, Alipay, WeChat Pay or a saved bank card. onCreate binds views, registers on EventBus,
 * then init wires the debounced pay button while request loads the cash balance, and its success
 * callback chains into Bankrequest to load saved cards; each response re-picks which radio button
 * is checked. getDindan posts a pay order whose payType follows the checked radio button, then
 * hands the returned data to the matching SDK. Bank-card and Alipay results come back through
 * mHandler, and a DemandPayEvent with a nonzero type is replayed there as an Alipay-format result.
 */
package com.elmetix.wlb_wls.ui.daili;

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
import com.elmetix.wlb_wls.event.GerenEvent;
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
import com.elmetix.wlb_wls.util.ActivityController;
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

public class DailiPayActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.montyinPut)
    MyEditText montyinPut;
    @BindView(R.id.zhifubao_rb)
    RadioButton zhifubaoRb;
    @BindView(R.id.weixin_rb)
    RadioButton weixinRb;
    @BindView(R.id.money_sub)
    Button moneySub;
    @BindView(R.id.bank_icon)
    ImageView bankicon;
    @BindView(R.id.bank_name)
    TextView bankname;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.yinhangka_rb)
    RadioButton yinhangkaRb;
    @BindView(R.id.yue_rb)
    RadioButton yueRb;
    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;
    @BindView(R.id.yuetext)
    TextView yuetext;
    @BindView(R.id.yuetexttips)
    TextView yuetexttips;
    /**
     * Card used for bank-card payment; set to the first listed card by Bankrequest or to the
     * picked card in showSimpleList, and read by getDindan and setBankValue.
     */
    private BankCardResponse bankCardNow;

    /**
     * Cash balance as a double, taken from accountCenter.getCashAmount(); compared with money to
     * decide whether the balance option is offered at all.
     */
    private Double yue;

    private AccountPayResponse accountCenter;

    /**
     * Fee amount, shown in the locked input, sent as both amount and payAmount, and shown in the
     * password dialog title.
     */
    private Double money = 3000.00;

    private UserResponse userResponse;

    /**
     * Handler message code for Alipay-format result strings; kept apart from code 1, which carries
     * bank-card results.
     */
    public static final int SDK_PAY_FLAG = 0x77;

    /**
     * Created only on the balance path when a pay password exists; getDindan's balance callbacks
     * call setSucc or setErrorText on it.
     */
    PayDialog payPassPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        // Views must be bound before init and request touch them, and registration happens before
        // any request so AddCardEvent and DemandPayEvent reach this screen; onDestroy undoes it.
        setContentView(R.layout.activity_baozhengjingpay);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        request();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("缴纳会员费");
        // String concatenation of the double gives "3000.0", which validate then parses as
        // positive and so enables the pay button.
        montyinPut.setText(money + "");
        montyinPut.setEnabled(false);
        // Runs once only; the input is disabled just above, so the amount and button state never
        // change afterwards.
        validate();
        //点击支付
        DebounceClick.onClick(moneySub, 1000, v -> {
            // Bank card chosen but no card loaded (empty list or failed load): the user is
            // prompted instead of sending an order without a card number.
            if (yinhangkaRb.isChecked() && bankCardNow == null) {
                showDialog("请选择要支付的银行卡");
                return;
            } else if (yueRb.isChecked()) {
                // The user is re-read here rather than reusing init's copy, so a password set in
                // SetPassActivity after this screen opened is seen.
                userResponse = SharedPrefsUtil.getUser(DailiPayActivity.this);
                if (userResponse.getPayPassword()) {
                    // The dialog passes the typed password to getDindan through Payfinish; onSucc
                    // closes it, finishes the applying screen, notifies listeners with GerenEvent
                    // and moves on to DailiActivity.
                    payPassPopupWindow = new PayDialog(DailiPayActivity.this, "支付金额：¥" + money, new PayDialog.PayInterface() {
                        @Override
                        public void Payfinish(String s) {
                            getDindan(s);
                        }

                        @Override
                        public void onSucc() {
                            payPassPopupWindow.dismiss();
                            ActivityController.finishActivity("ShenqingDailiInfoActivity");
                            EventBus.getDefault().post(new GerenEvent());
                            Intent intent = new Intent(DailiPayActivity.this,DailiActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    payPassPopupWindow.show();
                } else {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先去设置密码")
                            .contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                startActivity(new Intent(DailiPayActivity.this, SetPassActivity.class));
                            })

                            .negativeText("取消")
                            .show();
                }
            } else {
                // Alipay, WeChat and bank card with a selected card go straight to ordering with
                // an empty password; the empty password also tells getDindan to show the loading
                // spinner.
                getDindan("");
            }
        });
    }

    @OnClick({R.id.tool_back, R.id.bankrela, R.id.yue_rela, R.id.zhifubao_rela, R.id.weixin_rela, R.id.yinhangka_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.bankrela:
                // bankCards starts empty, so before the card list loads, or when it is empty,
                // tapping the card row opens the add-card screen instead of the picker.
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

    /**
     * Loads the account balance with the loading spinner shown on subscribe; the success path does
     * not dismiss it here, Bankrequest's callback does.
     */
    public void request() {
        addSubscribe(getRequest(new ApiRequest<String>(), "/api/pay/account/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    ApiResponse <AccountPayResponse>response = JSON.parseObject(s, new TypeReference<ApiResponse<AccountPayResponse>>() {
                    });
                    // An empty message marks success throughout this screen; with a message the
                    // balance UI is left untouched but cards are still loaded.
                    if(TextUtils.isEmpty(response.getMessage())){
                        accountCenter = response.getData();
                        yue = accountCenter.getCashAmount().doubleValue();
                        // With yue 5000.0 against money 3000.0 the balance row shows "￥5000.0可用"
                        // and is preselected; with yue 100.0 the radio is hidden, the row
                        // disabled, and the tip reads "余额不足(￥100.0)".
                        if(yue >= money){
                            yuetext.setText("￥" + yue + "可用");
                            yuetext.setVisibility(View.VISIBLE);
                            yuetexttips.setVisibility(View.GONE);
                            yueRb.setChecked(true);
                            yinhangkaRb.setChecked(false);
                            zhifubaoRb.setChecked(false);
                            weixinRb.setChecked(false);
                        }else{
                            yueRb.setChecked(false);
                            yueRb.setVisibility(View.GONE);
                            yueRela.setEnabled(false);
                            yuetext.setVisibility(View.GONE);
                            yuetexttips.setVisibility(View.VISIBLE);
                            yuetexttips.setText("余额不足("+"￥" + yue + ")");
                        }
                    }
                    // Cards load only after the balance answer, so Bankrequest can see whether
                    // balance was preselected and avoid overriding it; on a network error here
                    // cards are never loaded.
                    Bankrequest();
                }, e -> {
                    dismissLoading();
                    MyToast.toastShow("余额请求失败", this);
                    e.printStackTrace();
                }));
    }


    /**
     * Enables the pay button only for a non-empty amount above zero.
     */
    public void validate() {
        String money = montyinPut.getText().toString();
        if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
            moneySub.setEnabled(false);
        } else {
            moneySub.setEnabled(true);
        }
    }

    /**
     * Builds one agent-fee order; payType is picked by checking Alipay, WeChat, bank card and then
     * falling back to balance, and only bank card adds a card number while only balance adds the
     * MD5 of the password.
     */
    public void getDindan(String password) {

        ApiRequest<PayOrderRequest> apiRequest = new ApiRequest<>();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setPayAmount(BigDecimal.valueOf(money));
        payOrderRequest.setType(PayOrderTypeEnum.Agent_Fee_Pay.getCode());
        if (zhifubaoRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.AliPay.getCode());
        } else if (weixinRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.WeiXin.getCode());
        } else if (yinhangkaRb.isChecked()) {
            payOrderRequest.setPayType(PayTypeEnum.LianLian.getCode());
            payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        } else {
            payOrderRequest.setPayType(PayTypeEnum.Balance.getCode());
            payOrderRequest.setPayPwd(MD5Encoder.MD5(password));
        }
        apiRequest.setData(payOrderRequest);

        addSubscribe(getRequest(apiRequest, "/api/pay/payOrder/agentFeePay")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // A non-empty password means the balance path, where the password dialog is
                    // already on screen, so no extra spinner is shown.
                    if (TextUtils.isEmpty(password)) {
                        showLoading();
                    }
                })
                .subscribe(apiPackage -> {
                    dismissLoading();
                    ApiResponse<Object> response =  JSON.parseObject(apiPackage, new TypeReference<ApiResponse<Object>>() {});
                    if(TextUtils.isEmpty(response.getMessage())){
                        //判断是否是银行卡支付，如果是。那就是走连连
                        if (yinhangkaRb.isChecked()) {
                            PayOrder payOrder = JSON.parseObject(response.getData().toString(), PayOrder.class);
                            String payInfo = BaseHelper.toJSONString(payOrder);
                            new MobileSecurePayer().payAuth(payInfo, mHandler, 1, this,false);
                        } else if (zhifubaoRb.isChecked()) {
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread and hands its result string to mHandler as SDK_PAY_FLAG.
                            Runnable payRunnable = () -> {
                                // 调起支付宝支付，结果交给 mHandler 处理
                                PayTask alipay = new PayTask(this);
                                String payInfo = response.getData().toString();
                                // Backslashes are stripped from the order string before it is
                                // given to PayTask.
                                payInfo = payInfo.replace("\\", "");
                                String result = alipay.pay(payInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            new Thread(payRunnable).start();
                        } else if (weixinRb.isChecked()) {
                            //微信支付
                            PayReq req = JSON.parseObject(response.getData().toString(), PayReq.class);
                            // The API instance is created and registered with the appId carried in
                            // the server's PayReq before the request is sent, so the request goes
                            // out under that app id.
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, req.appId);
                            msgApi.registerApp(req.appId);
                            msgApi.sendReq(req);
                        } else{
                            // Balance: the server has already charged the account, so the dialog
                            // is told the payment succeeded.
                            payPassPopupWindow.setSucc();
                        }
                    }else{
                        dismissLoading();
                        // Balance errors go into the password dialog so the user can retry there;
                        // other methods show a separate dialog.
                        if(yueRb.isChecked()){
                            payPassPopupWindow.setErrorText(response.getMessage());
                        }else{
                            showDialog(response.getMessage());
                        }
                    }
                }, e -> {
                    dismissLoading();
                    if(yueRb.isChecked()){
                        payPassPopupWindow.setErrorText(HttpUtils.getErrorText(e));
                    }else{
                        showDialog(e);
                    }
                }));
    }

    @Subscribe
    public void change(AddCardEvent addCardEvent) {
        //更新当前银行卡列表
        Bankrequest();
    }

    @Subscribe
    public void change(DemandPayEvent demandPayEvent) {
        if(demandPayEvent.type != 0){
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = new StringBuffer().append("resultStatus={").append( demandPayEvent.code + "};").append("memo={").append("null};").append("result={").append( demandPayEvent.code + "}").toString();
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
     * Created with the activity on the main thread, so results sent from the Alipay worker thread
     * are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 连连支付结果
                case 1: {

                    // Code 1 carries the bank-card payer's result string, read as JSON for
                    // ret_code, ret_msg and result_pay.
                    JSONObject jsonObject = BaseHelper.string2JSON((String) msg.obj);
                    String retCode = jsonObject.optString("ret_code");
                    // "0000" is treated as success; the dialog cannot be cancelled, so only its
                    // button leads away, to the same exit as the balance path.
                    if ("0000".equals(retCode)) {
                        new MaterialDialog.Builder(DailiPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    ActivityController.finishActivity("ShenqingDailiInfoActivity");
                                    EventBus.getDefault().post(new GerenEvent());
                                    Intent intent = new Intent(DailiPayActivity.this,DailiActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();
                    } else if ("2008".equals(retCode)) {
                        // For "2008" a dialog appears only when result_pay is PROCESSING, showing
                        // ret_msg, the code and the raw reply; any other result_pay shows nothing.
                        String result_pay = jsonObject.optString("result_pay");
                        if ("PROCESSING".equalsIgnoreCase(result_pay)) {
                            BaseHelper.showDialog(DailiPayActivity.this, "提示", jsonObject.optString("ret_msg") + "交易状态码：" + retCode + " " + "返回报文:" + (String) msg.obj, android.R.drawable.ic_dialog_alert);
                        }
                    } else {
                        // Any other return code shows the payer's ret_msg and leaves the user on
                        // this screen.
                        showDialog(jsonObject.optString("ret_msg"));
                    }
                }
                break;
                case SDK_PAY_FLAG: {
                    // Parses the key={value} string, whether it came from PayTask or was built
                    // from a DemandPayEvent.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new MaterialDialog.Builder(DailiPayActivity.this)
                                .title("温馨提示")
                                .content("支付成功")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    ActivityController.finishActivity("ShenqingDailiInfoActivity");
                                    EventBus.getDefault().post(new GerenEvent());
                                    Intent intent = new Intent(DailiPayActivity.this,DailiActivity.class);
                                    startActivity(intent);
                                    finish();
                                }).cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Pending confirmation only shows a toast; the screen stays open and
                            // no success path runs.
                            Toast.makeText(DailiPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showDialog("支付失败");
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }

    };

    /**
     * Lists one item per loaded card plus a final add-card item; with two cards, indices 0 and 1
     * pick a card and index 2, equal to bankCards.size(), opens the add-card screen.
     */
    public void showSimpleList() {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
            dialog.cancel();
            if (index == bankCards.size()) {
                startActivity(new Intent(DailiPayActivity.this, AddCardOne_Activity.class));
            } else {
                yinhangkaRb.setChecked(true);
                zhifubaoRb.setChecked(false);
                weixinRb.setChecked(false);
                yueRb.setChecked(false);
                bankCardNow = bankCards.get(index);
                setBankValue();
            }
        });
        for (BankCardResponse bankCard : bankCards) {
            // Label is the bank name plus the last four digits, so a card ending in 1234 shows as
            // name（1234）.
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
        // Picking a card also switches the method to bank card and refreshes the row through
        // setBankValue.
        new MaterialDialog.Builder(this)
                .title("选择银行卡")
                .adapter(adapter, null)
                .show();
    }

    //银行卡列表
    List<BankCardResponse> bankCards = new ArrayList<>();

    /**
     * Lists cards with useType 0; it also dismisses the spinner started in request.
     */
    public void Bankrequest() {
        ApiRequest<BankCardRequest> apiRequest = new ApiRequest<>();
        BankCardRequest bankCardRequest = new BankCardRequest();
        bankCardRequest.setUseType(0);
        apiRequest.setData(bankCardRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("hgj", "成功返回的数据");
                    ApiResponse<List<BankCardResponse>> response =  JSON.parseObject(s, new TypeReference<ApiResponse<List<BankCardResponse>>>() {});
                    if(TextUtils.isEmpty(response.getMessage())){
                        // The whole list is replaced by the server's list, so the picker and
                        // bankCards.size() checks reflect the latest load.
                        bankCards = response.getData();
                        // With cards present, the first becomes the default, and bank card is
                        // selected only if balance was not already chosen by request.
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
                            // No cards: the row becomes an add-card entry and, unless balance is
                            // selected, WeChat is selected instead.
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
                    }else{
                        // A server message gets the same fallback, but the icon is hidden rather
                        // than replaced.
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
                    // On a failed load the row shows the add-card label with no icon; the checked
                    // method is left as it was.
                    dismissLoading();
                    bankname.setText("添加新卡支付");
                    bankicon.setVisibility(View.GONE);
                    e.printStackTrace();
                    MyToast.toastShow("银行卡请求失败", this);
                }));
    }


    /**
     * Builds the row label as bank name, card kind and last four digits; a cardType of 0 gives 储蓄卡
     * and any other value 信用卡, so a card ending 5678 with type 0 shows name-储蓄卡(5678).
     */
    public void setBankValue() {
        StringBuffer stringBuffer = new StringBuffer(bankCardNow.getBankName() + "-");
        if (bankCardNow.getCardType() != 0) {
            stringBuffer.append("信用卡");
        } else {
            stringBuffer.append("储蓄卡");
        }
        stringBuffer.append("(" + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4) + ")");
        bankname.setText(stringBuffer.toString());
        // The icon may have been hidden by a failed or empty load, so it is made visible again
        // before the bank icon is set.
        bankicon.setVisibility(View.VISIBLE);
        bankicon.setImageResource(BankColor.getBankIcon(this, bankCardNow.getBankType()));
    }
}
