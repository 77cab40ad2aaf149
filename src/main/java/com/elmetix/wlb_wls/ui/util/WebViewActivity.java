/*
 * Hosts a web page in an AgentWeb view and links it to native features: page scripts reach the
 * activity through the object registered as "webview", which can go back, open other screens,
 * start payment or open a share panel. Links to map.baidu.com are not loaded; instead their "wd="
 * value is geocoded through AMap, and the first hit opens a DaohangDialog that starts from the
 * last Baidu location fix. Files picked for upload pass through compressFile, which shrinks images
 * and drops oversized videos before the list goes back to the page. Lifecycle calls are forwarded
 * to AgentWeb, and the location client is stopped on destroy.
 */
package com.elmetix.wlb_wls.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.filechooser.FileCompressor;
import com.luck.picture.lib.R;
import com.luck.picture.lib.compress.Luban;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.vip.PayActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.VipLineActivity;
import com.elmetix.wlb_wls.util.FileUtils;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.DaohangDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

//用于webView
public class WebViewActivity extends BaseRxDetailActivity implements GeocodeSearch.OnGeocodeSearchListener, FileCompressor.FileCompressEngine {

    /**
     * Set in onCreate; the lifecycle, key and JavaScript paths below all assume it exists.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Request codes handled in onActivityResult: 200 starts the location client, and
     * REQUEST_WRITE_SETTING (800) repeats the storage-permission request for sharing.
     */
    private static final int REQUEST_CODE_SETTING = 200;

