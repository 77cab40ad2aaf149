/*
 * Screen for a withdrawal record list. onCreate inflates the layout and binds the views, then
 * calls init, which sets up the toolbar, reads the logged-in member id from preferences and puts
 * the loading layout into its loading state. After init, onCreate calls request. The back image
 * finishes the activity, and onDestroy releases subscriptions through unSubscribe.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.TixianAdapter;
import com.elmetix.wlb_wls.moudle.WithdrawCash;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class TixianItemActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    private String memberId;
    private List<WithdrawCash> Data = new ArrayList<>();
    private TixianAdapter adapter;
    /**
     * Page counter for list requests, starting at page 1.
     */
    private int PageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_jiaoyiitem);
        // Binding must follow setContentView so that the annotated fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("提现记录");
        // Falls back to an empty string when no uuid is stored under the login preferences.
        memberId=SharedPrefsUtil.getValue(this,"login","uuid","");
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        loadinglayout.setStatus(LoadingLayout.Loading);
    }

    @OnClick(com.elmetix.wlb_wls.R.id.toolbar_backImg)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy, so subscriptions are released as the last step of
        // teardown.
        unSubscribe();

    }

    public void request() {

    }

}
