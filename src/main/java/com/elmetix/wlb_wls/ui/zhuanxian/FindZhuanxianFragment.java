/*
 * Shows a paged, filterable list of line entries mixed with promoted tiers and external ad rows,
 * and plays ad videos inline in a single shared player. request() builds a query from the
 * start-city, end-city, sort and keyword fields plus the cached location, then calls either the
 * query or the search endpoint. A first-page response rebuilds Data with the tier lists in front,
 * and later pages append to it. Filter picks, search and clear actions, and pull-to-refresh all
 * reset PageNo to 1 before reloading, and EventBus events carry changes in from other screens.
 * onLazyInitView must register the bus and build the player, list and tabs before the delayed
 * first request, and onDestroyView undoes these steps.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.NewZhuanxianAdapter;
import com.elmetix.wlb_wls.event.GoTopEvent;
import com.elmetix.wlb_wls.event.HidenPopEvent;
import com.elmetix.wlb_wls.event.LocationEvent;
import com.elmetix.wlb_wls.event.OpenLocationEvent;
import com.elmetix.wlb_wls.event.SearchEvent;
import com.elmetix.wlb_wls.event.ZhuanxianCountEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AdExternalDataBean;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.ui.main.ZhaoZhuanxianFragment;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.LineAddTypeEnum;
import com.elmetix.wlb_wls.util.constants.LineOrderByTypeEnum;
import com.elmetix.wlb_wls.util.ext.DividerOrientation;
import com.elmetix.wlb_wls.util.ext.RecyclerViewExtKt;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.popwindow.EndAddressPopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.LinePopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.StartAddressPopWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.player.VideoViewManager;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.BasisVideoController;
import com.yc.video.ui.view.CustomPrepareView;
import com.yc.videocache.HttpProxyCacheServer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implementing OnSelectInterFace lets the three pop windows report picks back through selected(),
 * using tab indexes 0, 1 and 2.
 */
public class FindZhuanxianFragment extends BaseRxDetailFragment implements OnSelectInterFace {
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView, so the bound views are only valid until
     * onDestroyView unbinds it.
     */
    Unbinder unbinder;
    @BindView(R.id.zhaozhuanxian_text)
    TextView zhaozhuanxianText;
    @BindView(R.id.zhaozhuanxian_right_img)
    ImageView zhaozhuanxianRightImg;
    @BindView(R.id.zhaozhuanxian_seachlinear)
    LinearLayout zhaozhuanxianSeachlinear;
    @BindView(R.id.empty)
    NestedScrollView empty;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * The tab items are added in a fixed order (start city, end city, sort), so setItemText and
     * selected() can address them by index.
     */
    @BindView(R.id.main_poptabview)
    PopTabViews mainPoptabview;
    /**
     * Banner that shows the message from each first-page response briefly and then hides it again.
     */
    @BindView(R.id.zhaohuo_tips)
    TextView zhaohuoTips;
    /**
     * Visibility follows lineAddType from the latest successful response, and a click is ignored
     * until that response exists.
     */
    @BindView(R.id.zhaozhuanxian_fab)
    DragFloatActionButton zhaozhuanxianFab;
    @BindView(R.id.tv_location_open)
    TextView locationOpen;
    @BindView(R.id.iv_location_close)
    ImageView locationClose;
    /**
     * Prompt asking for location permission, shown only while the permission is missing.
     */
    @BindView(R.id.ll_location_tips)
    LinearLayoutCompat locationTipLiner;

