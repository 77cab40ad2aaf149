/*
 * Checks the current pay password with the server before it may be changed. Each password the
 * PassView hands back goes to request, which sends its MD5. A response without a message opens
 * SetPassActivity carrying the typed password and closes this screen; otherwise the entry is
 * cleared and the reason shown.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.pay.PassView;
import com.lzy.okrx.RxAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Checks the current pay password (accountpay.validPwd, data {"payPwd"} as MD5) before it may be
 * changed; when it is right, SetPassActivity opens with it as extra "oldPass".
 */
public class CheckPassActivity extends BaseRxDetailActivity {
    @BindView(R.id.pass_pay)
    PassView passPay;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpass);
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarTitle.setText("验证原支付密码");
        ((TextView) findViewById(R.id.tv_wjzfmm)).setText("忘记支付密码？");
        // request receives each password the PassView hands back.
        passPay.setInputCallBack(this::request);
    }

    /** 忘记支付密码: only customer service can reset it. */
    @OnClick(R.id.tv_wjzfmm)
    public void onViewClicked(View view) {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("忘记支付密码请联系客服重置")
                .contentColorRes(R.color.black)
                .positiveText("联系客服")
                .onPositive((dialog, which) -> {
                    dialog.cancel();
                    callPhone(getResources().getString(R.string.comp_phone));
                })
                .negativeText("取消")
                .show();
    }

    /**
     * Loading shows on subscribe and hides in both outcomes. The plain password is passed on, not
     * its hash, because SetPassActivity hashes it itself as oldPayPwd.
     */
    public void request(String password) {
        ApiRequest<Map<String, String>> apiRequest = new ApiRequest<>();
        Map<String, String> data = new HashMap<>();
        data.put("payPwd", MD5Encoder.MD5(password));
        apiRequest.setData(data);
        addSubscribe(getRequest(apiRequest, "/api/pay/account/password/valid")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        Intent intent = new Intent(this, SetPassActivity.class);
                        intent.putExtra("oldPass", password);
                        startActivity(intent);
                        finish();
                    } else {
                        // Cleared so the password can be typed again at once.
                        passPay.clearPassword();
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    passPay.clearPassword();
                    showDialog(throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