    DaohangDialog daohangDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.ll)
    LinearLayout linearLayout;


    /**
     * Set by the four-argument share() called from the page and read by share() once storage
     * permission is granted; only the latest request is kept.
     */
    private String shareTitle;
    private String shareContent;
    private String shareImageurl;
    private String shareUrl;

    //声明LocationClient类
    LocationClient mLocationClient;
    /**
     * Written by MyLocationListener on each fix and used as the start point in daohangmap. They
     * stay 0.0 until a first fix arrives, and always when the "local" extra is false.
     */
    private double weidu;//纬度
    private double jingdu;//经度

    //地理编码查询
    GeocodeSearch geocoderSearch;

    public BDLocationListener myListener = new MyLocationListener();
    private static final int REQUEST_WRITE_SETTING = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_webview);
        ButterKnife.bind(this);
        toolbarBianji.setVisibility(View.GONE);
        // Intent extras: "show" (default true) toggles the toolbar, "title" fills it, "url" is the
        // page to load and "local" (default false) turns on location tracking.
        if (getIntent().getBooleanExtra("show", true)) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitle.setText(getIntent().getStringExtra("title"));
        } else {
            toolbar.setVisibility(View.GONE);
        }
        String url = getIntent().getStringExtra("url");
        // The cookie is written before go(url), so the first request already carries it; a token
        // "Bearer abc" becomes "WLB_loginToken=abc". If no token is saved, no cookie is set.
        String token = SharedPrefsUtil.getToken(this);
        if (!TextUtils.isEmpty(token))
            AgentWebConfig.syncCookie("https://webapp.example", "WLB_loginToken=" + token.replace("Bearer ", ""));

        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.colorPrimary), 2)// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .createAgentWeb()
                .ready()
                .go(url);

        // Page scripts see AndroidInterface under the name "webview".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("webview", new AndroidInterface(mAgentWeb, this));

        // 地理编码结果的监听
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        if (getIntent().getBooleanExtra("local", false)) {
            // The client is created and configured here, but it starts only after location
            // permission is granted in requestLocation.
            mLocationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类
            mLocationClient.registerLocationListener(myListener);
            //注册监听函数
            InitLocation();

            requestLocation();
        }

        // Makes this activity the engine FileCompressor uses, so files chosen in the page reach
        // compressFile.
        FileCompressor.getInstance().registerFileCompressEngine(this);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {

        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // mLocationClient is null unless "local" was true, hence the check.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, for example to step back through page history on Back; only
        // keys it declines reach the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(com.elmetix.wlb_wls.R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            return null;
        }

        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Any link containing map.baidu.com returns true, so the WebView never loads it. The
            // URL is split on "&", and each piece containing "wd=" keeps the text after its first
            // "=": "a=1&wd=Park&b=2" yields "Park". Each such piece shows loading and starts its
            // own asynchronous geocode.
            if (url.contains("map.baidu.com") ) {//百度地图
                String[] parms = url.split("&");
                for (String s : parms) {
                    if (s.contains("wd=")) {
                        try {
                            showLoading();
                            //将= 前面部分去掉，截取真正的参数
                            String destination_name = s.substring(s.indexOf("=") + 1);
                            //UTF-8
                            destination_name = URLDecoder.decode(destination_name.replaceAll("%", "%25"), "UTF-8");
                            // name代表按名称编码
                            GeocodeQuery query = new GeocodeQuery(URLDecoder.decode(destination_name), "");
                            geocoderSearch.getFromLocationNameAsyn(query);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }

            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Same handling as the String overload, reached through the WebResourceRequest form of
            // the callback; a change to one belongs in the other.
            if (request.getUrl().toString().contains("map.baidu.com")) {
                String[] baidumap = request.getUrl().toString().split("&");
                for (String s : baidumap) {
                    if (s.contains("wd=")) {
                        try {
                            showLoading();
                            //将= 前面部分去掉，截取真正的参数
                            String destination_name = s.substring(s.indexOf("=") + 1);
                            //UTF-8
                            destination_name = URLDecoder.decode(destination_name.replaceAll("%", "%25"), "UTF-8");
                            // name代表按名称编码
                            GeocodeQuery query = new GeocodeQuery(URLDecoder.decode(destination_name), "");
                            geocoderSearch.getFromLocationNameAsyn(query);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
            return false;
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        //解析result获取坐标信息
        if (i == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() != 0) {
            daohangmap(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
        } else {
            MyToast.toastShow("抱歉，未能找到结果", this);
            dismissLoading();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Must run after mLocationClient is created and before it starts; with the 30000 ms span, a
     * new fix arrives about every 30 seconds while the client runs.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        option.setCoorType("bd09ll");

        option.setIsNeedAddress(true);
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(30000);

        //将配置好的LocationClientOption对象传递给LocationClient对象使用
        mLocationClient.setLocOption(option);
    }

    /**
     * The parameters shadow the fields, so this.weidu/this.jingdu (the last fix) are the start and
     * the arguments are the end. The other Poi fields are empty strings.
     */
    public void daohangmap(double weidu, double jingdu) {
        dismissLoading();
        Poi start = new Poi("", new LatLng(this.weidu, this.jingdu), "");
        Poi end = new Poi("", new LatLng(weidu, jingdu), "");
        daohangDialog = new DaohangDialog(this, start, end);
        daohangDialog.show();
    }


    /**
     * 获取定位权限
     */
    private void requestLocation() {
        // Starting inside the permission callback means no fixes arrive while permission is
        // missing; the lambda returns null only to satisfy the callback's return type.
        PermissionUtil.INSTANCE.requestLocationPermission(this, () -> {
            mLocationClient.start();
            return null;
        });
    }


    private void requestShare() {
        // share() reads the share fields, so callers set them first, as the four-argument
        // JavaScript share does.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            share();

            return null;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                mLocationClient.start();
                break;
            case REQUEST_WRITE_SETTING:
                requestShare();
                break;
        }

    }


    /**
     * Stores only latitude and longitude from each fix; the address requested in InitLocation is
     * not read here.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {


            weidu = location.getLatitude();
            jingdu = location.getLongitude();
        }

    }

    class AndroidInterface {
        private Activity context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Activity context) {
            this.agent = agent;
            this.context = context;
        }


        //供H5调用的方法
        @JavascriptInterface
        public void back() {


            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Goes back in page history while there is any; on the first page it closes
                    // the activity instead.
                    if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        mAgentWeb.getWebCreator().getWebView().goBack();

                    } else {
                        context.finish();
                    }
                }
            });


        }

        @JavascriptInterface
        public void brandList() {
            Intent intent = new Intent(WebViewActivity.this, VipLineActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share(String shareTitle, String shareUrl, String imageUrl) {
            //微信分享口子
            ShareUtil.INSTANCE.shareApplet(WebViewActivity.this,"", shareTitle, imageUrl, shareUrl);

        }

        @JavascriptInterface
        public void pay(String cast, String allamount, String reqData) {
            Intent intent = new Intent(WebViewActivity.this, PayActivity.class);
            intent.putExtra("type", cast);
            intent.putExtra("amount", allamount);
            intent.putExtra("reqData", reqData);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share(String shareTitle, String shareContent, String shareImageurl, String shareUrl) {
            WebViewActivity.this.shareTitle = shareTitle;
            WebViewActivity.this.shareContent = shareContent;
            WebViewActivity.this.shareImageurl = shareImageurl;
            WebViewActivity.this.shareUrl = shareUrl;

            runOnUiThread(() -> requestShare());
        }

    }


    public void share() {

        // Builds a link card from the stored fields, using shareContent as both text and
        // description, and offers four targets in the panel.
        UMWeb action = new UMWeb(shareUrl);
        action.setTitle(shareTitle);//标题
        action.setDescription(shareContent);//描述
        action.setThumb(new UMImage(this, shareImageurl));

        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .withText(shareContent)
                .withMedia(action)
                .open();
    }

    @Override
    public void compressFile(String action, Uri[] uriValue, ValueCallback<Uri[]> uploadFile) {
        Uri[] imageUris = uriValue;
        if (imageUris == null || imageUris.length == 0) {
            uploadFile.onReceiveValue(uriValue);
        } else {
            String[] filePaths = AgentWebUtils.uriToPath(this, imageUris);
            if (filePaths == null || filePaths.length == 0) {
                uploadFile.onReceiveValue(imageUris);
            } else {
                // File reads and compression run on AsyncTask's thread pool; results go back
                // through AgentWebUtils.runInUiThread.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                    try {
                        Uri[] imageUris1 = new Uri[filePaths.length];
                        for (int i = 0; i < filePaths.length; i++) {
                            String path = filePaths[i];

                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtensionByFilePath(path));
                            if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image")) {
                                // Luban compresses the image into AgentWeb's file directory, with
                                // 100 passed to ignoreBy, and the output file's URI replaces the
                                // original in the same slot.
                                File out = Luban.with(App.getIntence()).ignoreBy(100).setTargetDir(AgentWebUtils.getAgentWebFilePath(App.getIntence())).get(path);
                                imageUris1[i] = AgentWebUtils.getUriFromFile(App.getIntence(), out);
                            } else if (mimeType != null && mimeType.startsWith("video")) {
                                File video = new File(path);
                                // 视频不能超过100M
                                if (video.length() > 104857600L) {
                                    imageUris1[i] = null;
                                    this.runOnUiThread(() -> {
                                        Toast.makeText(WebViewActivity.this, "视频文件不能超过100M", Toast.LENGTH_SHORT).show();
                                    });
                                    continue;
                                }

                                imageUris1[i] = uriValue[i];
                            } else {
                                imageUris1[i] = uriValue[i];
                            }
                        }

                        AgentWebUtils.runInUiThread(() -> {
                            // Null slots are removed: three picks that include one oversized video
                            // give the page two URIs. If every slot is null, the page gets an
                            // empty array, not null.
                            List<Uri> uris = new ArrayList();
                            Uri[] resultUris = imageUris1;
                            int count = imageUris1.length;

                            for (int index = 0; index < count; ++index) {
                                Uri uri = resultUris[index];
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }

                            if (!uris.isEmpty()) {
                                uploadFile.onReceiveValue(uris.toArray(new Uri[uris.size()]));
                            } else {
                                uploadFile.onReceiveValue(new Uri[0]);
                            }

                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        AgentWebUtils.runInUiThread(() -> {
                            uploadFile.onReceiveValue(imageUris);
                        });
                    }

                });
            }
        }
    }

}