    private NewZhuanxianAdapter adapter;
    /**
     * Page number of the next request. Refresh, filter, search and reload reset it to 1, while
     * load-more reuses it. A successful response only advances it when the server reports a next
     * page.
     */
    private int PageNo = 1;
    /**
     * Backing list for the adapter. Click handlers index into it by adapter position. A first-page
     * response replaces the reference with the response's own list, so it always matches the last
     * data passed to setData.
     */
    private ArrayList<LineQueryResponse> Data = new ArrayList<>();
    /**
     * Read from the arguments in init(). It is forwarded to the detail screen and compared with
     * ZhuanxianCountEvent.type, so each event only updates the instance whose type matches.
     */
    private int type;
    /**
     * An empty value means no start filter. getPhoneCallMemo then substitutes the fixed label that
     * the start tab shows when no location is known.
     */
    public String startCicyValue = "";
    public String endCityValue = "";
    /**
     * Holds the numeric code as a string because getPhoneCallMemo and share() parse it with
     * Integer.parseInt. Any value stored here must stay a valid integer.
     */
    public String orderBy = LineOrderByTypeEnum.ORDERBY2.getCode() + "";//智能排序
    FastScrollLinearLayoutManager fastScrollLinearLayoutManager;
    /**
     * Last successful response data. It stays null until the first success, and the floating
     * button checks it before deciding which screen to open.
     */
    LineQueryListResponse lineQueryListResponse;
    /**
     * The only place the "type" argument is set. init() reads it through getArguments(), which
     * would be null for an instance created with the plain constructor.
     */
    public static FindZhuanxianFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FindZhuanxianFragment fragment = new FindZhuanxianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned by casting getParentFragment() in onLazyInitView. That cast throws
     * ClassCastException if the parent is any other fragment type.
     */
    ZhaoZhuanxianFragment fragment;

