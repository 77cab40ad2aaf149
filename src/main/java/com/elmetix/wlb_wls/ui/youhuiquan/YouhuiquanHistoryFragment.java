/*
 * Shows a paged list of the user's coupons filtered by a status passed in as "type". newInstance
 * stores that status in the arguments, and onLazyInitView reads it, sets up the list and starts
 * the first request. request sends the current page number with a page size of 20 to the coupon
 * list endpoint. Its handler either replaces or extends the shared Data list, then moves pageNo
 * forward when the server reports more pages. Swipe refresh and the loading layout's reload both
 * reset pageNo to 1 before asking again, while reaching the end of the list requests the next
 * page.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.elmetix.wlb_wls.adapter.YouhuiquanHistoryAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CouponUserRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponUserResponse;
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

public class YouhuiquanHistoryFragment extends BaseRxDetailFragment {

    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;

    /**
     * This is the next page to request, counting from 1. Only a successful response that reports
     * more pages moves it forward.
     */
    private int pageNo = 1;
    private List<CouponUserResponse> Data = new ArrayList<>();
    private int type;
    Unbinder unbinder;
    YouhuiquanHistoryAdapter adapter;

    public static YouhuiquanHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        YouhuiquanHistoryFragment fragment = new YouhuiquanHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity)
                .inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The status defaults to 0 when no "type" argument was set, as when the fragment is built
        // without newInstance.
        type = getArguments().getInt("type", 0);
        init();
        // The spinner is turned on by hand because this first request does not come from a swipe
        // gesture. Both result handlers turn it off again.
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // The adapter gets the starting list and the same type that the request sends as its
        // status.
        recycle.setAdapter(adapter = new YouhuiquanHistoryAdapter(_mActivity, Data, type));


        // 自动加载更多
        recycle.setLoadMoreListener(() -> request());

        // 刷新
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
    }

    public void request() {
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setPageNum(pageNo);
        apiRequest.setPageSize(20);
        CouponUserRequest request = new CouponUserRequest();
        request.setStatus(type);
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, "/api/v1/coupon/listUser")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<List<CouponUserResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CouponUserResponse>>>() {
                    });
                    // An empty message means success. Any message is shown as a toast, and the
                    // rows already shown stay, with load-more still offered.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        List<CouponUserResponse> data = response.getData();
                        // The page number the server sends back decides the merge. Page 1 replaces
                        // Data, so a refresh drops the old rows, while any later page appends.
                        // Example: after pages 1 and 2 of 20 rows each, Data holds 40; a refresh
                        // then leaves 20.
                        if (response.getPage().getPageNum() == 1) {
                            Data = data;
                        } else {
                            Data.addAll(data);
                        }
                        // If another page exists, pageNo becomes the returned page plus one; for
                        // example, page 2 returned makes the next load-more ask for page 3. If
                        // not, pageNo stays as it is and load-more stops.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                        if (adapter != null) {
                            // Data is passed to the adapter again because page 1 replaces the list
                            // object the adapter was created with.
                            adapter.setData(Data);
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), _mActivity);
                        recycle.loadMoreFinish(false, true);
                    }
                    // This check runs after both the success and the server-message cases, so an
                    // empty first page shows the empty state.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // On a later page's failure the loaded rows stay and load-more can retry; on
                    // page 1 no further pages are offered until a refresh or reload.
                    if (pageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        recycle.loadMoreFinish(true, false);
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow(throwable, _mActivity);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the view fields bound in onCreateView.
        unbinder.unbind();
    }
}
