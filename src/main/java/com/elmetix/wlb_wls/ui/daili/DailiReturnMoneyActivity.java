/*
 * Shows a paged list of users fetched from the listAccountCompleteUser commission endpoint, with
 * pull-to-refresh, load-more paging and a header showing the server's total count. onCreate binds
 * the views, init wires the list, header and listeners, and every refresh, reload or load-more
 * ends in request. pageNo and Data are the shared state. Refresh and reload reset pageNo to 1, and
 * a successful response replaces Data on page 1 or appends to it on later pages. Each response
 * then hands Data to the adapter and sets the loading layout to Empty, Success or Error.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.DailiWanshanAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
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

public class DailiReturnMoneyActivity extends BaseRxDetailActivity {
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * 1-based number of the next page to ask for. It advances to the server's pageNum + 1 only
     * when the server reports more pages, so after the last page it stays where it was.
     */
    int pageNo = 1;
    /**
     * Rows on screen. Page 1 swaps in the server's list as a new reference, so the adapter is
     * re-fed through setData instead of relying on the list it was built with.
     */
    List<RecommendCodeResponse> Data = new ArrayList<>();
    DailiWanshanAdapter adapter;
    /**
     * Header row parts. headView is inflated once in init and attached to the list only on the
     * first successful page-1 response, while headNumber shows the server's total.
     */
    TextView headNumber, headText;
    View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_dailiyaoqing);
        // Binding must come before init, which uses the bound views; the spinner is then shown
        // before the first request for page 1.
        ButterKnife.bind(this);
        init();
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        toolbarTitle.setText("已完善用户返利");
        toolbarBianji.setVisibility(View.GONE);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.yongjinColor));
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(() -> request());
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // Inflated against recycle for its layout params but not attached; request adds it as a
        // header later.
        headView = LayoutInflater.from(this).inflate(com.elmetix.wlb_wls.R.layout.head_yongjingyaoqing, recycle, false);
        headNumber = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headnumber);
        headText = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headtext);
        headText.setText("可返佣用户");
        recycle.setAdapter(adapter = new DailiWanshanAdapter(this, Data));
        // Reload from the Error or Empty state shows Loading and starts over at page 1.
        loadinglayout.setOnReloadListener(reloadView -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> request());
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only toolbar_back has a case; a click on toolbar_bianji, which init hides, falls through
        // and does nothing.
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Asks for page pageNo with 20 rows per page. Example: the first call sends pageNo 1, and the
     * server answers pageNum 1 with hasNextPage true, so pageNo becomes 2. The next load-more
     * fetches page 2 and appends it. If that page reports no next page, paging ends and pageNo
     * stays 2.
     */
    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        // Results are observed on the main thread because every step below touches views;
        // addSubscribe hands the subscription to the base activity.
        addSubscribe(getRequest(request, "/api/v1/commission/listAccountCompleteUser").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(json -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<List<RecommendCodeResponse>> response = JSON.parseObject(json, new TypeReference<ApiPageResponse<List<RecommendCodeResponse>>>() {
                    });
                    // An empty message means success; a non-empty one is shown as a toast and Data
                    // is left as it was.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        headNumber.setText(String.valueOf(response.getPage().getTotal()));
                        // Branches on the page number the server returns, not on pageNo; the
                        // header-count check stops a refresh from adding the header a second time.
                        if (response.getPage().getPageNum() == 1) {
                            if (recycle.getHeaderCount() == 0) {
                                recycle.addHeaderView(headView);
                            }
                            Data = response.getData();
                        } else {
                            Data.addAll(response.getData());
                        }
                        // The second argument to loadMoreFinish tells the list whether more pages
                        // may still be loaded.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                        // After a failed later page, the footer is released with more pages still
                        // allowed, so scrolling to the end retries the same pageNo.
                        if (pageNo > 1) {
                            recycle.loadMoreFinish(false, true);
                        }
                    }
                    // Runs for both success and message errors, so the Empty or Success state
                    // always follows the current size of Data.
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // A failed later page keeps the rows on screen and allows a retry through
                    // load-more; a failed page 1 shows the Error state, whose reload listener
                    // starts again at page 1.
                    if (pageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, this);
                }));
    }
}
