/*
 * Opens the freight record list screen. onCreate inflates the layout, binds the views, runs init
 * and then request. init titles the toolbar, reads the logged-in member id from shared preferences
 * and puts the loading layout into its loading state.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.XiaofeiItemAdapter;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class YunfeiItemActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;

    private XiaofeiItemAdapter adapter;

    private List<XiaofeiBean> Data = new ArrayList<>();
    private String memberId;
    private int PageNo = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_jiaoyiitem);
        ButterKnife.bind(this);
        // init must run before request because it sets memberId and the loading state.
        init();
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("运费记录");
        // Reads "uuid" from the "login" preferences. When no id is stored, memberId is the empty
        // string.
        memberId = SharedPrefsUtil.getValue(YunfeiItemActivity.this, "login", "uuid", "");
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        // show the loading page
        loadinglayout.setStatus(LoadingLayout.Loading);
    }

    @OnClick(com.elmetix.wlb_wls.R.id.finish)
    public void onViewClicked() {
        finish();
    }


    public void request() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
