/*
 * Lists the agent's users page by page from the agentCommission listUser endpoint, with
 * pull-to-refresh, load-more and a header showing the server's total. Tapping a row opens a child
 * screen. onCreate binds the views and calls init, which sets up the list, header, refresh, reload
 * and item-click listeners; all of them lead to request. Refresh and reload set pageNo to 1, and
 * each response replaces Data on page 1 or appends to it on later pages before the adapter
 * receives it. The item-click handler reads from Data, so it sees whatever list the last response
 * left.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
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
import com.elmetix.wlb_wls.adapter.daili.DailiYaoqingAdapter;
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

/*
* 代理用户 邀请
* */
public class DailiYaoqingActivity extends BaseRxDetailActivity {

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
     * 1-based next page. It is set to the server's pageNum + 1 only while the server reports more
     * pages, and reset to 1 by refresh and reload.
     */
    int pageNo = 1;
    /**
     * Rows on screen. Page 1 replaces this reference with the server's list, and the item-click
     * handler indexes into it by position.
     */
    List<RecommendCodeResponse> Data = new ArrayList<>();
    DailiYaoqingAdapter adapter;
    TextView headNumber, headText;
    View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_dailiyaoqing);
        // Must run before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        toolbarTitle.setText("邀请管理");
        toolbarBianji.setVisibility(View.GONE);
        toolbarBianji.setText("用户类型");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.yongjinColor));
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(() -> request());
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // Inflated with recycle as parent for its layout params but not attached; request adds it
        // as a header after the first page-1 success.
        headView = LayoutInflater.from(this).inflate(com.elmetix.wlb_wls.R.layout.head_yongjingyaoqing, recycle, false);
        headNumber = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headnumber);
        headText = headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headtext);
        headText.setText("我的员工数");
        // The adapter is built on the initial empty list. Since page 1 swaps the Data reference,
        // request passes Data again through setData after each response.
        recycle.setAdapter(adapter = new DailiYaoqingAdapter(this, Data, 0));
        // Reload from Error or Empty shows Loading and starts again at page 1.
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

        // Only clicks reported with id daili_otherlinear2 open DailiYaoqingChildActivity, passing
        // the row's user name and user id as the name and uuid extras. position is used directly
        // as an index into Data, so it must match the row's place in that list.
        adapter.setItemClickListenser((position, id) -> {
            switch (id) {
                case com.elmetix.wlb_wls.R.id.daili_otherlinear2:
                    Intent intent = new Intent(this, DailiYaoqingChildActivity.class);
                    intent.putExtra("name", Data.get(position).getUserName());
                    intent.putExtra("uuid", Data.get(position).getUserId());
                    startActivity(intent);
                    break;
            }
        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only toolbar_back is handled; toolbar_bianji, which init hides, falls through and does
        // nothing.
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Requests page pageNo with 20 rows. Example: with pageNo 3, the server reports pageNum 3 and
     * hasNextPage true, so page 3's rows are appended and pageNo becomes 4. A later refresh resets
     * pageNo to 1 and replaces all rows.
     */
    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        // Observed on the main thread because the callbacks update views; the spinner is shown at
        // subscribe time.
        addSubscribe(getRequest(request, "/api/v1/agentCommission/listUser").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(json -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<List<RecommendCodeResponse>> response = JSON.parseObject(json, new TypeReference<ApiPageResponse<List<RecommendCodeResponse>>>() {
                    });
                    // An empty message means success; otherwise the message is shown as a toast
                    // and Data is kept.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        headNumber.setText(String.valueOf(response.getPage().getTotal()));
                        // The branch follows the page number the server sends, and the header is
                        // added only once, even across refreshes.
                        if (response.getPage().getPageNum() == 1) {
                            if (recycle.getHeaderCount() == 0) {
                                recycle.addHeaderView(headView);
                            }
                            Data = response.getData();
                        } else {
                            Data.addAll(response.getData());
                        }
                        // With no next page, paging stops; otherwise more may load and pageNo
                        // moves past the returned page.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                        // Only a failed later page releases the footer for another load-more
                        // attempt.
                        if (pageNo > 1) recycle.loadMoreFinish(false, true);
                    }
                    // Runs after both branches, so the Empty or Success state tracks the current
                    // size of Data.
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // The footer is released only when a later page fails and rows are already on
                    // screen. Otherwise, including any page-1 failure, the Error state is shown,
                    // and its reload restarts from page 1.
                    if (pageNo > 1 && !Data.isEmpty()) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, this);
                }));
    }
}
