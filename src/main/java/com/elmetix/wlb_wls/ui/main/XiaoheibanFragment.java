/*
 * Shows the signed-in user's cargo postings as a paged list with pull-to-refresh and load-more,
 * and lets each row be opened, re-topped, shared, deleted or sent to the pinning screen, above a
 * bulletin banner that is only shown during a time window. onLazyInitView wires the list and
 * starts both request() and getBanner(). request() fetches one page at a time into Data, marks
 * rows through valudite against a per-day record kept in shared preferences, then switches between
 * the empty image and the list. Row actions first clear a row's hint count on the server and
 * locally; delete and re-top reload from page one when needed. Two CountDownTimers hide or show
 * the banner at the bulletin's end and start times, and a HuoyuanEvent on EventBus forces a reload
 * from page one.
 */
package com.elmetix.wlb_wls.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoyuanItemAdapter;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
import com.elmetix.wlb_wls.event.QiandaoEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.XiaoheibanCount;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BulletinResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.guiji.CargoSearchActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HistoryHuoyuanActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.huoyuan.UploadCargoActivity;
import com.elmetix.wlb_wls.ui.huoyuan.ZhidinActivity;
import com.elmetix.wlb_wls.ui.util.XiaoheibanWebView;
import com.elmetix.wlb_wls.ui.web.InviteBonusActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.FahuoItemActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShareDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements ItemClickListenser so the adapter can report button taps inside a row through
 * onClick(position, viewId). Network calls go through getRequest and addSubscribe from
 * BaseRxDetailFragment, which keeps them so unSubscribe can drop them when the view or fragment
 * goes away.
 */
