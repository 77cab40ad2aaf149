/*
 * Shows the user's own cargo listings in a paged, pull-to-refresh list, with a closable,
 * time-windowed bulletin banner above it. onCreate binds the views, registers with EventBus and
 * calls initView, which wires the list callbacks and then starts request() for page 1 and
 * getBanner() side by side. request() fetches 20 items per page, keeps PageNo pointing at the next
 * page, and runs the result through valudite() to flag entries found in a locally stored list.
 * Tapping a row, its badge, or its delete, share or refresh-to-top control first clears a positive
 * unread hint through clearCount(), and then makes that control's own call. Two CountDownTimers
 * show and hide the banner at the bulletin's start and end times, and onDestroy cancels them.
 */
package com.elmetix.wlb_wls.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoyuanItemAdapter;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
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
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.guiji.CargoSearchActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HistoryHuoyuanActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.huoyuan.UploadCargoActivity;
import com.elmetix.wlb_wls.ui.huoyuan.ZhidinActivity;
import com.elmetix.wlb_wls.ui.util.XiaoheibanWebView;
import com.elmetix.wlb_wls.ui.web.InviteBonusActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.FahuoItemActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.statusbar.StatusBarUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.window.EasyPopup;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class XiaoheibanActivity extends BaseRxDetailActivity implements ItemClickListenser {


    @BindView(R.id.xiaoheiban_recycleview)
    SwipeMenuRecyclerView xiaoheibanRecycleview;
    @BindView(R.id.xiaoheiban_swipe)
    SwipeRefreshLayout swipeRefreshLayout;//下拉刷新和上拉加载更多
    /**
     * Page number the next request() asks for. It is reset to 1 before every full reload and moved
     * forward only when the server reports another page.
     */
    private int PageNo = 1;
    private HuoyuanItemAdapter adapter;
    /**
     * Backing list shared with the adapter, so adapter positions index into it. request() replaces
     * it on page 1 and appends to it on later pages, so callers always push it back through
     * adapter.setData.
     */
    private List<CargoResponse> Data = new ArrayList<>();
    @BindView(R.id.huoyuanitem_empty)
    ImageView huoyuanitemEmpy;
    @BindView(R.id.tipLayoutCompat)
    View tipLayoutCompat;
    @BindView(R.id.huoyuanitem_have)
    LinearLayout huoyuanitemHave;
    @BindView(R.id.xiaoheiban_title)
    TextView xiaoheibanTitle;
    @BindView(R.id.xiaoheiban_titlelinear)
    LinearLayout xiaoheibanTitlelinear;//banner
    /**
     * Latest bulletin from getBanner(). It is null until that call succeeds, and initBanner()
     * treats null as "hide the banner".
     */
    BulletinResponse bulletinResponse;
    EasyPopup top;//头部的弹出菜单
    /**
     * Kept as fields so onDestroy can cancel them. initBanner() may start either one or both.
     */
    EndTimeCount endtimeCount;
    StartTimeCount starttimeCount;
    /**
     * Scratch list that valudite() rebuilds from the "huoyuanlist" preference each time it runs.
     */
    private List<XiaoheibanCount> fabuhuoyuanlist = new ArrayList<>();
    private boolean isqiandao = false;
    /**
     * Stored user, read once in initView and used for the invite code when qiandao is clicked.
     */
    UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoheiban);
        // Must run before initView, which touches the bound views. The EventBus registration below
        // is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);
        initView();

    }

    /**
     * 初始化界面方法
     */
    private void initView() {
        userResponse =  SharedPrefsUtil.getUser(this);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        xiaoheibanRecycleview.setLayoutManager(new LinearLayoutManager(this));
        xiaoheibanRecycleview.setHasFixedSize(true);
        // The same footer is added to the list and also set as its load-more view, so the footer's
        // state follows the loadMoreFinish calls in request().
        DefineLoadMoreView footer = new DefineLoadMoreView(this, 80);
        xiaoheibanRecycleview.addFooterView(footer);
        xiaoheibanRecycleview.setLoadMoreView(footer);
        // Pull-to-refresh restarts from page 1. The load-more listener below does not reset
        // PageNo, so it asks for whatever page request() last stored.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        xiaoheibanRecycleview.setLoadMoreListener(() -> {
            request();
        });


        // Data is handed to the adapter here. Later updates go through adapter.setData, because
        // request() may swap Data for a new list object.
        xiaoheibanRecycleview.setAdapter(adapter = new HuoyuanItemAdapter(Data, this, this));
        // Tapping a row clears a pending hint on the server and locally, then opens the detail
        // screen with the item's id under "uuid".
        adapter.setOnItemClickListenser((position -> {
            if (deleteReciver(Data.get(position))) {
                clearCount(Data.get(position).getId());
                Data.get(position).setHintCount(0);
                adapter.setData(Data);
            }
            Intent intent = new Intent(XiaoheibanActivity.this, HuoyuanInfoNewActivity.class);
            intent.putExtra("uuid", Data.get(position).getId());
            startActivity(intent);
        }));
        // The badge callback only clears the hint and does not navigate.
        adapter.setGooViewInterFace((position -> {
            if (deleteReciver(Data.get(position))) {
                clearCount(Data.get(position).getId());
                Data.get(position).setHintCount(0);
                adapter.setData(Data);
            }
        }));

        // Shows the spinner for the first load. request() turns it off on both success and error.
        swipeRefreshLayout.setRefreshing(true);


        initTop();

        // The list and the banner requests run in parallel, and neither waits for the other.
        request();

        getBanner();


    }

    /**
     * 初始化 banner的方法
     */
    public void initBanner() {
        // Id of the bulletin the user last closed with the close button. The empty default means
        // none has been closed yet.
        String idString = SharedPrefsUtil.getValue(XiaoheibanActivity.this, "banner", "bannerid", "");
        // The banner stays hidden when no bulletin is loaded, or when the loaded one is the same
        // one the user already dismissed.
        if (bulletinResponse == null || (bulletinResponse != null && bulletinResponse.getId().equals(idString))) {
            xiaoheibanTitlelinear.setVisibility(View.GONE);
        } else {
            // Now lies inside [from, to], so the banner shows at once. If now is before "to", a
            // timer hides it at that moment. For example, from 10:00, to 12:00 and now 11:00 gives
            // a one-hour EndTimeCount.
            if (DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime()
                    <= DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getTo()).getTime()
                    && DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime()
                    >= DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getFrom()).getTime()) {
                if (DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() <
                        DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getTo())
                                .getTime()) {
                    long aa = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getTo()).getTime()
                            - DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime();
                    // The 1000 ms interval has no effect here because onTick is empty; only
                    // onFinish matters.
                    endtimeCount = new EndTimeCount(aa, 1000);
                    endtimeCount.start();
                }
                xiaoheibanTitlelinear.setVisibility(View.VISIBLE);
            } else {
                // Now is outside the window, so the banner is hidden. If the window is still
                // ahead, one timer shows it at "from" and another hides it at "to". For example,
                // now 9:00, from 10:00 and to 12:00 start a one-hour StartTimeCount and a
                // three-hour EndTimeCount. If "to" has passed, no timer starts and the banner
                // stays hidden.
                xiaoheibanTitlelinear.setVisibility(View.GONE);
                if (DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() <
                        DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getFrom())
                                .getTime()) {
                    long aa = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getFrom()).getTime()
                            - DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime();
                    starttimeCount = new StartTimeCount(aa, 1000);
                    starttimeCount.start();
                }
                if (DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime() <
                        DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getTo())
                                .getTime()) {
                    long aa = DatetimeUtil.formatDate(DatetimeUtil.ZH_CN_DATETIME_HOURS, bulletinResponse.getTo()).getTime()
                            - DatetimeUtil.getNows(DatetimeUtil.ZH_CN_DATETIME_HOURS).getTime();
                    endtimeCount = new EndTimeCount(aa, 1000);
                    endtimeCount.start();
                }
            }
            // The title is set even while the banner is hidden, so the timers only need to switch
            // its visibility.
            xiaoheibanTitle.setText(bulletinResponse.getTitle());
        }
    }

    /**
     * 开始时间计数器
     */
    class StartTimeCount extends CountDownTimer {

        public StartTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Reveals the banner when the bulletin's start time arrives.
            xiaoheibanTitlelinear.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * 结束时间计数器
     */
    class EndTimeCount extends CountDownTimer {

        public EndTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Hides the banner at the bulletin's end time, even if the user never closed it.
            xiaoheibanTitlelinear.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 按钮的点击事件
     */
    @Override
    public void onClick(int position, int flag) {
        // flag is the id of the row control that was tapped, and position indexes Data.
        switch (flag) {
            case R.id.fahuoitem_del:
                // The hint is cleared as soon as the delete button is tapped, before the
                // confirmation dialog and whatever the user chooses in it.
                if (deleteReciver(Data.get(position))) {
                    clearCount(Data.get(position).getId());
                    Data.get(position).setHintCount(0);
                    adapter.setData(Data);
                }
                new MaterialDialog.Builder(this).title("温馨提示")
                        .content("确认删除该货源吗？").contentColorRes(R.color.black).positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            // The position is checked again because a reload while the dialog was
                            // open may have shrunk Data.
                            if (Data.size() - 1 >= position) {
                                delRequest(Data.get(position).getId(),position);
                            }
                        }).negativeText("取消").show();
                break;
            case R.id.fahuoitem_zhidin:
                // Pinning copies the row's fields into a CargoRequest and passes it to
                // ZhidinActivity as a Serializable extra under "demand". The hint is not cleared
                // in this case.
                CargoRequest demand = new CargoRequest();
                CargoResponse data = Data.get(position);
                // Long.parseLong throws NumberFormatException if the id is not a decimal number.
                demand.setId(Long.parseLong(data.getId()));
                demand.setStartCity(data.getStartCity());
                demand.setEndCity(data.getEndCity());
                demand.setMultiple(data.getMultiple());
                demand.setMultipleJson(data.getMultipleJson());
                demand.setStartAddressOnly(data.getStartAddressOnly());
                demand.setEndAddressOnly(data.getEndAddressOnly());
                demand.setLength(data.getLength());
                demand.setModel(data.getModel());
                demand.setWeight(data.getWeight());
                demand.setVolume(data.getVolume());
                demand.setName(data.getName());
                demand.setLoadUnload(data.getLoadUnload());
                demand.setDeliveryType(data.getDeliveryType());
                demand.setPickupType(data.getPickupType());
                demand.setNum(data.getNum());
                demand.setCargoUnit(data.getCargoUnit());
                demand.setDeliveryTime(data.getDeliveryTime());
                demand.setArrivalTime(data.getArrivalTime());
                demand.setPayType(data.getPayType());
                demand.setMemo(data.getMemo());
                demand.setInvoice(data.getInvoice());
                demand.setShowPhone(data.getShowPhone());
                demand.setRefresh(data.getRefresh());
                demand.setFavorite(data.getFavorite());
                demand.setGuaranteedType(data.getGuaranteedType());
                Intent intent = new Intent(this, ZhidinActivity.class);
                Bundle bu = new Bundle();
                bu.putSerializable("demand", demand);
                intent.putExtras(bu);
                startActivity(intent);
                break;
            case R.id.fahuoitem_share:
                if (deleteReciver(Data.get(position))) {
                    clearCount(Data.get(position).getId());
                    Data.get(position).setHintCount(0);
                    adapter.setData(Data);
                }
                share(position);
                break;
            case R.id.fahuoitem_aglin:
                 // Refresh-to-top. On success, alignRequest reloads from page 1 so the new order
                 // shows.
                 if (deleteReciver(Data.get(position))) {
                     clearCount(Data.get(position).getId());
                     Data.get(position).setHintCount(0);
                     adapter.setData(Data);
                 }
                if (Data.size() - 1 >= position) {
                    alignRequest(Data.get(position).getId());
                }
                break;
        }
    }

    /**
     * 获取货源列表数据
     */
    public void request() {
        CargoRequest request = new CargoRequest();
        // Asks only for entries whose deleted and reserved flags are both false.
        request.setDeleted(false);//未删除
        request.setReserved(false);
        ApiPageRequest<CargoRequest> search = new ApiPageRequest<>();//包装的请求体
        search.setPageNum(PageNo);
        // Fixed page size of 20; PageNo selects the page.
        search.setPageSize(20);
        search.setData(request);
        addSubscribe(getRequest(search, "/api/v1/cargo/list").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(str -> {
                    swipeRefreshLayout.setRefreshing(false);
                    Log.i("hgj", str + "成功返回的数据");
                    ApiPageResponse<List<CargoResponse>> object = JSON.parseObject(str, new TypeReference<ApiPageResponse<List<CargoResponse>>>() {
                    });
                    // An empty message means success. Any text in it is an error, which is shown
                    // as a toast.
                    if (TextUtils.isEmpty(object.getMessage())) {
                        // The page number is read from the response, not from PageNo. A reply for
                        // page 1 replaces the whole list, and any later page is appended to it.
                        if (object.getPage().getPageNum() == 1) {
                            Data = object.getData();
                        } else {
                            Data.addAll(object.getData());
                        }
                        // The second argument tells the footer whether more pages remain. When
                        // more remain, PageNo moves one past the page just received; for example,
                        // a reply for page 2 sets it to 3.
                        if (!object.getPage().isHasNextPage()) {
                            xiaoheibanRecycleview.loadMoreFinish(false, false);
                        } else {
                            xiaoheibanRecycleview.loadMoreFinish(false, true);
                            PageNo = object.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(object.getMessage(), XiaoheibanActivity.this);
                        // On a server error, more pages are still offered and PageNo is unchanged,
                        // so the next load-more asks for the same page again.
                        xiaoheibanRecycleview.loadMoreFinish(false, true);
                    }

                    if (adapter != null) {
                        // valudite flags the entries found in the locally stored list before the
                        // adapter redraws.
                        adapter.setData(valudite(Data));
                    }
                    // When nothing is loaded, the empty picture and the tip replace the list. The
                    // error branch below leaves the tip as it was.
                    if (Data.size() == 0) {
                        huoyuanitemEmpy.setVisibility(View.VISIBLE);
                        tipLayoutCompat.setVisibility(View.VISIBLE);
                        huoyuanitemHave.setVisibility(View.GONE);
                    } else {
                        huoyuanitemEmpy.setVisibility(View.GONE);
                        tipLayoutCompat.setVisibility(View.GONE);
                        huoyuanitemHave.setVisibility(View.VISIBLE);
                    }
                }, (e) -> {
                    // Network or parse errors stop both spinners and keep load-more enabled so the
                    // user can retry.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    xiaoheibanRecycleview.loadMoreFinish(false, true);
                    MyToast.toastShow(e, XiaoheibanActivity.this);
                    if (Data.size() == 0) {
                        huoyuanitemEmpy.setVisibility(View.VISIBLE);
                        huoyuanitemHave.setVisibility(View.GONE);
                    } else {
                        huoyuanitemEmpy.setVisibility(View.GONE);
                        huoyuanitemHave.setVisibility(View.VISIBLE);
                    }
                })
        );

    }

    /**
     * 货源删除方法
     */
    public void delRequest(String id,int position) {
        ApiRequest<String> search = new ApiRequest<>();//包装的请求体
        search.setData(id);
        // showLoading runs when the call is subscribed, and dismissLoading runs in both outcomes.
        addSubscribe(getRequest(search, "/api/v1/cargo/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(string -> {
                    dismissLoading();
                    ApiResponse<Object> stringApiResponse = JSON.parseObject(string, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(stringApiResponse.getMessage())) {
                        MyToast.toastShow("删除成功", this);
                        // Removes the item by id, only if it is still in the list.
                        // When the last item goes, page 1 is reloaded so the empty view or
                        // remaining pages show.
                        for (int i = 0; i < Data.size(); i++) {
                            if (id.equals(Data.get(i).getId())) {
                                Data.remove(i);
                                adapter.setData(Data);
                                break;
                            }
                        }
                        if (Data.size() == 0) {
                            PageNo = 1;
                            swipeRefreshLayout.setRefreshing(true);
                            request();
                        }
                    } else {
                        // A refusal from the server is shown in a dialog rather than a toast.
                        showDialog(stringApiResponse.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }

    /**
     * 刷新置顶
     */
    public void alignRequest(String id) {
        ApiRequest<String> search = new ApiRequest<>();//包装的请求体
        search.setData(id);
        // Uses the same loading and dialog handling as delRequest. On success it always reloads
        // page 1 instead of editing Data locally.
        addSubscribe(getRequest(search, "/api/v1/cargo/freshCargo").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(string -> {
                    dismissLoading();
                    ApiResponse<Object> stringApiResponse = JSON.parseObject(string, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(stringApiResponse.getMessage())) {
                        MyToast.toastShow("刷新置顶成功", this);
                        PageNo = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        request();
                    } else {
                        showDialog(stringApiResponse.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }

    /**
     * 获取Banner
     */
    public void getBanner() {
        ApiRequest<BulletinResponse> req = new ApiRequest<>();
        BulletinResponse response1 = new BulletinResponse();
        // The app type is sent as the string "1", together with the installed app version.
        response1.setAppType(String.valueOf(1));
        response1.setAppVersion(Utils.getVersion(XiaoheibanActivity.this));
        req.setData(response1);
        addSubscribe(getRequest(req, "/api/v1/bulletin/getStartBulletin").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    Log.i("hgj", str);
                    ApiResponse<BulletinResponse> gg = JSON.parseObject(str, new TypeReference<ApiResponse<BulletinResponse>>() {
                    });
                    if (TextUtils.isEmpty(gg.getMessage())) {
                        // The field is stored before initBanner runs, because initBanner reads it.
                        // A null data hides the banner.
                        bulletinResponse = gg.getData();
                        initBanner();
                    } else {
                        showDialog(gg.getMessage());
                    }
                }, (e) -> {
                    e.printStackTrace();
                    showDialog(e);
                }));
    }

    @OnClick({R.id.xiaoheiban_cha, R.id.xiaoheiban_fahuo, R.id.xiaoheiban_titlelinear, R.id.order_searchLinear, R.id.zhaozhuanxian_changyong, R.id.huoyuanitem_empty,R.id.tuichu,R.id.qiandao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiaoheiban_cha:
                // Remembers this bulletin's id so initBanner keeps it hidden on later openings
                // until a bulletin with a different id arrives.
                SharedPrefsUtil.putValue(XiaoheibanActivity.this, "banner", "bannerid", bulletinResponse.getId());
                xiaoheibanTitlelinear.setVisibility(View.GONE);
                break;
            case R.id.xiaoheiban_fahuo:
                startActivity(new Intent(XiaoheibanActivity.this, UploadCargoActivity.class));
                break;
            case R.id.xiaoheiban_titlelinear:
                Intent intent = new Intent(this, XiaoheibanWebView.class);
                Bundle bu = new Bundle();
                // The whole bulletin is passed to the web view under "bulle".
                bu.putSerializable("bulle", bulletinResponse);
                intent.putExtras(bu);
                startActivity(intent);
                break;
            case R.id.order_searchLinear:
                startActivity(new Intent(this, CargoSearchActivity.class));
                break;
            case R.id.zhaozhuanxian_changyong:
                startActivity(new Intent(this, HistoryHuoyuanActivity.class));
                break;
            case R.id.huoyuanitem_empty:
                // Tapping the empty picture retries from page 1.
                PageNo = 1;
                swipeRefreshLayout.setRefreshing(true);
                request();
                break;
            case R.id.tuichu:
                finish();
                break;
            case R.id.qiandao:
                Intent intentq = new Intent(XiaoheibanActivity.this, InviteBonusActivity.class);
                // Passes the stored user's code to the invite page under "code".
                intentq.putExtra("code",userResponse.getUserCode());
                startActivity(intentq);
                break;
        }
    }

    /**
     * EventBus收到货源事件后刷新列表
     */
    @Subscribe
    public void change(HuoyuanEvent event) {
        // Any HuoyuanEvent posted on EventBus triggers a full reload from page 1 with the spinner
        // shown.
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // The timers are cancelled so their onFinish cannot change the banner after the screen is
        // gone.
        if (starttimeCount != null) starttimeCount.cancel();
        if (endtimeCount != null) endtimeCount.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 与sp里面的进行效验
     */

    public List<CargoResponse> valudite(List<CargoResponse> hs) {
        // Rebuilt from scratch on every call, from the "huoyuanlist" preference, which holds a
        // JSON array of strings.
        fabuhuoyuanlist.clear();
        String str = SharedPrefsUtil.getValue(XiaoheibanActivity.this, "login", "huoyuanlist", "");
        if (!TextUtils.isEmpty(str))
            for (String s : JSON.parseObject(str, new TypeReference<ArrayList<String>>() {
            })) {
                // Strings containing "uuid" are parsed as full XiaoheibanCount JSON. Any other
                // string is wrapped in a XiaoheibanCount dated now.
                if (s.contains("uuid"))
                    fabuhuoyuanlist.add(JSON.parseObject(s, XiaoheibanCount.class));
                else {
                    fabuhuoyuanlist.add(new XiaoheibanCount(s, new Date()));
                }
            }
        if (fabuhuoyuanlist.size() != 0) {
            Iterator<XiaoheibanCount> iterator = fabuhuoyuanlist.iterator();
            while (iterator.hasNext()) {
                XiaoheibanCount value = iterator.next();
                // Keeps only the entries for which DatetimeUtil.isTong(now, date) holds. Entries
                // dated now just above are compared against the current time.
                if (!DatetimeUtil.isTong(new Date(), value.getDate())) {
                    iterator.remove();
                }
            }
        }

        // The pruned list is written back. From then on, strings that were converted from plain
        // values are stored as full objects.
        SharedPrefsUtil.putValue(XiaoheibanActivity.this, "login", "huoyuanlist", JSON.toJSONString(fabuhuoyuanlist));
        // Flags each list item whose id matches a stored uuid and never clears a flag. The same
        // list is returned, changed in place. For example, stored uuids [a, c] and list ids [a, b,
        // c] flag a and c.
        for (int i = 0; i < fabuhuoyuanlist.size(); i++) {
            for (int j = 0; j < hs.size(); j++) {
                if (hs.get(j).getId().equals(fabuhuoyuanlist.get(i).getUuid())) {
                    hs.get(j).setIsrecive(true);
                }
            }
        }
        return hs;
    }

    /**
     * 分享
     */
    public void share(int i) {
        // The share image address is the cargo id appended to a fixed base. The mini-program path
        // carries the cargo id and the current user's id.
        StringBuffer thumUrl = new StringBuffer("https://share.example/api/web/share/cargo/");
        thumUrl.append(Data.get(i).getId());
        ShareUtil.INSTANCE.shareApplet(XiaoheibanActivity.this, thumUrl.toString(), "货源信息", "", String.format("/pages/goods/goods-article/goods-article?source=androidApp&id=%s&sourceUserId=%s", Data.get(i).getId(),SharedPrefsUtil.getUser(this).getId()));
    }

    /**
     * 清除货源的提示数
     */
    public void clearCount(String id) {
        ApiRequest<String> search = new ApiRequest<>();//包装的请求体
        search.setData(id);
        // Nothing waits on this call: success is ignored and errors are only printed. Callers set
        // the local hint count to zero without waiting for the result.
        addSubscribe(getRequest(search, "/api/v1/cargo/clearHint").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                }, e -> {
                    e.printStackTrace();
                }));
    }

    /**
     * 判断货源是否有未读提示
     */
    public boolean deleteReciver(CargoResponse cargoResponse) {
    // Returns true only for a positive hint count; zero or a negative count means there is nothing
    // to clear.
    int data =  cargoResponse.getHintCount();
    if (data>0){
        return true;
    }else {
        return false;
    }

    }

    /**
     * 顶部弹出菜单初始化
     */
    public void initTop() {
        // Both menu entries dismiss the popup through the top field, which is assigned below
        // before any click can happen.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xiaoheiban_top_pop, null);
        // The history entry only closes the menu.
        view.findViewById(R.id.line_pop_lishi).setOnClickListener(v -> {
            top.dismiss();
        });
        view.findViewById(R.id.line_pop_fahuo).setOnClickListener(v -> {
            startActivity(new Intent(XiaoheibanActivity.this, FahuoItemActivity.class));
            top.dismiss();
        });
        // Dims the screen behind the popup to 0.4 and enables focus and outside touches.
        top = EasyPopup.create()
                .setContext(this)
                .setContentView(view)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }

}
