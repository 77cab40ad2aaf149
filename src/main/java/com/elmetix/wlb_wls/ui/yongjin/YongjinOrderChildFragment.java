/*
 * Lists commission orders for a single status and period, with pull-to-refresh, load-more paging
 * and empty or error states. init reads the arguments and wires the listeners. request fetches
 * page pageNo from an endpoint picked by leixing, then either replaces Data on page 1 or appends
 * to it. The refresh, reload and load-more paths all go through request and share pageNo, which
 * advances only after a successful page that reports more data.
 */
package com.elmetix.wlb_wls.ui.yongjin;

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
import com.elmetix.wlb_wls.adapter.yongjin.YongjinOrderAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderCommissionRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommissionListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommissionResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class YongjinOrderChildFragment extends BaseRxDetailFragment {
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;

    YongjinOrderAdapter adapter;
    Unbinder unbinder;

    /**
     * Rows currently shown. Page 1 swaps in the response's list, and later pages append to it.
     */
    private List<CargoOrderCommissionResponse> Data = new ArrayList<>();
    /**
     * Sent as the request's status and handed to the adapter, while rootype is sent as the period
     * category.
     */
    private int type;
    private int rootype;
    /**
     * Next page to fetch, starting at 1.
     */
    private int pageNo = 1;
    private int leixing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
        // Shows the spinner before the first fetch; the success and error handlers both turn it
        // off.
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        // leixing reads 0 when the two-argument factory made this fragment, which selects the
        // general order endpoint in request.
        type = getArguments().getInt("type", 0);
        rootype = getArguments().getInt("rootype", 0);
        leixing = getArguments().getInt("leixing", 0);
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(this::request);
        DefineLoadMoreView footerView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(footerView); // 添加为Footer。
        recycle.setLoadMoreView(footerView); // 设置LoadMoreView更新视图
        recycle.setAdapter(adapter = new YongjinOrderAdapter(_mActivity, Data, type));
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            // Reload and pull-to-refresh both restart from the first page, so the response
            // replaces Data instead of appending to it.
            pageNo = 1;
            request();
        });
        // 订单刷新
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(this::request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        CargoOrderCommissionRequest dind = new CargoOrderCommissionRequest();
        dind.setPeriodCategory(rootype);
        dind.setStatus(type);
        request.setData(dind);
        // leixing 2 uses the agent commission list and 3 the insurance list. Any other value,
        // including 0 and 1, uses the general commission list.
        addSubscribe(getRequest(request, leixing == 2 ? "/api/v1/agentCommission/listOrder" : leixing == 3 ? "/api/v1/commission/listInsuranceOrder" : "/api/v1/commission/listOrder")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<CargoOrderCommissionListResponse> response = JSON.parseObject(aVoid, new TypeReference<ApiPageResponse<CargoOrderCommissionListResponse>>() {
                    });
                    // An empty message marks success. Any other message is shown as a toast, and
                    // the rows are left as they were.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (response.getPage().getPageNum() == 1) {
                            // Only the page for the Unknown status pushes the period's from, to
                            // and amount to the parent, and only on page 1. getParentFragment must
                            // be a YongjinOrderFragment, or the cast throws.
                            if (type == CargoOrderCommissionStatusEnum.Unknown.getCode()) {
                                ((YongjinOrderFragment) getParentFragment()).
                                        setValue(response.getData().getFrom(), response.getData().getTo(), response.getData().getAmount());
                            }
                            Data = response.getData().getList();
                        } else {
                            Data.addAll(response.getData().getList());
                        }
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false); // 数据不为空、没有更多数据
                        } else {
                            recycle.loadMoreFinish(false, true); // 显示加载更多
                            // For example, after page 1 reports more data, pageNo becomes 2, so
                            // the next load-more asks for page 2.
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), _mActivity);
                        // pageNo is unchanged here, so the next load-more retries the same page.
                        recycle.loadMoreFinish(false, true);
                    }
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // A failed later page keeps the rows and reopens load-more. A failed first
                    // page shows the error state, whose reload resets pageNo to 1.
                    if (pageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, _mActivity);
                }));
    }   public static YongjinOrderChildFragment newInstance(int rootype, int type) {
        // Stores type and rootype but no leixing. The parameter order is rootype first, then type.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("rootype", rootype);
        YongjinOrderChildFragment fragment = new YongjinOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same as the overload above, plus leixing, which request uses to choose the endpoint.
     */
    public static YongjinOrderChildFragment newInstance(int rootype, int type,int leixing) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("rootype", rootype);
        args.putInt("leixing", leixing);
        YongjinOrderChildFragment fragment = new YongjinOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
