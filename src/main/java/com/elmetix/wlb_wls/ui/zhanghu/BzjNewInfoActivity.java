/*
 * Shows an HTML page bundled in the app's assets inside an embedded AgentWeb view placed in
 * zhuanxianinfoLinear. onCreate sets up the loading layout and starts the web view on the asset
 * path. init then sets the title and moves the loading layout straight to success, without waiting
 * for the page to load. The activity's pause, resume and destroy are passed on to the web view's
 * lifecycle so it follows the screen.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.AccountCenter;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class BzjNewInfoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_rightimage)
    ImageView toolbarRightimage;
    @BindView(com.elmetix.wlb_wls.R.id.zhuanxianinfo_linear)
    LinearLayout zhuanxianinfoLinear;
    @BindView(com.elmetix.wlb_wls.R.id.zhuanxianinfo_loading)
    LoadingLayout zhuanxianinfoLoading;


    protected AgentWeb mAgentWeb;
    /**
     * Asset path loaded once in onCreate; no other path is loaded.
     */
    String HttpfilePath = "file:///android_asset/bond_article.html";
    String memberId;
    private AccountCenter accountCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_zhuanxianinfo_web);
        ButterKnife.bind(this);
        zhuanxianinfoLoading.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        zhuanxianinfoLoading.setStatus(LoadingLayout.Loading);

        // The web view fills the linear layout and draws a progress bar in the primary color with
        // a height of 2, and strict security checking is turned on.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(zhuanxianinfoLinear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.colorPrimary), 2)//设置进度条颜色与高度
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(HttpfilePath);
        init();
    }

    public void init() {
        toolbarTitle.setText("特权详情");

        zhuanxianinfoLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                zhuanxianinfoLoading.setStatus(LoadingLayout.Loading);
            }
        });
        zhuanxianinfoLoading.setStatus(LoadingLayout.Success);

    }


    @OnClick({com.elmetix.wlb_wls.R.id.back})
    public void onViewClicked(View view) {
        // Only the back id is handled, and it closes the screen.
        switch (view.getId()){
            case com.elmetix.wlb_wls.R.id.back:
                finish();
                break;
        }
    }
    @Override
    protected void onPause() {
        // The web view is paused and resumed before the activity's own callbacks run, and it is
        // destroyed after super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
