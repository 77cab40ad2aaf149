/*
 * Shows one paged list of CashCouponInvitedUserBO records from
 * "/api/v1/accountCashCoupon/listInvited", filtered by the boolean given to newInstance. The flag
 * travels through the fragment arguments and is read in onLazyInitView. That method then runs
 * init, which builds the list, adapter and listeners, and only then starts the first request. The
 * pageNo and Data fields are shared by the refresh, reload and load-more listeners and by the
 * response callback. Those listeners set the page to ask for, and the callback replaces or extends
 * the list and moves pageNo forward. The loading layout ends in Empty, Success or Error from the
 * outcome.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.YaoqingRecodeAdapter;
import com.elmetix.wlb_wls.moudle.CashCouponInvitedUserBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.InvitedAccountListRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class YaoqingFragment extends BaseRxDetailFragment {
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    YaoqingRecodeAdapter adapter;
    /**
     * Read from the arguments in onLazyInitView; sent as the acquired filter on every request and
     * handed to the adapter.
     */
    private boolean type;

    /**
     * Stores the flag under the key "type", which must match the key onLazyInitView reads back;
     * without it the flag defaults to false.
     */
    public static YaoqingFragment newInstance(boolean type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", type);
        YaoqingFragment fragment = new YaoqingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page to ask for next. It starts at 1 and is reset to 1 by refresh and reload. It moves to
     * the returned page number plus one only when the server reports another page.
     */
    private int pageNo = 1;
    /**
     * Backing list for the adapter. A first-page response replaces this reference outright, and
     * later pages are appended to it.
     */
    private List<CashCouponInvitedUserBO> Data = new ArrayList<>();
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and bound before returning, so the annotated view fields are set
        // once the view exists.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // init must run before request, because the response callback uses the list, the adapter
        // and the layout that init sets up.
        type = getArguments().getBoolean("type", false);
        init();
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        // Starts in Success so the swipe spinner, not the loading layout, shows progress for the
        // first load.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);

        // The footer is both added and registered as the load-more view, so loadMoreFinish calls
        // show up in it.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // The adapter starts with the same Data instance; when the callback replaces Data, the new
        // list is pushed through setData.
        recycle.setAdapter(adapter = new YaoqingRecodeAdapter(_mActivity, Data, type));

        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses pageNo as the callback last left it. After page 1 reports a next page, this
                // asks for page 2 with 20 rows.
                request();
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback replace the list instead of appending.
                pageNo = 1;
                request();
            }
        });
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload from the Empty or Error screen shows Loading, then restarts from page 1.
                loadinglayout.setStatus(LoadingLayout.Loading);
                pageNo = 1;
                request();
            }
        });
    }

    public void request() {
        ApiPageRequest<InvitedAccountListRequest> request = new ApiPageRequest<>();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        InvitedAccountListRequest listRequest = new InvitedAccountListRequest();
        listRequest.setAcquired(type);
        request.setData(listRequest);
        // Results are observed on the main thread because both callbacks touch views.
        addSubscribe(getRequest(request, "/api/v1/accountCashCoupon/listInvited")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    swipe.setRefreshing(false);
                    Log.i("hgj", s + "成功返回的数据");
                    ApiPageResponse<List<CashCouponInvitedUserBO>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CashCouponInvitedUserBO>>>() {
                    });
                    // An empty message counts as success; any other message is shown as a toast
                    // and the list is left unchanged.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        List<CashCouponInvitedUserBO> data = response.getData();
                        // Replace or append is chosen by the page number in the response, not by
                        // the local pageNo.
                        if (response.getPage().getPageNum() == 1) {
                            Data = data;
                        } else {
                            Data.addAll(data);
                        }
                        // The second loadMoreFinish argument tells the list whether more pages
                        // remain, and pageNo advances only in that case.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                        if (adapter != null) adapter.setData(Data);
                    } else {
                        MyToast.toastShow(response.getMessage(), _mActivity);
                        // On a failed later page, load-more is re-enabled with pageNo unchanged,
                        // so the next scroll retries the same page.
                        if (pageNo > 1) recycle.loadMoreFinish(false, true);
                    }
                    // Based on the whole accumulated list, so a failed later page keeps Success
                    // while earlier rows exist.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, e -> {
                    // On a failed call the whole layout switches to Error, even if pages were
                    // already loaded; Reload then restarts at page 1.
                    e.printStackTrace();
                    swipe.setRefreshing(false);
                    recycle.loadMoreFinish(true, false);
                    loadinglayout.setStatus(LoadingLayout.Error);
                    MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
