/*
 * Shows a pull-to-refresh, load-more list of order comments, fetched page by page from
 * /api/v1/cargoOrderComment/list. onCreate binds the views, init reads the intent filters and
 * wires the refresh, reload and load-more listeners, and then request runs the first query. Every
 * trigger goes through request, which builds a 20-row page query from the shared PageNo, type,
 * companyId and userId fields. On the main thread it then replaces Data (page 1) or appends to it,
 * hands Data to the adapter and sets the loading layout to empty, success or error.
 */
package com.elmetix.wlb_wls.ui.pingjia;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.PingjiaAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderCommentQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommentResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PingjiaItemActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh)
    SwipeRefreshLayout xiaoxiSwiperefresh;
    /**
     * Backing list for the adapter. It is replaced outright when page 1 arrives, so the adapter is
     * given the current reference again after every successful response.
     */
    private List<CargoOrderCommentResponse> Data=new ArrayList<>();
    PingjiaAdapter adapter;

    /**
     * Page number the next request asks for. Refresh and reload reset it to 1, and it moves
     * forward only when a response reports another page.
     */
    private int PageNo = 1;
    /**
     * A value of -1 means no category filter is sent.
     */
    private int type=-1;
    private String companyId;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        init();
        // Shows the spinner for the first load; the success and error handlers both turn it off.
        xiaoxiSwiperefresh.setRefreshing(true);
        request();
    }

    public void init() {
        toolbarTitle.setText("评价列表");
        type=getIntent().getIntExtra("type",-1);
        // Only one filter is read: userId is checked only when the companyId extra is empty, so an
        // intent that carries both filters by company alone.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("companyId"))){
            companyId=getIntent().getStringExtra("companyId");
        }else  if(!TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            userId=getIntent().getStringExtra("userId");
        }
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        xiaoxiSwiperefresh.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLoadMoreListener(mLoadMoreListener);
        xiaoxiSwiperefresh.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        recycle.setAdapter(adapter = new PingjiaAdapter(this, Data));
    }

    /**
     * Calls request without touching PageNo, so it fetches whatever page the last successful
     * response set, e.g. page 2 after page 1 reported a next page.
     */
    SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            request();
        }
    };

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }

    public void request() {
        ApiPageRequest apiPageRequest = new ApiPageRequest();
        apiPageRequest.setPageNum(PageNo);
        apiPageRequest.setPageSize(20);
        // Filters are added only when set, so with no extras the query carries just the paging.
        CargoOrderCommentQueryRequest cargoOrderCommentQueryRequest = new CargoOrderCommentQueryRequest();
        if(type!=-1){
            cargoOrderCommentQueryRequest.setCategory(type);
        }
        if(!TextUtils.isEmpty(companyId)){
            cargoOrderCommentQueryRequest.setCompanyId(companyId);
        }
        if(!TextUtils.isEmpty(userId)){
            cargoOrderCommentQueryRequest.setTargetUserId(userId);
        }
        apiPageRequest.setData(cargoOrderCommentQueryRequest);

        addSubscribe(getRequest(apiPageRequest, "/api/v1/cargoOrderComment/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        Log.i("hgj", result + "成功返回的数据");
                        xiaoxiSwiperefresh.setRefreshing(false);
                        ApiPageResponse<List<CargoOrderCommentResponse>> apiPageResponse = JSON.parseObject(result, new TypeReference<ApiPageResponse<List<CargoOrderCommentResponse>>>() {
                        });
                        if (TextUtils.isEmpty(apiPageResponse.getMessage())) {
                            // The page number echoed by the server, not PageNo, decides between
                            // replacing and appending. A refresh answer (page 1) replaces the
                            // list, while page 3 is appended after pages 1 and 2.
                            if (apiPageResponse.getPage().getPageNum() == 1) {
                                Data = apiPageResponse.getData();
                            } else {
                                Data.addAll(apiPageResponse.getData());
                            }
                            // On the last page load-more is switched off. Otherwise it stays on
                            // and PageNo becomes pageNum + 1, e.g. 2 after page 1.
                            if (!apiPageResponse.getPage().isHasNextPage()) {
                                recycle.loadMoreFinish(false, false);
                            } else {
                                recycle.loadMoreFinish(false, true);
                                PageNo = apiPageResponse.getPage().getPageNum() + 1;
                            }
                        } else {
                            // A non-empty message is shown as a toast and Data is kept. PageNo is
                            // left unchanged, so the next load-more retries the same page.
                            MyToast.toastShow(apiPageResponse.getMessage(), PingjiaItemActivity.this);
                            recycle.loadMoreFinish(false, true);
                        }
                        adapter.setData(Data);
                        // The empty view appears only when the list is still empty after the
                        // response, which includes an empty first page.
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Success);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // With nothing loaded yet, the full-screen error view offers reload, which
                        // restarts at page 1. When rows are already shown they stay, and load-more
                        // is left on for a retry.
                        if (Data.isEmpty()) {
                            loadinglayout.setStatus(LoadingLayout.Error);
                        } else {
                            recycle.loadMoreFinish(false, true);
                        }
                        throwable.printStackTrace();
                        xiaoxiSwiperefresh.setRefreshing(false);
                        MyToast.toastShow(throwable, PingjiaItemActivity.this);
                    }
                }));
    }
}
