/*
 * Hosts a web page inside the activity layout using the AgentWeb library. onCreate inflates the
 * layout, binds views with ButterKnife, then builds an AgentWeb instance inside the bound
 * container and loads the address returned by getUrl, which subclasses can override. That one
 * instance is shared by the key and lifecycle overrides, which pass key events, pause, resume and
 * destroy on to it, so each of them relies on onCreate having run first.
 */
package com.elmetix.wlb_wls.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

public class BaseWebActivity extends BaseRxDetailActivity {

    @BindView(R.id.zhuanxianinfo_linear)
    LinearLayout zhuanxianinfoLinear;
    protected AgentWeb mAgentWeb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private AlertDialog mAlertDialog;

    /**
     * Called from onCreate, so a subclass override must not depend on fields that the subclass
     * sets after calling super.onCreate.
     */
    public String getUrl() {
        return "https://m.jd.com/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanxianinfo_web);
        ButterKnife.bind(this);
        // The container must already be bound, so setContentView and ButterKnife.bind have to come
        // first. The two client fields are instance initializers and are already set when this
        // runs. The page fills the container, the default indicator uses the primary colour, and
        // go starts loading getUrl().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(zhuanxianinfoLinear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary), 2)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        // Returning null lets the WebView fetch every resource itself.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets each key first; when it reports the key handled, the activity's own
        // handling, such as closing on back, is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause(); // 暂停
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "result:" + requestCode + " result:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
