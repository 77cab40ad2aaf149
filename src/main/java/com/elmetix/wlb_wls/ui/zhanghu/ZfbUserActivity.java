/*
 * Lets the user bind or change an Alipay payee account. init reads the "update" flag and the
 * prefilled account and name from the Intent, and in update mode switches the title and button
 * text. Tapping the add button validates the name and account, then opens a PayFragment for the
 * payment password. When the password is entered, the fragment calls back onInputFinish, which
 * hands it to request.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.pay.PayFragment;
import com.elmetix.wlb_wls.util.view.pay.PayPwdView;

import java.util.regex.Pattern;

/**
 * 设置收款人
 */

public class ZfbUserActivity extends BaseRxDetailActivity implements PayPwdView.InputCallBack {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.setzfb_name)
    EditText setzfbName;
    @BindView(R.id.setzfb_value)
    EditText setzfbValue;
    @BindView(R.id.setzfb_add)
    Button setzfbAdd;

    private PayFragment payFragment;

    private String memberId;
    /**
     * True when the screen edits an existing account. A missing extra means false, which means a
     * new binding.
     */
    private boolean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setzfbuser);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("绑定支付宝账户");
        // 用户id
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        update = getIntent().getBooleanExtra("update", false);
        // The account field is prefilled in both modes, but the name is filled only in update
        // mode.
        setzfbValue.setText(getIntent().getStringExtra("alipayacc"));
        // 支付宝真实姓名
        String sname = getIntent().getStringExtra("aliPayAccName");
        if (update) {
            setzfbName.setText(sname);
            toolbarTitle.setText("修改支付宝账户");
            setzfbAdd.setText("确认修改");
        }
    }


    @OnClick({R.id.finish, R.id.setzfb_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.setzfb_add:
                // 支付宝真实姓名
                String sname = setzfbName.getText().toString();
                // 支付宝账户
                String svalue = setzfbValue.getText().toString();
                // matches() requires the whole input to fit: an optional leading 0, a two-digit
                // prefix from 13 to 19, then nine digits. For example, 13812345678 passes and
                // 12812345678 fails.
                Pattern patternPhone = Pattern.compile("0?(13|14|15|17|18|19|16)[0-9]{9}", Pattern.CASE_INSENSITIVE);
                //邮箱验证规则
                Pattern patternEmail = Pattern.compile("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}", Pattern.CASE_INSENSITIVE);
                // The checks run in order and stop at the first failure, so only one tip is shown.
                // The password dialog opens only when both fields are filled and the account
                // matches the phone or email pattern.
                if (TextUtils.isEmpty(sname)) {
                    ShowTips.showTips(R.mipmap.tips_warning, "请填写真实姓名", getApplicationContext());
                } else if (TextUtils.isEmpty(svalue)) {
                    ShowTips.showTips(R.mipmap.tips_warning, "请填写支付宝账户", getApplicationContext());
                } else if (!patternPhone.matcher(svalue).matches() && !patternEmail.matcher(svalue).matches()) {
                    ShowTips.showTips(R.mipmap.tips_warning, "账户格式不合法", getApplicationContext());
                } else {
                    payFragment = new PayFragment();
                    // This activity is the callback, so onInputFinish receives the password typed
                    // into the dialog.
                    payFragment.setPaySuccessCallBack(this);
                    payFragment.show(getSupportFragmentManager(), "Pay");
                }
                break;
        }
    }

    @Override
    public void onInputFinish(String pwd) {
        request(pwd);
    }

    public void request(String pwd) {

    }
}
