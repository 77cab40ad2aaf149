/*
 * Shows the driver favourites as a paged list that is fetched from the server using the host
 * activity's current coordinates. request sends page PageNo with a page size of 20. A response for
 * page 1 replaces the list, any later page is appended, and PageNo advances only when the server
 * reports a next page. Pull-to-refresh, the reload action and ShoucangCarEvent all reset PageNo to
 * 1, while load-more reuses the current value. Item taps open details, and the two item buttons
 * either dial the driver and log the call or open a trace screen. The fragment must be hosted by
 * ShoucangActivity.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.content.Intent;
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
import com.elmetix.wlb_wls.adapter.ZhaocarAdapter;
import com.elmetix.wlb_wls.event.ShoucangCarEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.MyFavoriteRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.car.TraceActivity;
import com.elmetix.wlb_wls.ui.car.ZhaocarInfoActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.MyFavouriteCategoryEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShoucangCarFragment extends BaseRxDetailFragment {


    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    Unbinder unbinder;
    /**
     * The list the adapter shows. A page-1 response swaps in a new list object, so each response
     * ends with adapter.setData to rebind it.
     */
    private List<VehicleResponse> Data = new ArrayList<>();

    private ZhaocarAdapter adapter;
    private String memberId;

    /**
     * Next page to request. It starts at 1 and is raised only after a response that reports a next
     * page.
     */
    private int PageNo = 1;

    public ShoucangCarFragment() {
        // Required empty public constructor
    }

    public static ShoucangCarFragment newInstance() {
        Bundle args = new Bundle();
        ShoucangCarFragment fragment = new ShoucangCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so a recreated view registers again
        // without EventBus rejecting a duplicate registration.
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    public void init() {
        memberId = SharedPrefsUtil.getValue(_mActivity, "login", "uuid", "");
        // Starts in the success state so that the swipe spinner, not the loading layout, shows the
        // first load.
        loadinglayout.setStatus(LoadingLayout.Success);
        //设置管理器
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);

        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(_mActivity);
        // The same view serves as the footer and as the load-more indicator.
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        //内容  上拉  下拉
        swipe.setColorSchemeResources(R.color.colorPrimary);
        adapter = new ZhaocarAdapter(_mActivity, Data);
        recycle.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of extending it.
                PageNo = 1;
                request();
            }
        });

        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // PageNo is not reset here, so this asks for the page recorded after the last
                // successful response.
                request();
            }
        });
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadinglayout.setStatus(LoadingLayout.Loading);
                PageNo = 1;
                request();
            }
        });
        adapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(_mActivity, ZhaocarInfoActivity.class);
                // The position indexes Data, which is the same list last handed to the adapter.
                intent.putExtra("caruuid", Data.get(position).getTargetId());
                _mActivity.startActivity(intent);
            }
        });
        adapter.setItemClickListenser(new ItemClickListenser() {
            @Override
            public void onClick(int position, int id) {
                switch (id) {
                    case R.id.findcar_call:
                        // Dials the number first and then reports the call to the server, passing
                        // category "2" and the source label exactly as written.
                        callPhone(Data.get(position).getMobilePhone());

                        VehicleResponse vehicleResponse = Data.get(position);
                        PhoneCallRequest call = new PhoneCallRequest();
                        call.setTargetId(vehicleResponse.getUserId());
                        call.setCategory("2");
                        call.setCallPhone(vehicleResponse.getMobilePhone());
                        call.setSource("收藏列表");
                        addCall(call);
                        break;
                    case R.id.findcar_dinwei:
                        Intent intent1 = new Intent(_mActivity, TraceActivity.class);
                        // The location code is passed under the "name" extra.
                        intent1.putExtra("name",Data.get(position).getLocationCode());
                        startActivity(intent1);
                        break;

                }
            }
        });
        // The first load starts immediately, possibly while the coordinates are still 0.0. The
        // ShoucangCarEvent posted after a location arrives triggers another load.
        swipe.setRefreshing(true);
        request();
    }

    // 我的车辆收藏列表
    public void request() {
        // The cast throws if the fragment sits in any other activity.
        ShoucangActivity shoucangActivity = (ShoucangActivity) _mActivity;
        ApiPageRequest<Object> request = new ApiPageRequest<>();
        MyFavoriteRequest myFavoriteRequest = new MyFavoriteRequest();
        myFavoriteRequest.setLatitude(shoucangActivity.weidu);
        myFavoriteRequest.setLongitude(shoucangActivity.jindu);
        // Asks only for favourites in the Driver category.
        myFavoriteRequest.setCategory(MyFavouriteCategoryEnum.Driver.getCode());
        request.setPageNum(PageNo);
        request.setPageSize(20);
        request.setData(myFavoriteRequest);
        // Results are observed on the main thread so the callbacks can update views. addSubscribe
        // records the subscription, which lets unSubscribe cancel it.
        addSubscribe(getRequest(request, "/api/v1/myFavorite/listMyFavoriteCar").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        swipe.setRefreshing(false);
                        Log.i("hgj", s + "成功返回的数据");
                        ApiPageResponse<List<VehicleResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<VehicleResponse>>>() {
                        });
                        // An empty message means success. Otherwise the message is shown and
                        // load-more stays enabled, so the same page can be requested again.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            // The branch follows the page number returned by the server, not
                            // PageNo.
                            if (response.getPage().getPageNum() == 1) {
                                Data = response.getData();
                            } else {
                                Data.addAll(response.getData());
                            }
                            // For example, page 1 returns 20 items with a next page, so PageNo
                            // becomes 2. Page 2 then returns 15 items with no next page, Data
                            // holds 35 items, and further loading stops.
                            if (!response.getPage().isHasNextPage()) {
                                recycle.loadMoreFinish(false, false);
                            } else {
                                recycle.loadMoreFinish(false, true);
                                PageNo = response.getPage().getPageNum() + 1;
                            }
                        } else {
                            MyToast.toastShow(response.getMessage(), _mActivity);
                            recycle.loadMoreFinish(false, true);
                        }
                        adapter.setData(Data);
                        // An empty list switches to the empty state, including after a refresh
                        // that returned nothing.
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Success);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A first-page failure shows the error state, and onReload then retries
                        // from page 1.
                        throwable.printStackTrace();
                        swipe.setRefreshing(false);
                        // When a later page fails, the list stays as it was and PageNo is
                        // unchanged, so the next load-more retries that same page.
                        if (PageNo > 1) {
                            recycle.loadMoreFinish(false, true);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Error);
                        }
                        dismissLoading();
                    }
                }));
    }

    @Subscribe
    public void change(ShoucangCarEvent event) {
        // Reloads from page 1 so the list reflects the coordinates just stored by the activity.
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the request before unbinding stops a late response from touching views that
        // have just been nulled.
        unSubscribe();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
