/*
 * Shows a paged history list of either cash red packets or coupons, chosen once by the "type"
 * intent extra (0 for red packets, any other value for coupons). onCreate binds the views, and
 * init picks the title and adapter and registers the refresh, load-more and reload listeners. Each
 * of those listeners calls request(), which posts the current pageNo and merges the reply into the
 * list for the chosen type. pageNo is the state shared between request() and the listeners:
 * refresh and reload reset it to 1, and only a successful reply that reports a next page advances
 * it.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.GetYouhuiquanAdapter;
import com.elmetix.wlb_wls.adapter.HongbaoAdapter;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CashCouponListRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCouponResponse;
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

//历史红包
public class HongbaoHistoryActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hongbao_recycle)
    SwipeMenuRecyclerView hongbaoRecycle;
    @BindView(R.id.hongbao_swipe)
    SwipeRefreshLayout hongbaoSwipe;
    @BindView(R.id.hongbao_loadinglayout)
    LoadingLayout hongbaoLoadinglayout;
    @BindView(R.id.hongbao_emptylinear)
    LinearLayout hongbaoEmptylinear;


    /**
     * Red packet adapter and list, used only when type is 0; request() replaces the list on page 1
     * and appends to it on later pages.
     */
    HongbaoAdapter hongbaoAdapter;
    List<AccountCashCouponBO> Data = new ArrayList<>();
    /**
     * Read once in init and checked again by every later branch, so the adapter built in init and
     * the list filled by request() stay paired only while it is unchanged.
     */
    private int type;

    //优惠券
    GetYouhuiquanAdapter youhuiquanAdapter;
    /**
     * Coupon list, used when type is non-zero, and filled the same way as the red packet list.
     */
    List<AccountCouponResponse> youhuiData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hongbao);

        ButterKnife.bind(this);

        init();

        // The spinner is turned on by hand because the first request() is not started by a swipe
        // gesture.
        hongbaoSwipe.setRefreshing(true);

        request();
    }

    public void init() {
        // A missing extra defaults to 0, so a launch without it shows red packets.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            toolbarTitle.setText("历史红包");
        } else {
            toolbarTitle.setText("历史优惠券");
        }

        // Starts in Success so the list area, not an empty or error view, is on screen while the
        // first request runs.
        hongbaoLoadinglayout.setStatus(LoadingLayout.Success);

        hongbaoSwipe.setColorSchemeResources(R.color.colorPrimary);

        hongbaoRecycle.setLayoutManager(new LinearLayoutManager(this));
        hongbaoRecycle.setHasFixedSize(true);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        loadMoreView.setOther(true);
        // The same view serves as both the footer and the load-more indicator.
        hongbaoRecycle.addFooterView(loadMoreView);
        hongbaoRecycle.setLoadMoreView(loadMoreView);
        if (type == 0) {
            hongbaoRecycle.setAdapter(hongbaoAdapter = new HongbaoAdapter(this, Data));
        } else {
            hongbaoRecycle.setAdapter(youhuiquanAdapter = new GetYouhuiquanAdapter(this, youhuiData));
        }


        // Load-more keeps pageNo as the last successful reply left it, so it asks for the
        // following page without resetting.
        hongbaoRecycle.setLoadMoreListener(() -> {
            request();
        });

        hongbaoSwipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });

        // Reload after an error shows the Loading status and restarts from page 1.
        hongbaoLoadinglayout.setOnReloadListener(v -> {
            hongbaoLoadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and reload, and is set to the
     * returned page number plus one only when the server reports another page.
     */
    public int pageNo = 1;

    /*获取历史红包或优惠券列表
     *
     * */
    public void request() {
        // Page size is fixed at 20. Red packet requests carry a CashCouponListRequest with history
        // set, while coupon requests send only paging info to a different endpoint.
        ApiPageRequest<CashCouponListRequest> apiPageRequest = new ApiPageRequest<>();
        apiPageRequest.setPageNum(pageNo);
        apiPageRequest.setPageSize(20);

        String url = "";
        if (type == 0) {
            CashCouponListRequest request = new CashCouponListRequest();
            request.setHistory(true);
            apiPageRequest.setData(request);
            url = "/api/v1/accountCashCoupon/list";
        } else {
            url = "/api/v1/accountCoupon/listHistory";
        }


        // The reply arrives as a string and is handled on the main thread, and the subscription is
        // registered through addSubscribe.
        addSubscribe(getRequest(apiPageRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hongbaoSwipe.setRefreshing(false);
                    // A first untyped parse reads only the message and paging info; an empty
                    // message means success, and the string is then parsed again with the element
                    // type of the chosen list.
                    ApiPageResponse apiPageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse>() {
                    });
                    if (TextUtils.isEmpty(apiPageResponse.getMessage())) {
                        if (type == 0) {
                            ApiPageResponse<List<AccountCashCouponBO>> data = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AccountCashCouponBO>>>() {
                            });
                            // Page 1 replaces the list object instead of appending, so a refresh
                            // drops old rows. Example: pages 1 and 2 of 20 rows each give 40 rows,
                            // and a later refresh leaves 20.
                            if (data.getPage().getPageNum() == 1) {
                                Data = data.getData();
                            } else {
                                Data.addAll(data.getData());
                            }
                        } else {
                            ApiPageResponse<List<AccountCouponResponse>> data = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AccountCouponResponse>>>() {
                            });
                            if (data.getPage().getPageNum() == 1) {
                                youhuiData = data.getData();
                            } else {
                                youhuiData.addAll(data.getData());
                            }
                        }

                        if (!apiPageResponse.getPage().isHasNextPage()) {
                            hongbaoRecycle.loadMoreFinish(false, false);
                        } else {
                            hongbaoRecycle.loadMoreFinish(false, true);
                            // Example: a reply for page 2 that reports a next page sets pageNo to
                            // 3, while a last-page reply leaves pageNo unchanged and closes
                            // load-more.
                            pageNo = apiPageResponse.getPage().getPageNum() + 1;
                        }
                    } else {
                        // The server message is shown as a toast and load-more stays open, so
                        // scrolling again retries the same pageNo.
                        MyToast.toastShow(apiPageResponse.getMessage(), HongbaoHistoryActivity.this);
                        hongbaoRecycle.loadMoreFinish(false, true);
                    }

                    if (type == 0) {
                        if (hongbaoAdapter != null) {
                            // Because page 1 reassigns Data, the adapter, built around the earlier
                            // list object, is handed the current list after every reply.
                            hongbaoAdapter.setData(Data);
                        }

                        // An empty list sets the empty status even when a server message was shown.
                        if (Data.size() == 0) {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
                        }
                    } else {
                        if (youhuiquanAdapter != null) {
                            youhuiquanAdapter.setData(youhuiData);
                        }

                        if (youhuiData.size() == 0) {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hongbaoSwipe.setRefreshing(false);
                    // A later page's failure leaves load-more open, page 1's is marked as errored
                    // with no more data. pageNo is unchanged, so a retry asks for the same page.
                    if (pageNo > 1) {
                        hongbaoRecycle.loadMoreFinish(false, true);
                    } else {
                        hongbaoRecycle.loadMoreFinish(true, false);
                        hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow(throwable, HongbaoHistoryActivity.this);
                }));
    }
}
