/*
 * Shows sender addresses (category 0) in a fragment, paged 20 at a time into Data, and lets the
 * user delete or edit them through the adapter's swipe menu. Setup and the first load wait for
 * onLazyInitView. After that, pull-to-refresh, the reload view and AddAddressEvent restart at page
 * 1, while load-more uses PageNo as the last successful response left it. Unlike
 * FahuoAddressActivity, a successful delete always refetches page 1, and tapping an item returns
 * nothing to a caller.
 */
package com.elmetix.wlb_wls.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.GuanliAddressAdapter;
import com.elmetix.wlb_wls.event.AddAddressEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AddressQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FahuoFragment extends BaseRxDetailFragment implements ItemClickListenser {
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    private GuanliAddressAdapter adapter;
    private String memberId;
    private int PageNo = 1;
    private List<AddressResponse> Data = new ArrayList<>();

    /**
     * The arguments are an empty bundle; nothing in this class reads them.
     */
    public static FahuoFragment newInstance() {
        Bundle args = new Bundle();
        FahuoFragment fragment = new FahuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The bus registration is made here and released in onDestroyView, so change() is only
        // reachable after lazy init.
        EventBus.getDefault().register(this);
        memberId = SharedPrefsUtil.getValue(_mActivity, "login", "uuid", "");
        // Starts in Success so the list area stays visible under the refresh spinner during the
        // first load.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);//添加为Footer
        recycle.setLoadMoreView(loadMoreView);//设置LoadMoreView更新监听
        // The adapter gets this fragment as its ItemClickListenser, so swipe-menu taps reach
        // onClick.
        adapter = new GuanliAddressAdapter(_mActivity, Data, this, 1);
        recycle.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more requests PageNo; for example, after page 1 arrived with more pages, PageNo is
        // 2.
        recycle.setLoadMoreListener(() -> {
            request();

        });
        loadinglayout.setOnReloadListener(reloadView -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // The first load starts only here, with the spinner shown until a callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    @Subscribe
    public void change(AddAddressEvent event) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the view binding and the bus registration made during setup are released here.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    //列表
    public void request() {
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setPageNum(PageNo);
        apiRequest.setPageSize(20);
        AddressQueryRequest request = new AddressQueryRequest();
        request.setCategory(0);
        apiRequest.setData(request);
        Subscription subscription = getRequest(apiRequest, "/api/v1/address/query").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    swipeRefreshLayout.setRefreshing(false);
                    ApiPageResponse<List<AddressResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AddressResponse>>>() {
                    });
                    // An empty message means success. A non-empty one is toasted and leaves Data
                    // as it was.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Uses the page number from the response. Page 1 replaces Data with the
                        // server list and later pages are appended, so a refresh never stacks
                        // duplicates.
                        if (response.getPage().getPageNum() == 1)
                            Data = response.getData();
                        else Data.addAll(response.getData());
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            // Example: page 3 with hasNextPage true sets PageNo to 4. The last
                            // page leaves PageNo unchanged and tells the footer there is no more
                            // data.
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(response.getMessage(), _mActivity);
                    }

                    adapter.setData(Data);
                    // Zero rows after a successful response shows the empty view, and any rows
                    // show the list.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }

                }, e -> {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    // On any failure the footer stays able to load more. The error view appears
                    // only while nothing is on screen, so a failed later page keeps the rows
                    // already shown.
                    recycle.loadMoreFinish(false, true);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                });
        addSubscribe(subscription);

    }

    @Override
    public void onClick(int position, int id) {
        switch (id) {
            case R.id.ll_menu:
                new MaterialDialog.Builder(_mActivity)
                        .title("温馨提示")
                        .content("确认删除该地址吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            showLoading();
                            // The id is sent as a string, and the position is kept for the local
                            // removal on success.
                            delRequest(Data.get(position).getId() + "", position);
                        })
                        .negativeText("取消").show();

                break;
            case R.id.ll_update:
                Intent intent = new Intent(_mActivity, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The entry goes under "justfahuo" and "fahuo" is set, matching what
                // FahuoAddressActivity sends for an edit.
                bundle.putSerializable("justfahuo", Data.get(position));
                intent.putExtras(bundle);
                intent.putExtra("fahuo", true);
                startActivity(intent);
                break;
        }
    }

    public void delRequest(String addressId, int position) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(addressId);
        Subscription subscription = getRequest(apiRequest, "/api/v1/address/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {});
                    if (TextUtils.isEmpty(response.getMessage())) {
                        ShowTips.showTips(R.mipmap.tips_smile, "删除成功", _mActivity);
                        // Page 1 is refetched after every removal, so later pages keep their
                        // offsets on the server.
                        Data.remove(position);
                        // The adapter reflects the removal at once. The refetch below then
                        // replaces Data when page 1 arrives.
                        adapter.setData(Data);
                        // Reset even when later pages had loaded, so the list shrinks back to at
                        // most 20 entries until the user scrolls again.
                        PageNo = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        request();
                    } else {
                        // A server message is shown in the tip view and leaves Data untouched.
                        ShowTips.showTips(R.mipmap.tips_smile, response.getMessage(), _mActivity);
                    }
                }, e -> {
                    e.printStackTrace();
                    // On a network failure no row is removed and the list is not refetched.
                    MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                    dismissLoading();
                });
        addSubscribe(subscription);
    }
}
