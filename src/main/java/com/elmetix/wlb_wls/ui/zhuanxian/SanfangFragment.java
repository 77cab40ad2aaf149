/*
 * Shows a paged, pull-to-refresh list of freight company entries inside a parent fragment, with
 * inline ad rows that can play video. A row of three pop-up tabs sets the start city and sort
 * order, and a search event sets a company name. Each of these changes resets the page and calls
 * request(), which chooses the query or search endpoint, fills the shared Data list and hands it
 * to the adapter. A single VideoPlayer is moved into whichever ad row is tapped and is released
 * when that row scrolls off screen or the view is destroyed. EventBus carries the refresh, search
 * and hide-popup signals, so registration in onLazyInitView must be paired with unregistration in
 * onDestroyView.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.elmetix.wlb_wls.adapter.NewSanfangAdapter;
import com.elmetix.wlb_wls.event.HidenPopEvent;
import com.elmetix.wlb_wls.event.SearchEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AdExternalDataBean;
import com.elmetix.wlb_wls.moudle.newmoudle.response.WarehouseQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.WarehouseQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.ui.main.ZhaoZhuanxianFragment;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.SanfangOrderByTypeEnum;
import com.elmetix.wlb_wls.util.ext.DividerOrientation;
import com.elmetix.wlb_wls.util.ext.RecyclerViewExtKt;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.popwindow.LinePopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.SanfangPopWindow;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements OnSelectInterFace so that the three pop-up windows added in onLazyInitView report
 * choices back through selected(). The tab positions they were built with (0, 1, 2) are the
 * positions switched on there.
 */
