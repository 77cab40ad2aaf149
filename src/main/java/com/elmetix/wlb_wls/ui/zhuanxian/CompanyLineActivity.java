/*
 * Shows a paged, pull-to-refresh list of line records fetched from the server. From each row the
 * user can delete the record, submit a promotion for it through a TuihuiDialog, or open
 * FabuZhuanxianActivity to edit it, and the toolbar button opens the same screen to publish a new
 * one. The shared PageNo field drives every load: swipe refresh, the reload button, the EventBus
 * change event and a successful delete or promotion reset it to 1 before calling request(), while
 * load-more increments it first. request() either replaces or appends to Data depending on PageNo,
 * rolls PageNo back when a later page fails, and sets the LoadingLayout status from the result.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.elmetix.wlb_wls.adapter.LineAdapter;
import com.elmetix.wlb_wls.event.FabuZhuanxianItemEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineChangeResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.TuihuiDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 公司线路列表
 */
public class CompanyLineActivity extends BaseRxDetailActivity  implements ItemClickListenser {

    @BindView(R.id.toolbar_title)
    TextView toolbartTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbartBianji;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    private LineAdapter adapter;
    /**
     * Page sent by request(). A value of 1 means the response replaces the list and anything
     * higher means it is appended; it is decremented when a later page fails, so the next
     * load-more asks for the same page again.
     */
    private int PageNo = 1;

