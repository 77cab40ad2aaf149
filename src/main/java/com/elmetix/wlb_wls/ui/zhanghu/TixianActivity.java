/*
 * Shows a withdrawal screen that moves money from the balance passed in the intent to an Alipay
 * account. init reads the member id, account and balance, and then attaches a text watcher to the
 * amount field. The watcher keeps the amount to two decimals and recomputes the fee. The fee is
 * 0.5% of the amount, clamped between 1 and 25. The upper limit is the balance minus the fee,
 * capped at 500000. A debounced submit checks that the amount is non-empty and above zero, then
 * opens a password dialog. Its onInputFinish callback builds a WithdrawCash from the current field
 * values and hashed password and hands it to request.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.WithdrawCash;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.view.DebounceClick;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.pay.PayFragment;
import com.elmetix.wlb_wls.util.view.pay.PayPwdView;

/**
 * 提现界面
 */
public class TixianActivity extends BaseRxDetailActivity implements PayPwdView.InputCallBack {
    @BindView (R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView (R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tixiantext)
    TextView tixiantext;
    @BindView (R.id.tixian_sum)
    TextView tixianSum;
    @BindView (R.id.tixian_money)
    EditText tixianMoney;
    @BindView (R.id.tixian_zfb)
    TextView tixianZfb;
    @BindView (R.id.tixian_shouxufei)
    TextView tixianShouxufei;
    @BindView (R.id.tixian_submit)
    Button tixianSubmit;
    /**
     * alipayacc and sums come from the launching intent; memberId is the stored login uuid and
     * becomes the request's account id.
     */
    private String alipayacc, memberId;
    private double sums;
    /**
     * MIN_MARK stays 0. MAX_MARK starts as the full balance and is lowered by afterTextChanged on
     * each edit.
     */
    private Double MIN_MARK = 0d;
    private Double MAX_MARK ;
    /**
     * Stays 0 until the first edit computes a fee, so it is sent as is only if no edit has run.
     */
    private Double serviceMoney = MIN_MARK;

    /**
     * A new instance is created on each valid submit; only the latest one is referenced.
     */
    PayFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        // Binding must follow setContentView and come before init, because init uses the bound
        // views right away.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化方法
     */
    public void init() {
        //获取用户id
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");

        initToolBar(toolbar);
        toolbarTitle.setText("提现");

        alipayacc = getIntent().getStringExtra("alipayacc");
        sums = getIntent().getDoubleExtra("sum", 0);
        // Before any typing, the limit is the whole balance; afterTextChanged then takes the fee
        // off it.
        MAX_MARK=getIntent().getDoubleExtra("sum", 0);
        tixianSum.setText("￥" + sums);
        tixianZfb.setText(alipayacc + "(支付宝)");
        setRegion(tixianMoney);
        // Clicks within 1000 ms of a previous one are dropped, so one tap cannot open two password
        // dialogs.
        DebounceClick.onClick(tixianSubmit, 1000L, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ts = tixianMoney.getText().toString();

                if (TextUtils.isEmpty(ts)) {
                    ShowTips.showTips(R.mipmap.tips_warning, "请填写提现金额", getApplicationContext());
                    return;
                } else {
                    // Only zero and negative amounts are rejected here; the upper bound is
                    // enforced by the text watcher, not at submit.
                    if (Double.parseDouble(ts) <= 0) {
                        ShowTips.showTips(R.mipmap.tips_warning, "提现金额不能为0", getApplicationContext());
                        return;
                    }
                }

                //显示输入支付密码
                Bundle bundle = new Bundle();
                bundle.putString("extra_content", "提现：¥ " + ts);
                fragment = new PayFragment();
                fragment.setArguments(bundle);
                // This activity receives the entered password through onInputFinish.
                fragment.setPaySuccessCallBack(TixianActivity.this);
                fragment.show(getSupportFragmentManager(), "Pay");

            }
        });

    }

    /**
     * Only the back view is bound to this handler, and it closes the screen.
     */
    @OnClick (R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //设置金额区间
    private void setRegion(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps to MAX_MARK only when the change starts past the first two characters;
                // going below MIN_MARK changes only the local s and not the field.
                if (start > 1 && MIN_MARK != -1 && MAX_MARK != -1) {
                    double var = Double.parseDouble(s.toString());
                    if (var > MAX_MARK) {
                        s = String.valueOf(MAX_MARK);
                        // setText re-enters this watcher with the clamped text, which then runs
                        // the checks below again.
                        editText.setText(s);
                    } else if (var < MIN_MARK) {
                        s = String.valueOf(MIN_MARK);
                    }
                }
                // Cuts the amount to two decimals, for example 12.345 has 3 digits after the dot
                // at index 2, so it becomes 12.34.
                if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
                //只输入小数点时在前面补 0
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone dot becomes 0., with the cursor placed after it.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                //如果第二位不是 .
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero not followed by a dot collapses to just 0, for example 05
                    // becomes 0.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recomputes the fee from the full text after each change.
                if (s != null && !s.equals("") && MIN_MARK != -1 && MAX_MARK != -1) {
                    Double str = 0.0;
                    try {
                        str = Double.parseDouble(s.toString());
                        // The fee is 0.5% clamped to between 1 and 25, for example 1000 gives 5.0,
                        // 100 gives 0.5 which rises to 1.0, and 10000 gives 50 which drops to
                        // 25.0.
                        if (str*0.005 > 25) {
                            serviceMoney = 25.0;
                        } else {
                            if(str*0.005 < 1){
                                serviceMoney=1.0;
                            }else {
                                serviceMoney = str * 0.005;
                            }
                        }
                    } catch (NumberFormatException e) {
                        // If the text does not parse, str is 0 and serviceMoney keeps its previous
                        // value.
                        str = 0.0;
                    }
                    // The fee must come out of the balance, for example a balance of 3000 and an
                    // amount of 1000 give a limit of 2995.0, capped at 500000.
                    MAX_MARK=sums-serviceMoney;
                    if(MAX_MARK>500000){
                        MAX_MARK=500000.0;
                    }
                    if (str > MAX_MARK) {
                        editText.setText(String.valueOf(MAX_MARK));
                    }
                    // Shows the fee formatted by the shared decimal format even when the amount
                    // was just clamped.
                    tixianShouxufei.setText(Utils.getDecimalFormat().format(serviceMoney) + "");

                }


            }
        });
    }

    @Override
    public void onInputFinish(String pwd) {

        // The amount is read again from the field at password time, so it reflects any clamping
        // the watcher applied after submit.
        WithdrawCash withdrawCash=new WithdrawCash();
        withdrawCash.setAccountUid(memberId);
        withdrawCash.setMoney(Double.parseDouble(tixianMoney.getText().toString()));
        withdrawCash.setType("1");
        withdrawCash.setWithdrawCashTo(alipayacc);
        withdrawCash.setServiceMoney(serviceMoney);
        // Only the MD5 hash of the entered password is put in the request, not the raw text.
        withdrawCash.setAliPayPass(MD5Encoder.MD5(pwd));
        request(withdrawCash);
    }

    /**
     * 请求提现接口
     */
    public void request(WithdrawCash withdrawCash){

    }
}
