/*
 * Shows a paged, pull-to-refresh list of category-1 addresses and lets each row be edited or
 * deleted. All setup runs once in onLazyInitView, which wires the refresh, load-more and reload
 * triggers to request(); an AddAddressEvent leads to request() as well. PageNo and Data are the
 * shared state: request() reads PageNo, and its result handler replaces or extends Data and picks
 * the next page. Row clicks arrive in onClick; a confirmed delete goes through delRequest, which
 * on success drops the row and reloads from page 1.
 */
package com.elmetix.wlb_wls.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class ShouhuoFragment extends BaseRxDetailFragment implements ItemClickListenser {
    Unbinder unbinder;
    private GuanliAddressAdapter adapter;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Next page to ask for. Refresh, reload, events and deletions reset it to 1, and it only goes
     * up when a response reports a further page.
     */
    private int PageNo = 1;
    private String memberId;
    /**
     * Rows currently listed. A page-1 response replaces this reference with the returned list, and
     * later pages are appended to it. The adapter is handed the current reference after each
     * response.
     */
    private List<AddressResponse> Data = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle; no values are passed in.
     */
    public static ShouhuoFragment newInstance() {
        Bundle args = new Bundle();
        ShouhuoFragment fragment = new ShouhuoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.activity_recycleview, null);
        // Fills the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // From here until onDestroyView unregisters it, change() receives AddAddressEvent posts.
        EventBus.getDefault().register(this);
        memberId = SharedPrefsUtil.getValue(_mActivity, "login", "uuid", "");

        // The first load is shown by the refresh spinner rather than the loading layout's own
        // loading state.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        // One view serves as both the footer and the load-more indicator, so the loadMoreFinish
        // calls in request() drive what appears below the last row.
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // The adapter gets this fragment as its click listener, so row clicks come back through
        // onClick with a position into Data.
        adapter = new GuanliAddressAdapter(_mActivity, Data,this,2);
        recycle.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PageNo = 1;
                request();
            }
        });
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more leaves PageNo alone, so it asks for whatever page the last successful
                // response set.
                request();
            }
        });
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload from the empty or error state shows loading and starts again from page 1.
                loadinglayout.setStatus(LoadingLayout.Loading);
                PageNo = 1;
                request();
            }
        });
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * Any AddAddressEvent reloads the list from page 1 with the refresh spinner showing.
     */
    @Subscribe
    public void change(AddAddressEvent addAddressEvent) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches page PageNo, 20 rows at a time, of category-1 addresses and handles the reply on the
     * main thread. The subscription is registered through addSubscribe.
     */
    public void request() {
        ApiPageRequest<AddressQueryRequest> pageRequest = new ApiPageRequest<>();
        pageRequest.setPageNum(PageNo);
        pageRequest.setPageSize(20);
        AddressQueryRequest request = new AddressQueryRequest();
        request.setCategory(1);
        pageRequest.setData(request);
        Observable<String> observable = getRequest(pageRequest, "/api/v1/address/query").getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread());
        addSubscribe(observable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                swipeRefreshLayout.setRefreshing(false);
                ApiPageResponse<List<AddressResponse>> listApiPageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AddressResponse>>>() {
                });
                // An empty message counts as success. A non-empty one is shown as a toast, and
                // Data is left as it was.
                if (TextUtils.isEmpty(listApiPageResponse.getMessage())) {
                    // The page number echoed in the response, not PageNo, decides between
                    // replacing and appending: page 1 replaces Data, and any other page is
                    // appended.
                    if (listApiPageResponse.getPage().getPageNum() == 1) {
                        Data = listApiPageResponse.getData();
                    } else {
                        Data.addAll(listApiPageResponse.getData());
                    }
                    // Example: with 45 addresses, page 1 returns 20 rows and a next page, so
                    // PageNo becomes 2. Page 3 returns 5 rows and no next page, so load-more is
                    // switched off and PageNo stays at 3.
                    if (!listApiPageResponse.getPage().isHasNextPage()) {
                        recycle.loadMoreFinish(false, false);
                    } else {
                        recycle.loadMoreFinish(false, true);
                        PageNo = listApiPageResponse.getPage().getPageNum() + 1;
                    }
                } else {
                    // Load-more stays enabled after a server message so the user can try the next
                    // scroll again.
                    recycle.loadMoreFinish(false, true);
                    MyToast.toastShow(listApiPageResponse.getMessage(), _mActivity);
                }
                // This runs on both branches, so after every reply the adapter and the empty or
                // content state match Data.
                adapter.setData(Data);
                if (Data.size() == 0) {
                    loadinglayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadinglayout.setStatus(LoadingLayout.Success);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                swipeRefreshLayout.setRefreshing(false);
                recycle.loadMoreFinish(false, true);
                // The error page appears only when no rows are listed. Rows already shown stay
                // visible, and only the toast appears.
                if (Data.size() == 0) {
                    loadinglayout.setStatus(LoadingLayout.Error);
                }
                MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
            }
        }));
    }

    @Override
    public void onClick(int position, int viewId) {
        switch (viewId) {
            case R.id.ll_update:
                Intent intent2 = new Intent(_mActivity, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // Edit opens AddAddressActivity with the chosen address serialized in the extras
                // and the "fahuo" flag set to false.
                bundle.putSerializable("justfahuo", Data.get(position));
                intent2.putExtras(bundle);
                intent2.putExtra("fahuo", false);
                startActivity(intent2);
                break;
            case R.id.ll_menu:
                new MaterialDialog.Builder(_mActivity)
                        .title("温馨提示")
                        .content("确认删除该地址吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                                showLoading();
                                // The id is sent as text. The position captured at this click is
                                // the one removed from Data once the server confirms.
                                delRequest(Data.get(position).getId()+"",position);
                            }
                        })
                        .negativeText("取消")
                        .show();

                break;
        }
    }

    /**
     * Deletes one address on the server, then updates the local list and refreshes it from page 1.
     */
    public void delRequest(String id, final int position) {
        ApiRequest<String> apiRequest = new ApiRequest<>();
        apiRequest.setData(id);
        Observable<String> observable = getRequest(apiRequest, "/api/v1/address/delete").getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread());
        // The loading indicator is shown when the subscription starts, and both outcome callbacks
        // dismiss it.
        addSubscribe(observable.doOnSubscribe(new Action0() {
            @Override
            public void call() {
                showLoading();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                dismissLoading();
                ApiResponse<Object> listApiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                });
                if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                    ShowTips.showTips(R.mipmap.tips_smile, "删除成功", _mActivity);
                    // The row is removed locally first, so it disappears before the follow-up
                    // page-1 request returns.
                    Data.remove(position);
                    adapter.setData(Data);
                    // Page 1 is fetched again after every removal, so later pages keep their
                    // offsets on the server.
                    PageNo=1;
                    swipeRefreshLayout.setRefreshing(true);
                    request();
                } else {
                    // On a server message the list is left untouched.
                    ShowTips.showTips(R.mipmap.tips_smile, listApiResponse.getMessage(), _mActivity);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                dismissLoading();
            }
        }));
    }
}