    /**
     * Backing list for the adapter. On page 1 request() swaps it for the list object from the
     * response, which is why adapter.setData runs after every successful response.
     */
    private List<LineChangeResponse> Data = new ArrayList<>();
    UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        // Needed for change() to receive FabuZhuanxianItemEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
        // The first load is page 1 with the refresh spinner showing; both callbacks in request()
        // hide it again.
        swipe.setRefreshing(true);
        request();
    }

    /**
     * Kept as a field so tejiaRequest can cancel the dialog once the server accepts the promotion.
     */
    TuihuiDialog tuihuiDialog;

    public void init() {
        toolbartTitle.setText("公司线路");
        toolbartBianji.setText("发布线路");
        toolbartBianji.setVisibility(View.VISIBLE);
        userResponse = SharedPrefsUtil.getUser(CompanyLineActivity.this);
        // Starts in Success so the list area is visible during the first load; request() later
        // switches it to Empty or Error.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView=new DefineLoadMoreView(this);
        // The same view serves as footer and load-more indicator, so every loadMoreFinish call
        // shows up in the footer.
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);// 设置加载更多对象。

        adapter = new LineAdapter(CompanyLineActivity.this, Data, this);
        recycle.setAdapter(adapter);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // The page is bumped before the call, and request() undoes the bump if that page fails.
        recycle.setLoadMoreListener(() -> {
            PageNo++;
            request();
        });

        // Retrying from the error state restarts at page 1 and shows the Loading status instead of
        // the swipe spinner.
        loadinglayout.setOnReloadListener(v -> {
            PageNo = 1;
            loadinglayout.setStatus(LoadingLayout.Loading);
            request();

        });
    }

    /**
     * Called by LineAdapter with a row position and the clicked child view id. Position indexes
     * Data, so it must match the list last given to the adapter.
     */
    @Override
    public void onClick(int position, int id) {
        switch (id) {
            case R.id.xianluitem_delete://删除线路
                // The row is looked up and deleted only when the positive button is pressed.
                new MaterialDialog.Builder(CompanyLineActivity.this)
                        .title("温馨提示")
                        .content("确认删除该线路吗？")
                        .contentColorRes(R.color.black)
                        .negativeText("取消")
                        .positiveText("删除")
                        .onPositive((dialog1, which) -> delRequest(Data.get(position)))
                        .show();
                break;
            case R.id.xianluitem_fabutejia:
                tuihuiDialog = new TuihuiDialog(CompanyLineActivity.this, Data.get(position));
                // The dialog hands back a LineChangeRequest, and tejiaRequest sends it to the
                // server.
                tuihuiDialog.setTejiaInterface(request -> {
                    tejiaRequest(request);
                });
                tuihuiDialog.show();
                break;
            case R.id.xianluitem_update:
                Intent intent = new Intent(CompanyLineActivity.this, FabuZhuanxianActivity.class);
                Bundle bundle = new Bundle();
                // The row travels as the serializable extra "line". The toolbar button starts the
                // same activity without this extra.
                bundle.putSerializable("line", Data.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Loads page PageNo with a page size of 20. Success is judged by an empty message in
     * ApiResponse, not by the HTTP result alone.
     */
    public void request() {
        ApiPageRequest<String> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        Observable<String> call = getRequest(request, "/api/v1/line/change/list").getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse1 -> {
                    swipe.setRefreshing(false);
                    ApiResponse<List<LineChangeResponse>> listApiResponse = JSON.parseObject(userResponse1,
                            new TypeReference<ApiResponse<List<LineChangeResponse>>>() {
                            });
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        if (PageNo == 1) {
                            Data = listApiResponse.getData();
                        } else {
                            Data.addAll(listApiResponse.getData());
                        }
                        // The second argument means more pages may exist, and it is true only when
                        // the page came back full: 20 items keep load-more enabled, while 13 items
                        // end it.
                        recycle.loadMoreFinish(Data.size() == 0, listApiResponse.getData().size() >= 20);
                    } else {
                        // On a rejected later page the page number is rolled back, for example 3
                        // back to 2. On page 1 the current list is kept and only the message is
                        // shown.
                        if (PageNo > 1) {
                            PageNo--;
                            recycle.loadMoreFinish(false, true);
                        }
                        MyToast.toastShow(listApiResponse.getMessage(), CompanyLineActivity.this);
                    }
                    adapter.setData(Data);
                    // Empty is decided from the whole list, so a short last page still shows the
                    // rows already loaded.
                    if (Data.size() == 0)
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    else
                        loadinglayout.setStatus(LoadingLayout.Success);
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // A network or parse failure on a later page keeps the existing rows. On page
                    // 1 it shows the Error layout, whose reload listener starts again at page 1.
                    if (PageNo > 1) {
                        PageNo--;
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, CompanyLineActivity.this);
                }));
    }

    @Subscribe
    public void change(FabuZhuanxianItemEvent e) {
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further change() calls, and unSubscribe releases the calls added
        // through addSubscribe.
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

    @OnClick({R.id.back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_bianji:
                startActivity(new Intent(CompanyLineActivity.this, FabuZhuanxianActivity.class));
                break;
        }
    }

    /**
     * 删除
     */
    public void delRequest(LineChangeResponse r) {
        // Sends the whole row as request data. Loading is shown on subscribe and dismissed on
        // either outcome. Success reloads from page 1, and a server message or error is shown in a
        // dialog.
        ApiRequest<LineChangeResponse> apiRequest = new ApiRequest<>();
        apiRequest.setData(r);
        Observable<String> call = getRequest(apiRequest, "/api/v1/line/delete").getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(call
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(r1 -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(r1, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("删除成功", CompanyLineActivity.this);
                        swipe.setRefreshing(true);
                        PageNo = 1;
                        request();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    /**
     * 特价
     */
    public void tejiaRequest(LineChangeRequest request) {
        ApiRequest<LineChangeRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);
        Observable<String> call = getRequest(apiRequest, "/api/v1/line/change/promotion").getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(call
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(r1 -> {
                    dismissLoading();
                    // An empty response body only dismisses the loading indicator; the dialog
                    // stays open and the list is not reloaded.
                    if (!TextUtils.isEmpty(r1)) {
                        ApiResponse<Object> response = JSON.parseObject(r1, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            // The dialog closes only after the server accepts, so a rejected
                            // promotion leaves it open with its message shown as a toast.
                            tuihuiDialog.cancel();
                            PageNo = 1;
                            swipe.setRefreshing(true);
                            request();
                        } else {
                            MyToast.toastShow(response.getMessage(), CompanyLineActivity.this);
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow(throwable, CompanyLineActivity.this);
                }));
    }
}
