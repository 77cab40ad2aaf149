/*
 * Shows a logistics line's detail page in an embedded AgentWeb view and connects that page to
 * native actions. Opening the screen reads the line type, uuid, cargo and flags from the launching
 * Intent and builds a signed query URL. After that URL finishes loading, the page is asked to call
 * getData, which fills lineObject and shows the bottom bar and share menu. The favorite, call,
 * direct-order, share, coupon and navigation actions all read lineObject, so they depend on
 * getData having run first. Navigation requests from the page pass through AMap geocoding, and
 * onGeocodeSearched then opens DaohangDialog.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.JumpEvent;
import com.elmetix.wlb_wls.event.PaidanEvent;
import com.elmetix.wlb_wls.event.ShoucangZhuanxianEvent;
import com.elmetix.wlb_wls.event.ZhuanxianCountEvent;
import com.elmetix.wlb_wls.moudle.LineObject;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.MyFavoriteRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UserRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.fahuo.BijiActivity;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.ui.huoyuan.UploadCargoActivity;
import com.elmetix.wlb_wls.ui.pingjia.PingjiaItemActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.AppTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DaohangDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.PaidanTipDialog;
import com.elmetix.wlb_wls.util.weight.RoundImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the AMap geocode listener so that address lookups started by the page's daohang call,
 * or by intercepted map links, return to onGeocodeSearched.
 */