public class SanfangFragment extends BaseRxDetailFragment implements OnSelectInterFace {
    @BindView(R.id.main_poptabview)
    PopTabViews mainPoptabview;
    Unbinder unbinder;
    @BindView(R.id.zhaozhuanxian_text)
    TextView zhaozhuanxianText;
    @BindView(R.id.zhaozhuanxian_seachlinear)
    LinearLayout zhaozhuanxianSeachlinear;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.empty)
    NestedScrollView empty;
    @BindView(R.id.empty_text)
    TextView emptyText1;
    @BindView(R.id.empty_text2)
    TextView emptyText2;
    @BindView(R.id.zhaozhuanxian_right_img)
    ImageView zhaozhuanxianRightImg;
    @BindView(R.id.zhaohuo_tips)
    TextView zhaohuoTips;
    @BindView(R.id.zhaozhuanxian_fab)
    DragFloatActionButton zhaozhuanxian_fab;
    /**
     * Number of the next page to ask for. Reset to 1 before every fresh load, and after a
     * successful response set to that response's page number plus one, but only while the server
     * reports more pages.
     */
    private int PageNo = 1;
    private NewSanfangAdapter adapter;
    /**
     * Backing list for the adapter and for every click handler, which index into it by adapter
     * position. On page 1 it is replaced by the response list, and on later pages it is appended
     * to.
     */
    private ArrayList<WarehouseQueryResponse> Data = new ArrayList<>();
    /**
     * Start-city filter sent with both endpoints. It is seeded from the device location, or left
     * empty when no city is known, and is replaced by the tab-0 choice.
     */
    public String startCicyValue = "";
    public String endCityValue = "";
    String companyName = "";
    /**
     * Sort code sent only to the query endpoint. It starts at ORDERBY2 and is replaced by the code
     * of whichever paixus2 label the sort tab returns.
     */
    public String orderBy = "" + SanfangOrderByTypeEnum.ORDERBY2.getCode();
    /**
     * Labels shown by the sort tab. selected() turns the chosen label back into a code with
     * SanfangOrderByTypeEnum.byValue, so each label must match an enum value.
     */
    private String[] paixus2 = {"智能排序", "距离优先", "优惠券优先", "邀请量优先", "成交量优先", "会员优先"};
    private VideoPlayer mVideoView;
    BasisVideoController mController;
    /**
     * Last known latitude and longitude. When the app has no location these keep their previous
     * values (0.0 at first), and those values are still sent.
     */
    public double weidu;
    public double jingdu;
    FastScrollLinearLayoutManager fastScrollLinearLayoutManager;

    /**
     * The int stored under "type" is read in init() and forwarded to LineInfoActivity when a
     * normal row is tapped.
     */
    public static SanfangFragment newInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("type", i);
        SanfangFragment fragment = new SanfangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and bound with ButterKnife. The returned Unbinder is released
        // in onDestroyView.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_sanfang_recycler, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the one player shared by all ad rows, wires the listeners that detach or release it,
     * and hides the controller's fullscreen, back and share controls. Orientation following is
     * turned off, so playback stays inline.
     */
    private void initVideoView() {
        mVideoView = new VideoPlayer<>(_mActivity);
        //监听播放状态，空闲时移除播放器
        mVideoView.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On play state 0 the player is taken out of its row and mCurPos is cleared, so a
                // later tap on the same ad starts playback again instead of being ignored by
                // startPlay.
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(mVideoView);
                    mCurPos = null;
                }
            }
        });
        //创建控制器
        mController = new BasisVideoController(_mActivity);
        //为VideoPlayer设置控制器
        mVideoView.setController(mController);
        // When a recycled row leaves the window, the player is released only if it is that row's
        // player_container first child and is not fullscreen. Rows without a container, or with an
        // empty one, are skipped.
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                if (playerContainer.getChildCount() <= 0) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                //移除播放控件
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // Hides the fullscreen, back and share buttons so the inline ad player has no route to a
        // fullscreen or share flow.
        mController.getBottomView().getView().findViewById(R.id.iv_fullscreen).setVisibility(View.GONE);
        mController.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mController.findViewById(R.id.ll_share).setVisibility(View.GONE);
        mController.setEnableOrientation(false);
    }

    /**
     * Plays an ad's video inside the tapped row. prepareView must sit inside a FrameLayout,
     * because the player is inserted into that parent. Ads with an empty video URL are ignored.
     * mCurPos is compared by reference, so only the exact bean already playing counts as the same
     * ad.
     */
    protected void startPlay(AdExternalDataBean bean, CustomPrepareView prepareView) {
        if (TextUtils.isEmpty(bean.getVideoUrls())) return;
        // Tapping the ad that is already playing does nothing. When another ad is playing, the
        // player is released first so it starts from a clean state.
        if (mCurPos != null && mCurPos == bean) {
            return;
        }
        if (mCurPos != null) {
            releaseVideoView();
        }
        mVideoView.setUrl(bean.getVideoUrls());
        //边播边缓存
        if (proxyCacheSever == null) {
            proxyCacheSever = new HttpProxyCacheServer(_mActivity);
        }
        // The URL handed to the player last is the local proxy URL from HttpProxyCacheServer, so
        // the video streams through the cache. The cache server is created lazily on the first
        // play and shut down in onDestroyView.
        String proxyUrl = proxyCacheSever.getProxyUrl(bean.getVideoUrls());
        mVideoView.setUrl(proxyUrl);
        //将准备视图添加到控制器
        mController.addControlComponent(prepareView, true);

        // The player is first detached from whatever row held it, since a view can have only one
        // parent. It is then added at index 0 of the prepare view's FrameLayout, which puts it
        // beneath the prepare view already in that layout.
        PlayerUtils.removeViewFormParent(mVideoView);
        ((FrameLayout) prepareView.getParent()).addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(mVideoView, "list");
        // mCurPos is set only after start(), so a return earlier in this method leaves the
        // previous tracking untouched.
        mVideoView.start();
        mCurPos = bean;
    }

    /**
     * The ad bean whose row currently holds the player, or null when nothing is playing.
     */
    private AdExternalDataBean mCurPos;
    private HttpProxyCacheServer proxyCacheSever;

    /**
     * Stops playback, leaves fullscreen if active, forces the activity back to portrait when it is
     * in another orientation, and clears mCurPos. It is called when switching ads and when a
     * playing row scrolls away.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (_mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = null;
    }

    /**
     * Runs on first visibility. It registers for events, prepares the player and list, builds the
     * three tabs, and schedules the first load. initVideoView must run before any row is tapped,
     * because startPlay and the detach listener use mVideoView.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registers for ZhuanxianEvent, HidenPopEvent and SearchEvent. The matching unregister
        // call is in onDestroyView.
        EventBus.getDefault().register(this);
        zhaozhuanxianText.setHint("请输入公司名称");
        emptyText1.setText("暂无快运");
        emptyText2.setText("没有找到符合条件的快运");
        initVideoView();
        init();
        swipeRefreshLayout.setRefreshing(true);
        fragment = (ZhaoZhuanxianFragment) getParentFragment();
        BDLocation bdLocation = App.getIntence().getBdLocation();
        // With a located city, the first tab starts labelled with the local address built from
        // "province-city" (for example "P-C"), and that same value becomes the start-city filter.
        // Otherwise the tab reads 全国 and the filter stays empty.
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAddress().city)) {
            String s = bdLocation.getAddress().province + "-" + bdLocation.getAddress().city;
            startCicyValue = Utils.getLocalAddress(_mActivity, s, true);
            mainPoptabview.addItem(Utils.getLocalAddress(_mActivity, s, true), new StartAddressPopWindow(_mActivity, 0, this, 1, "sfstart"));
        } else {
            mainPoptabview.addItem("全国", new StartAddressPopWindow(_mActivity, 0, this, 1, "sfstart"));
            startCicyValue = "";
        }
        mainPoptabview.addItem("快运物流", new SanfangPopWindow(_mActivity, 1, this));
        mainPoptabview.addItem("智能排序", new LinePopWindow(_mActivity, 2, this, paixus2));
        // The first page is requested one second after the tabs are added. The refresh spinner set
        // above is already showing while it waits.
        mainPoptabview.postDelayed(() -> {
            PageNo = 1;
            request();
        }, 1000);

    }

    ZhaoZhuanxianFragment fragment;

    /**
     * One-time list setup: layout manager, dividers, load-more footer, adapter,
     * refresh/reload/load-more triggers, and row and child click routing.
     */
    public void init() {
        // Reads the value stored by newInstance, with 0 when it is absent.
        type = getArguments().getInt("type", 0);

        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(fastScrollLinearLayoutManager = new FastScrollLinearLayoutManager(_mActivity));

        // Adds a vertical 8-unit divider in the background_huise colour. The lambda returns null
        // only to satisfy the Kotlin function type.
        RecyclerViewExtKt.divider(recycle, providerDecoration -> {
            providerDecoration.setIncludeVisible(true);
            providerDecoration.setDivider(8, true);
            providerDecoration.setColorRes(R.color.background_huise);
            providerDecoration.setOrientation(DividerOrientation.VERTICAL);
            return null;
        });
        // The footer view doubles as the load-more indicator. With auto load-more on, scrolling to
        // it calls request() with the current PageNo, which is already the next page.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        recycle.setAutoLoadMore(true);
        recycle.setAdapter(adapter = new NewSanfangAdapter());
        //设置下拉刷新列表
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        //加载更多
        recycle.setLoadMoreListener(() -> {
            request();
        });
        loadinglayout.setOnReloadListener(v1 -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // Ad rows open their URL in WebViewActivity. Normal rows open LineInfoActivity with the
        // row's userId under "uuid" plus the fragment type and row position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (Data.get(position).isAdExternal()) {
                AdExternalDataBean bean = Data.get(position).getAdExternalData();
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("show", false);
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, LineInfoActivity.class);
                intent.putExtra("uuid", Data.get(position).getUserId());
                intent.putExtra("zhidin", true);
                intent.putExtra("type", type);
                intent.putExtra("position", position);
                _mActivity.startActivity(intent);
            }

        });
        // Routes taps on views inside a row. Ad rows and normal rows use different button IDs, so
        // each case reads the matching side of the entry.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PhoneCallRequest request;
            switch (view.getId()) {
                // Removes the ad through the adapter only. Whether Data changes as well depends on
                // whether the adapter shares that list.
                case R.id.external_close:
                    adapter.remove(position);
                    break;
                // Dials the ad's number and logs the call with category "8", the ad owner's userId
                // as target, and a source label.
                case R.id.external_iv_phone:
                case R.id.external_tv_phone:
                    callPhone(Data.get(position).getAdExternalData().getMobilePhone());
                    request = new PhoneCallRequest();
                    request.setCallPhone(Data.get(position).getAdExternalData().getMobilePhone());
                    request.setTargetId(Data.get(position).getAdExternalData().getUserId() + "");
                    request.setCategory("8");
                    request.setSource("快运列表");
                    addCall(request);
                    break;
                // Dials the entry's number and logs it with category "2" and user type "1". Unlike
                // the ad case, the entry's id (not its userId) is the target.
                case R.id.findzhuanxina_item_header:
                case R.id.zhuanxian_call_phone:
                case R.id.iv_line_head:
                case R.id.tv_line_phone:
                case R.id.iv_line_phone:
                    callPhone(Data.get(position).getMobilePhone());
                    request = new PhoneCallRequest();
                    WarehouseQueryResponse aResponse = Data.get(position);
                    request.setCallPhone(aResponse.getMobilePhone());
                    request.setTargetId(aResponse.getId());
                    request.setCategory("2");
                    request.setUserType("1");
                    request.setMemo("快运列表拨打");
                    addCall(request);
                    break;
                // Opens the order screen for this company, passing its userId, name, a kuaiyun
                // flag, and the route as "start-end" built from the display cities.
                case R.id.tv_line_price:
                case R.id.findzhuanxina_item_call:
                case R.id.iv_line_price:
                    WarehouseQueryResponse cResponse = Data.get(position);
                    Intent intent = new Intent(_mActivity, ZhidinOrderActivity.class);
                    intent.putExtra("id", cResponse.getUserId());
                    intent.putExtra("name", cResponse.getName());
                    intent.putExtra("kuaiyun", true);
                    intent.putExtra("city", cResponse.getDisplayStartCity() + "-" + cResponse.getDisplayEndCity());
                    startActivity(intent);
                    break;
                // Starts playback in the tapped ad row, using the prepare view found inside the
                // tapped container.
                case R.id.player_container:
                    startPlay(Data.get(position).getAdExternalData(), view.findViewById(R.id.prepare_view));
                    break;
            }
        });
        //重新加载
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // The add-entry button is shown only when the stored user's getMaster() is true.
        if (SharedPrefsUtil.getUser(_mActivity).getMaster()) {
            zhaozhuanxian_fab.setVisibility(View.VISIBLE);
        } else {
            zhaozhuanxian_fab.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one page (page size 20) for the current filters and merges it into Data on the main
     * thread. Page 1 replaces the list and any later page is appended. The subscription is added
     * through addSubscribe.
     */
    public void request() {
        ZhaoZhuanxianFragment parentFragment = (ZhaoZhuanxianFragment) getParentFragment();
        LineQueryRequest request = new LineQueryRequest();
        // Refreshes the coordinates from the app's current location when there is one. Otherwise
        // the previous values are reused.
        if (App.getIntence().getBdLocation() != null) {
            weidu = App.getIntence().getBdLocation().getLatitude();
            jingdu = App.getIntence().getBdLocation().getLongitude();
        }
        request.setLongitude(jingdu);
        request.setLatitude(weidu);
        String urlx = "";
        // With no company name the query endpoint is used with city and sort order. With a name
        // the search endpoint is used with the keyword and city, and no sort order is sent.
        if (TextUtils.isEmpty(companyName)) {
            urlx = "/api/v1/warehouse/query";
            request.setStartCity(startCicyValue);
            request.setOrderBy(orderBy);
        } else {
            //按公司名称搜索
            urlx = "/api/v1/warehouse/search";
            request.setKeyWord(companyName);
            request.setStartCity(startCicyValue);
        }

        ApiPageRequest pageRequest = new ApiPageRequest();
        pageRequest.setPageNum(PageNo);
        pageRequest.setPageSize(20);
        pageRequest.setData(request);
        Observable<String> observabl = getRequest(pageRequest, urlx)
                .getCall(StringConvertVo.create(), RxAdapter.<String>create());
        // Both the success and the failure paths stop the refresh spinner and settle the load-more
        // footer, so the list never stays stuck in a loading state.
        addSubscribe(observabl.observeOn(AndroidSchedulers.mainThread()).subscribe(json -> {
            swipeRefreshLayout.setRefreshing(false);
            loadinglayout.setStatus(LoadingLayout.Success);
            ApiPageResponse<WarehouseQueryListResponse> so = JSON.parseObject(json, new TypeReference<ApiPageResponse<WarehouseQueryListResponse>>() {
            });
            // An empty message means success. A non-empty message is shown as a toast, and Data is
            // left as it was.
            if (TextUtils.isEmpty(so.getMessage())) {
                // For page 1 the level-4 list is prepended first and the level-5 list second, so
                // the final order is level 5, then level 4, then the normal results. For example,
                // lists of sizes 2, 1 and 20 give level-5 rows at 0–1, level-4 at 2 and normal
                // rows from 3.
                if (so.getPage().getPageNum() == 1) {
                    Data = so.getData().getWarehouseQueryList();
                    if (so.getData().getLevel4List().size() > 0) {
                        Data.addAll(0,so.getData().getLevel4List());
                    }
                    if (so.getData().getLevel5List().size() > 0) {
                        Data.addAll(0,so.getData().getLevel5List());
                    }
                    zhaohuoTips.setText(so.getData().getMessage());
                    // Zooms the server's tip text in over 500 ms, then hides it 800 ms after the
                    // animation ends. This happens only on page-1 loads.
                    YoYo.with(Techniques.ZoomIn)
                            .duration(500)
                            .repeat(0)
                            .onStart(animator -> zhaohuoTips.setVisibility(View.VISIBLE))
                            .onEnd(animator -> new Handler().postDelayed(() -> zhaohuoTips.setVisibility(View.GONE), 800))
                            .playOn(zhaohuoTips);
                } else {
                    // Later pages append only the normal list. Level-4 and level-5 entries are
                    // placed only on page 1.
                    Data.addAll(so.getData().getWarehouseQueryList());
                }

                // With no next page, the footer is told there is no more to load and PageNo stays
                // put. Otherwise PageNo advances to the returned page plus one, e.g. page 3 leads
                // to 4.
                if (!so.getPage().isHasNextPage()) {
                    recycle.loadMoreFinish(false, false);
                } else {
                    PageNo = so.getPage().getPageNum() + 1;
                    recycle.loadMoreFinish(false, true);
                }

            } else {
                // After a server error message the footer still reports that more data exists, so
                // scrolling down retries the same PageNo.
                recycle.loadMoreFinish(false, true);
                MyToast.toastShow(so.getMessage(), _mActivity);
            }
            // The adapter is refreshed on every response, including error messages. The empty view
            // replaces the list whenever Data holds no rows.
            adapter.setData(Data);
            if (Data.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
            }
        }, throwable -> {
            // On a network or parse failure, the full-screen error state is shown only when there
            // is nothing to display. Otherwise existing rows stay and only a toast appears.
            throwable.printStackTrace();
            swipeRefreshLayout.setRefreshing(false);
            recycle.loadMoreFinish(false, true);
            if (Data.size() == 0) {
                loadinglayout.setStatus(LoadingLayout.Error);
            }
            MyToast.toastShow(throwable, _mActivity);
        }));
    }

    /**
     * Handles the reload signal posted by selected() and other senders. It resets to page 1 and
     * shows the spinner before loading.
     */
    @Subscribe
    public void Change(ZhuanxianEvent zhuanxianEvent) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * Closes any open tab pop-up. It is posted before searching or leaving for the search screen.
     */
    @Subscribe
    public void Change(HidenPopEvent hidenPopEvent) {
        mainPoptabview.hidePopwindow();
    }


    /**
     * Releases the player and its manager entry, shuts down the video cache server, then unbinds
     * views and unregisters from EventBus.
     */
    @Override
    public void onDestroyView() {
        if (mVideoView != null) {
            mVideoView.release();
            VideoViewManager.instance().remove("list");
        }
        if (proxyCacheSever != null) {
            proxyCacheSever.shutdown();
            proxyCacheSever = null;
        }
        // super runs before unbinding, and the player and cache have already been released by
        // then.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back first closes an open tab pop-up and consumes the press. Only when no pop-up is open
     * does it fall through to the default handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mainPoptabview.isShowing()) {
            mainPoptabview.hidePopwindow();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Callback from the tab pop-ups. position is the tab index the window was built with, data is
     * the label to show, and data2 carries the raw city value for tab 0.
     */
    @Override
    public void selected(int position, String data, String data2) {
        mainPoptabview.setItemText(position, data);
        switch (position) {
            case 0:
                // The picked city is passed through Utils.removeOtherCity before being used as the
                // filter. The reload is triggered by posting ZhuanxianEvent, which this fragment
                // also receives.
                startCicyValue = Utils.removeOtherCity(data2);
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
            case 1:
                // The company-type tab only updates its label and does not trigger a reload.
                break;
            case 2:
                // The chosen label is mapped back to its sort code, then the list is reloaded
                // through the event.
                orderBy = "" + SanfangOrderByTypeEnum.byValue(data).getCode();
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
        }
    }

    /**
     * Handles the add button, the clear/search icon on the right, and the search bar.
     */
    @OnClick({R.id.zhaozhuanxian_right_img, R.id.zhaozhuanxian_seachlinear, R.id.zhaozhuanxian_fab})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.zhaozhuanxian_fab:
                intent = new Intent(_mActivity, AddSanfangActivity.class);
                startActivity(intent);
                break;
            case R.id.zhaozhuanxian_right_img:
                // The right icon acts as a clear button only when a search term is shown. It drops
                // the term, restores the search icon and reloads page 1 of the unfiltered query.
                if (TextUtils.isEmpty(zhaozhuanxianText.getText().toString())) {
                    return;
                }
                EventBus.getDefault().post(new HidenPopEvent());
                companyName = "";
                zhaozhuanxianText.setText("");
                zhaozhuanxianRightImg.setImageResource(R.drawable.ic_zhuanxian_search);
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
            // Opens the search screen with type 2. search() handles only SearchEvents whose type
            // is 2.
            case R.id.zhaozhuanxian_seachlinear:
                EventBus.getDefault().post(new HidenPopEvent());
                intent = new Intent(_mActivity, ZhuanxianSearchActivity.class);
                intent.putExtra("type", 2);
                _mActivity.startActivity(intent);
                break;
        }

    }

    /**
     * Pauses any playing ad video when the fragment is hidden, keeping the player attached so
     * playback can continue.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Applies a company-name search coming back from the search screen. It switches the icon to
     * close, hides pop-ups and reloads from page 1 using the search endpoint.
     */
    @Subscribe
    public void search(SearchEvent event) {
        if (event.type == 2) {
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
