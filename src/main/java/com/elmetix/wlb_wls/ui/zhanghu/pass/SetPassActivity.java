/*
 * Runs a two-page pager for a new pay password: setFirstPass stores the first page's entry and
 * switches pages, and confirmPass compares the second entry with it, so only a match is sent.
 * oldPass from the intent selects between the set and update endpoints and the first page's title.
 * A mismatch, a server message or an error calls restart, which empties both pages and returns to
 * the first. Success marks the saved user as having a pay password, posts the refresh events and
 * finishes.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhanghuCenterEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.NoScrollViewPager;
import com.lzy.okrx.RxAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sets the 6-digit pay password: typed on SetPassFragment, typed again on ConfimPassFragment, then
 * sent as MD5 (accountpay.setPwd, data {"payPwd"}). Started by CheckPassActivity with the checked
 * old password as extra "oldPass", it changes the password instead (accountpay.updPwd, data
 * {"oldPayPwd", "payPwd"}). On success the saved user has a pay password, and ZhanghuCenterEvent
 * and GerenEvent are posted.
 */
public class SetPassActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pass_viewpager)
    NoScrollViewPager passViewpager;

    private SetPassFragment setPassFragment;
    private ConfimPassFragment confimPassFragment;
    /** The old password when changing it; null when setting a first one. */
    private String oldPass;
    /** What was typed on the first page. */
    private String firstPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpass);
        ButterKnife.bind(this);
        initToolBar(toolbar);
        oldPass = getIntent().getStringExtra("oldPass");
        setPassFragment = SetPassFragment.newInstance();
        confimPassFragment = ConfimPassFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(setPassFragment);
        fragments.add(confimPassFragment);
        // Index 0 is the first entry and index 1 the confirmation, as showPage and
        // onBackPressedSupport assume.
        passViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        showPage(0);
    }

    private void showPage(int page) {
        // Pages change only through this method, without animation.
        passViewpager.setCurrentItem(page, false);
        if (page == 0) {
            toolbarTitle.setText(oldPass == null ? "设置支付密码" : "输入新的支付密码");
        } else {
            toolbarTitle.setText("再次输入支付密码");
        }
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        onBackPressedSupport();
    }

    /** On the second page back returns to the first one. */
    @Override
    public void onBackPressedSupport() {
        if (passViewpager.getCurrentItem() == 1) {
            restart();
        } else {
            finish();
        }
    }

    /** Both pages emptied, back to the first. */
    private void restart() {
        firstPass = null;
        setPassFragment.clearPassword();
        confimPassFragment.clearPassword();
        showPage(0);
    }

    /** SetPassFragment: the first entry. */
    public void setFirstPass(String password) {
        firstPass = password;
        showPage(1);
    }

    /** ConfimPassFragment: the second entry, which must equal the first. */
    public void confirmPass(String password) {
        // firstPass is null when the second page takes an entry with no first one stored, e.g.
        // after restart; the flow starts over instead of comparing.
        if (firstPass == null) {
            restart();
        } else if (!firstPass.equals(password)) {
            MyToast.toastShow("两次输入的密码不一致，请重新设置", this);
            restart();
        } else {
            request(password);
        }
    }

    public void request(String password) {
        ApiRequest<Map<String, String>> apiRequest = new ApiRequest<>();
        Map<String, String> data = new HashMap<>();
        data.put("payPwd", MD5Encoder.MD5(password));
        String url;
        // With no old password it is a first set; otherwise the old one goes along, hashed the
        // same way.
        if (oldPass == null) {
            url = "/api/pay/account/password/set";
        } else {
            data.put("oldPayPwd", MD5Encoder.MD5(oldPass));
            url = "/api/pay/account/password/update";
        }
        apiRequest.setData(data);
        addSubscribe(getRequest(apiRequest, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // The stored user is updated before the events go out.
                        UserResponse userResponse = SharedPrefsUtil.getUser(this);
                        userResponse.setPayPassword(true);
                        SharedPrefsUtil.setUser(this, userResponse);
                        EventBus.getDefault().post(new ZhanghuCenterEvent());
                        EventBus.getDefault().post(new GerenEvent());
                        MyToast.toastShow(oldPass == null ? "支付密码设置成功" : "支付密码修改成功", this);
                        finish();
                    } else {
                        showDialog(response.getMessage());
                        // Both pages are emptied, so the password must be entered and confirmed
                        // again.
                        restart();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                    restart();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