    /**
     * Search keyword. When it is non-empty, request() switches to the search endpoint and drops
     * orderBy, and getPhoneCallMemo returns the search label.
     */
    String companyName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_zhuanxian_recycler, null);
        // Binds the annotated fields to this view hierarchy. They must not be touched after
        // onDestroyView calls unbinder.unbind().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Controller attached once to the shared player in initVideoView. startPlay adds each row's
     * prepare view to it as a control component.
     */
    BasisVideoController mController;
    /**
     * 播放器
     */
    private VideoPlayer mVideoView;

    /**
     * 当前播放的广告
     */
    private AdExternalDataBean mCurPos;

    /**
     * 视频缓存代理
     */
    private HttpProxyCacheServer cacheServer;

    /**
     * Builds a single player for the whole list, so at most one ad plays at a time. It runs before
     * init() in onLazyInitView, and startPlay depends on mVideoView being set here.
     */
    private void initVideoView() {
        mVideoView = new VideoPlayer(_mActivity);
        mVideoView.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int state) {
                //空闲状态
                if (state == 0) {
                    PlayerUtils.removeViewFormParent(mVideoView);
                    mCurPos = null;
                }
            }
        });
        mController = new BasisVideoController(_mActivity);
        mVideoView.setController(mController);


        // Releases the shared player when the row holding it scrolls off screen. A full-screen
        // player is left alone, because it no longer sits in a list row.
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                // Rows without a player container (ordinary line rows) and empty containers are
                // skipped, so only the row that currently hosts the player can trigger a release.
                if (playerContainer == null) return;
                if (playerContainer.getChildCount() <= 0) return;
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView) {
                    //只移除非全屏的视频
                    if (!mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
        // Hides the full-screen, back and share controls and turns off orientation switching,
        // which keeps ad playback inline.
        mController.getBottomView().getView().findViewById(R.id.iv_fullscreen).setVisibility(View.GONE);
        mController.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mController.findViewById(R.id.ll_share).setVisibility(View.GONE);
        mController.setEnableOrientation(false);
    }

    /**
     * Returns early for ads with no video URL, and when the same bean object is already current (a
     * reference check, not a URL check). Otherwise it releases the previous ad before reusing the
     * player.
     */
    protected void startPlay(AdExternalDataBean data, CustomPrepareView prepareView) {
        if (TextUtils.isEmpty(data.getVideoUrls())) return;
        if (mCurPos != null && mCurPos == data) return;
        if (mCurPos != null) {
            releaseVideoView();
        }


        mVideoView.setUrl(data.getVideoUrls());


        // The cache server is created once on first play and shut down and cleared in
        // onDestroyView. getProxyUrl maps the remote URL to a local proxy URL that caches the
        // stream while it plays.
        if (cacheServer == null) {
            cacheServer = new HttpProxyCacheServer(_mActivity);
        }


        String proxyUrl = cacheServer.getProxyUrl(data.getVideoUrls());


        mVideoView.setUrl(proxyUrl);


        // Attaches this row's prepare view to the controller, so the row's own cover and progress
        // UI drive this playback.
        mController.addControlComponent(prepareView, true);

        // An Android view can have only one parent, so the player is removed from its previous row
        // first. Index 0 places it beneath the prepare view in that row's container.
        PlayerUtils.removeViewFormParent(mVideoView);
        ((FrameLayout) prepareView.getParent()).addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // Set only after start(), so the duplicate check in the next call and the idle listener
        // both see the ad that is actually playing.
        mCurPos = data;


    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        // Called when switching ads and when the hosting row detaches. It exits full screen,
        // forces portrait back if another orientation was requested, and clears mCurPos.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (_mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = null;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registration happens first so that bus events are handled as soon as the views are set
        // up. onDestroyView unregisters.
        EventBus.getDefault().register(this);
        initVideoView();
        if(PermissionUtil.INSTANCE.isGrantedLocation(_mActivity)){
            locationTipLiner.setVisibility(View.GONE);
        }else{

            locationTipLiner.setVisibility(View.VISIBLE);
        }
        init();

        // The refresh spinner shows during the one-second wait before the first request, and stays
        // until that request succeeds or fails.
        swipeRefreshLayout.setRefreshing(true);

        fragment = (ZhaoZhuanxianFragment) getParentFragment();

        BDLocation location = App.getIntence().getBdLocation();
        // The start tab comes from the cached location: "province-city" is built, for example
        // "P-C". getLocalAddress with false gives the query value and with true gives the tab
        // label.
        if (location != null && !TextUtils.isEmpty(location.getAddress().city)) {
            String city = location.getAddress().province + "-" + location.getAddress().city;
            startCicyValue = Utils.getLocalAddress(_mActivity, city, false);
            mainPoptabview.addItem(Utils.getLocalAddress(_mActivity, city, true),
                    new StartAddressPopWindow(_mActivity, 0, this, 1, "zxstart"));
        } else {
            // Without a location or city, the start tab gets the fixed label and the start filter
            // stays empty, which request() sends as no start city.
            mainPoptabview.addItem("全国", new StartAddressPopWindow(_mActivity, 0, this, 1, "zxstart"));
            startCicyValue = "";

        }
        mainPoptabview.addItem("目的地", new EndAddressPopWindow(_mActivity, 1, this, 1, "zxend"));
        // The sort tab lists paixus1. That field initializer runs at construction, before this
        // method, and selected() maps the picked label back to a code through
        // LineOrderByTypeEnum.byValue.
        mainPoptabview.addItem("智能排序", new LinePopWindow(_mActivity, 2, this, paixus1, 1));
        // The first load is posted with a 1000 ms delay and starts from page 1, whatever PageNo
        // held before.
        mainPoptabview.postDelayed(() -> {
            PageNo = 1;
            request();
        }, 1000);
    }

    /**
     * 初始化
     */
    public void init() {
        // Requires the arguments bundle from newInstance. A missing key falls back to 0.
        type = getArguments().getInt("type", 0);
        // Starts in the success state so the list area shows behind the refresh spinner instead of
        // a loading placeholder.
        loadinglayout.setStatus(LoadingLayout.Success);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        /**
         *设置列表布局
         */
        fastScrollLinearLayoutManager = new FastScrollLinearLayoutManager(_mActivity);
        recycle.setLayoutManager(fastScrollLinearLayoutManager);

        recycle.setHasFixedSize(true);
        // The divider setup runs through a Kotlin extension. The lambda returns null because a
        // Kotlin function type called from Java must return a value.
        RecyclerViewExtKt.divider(recycle, divider -> {
            divider.setIncludeVisible(true);
            divider.setDivider(8, true);
            divider.setColorRes(R.color.background_huise);
            divider.setOrientation(DividerOrientation.VERTICAL);
            return null;
        });
        // The footer serves as the load-more view. With auto load-more on, the list calls the
        // load-more listener below when the user nears the end.
        DefineLoadMoreView header = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(header);
        recycle.setLoadMoreView(header);
        recycle.setAutoLoadMore(true);
        adapter = new NewZhuanxianAdapter();


        recycle.setAdapter(adapter);
        // Pull-to-refresh always reloads from the first page, which rebuilds Data instead of
        // appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more leaves PageNo alone, because the previous successful response already advanced
        // it to the next page number.
        recycle.setLoadMoreListener(() -> {
            request();
        });
        // The retry action on the error layout shows the loading state and reloads page 1.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });


        // Taps are dispatched by the clicked row's entry in Data. Ordinary entries open the line
        // detail screen, and external ad entries open the ad URL in a web view with "show" false.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (!Data.get(position).isAdExternal()) {

                Intent intent = new Intent(_mActivity, LineInfoActivity.class);
                intent.putExtra("uuid", Data.get(position).getUserId());
                intent.putExtra("zhidin", true);
                intent.putExtra("type", type);
                intent.putExtra("findLine", true);
                //电话联系类型
                intent.putExtra("memo", getPhoneCallMemo());
                // Carries the row's position so a later ZhuanxianCountEvent can point back at this
                // row; the callback below sends 0 instead.
                intent.putExtra("position", position);
                _mActivity.startActivity(intent);
            } else {
                AdExternalDataBean externalDataBean = Data.get(position).getAdExternalData();

                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", externalDataBean.getUrl());
                intent.putExtra("show", false);
                startActivity(intent);
            }

        });

        // These callbacks receive the row's data object rather than a position. The detail-screen
        // path therefore sends position 0.
        adapter.setListener(new LineBaseUpdateListenser<LineQueryResponse>() {
            @Override
            public void itemClick(LineQueryResponse data) {

                // A non-empty full-image field marks the entry as an image ad, which opens adUrl
                // in a web view instead of the detail screen.
                if (!TextUtils.isEmpty(data.getAdFullImage())) {
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    intent.putExtra("url", data.getAdUrl());
                    intent.putExtra("show", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(_mActivity, LineInfoActivity.class);
                    intent.putExtra("uuid", data.getUserId());
                    intent.putExtra("zhidin", true);
                    intent.putExtra("type", type);
                    intent.putExtra("findLine", true);
                    //电话联系类型
                    intent.putExtra("memo", getPhoneCallMemo());
                    intent.putExtra("position", 0);
                    _mActivity.startActivity(intent);
                }
            }

            @Override
            public void xunjia(LineQueryResponse data) {

                // Opens the order screen with the line's owner id, bulletin, default start city,
                // name and timing text, plus a "start-end" city string built from the display
                // cities.
                Intent intent = new Intent(_mActivity, ZhidinOrderActivity.class);
                intent.putExtra("id", data.getUserId());
                intent.putExtra("bulletin", data.getBulletinInfo());
                intent.putExtra("startCity", data.getDefaultStartCity());
                intent.putExtra("name", data.getName());
                intent.putExtra("agingText", data.getAgingText());
                intent.putExtra("city", data.getDisplayStartCity() + "-" + data.getDisplayEndCity());
                startActivity(intent);
            }

            @Override
            public void callphone(LineQueryResponse data) {
                // Dials first, then logs the call through addCall with category "2", the list
                // source label and the current memo.
                callPhone(data.getMobilePhone());
                PhoneCallRequest request = new PhoneCallRequest();
                request.setCallPhone(data.getMobilePhone());
                request.setTargetId(data.getId());
                request.setCategory("2");
                request.setSource("专线列表");
                //电话联系类型
                request.setMemo(getPhoneCallMemo());
                addCall(request);
            }
        });


        // Child taps are grouped by view id. The phone and avatar ids dial and log, the price ids
        // open the order screen, the external ad ids dial and log with category "8", close removes
        // the row, and the player container starts inline video.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.zhuanxian_call_phone:
                case R.id.iv_line_phone:
                case R.id.tv_line_phone:
                case R.id.iv_line_head:
                case R.id.findzhuanxina_item_header:
                    callPhone(Data.get(position).getMobilePhone());
                    PhoneCallRequest request = new PhoneCallRequest();
                    LineQueryResponse lineQueryResponse = Data.get(position);
                    request.setCallPhone(lineQueryResponse.getMobilePhone());
                    request.setTargetId(lineQueryResponse.getId());
                    request.setCategory("2");
                    request.setSource("专线列表");
                    //电话联系类型
                    request.setMemo(getPhoneCallMemo());
                    addCall(request);
                    break;
                case R.id.iv_line_price:
                case R.id.findzhuanxina_item_call:
                case R.id.tv_line_price:
                    LineQueryResponse lineQueryResponse1 = Data.get(position);
                    Intent intent = new Intent(_mActivity, ZhidinOrderActivity.class);
                    intent.putExtra("id", lineQueryResponse1.getUserId());
                    intent.putExtra("bulletin", lineQueryResponse1.getBulletinInfo());
                    intent.putExtra("startCity", lineQueryResponse1.getDefaultStartCity());
                    intent.putExtra("name", lineQueryResponse1.getName());
                    intent.putExtra("agingText", lineQueryResponse1.getAgingText());
                    intent.putExtra("city", lineQueryResponse1.getDisplayStartCity() + "-" + lineQueryResponse1.getDisplayEndCity());
                    startActivity(intent);
                    break;
                case R.id.external_tv_phone:
                case R.id.external_iv_phone:
                    callPhone(Data.get(position).getAdExternalData().getMobilePhone());

                    PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                    phoneCallRequest.setCallPhone(Data.get(position).getAdExternalData().getMobilePhone());
                    // Appending "" converts the ad's user id to the string that setTargetId takes.
                    phoneCallRequest.setTargetId(Data.get(position).getAdExternalData().getUserId() + "");
                    phoneCallRequest.setCategory("8");
                    phoneCallRequest.setSource("专线列表");
                    //电话联系类型
                    phoneCallRequest.setMemo(getPhoneCallMemo());
                    addCall(phoneCallRequest);

                    break;
                case R.id.external_close:
                    // Removes the row through the adapter, using the adapter passed in by the
                    // fragment.
                    this.adapter.remove(position);
                    break;
                case R.id.player_container:
                    // The prepare view comes from the tapped container, so the player is added to
                    // that same row in startPlay.
                    final CustomPrepareView prepareView = view.findViewById(R.id.prepare_view);
                    AdExternalDataBean data = Data.get(position).getAdExternalData();
                    startPlay(data, prepareView);

                    break;
            }
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
    }

    private String[] paixus1 = {"星级优先", "智能排序", "人气优先", "距离优先", "优惠券优先",};

    /**
     * Builds and sends a request for page PageNo with a page size of 20. It is the single loading
     * path used by the first load, refresh, load-more, retry and every filter or search change.
     */
    public void request() {
        LineQueryRequest request = new LineQueryRequest();
        // Coordinates are copied into jingdu and weidu only when a location is cached. Otherwise
        // the previous values are sent again, starting from 0.0 for both.
        if (App.getIntence().getBdLocation() != null) {

            weidu = App.getIntence().getBdLocation().getLatitude();
            jingdu = App.getIntence().getBdLocation().getLongitude();
        }
        request.setLongitude(jingdu);
        request.setLatitude(weidu);
        String url;
        // With no keyword, the query endpoint receives the cities and orderBy. With a keyword, for
        // example "A", the search endpoint receives the keyword and the cities but no sort.
        if (TextUtils.isEmpty(companyName)) {
            url = "/api/v1/line/query";
            request.setEndCity(endCityValue);
            request.setStartCity(startCicyValue);
            request.setOrderBy(orderBy);
        } else {
            url = "/api/v1/line/search";
            request.setKeyWord(companyName);
            request.setEndCity(endCityValue);
            request.setStartCity(startCicyValue);
        }
        ApiPageRequest<LineQueryRequest> pageRequest = new ApiPageRequest<>();
        pageRequest.setPageNum(PageNo);
        pageRequest.setPageSize(20);
        pageRequest.setData(request);

        // addSubscribe registers the call through the base fragment, and observeOn moves the
        // result handling onto the main thread where views are updated.
        addSubscribe(getRequest(pageRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            swipeRefreshLayout.setRefreshing(false);
                            loadinglayout.setStatus(LoadingLayout.Success);
                            ApiPageResponse<LineQueryListResponse> pageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<LineQueryListResponse>>() {
                            });
                            // An empty message means success. A non-empty message is shown as a
                            // toast, load-more stays enabled, and Data is left unchanged.
                            if (TextUtils.isEmpty(pageResponse.getMessage())) {
                                lineQueryListResponse = pageResponse.getData();
                                // The button is hidden only when lineAddType equals the Hide code,
                                // and is visible for every other value.
                                if (lineQueryListResponse.getLineAddType() == LineAddTypeEnum.Hide.getCode()) {
                                    zhaozhuanxianFab.setVisibility(View.GONE);
                                } else {
                                    zhaozhuanxianFab.setVisibility(View.VISIBLE);
                                }
                                // A response for page 1 replaces the list. Each tier is then
                                // inserted at index 0, so later tiers end up in front of earlier
                                // ones.
                                if (pageResponse.getPage().getPageNum() == 1) {
                                    Data = pageResponse.getData().getLineQueryList();

                                    if (pageResponse.getData().getLevel2List().size() > 0) {
                                        // Iterating from the last group to the first while
                                        // inserting at 0 keeps group order. For groups [A, B], B's
                                        // data goes in first and then A's data lands before it,
                                        // giving A, B, then the regular list.
                                        for (int i = pageResponse.getData().getLevel2List().size() - 1; i >= 0; i--) {
                                            Data.addAll(0, pageResponse.getData().getLevel2List().get(i).getData());
                                        }
                                    }

                                    if (pageResponse.getData().getLevel3List().size() > 0) {
                                        for (int i = pageResponse.getData().getLevel3List().size() - 1; i >= 0; i--) {
                                            Data.addAll(0, pageResponse.getData().getLevel3List().get(i).getData());
                                        }
                                    }

                                    // After both loops the order is level 5, level 4, level 3
                                    // groups, level 2 groups, then the regular list, with the
                                    // tiers shown first.
                                    if (pageResponse.getData().getLevel4List().size() > 0) {
                                        Data.addAll(0, pageResponse.getData().getLevel4List());
                                    }
                                    if (pageResponse.getData().getLevel5List().size() > 0) {
                                        Data.addAll(0, pageResponse.getData().getLevel5List());
                                    }
                                    zhaohuoTips.setText(pageResponse.getData().getMessage());
                                    // The tip zooms in over 500 ms. When the animation ends, a
                                    // Handler hides the tip 800 ms later.
                                    YoYo.with(Techniques.ZoomIn)
                                            .duration(500)
                                            .repeat(0)
                                            .onStart(animator -> zhaohuoTips.setVisibility(View.VISIBLE))
                                            .onEnd(animator -> {
                                                Handler handler = new Handler();
                                                handler.postDelayed(() -> zhaohuoTips.setVisibility(View.GONE), 800);

                                            }).playOn(zhaohuoTips);

                                } else {
                                    // Later pages append only the regular list. Tier entries are
                                    // added on the first page only.
                                    Data.addAll(pageResponse.getData().getLineQueryList());
                                }
                                // With no next page, the second argument false marks the end of
                                // the list. Otherwise PageNo becomes the server's page + 1; for
                                // example, a response for page 3 sets it to 4.
                                if (!pageResponse.getPage().isHasNextPage()) {
                                    recycle.loadMoreFinish(false, false);
                                } else {
                                    PageNo = pageResponse.getPage().getPageNum() + 1;
                                    recycle.loadMoreFinish(false, true);
                                }
                            } else {
                                MyToast.toastShow(pageResponse.getMessage(), _mActivity);
                                recycle.loadMoreFinish(false, true);
                            }

                            // Runs after both the success and the message paths, so the empty view
                            // replaces the list whenever Data holds zero items.
                            adapter.setData(Data);
                            if (Data.size() == 0) {
                                empty.setVisibility(View.VISIBLE);
                                recycle.setVisibility(View.GONE);

                            } else {
                                empty.setVisibility(View.GONE);
                                recycle.setVisibility(View.VISIBLE);

                            }

                        }, throwable -> {
                            // On failure the spinner stops and load-more stays enabled for a
                            // retry. The error layout appears only when nothing has been loaded,
                            // so rows already shown stay visible.
                            throwable.printStackTrace();
                            swipeRefreshLayout.setRefreshing(false);
                            recycle.loadMoreFinish(false, true);
                            if (Data.size() == 0) {
                                loadinglayout.setStatus(LoadingLayout.Error);
                            }
                            MyToast.toastShow(throwable, _mActivity);
                        }
                ));
    }


    /**
     * Every filter change in selected() arrives here through the bus. The reload starts from page
     * 1 with the spinner showing.
     */
    @Subscribe
    public void Change(ZhuanxianEvent event) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * Closes any open filter pop. Search and clear actions post this event before they navigate or
     * reload.
     */
    @Subscribe
    public void Change(HidenPopEvent event) {
        mainPoptabview.hidePopwindow();
    }

    @Subscribe
    public void Change(GoTopEvent event) {
        scrollToPosition();
    }

    /**
     * Ignored unless the event type matches this instance and the position lies between 0 and the
     * size of Data. A position of -1 means no row.
     */
    @Subscribe
    public void Change(ZhuanxianCountEvent event) {
        //距离查找
        if (!TextUtils.isEmpty(event.juli)) {
            if (type != event.type)
                return;
            if (event.position == -1)
                return;
            if (event.position >= Data.size())
                return;
            // A distance event parses juli as a double, so a non-numeric value throws
            // NumberFormatException. It then resets the whole list on the adapter, while a click
            // count event refreshes only its own row.
            Data.get(event.position).setDistance(Double.parseDouble(event.juli));
            adapter.setData(Data);
        } else {
            if (type != event.type)
                return;
            if (event.position == -1)
                return;
            if (event.position >= Data.size())
                return;
            Data.get(event.position).setClickNumber(event.count);
            adapter.notifyItemChanged(event.position);

        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds views, unregisters from the bus, releases the player and removes its "list" key.
        // It shuts down the cache server and nulls it, so a later startPlay would create a new
        // one.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mVideoView != null) {
            mVideoView.release();
            VideoViewManager.instance().remove("list");
            mCurPos = null;
        }
        if (cacheServer != null) {
            cacheServer.shutdown();
            cacheServer = null;
        }

    }

    /**
     * Lists of 100 or more items jump straight to the top, and shorter lists scroll there
     * smoothly. For example, 150 items jump at once while 30 items animate.
     */
    public void scrollToPosition() {
        if (Data.size() == 0)
            return;
        if (Data.size() >= 100) {
            fastScrollLinearLayoutManager.scrollToPositionWithOffset(0, 0);
            fastScrollLinearLayoutManager.setStackFromEnd(false);
        } else
            recycle.smoothScrollToPosition(0);
    }

    @Subscribe
    public void location(LocationEvent event) {
        // Updates the start filter and the label on tab 0 from the new location, without
        // reloading. The next request sends the new start city.
        BDLocation location = App.getIntence().getBdLocation();
        if (location != null && !TextUtils.isEmpty(location.getAddress().city)) {
            String city = location.getAddress().province + "-" + location.getAddress().city;
            startCicyValue = Utils.getLocalAddress(_mActivity, city, false);
            mainPoptabview.setItemText(0, Utils.getLocalAddress(_mActivity, city, true));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open filter pop consumes the back press and closes, and only a second press reaches
        // the default handling.
        if (mainPoptabview.isShowing()) {
            mainPoptabview.hidePopwindow();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void selected(int index, String item, String value) {
        // The index matches the tab order set in onLazyInitView. Each branch stores its value and
        // posts ZhuanxianEvent, which reloads page 1.
        mainPoptabview.setItemText(index, item);
        switch (index) {
            case 0:
                startCicyValue = value;
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
            case 1:
                endCityValue = value;
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
            case 2:
                // For the sort tab the label is the key: byValue maps it back to an enum, and the
                // numeric code is stored as a string.
                orderBy = LineOrderByTypeEnum.byValue(item).getCode() + "";
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
        }
    }

    @OnClick({R.id.zhaozhuanxian_right_img, R.id.zhaozhuanxian_fab, R.id.zhaozhuanxian_seachlinear, R.id.iv_location_close, R.id.tv_location_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhaozhuanxian_right_img:
                // Does nothing when no keyword is shown. Otherwise it clears the keyword, restores
                // the search icon and reloads page 1 from the query endpoint.
                if (TextUtils.isEmpty(zhaozhuanxianText.getText().toString()))
                    return;
                companyName = "";
                zhaozhuanxianText.setText("");
                EventBus.getDefault().post(new HidenPopEvent());
                zhaozhuanxianRightImg.setImageResource(R.drawable.ic_zhuanxian_search);
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
            case R.id.zhaozhuanxian_fab:
                // Needs a first successful response. The user status and the company status must
                // both equal 2, or a dialog offers the account screen instead.
                if (lineQueryListResponse == null) return;
                UserResponse response = SharedPrefsUtil.getUser(_mActivity);
                if (response.getStatus() != 2 || response.getCompanyStatus() != 2) {
                    new MaterialDialog.Builder(_mActivity)
                            .title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以发布公司线路")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                Intent intent = new Intent(_mActivity, AccountInfoActivity.class);
                                startActivity(intent);
                            })
                            .negativeText("我知道了")
                            .show();
                } else {
                    // The Add code opens the publish screen. Any other lineAddType opens the
                    // company line screen.
                    if (lineQueryListResponse.getLineAddType() == LineAddTypeEnum.Add.getCode()) {
                        startActivity(new Intent(_mActivity, FabuZhuanxianActivity.class));
                    } else {
                        startActivity(new Intent(_mActivity, CompanyLineActivity.class));
                    }
                }
                break;
            case R.id.zhaozhuanxian_seachlinear:
                EventBus.getDefault().post(new HidenPopEvent());
                // Opens the search screen with type 1. Its result comes back as a SearchEvent of
                // type 1, handled in search().
                Intent intent = new Intent(_mActivity, ZhuanxianSearchActivity.class);
                intent.putExtra("type", 1);//专线头部搜索
                _mActivity.startActivity(intent);
                break;
            case R.id.iv_location_close:
                locationTipLiner.setVisibility(View.GONE);
                break;
            case R.id.tv_location_open:
                // After the permission is granted, the callback hides the tip and posts
                // OpenLocationEvent. The lambda returns null to satisfy the Kotlin Unit return
                // type.
                PermissionUtil.INSTANCE.requestLocationPermission(_mActivity, () -> {
                    locationTipLiner.setVisibility(View.GONE);
                    EventBus.getDefault().post(new OpenLocationEvent());
                    return null;
                });
                break;
        }
    }

    /**
     * Without a keyword, the memo joins the start city, the connector character and the end city,
     * substituting the fixed label for an empty city, then appends the sort description in
     * parentheses. In search mode it returns the search prefix without the keyword.
     */
    private String getPhoneCallMemo() {
        String memo = "";
        if (TextUtils.isEmpty(companyName)) {
            //全国到全国
            String start = "全国";
            if (!TextUtils.isEmpty(startCicyValue)) {
                start = startCicyValue;
            }
            memo = start;

            String point = "全国";
            if (!TextUtils.isEmpty(endCityValue)) {
                point = endCityValue;
            }
            memo = memo + "到" + point;
            // orderBy must hold a numeric code that byCode recognises. Integer.parseInt throws on
            // any other text.
            memo = memo + "(" + LineOrderByTypeEnum.byCode(Integer.parseInt(orderBy)).getDescription() + ")";
        } else {
            //搜索
            memo = "搜索:";
        }
        return memo;
    }

    public void share() {
        ZhaoZhuanxianFragment fragment = (ZhaoZhuanxianFragment) getParentFragment();
        // Builds the value for the %s in the applet path. It starts with the user id and continues
        // with "&"-joined parameters that repeat each city as both the raw and the display value.
        String url = SharedPrefsUtil.getUser(_mActivity).getId() + "&" +
                "startCity=" + startCicyValue;
        url += ("&" + "displayStartCity=" + startCicyValue);
        url += ("&" + "endCity=" + endCityValue);
        url += ("&" + "displayEndCity=" + endCityValue);
        // The keyword is added only when the parent fragment is present, and it is added even when
        // it is empty.
        if (fragment != null) {
            url += ("&" + "keyword=" + companyName);
        }
        url += ("&" + "sortBy=" + orderBy);
        // sortIndex is the code minus one, so an orderBy of "2" sends sortIndex=1.
        url += ("&" + "sortIndex=" + (Integer.parseInt(orderBy) - 1));
        ShareUtil.INSTANCE.shareApplet(_mActivity,
                "？", "品牌物流|安全靠谱|天天发车", "",
                String.format("/pages/line/line-list/line-list?source=androidApp&sourceUserId=%s", url));

    }

    /**
     * Last known coordinates. They keep their values between requests, and both stay 0.0 until a
     * location has been cached.
     */
    public double jingdu;
    public double weidu;

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The inline player is paused when the fragment stops being visible.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Subscribe
    public void search(SearchEvent event) {
        // Only type 1 events, sent by the search screen opened from this list, apply here. They
        // store the keyword, show the close icon and reload page 1 from the search endpoint.
        if (event.type == 1) {
            zhaozhuanxianSeachlinear.setFocusable(true);
            companyName = event.data;
            zhaozhuanxianRightImg.setImageResource(R.drawable.ic_zhuanxian_close);
            zhaozhuanxianText.setText(event.data);
            EventBus.getDefault().post(new HidenPopEvent());
            swipeRefreshLayout.setRefreshing(true);
            PageNo = 1;
            request();
        }
    }
}
