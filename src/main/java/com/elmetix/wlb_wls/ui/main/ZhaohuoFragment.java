/*
 * Shows a paged, filterable list of cargo offers and lets the user open an offer, call its owner
 * or submit or edit a price quote. init wires the list, pull-to-refresh, load-more and four filter
 * tabs, then calls request, which posts the filters and page number and merges the result into the
 * shared Data list. Every filter change, refresh, retry or ZhaohuoEvent resets PageNo to 1 before
 * calling request, so the first page replaces Data while later pages append to it. Ids of opened
 * items are kept for the current day in shared preferences and reapplied by getClickData to each
 * loaded page. A scrolling text banner is loaded once and started or stopped with the fragment's
 * visibility.
 */
package com.elmetix.wlb_wls.ui.main;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lzy.okrx.RxAdapter;
import com.superluo.textbannerlibrary.TextBannerView;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhaohuoAdapter;
import com.elmetix.wlb_wls.event.CargoHidePopEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOfferRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOfferResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoQueryResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ScrollMessageResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.ChongzhiMoneyActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BaojiaDialog;
import com.elmetix.wlb_wls.util.view.CallPhoneErrorTipDialog;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.popwindow.CartypePopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.EndAddressPopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.HuoTypePopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.StartAddressPopWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ZhaohuoFragment extends BaseRxDetailFragment implements ItemClickListenser, OnSelectInterFace {

    /**
     * Builds the fragment with an empty argument bundle; nothing is read back from the arguments
     * in this class.
     */
    public static ZhaohuoFragment newInstance() {

        Bundle args = new Bundle();

        ZhaohuoFragment fragment = new ZhaohuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.main_recycle)
    SwipeMenuRecyclerView zhaohuoRecycle;
    @BindView(R.id.main_poptabview)
    PopTabViews mainPoptabview;
    @BindView(R.id.main_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.main_loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.zhaohuo_tips)
    TextView zhaohuoTips;
    @BindView(R.id.zhaohuo_fab)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    /**
     * Kept in a field because the back-to-top button calls scrollToPositionWithOffset and
     * setStackFromEnd on it directly.
     */
    FastScrollLinearLayoutManager fastScrollLinearLayoutManager;
    @BindView(R.id.empty)
    View empty;

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields become
     * null, which the delayed tip callback checks for.
     */
    Unbinder unbinder;
    /**
     * Car length filter sent as the request's length; set only by the fourth filter tab and empty
     * when no length is chosen.
     */
    private String carlenStr = "";
    private String cartypeStr = "";

    /**
     * Next page to request, starting at 1; after each successful page it becomes the returned page
     * number plus one, so load-more asks for the following page.
     */
    private int PageNo = 1;

    private ZhaohuoAdapter adapter;
    private String startCityValue = "";
    private String endCityValue = "";
    /**
     * Cargo type filter parsed from the third tab's value with Integer.parseInt; 0 until a type is
     * picked.
     */
    private int type = 0;
    UserResponse userResponse;
    /**
     * Backing list shared with the adapter; a first-page response replaces the reference, so
     * adapter.setData must be called again after every change for the list to show it.
     */
    private List<CargoQueryResponse> Data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout's root layout parameters are not applied from
        // a container.
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.activity_zhaohuo, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Registers for ZhaohuoEvent and CargoHidePopEvent; the matching unregister is in
        // onDestroyView, so both must stay paired with the view's lifetime.
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs on lazy init rather than in onCreateView, so views are set up and the first page is
        // fetched only when the base class triggers lazy loading.
        init();
        bannerRequest();
    }

    public void init() {
        // Cached copy of the stored user; the click handlers below read the user again from
        // preferences instead of using this field.
        userResponse = SharedPrefsUtil.getUser(_mActivity);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        loadinglayout.setStatus(LoadingLayout.Success);
        loadinglayout.setEmptyText("暂无货源信息");
        fastScrollLinearLayoutManager=new FastScrollLinearLayoutManager(_mActivity);
        zhaohuoRecycle.setLayoutManager(fastScrollLinearLayoutManager);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        zhaohuoRecycle.addFooterView(loadMoreView); // 添加为Footer。
        zhaohuoRecycle.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新视图。
        zhaohuoRecycle.setAutoLoadMore(true);
        zhaohuoRecycle.setAdapter(adapter = new ZhaohuoAdapter(Data, _mActivity));

        // Shows the back-to-top button only when the list can still scroll upward, that is when
        // the first row is not fully at the top.
        zhaohuoRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!zhaohuoRecycle.canScrollVertically(-1)) {
                    floatingActionButton.setVisibility(View.INVISIBLE);
                } else {
                    floatingActionButton.setVisibility(View.VISIBLE);
                }

            }
        });

        // Opening an item records its id once per day: the id is added to ClickStrings, the row is
        // flagged and the whole id list is saved as JSON under "demand"/"data" for getClickData to
        // reapply.
        adapter.setOnItemClickListenser(position -> {
            CargoQueryResponse infoResponse = Data.get(position);
            //增加的点击判断
            if (!ClickStrings.contains(infoResponse.getId())) {
                ClickStrings.add(infoResponse.getId());
                infoResponse.setClick(true);
                adapter.setData(Data);
                SharedPrefsUtil.putValue(_mActivity, "demand", "data", JSON.toJSONString(ClickStrings));
            }

            // Items posted by the signed-in user open the owner's detail screen with the key
            // "uuid"; everyone else's open the viewer screen with the key "demandId".
            if (infoResponse.getUserId().equals(SharedPrefsUtil.getUser(_mActivity).getId())) {//是自己的信息
                Intent intent = new Intent(_mActivity, HuoyuanInfoNewActivity.class);
                intent.putExtra("uuid", infoResponse.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, ZhaohuoInfoActivity.class);
                intent.putExtra("demandId", infoResponse.getId());
                startActivity(intent);
            }
        });
        adapter.setItemClickListenser(this);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        //加载更多
        zhaohuoRecycle.setLoadMoreListener(this::request);

        //获取当前位置并设置起点位置
        BDLocation location = App.getIntence().getBdLocation();
        // With a located city, the "province-city" string goes through Utils.getLocalAddress
        // twice: with false it gives the start-city value for the request, with true the tab
        // title; without a city the tab reads "全国" and the start city stays empty.
        if (location != null && !TextUtils.isEmpty(location.getAddress().city)) {
            String address = location.getAddress().province + "-" + location.getAddress().city;

            startCityValue = Utils.getLocalAddress(_mActivity, address, false);
            // The index passed to each popup (0 to 3) is what comes back as the position in
            // selected, so tab order and the switch cases there must match.
            mainPoptabview.addItem(Utils.getLocalAddress(_mActivity, address, true), new StartAddressPopWindow(_mActivity, 0, this,1,"zhstart"));
        } else {
            mainPoptabview.addItem("全国", new StartAddressPopWindow(_mActivity, 0, this,1,"zhstart"));
            startCityValue = "";
        }
        mainPoptabview.addItem("目的地", new EndAddressPopWindow(_mActivity, 1, this,1,"zhend"));
        mainPoptabview.addItem("货物类型", new HuoTypePopWindow(_mActivity, 2, this));
        mainPoptabview.addItem("车长车型", new CartypePopWindow(_mActivity, 3, this));

        // Initial load; isload is set only after this so ZhaohuoEvent refreshes are ignored until
        // init has run.
        swipeRefreshLayout.setRefreshing(true);
        PageNo = 1;
        request();
        isload = true;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open filter popup and consumes the event; only with no popup shown
        // does it fall through to the base handling.
        if (mainPoptabview.isShowing()) {
            mainPoptabview.hidePopwindow();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Subscribe
    public void Change(ZhaohuoEvent event) {
        // Refreshes from page 1 only once the views are bound and init has completed; events
        // arriving earlier are dropped.
        if (zhaohuoRecycle != null && isload) {
            swipeRefreshLayout.setRefreshing(true);
            PageNo = 1;
            request();
        }

    }

    @Subscribe
    public void HidePop(CargoHidePopEvent event) {
        mainPoptabview.hidePopwindow();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down in reverse of setup: event bus registration, view bindings, then the base
        // class's unSubscribe for the subscriptions added through addSubscribe.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        unSubscribe();
    }

    @OnClick({R.id.zhaohuo_fab, R.id.linearLayoutCompat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhaohuo_fab:
                // At 100 or more rows the list jumps straight to the top with
                // scrollToPositionWithOffset instead of animating with smoothScrollToPosition;
                // shorter lists scroll smoothly.
                if (Data.size() >= 100) {
                    fastScrollLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                    fastScrollLinearLayoutManager.setStackFromEnd(false);
                    floatingActionButton.setVisibility(View.INVISIBLE);
                } else {
                    zhaohuoRecycle.smoothScrollToPosition(0);
                    floatingActionButton.setVisibility(View.INVISIBLE);
                }

                break;
            case R.id.linearLayoutCompat:
                showDialog("线上成交的订单，平台负责协助处理纠纷，确保双方合理权益。");
                break;
        }
    }


    /**
     * Builds the query from all four filters plus PageNo with a fixed page size of 20, and on
     * success decides between replacing and appending by the page number the server reports, not
     * by PageNo.
     */
    public void request() {
        CargoRequest infoRequest = new CargoRequest();
        infoRequest.setStartCity(startCityValue);
        infoRequest.setEndCity(endCityValue);

        infoRequest.setLength(carlenStr);
        infoRequest.setModel(cartypeStr);
        infoRequest.setType(type);

        ApiPageRequest<CargoRequest> requestPageRequest = new ApiPageRequest<>();
        requestPageRequest.setPageNum(PageNo);
        requestPageRequest.setPageSize(20);
        requestPageRequest.setData(infoRequest);


        Subscription subscribe = getRequest(requestPageRequest, "/api/v1/cargo/query").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String body) {
                // The success path clears every loading indicator before parsing, so refresh,
                // reload and load-more spinners all stop regardless of which one started the call.
                dismissLoading();
                Log.i("hgj", body + "成功返回的数据");
                swipeRefreshLayout.setRefreshing(false);
                loadinglayout.setStatus(LoadingLayout.Success);
                JSON.parseObject(body, new TypeReference<CargoQueryListResponse>() {
                });

                ApiPageResponse<CargoQueryListResponse> apiPageResponse = JSON.parseObject(body, new TypeReference<ApiPageResponse<CargoQueryListResponse>>() {
                });
                // An empty message means success; any message is toasted and load-more is left
                // enabled so the user can try again.
                if (TextUtils.isEmpty(apiPageResponse.getMessage())) {
                    if (apiPageResponse.getPage().getPageNum() == 1) {

                        // Page 1 replaces the whole list; a null list from getClickData becomes an
                        // empty one so the size checks below do not fail.
                        Data = getClickData(apiPageResponse.getData().getCargoQueryList());
                        if (Data == null) {
                            Data = new ArrayList<>();
                        }

                        zhaohuoTips.setText(apiPageResponse.getData().getMessage());
                        // The server's summary message zooms in for 500 ms and is hidden 800 ms
                        // after the animation ends; the delayed callback returns early if the view
                        // was unbound meanwhile.
                        YoYo.with(Techniques.ZoomIn)
                                .duration(500)
                                .repeat(0)
                                .onStart(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        zhaohuoTips.setVisibility(View.VISIBLE);
                                    }
                                })
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        zhaohuoTips.postDelayed(() -> {
                                            if (zhaohuoTips == null) {
                                                return;
                                            }
                                            zhaohuoTips.setVisibility(View.GONE);
                                        }, 800);
                                    }
                                })
                                .playOn(zhaohuoTips);

                    } else {
                        Data.addAll(getClickData(apiPageResponse.getData().getCargoQueryList()));
                    }
                    // Without a next page, load-more is finished with no more data; otherwise
                    // PageNo moves on, for example a returned page 3 sets it to 4.
                    if (!apiPageResponse.getPage().isHasNextPage()) {
                        zhaohuoRecycle.loadMoreFinish(false, false);
                    } else {
                        PageNo = apiPageResponse.getPage().getPageNum() + 1;
                        zhaohuoRecycle.loadMoreFinish(false, true);
                    }

                } else {
                    MyToast.toastShow(apiPageResponse.getMessage(), _mActivity);
                    zhaohuoRecycle.loadMoreFinish(false, true);
                }
                // The button is hidden after every load because a first page resets the list to
                // the top.
                floatingActionButton.setVisibility(View.INVISIBLE);
                if (adapter != null) {
                    adapter.setData(Data);
                }
                // An empty list shows the separate empty view instead of the recycler, for both
                // first pages and failed-message responses.
                if (Data.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    zhaohuoRecycle.setVisibility(View.GONE);
                } else {
                    empty.setVisibility(View.GONE);
                    zhaohuoRecycle.setVisibility(View.VISIBLE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
                // The error layout is shown only when nothing is loaded yet; a failed load-more
                // keeps existing rows, leaves load-more enabled and just shows a toast.
                if (Data.size() == 0) {
                    loadinglayout.setStatus(LoadingLayout.Error);
                }
                swipeRefreshLayout.setRefreshing(false);
                floatingActionButton.setVisibility(View.INVISIBLE);
                zhaohuoRecycle.loadMoreFinish(false, true);
                MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
            }
        });
        // Registered with the base class so it is released in onDestroyView through unSubscribe.
        addSubscribe(subscribe);

    }


    /**
     * Handles taps on child views inside a row, identified by view id, using the row position to
     * read from Data.
     */
    @Override
    public void onClick(int position, int viewId) {

        switch (viewId) {
            case R.id.zhaohuoitem_image://到货主界面
                Intent intent = new Intent(_mActivity, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", Data.get(position).getUserId());
                _mActivity.startActivity(intent);
                break;
            case R.id.zhaohuoitem_call://拨打电话
                UserResponse userResponse1 = SharedPrefsUtil.getUser(_mActivity);
                // Calling needs both the user status and the company status equal to 2; otherwise
                // a dialog offers a way to the account info screen.
                if (userResponse1.getStatus() == 2 && userResponse1.getCompanyStatus() == 2) {
                    // A call record with category "1" and the list as its source is sent only when
                    // the item has no callId yet; the dialer opens either way.
                    if (TextUtils.isEmpty(Data.get(position).getCallId())) {
                        PhoneCallRequest request = new PhoneCallRequest();
                        request.setCallPhone(Data.get(position).getMobilePhone());
                        request.setTargetId(Data.get(position).getId());
                        request.setCategory("1");
                        request.setSource("找货列表");
                        addCall(request);
                    }

                    callPhone(Data.get(position).getMobilePhone());
                } else {
                    new MaterialDialog.Builder(_mActivity)
                            .title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主拨打电话")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息")
                            .onPositive((dialog1, which) -> {
                                dialog1.cancel();
                                startActivity(new Intent(_mActivity, AccountInfoActivity.class));
                            })
                            .negativeText("我知道了").show();
                }
                break;
            case R.id.zhaohuoitem_baojia://对货源进行报价
                UserResponse userResponse2 = SharedPrefsUtil.getUser(_mActivity);
                // Quoting one's own cargo is refused with a dialog before the status check is
                // reached.
                if (!Data.get(position).getUserId().equals(userResponse2.getId())) {
                    if (userResponse2.getStatus() == 2 && userResponse2.getCompanyStatus() == 2) {
                        CargoOfferRequest request = new CargoOfferRequest();
                        CargoQueryResponse cargoOfferResponse= Data.get(position);
                        // When the item already has an offer id, the request is prefilled with the
                        // previous quote, the cargo id and the offer id so the dialog edits that
                        // quote; otherwise it starts empty.
                        if (!TextUtils.isEmpty(cargoOfferResponse.getOfferId())) {
                            request.setHeavy(cargoOfferResponse.getOfferHeavy());
                            request.setSoft(cargoOfferResponse.getOfferSoft());
                            request.setMemo(cargoOfferResponse.getOfferMemo());
                            request.setAmount(cargoOfferResponse.getOfferAmount());
                            request.setCargoId(Integer.parseInt(cargoOfferResponse.getId()));
                            request.setId(cargoOfferResponse.getOfferId());
                        }
                        ALertDialogOnlcick(request, cargoOfferResponse.getId(), position);
                    } else {
                        new MaterialDialog.Builder(_mActivity)
                                .title("温馨提示")
                                .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主报价")
                                .contentColorRes(R.color.black)
                                .positiveText("查看账户信息")
                                .onPositive((dialog1, which) -> {
                                    dialog1.cancel();
                                    startActivity(new Intent(_mActivity, AccountInfoActivity.class));
                                })
                                .negativeText("我知道了").show();
                    }
                } else {
                    showDialog("很抱歉，您不能给自己的货源报价");
                }
                break;
        }
    }

    //对货源进行报价
    public void ALertDialogOnlcick(CargoOfferRequest request, String sourceId, int position) {
        BaojiaDialog baojiaDialog = new BaojiaDialog(_mActivity, request);
        baojiaDialog.show();
        baojiaDialog.setOnDialogClickListener(request1 -> {
            String url = "";
            if (request1.getCargoId() != null) {
                url = "/api/v1/cargoOffer/save";
            } else {
                request1.setCargoId(Integer.parseInt(sourceId));
                url = "/api/v1/cargoOffer/create";
            }
            addBaojia(request1, url, position);
        });
    }

    /**
     * Sends a quote and mirrors the submitted amount, heavy, soft and memo values into the row on
     * success; the branch is chosen by whether the row already had an offer id.
     */
    public void addBaojia(CargoOfferRequest request, String urls, int position) {
        ApiRequest<CargoOfferRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);
        Subscription subscribe = getRequest(apiRequest, urls).getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            showLoading();
        }).subscribe(body -> {
            dismissLoading();
            // An existing quote's response carries no needed data, so it is parsed with Object as
            // its data type.
            if (!TextUtils.isEmpty(Data.get(position).getOfferId())) {
                ApiResponse apiResponse = JSON.parseObject(body, new TypeReference<ApiResponse<Object>>() {
                });
                if (TextUtils.isEmpty(apiResponse.getMessage())) {
                    Data.get(position).setOfferAmount(request.getAmount());
                    Data.get(position).setOfferHeavy(request.getHeavy());
                    Data.get(position).setOfferSoft(request.getSoft());
                    Data.get(position).setOfferMemo(request.getMemo());

                    ShowTips.showTips(R.mipmap.tips_smile, "修改成功", _mActivity);

                } else {
                    showDialog(apiResponse.getMessage());
                }
            } else {
                ApiResponse apiResponse = JSON.parseObject(body, new TypeReference<ApiResponse<CargoOfferResponse>>() {
                });
                if (TextUtils.isEmpty(apiResponse.getMessage())) {
                    Data.get(position).setOfferAmount(request.getAmount());
                    Data.get(position).setOfferHeavy(request.getHeavy());
                    Data.get(position).setOfferSoft(request.getSoft());
                    Data.get(position).setOfferMemo(request.getMemo());
                    ShowTips.showTips(R.mipmap.tips_smile, "报价成功", _mActivity);
                    // Storing the new offer id makes the next quote tap on this row take the edit
                    // path with the save endpoint.
                    Data.get(position).setOfferId(((CargoOfferResponse) apiResponse.getData()).getId());
                   adapter.setData(Data);
                } else {
                    showDialog(apiResponse.getMessage());
                }
            }

        }, e -> {
            dismissLoading();
            MyToast.toastShow(e, _mActivity);
        });
        addSubscribe(subscribe);

    }

    /**
     * Asks the server for the phone number of a demand by its id, shows a loading dialog while
     * waiting and dials the returned number on success.
     */
    public void requestCall(String demandId) {
        ApiRequest<String> apiRequest = new ApiRequest<>();
        apiRequest.setData(demandId);
        Subscription subscribe = getRequest(apiRequest, "/api/v1/phoneCall/getPhone")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(body -> {
                    dismissLoading();
                    Log.i("hgj", body);
                    ApiResponse<String> apiResponse = JSON.parseObject(body, new TypeReference<ApiResponse<String>>() {
                    });
                    // This specific error code opens a tip dialog whose button leads to
                    // ChongzhiMoneyActivity, instead of a toast.
                    if (apiResponse.getErrorCode() == 900000) {
                        CallPhoneErrorTipDialog callPhoneErrorTipDialog = new CallPhoneErrorTipDialog(_mActivity, apiResponse.getMessage());
                        callPhoneErrorTipDialog.setOnDialogClickListener(() -> {
                            startActivity(new Intent(_mActivity, ChongzhiMoneyActivity.class));
                        });
                        callPhoneErrorTipDialog.show();
                    } else {
                        // An empty message means the data holds the number; the call is recorded
                        // with category "1" and user type "1" before dialling it.
                        if (apiResponse.getMessage().isEmpty()) {
                            PhoneCallRequest request1 = new PhoneCallRequest();
                            request1.setCallPhone(apiResponse.getData());
                            request1.setTargetId(demandId);
                            request1.setCategory("1");
                            request1.setUserType("1");
                            addCall(request1);

                            callPhone(apiResponse.getData());
                        } else {
                            MyToast.toastShow(apiResponse.getMessage(), _mActivity);
                        }
                    }
                }, e -> {
                    dismissLoading();
                    MyToast.toastShow("网络请求失败，请稍后再试", _mActivity);
                });

        addSubscribe(subscribe);
    }

    /**
     * Guards ZhaohuoEvent refreshes; it becomes true at the end of init.
     */
    private boolean isload = false;

    @Override
    public void selected(int position, String showTitle, String valueobj) {
        mainPoptabview.setItemText(position, showTitle);
        switch (position) {
            case 0://start
                startCityValue = valueobj;
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
            case 1://end
                endCityValue = valueobj;
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
            case 2:
                type = Integer.parseInt(valueobj);
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
            case 3:
                // The car tab's value is "length/model" with either side possibly empty: "/"
                // clears both, "9.6/" sets only the length, "/X" only the model, "9.6/X" both.
                if (valueobj.equals("/")) {
                    carlenStr = "";
                    cartypeStr = "";
                } else if (valueobj.lastIndexOf("/") == valueobj.length() - 1) {
                    carlenStr = valueobj.replace("/", "");
                    cartypeStr = "";
                } else if (valueobj.lastIndexOf("/") == 0) {
                    carlenStr = "";
                    cartypeStr = valueobj.replace("/", "");
                } else {
                    carlenStr = valueobj.split("/")[0];
                    cartypeStr = valueobj.split("/")[1];
                }
                swipeRefreshLayout.setRefreshing(true);
                PageNo = 1;
                request();
                break;
        }
    }


    /**
     * Ids of items opened today; reloaded or reset by getClickData and saved as JSON by the item
     * click handler.
     */
    List<String> ClickStrings = new ArrayList<>();


    /**
     * Marks each item whose id was opened today and returns the same list, changed in place; a
     * null or empty input is returned as is.
     */
    public List<CargoQueryResponse> getClickData(List<CargoQueryResponse> strings) {
        String data = SharedPrefsUtil.getValue(_mActivity, "demand", "data", "");
        String todaytime = SharedPrefsUtil.getValue(_mActivity, "demand", "todaytime", "");

        // With no stored time, or a stored time on a different day than now per
        // DatetimeUtil.isTong, the saved ids are dropped and the current time becomes the new
        // stamp.
        if (TextUtils.isEmpty(todaytime) || !DatetimeUtil.isTong(DatetimeUtil.getNows(), DatetimeUtil.formatDate("yyyy-MM-dd", new Date(Long.parseLong(todaytime))))) {
            //清空历史点击数据
            ClickStrings = new ArrayList<>();
            SharedPrefsUtil.putValue(_mActivity, "demand", "data", "");
            SharedPrefsUtil.putValue(_mActivity, "demand", "todaytime", "" + DatetimeUtil.getNows().getTime());
        } else {
            // Otherwise the saved JSON id list replaces ClickStrings; an empty saved string keeps
            // the current list.
            if (!TextUtils.isEmpty(data)) {
                ClickStrings = JSON.parseObject(data, new TypeReference<List<String>>() {
                });
            }
        }

        if (strings == null || strings.size() == 0) {
            return strings;
        }
        if (ClickStrings == null || ClickStrings.size() == 0) {
            return strings;
        }


        // Sets the click flag for every id match; ids that are not in the page are ignored.
        for (CargoQueryResponse strings1 : strings) {
            for (String s2 : ClickStrings) {
                if (strings1.getId().equals(s2)) {
                    strings1.setClick(true);
                }
            }
        }


        return strings;
    }

    /**
     * Loads up to 50 scroll messages from page 1 and shows their titles in the banner; the banner
     * is hidden on a message response or an empty list, and errors are only printed.
     */
    public void bannerRequest() {
        ApiPageRequest<String> apiRequest = new ApiPageRequest<>();
        apiRequest.setPageNum(1);
        apiRequest.setPageSize(50);

        Subscription subscribe = getRequest(apiRequest, "/api/v1/scrollMessage/list").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    Log.i("hgj", body + "成功返回的数据");
                    ApiPageResponse<List<ScrollMessageResponse>> apiPageResponse = JSON.parseObject(body, new TypeReference<ApiPageResponse<List<ScrollMessageResponse>>>() {
                    });

                    if (TextUtils.isEmpty(apiPageResponse.getMessage())) {
                        tvBanner.setVisibility(View.VISIBLE);
                        List<ScrollMessageResponse> data = apiPageResponse.getData();
                        if (data.size() > 0) {
                            List<String> strings=new ArrayList<>();
                            for (ScrollMessageResponse scrollMessageResponse : data) {
                                strings.add(scrollMessageResponse.getTitle());
                            }
                            tvBanner.setDatas(strings);
                        } else {
                            tvBanner.setVisibility(View.GONE);
                        }
                    } else {
                        tvBanner.setVisibility(View.GONE);
                    }

                }, Throwable::printStackTrace);
        addSubscribe(subscribe);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the banner only when the fragment is not hidden, since a hidden fragment still
        // receives onResume.
        if (tvBanner != null && !isHidden()) {
            tvBanner.startViewAnimator();
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        // Stopped here and restarted in onResume, so the banner runs only while the fragment is in
        // the foreground.
        if (tvBanner != null) {
            tvBanner.stopViewAnimator();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide of this fragment does not pass through onResume or onStop, so the banner
        // is started or stopped here as well.
        super.onHiddenChanged(hidden);
        if (tvBanner != null) {
            if (hidden) {
                tvBanner.stopViewAnimator();
            } else {
                tvBanner.startViewAnimator();
            }
        }
    }



    @Override
    public void onPause() {
        super.onPause();
    }
}
