/*
 * Shows the user's cash coupons in a paged, swipe-to-refresh list and, given an order amount, lets
 * the user pick one for the caller. onCreate binds views, runs init to set up the list and
 * listeners, then calls request for page 1. request asks for 20 coupons of page pageNo, replaces
 * Data on page 1 or appends on later pages, and advances pageNo only while the server reports
 * another page. Refresh, reload and load-more all funnel into request; coupon taps either return a
 * coupon or go back to the main screen.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HongbaoAdapter;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CashCouponListRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 红包优惠券界面
 */
public class HongbaoActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.hongbao_recycle)
    SwipeMenuRecyclerView hongbaoRecycle;
    @BindView(R.id.hongbao_swipe)
    SwipeRefreshLayout hongbaoSwipe;
    @BindView(R.id.hongbao_loadinglayout)
    LoadingLayout hongbaoLoadinglayout;
    @BindView(R.id.hongbao_emptylinear)
    LinearLayout hongbaoEmptylinear;
    /**
     * Backing list shared with the adapter; request swaps in a new list on page 1, so the adapter
     * only sees the new reference through setData.
     */
    List<AccountCashCouponBO> Data = new ArrayList<>();//全局的优惠券数据集合
    HongbaoAdapter hongbaoAdapter;
    /**
     * Page to fetch next: reset to 1 by refresh and reload, and set to the returned page plus one
     * when more pages exist.
     */
    public int pageNo = 1;
    /**
     * Order amount from the launching intent; 0 means no amount was passed, which switches coupon
     * taps from picking to navigating.
     */
    private double money;


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_hongbao);
        ButterKnife.bind(this);
        init();
        // Shows the spinner by hand for the first load, since setRefreshing does not fire the
        // refresh listener.
        hongbaoSwipe.setRefreshing(true);
        request();
    }

    /**
     * 初始化一些参数
     */
    public void init() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            toolbarTitle.setText("红包记录");
        } else {
            toolbarTitle.setText(title);
        }
        // A missing extra reads as 0.00, the non-picking mode.
        money = getIntent().getDoubleExtra("money", 0.00);
        hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
        hongbaoSwipe.setColorSchemeResources(R.color.colorPrimary);
        hongbaoRecycle.setLayoutManager(new LinearLayoutManager(this));
        hongbaoRecycle.setHasFixedSize(true);
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        loadMoreView.setOther(true);
        // The load-more view is added before the hongbao_footer layout, so it sits above the
        // history and rule links at the end of the list.
        hongbaoRecycle.addFooterView(loadMoreView);
        View foot = LayoutInflater.from(this).inflate(R.layout.hongbao_footer, hongbaoRecycle, false);
        hongbaoRecycle.addFooterView(foot);
        // Registered as the load-more view so the list drives it with the state passed to
        // loadMoreFinish in request.
        hongbaoRecycle.setLoadMoreView(loadMoreView);
        hongbaoAdapter = new HongbaoAdapter(this, Data);
        hongbaoRecycle.setAdapter(hongbaoAdapter);
        hongbaoRecycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more relies on pageNo already holding the next page, set by the previous
                // successful response.
                request();
            }
        });
        hongbaoSwipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        // Shown after an error; it switches to the loading state and restarts from page 1.
        hongbaoLoadinglayout.setOnReloadListener(v -> {
            hongbaoLoadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();

        });
        // These footer links repeat what hongbao_history2 and hongbao_guize2 do in onViewClicked.
        foot.findViewById(R.id.hongbao_history1).setOnClickListener(v -> startActivity(new Intent(this, HongbaoHistoryActivity.class)));
        foot.findViewById(R.id.hongbao_guize1).setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("show", false);
            intent.putExtra("url", "https://www.app.example/rule/rule_hongbao.html");
            startActivity(intent);
        });
        hongbaoAdapter.setOnItemClickListenser(new com.elmetix.wlb_wls.listenser.OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                // With an amount, a coupon is returned only if the amount reaches its spending
                // threshold: for money 50 and spendAmount 60 the toast shows and the screen stays
                // open; for spendAmount 50 the coupon goes back under the key hongbao with
                // RESULT_OK.
                if (money != 0.00) {
                    AccountCashCouponBO coupon = Data.get(position);
                    if (money >= coupon.getSpendAmount()) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hongbao", coupon);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        MyToast.toastShow("订单金额不满足条件", HongbaoActivity.this);
                    }
                } else {
                    // Without an amount, a tap brings up MainActivity, reusing an existing
                    // instance through CLEAR_TOP and SINGLE_TOP, and passes count 3.
                    Intent intent = new Intent(HongbaoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("count", 3);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Same decision as the item listener above; the type argument is ignored.
        hongbaoAdapter.setItemClickListenser(new com.elmetix.wlb_wls.listenser.ItemClickListenser() {


            @Override
            public void onClick(int position, int type) {
                if (money != 0.00) {
                    AccountCashCouponBO coupon = Data.get(position);
                    if (money >= coupon.getSpendAmount()) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hongbao", coupon);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        MyToast.toastShow("订单金额不满足条件", HongbaoActivity.this);
                    }
                } else {
                    Intent intent = new Intent(HongbaoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("count", 3);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * The annotated ids are bound through HongbaoActivity_ViewBinding, which calls this with the
     * tapped view.
     */
    @OnClick({R.id.toolbar_back, R.id.hongbao_history2, R.id.hongbao_guize2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.hongbao_history2:
                startActivity(new Intent(this, HongbaoHistoryActivity.class));
                break;
            case R.id.hongbao_guize2:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("show", false);
                intent.putExtra("url", "https://www.app.example/rule/rule_hongbao.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取优惠券列表的网络请求
     */
    public void request() {
        // Builds a page request for pageNo with 20 items and the history flag off.
        ApiPageRequest<CashCouponListRequest> apiPageRequest = new ApiPageRequest();
        CashCouponListRequest Request = new CashCouponListRequest();
        apiPageRequest.setPageNum(pageNo);
        apiPageRequest.setPageSize(20);
        Request.setHistory(false);
        apiPageRequest.setData(Request);
        Subscription subscribe = getRequest(apiPageRequest, "/api/v1/accountCashCoupon/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Stops the spinner first, whichever way the response turns out; observeOn
                    // puts this on the main thread so views can be touched directly.
                    hongbaoSwipe.setRefreshing(false);
                    Log.i("hgj", s + "成功返回的数据");
                    ApiPageResponse<List<AccountCashCouponBO>> result = JSON.parseObject(s,
                            new TypeReference<ApiPageResponse<List<AccountCashCouponBO>>>() {
                            });
                    // An empty message means success; any non-empty message is shown as a toast
                    // with the error layout.
                    if (TextUtils.isEmpty(result.getMessage())) { //证明成功了
                        hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
                        List<AccountCashCouponBO> list = result.getData();
                        // Uses the page number echoed by the server, not pageNo: page 1 replaces
                        // Data and later pages append, so a refresh drops stale items.
                        if (result.getPage().getPageNum() == 1) {
                            Data = list;
                        } else {
                            Data.addAll(list);
                        }
                        // loadMoreFinish(false, hasMore): with no next page, load-more stops and
                        // pageNo stays; otherwise pageNo becomes the returned page plus one, so a
                        // response for page 2 with more data makes the next load ask for page 3.
                        if (!result.getPage().isHasNextPage()) {
                            hongbaoRecycle.loadMoreFinish(false, false);
                        } else {
                            hongbaoRecycle.loadMoreFinish(false, true);
                            pageNo = result.getPage().getPageNum() + 1;
                        }

                        if (hongbaoAdapter != null) {

                            // setData hands the adapter the current list, needed because Data may
                            // be a new object after page 1.
                            hongbaoAdapter.setData(Data);
                        }

                        // Shows the empty placeholder in place of the list when no coupons exist
                        // at all.
                        if (Data.size() == 0) {
                            hongbaoRecycle.setVisibility(View.GONE);
                            hongbaoEmptylinear.setVisibility(View.VISIBLE);
                        } else {
                            hongbaoRecycle.setVisibility(View.VISIBLE);
                            hongbaoEmptylinear.setVisibility(View.GONE);

                        }
                    } else {
                        hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                        MyToast.toastShow(result.getMessage(), this);
                    }

                }, throwable -> {
                    // Network or parse failures stop the spinner; on page 1 they show the error
                    // layout, which offers reload, on a later page load-more can retry.
                    throwable.printStackTrace();
                    hongbaoSwipe.setRefreshing(false);
                    if (pageNo > 1) {
                        hongbaoRecycle.loadMoreFinish(false, true);
                    } else {
                        hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow(throwable, this);
                });
        addSubscribe(subscribe);

    }
}