public class LineInfoActivity extends BaseRxDetailActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lineinfo_header_img)
    RoundImageView headImg;
    @BindView(R.id.lineinfo_name)
    TextView infoName;
    @BindView(R.id.lineinfo_zhidin)
    TextView lineinfoZhidin;
    @BindView(R.id.lineinfo_linear)
    LinearLayout lineinfoLinear;
    @BindView(R.id.lineinfo_shoucang)
    TextView lineinfoShoucang;
    @BindView(R.id.lineinfo_shoucang_img)
    ImageView lineinfoShoucangImg;
    @BindView(R.id.lineinfo_bottom)
    LinearLayout lineinfoBottom;
    @BindView(R.id.lineinfo_call)
    View lineinfoCall;

    /**
     * Created in load; the toolbar back key, the getData and refreshCoupon JS calls and
     * onDestroy's cache clearing all go through this instance.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Read by onPrepareOptionsMenu to decide whether the share item is visible; getData sets it to
     * true and either onReceivedError sets it to false.
     */
    private boolean isMenuShow = false;
    /**
     * Selects both the toolbar title and the base web path: 0, 1 and 2 each map to one path in
     * load.
     */
    private int type;
    /**
     * An index supplied by the caller; -1 means none was given, and then getData posts no
     * ZhuanxianCountEvent.
     */
    private int position;
    private boolean zhidin;
    private boolean findLine;
    private boolean biJiaLine;
    private String phoneMemo;
    /**
     * Holds the exact URL passed to go(); onPageFinished compares finished URLs against it so that
     * getData is only requested for the main detail page.
     */
    StringBuffer stringBuffer;
    UserResponse userResponse;
    /**
     * Stays null until the page calls getData, yet nearly every click and JS handler dereferences
     * it.
     */
    LineObject lineObject;
    DaohangDialog daohangDialog;
    DrivingRoutePlanOption option;
    /**
     * weidu and jingdu hold the latitude and longitude of App's cached BDLocation when one exists,
     * and otherwise remain 0.0; they are sent to the server and used as the start point of
     * navigation.
     */
    private double weidu;
    private double jingdu;
    private static final int REQUEST_CODE_SETTING = 200;
    private static final int REQUEST_WRITE_SETTING = 800;
    GeocodeSearch geocoderSearch;
    /**
     * Optional cargo details from the Intent; when present they are URL-encoded as JSON into the
     * detail URL and submitted by ZhidinXiadan.
     */
    CargoRequest cargoRequest;
    public BDLocationListener myListener = new MyLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineinfo);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The geocoder must be set up before load, because the page can ask for navigation as soon as
     * it is running.
     */
    public void init() {
        //初始化地址搜索
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", -1);
        userResponse = SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbarTitle.setText("专线详情");
        zhidin = getIntent().getBooleanExtra("zhidin", false);
        findLine = getIntent().getBooleanExtra("findLine", false);
        biJiaLine = getIntent().getBooleanExtra("biJiaLine", false);
        phoneMemo = getIntent().getStringExtra("memo");
        cargoRequest = (CargoRequest) getIntent().getSerializableExtra("cargo");
        // Hides the direct-order and call buttons when the screen is opened from the
        // price-comparison flow; INVISIBLE keeps their space in the layout.
        if (biJiaLine) {
            lineinfoZhidin.setVisibility(View.INVISIBLE);
            lineinfoCall.setVisibility(View.INVISIBLE);
        } else {
            lineinfoZhidin.setVisibility(View.VISIBLE);
            lineinfoCall.setVisibility(View.VISIBLE);
        }
        // This replaces the generic title set a few lines above; any type other than 0, 1 or 2
        // keeps the generic title.
        if (type == 0) {
            toolbarTitle.setText("专线物流");
        } else if (type == 1) {
            toolbarTitle.setText("快运物流");
        } else if (type == 2) {
            toolbarTitle.setText("仓储物流");
        }
        // The cached location must be copied before load so that lng and lat in the URL carry it;
        // without a location both are sent as 0.0.
        if (App.getIntence().getBdLocation() != null) {
            weidu = App.getIntence().getBdLocation().getLatitude();
            jingdu = App.getIntence().getBdLocation().getLongitude();
        }
        load();
    }

    /**
     * Builds the detail URL and starts the web view. Example for type 0: base path + uuid +
     * "?currentUserId=<me>&userId=<uuid>[&order=<json>]&lng=..&lat=..&special=false&time=<ms>&sign=<md5>".
     */
    public void load() {
        if (type == 0) {
            stringBuffer = new StringBuffer("https://api.logistics.example/api/web/line/");
        } else if (type == 1) {
            stringBuffer = new StringBuffer("https://api.logistics.example/api/web/warehouse/");
        } else if (type == 2) {
            stringBuffer = new StringBuffer("https://api.logistics.example/api/web/storehouse/");
        }
        String uuid = getIntent().getStringExtra("uuid");
        boolean special = getIntent().getBooleanExtra("special", false);
        // The same millisecond value is written as the time parameter and fed into the sign hash,
        // so both sides can check it.
        Long time = System.currentTimeMillis();
        stringBuffer.append(uuid);
        stringBuffer.append("?currentUserId=" + userResponse.getId());
        stringBuffer.append("&userId=" + uuid);
        // The cargo JSON goes through URLEncoder so its braces, quotes and commas cannot break the
        // query string.
        if (cargoRequest != null) {//发货信息
            stringBuffer.append("&order=" + URLEncoder.encode(JSON.toJSONString(cargoRequest)));
        }
        stringBuffer.append("&lng=" + jingdu);
        stringBuffer.append("&lat=" + weidu);
        stringBuffer.append("&special=" + special);
        stringBuffer.append("&time=" + time);
        // The sign is the lowercase hex MD5 of a fixed prefix followed by uuid and then time.
        stringBuffer.append("&sign=" + DigestUtils.md5Hex("SIGN_SALT_PLACEHOLDER" + uuid + time));
        // The web view fills lineinfoLinear, shows a progress bar in the primary colour, routes
        // page events through mWebViewClient and uses a custom layout for main-frame errors.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(lineinfoLinear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary), 2)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, View.NO_ID)
                .createAgentWeb()
                .ready()
                .go(stringBuffer.toString());
        // Exposes AndroidInterface to page scripts under the name "line"; it is registered right
        // after go() is called.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("line", new AndroidInterface(mAgentWeb, this));
    }

    /**
     * The call and direct-order branches read lineObject, so they only work once the page has
     * delivered it through getData.
     */
    @OnClick({R.id.toolbar_back, R.id.lineinfo_zhidin, R.id.lineinfo_shoucang, R.id.lineinfo_shoucang_img, R.id.lineinfo_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.lineinfo_call:
                // The double negation means status == 0; such users are offered
                // AccountInfoActivity instead of placing a call.
                if (!(SharedPrefsUtil.getUser(this).getStatus() !=0)) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("完善个人信息后才能拨打电话")
                            .positiveText("去完善")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                Intent intent = new Intent(this, AccountInfoActivity.class);
                                startActivity(intent);

                            })
                            .negativeText("取消").show();
                } else {
                    // If the line asks for an enquiry message, that message is shown and no call
                    // is logged or made.
                    if (lineObject.isShowEnquiryMessage()) {
                        showDialog(lineObject.getEnquiryMessage());
                    } else {
                        PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                        phoneCallRequest.setSource("专线详情");
                        // A memo is attached only for the find-line and price-comparison flows;
                        // the price-comparison flow also overrides the source label.
                        if (findLine) {
                            phoneCallRequest.setMemo(phoneMemo);
                        } else if (biJiaLine) {
                            phoneCallRequest.setMemo(phoneMemo);
                            phoneCallRequest.setSource("专线详情-比价列表");
                        }
                        phoneCallRequest.setCallPhone(lineObject.getMobilePhone());
                        phoneCallRequest.setTargetId(lineObject.getCompanyId());
                        phoneCallRequest.setCategory("2");
                        // The call is recorded on the server before the dialer opens, with
                        // category "2" and the company as target.
                        addCall(phoneCallRequest);
                        callPhone(lineObject.getMobilePhone());
                    }
                }
                break;
            case R.id.lineinfo_zhidin:
                // Ordering from your own company is refused by comparing the line's owner id with
                // the signed-in user's id.
                if (lineObject.getUserId().equals(userResponse.getId())) {
                    showDialog("您不能指定自己的公司下单");
                } else {
                    // In the price-comparison flow, the order is placed right here from
                    // cargoRequest after PaidanTipDialog is confirmed; if cargoRequest is null,
                    // nothing happens.
                    if (biJiaLine) {
                        if (cargoRequest != null) {
                            PaidanTipDialog paidanTipDialog = new PaidanTipDialog(this);
                            paidanTipDialog.setOnDialogClickListener(() -> {
                                ZhidinXiadan(cargoRequest);
                            });
                            paidanTipDialog.show();
                        }
                    } else {
                        // Outside the price-comparison flow, the order form opens pre-filled with
                        // the owner id, name and a "start-end" city label.
                        Intent intent = new Intent(this, ZhidinOrderActivity.class);
                        intent.putExtra("id", lineObject.getUserId());
                        intent.putExtra("name", lineObject.getName());
                        intent.putExtra("city", lineObject.getDisplayStartCity() + "-" + lineObject.getDisplayEndCity());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lineinfo_shoucang:
            case R.id.lineinfo_shoucang_img:
                shouCangRequest();
                break;
        }
    }

    /**
     * Returns true for every item, but only action_share triggers an action.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();

            if (id == R.id.action_share) {
                share();
            }

            return true;
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_huoyuaninfo, menu);
        return true;
    }

    /**
     * The share item stays hidden until getData marks the detail as loaded, and is hidden again
     * after a load error.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isMenuShow) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Refreshes the start point from the latest cached BDLocation, if there is one, and then shows
     * DaohangDialog from there to the geocoded destination.
     */
    public void daohangmap(double lat, double lng) {
        dismissLoading();
        if (App.getIntence().getBdLocation() != null) {
            weidu = App.getIntence().getBdLocation().getLatitude();
            jingdu = App.getIntence().getBdLocation().getLongitude();
        }

        // Both Poi objects are given empty name and id strings; only their coordinates are
        // supplied.
        Poi start = new Poi("", new LatLng(weidu, jingdu), "");
        Poi end = new Poi("", new LatLng(lat, lng), "");
        daohangDialog = new DaohangDialog(this, start, end);
        daohangDialog.show();
    }

    /**
     * Receives the result of either navigation path; an empty result shows a toast and clears the
     * loading state that the URL interception turned on.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {
        if (result.getGeocodeAddressList() == null || result.getGeocodeAddressList().size() == 0) {
            MyToast.toastShow("抱歉，未能找到结果", this);
            dismissLoading();
        } else {
            //result为对象类，获取Address返回地址列表
            LatLonPoint latLonPoint = result.getGeocodeAddressList().get(0).getLatLonPoint();
            // Only the first geocode match is used.
            daohangmap(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * AgentWeb gets the key first so that Back can step through web history; the activity handles
     * the key only when AgentWeb declines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge object for page scripts. Its methods run on a WebView background thread, not the UI
     * thread, so view and dialog work is posted or wrapped in runOnUiThread.
     */
    class AndroidInterface {
        private Activity context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Activity context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getData(final String data) {
            // Parses the page's JSON into lineObject; this is the point from which the native
            // buttons have data to work with.
            lineObject = JSON.parseObject(data, LineObject.class);
            // Marking the detail as loaded stops onPageFinished from asking for getData again when
            // the same URL finishes a second time.
            isLoad = true;
            // Views may only be changed on the UI thread, so the bar reveal and the menu refresh
            // are posted to a view.
            lineinfoBottom.post(new Runnable() {
                public void run() {
                    lineinfoBottom.setVisibility(View.VISIBLE);
                    isMenuShow = true;
                    // 菜单改变，需要重新加载菜单
                    getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                    invalidateOptionsMenu();
                }
            });
            // Reports the line's click count back to the list that opened this screen, keyed by
            // type and list position.
            if (position != -1) {
                EventBus.getDefault().post(new ZhuanxianCountEvent(type, position, lineObject.getClickNumber()));
            }
            headImg.post(new Runnable() {
                @Override
                public void run() {
                    GlideImageLoader.displayyuanImage(LineInfoActivity.this, lineObject.getAvatar(), headImg, R.mipmap.header_sign);
                    infoName.setText(lineObject.getUserName());
                }
            });
            // Applies the favorite state delivered by the page, using the same text and tint rules
            // that shouCangRequest applies after a toggle.
            lineinfoShoucang.post(new Runnable() {
                @Override
                public void run() {
                    if (lineObject.getFavorite()) {
                        lineinfoShoucang.setText("取消收藏");
                        lineinfoShoucangImg.setColorFilter(ContextCompat.getColor(LineInfoActivity.this, R.color.colorPrimary));
                        lineinfoShoucang.setTextColor(ContextCompat.getColor(LineInfoActivity.this, R.color.colorPrimary));
                    } else {
                        lineinfoShoucangImg.setColorFilter(ContextCompat.getColor(LineInfoActivity.this, R.color.collect_unselect));
                        lineinfoShoucang.setText("收藏");
                        lineinfoShoucang.setTextColor(ContextCompat.getColor(LineInfoActivity.this, R.color.collect_unselect));
                    }
                }
            });

        }

        /**
         * Opens the review list for this line's company with type 1; the data argument is not
         * used.
         */
        @JavascriptInterface
        public void moreComment(final String data) {//更多评论
            Intent intent = new Intent(LineInfoActivity.this, PingjiaItemActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("companyId", lineObject.getCompanyId());
            startActivity(intent);
        }

        /**
         * Looks up the target user id on the UI thread before opening the cargo upload screen.
         */
        @JavascriptInterface
        public void orderPhone(final String mobilePhone) {
            runOnUiThread(() -> getUserid(mobilePhone));
        }

        /**
         * Passes an empty web URL, so the share relies on the page-supplied title, image and path.
         */
        @JavascriptInterface
        public void share(String title, String path, String image) {
            ShareUtil.INSTANCE.shareApplet(LineInfoActivity.this, "", title, image, path);
        }

        /**
         * Follows the same status gate as the native call button, but adds user type "1" and has
         * no enquiry-message or memo handling.
         */
        @JavascriptInterface
        public void callPhone(final String mobilePhone) {
            if (!(SharedPrefsUtil.getUser(LineInfoActivity.this).getStatus() !=0)) {
                runOnUiThread(() -> new MaterialDialog.Builder(context)
                        .title("温馨提示")
                        .content("完善个人信息后才能拨打电话")
                        .positiveText("去完善")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            Intent intent = new Intent(context, AccountInfoActivity.class);
                            startActivity(intent);

                        })
                        .negativeText("取消").show());
            } else {
                PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                phoneCallRequest.setCallPhone(mobilePhone);
                phoneCallRequest.setTargetId(lineObject.getCompanyId());
                phoneCallRequest.setCategory("2");
                phoneCallRequest.setUserType("1");
                addCall(phoneCallRequest);
                // The call is logged on the bridge thread; only the dialer launch is moved to the
                // UI thread.
                runOnUiThread(() -> LineInfoActivity.this.callPhone(mobilePhone));
            }
        }

        /**
         * Works only when cargo details came with the Intent; confirming the tip dialog submits
         * them through ZhidinXiadan.
         */
        @JavascriptInterface
        public void dispatch() {
            if (cargoRequest != null) {
                runOnUiThread(() -> {
                    PaidanTipDialog paidanTipDialog = new PaidanTipDialog(LineInfoActivity.this);
                    paidanTipDialog.setOnDialogClickListener(() -> {
                        ZhidinXiadan(cargoRequest);
                    });
                    paidanTipDialog.show();
                });
            }
        }

        /**
         * Shares a coupon link without an account segment; copyCoupon below appends the given
         * userId to the link.
         */
        @JavascriptInterface
        public void shareCoupon(String couponId) {
            runOnUiThread(() -> requestShare(couponId, ""));
        }

        @JavascriptInterface
        public void copyCoupon(String userId, String couponId) {
            runOnUiThread(() -> requestShare(couponId, userId));
        }

        @JavascriptInterface
        public void claimCoupon(String couponId) {
            runOnUiThread(() -> getCoupon(couponId));
        }

        /**
         * Starts an asynchronous geocode for the given address with no city restriction;
         * onGeocodeSearched finishes the work, and an empty address does nothing.
         */
        @JavascriptInterface
        public void daohang(String address) {//导航接口
            if (!TextUtils.isEmpty(address)) {
                GeocodeQuery query = new GeocodeQuery(address, "");
                geocoderSearch.getFromLocationNameAsyn(query);
            }
        }
    }

    /**
     * isError covers the current page load, isLoad records whether getData has arrived, and
     * isLocation lets the location listener trigger load only once.
     */
    boolean isError = false;
    boolean isLoad = false;
    boolean isLocation = false;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The check uses exact string equality with the built URL, so finishing a redirect or
            // another page does not trigger the getData request.
            if (url.equals(stringBuffer.toString())) {
                if (!isLoad && !isError) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("getData");
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Map links are not opened. The wd query value is geocoded instead, and true tells the
            // WebView to skip the navigation.
            if (url.contains("map.baidu.com")) {
                String[] attachParams = url.split("&");
                for (String attachParam : attachParams) {
                    if (attachParam.contains("wd=")) {
                        try {
                            showLoading();
                            // Escaping every % before the first decode turns that decode into a
                            // no-op, so the later decode runs only once. Example: "a%20b" becomes
                            // "a%2520b", then "a%20b", then "a b".
                            String wd = URLDecoder.decode(attachParam.substring(attachParam.indexOf("=") + 1).replaceAll("%", "%25"), "UTF-8");
                            GeocodeQuery query = new GeocodeQuery(URLDecoder.decode(wd), "");
                            geocoderSearch.getFromLocationNameAsyn(query);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Any other URL returns false, so the WebView loads it itself.
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            if (webResourceRequest.getUrl().toString().contains("map.baidu.com")) {
                String[] attachParams = webResourceRequest.getUrl().toString().split("&");
                for (String attachParam : attachParams) {
                    if (attachParam.contains("wd=")) {
                        try {
                            showLoading();
                            String wd = URLDecoder.decode(attachParam.substring(attachParam.indexOf("=") + 1).replaceAll("%", "%25"), "UTF-8");
                            GeocodeQuery query = new GeocodeQuery(URLDecoder.decode(wd), "");
                            geocoderSearch.getFromLocationNameAsyn(query);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clears the error flag at the start of each load, so a reload after a failure can
            // request getData again.
            isError = false;

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);

        }

        // Any reported load error hides the bottom bar and share menu, and resets isLoad so that a
        // later successful load asks for getData again.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            isError = true;
            isLoad = false;
            lineinfoBottom.setVisibility(View.GONE);
            isMenuShow = false;
            // 菜单改变，需要重新加载菜单
            getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
            invalidateOptionsMenu();
        }

        // The legacy form of the error callback, with the same reset so that every WebView version
        // gets the same behaviour.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
            isLoad = false;
            lineinfoBottom.setVisibility(View.GONE);
            isMenuShow = false;
            // 菜单改变，需要重新加载菜单
            getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
            invalidateOptionsMenu();
        }
    };

    /**
     * On its first fix it stores the coordinates and calls load once, guarded by isLocation; later
     * fixes only update the coordinates.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            weidu = location.getLatitude();
            jingdu = location.getLongitude();
            if (!isLocation) {
                isLocation = true;
                load();
            }
        }
    }

    /**
     * Tears down AgentWeb's WebView lifecycle and cache, then posts ShoucangZhuanxianEvent every
     * time the screen closes, whether or not the favorite changed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        EventBus.getDefault().post(new ShoucangZhuanxianEvent());
    }

    /**
     * 收藏请求
     */

    public void shouCangRequest() {
        // Toggles this line's owner in the user's favorites. The Boolean returned by the server is
        // the new state: true shows the "取消收藏" style, false shows "收藏".
        ApiRequest<MyFavoriteRequest> request = new ApiRequest<>();
        MyFavoriteRequest myFavoriteRequest = new MyFavoriteRequest();
        myFavoriteRequest.setCategory(AppTypeEnum.LINE.getCode());
        myFavoriteRequest.setTargetId(lineObject.getUserId());
        request.setData(myFavoriteRequest);
        addSubscribe(getRequest(request, "/api/v1/myFavorite/toggle").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(json -> {
                    dismissLoading();
                    ApiResponse<Boolean> response = JSON.parseObject(json, new TypeReference<ApiResponse<Boolean>>() {
                    });
                    // An empty message means success; any non-empty message is shown in a dialog
                    // and the favorite styling is left unchanged.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (response.getData()) {
                            lineinfoShoucang.setText("取消收藏");
                            lineinfoShoucangImg.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
                            lineinfoShoucang.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        } else {
                            lineinfoShoucangImg.setColorFilter(ContextCompat.getColor(this, R.color.collect_unselect));
                            lineinfoShoucang.setText("收藏");
                            lineinfoShoucang.setTextColor(ContextCompat.getColor(this, R.color.collect_unselect));
                        }
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    MyToast.toastShow("网络连接失败，请稍后再试", this);
                }));
    }

    /**
     * Claims a coupon; on success the page's refreshCoupon function receives the coupon id, code,
     * amount text and obtained id.
     */
    public void getCoupon(String couponId) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(couponId);
        addSubscribe(getRequest(request, "/api/v1/coupon/claim").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(json -> {
                    dismissLoading();
                    ApiResponse<CouponResponse> response = JSON.parseObject(json, new TypeReference<ApiResponse<CouponResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("refreshCoupon", couponId, response.getData().getCode(), response.getData().getAmount().toString(), response.getData().getObtainedId());
                        MyToast.toastShow("领取成功", this);
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    MyToast.toastShow(e, this);
                }));
    }

    /**
     * Sends the phone number and the line owner's id to the server. The returned string becomes
     * lineId for UploadCargoActivity, opened in direct-order mode.
     */
    public void getUserid(String mobilePhone) {
        ApiRequest<UserRequest> request = new ApiRequest<>();
        UserRequest userRequest = new UserRequest();
        userRequest.setMobilePhone(mobilePhone);
        userRequest.setId(lineObject.getUserId());
        request.setData(userRequest);
        addSubscribe(getRequest(request, "/api/v1/account/getUserId").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(json -> {
                    dismissLoading();
                    ApiResponse<String> response = JSON.parseObject(json, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Repeats the self-order check here because this path starts from the
                        // page's orderPhone call rather than the native button.
                        if (lineObject.getUserId().equals(userResponse.getId())) {
                            showDialog("您不能指定自己的公司下单");
                        } else {
                            Intent intent = new Intent(this, UploadCargoActivity.class);
                            intent.putExtra("zhidin", true);
                            intent.putExtra("lineId", response.getData());
                            startActivity(intent);
                        }

                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    MyToast.toastShow(e, this);
                }));
    }

    //权限申请
    private void requestShare(String couponId, String accountid) {
        // shareYouhui runs only through PermissionUtil's storage-permission callback; the callback
        // returns null because the Kotlin side expects a Unit-returning lambda.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            shareYouhui(couponId, accountid);
            return null;
        });
    }

    //分享
    public void shareYouhui(String couponId, String accountid) {
        // The sender's label falls back to the mobile phone number when the name is empty or is
        // "匿名用户".
        UserResponse user = SharedPrefsUtil.getUser(this);
        String name;
        if (TextUtils.isEmpty(user.getName()) || user.getName().equals("匿名用户")) {
            name = user.getMobilePhone();
        } else {
            name = user.getName();
        }
        // The link is the coupon path plus couponId, with "/" and accountid added only when
        // accountid is non-empty.
        StringBuffer shareUrl = new StringBuffer("https://api.logistics.example/api/web/coupon/" + couponId);
        if (!TextUtils.isEmpty(accountid)) {
            shareUrl.append("/" + accountid);
        }
        UMWeb web = new UMWeb(shareUrl.toString());
        web.setTitle(name + "送给你一张优惠券，尽快来领吧！");
        web.setDescription("万千企业物流发货平台，你还在等什么？赶快来吧！");
        web.setThumb(new UMImage(this, "https://img.logistics.example/upload/shareImg/share_icon@2x.png"));//缩略图
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText(name + "送给你一张优惠券，尽快来领吧！")
                .withMedia(web)
                .open();
    }

    /**
     * Submits the cargo as an order. On success it posts four refresh events, closes the WebView,
     * VIP-line and comparison screens, returns to MainActivity and finishes this screen.
     */
    public void ZhidinXiadan(CargoRequest cargoRequest) {
        ApiRequest<CargoRequest> request = new ApiRequest<>();
        request.setData(cargoRequest);
        addSubscribe(getRequest(request, "/api/v1/cargo/createCargoOrder").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(json -> {
                    dismissLoading();
                    Log.i("hgj", json + "成功返回的数据");
                    ApiResponse<Object> response = JSON.parseObject(json, new TypeReference<ApiResponse<Object>>() {
                    }.getType());
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("派单成功", LineInfoActivity.this);
                        EventBus.getDefault().post(new JumpEvent(1));
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        EventBus.getDefault().post(new PaidanEvent());
                        ActivityController.finishActivity(WebViewActivity.class);
                        ActivityController.finishActivity(VipLineActivity.class);
                        ActivityController.finishActivity(BijiActivity.class);//关闭比价活动
                        startActivity(new Intent(LineInfoActivity.this, MainActivity.class));
                        finish();
                    } else if (response.getCode() == 900000) {
                        new MaterialDialog.Builder(LineInfoActivity.this)
                                .title("温馨提示")
                                .content(response.getMessage())
                                .contentColorRes(R.color.black)
                                .positiveText("确定").onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    startActivity(new Intent(LineInfoActivity.this, AccountInfoActivity.class));
                                }).show();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    showDialog(e);
                }));
    }

    /**
     * Shares the line as a mini-program card; the page path carries the line owner's id as userId
     * and the current user's id as sourceUserId.
     */
    public void share() {
        // Called from the toolbar share item, which only becomes visible after getData has set
        // lineObject.
        StringBuffer shareUrl = new StringBuffer("https://api.logistics.example/api/web/share/line/").append(lineObject.getShareCode());
        ShareUtil.INSTANCE.shareApplet(this,
                shareUrl.toString(),
                lineObject.getShareTitle(),
                lineObject.getShareImage(),
                String.format("/pages/line/line-article/line-article?source=androidApp&userId=%s&sourceUserId=%s", lineObject.getUserId(), SharedPrefsUtil.getUser(this).getId()));
    }
}
