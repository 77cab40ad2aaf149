/*
 * Shows one bulletin passed in the "bulle" intent extra: its title goes in the toolbar, and its
 * content is rendered as HTML in a plain WebView after a few entity replacements.
 */
package com.elmetix.wlb_wls.ui.util;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BulletinResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class XiaoheibanWebView extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoheiban_webview)
    WebView webview;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoheiban_webview_loading)
    LoadingLayout xiaoheibanWebviewLoading;

    BulletinResponse bulletinResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoheiban_webview);
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        initToolBar(toolbar);
        // The content comes with the intent rather than from a request, so the loading layout is
        // set to success straight away.
        xiaoheibanWebviewLoading.setStatus(LoadingLayout.Success);
        bulletinResponse = (BulletinResponse) getIntent().getSerializableExtra("bulle");
        toolbarTitle.setText(bulletinResponse.getTitle());
        // The replacements run in order: "&amp;" is removed first, then "quot;", "lt;" and "gt;"
        // are replaced. So "&amp;lt;b&amp;gt;" becomes "lt;bgt;" and then "<b>".
        String contnet = bulletinResponse.getContent().replaceAll("&amp;","")
                .replaceAll("quot;","\"")
                .replaceAll("lt;","<")
                .replaceAll("gt;",">");

        // The string is rendered as UTF-8 HTML, with an empty base URL and no history URL.
        webview.loadDataWithBaseURL("",contnet,"text/html","utf-8",null);

    }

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
