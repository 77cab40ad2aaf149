/*
 * Lists the company's locations from "/api/v1/companyLocation/list" with pull-to-refresh and a
 * reload action. An update button opens AddCompanyAddress with the chosen item, and an add button
 * opens it empty. Setup, EventBus registration and the first load wait for onLazyInitView.
 * onDestroyView unregisters and unbinds, and onDestroy drops the subscriptions. Every refresh
 * path, including load-more and a ZhandianEvent, calls the same unpaged request, which replaces
 * the whole list.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CompanyInfoAddressAdapter;
import com.elmetix.wlb_wls.event.ZhandianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CompanyLocationResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class CompanyZhandianFragment extends BaseRxDetailFragment {
    Unbinder unbinder;
    @BindView(R.id.zhandian_recycle)
    SwipeMenuRecyclerView zhandianRecycle;
    @BindView(R.id.zhandian_swipe)
    SwipeRefreshLayout zhandianSwipe;
    @BindView(R.id.zhandian_loading)
    LoadingLayout zhandianLoading;
    UserResponse userResponse;//用户信息
    private CompanyInfoAddressAdapter adapter;
    private int PageNo = 1;
    /**
     * Rows shown by the adapter; the update handler indexes it by position.
     */
    List<CompanyLocationResponse> data = new ArrayList();

    public static CompanyZhandianFragment newInstance() {

        Bundle args = new Bundle();

        CompanyZhandianFragment fragment = new CompanyZhandianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhandian, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        init();
        zhandianSwipe.setRefreshing(true);
        request();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(_mActivity);
        zhandianLoading.setStatus(LoadingLayout.Success);
        zhandianRecycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        zhandianRecycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(_mActivity);
        zhandianRecycle.addFooterView(defineLoadMoreView);
        zhandianRecycle.setLoadMoreView(defineLoadMoreView);
        adapter = new CompanyInfoAddressAdapter(_mActivity, data);
        // Only the update button is handled; any other id from the adapter is ignored.
        adapter.setItemClickListenser((position, id) -> {
            switch (id) {
                case R.id.zhandian_update:
                    Intent intent = new Intent(_mActivity, AddCompanyAddress.class);
                    Bundle bundle = new Bundle();
                    // The selected location is passed to AddCompanyAddress as a serializable extra
                    // under "address".
                    bundle.putSerializable("address", data.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        });
        zhandianRecycle.setAdapter(adapter);
        zhandianSwipe.setColorSchemeResources(R.color.colorPrimary);
        zhandianSwipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more leaves PageNo unchanged, and request sends no page, so it loads the full list
        // again.
        zhandianRecycle.setLoadMoreListener(() -> {
            request();
        });
        // Reload shows the Loading status until the response sets Success or Error.
        zhandianLoading.setOnReloadListener(view -> {
            PageNo = 1;
            zhandianLoading.setStatus(LoadingLayout.Loading);
            request();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void change(ZhandianEvent event) {
        PageNo = 1;
        zhandianSwipe.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    @OnClick(R.id.zhandian_add)
    public void onViewClicked() {
        // Opens the address screen with no extra, unlike the update path.
        startActivity(new Intent(_mActivity, AddCompanyAddress.class));
    }

    /**
     * Each response replaces data completely; the success status is set even for an empty list,
     * with no separate empty state.
     */
    public void request() {
        // The request carries no data or paging.
        ApiRequest<String> apiPageRequest = new ApiRequest<>();
        addSubscribe(getRequest(apiPageRequest, "/api/v1/companyLocation/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The swipe binding is null after unbind, so a late response returns without
                    // touching views.
                    if (zhandianSwipe == null) {
                        return;
                    }
                    zhandianSwipe.setRefreshing(false);
                    ApiResponse<List<CompanyLocationResponse>> result = JSON.parseObject(response, new TypeReference<ApiResponse<List<CompanyLocationResponse>>>() {
                    });
                    if (TextUtils.isEmpty(result.getMessage())) {
                        // The response data replaces the adapter's list, so later position lookups
                        // use the new rows.
                        data = result.getData();
                        adapter.setData(data);
                        zhandianLoading.setStatus(LoadingLayout.Success);
                    }else {
                        // A server message sets the Error status, which offers the reload action.
                        zhandianLoading.setStatus(LoadingLayout.Error);
                        MyToast.toastShow(result.getMessage(), _mActivity);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A late failure after unbind stops here because the bindings are null.
                    if (zhandianLoading == null) {
                        return;
                    }
                    zhandianLoading.setStatus(LoadingLayout.Error);
                    zhandianSwipe.setRefreshing(false);
                    // The same fixed message is shown whatever the throwable was.
                    MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                }));
    }
}
