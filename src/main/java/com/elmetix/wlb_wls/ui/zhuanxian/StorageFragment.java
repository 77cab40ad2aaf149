/*
 * Shows a paged, pull-to-refresh list of storage listings mixed with ad rows that can play video.
 * The list is filtered either by start city and sort order or by a search keyword. onLazyInitView
 * wires the views, builds the two filter tabs and fires the first request after a one-second
 * delay. request() posts a page query, merges the result into Data and hands it to the adapter.
 * Filter picks, searches and refreshes reset PageNo to 1 and call request() again, some of them
 * through EventBus events this fragment also listens for. One shared VideoPlayer is moved between
 * ad rows, tracked by mCurPos, and paused or released as the fragment hides or rows scroll away.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.NewStorageAdapter;
import com.elmetix.wlb_wls.event.HidenPopEvent;
import com.elmetix.wlb_wls.event.SearchEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AdExternalDataBean;
import com.elmetix.wlb_wls.moudle.newmoudle.response.StorageQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.StorageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.main.ZhaoZhuanxianFragment;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.LineAddTypeEnum;
import com.elmetix.wlb_wls.util.constants.SanfangOrderByTypeEnum;
import com.elmetix.wlb_wls.util.ext.DividerOrientation;
import com.elmetix.wlb_wls.util.ext.RecyclerViewExtKt;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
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
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class StorageFragment extends BaseRxDetailFragment
        implements OnSelectInterFace {

    Unbinder unbinder;
    @BindView(R.id.zhaozhuanxian_right_img)
    ImageView zhaozhuanxianRightImg;
    @BindView(R.id.zhaozhuanxian_text)
    TextView zhaozhuanxianText;
    @BindView(R.id.zhaozhuanxian_seachlinear)
    LinearLayout zhaozhuanxianSeachlinear;
    @BindView(R.id.main_poptabview)
    PopTabViews mainPoptabview;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.empty_text)
    TextView emptyText1;
    @BindView(R.id.empty_text2)
    TextView emptyText2;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.empty)
    NestedScrollView empty;
    @BindView(R.id.zhaozhuanxian_fab)
    DragFloatActionButton zhaozhuanxian_fab;

    @BindView(R.id.zhaohuo_tips)
    TextView zhaohuoTips;

    /**
     * Built once in init(); request() replaces its contents with Data after every response.
     */
    private NewStorageAdapter adapter;
    /**
     * Read from the "type" argument in init() (default 0) and forwarded to the detail screen when
     * a listing is opened.
     */
    private int type;
    /**
     * Next page to fetch. Reset to 1 by every refresh or filter change, and advanced by request()
     * only when the server reports another page.
     */
    private int PageNo = 1;
    /**
     * Rows shown by the adapter, in order: level-5 entries, then level-4 entries, then regular
     * listings, followed by later pages appended at the end.
     */
    private ArrayList<StorageResponse> Data = new ArrayList<>();
    ZhaoZhuanxianFragment fragment;
    /**
     * request() sets weidu to latitude and jingdu to longitude from the app location. Without a
     * location the previous values are sent, starting at 0.0.
     */
    public double weidu, jingdu;
    FastScrollLinearLayoutManager fastScrollLinearLayoutManager;

    //区域数据
    public String startCicyValue = "";
    public String endCityValue = "";
    /**
     * Sort code sent only on the non-search query. It starts at the ORDERBY2 code and is replaced
     * in selected() when the user picks from paixus2.
     */
    public String orderBy = SanfangOrderByTypeEnum.ORDERBY2.getCode() + "";


    /**
     * Factory that stores the list type in the arguments so init() can read it back after
     * re-creation.
     */
    public static StorageFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        StorageFragment fragment = new StorageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_sanfang_recycler, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private VideoPlayer mVideoView;
    BasisVideoController mController;

    /**
     * Creates the single player shared by all ad rows and hides its fullscreen, back and share
     * controls. It must run before any startPlay call, which is why onLazyInitView calls it before
     * init() registers the row click handlers.
     */
    private void initVideoView() {
        mVideoView = new VideoPlayer(_mActivity);

        mVideoView.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On play state 0 the player is detached from whatever row hosts it and mCurPos is
                // cleared, so a later tap on the same ad starts it again instead of being ignored.
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(mVideoView);
                    mCurPos = null;
                }
            }
        });
        mController = new BasisVideoController(_mActivity);
        mVideoView.setController(mController);
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a row scrolls off screen, the player is released only if that row's container
            // holds the shared player and it is not fullscreen. Rows without a player container,
            // or holding none, are skipped.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout playerContainer = (FrameLayout) view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }

                if (playerContainer.getChildCount() <= 0) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView) {
                    if (!mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });

        mController.getBottomView().getView().findViewById(R.id.iv_fullscreen).setVisibility(View.GONE);
        mController.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mController.findViewById(R.id.ll_share).setVisibility(View.GONE);
        mController.setEnableOrientation(false);

    }

    /**
     * Ad bean whose video is currently attached, compared by identity. Null means no row is
     * playing.
     */
    private AdExternalDataBean mCurPos;

    /**
     * Created lazily on the first play and shut down in onDestroyView; the null reset there lets
     * startPlay build a fresh one.
     */
    private HttpProxyCacheServer proxyCacheServer;

    /**
     * Moves the shared player into the tapped ad row and starts it. Ads without a video URL are
     * ignored, and tapping the already playing bean does nothing. Any other playing ad is released
     * first, so only one row plays at a time.
     */
    protected void startPlay(AdExternalDataBean adExternalData, CustomPrepareView mPrepareView) {
        if (TextUtils.isEmpty(adExternalData.getVideoUrls())) {
            return;
        }
        if (mCurPos != null && mCurPos == adExternalData) {
            return;
        }
        if (mCurPos != null) {
            releaseVideoView();
        }
        mVideoView.setUrl(adExternalData.getVideoUrls());
        if (proxyCacheServer == null) {
            proxyCacheServer = new HttpProxyCacheServer(_mActivity);
        }
        // The video is played through the local caching proxy's URL, so the player's final source
        // is the proxy URL.
        String proxyUrl = proxyCacheServer.getProxyUrl(adExternalData.getVideoUrls());
        mVideoView.setUrl(proxyUrl);
        mController.addControlComponent(mPrepareView, true);

        // The player is detached from its previous row before being inserted at index 0 of the
        // prepare view's parent, which places it beneath the prepare view in that FrameLayout.
        PlayerUtils.removeViewFormParent(mVideoView);
        ((FrameLayout) mPrepareView.getParent()).addView(mVideoView, 0);
        VideoViewManager.instance().add(mVideoView, "list");

        mVideoView.start();
        mCurPos = adExternalData;
    }

    /**
     * Stops playback, leaves fullscreen and forces portrait orientation. Clearing mCurPos lets the
     * same ad be started again later.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (_mActivity.getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = null;
    }

    /**
     * Payload of the latest successful page. Only its line-add type is read, to decide whether the
     * add button shows.
     */
    StorageQueryListResponse lineQueryListResponse;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registration here is paired with unregister in onDestroyView; the @Subscribe methods
        // below depend on it.
        EventBus.getDefault().register(this);
        zhaozhuanxianText.setHint("请输入可租面积/公司名称");
        emptyText1.setText("暂无仓储");
        emptyText2.setText("没有找到符合条件的仓储");
        initVideoView();
        init();
        swipeRefreshLayout.setRefreshing(true);
        fragment = (ZhaoZhuanxianFragment) getParentFragment();
        BDLocation locationSync = App.getIntence().getBdLocation();


        // With a known location city, the first tab starts on the local area and its value becomes
        // the start-city filter. Otherwise the tab shows the nationwide label and the filter is
        // left empty.
        if (locationSync != null && (!TextUtils.isEmpty(locationSync.getAddress().city))) {
            String localAddress = locationSync.getAddress().province + "-" + locationSync.getAddress().city;
            startCicyValue = (Utils.getLocalAddress(_mActivity, localAddress, true));
            mainPoptabview.addItem(Utils.getLocalAddress(_mActivity, localAddress, true)
                    , new StartAddressPopWindow(_mActivity, 0, this, 1, "sfstart"));
        } else {
            mainPoptabview.addItem("全国", new StartAddressPopWindow(_mActivity, 0, this, 1, "sfstart"));
            startCicyValue = "";
        }
        // selected() treats index 0 as the start city and 2 as the sort. The two windows here are
        // built with 0 and 2 as their second constructor argument.
        mainPoptabview.addItem("智能排序", new LinePopWindow(_mActivity, 2, this, paixus2));

        // The first page is requested one second after setup rather than immediately. The refresh
        // spinner set above stays on until that response arrives.
        mainPoptabview.postDelayed(() -> {
            PageNo = 1;
            request();
        }, 1000);
    }


    /**
     * Configures the list, its paging footer and all click handlers. Pull-to-refresh and reload
     * restart from page 1, while auto load-more calls request() with the PageNo that the last
     * successful response advanced.
     */
    public void init() {
        type = getArguments().getInt("type", 0);
        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        fastScrollLinearLayoutManager = new FastScrollLinearLayoutManager(_mActivity);
        recycle.setLayoutManager(fastScrollLinearLayoutManager);
        RecyclerViewExtKt.divider(recycle, carry -> {
            carry.setIncludeVisible(true);
            carry.setDivider(8, true);
            carry.setColorRes(R.color.background_huise);
            carry.setOrientation(DividerOrientation.VERTICAL);
            return null;
        });
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        recycle.setAutoLoadMore(true);
        recycle.setAdapter(adapter = new NewStorageAdapter());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> {
            request();
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });

        // Ad rows open their URL in the web view with "show" false. Other rows open the listing
        // detail, passing the row's user id as text plus the list type and position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (Data.get(position).isAdExternal()) {
                AdExternalDataBean adExternalData = Data.get(position).getAdExternalData();
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", adExternalData.getUrl());
                intent.putExtra("show", false);
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, LineInfoActivity.class);
                intent.putExtra("uuid", Data.get(position).getUserId() + "");
                intent.putExtra("zhidin", true);
                intent.putExtra("type", type);
                intent.putExtra("position", position);
                _mActivity.startActivity(intent);
            }
        });
        // Row sub-view taps either start an ad video, dial and log a call, or drop an ad row. Both
        // call branches dial first, then report the call through addCall with a category of "8"
        // for ads or "9" for storage listings.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.player_container:
                    CustomPrepareView mPrepareView = view.findViewById(R.id.prepare_view);
                    startPlay(Data.get(position).getAdExternalData(), mPrepareView);
                    break;
                case R.id.external_tv_phone:
                case R.id.external_iv_phone:
                    //拨打电话
                    callPhone(Data.get(position).getAdExternalData().getMobilePhone());
                    PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                    phoneCallRequest.setCallPhone(Data.get(position).getAdExternalData().getMobilePhone());
                    phoneCallRequest.setTargetId(Data.get(position).getAdExternalData().getUserId() + "");
                    phoneCallRequest.setCategory("8");
                    phoneCallRequest.setSource("仓储列表");
                    addCall(phoneCallRequest);
                    break;
                case R.id.external_close:
                    // Removes the row through the adapter only; the loaded page count and PageNo
                    // are left unchanged.
                    adapter.remove(position);
                    break;
                case R.id.ll_storage_call:
                case R.id.tv_storage_phone:
                case R.id.iv_storage_phone:
                    callPhone(Data.get(position).getMobilePhone());
                    PhoneCallRequest request1 = new PhoneCallRequest();
                    StorageResponse storageResponse = Data.get(position);
                    request1.setCallPhone(storageResponse.getMobilePhone());
                    request1.setTargetId(storageResponse.getId());
                    request1.setCategory("9");
                    request1.setUserType("1");
                    request1.setMemo("仓储列表");
                    addCall(request1);
                    break;
            }
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // Initial add-button visibility follows the saved user's master flag. Each successful
        // response then overrides it from the server's line-add type.
        if (SharedPrefsUtil.getUser(_mActivity).getMaster()) {
            zhaozhuanxian_fab.setVisibility(View.VISIBLE);
        } else {
            zhaozhuanxian_fab.setVisibility(View.GONE);
        }
    }


    /**
     * Search keyword set by search(). When non-empty, request() switches to the search endpoint
     * and sends no sort order.
     */
    String companyName = "";

    /**
     * Builds the page request (20 per page) from location, start city and either the sort order or
     * the keyword. It then posts the request and applies the result on the main thread. A response
     * with an empty message is treated as success; a non-empty message is shown as a toast and
     * leaves Data unchanged.
     */
    public void request() {
        ZhaoZhuanxianFragment parentFragment = (ZhaoZhuanxianFragment) getParentFragment();
        LineQueryRequest sanfangQueryRequest = new LineQueryRequest();
        // The location is re-read on each request, so a fix obtained after start-up is used by
        // later pages.
        if (App.getIntence().getBdLocation() != null) {
            weidu = App.getIntence().getBdLocation().getLatitude();
            jingdu = App.getIntence().getBdLocation().getLongitude();
        }
        sanfangQueryRequest.setLongitude(jingdu);
        sanfangQueryRequest.setLatitude(weidu);
        String url;

        if (TextUtils.isEmpty(companyName)) {
            sanfangQueryRequest.setStartCity((startCicyValue));
            sanfangQueryRequest.setOrderBy(orderBy);
            url = "/api/v1/storehouse/query";
        } else {
            sanfangQueryRequest.setKeyWord(companyName);
            sanfangQueryRequest.setStartCity((startCicyValue));
            url = "/api/v1/storehouse/search";
        }

        ApiPageRequest<LineQueryRequest> pageRequest = new ApiPageRequest<>();
        pageRequest.setPageNum(PageNo);
        pageRequest.setPageSize(20);
        pageRequest.setData(sanfangQueryRequest);

        addSubscribe(getRequest(pageRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    swipeRefreshLayout.setRefreshing(false);
                    loadinglayout.setStatus(LoadingLayout.Success);
                    ApiPageResponse<StorageQueryListResponse> apiPageResponse = JSON.parseObject(res, new TypeReference<ApiPageResponse<StorageQueryListResponse>>() {
                    });
                    if (TextUtils.isEmpty(apiPageResponse.getMessage())) {
                        lineQueryListResponse = apiPageResponse.getData();
                        if (lineQueryListResponse.getLineAddType() == null || lineQueryListResponse.getLineAddType() == LineAddTypeEnum.Hide.getCode()) {
                            zhaozhuanxian_fab.setVisibility(View.GONE);
                        } else {
                            zhaozhuanxian_fab.setVisibility(View.VISIBLE);
                        }
                        //获取数据
                        if (apiPageResponse.getPage().getPageNum() == 1) {
                            Data = apiPageResponse.getData().getStorehouseQueryList();
                            if (Data == null) {
                                Data = new ArrayList<>();
                            }
                            if (apiPageResponse.getData().getLevel4List().size() > 0) {
                                Data.addAll(0, apiPageResponse.getData().getLevel4List());
                            }
                            if (apiPageResponse.getData().getLevel5List().size() > 0) {
                                Data.addAll(0, apiPageResponse.getData().getLevel5List());
                            }

                        } else {
                            Data.addAll(apiPageResponse.getData().getStorehouseQueryList());
                        }

                        //判断是否还有数据
                        if (!apiPageResponse.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            PageNo = apiPageResponse.getPage().getPageNum() + 1;
                            recycle.loadMoreFinish(false, true);
                        }
                    } else {
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(apiPageResponse.getMessage(), _mActivity);
                    }

                    if (Data == null) {
                        Data = new ArrayList<>();
                    }
                    //展示数据
                    adapter.setData(Data);

                    //没有数据为空页面

                    if (Data.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        recycle.setVisibility(View.GONE);
                    } else {
                        empty.setVisibility(View.GONE);
                        recycle.setVisibility(View.VISIBLE);
                    }

                }, e -> {

                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    recycle.loadMoreFinish(false, true);
                    // The error layout appears only when nothing has loaded yet. An already shown
                    // list stays visible and only a toast reports the failure.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow(e, _mActivity);
                }));
    }


    /**
     * Reloads page 1 with the spinner shown. selected() posts this event instead of calling
     * request() directly, so filter changes reach the list through the bus.
     */
    @Subscribe
    public void Change(ZhuanxianEvent zhuanxianEvent) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * Closes any open filter popup. It is posted before searching or leaving for the search
     * screen.
     */
    @Subscribe
    public void Change(HidenPopEvent hidenPopEvent) {
        mainPoptabview.hidePopwindow();
    }

    /**
     * Undoes onLazyInitView's setup: view bindings, the EventBus registration, the shared player
     * and its "list" manager entry, and the cache proxy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mVideoView != null) {
            mVideoView.release();
            VideoViewManager.instance().remove("list");
        }
        if (proxyCacheServer != null) {
            proxyCacheServer.shutdown();
            proxyCacheServer = null;
        }
    }

    /**
     * Labels for the sort window. selected() maps the chosen label back to a sort code with
     * SanfangOrderByTypeEnum.byValue.
     */
    private String[] paixus2 = {"智能排序", "距离优先", "优惠券优先", "邀请量优先", "成交量优先", "会员优先"};

    /**
     * Back first closes an open filter popup and consumes the press; only when none is shown does
     * the default handling run.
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
     * The right icon clears an active search and reloads page 1. It does nothing when the search
     * text is empty, since it only shows the close icon after search() fills the text. The search
     * bar opens the search screen with type 3, which search() filters on.
     */
    @OnClick({R.id.zhaozhuanxian_right_img, R.id.zhaozhuanxian_seachlinear, R.id.zhaozhuanxian_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhaozhuanxian_right_img:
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
            case R.id.zhaozhuanxian_seachlinear:
                EventBus.getDefault().post(new HidenPopEvent());
                Intent intent = new Intent(_mActivity, ZhuanxianSearchActivity.class);
                intent.putExtra("type", 3);
                _mActivity.startActivity(intent);
                break;
            case R.id.zhaozhuanxian_fab:
                //添加发布仓储界面的跳转
                startActivity(new Intent(_mActivity, AddStorageActivity.class));
                break;
        }
    }


    /**
     * Puts the chosen label on the tab, then updates the start city (index 0) or the sort code
     * (index 2) and triggers a reload through ZhuanxianEvent. Other indexes only change the tab
     * text.
     */
    @Override
    public void selected(int index, String date, String area) {
        mainPoptabview.setItemText(index, date);
        switch (index) {
            case 0:
                startCicyValue = (Utils.removeOtherCity(area));
                EventBus.getDefault().post(new ZhuanxianEvent());
                break;
            case 2:
                //排序选择
                orderBy = SanfangOrderByTypeEnum.byValue(date).getCode() + "";
                EventBus.getDefault().post(new ZhuanxianEvent());
        }
    }

    /**
     * These pause hooks all check mVideoView for null because it is created only in
     * onLazyInitView, which may not have run yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Only accepts results of type 3, the type this fragment's search bar sends. It stores the
     * keyword so request() uses the search endpoint, shows the close icon so the right image can
     * clear it, and reloads page 1.
     */
    @Subscribe
    public void search(SearchEvent event) {
        if (event.type != 3) {
            return;
        }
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
