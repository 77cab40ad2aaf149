/*
 * Shows the cargo listings that match one followed route, pages through them twenty at a time with
 * pull-to-refresh and load-more, and lets the user filter by vehicle length and model, call or
 * quote on a listing, and switch the route's notifications on or off. The route arrives in the
 * intent. init wires the views and listeners, then request loads pages into the shared Data list
 * that the adapter displays. getClickData marks listings already opened today, using an id list
 * kept in shared preferences. Quotes go through a dialog to a create or save endpoint, and the
 * result is written back into the matching Data entry.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhaohuoAdapter;
import com.elmetix.wlb_wls.event.JustHuoyuanEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOfferRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineFollowNotifyRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOfferResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoQueryResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineFollowResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BaojiaDialog;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.SwitchView;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.popwindow.PeihuoCarTypePopWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 配货
 */
public class PeihuoActivity extends BaseRxDetailActivity implements ItemClickListenser, PeihuoCarTypePopWindow.CarlentypeInterFace {
    @BindView(R.id.toolbar_lefttext)
    TextView toolbarLefttext;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.peihuo_switchview)
    SwitchView peihuoSwitchview;
    @BindView(R.id.peihuo_loading)
    ImageView peihuoLoading;
    @BindView(R.id.peihuo_switchviewtext)
    TextView switchtext;

    /**
     * Created on the first filter tap and then reused, so it keeps the filter choices made
     * earlier.
     */
    PeihuoCarTypePopWindow peihuoCarTypePopWindow;
    /**
     * Route passed in the "offline" extra. Its start city, end city, weight limit and volume limit
     * feed every query, and its id keys the notification toggle.
     */
    private LineFollowResponse line;
    private ZhaohuoAdapter adapter;
    /**
     * Next page to request. Refresh, reload, filter changes and ZhaohuoEvent reset it to 1, and it
     * advances only when the server reports another page.
     */
    private int PageNo = 1;
    /**
     * Current filter values. They start from the route's model and length, and getData replaces
     * them when the popup reports a new choice.
     */
    private String cartypeStr;
    private String carlenStr;
    /**
     * Backs the adapter. A page-1 response replaces the whole list and later pages append to it,
     * so each change is followed by adapter.setData.
     */
    private List<CargoQueryResponse> Data = new ArrayList<>();
    private String startCityValue;
    private String endCityValue;
    /**
     * Ids of listings opened today. They are persisted as JSON under key "data" in the "demand"
     * preferences and reloaded or cleared by getClickData.
     */
    List<String> ClickStrings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init reads the route before the first request, and the refresh spinner is set so it
        // covers that first load of page 1.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peihuo);
        ButterKnife.bind(this);
        init();
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    public void init() {
        line = (LineFollowResponse) getIntent().getSerializableExtra("offline");
        startCityValue = getIntent().getStringExtra("startCityValue");
        endCityValue = getIntent().getStringExtra("endCityValue");
        // A "*" end city is replaced by a fixed label for the title only. The query itself uses
        // line.getEndCity.
        endCityValue = endCityValue.equals("*") ? "全国" : getIntent().getStringExtra("endCityValue");
        carlenStr = line.getLength();
        cartypeStr = line.getModel();
        toolbarTitle.setText(startCityValue + " 一 " + endCityValue);

        // The switch starts from the route's stored notify flag.
        if (line.getNotify()) {
            switchtext.setText("已收听此线路信息");
            peihuoSwitchview.toggleSwitch(true);
        } else {
            switchtext.setText("已关闭此线路信息");
            peihuoSwitchview.toggleSwitch(false);
        }

        initToolBar(toolbar);
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("筛选");

        // Success is set at the start so the list area stays visible while the first request runs
        // under the refresh spinner.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        // The same view serves as footer and load-more indicator, and the loadMoreFinish calls in
        // request drive its state.
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        adapter = new ZhaohuoAdapter(Data, this);
        recycle.setAdapter(adapter);
        adapter.setItemClickListenser(this);

        // Tapping a row records its id once, in memory, on the row and in preferences, so it shows
        // as opened. Own listings then open HuoyuanInfoNewActivity with "uuid", and other listings
        // open ZhaohuoInfoActivity with "demandId".
        adapter.setOnItemClickListenser(i -> {
            CargoQueryResponse cargoQueryResponse = Data.get(i);
            if (!ClickStrings.contains(cargoQueryResponse.getId())) {
                ClickStrings.add(cargoQueryResponse.getId());
                cargoQueryResponse.setClick(true);
                // Setting the data again redraws the row in its clicked state.
                adapter.setData(Data);
                SharedPrefsUtil.putValue(this, "demand", "data", JSON.toJSONString(ClickStrings));
            }
            // Compares the listing owner with the logged-in user id read from preferences.
            if (cargoQueryResponse.getUserId().equals(SharedPrefsUtil.getUser(this).getId())) {
                Intent intent = new Intent(this, HuoyuanInfoNewActivity.class);
                intent.putExtra("uuid", cargoQueryResponse.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ZhaohuoInfoActivity.class);
                intent.putExtra("demandId", cargoQueryResponse.getId());
                startActivity(intent);
            }
        });
        // Load-more reuses PageNo as the last successful response left it, so it fetches the
        // following page.
        recycle.setLoadMoreListener(() -> {
            request();
        });
        // Refresh restarts at page 1, and that response replaces Data.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Each toggle shows the small spinner and sends the new state. The text and switch are set
        // again only when the server accepts it.
        peihuoSwitchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                peihuoLoading.setVisibility(View.VISIBLE);
                updateRequest(line.getId(), true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                peihuoLoading.setVisibility(View.VISIBLE);
                updateRequest(line.getId(), false);
            }
        });

        // Reload from the error or empty state restarts at page 1 under the loading indicator.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
    }

    /**
     * Builds the query from the route plus the current length and model filters, with a page size
     * of 20. For example, once page 1 reports a next page, PageNo becomes 2 and the next load-more
     * fetches page 2.
     */
    public void request() {
        CargoRequest cargoRequest = new CargoRequest();
        cargoRequest.setStartCity(line.getStartCity());
        cargoRequest.setEndCity(line.getEndCity());
        cargoRequest.setLength(carlenStr);
        cargoRequest.setModel(cartypeStr);
        cargoRequest.setWeightEnd(line.getWeightEnd());
        cargoRequest.setVolumeEnd(line.getVolumeEnd());

        ApiPageRequest pageRequest = new ApiPageRequest();
        pageRequest.setPageNum(PageNo);
        pageRequest.setPageSize(20);
        pageRequest.setData(cargoRequest);
        // addSubscribe ties the call to the activity so that unSubscribe in onDestroy drops it.
        // Results are handled on the main thread.
        addSubscribe(getRequest(pageRequest, "/api/v1/cargo/query").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {                                                       //成功的回调
                            dismissLoading();
                            Log.i("hgj", s + "成功返回的数据");
                            swipeRefreshLayout.setRefreshing(false);
                            loadinglayout.setStatus(LoadingLayout.Success);
                            ApiPageResponse<CargoQueryListResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<CargoQueryListResponse>>() {
                            });
                            // An empty message means success. Otherwise the message is toasted and
                            // load-more stays enabled so the user can retry.
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                // Whether to replace or append is decided by the page number the
                                // server reports, not by PageNo.
                                if (apiResponse.getPage().getPageNum() == 1) {
                                    Data = getClickData(apiResponse.getData().getCargoQueryList());
                                } else {
                                    Data.addAll(getClickData(apiResponse.getData().getCargoQueryList()));

                                }
                                // The second argument of loadMoreFinish tells the footer whether
                                // more pages remain.
                                if (!apiResponse.getPage().isHasNextPage()) {
                                    recycle.loadMoreFinish(false, false);
                                } else {
                                    // For example, a response for page 3 that has a next page sets
                                    // PageNo to 4.
                                    PageNo = apiResponse.getPage().getPageNum() + 1;
                                    recycle.loadMoreFinish(false, true);
                                }
                            } else {
                                MyToast.toastShow(apiResponse.getMessage(), this);
                                recycle.loadMoreFinish(false, true);
                            }
                            adapter.setData(Data);
                            // The empty state is chosen from the whole list, so an empty later
                            // page does not hide rows already shown.
                            if (Data.size() == 0) {
                                loadinglayout.setStatus(LoadingLayout.Empty);
                            } else {
                                loadinglayout.setStatus(LoadingLayout.Success);
                            }
                        }
                        , new Action1<Throwable>() {                                     //失败或者异常的回调
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // The error layout appears only when nothing is listed. Otherwise
                                // the rows stay and only a toast reports the failure.
                                if (Data.size() == 0) {
                                    loadinglayout.setStatus(LoadingLayout.Error);
                                }
                                swipeRefreshLayout.setRefreshing(false);
                                recycle.loadMoreFinish(false, true);
                                MyToast.toastShow("请求失败,请检查网络后重试", PeihuoActivity.this);
                            }
                        }));

    }

    /**
     * Sends the route id and the requested notify flag to toggleSound. On success it sets the
     * switch and text to that state, toasts, and posts JustHuoyuanEvent for other subscribers. A
     * server message is shown in a dialog instead.
     */
    public void updateRequest(String uuid, boolean notify) {
        ApiRequest<LineFollowNotifyRequest> apiRequest = new ApiRequest<>();
        LineFollowNotifyRequest status = new LineFollowNotifyRequest();
        status.setNotify(notify);
        status.setId(uuid);
        apiRequest.setData(status);
        addSubscribe(getRequest(apiRequest, "/api/v1/lineFollow/toggleSound").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        peihuoLoading.setVisibility(View.INVISIBLE);
                        ApiResponse<Integer> response = JSON.parseObject(s, new TypeReference<ApiResponse<Integer>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            if (notify) {
                                MyToast.toastShow("该线路声音已开启", PeihuoActivity.this);
                                switchtext.setText("已收听此线路信息");
                                peihuoSwitchview.toggleSwitch(true);
                            } else {
                                MyToast.toastShow("该线路已静音", PeihuoActivity.this);
                                switchtext.setText("已关闭此线路信息");
                                peihuoSwitchview.toggleSwitch(false);
                            }

                            // Posted only after a successful change.
                            EventBus.getDefault().post(new JustHuoyuanEvent());
                        } else {
                            showDialog(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        peihuoLoading.setVisibility(View.INVISIBLE);
                        MyToast.toastShow(throwable, PeihuoActivity.this);
                    }
                })
        );
    }

    @Override
    public void onClick(int position, int tag) {
        switch (tag) {
            case R.id.zhaohuoitem_call:
                UserResponse user = SharedPrefsUtil.getUser(this);
                // Calling is allowed only when both the user status and the company status equal
                // 2.
                if (user.getStatus() == 2 && user.getCompanyStatus() == 2) {
                    // A call record is sent only when the listing has no callId yet. The dial
                    // happens either way.
                    if (TextUtils.isEmpty(Data.get(position).getCallId())) {
                        PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                        phoneCallRequest.setCallPhone(Data.get(position).getMobilePhone());
                        phoneCallRequest.setTargetId(Data.get(position).getId());
                        // Category and user type are fixed at "1" for calls made from this list.
                        phoneCallRequest.setCategory("1");
                        phoneCallRequest.setUserType("1");
                        addCall(phoneCallRequest);
                    }
                    callPhone(Data.get(position).getMobilePhone());
                } else {
                    // Unverified users get a dialog whose positive button opens the account info
                    // screen.
                    new MaterialDialog.Builder(this).title("温馨提示").content("您的身份信息或公司信息还没有认证成功，认证成功后才可以拨打货主电话")
                            .contentColorRes(R.color.black).positiveText("查看账户信息")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    Intent intent = new Intent(PeihuoActivity.this, AccountInfoActivity.class);
                                    startActivity(intent);
                                }
                            }).negativeText("我知道了").show();
                }

                break;
            case R.id.zhaohuoitem_baojia:
                UserResponse userResponse = SharedPrefsUtil.getUser(this);
                // A user's own listing cannot be quoted, and they get a dialog instead.
                if (!Data.get(position).getUserId().equals(userResponse.getId())) {
                    if (userResponse.getStatus() == 2 && userResponse.getCompanyStatus() == 2) {
                        CargoOfferRequest cargoOfferRequest = new CargoOfferRequest();
                        CargoQueryResponse cargoQueryResponse = Data.get(position);
                        // An existing offerId prefills the request with the earlier quote, the
                        // cargo id and the offer id, so the dialog edits that quote. Otherwise the
                        // request stays empty.
                        if (!(TextUtils.isEmpty(cargoQueryResponse.getOfferId()))) {
                            cargoOfferRequest.setHeavy(cargoQueryResponse.getOfferHeavy());
                            cargoOfferRequest.setSoft(cargoQueryResponse.getOfferSoft());
                            cargoOfferRequest.setMemo(cargoQueryResponse.getOfferMemo());
                            cargoOfferRequest.setAmount(cargoQueryResponse.getOfferAmount());
                            // Integer.parseInt throws if the listing id is not numeric.
                            cargoOfferRequest.setCargoId(Integer.parseInt(cargoQueryResponse.getId()));
                            cargoOfferRequest.setId(cargoQueryResponse.getOfferId());
                        }
                        ALertDialogOnlcick(cargoOfferRequest, cargoQueryResponse.getId(), position);
                    } else {
                        new MaterialDialog.Builder(this).title("温馨提示").content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主报价")
                                .contentColorRes(R.color.black).positiveText("查看账户信息")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    startActivity(new Intent(PeihuoActivity.this, AccountInfoActivity.class));
                                })
                                .negativeText("我知道了").show();
                    }
                } else {
                    showDialog("很抱歉，您不能给自己的货源报价");
                }
                break;
            case R.id.zhaohuoitem_image:
                // The avatar opens the owner's profile, with the owner id passed as "uuid".
                Intent intent = new Intent(this, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", Data.get(position).getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the quote dialog for the request. When the submitted request already carries a cargo
     * id, it goes to save. Otherwise the cargo id is parsed from id and it goes to create. For
     * example, a fresh listing "57" gets cargoId 57 and uses create.
     */
    public void ALertDialogOnlcick(CargoOfferRequest request, String id, int position) {
        BaojiaDialog baojiaDialog = new BaojiaDialog(this, request);
        baojiaDialog.show();
        baojiaDialog.setOnDialogClickListener(request1 -> {
            String urls;
            if (request1.getCargoId() != null) {
                urls = "/api/v1/cargoOffer/save";
            } else {
                request1.setCargoId(Integer.parseInt(id));
                urls = "/api/v1/cargoOffer/create";
            }
            addBaojia(request1, urls, position);
        });
    }

    /**
     * Sends the quote and handles the response according to whether the row already had an
     * offerId. The edit path reads a plain response, and the create path reads a
     * CargoOfferResponse to get the new offer id.
     */
    public void addBaojia(CargoOfferRequest cargoOfferRequest, String url, int position) {
        ApiRequest<CargoOfferRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(cargoOfferRequest);
        addSubscribe(getRequest(apiRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(
                        s -> {
                            dismissLoading();
                            // The branch checks the row's offerId when the response arrives, which
                            // matches the endpoint chosen in ALertDialogOnlcick for that row.
                            if (!(TextUtils.isEmpty(Data.get(position).getOfferId()))) {
                                ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                });
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    // Copies the submitted values into the row so that reopening
                                    // the dialog prefills them.
                                    Data.get(position).setOfferAmount(cargoOfferRequest.getAmount());
                                    Data.get(position).setOfferHeavy(cargoOfferRequest.getHeavy());
                                    Data.get(position).setOfferSoft(cargoOfferRequest.getSoft());
                                    Data.get(position).setOfferMemo(cargoOfferRequest.getMemo());
                                    ShowTips.showTips(R.mipmap.tips_smile, "修改成功", this);
                                } else {
                                    showDialog(response.getMessage());
                                }
                            } else {
                                ApiResponse<CargoOfferResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<CargoOfferResponse>>() {
                                });
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    Data.get(position).setOfferAmount(cargoOfferRequest.getAmount());
                                    Data.get(position).setOfferHeavy(cargoOfferRequest.getHeavy());
                                    Data.get(position).setOfferSoft(cargoOfferRequest.getSoft());
                                    Data.get(position).setOfferMemo(cargoOfferRequest.getMemo());
                                    ShowTips.showTips(R.mipmap.tips_smile, "报价成功", this);
                                    // Storing the returned offer id makes later taps on this row
                                    // prefill the quote and take the save path.
                                    Data.get(position).setOfferId(response.getData().getId());
                                    adapter.setData(Data);
                                } else {
                                    showDialog(response.getMessage());
                                }
                            }
                        },
                        throwable -> {
                            dismissLoading();
                            MyToast.toastShow(throwable, this);
                        }
                ));
    }

    @Subscribe
    public void Change(ZhaohuoEvent event) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    @Override
    protected void onDestroy() {
        // Drops pending subscriptions and unregisters from EventBus, matching the registration in
        // onCreate.
        super.onDestroy();
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.toolbar_bianji, R.id.toolbar_lefttext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_lefttext:
                finish();
                break;
            case R.id.toolbar_bianji:
                // The popup is built with the filters current at first use, then reused.
                if (peihuoCarTypePopWindow == null) {
                    peihuoCarTypePopWindow = new PeihuoCarTypePopWindow(this, carlenStr, cartypeStr, this);
                    //设置弹出窗体动画效果
                    peihuoCarTypePopWindow.setAnimationStyle(R.style.PopupWindowAnimation);
                }
                peihuoCarTypePopWindow.show(toolbarLinear, 0);
                break;
        }
    }

    @Override
    public void getData(String carlen, String carType) {
        carlenStr = carlen;
        cartypeStr = carType;
        swipeRefreshLayout.setRefreshing(true);
        PageNo = 1;
        request();
    }

    /**
     * Refreshes ClickStrings from preferences, expiring them when the day changes, then flags
     * every listing whose id is in the list and returns the same list. For example, stored ids 5
     * and 9 with a page holding 5 and 7 flag only 5.
     */
    public List<CargoQueryResponse> getClickData(List<CargoQueryResponse> datas) {

        String data = SharedPrefsUtil.getValue(this, "demand", "data", "");
        String todayTime = SharedPrefsUtil.getValue(this, "demand", "todaytime", "");

        // The stored time is epoch milliseconds. It is formatted as yyyy-MM-dd and compared with
        // now through DatetimeUtil.isTong.
        if (!TextUtils.isEmpty(todayTime)) {
            long time = Long.parseLong(todayTime);
            Date date = new Date(time);
            String preTime = DatetimeUtil.formatDate("yyyy-MM-dd", date);
            // When the stored day differs, the list is cleared in memory and in preferences and
            // the timestamp is reset to now.
            if( !DatetimeUtil.isTong(DatetimeUtil.getNows(), preTime)){                //一天超时重新缓存
                ClickStrings = new ArrayList<>();
                SharedPrefsUtil.putValue(this, "demand", "data", "");
                SharedPrefsUtil.putValue(this, "demand", "todaytime", DatetimeUtil.getNows().getTime() + "");
            }else{
                // On the same day, the in-memory list is replaced by the stored JSON when there is
                // any.
                if(!TextUtils.isEmpty(data)){
                    ClickStrings = JSON.parseObject(data, new TypeReference<List<String>>() {
                    });
                }
            }
        } else {
            // With no timestamp yet, both keys are initialised, and the in-memory list is left as
            // it is.
            SharedPrefsUtil.putValue(this, "demand", "data", "");
            SharedPrefsUtil.putValue(this, "demand", "todaytime", DatetimeUtil.getNows().getTime() + "");
        }

        // Null or empty input is returned unchanged.
        if (datas == null || datas.size() == 0) {
            return datas;
        }
        if (ClickStrings == null || ClickStrings.size() == 0) {
            return datas;
        }

        // Rows are matched by string equality of ids, and a row may be flagged true more than
        // once, which is harmless.
        for (CargoQueryResponse cargoQueryResponse : datas) {
            for (String id : ClickStrings) {
                if (cargoQueryResponse.getId().equals(id)) {
                    cargoQueryResponse.setClick(true);
                }
            }
        }
        return datas;
    }
}