public class XiaoheibanFragment extends BaseRxDetailFragment implements ItemClickListenser {
    private static final int REQUEST_WRITE_SETTING = 800;
    @BindView(R.id.toolbar_lefttext)
    TextView toolbarLefttext;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.xiaoheiban_recycleview)
    SwipeMenuRecyclerView xiaoheibanRecycleview;
    @BindView(R.id.xiaoheiban_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.huoyuanitem_empty)
    ImageView huoyuanitemEmpy;
    @BindView(R.id.xiaoheiban_title)
    TextView xiaoheibanTitle;
    @BindView(R.id.xiaoheiban_titlelinear)
    LinearLayout xiaoheibanTitlelinear;
    @BindView(R.id.qiandao)
    DragFloatActionButton xiaoheibanQiandao;
    @BindView(R.id.huoyuanitem_have)
    LinearLayout huoyuanitemHave;
    @BindView(R.id.huoyuanitem_time)
    TextView xiaoheibanTime;
    Unbinder unbinder;
    private HuoyuanItemAdapter adapter;
    /**
     * Next page number to ask for. Setting it to 1 means the next request() replaces the list. It
     * only advances when the server reports another page.
     */
    private int PageNo = 1;
    /**
     * Backing list for the adapter, indexed by the row positions the adapter reports. A page-one
     * response replaces the reference and later pages are appended to it.
     */
    private List<CargoResponse> Data = new ArrayList<>();
    ShareDialog shareDialog;
    UserResponse userResponse;
    /**
     * Both timers are kept in fields so onDestroyView can cancel them before the views are
     * unbound.
     */
    EndTimeCount endtimeCount;
    StartTimeCount starttimeCount;
    /**
     * Latest bulletin from getBanner. It stays null until that call succeeds, and initBanner and
     * the banner click handlers read it.
     */
    BulletinResponse bulletinResponse;
    /**
     * Scratch list that valudite clears and rebuilds on every call.
     */
    private List<XiaoheibanCount> fabuhuoyuanlist = new ArrayList<>();

    public static XiaoheibanFragment newInstance() {
        Bundle args = new Bundle();
        XiaoheibanFragment fragment = new XiaoheibanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isconn = true;
    private boolean isqiandao = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the container passed in is not used.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_xiaoheiban, null);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    private String memberId;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The user object is read here because the sign-in button later passes its user code to
        // the invite screen.
        userResponse = SharedPrefsUtil.getUser(_mActivity);
        memberId = SharedPrefsUtil.getValue(_mActivity,"login","uuid","");
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        toolbarTitle.setText("我的货源");
        toolbarBianji.setText("发货单");
        toolbarLefttext.setText("历史发货");
        toolbarLefttext.setVisibility(View.VISIBLE);
        // The edit button is hidden, although its click is still routed through onClick(View).
        toolbarBianji.setVisibility(View.GONE);
        xiaoheibanRecycleview.setLayoutManager(new LinearLayoutManager(_mActivity));
        xiaoheibanRecycleview.setHasFixedSize(true);
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity, 80);
        xiaoheibanRecycleview.addFooterView(loadMoreView);
        xiaoheibanRecycleview.setLoadMoreView(loadMoreView);
        // Pull-to-refresh resets to page one. Load-more below keeps PageNo, which request() has
        // already advanced to the next page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            this.PageNo = 1;
            this.request();
        });
        xiaoheibanRecycleview.setLoadMoreListener(() -> {
            request();
        });
        xiaoheibanRecycleview.setAdapter(adapter = new HuoyuanItemAdapter(Data, _mActivity, XiaoheibanFragment.this));
        // Tapping a row with a positive hint count first clears it on the server, zeroes it
        // locally and redraws. The detail screen then opens with the row id under "uuid".
        adapter.setOnItemClickListenser(position -> {
            if(deleteReciver(Data.get(position))){
                clearCount(Data.get(position).getId());
                Data.get(position).setHintCount(0);
                adapter.setData(Data);
            }
            Intent intent = new Intent(_mActivity, HuoyuanInfoNewActivity.class);
            intent.putExtra("uuid",Data.get(position).getId());
            startActivity(intent);
        });
        // This callback only clears the hint count, with no navigation.
        adapter.setGooViewInterFace(position -> {
            if(deleteReciver(Data.get(position))){
                clearCount(Data.get(position).getId());
                Data.get(position).setHintCount(0);
                adapter.setData(Data);
            }
        });
        // The spinner is turned on before the first fetch. Both the success and the error path of
        // request() turn it off.
        swipeRefreshLayout.setRefreshing(true);
        request();
        getBanner();
    }

    /**
     * Decides banner visibility. It is hidden when there is no bulletin or when its id equals the
     * id the user dismissed, stored under banner/bannerid. Otherwise the current time is compared
     * with the bulletin's from/to values, both parsed with the hour-precision pattern. Example:
     * from 10:00, to 14:00, now 12:00 shows the banner and starts a 2-hour EndTimeCount that hides
     * it. Now 08:00 hides it, starts a 2-hour StartTimeCount to show it and a 6-hour EndTimeCount
     * to hide it. Now 15:00 hides it and starts no timer.
     */
    public void initBanner(){
        String banneridkey = SharedPrefsUtil.getValue(_mActivity, "banner", "bannerid", "");
        if(bulletinResponse != null){
            if(bulletinResponse == null||!bulletinResponse.getId().equals(banneridkey)){
                // The window is inclusive at both ends: from <= now <= to.
                if (DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() <= DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getTo()).getTime()
                        &&DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() >= DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getFrom()).getTime()){
                    if(DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() < DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getTo()).getTime()){
                        long xtime = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getTo()).getTime()-DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() ;
                        endtimeCount = new EndTimeCount(xtime, 1000);
                        endtimeCount.start();
                    }
                    xiaoheibanTitlelinear.setVisibility(View.VISIBLE);
                }else{
                    xiaoheibanTitlelinear.setVisibility(View.GONE);
                    // Before the window opens, the show timer runs for the gap up to 'from'. The
                    // hide timer below runs for the full gap up to 'to', so the two together
                    // bracket the window.
                    if(DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() < DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getFrom()).getTime()){
                        long xtime = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getFrom()).getTime()-DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() ;
                        starttimeCount = new StartTimeCount(xtime, 1000);
                        starttimeCount.start();
                    }
                    if(DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() < DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getTo()).getTime()){
                        long xtime = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS,bulletinResponse.getTo()).getTime()-DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() ;
                        endtimeCount = new EndTimeCount(xtime, 1000);
                        endtimeCount.start();
                    }
                }
                // The title is set even while the banner is hidden, so it is already filled in
                // when StartTimeCount makes the banner visible.
                xiaoheibanTitle.setText(bulletinResponse.getTitle());
            }else{
                xiaoheibanTitlelinear.setVisibility(View.GONE);
            }
        }else{
            xiaoheibanTitlelinear.setVisibility(View.GONE);
        }
    }

    /**
     * Handles buttons inside a row. The re-top, share and delete branches first clear a pending
     * hint count in the same way as a row tap. The pin branch does not touch the hint count.
     */
    @Override
    public void onClick(int position, int viewId) {
        switch (viewId) {
            case R.id.fahuoitem_aglin:
                if(deleteReciver(Data.get(position))){
                    clearCount(Data.get(position).getId());
                    Data.get(position).setHintCount(0);
                    adapter.setData(Data);
                }
                // Position must still index into Data, which a refresh may have replaced or
                // shrunk.
                if (Data.size() -1 >= position){
                    alignRequest(Data.get(position).getId());
                }
                break;
            case R.id.fahuoitem_share:
                if(deleteReciver(Data.get(position))){
                    clearCount(Data.get(position).getId());
                    Data.get(position).setHintCount(0);
                    adapter.setData(Data);
                }
                share(position);
                break;
            case R.id.fahuoitem_del:
                if(deleteReciver(Data.get(position))){
                    clearCount(Data.get(position).getId());
                    Data.get(position).setHintCount(0);
                    adapter.setData(Data);
                }
                // Deletion needs confirmation. Inside onPositive the position is checked again,
                // because Data can change while the dialog is open.
                new MaterialDialog.Builder(_mActivity)
                        .title("温馨提示")
                        .content("确认删除该货源吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            if (Data.size() -1 >= position){
                                delRequest(Data.get(position).getId(),position);
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;
            case R.id.fahuoitem_zhidin:
                // Copies the row's fields into a new CargoRequest and passes it as the
                // Serializable "demand" extra to the pinning screen. Long.parseLong throws
                // NumberFormatException if the row id is not numeric.
                CargoRequest request = new CargoRequest();
                CargoResponse fabuhuoyuanData = Data.get(position);
                request.setId(Long.parseLong(fabuhuoyuanData.getId()));
                request.setStartCity(fabuhuoyuanData.getStartCity());
                request.setEndCity(fabuhuoyuanData.getEndCity());
                request.setMultiple(fabuhuoyuanData.getMultiple());
                request.setMultipleJson(fabuhuoyuanData.getMultipleJson());
                request.setStartAddressOnly(fabuhuoyuanData.getStartAddressOnly());
                request.setEndAddressOnly(fabuhuoyuanData.getEndAddressOnly());
                request.setLength(fabuhuoyuanData.getLength());
                request.setModel(fabuhuoyuanData.getModel());
                request.setWeight(fabuhuoyuanData.getWeight());
                request.setVolume(fabuhuoyuanData.getVolume());
                request.setName(fabuhuoyuanData.getName());
                request.setLoadUnload(fabuhuoyuanData.getLoadUnload());
                request.setDeliveryType(fabuhuoyuanData.getDeliveryType());
                request.setPickupType(fabuhuoyuanData.getPickupType());
                request.setNum(fabuhuoyuanData.getNum());
                request.setCargoUnit(fabuhuoyuanData.getCargoUnit());
                request.setDeliveryTime(fabuhuoyuanData.getDeliveryTime());
                request.setArrivalTime(fabuhuoyuanData.getArrivalTime());
                request.setPayType(fabuhuoyuanData.getPayType());
                request.setMemo(fabuhuoyuanData.getMemo());
                request.setInvoice(fabuhuoyuanData.getInvoice());
                request.setShowPhone(fabuhuoyuanData.getShowPhone());
                request.setRefresh(fabuhuoyuanData.getRefresh());
                request.setFavorite(fabuhuoyuanData.getFavorite());
                request.setGuaranteedType(fabuhuoyuanData.getGuaranteedType());

                Intent intent1 = new Intent(_mActivity, ZhidinActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("demand", request);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Asks the list endpoint for page PageNo, 20 items per page, with deleted and reserved both
     * sent as false. On success Data is replaced or extended, and the load-more footer and empty
     * state are updated.
     */
    public void request() {
        CargoRequest request = new CargoRequest();
        request.setDeleted(false);
        request.setReserved(false);
        ApiPageRequest<CargoRequest> requestse = new ApiPageRequest<>();
        requestse.setPageNum(PageNo);
        requestse.setPageSize(20);
        requestse.setData(request);
        addSubscribe(getRequest(requestse, "/api/v1/cargo/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    swipeRefreshLayout.setRefreshing(false);
                    Log.i("hgj", s+"成功返回的数据");
                    ApiPageResponse<List<CargoResponse>> responsePageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CargoResponse>>>() {
                    });
                    // An empty message counts as success. Any other message is shown as a toast,
                    // and load-more stays enabled so the user can retry.
                    if (TextUtils.isEmpty(responsePageResponse.getMessage())) {
                        // The response's own page number decides replace versus append, not
                        // PageNo. Example: PageNo 2 returns pageNum 2, so the rows are appended;
                        // if hasNextPage is true, PageNo becomes 3.
                        if (responsePageResponse.getPage().getPageNum() == 1) {
                            Data = responsePageResponse.getData();
                        } else {
                            Data.addAll(responsePageResponse.getData());
                        }
                        // With no next page, the footer is told there is no more data, so
                        // load-more stops firing. PageNo is left unchanged.
                        if (!responsePageResponse.getPage().isHasNextPage()) {
                            xiaoheibanRecycleview.loadMoreFinish(false, false);
                        } else {
                            xiaoheibanRecycleview.loadMoreFinish(false, true);
                            PageNo = responsePageResponse.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(responsePageResponse.getMessage(), _mActivity);
                        xiaoheibanRecycleview.loadMoreFinish(false, true);
                    }
                    if(adapter != null){
                        // valudite marks rows already recorded today before the list is handed to
                        // the adapter.
                        adapter.setData(valudite(Data));
                    }
                    // The empty image also works as a retry button through onClick(View).
                    if(Data.size() == 0){
                        huoyuanitemEmpy.setVisibility(View.VISIBLE);
                        huoyuanitemHave.setVisibility(View.GONE);
                    }else{
                        huoyuanitemEmpy.setVisibility(View.GONE);
                        huoyuanitemHave.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    xiaoheibanRecycleview.loadMoreFinish(false, true);
                    MyToast.toastShow(e, _mActivity);
                    if(Data.size() == 0){
                        huoyuanitemEmpy.setVisibility(View.VISIBLE);
                        huoyuanitemHave.setVisibility(View.GONE);
                    }else{
                        huoyuanitemEmpy.setVisibility(View.GONE);
                        huoyuanitemHave.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Deletes the cargo with the given id on the server, showing a loading indicator while the
     * call runs. The position argument is not used, because removal matches by id.
     */
    public void delRequest(String id, int position) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(id);
        addSubscribe(getRequest(request, "/api/v1/cargo/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                    MyToast.toastShow("删除成功", _mActivity);
                        // The item is removed locally by id, only if it is still inside the
                        // list.
                        for (int i = 0; i < Data.size(); i++) {
                            if (id.equals(Data.get(i).getId())) {
                                Data.remove(i);
                                adapter.setData(Data);
                                break;
                            }
                        }
                        // When the last visible item is deleted, the list reloads from page one so
                        // any remaining server pages can fill it.
                        if (Data.size() == 0) {
                            PageNo = 1;
                            swipeRefreshLayout.setRefreshing(true);
                            request();
                        }
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }


    /**
     * Asks the server to refresh or re-top one cargo. On success the list is reloaded from page
     * one, because the order of rows changes.
     */
    public void alignRequest(String id) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(id);
        addSubscribe(getRequest(request, "/api/v1/cargo/freshCargo")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("刷新置顶成功", _mActivity);
                        PageNo = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        request();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }

    /**
     * Requests the start bulletin for app type "1" and the installed version. On success it stores
     * the result and runs initBanner. Server messages and errors are shown in a dialog.
     */
    public void getBanner(){
        ApiRequest<BulletinResponse> request = new ApiRequest<>();
        BulletinResponse bulletinResquest = new BulletinResponse();
        bulletinResquest.setAppType(String.valueOf(1));
        bulletinResquest.setAppVersion(Utils.getVersion(_mActivity));
        request.setData(bulletinResquest);
        addSubscribe(getRequest(request, "/api/v1/bulletin/getStartBulletin")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("hgj",s);
                    ApiResponse<BulletinResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<BulletinResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        bulletinResponse = response.getData();
                        initBanner();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    showDialog(e);
                }));
    }
    /**
     * Handles the toolbar, the post and search buttons, the banner and its close button, the
     * floating sign-in button and the empty-state image.
     */
    @OnClick({R.id.toolbar_lefttext,R.id.toolbar_bianji,R.id.xiaoheiban_fahuo, R.id.xiaoheiban_titlelinear, R.id.xiaoheiban_cha, R.id.order_searchLinear, R.id.qiandao, R.id.huoyuanitem_empty})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_searchLinear:
                startActivity(new Intent(_mActivity, CargoSearchActivity.class));
                break;
            case R.id.xiaoheiban_fahuo:
                Intent intent = new Intent(_mActivity, UploadCargoActivity.class);
                _mActivity.startActivity(intent);
                break;
            case R.id.toolbar_bianji:
                Intent intent1 = new Intent(_mActivity, FahuoItemActivity.class);
                _mActivity.startActivity(intent1);
                break;
            case R.id.toolbar_lefttext:
                Intent intent2 = new Intent(_mActivity, HistoryHuoyuanActivity.class);
                _mActivity.startActivity(intent2);
                break;
            case R.id.xiaoheiban_cha:
                // Closing the banner saves the bulletin id, so initBanner keeps this bulletin
                // hidden on later loads. This is reachable only while the banner is visible, which
                // requires bulletinResponse to be set.
                SharedPrefsUtil.putValue(_mActivity, "banner", "bannerid",bulletinResponse.getId());
                xiaoheibanTitlelinear.setVisibility(View.GONE);
                break;
            case R.id.xiaoheiban_titlelinear:
                // The whole bulletin object is passed as the Serializable "bulle" extra to the web
                // view screen.
                Intent intent3 = new Intent(_mActivity, XiaoheibanWebView.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bulle",bulletinResponse);
                intent3.putExtras(bundle);
                _mActivity.startActivity(intent3);
               break;
            case R.id.qiandao:
                Intent intent4 = new Intent(_mActivity, InviteBonusActivity.class);
                intent4.putExtra("code",userResponse.getUserCode());
                _mActivity.startActivity(intent4);
                break;
            // Tapping the empty image retries from page one.
            case R.id.huoyuanitem_empty:
                this.PageNo = 1;
                swipeRefreshLayout.setRefreshing(true);
                request();
                break;
        }
    }
    /**
     * Receives QiandaoEvent and does nothing with it.
     */
    @Subscribe
    public void change(QiandaoEvent event){
    }
    /**
     * Another screen posts HuoyuanEvent to make this list reload from page one.
     */
    @Subscribe
    public void change(HuoyuanEvent event) {
        this.PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * Subscriptions are dropped here as well as in onDestroyView, covering both teardown paths.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
    /**
     * Only onFinish matters: when the bulletin's end time arrives, the banner is hidden. The
     * one-second ticks are ignored.
     */
    class EndTimeCount extends CountDownTimer {
        public EndTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            xiaoheibanTitlelinear.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
    /**
     * Shows the banner when the bulletin's start time arrives. As with EndTimeCount, ticks do
     * nothing.
     */
    class StartTimeCount extends CountDownTimer {
        public StartTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            xiaoheibanTitlelinear.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * Reads a JSON array of strings stored under login/huoyuanlist. Strings containing "uuid" are
     * parsed as XiaoheibanCount records, and any other string becomes a record for that id stamped
     * with the current time. Records rejected by DatetimeUtil.isTong against today are dropped,
     * and the pruned list is written back. Every row whose id matches a remaining uuid gets
     * isrecive set to true. The same list is mutated and returned. Example: records A (today) and
     * B (yesterday) with rows A and C keep only A, so only row A is flagged.
     */
    public List<CargoResponse> valudite(List<CargoResponse> huoyuanitems) {
        fabuhuoyuanlist.clear();
        String huoyuanlist = SharedPrefsUtil.getValue(_mActivity, "login", "huoyuanlist", "");
        if(!TextUtils.isEmpty(huoyuanlist)){
            List<String> xiaoheibanCounts = JSON.parseObject(huoyuanlist, new TypeReference<ArrayList<String>>(){});
            for (String bean:xiaoheibanCounts) {
                if(bean.contains("uuid")){
                    XiaoheibanCount xiaoheibanCount = JSON.parseObject(bean, XiaoheibanCount.class);
                    fabuhuoyuanlist.add(xiaoheibanCount);
                }else{
                    XiaoheibanCount xiaoheibanCount = new XiaoheibanCount(bean,new Date());
                    fabuhuoyuanlist.add(xiaoheibanCount);
                }
            }
        }
        if(fabuhuoyuanlist.size() !=0 ){
            Iterator<XiaoheibanCount> beanIterator = fabuhuoyuanlist.iterator();
            while (beanIterator.hasNext()){
                XiaoheibanCount bean = beanIterator.next();
                // Removal goes through the iterator, which allows deleting while looping over the
                // list.
                if(!DatetimeUtil.isTong(new Date(),bean.getDate())){
                    beanIterator.remove();
                }
            }

        }
        // The pruned list is saved before matching, so out-of-date records do not pile up in
        // preferences.
        SharedPrefsUtil.putValue(_mActivity, "login", "huoyuanlist", JSON.toJSONString(fabuhuoyuanlist));
        for (int i=0; i<fabuhuoyuanlist.size(); i++) {
            for (int j=0; j<huoyuanitems.size(); j++) {
                CargoResponse huoyuanitemBean = huoyuanitems.get(j);
                if(huoyuanitemBean.getId().equals(fabuhuoyuanlist.get(i).getUuid())){
                    huoyuanitems.get(j).setIsrecive(true);
                }
            }
        }

        return huoyuanitems;
    }
    /**
     * EventBus is unregistered and the timers are cancelled before unbinding, so neither an event
     * nor a timer's onFinish can reach a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (endtimeCount != null) {
            endtimeCount.cancel();
        }
        if (starttimeCount != null) {
            starttimeCount.cancel();
        }
        unbinder.unbind();
        unSubscribe();
    }
    /**
     * Builds a web share address and an applet path, both from the row id. The applet path also
     * carries the current user id read from preferences.
     */
    public void share(int position) {
        StringBuffer address = new StringBuffer("https://app.example/api/web/share/cargo/");
        address.append(Data.get(position).getId());
        ShareUtil.INSTANCE.shareApplet(_mActivity,address.toString(), "货源信息",  "","/pages/goods/goods-article/goods-article?source=androidApp&id=" + Data.get(position).getId() + "&sourceUserId=" + SharedPrefsUtil.getUser(getActivity()).getId());
    }

    /**
     * Tells the server to clear the hint count for one cargo. The reply is ignored and errors are
     * only printed, so callers zero the count locally whatever the outcome.
     */
    public void clearCount(String uuid){
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(uuid);
        addSubscribe(getRequest(request, "/api/v1/cargo/clearHint")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, e -> {
                    e.printStackTrace();
                }));
    }


    /**
     * True only when the row's hint count is above zero. Zero or negative counts skip the clear
     * call.
     */
    public boolean deleteReciver(CargoResponse bean) {
        if(bean.getHintCount() > 0){
                return true;
        }else {
            return false;
        }
    }
}
