/*
 * Shows the member's deposit and lets them pay it or top it up. onCreate registers for EventBus
 * events, sets up the loading layout and calls request. request fetches the account detail, picks
 * one of three layouts from the deposit amount, and stores the amount in the deposit field for the
 * pay button. A BzjEvent runs request again behind a loading dialog, and onDestroy unregisters so
 * that no event reaches a finished activity.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.BzjEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 保证金页面
 */
public class BzjNewActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.baozhengjing_money)
    TextView baozhengjingMoney;
    @BindView(R.id.baozhengjing_btn)
    Button baozhengjingbtn;
    @BindView(R.id.baozhengjing_loading)
    LoadingLayout baozhengjingLoading;
    @BindView(R.id.baozhengjing_ishave_rela)
    RelativeLayout baozhengjingIshaveRela;
    @BindView(R.id.baozhengjing_nohave_rela)
    RelativeLayout baozhengjingNohaveRela;

    String memberId;
    /**
     * Last deposit read from the server; it is 0 when the server sent no amount or before the
     * first response. The pay button works out its amount from this value.
     */
    double deposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjing);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("保证金");
        toolbarBianji.setText("记录");
        // The record entry is hidden, so the history screen cannot be reached from this toolbar
        // while the entry stays gone.
        toolbarBianji.setVisibility(View.GONE);
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        baozhengjingLoading.setLoadingPage(R.layout.define_loading_page);
        baozhengjingLoading.setStatus(LoadingLayout.Loading);
        // Reload runs the same request again with the loading layout showing.
        baozhengjingLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                baozhengjingLoading.setStatus(LoadingLayout.Loading);
                request();

            }
        });


    }


    public void request() {
        ApiRequest accountRequest = new ApiRequest();
        accountRequest.setData(null);
        addSubscribe(getRequest(accountRequest, "/api/v1/account/detail").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String requestResult) {
                // Closes the dialog that change opens; the first load shows the loading layout
                // instead.
                dismissLoading();
                ApiResponse<UserDetailResponse> userDetailResponseApiResponse = JSON.parseObject(requestResult, new TypeReference<ApiResponse<UserDetailResponse>>() {
                });
                if (TextUtils.isEmpty(userDetailResponseApiResponse.getMessage())) {
                    baozhengjingLoading.setStatus(LoadingLayout.Success);
                    UserDetailResponse userDetailResponse = userDetailResponseApiResponse.getData();
                    // A missing amount counts as no deposit, so it takes the pay branch below.
                    if (userDetailResponse.getDepositAmount() == null) {
                        deposit = 0;
                    } else {
                        deposit = userDetailResponse.getDepositAmount().doubleValue();
                    }
                    // Three cases. 0 shows the empty layout and a pay button. A value below 1000,
                    // such as 300, shows "300.0" with a top-up button, because the double is
                    // turned into text with a decimal. 1000 or more shows the amount and hides the
                    // button.
                    if (deposit == 0) {
                        baozhengjingbtn.setText("立即缴纳保证金");
                        baozhengjingNohaveRela.setVisibility(View.VISIBLE);
                        baozhengjingbtn.setVisibility(View.VISIBLE);
                        baozhengjingIshaveRela.setVisibility(View.GONE);
                    } else if (deposit < 1000) {
                        baozhengjingbtn.setText("立即补交保证金");
                        baozhengjingbtn.setVisibility(View.VISIBLE);
                        baozhengjingMoney.setText(deposit + "");
                        baozhengjingNohaveRela.setVisibility(View.GONE);
                        baozhengjingIshaveRela.setVisibility(View.VISIBLE);
                    } else {
                        baozhengjingIshaveRela.setVisibility(View.VISIBLE);
                        baozhengjingMoney.setText(deposit + "");
                        baozhengjingbtn.setVisibility(View.GONE);
                        baozhengjingNohaveRela.setVisibility(View.GONE);
                    }

                } else {
                    // A server message is shown as a toast and the page switches to error, whose
                    // reload listener calls request again.
                    baozhengjingLoading.setStatus(LoadingLayout.Error);
                    MyToast.toastShow(userDetailResponseApiResponse.getMessage(), BzjNewActivity.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissLoading();
                baozhengjingLoading.setStatus(LoadingLayout.Error);
                MyToast.toastShow(throwable, BzjNewActivity.this);
                throwable.printStackTrace();
            }
        }));
    }

    @OnClick({R.id.toolbar_bianji, R.id.baozhengjing_btn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_bianji:
                startActivity(new Intent(BzjNewActivity.this, BzjItemActivity.class));
                break;
            case R.id.baozhengjing_btn:
                Intent intent = new Intent(this, BzjPayActivity.class);
                // Sends the amount still needed to reach 1000 as a double extra: a deposit of 0
                // sends 1000.0 and 300 sends 700.0. At 1000 or more the button is hidden, so it
                // cannot send that case.
                intent.putExtra("money", 1000 - deposit);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Reloads the deposit whenever a BzjEvent is posted. showLoading pairs with the dismissLoading
     * in both callbacks of request.
     */
    @Subscribe
    public void change(BzjEvent bzjEvent) {
        showLoading();
        request();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
