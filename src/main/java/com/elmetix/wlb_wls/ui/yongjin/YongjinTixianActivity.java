/*
 * Screen for withdrawing commission to a bank card. On creation it reads system properties and the
 * withdrawable `sum` from the launching intent, installs a watcher that limits input and works out
 * the fee, and loads the user's bank cards. Submitting checks the amount, fee and card. It then
 * opens a `PayDialog`, whose password callback sends the withdrawal request. The request's outcome
 * is reported back to that dialog. On success the dialog's `onSucc` posts refresh events and
 * closes the screen. `bankCardNow`, `serviceMoney`, `sum` and `payPassPopupWindow` are shared
 * between these steps.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhanghuCenterEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class YongjinTixianActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tianxian_bankicon)
    ImageView tianxianBankicon;
    @BindView(R.id.tianxian_bankname)
    TextView tianxianBankname;
    @BindView(R.id.tianxian_limit)
    TextView tianxianLimit;
    @BindView(R.id.tianxian_have)
    LinearLayout tianxianHave;
    @BindView(R.id.tianxian_add)
    LinearLayout tianxianAdd;
    @BindView(R.id.tianxian_money)
    EditText tianxianMoney;
    @BindView(R.id.tianxian_all)
    TextView tianxianAll;
    @BindView(R.id.tianxian_shouxufei)
    TextView tianxianShouxufei;
    @BindView(R.id.tianxian_cha)
    ImageView tianxianCha;
    @BindView(R.id.tianxian_submit)
    Button tianxianSubmit;
    SystemPropertyResponse propertyResponse;

    PayDialog payPassPopupWindow;
    private Double MIN_MARK = 0d;
    private Double MAX_MARK = MIN_MARK;
    private List<BankCardResponse> bankCardList = new ArrayList<>();
    private BankCardResponse bankCardNow;
    /**
     * Last fee computed by the input watcher; submit adds it to the amount and passes it to the
     * pay dialog and request.
     */
    private Double serviceMoney = MIN_MARK;//手续费
    /**
     * Withdrawable total from the intent extra; the amount plus fee may not exceed it.
     */
    private double sum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxian);
        // Registration lets `change` receive AddCardEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Views are bound before `init` and `Bankrequest` touch them, and `init` sets up the
        // watcher before any text is entered.
        init();
        Bankrequest();
    }

    public void init() {
        propertyResponse = SharedPrefsUtil.getSystemPar(this);
        toolbarTitle.setText("佣金提现");
        // A missing extra gives 0.
        sum = getIntent().getDoubleExtra("sum", 0);
        // sum - sum/101 equals sum*100/101, the largest amount whose 1% fee still fits in sum,
        // e.g. sum 101 gives 100 with fee 1.
        MAX_MARK = sum - sum / 101;
        tianxianShouxufei.setText("可提现佣金" + sum + "元");
        setRegion(tianxianMoney);
    }


    @OnClick({R.id.left_back, R.id.tianxian_guize, R.id.tianxian_have, R.id.tianxian_add, R.id.tianxian_cha, R.id.tianxian_all, R.id.tianxian_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tianxian_guize:
                // The minimum shown comes from the system properties read in `init`.
                new MaterialDialog.Builder(this)
                        .title("手续费规则与额度")
                        .content("1.提现手续费1%(百分之一)\n" +
                                "2.最低" + Utils.getValue(propertyResponse.getCommissionWithdrawLimit()) + "元才可提现\n" +
                                "3.提现每张卡是固定额度：单笔20万、单日50万、单月100万，如果超过单日50万，单月100万额度，请换另一张卡继续提现\n" +
                                "4.一个工作日内到账，特殊情况2~5天到账")
                        .contentColorRes(R.color.black)
                        .negativeText("知道了")
                        .show();
                break;
            case R.id.tianxian_have://选择卡
                showSimpleList();
                break;
            case R.id.tianxian_add://添加卡
                // Opens card binding with usertype 1; a later AddCardEvent reloads the card list.
                Intent intent = new Intent(this, AddCardOne_Activity.class);
                intent.putExtra("usertype", 1);
                startActivity(intent);
                break;
            case R.id.tianxian_cha://清除
                // Clearing the text fires the watcher's empty branch first, so the next line
                // overwrites the label it sets.
                tianxianMoney.setText("");
                tianxianShouxufei.setText("可提现佣金" + sum + "元");
                tianxianShouxufei.setTextColor(ContextCompat.getColor(this, R.color.blacks));
                break;
            case R.id.tianxian_all://全部提现
                // Same formula as the max amount, rounded to two decimals, e.g. sum 50.5 gives
                // 50.0; the watcher then sets the fee to 0.5 because 50.0 + 0.5 reaches sum.
                String s = getDeicNumber(sum - sum / 101) + "";
                tianxianMoney.setText(s);
                // Keeps the cursor after the inserted text.
                tianxianMoney.setSelection(s.length());
                break;
            case R.id.tianxian_submit://提交

                String money = tianxianMoney.getText().toString();
                if (!TextUtils.isEmpty(money)) {
                    double d1 = Double.parseDouble(money);
                    // d is the total taken from the balance, amount plus fee, e.g. 100 + 1.0 =
                    // 101.0.
                    double d = Arith.add(d1, serviceMoney);
                    if (TextUtils.isEmpty(money)) {
                        showDialog("请填写提现金额");
                    } else {
                        // The minimum is checked against the total including the fee, not the bare
                        // amount.
                        if (d < propertyResponse.getCommissionWithdrawLimit().doubleValue()) {
                            showDialog("提现金额不能小于" + Utils.getValue(propertyResponse.getCommissionWithdrawLimit()) + "元");
                        } else {
                            if (d > sum) {
                                showDialog("提现金额不能超过可提现余额");
                            } else {
                                if (bankCardNow == null) {
                                    showDialog("请选择提现的银行卡");
                                } else {
                                    // The per-transaction cap of 200000 applies to the amount
                                    // without the fee.
                                    if (Double.parseDouble(money) > 200000) {
                                        showDialog("输入的金额已超过单笔提现额度");
                                    } else {
                                        //关闭软件盘
                                        InputMethodManager imm = (InputMethodManager) tianxianMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // Hides the keyboard so it does not cover the password
                                        // dialog.
                                        if (imm.isActive()) {
                                            imm.hideSoftInputFromWindow(tianxianMoney.getApplicationWindowToken(), 0);
                                        }
                                        //弹出输入密码框
                                        showPopwindow(getDeicNumber(d1), serviceMoney);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showDialog("请填写提现金额");
                }
                break;
        }
    }

    /**
     * Loads the user's cards. An empty message means success. A non-empty list shows the card row
     * and selects the first card, so a reload resets any earlier choice. An empty list, a message
     * or an error shows the add-card row instead.
     */
    public void Bankrequest() {
        addSubscribe(
                getRequest(new ApiRequest<>(), "/api/v1/bankCard/list")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                        .subscribe(r -> {
                            // Both the success and error branches dismiss the loading indicator
                            // before updating views.
                            dismissLoading();
                            Log.i("hgj", "成功返回的数据");
                            ApiResponse<List<BankCardResponse>> apiResponse = JSON.parseObject(r, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                            });
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                bankCardList = apiResponse.getData();
                                // With no cards, `bankCardNow` is left as it was.
                                if (bankCardList.size() != 0) {
                                    tianxianAdd.setVisibility(View.GONE);
                                    tianxianHave.setVisibility(View.VISIBLE);
                                    // Default selection is the first card returned.
                                    bankCardNow = bankCardList.get(0);
                                    setBankValue();
                                } else {
                                    tianxianAdd.setVisibility(View.VISIBLE);
                                    tianxianHave.setVisibility(View.GONE);
                                }
                            } else {
                                tianxianAdd.setVisibility(View.VISIBLE);
                                tianxianHave.setVisibility(View.GONE);
                            }
                        }, e -> {// 异常分支
                            dismissLoading();
                            e.printStackTrace();
                            MyToast.toastShow(e, YongjinTixianActivity.this);
                            tianxianAdd.setVisibility(View.VISIBLE);
                            tianxianHave.setVisibility(View.GONE);
                        }));
    }

    //设置银行显示样式
    public void setBankValue() {
        // Does nothing while no card is selected.
        if (bankCardNow != null) {
            int bankIcon = BankColor.getBankIcon(this, bankCardNow.getBankType());
            // The icon is only replaced when `BankColor` returns a nonzero resource id.
            if (bankIcon != 0) {
                tianxianBankicon.setImageResource(bankIcon);
            }
            // Whenever `getLimit` is non-empty the fixed 200,000 message is shown, whatever its
            // value.
            if (!TextUtils.isEmpty(bankCardNow.getLimit()))
                tianxianLimit.setText("该卡本次最多可提现￥20万");
            // Shows the bank name with the last four digits, e.g. a number ending 1234 gives
            // name（1234）; the number needs at least four characters.
            tianxianBankname.setText(bankCardNow.getBankName() + "（"
                    + bankCardNow.getCardNumber().substring(bankCardNow.getCardNumber().length() - 4, bankCardNow.getCardNumber().length())
                    + "）");
        }
    }

    //卡选择框
    public void showSimpleList() {
        // Items are added in bankCardList order plus one trailing entry, so index equals list
        // position and index == size means the bind-new-card entry.
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
            dialog.cancel();
            if (index == bankCardList.size()) {//绑定新卡
                Intent intent = new Intent(this, AddCardOne_Activity.class);
                intent.putExtra("usertype", 1);
                startActivity(intent);
            } else {
                bankCardNow = bankCardList.get(index);
                setBankValue();
            }
        });
        // Each card appears as bank name with last four digits and its bank icon.
        for (BankCardResponse b : bankCardList) {
            adapter.add(new MaterialSimpleListItem.Builder(this)
                    .content(b.getBankName() + "（"
                            + b.getCardNumber().substring(b.getCardNumber().length() - 4, b.getCardNumber().length())
                            + "）")
                    .icon(BankColor.getBankIcon(this, b.getBankType()))
                    .backgroundColor(Color.WHITE)
                    .build());
        }
        // Extra last entry that leads to card binding.
        adapter.add(new MaterialSimpleListItem.Builder(this)
                .content("绑定新卡")
                .icon(R.drawable.ic_content_add)
                .iconPaddingDp(8)
                .build());
        new MaterialDialog.Builder(this)
                .title("选择提现银行卡")
                .adapter(adapter, null)
                .show();
    }

    //添加卡成功后 
    @Subscribe
    public void change(AddCardEvent addCardEvent) {
        // Reloads the card list after a card is added, which reselects the first card.
        Bankrequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes pending requests and then the EventBus registration taken in onCreate.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    //动态设置输入框
    private void setRegion(final EditText et) {
        // Keeps the amount field to a plain decimal with at most two fraction digits and no
        // leading zero, and updates the fee label on every change.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断小数点后一定只输入两位数
                if (s.toString().contains(".") && (s.length() - 1 -
                        s.toString().indexOf(".")) > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    // setText re-enters this watcher; the truncated value in s is then checked by
                    // the rules below.
                    et.setText(s);
                    et.setSelection(s.length());
                }
                // 只输入小数点时，前面补0
                if (s.toString().trim().equals(".")) {
                    // A lone "." becomes "0." with the cursor after the dot.
                    s = "0" + s;
                    et.setText(s);
                    et.setSelection(2);
                }

                // 如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading 0 may only be followed by a dot, e.g. 05 is cut back to 0.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et.setText(s.subSequence(0, 1));
                        et.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unparsable text is treated as 0. In the over-limit and zero branches
                // `serviceMoney` keeps its previous value.
                if (!TextUtils.isEmpty((s.toString()))) {
                    tianxianCha.setVisibility(View.VISIBLE);
                    Double aDouble = 0d;
                    try {
                        aDouble = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        aDouble = 0d;
                    }
                    // An amount above sum turns the label the primary colour as a warning.
                    if (aDouble > sum) {
                        tianxianShouxufei.setText("金额已超过可提现金额");
                        tianxianShouxufei.setTextColor(ContextCompat.getColor(YongjinTixianActivity.this, R.color.colorPrimary));
                    } else if (aDouble == 0) {
                        tianxianShouxufei.setText("可用余额" + sum);
                        tianxianShouxufei.setTextColor(ContextCompat.getColor(YongjinTixianActivity.this, R.color.blacks));
                    } else {
                        //判断手续费
                        double v = getDeicNumber(aDouble + sum / 101);
                        if (v >= sum) {
                            serviceMoney = getDeicNumber(sum / 101);
                        } else {
                            serviceMoney = getDeicNumber(aDouble * 0.01);
                        }
                        tianxianShouxufei.setText("手续费" + getDeicNumber(serviceMoney) + "元");
                        tianxianShouxufei.setTextColor(ContextCompat.getColor(YongjinTixianActivity.this, R.color.blacks));
                    }
                } else {
                    // Empty input hides the clear button and restores the balance label.
                    tianxianCha.setVisibility(View.GONE);
                    tianxianShouxufei.setText("可用余额" + sum);
                    tianxianShouxufei.setTextColor(ContextCompat.getColor(YongjinTixianActivity.this, R.color.blacks));
                }
                return;
            }
        });
    }

    //设置处理保留两位小数
    public double getDeicNumber(double number) {
        // Rounds half-up to two decimals via BigDecimal.valueOf, which uses the double's shortest
        // decimal string, so 1.005 becomes 1.01.
        return BigDecimal.valueOf(number)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    public void showPopwindow(final double money, final double serviceMoney) {
        // Kept in a field so `getDindan`'s callbacks can report success or an error to the open
        // dialog.
        payPassPopupWindow = new PayDialog(YongjinTixianActivity.this, "提现：¥ " + money + ",手续费：¥ " + serviceMoney,
                new PayDialog.PayInterface() {
                    @Override
                    public void Payfinish(String payPass) {
                        // Called with the entered password; sends the withdrawal with the amount
                        // and fee shown in the dialog.
                        getDindan(payPass, money, serviceMoney);
                    }

                    @Override
                    public void onSucc() {
                        // After success, posts refresh events for other screens and closes this
                        // one.
                        payPassPopupWindow.dismiss();
                        EventBus.getDefault().post(new ZhanghuCenterEvent());
                        EventBus.getDefault().post(new GerenEvent());
                        finish();
                    }
                });
        payPassPopupWindow.show();
    }

    /**
     * Builds the withdrawal order from the amount, fee, the password passed through
     * `MD5Encoder.MD5` and the selected card's number. Submit only opens the dialog after checking
     * that a card is selected.
     */
    public void getDindan(String payPass, double money, double serviceMoney) {
        ApiRequest<PayOrderRequest> apiRequest = new ApiRequest<>();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setAmount(BigDecimal.valueOf(money));
        payOrderRequest.setTransferChargeAmount(BigDecimal.valueOf(serviceMoney));
        payOrderRequest.setPayPwd(MD5Encoder.MD5(payPass));
        payOrderRequest.setCardNumber(bankCardNow.getCardNumber());
        apiRequest.setData(payOrderRequest);
        addSubscribe(
                getRequest(apiRequest, "/api/pay/payOrder/withdrawCommissionPay")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((r) -> {
                            ApiResponse<Object> apiResponse = JSON.parseObject(r, new TypeReference<ApiResponse<Object>>() {
                            });
                            // An empty message means success; otherwise the server's message is
                            // shown in the pay dialog.
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                payPassPopupWindow.setSucc();
                            } else {
                                payPassPopupWindow.setErrorText(apiResponse.getMessage());
                            }
                        }, e -> {
                            e.printStackTrace();
                            // Network or parse failures are shown in the dialog as text from
                            // `HttpUtils.getErrorText`.
                            payPassPopupWindow.setErrorText(HttpUtils.getErrorText(e));
                        }));
    }

}
