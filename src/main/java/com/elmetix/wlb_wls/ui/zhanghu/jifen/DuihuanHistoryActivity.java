/*
 * Paged list of records from /api/v1/accountPointExchange/list, 20 per page, in a
 * SwipeMenuRecyclerView with pull-to-refresh, a load-more footer and a LoadingLayout that shows
 * loading, success, empty or error. PageNo is the cursor shared by every trigger: refresh and
 * reload reset it to 1, load-more reuses it, and a response with a next page moves it past the
 * returned page. Each successful response replaces Data on page 1 or appends to it otherwise, then
 * passes Data to the adapter and picks the empty or success status from its size. The toolbar's
 * right button opens DuihuanActivity.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.DuihuanHistoryAdapter;
import com.elmetix.wlb_wls.moudle.jifen.AccountPointExchangeBO;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DuihuanHistoryActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoxi_recycle)
    SwipeMenuRecyclerView xiaoxiRecycle;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh)
    SwipeRefreshLayout xiaoxiSwiperefresh;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    DuihuanHistoryAdapter adapter;
    /**
     * Page to ask for next; starts at 1 and only grows in the success callback.
     */
    private int PageNo = 1;
    /**
     * The page-1 branch of request replaces this reference with the list from the response, and
     * later pages are appended to that list.
     */
    List<AccountPointExchangeBO> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        init();
        // The spinner is switched on by hand because this first load is not started by a swipe,
        // and each callback switches it off.
        xiaoxiSwiperefresh.setRefreshing(true);
        request();
    }

    public void init() {
        toolbarTitle.setText("兑换记录");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("积分商城");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.colorPrimary));
        xiaoxiSwiperefresh.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        // Starts in the success state so the list is visible while the first request runs.
        loadinglayout.setStatus(LoadingLayout.Success);
        xiaoxiRecycle.setLayoutManager(new FastScrollLinearLayoutManager(this));
        xiaoxiRecycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        // The same footer view is added to the list and registered as its load-more view, so
        // loadMoreFinish calls update it.
        xiaoxiRecycle.addFooterView(defineLoadMoreView);
        xiaoxiRecycle.setLoadMoreView(defineLoadMoreView);
        xiaoxiRecycle.setAdapter(adapter = new DuihuanHistoryAdapter(Data, this));
        xiaoxiSwiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from the first page, which replaces the list in the
                // success callback.
                PageNo = 1;
                request();
            }
        });
        xiaoxiRecycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Keeps PageNo as it stands, for example 3 after page 2 came back with a next
                // page.
                request();
            }
        });
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows loading until the response sets empty, success or error.
                loadinglayout.setStatus(LoadingLayout.Loading);
                PageNo = 1;
                request();
            }
        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.toolbar_bianji:
                startActivity(new Intent(this, DuihuanActivity.class));
                break;
        }
    }

    public void request() {
        ApiPageRequest request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        addSubscribe(getRequest(request, "/api/v1/accountPointExchange/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Stops the spinner whichever branch below runs.
                        xiaoxiSwiperefresh.setRefreshing(false);
                        Log.i("hgj", s + "成功返回的数据");
                        ApiPageResponse<List<AccountPointExchangeBO>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AccountPointExchangeBO>>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            List<AccountPointExchangeBO> Datars = response.getData();
                            // Uses the page number the server reports, not PageNo, to choose
                            // between replacing and appending.
                            if (response.getPage().getPageNum() == 1) {
                                Data = Datars;
                            } else {
                                Data.addAll(Datars);
                            }
                            // First argument false means the data is not empty; the second says
                            // whether load-more may fire again.
                            if (!response.getPage().isHasNextPage()) {
                                xiaoxiRecycle.loadMoreFinish(false, false);
                            } else {
                                xiaoxiRecycle.loadMoreFinish(false, true);
                                // For example a returned page 2 with a next page sets PageNo to 3.
                                PageNo = response.getPage().getPageNum() + 1;
                            }
                        } else {
                            // After a server message, hasMore stays true so scrolling can try the
                            // same page again.
                            xiaoxiRecycle.loadMoreFinish(false, true);
                            MyToast.toastShow(response.getMessage(), DuihuanHistoryActivity.this);
                        }
                        if (adapter != null) {
                            adapter.setData(Data);
                        }
                        // An empty list after a page-1 response shows the empty state instead of a
                        // blank list.
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Success);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        xiaoxiSwiperefresh.setRefreshing(false);
                        // A failed later page keeps the list and lets load-more retry; otherwise the
                        // error status is shown.
                        if (PageNo > 1) {
                            xiaoxiRecycle.loadMoreFinish(false, true);
                        } else {
                            // Marks the data empty with no more pages so the footer stops asking
                            // for more.
                            xiaoxiRecycle.loadMoreFinish(true, false);
                            loadinglayout.setStatus(LoadingLayout.Error);
                        }
                        MyToast.toastShow("请求失败,请检查网络后重试", DuihuanHistoryActivity.this);
                    }
                })
        );
    }
}
