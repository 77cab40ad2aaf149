/*
 * Opens a recharge-records screen. onCreate sets the layout, binds views, then runs init and
 * request in that order. init titles the toolbar, reads the "payType" extra and the stored member
 * id, registers a custom loading page and switches the loading layout to its Loading status.
 * onDestroy calls unSubscribe after the base class teardown.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.ChongzhiAdapter;
import com.elmetix.wlb_wls.moudle.LaundryList;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ChongzhiItemActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    private ChongzhiAdapter adapter;
    private List<LaundryList> lstData = new ArrayList<>();
    /**
     * Starts at 1.
     */
    private int pageIndex = 1;

    private String memberId;
    private String paytype = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_jiaoyiitem);
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        // Replaces the "1" default; if the caller sends no "payType" extra, getStringExtra returns
        // null and paytype becomes null.
        paytype = getIntent().getStringExtra("payType");
        initToolBar(toolbar);
        toolbarTitle.setText("充值记录");
        // Reads the key "uuid" from the "login" preferences, using an empty string when nothing is
        // stored.
        memberId = SharedPrefsUtil.getValue(ChongzhiItemActivity.this, "login", "uuid", "");
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        // show the loading page
        loadinglayout.setStatus(LoadingLayout.Loading);

    }


    public void request() {

    }


    /**
     * The ViewBinding class calls this no-argument form on a toolbar_back tap, so the tapped view
     * is not passed in.
     */
    @OnClick(com.elmetix.wlb_wls.R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
