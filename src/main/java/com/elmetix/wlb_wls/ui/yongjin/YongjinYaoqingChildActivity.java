/*
 * Lists, page by page, the second-level members under one user identified by the uuid extra, with
 * a header showing that user's accumulated amount. onCreate binds the views, runs init to set up
 * the toolbar, list, footer loader and refresh hooks, then calls request for the first page.
 * request posts a paged request carrying the uuid to /api/v1/commission/listLevel2Member and
 * parses the JSON reply on the main thread. It then replaces or extends the Data list, depending
 * on the page number the server returns. pageNo is shared state: pull-to-refresh and reload reset
 * it to 1, and each successful page that has more to come advances it.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.elmetix.wlb_wls.adapter.yongjin.YongjinYaoqingChildAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeListResponse;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class YongjinYaoqingChildActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Next page to request, counted from 1.
     */
    private int pageNo = 1;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.xiaoxi_recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.xiaoxi_swiperefresh)
    SwipeRefreshLayout swipe;
    YongjinYaoqingChildAdapter adapter;

    TextView headNumber;
    TextView headText;
    private View headView;
    /**
     * Backing list for the adapter. A first-page reply can replace it entirely, which is why the
     * adapter is given the list again after every reply.
     */
    List<RecommendCodeResponse> Data = new ArrayList<>();
    String name;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        name = getIntent().getStringExtra("name");
        uuid = getIntent().getStringExtra("uuid");
        toolbarTitle.setText(name + "的二级会员");
        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        initToolBar(toolbar);
        // Starts in Success so the list area shows at once; the swipe spinner shows the first
        // request's progress.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(() -> request());
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        adapter = new YongjinYaoqingChildAdapter(this, Data);
        recycle.setAdapter(adapter);

        // Inflated with the list as parent but not attached; it is added as a header only when a
        // first-page reply succeeds.
        headView = LayoutInflater.from(this).inflate(com.elmetix.wlb_wls.R.layout.head_yongjingyaoqing, recycle, false);
        headNumber = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headnumber);
        headText = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headtext);
        headText.setText(name + "的二级会员累计贡献返利");

        // Refresh and reload both restart from page 1, and a page-1 reply replaces Data instead of
        // appending to it.
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> request());
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    public void request() {
        ApiPageRequest<String> yonjgjinRequest = new ApiPageRequest<>();
        yonjgjinRequest.setPageNum(pageNo);
        // Fixed page size of 20; the request's data payload is only the uuid.
        yonjgjinRequest.setPageSize(20);
        yonjgjinRequest.setData(uuid);
        Subscription rxSubscription = getRequest(yonjgjinRequest, "/api/v1/commission/listLevel2Member")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(s -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<RecommendCodeListResponse> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<RecommendCodeListResponse>>() {
                    });
                    // An empty message is treated as success. Otherwise the message is shown as a
                    // toast and the list keeps its current contents.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        headNumber.setText("￥" + response.getData().getAmount());
                        if (response.getPage().getPageNum() == 1) {
                            // Prevents adding the header a second time on repeated refreshes.
                            if (recycle.getHeaderCount() == 0)
                                recycle.addHeaderView(headView);
                            Data = response.getData().getList();
                        } else {
                            Data.addAll(response.getData().getList());
                        }
                        // loadMoreFinish takes (dataEmpty, hasMore). With no next page, the footer
                        // stops offering more. Otherwise pageNo becomes the server's page plus
                        // one; for example, a reply for page 2 makes the next call ask for page 3.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                        // On a server message the footer still reports that more may follow, which
                        // leaves load-more enabled.
                        recycle.loadMoreFinish(false, true);
                    }
                    adapter.setData(Data);
                    // The empty view is chosen by the size of the whole list, so only a list with
                    // no items at all shows it.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // A failed later page only resets the footer. A failed first page switches to
                    // the error view, whose reload listener restarts from page 1.
                    if (pageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, this);
                });
        // Hands the subscription to the base activity's addSubscribe so it is tracked there.
        addSubscribe(rxSubscription);
    }
}
