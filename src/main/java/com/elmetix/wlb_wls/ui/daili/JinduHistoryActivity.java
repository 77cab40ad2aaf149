/*
 * Shows a paged history list of agent tasks and lets the user claim a task's reward from a row.
 * onCreate binds the views, sets up the list in init and fires the first request. Pull-to-refresh,
 * the error-layout reload and a successful claim all reset PageNo to 1 before calling request,
 * while auto load-more calls it with the PageNo left by the last successful page. request replaces
 * Data on page 1 and appends on later pages, then hands Data to the adapter and picks the empty or
 * success layout status. lingqu posts the selected row to the award endpoint and reloads page 1 on
 * success.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.JInduHistoryAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentTaskResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 代理页面进度历史数据
 */
public class JinduHistoryActivity extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jindu_recycle)
    SwipeMenuRecyclerView jinduRecycle;
    @BindView(R.id.jindu_swiperefresh)
    SwipeRefreshLayout jinduSwiperefresh;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;

    /**
     * Adapter over Data; request hands it the current list with setNewData after each reply,
     * because on page 1 Data is replaced by a new list.
     */
    JInduHistoryAdapter adapter;
    /**
     * Next page to fetch, starting at 1; it only advances when the server reports another page,
     * e.g. a reply for page 2 with hasNextPage set makes it 3.
     */
    private int PageNo = 1;
    List<AgentTaskResponse> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jinduhistory);
        ButterKnife.bind(this);
        init();
        // Shows the refresh spinner for the first load; both callbacks in request turn it off
        // again.
        jinduSwiperefresh.setRefreshing(true);
        request();
    }

    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#333333"), 0);
        loadinglayout.setStatus(LoadingLayout.Success);

        jinduSwiperefresh.setColorSchemeResources(R.color.colorPrimary);
        jinduRecycle.setLayoutManager(new LinearLayoutManager(this));

        jinduRecycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        jinduRecycle.addFooterView(defineLoadMoreView);
        jinduRecycle.setLoadMoreView(defineLoadMoreView);
        // With auto load-more on, reaching the footer calls the load-more listener, which requests
        // page PageNo.
        jinduRecycle.setAutoLoadMore(true);
        adapter = new JInduHistoryAdapter(R.layout.item_dailijindu, Data);
        adapter = new JInduHistoryAdapter(R.layout.item_dailijindu, Data);
        jinduRecycle.setAdapter(adapter);

        jinduRecycle.setLoadMoreListener(() -> {
            request();
        });

        // The error layout's reload restarts from page 1 and shows the loading status until a
        // reply sets Success, Empty or Error.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        jinduSwiperefresh.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });

        // A click on a child view of a row claims the award for the task at that position in Data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            lingqu(Data.get(position));
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //查询历史里程碑
    public void request() {
        // Asks for 20 rows of page PageNo; replies are observed on the main thread because both
        // callbacks update views.
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setPageNum(PageNo);
        apiRequest.setPageSize(20);
        addSubscribe(getRequest(apiRequest, "/api/v1/agentTask/history")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    //成功请求数据后
                    dismissLoading();
                    jinduSwiperefresh.setRefreshing(false);
                    ApiPageResponse<List<AgentTaskResponse>> listApiPageResponse = JSON.parseObject(e, new TypeReference<ApiPageResponse<List<AgentTaskResponse>>>() {
                    });
                    // An empty message means success; otherwise the message is shown as a toast
                    // and the rows already in Data are kept.
                    if (TextUtils.isEmpty(listApiPageResponse.getMessage())) {//请求信息没有异常

                        // The page number echoed by the server, not PageNo, decides between
                        // replacing and appending, so a page-1 reply drops all older rows.
                        if (listApiPageResponse.getPage().getPageNum() == 1) {
                            Data = listApiPageResponse.getData();
                        } else {
                            Data.addAll(listApiPageResponse.getData());
                        }
                        //判断有无下一页数据
                        if (!listApiPageResponse.getPage().isHasNextPage()) {//没有下一页数据
                            // The second argument tells the list whether more pages remain; with
                            // false here automatic loading stops, and PageNo stays on the page
                            // just loaded.
                            jinduRecycle.loadMoreFinish(false, false);
                        } else {//有下一页数据
                            jinduRecycle.loadMoreFinish(false, true);
                            PageNo = listApiPageResponse.getPage().getPageNum() + 1;
                        }
                    } else {//请求信息存在异常
                        MyToast.toastShow(listApiPageResponse.getMessage(), this);
                        // On a later page the footer is reset with more pages still reported, so
                        // load-more can try the same PageNo again.
                        if (PageNo > 1) jinduRecycle.loadMoreFinish(false, true);
                    }
                    // Runs after both branches, so a page-1 reply that leaves Data empty always
                    // ends in the Empty status.
                    adapter.setNewData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, e -> {
                    //请求数据异常后
                    e.printStackTrace();
                    jinduSwiperefresh.setRefreshing(false);
                    // On a network or parse error a later page keeps the rows already loaded and
                    // finishes load-more; the first page switches the layout to the error status.
                    if (PageNo > 1) {
                        jinduRecycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                }));
    }

    /**
     * Sends the whole task row as the request data. An empty message reloads page 1 so the list
     * shows the claim; otherwise the server message, or the text from HttpUtils on a failed call,
     * is shown in a dialog.
     */
    public void lingqu(AgentTaskResponse data) {
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setData(data);
        addSubscribe(getRequest(apiRequest, "/api/v1/agentTask/receiveAward")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    //成功请求数据后
                    ApiResponse<String> stringApiResponse = JSON.parseObject(e, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(stringApiResponse.getMessage())) {
                        PageNo = 1;
                        request();//领取成功后，刷新列表
                        //领取成功
                        showDialog("已成功领取到余额，请在账户余额中查看");
                    } else {
                        showDialog(stringApiResponse.getMessage());
                    }
                }, e -> {
                    //请求数据异常
                    e.printStackTrace();
                    showDialog(HttpUtils.getErrorText(e));
                }));
    }

}
