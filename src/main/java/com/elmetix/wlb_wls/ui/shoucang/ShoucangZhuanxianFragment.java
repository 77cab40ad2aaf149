/*
 * Shows the user's favourited lines in a paged list, fetched 20 rows at a time from
 * /api/v1/myFavorite/listMyFavoriteLine using the host activity's coordinates. init connects
 * pull-to-refresh, the load-more footer and the error reload to request. request reads and
 * advances PageNo, and requestGeneration lets only the newest page-1 sequence change the list.
 * Tapping a row opens line details, dials the number and logs the call, or opens the order screen,
 * each reading Data by adapter position. EventBus events either reload from page 1 or patch one
 * row's click count and distance, and registration lasts from onCreateView to onDestroyView.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhuanxianAdapter;
import com.elmetix.wlb_wls.event.ShoucangZhuanxianCountEvent;
import com.elmetix.wlb_wls.event.ShoucangZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.MyFavoriteRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.constants.MyFavouriteCategoryEnum;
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

public class ShoucangZhuanxianFragment extends BaseRxDetailFragment {

    Unbinder unbinder;
    /**
     * Rows shown by the adapter. A page-1 response replaces this list object and later pages
     * append to it. The click handlers read it by position, so it must match what the adapter
     * holds.
     */
    private List<LineQueryResponse> Data = new ArrayList<>();
    /**
     * Next page to fetch. Refresh, reload and events reset it to 1, and it grows only when the
     * server reports another page.
     */
    private int PageNo = 1;
    /**
     * Advanced each time a request starts again at page 1, so responses to older requests are
     * ignored.
     */
    private int requestGeneration = 0;
    private ZhuanxianAdapter adapter;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;


    /**
     * The arguments bundle is empty; request takes its inputs from the host activity instead.
     */
    public static ShoucangZhuanxianFragment newInstance() {
        Bundle args = new Bundle();
        ShoucangZhuanxianFragment fragment = new ShoucangZhuanxianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout_ params are not applied
        // against a container.
        View view = inflater.inflate(R.layout.activity_recycleview, null);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; registering the same object twice without
        // it makes EventBus throw.
        EventBus.getDefault().register(this);
        // init needs the views bound just above.
        init();
        return view;
    }

    /**
     * Only delegates; loading starts in init instead.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    public void init() {
        // Starts in the success state, so the list rather than a placeholder shows while the first
        // request runs under the swipe spinner.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));// 布局管理器。
        recycle.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        //底部加载更多
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(_mActivity);
        // One view serves as both footer and load-more indicator, so the loadMoreFinish calls in
        // request change what the user sees at the bottom.
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        adapter = new ZhuanxianAdapter(_mActivity, Data);
        recycle.setAdapter(adapter);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh restarts at page 1, which also opens a new requestGeneration inside
        // request.
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });

        //加载更多
        recycle.setLoadMoreListener(() -> request());
        // Reached from the error state: shows loading, then refetches from page 1. The load-more
        // listener set above calls request with the current PageNo instead.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        adapter.setOnItemClickListenser((position) -> {
            Intent intent = new Intent(_mActivity, LineInfoActivity.class);
            // The detail screen gets the target id under "uuid" together with the "zhidin" flag.
            intent.putExtra("uuid", Data.get(position).getTargetId());
            intent.putExtra("zhidin",true);
            _mActivity.startActivity(intent);
        });
        adapter.setItemClickListenser((position, viewId) -> {
            switch (viewId) {
                // The call button and the row header both dial the number and then record the
                // call.
                case R.id.zhuanxian_call_phone:
                case R.id.findzhuanxina_item_header: {
                    callPhone(Data.get(position).getMobilePhone());

                    // The call record pairs the dialled number with the row's user id, category
                    // "2" and the favourites-list source label.
                    PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                    LineQueryResponse driverRequest = Data.get(position);
                    phoneCallRequest.setCallPhone(driverRequest.getMobilePhone());
                    phoneCallRequest.setTargetId(driverRequest.getUserId());
                    phoneCallRequest.setCategory("2");
                    phoneCallRequest.setSource("收藏列表");
                    addCall(phoneCallRequest);
                    break;
                }
                case R.id.findzhuanxina_item_call: {
                    // Opens the order screen for the row's user. city joins the two display cities
                    // with a hyphen, so start "A" and end "B" give "A-B".
                    LineQueryResponse lineQueryResponse = Data.get(position);
                    Intent intent = new Intent(_mActivity, ZhidinOrderActivity.class);
                    intent.putExtra("id", lineQueryResponse.getUserId());
                    intent.putExtra("name", lineQueryResponse.getName());
                    intent.putExtra("city", lineQueryResponse.getDisplayStartCity() + "-" + lineQueryResponse.getDisplayEndCity());
                    startActivity(intent);
                    break;
                }
            }
        });
        // First load: spinner on, then page 1.
        swipe.setRefreshing(true);
        PageNo = 1;
        request();
    }


    public void request() {

        // The cast requires the host to be ShoucangActivity, whose weidu and jindu supply latitude
        // and longitude; any other host throws ClassCastException.
        ShoucangActivity activity = (ShoucangActivity) _mActivity;
        ApiPageRequest<MyFavoriteRequest> apiPageRequest = new ApiPageRequest();
        //创建data请求
        MyFavoriteRequest cheyuanListRequest = new MyFavoriteRequest();
        cheyuanListRequest.setLatitude(activity.weidu);
        cheyuanListRequest.setLongitude(activity.jindu);
       // The category code limits the favourites to lines.
       cheyuanListRequest.setCategory(MyFavouriteCategoryEnum.Line.getCode());

        apiPageRequest.setPageNum(PageNo);
        apiPageRequest.setPageSize(20);
        apiPageRequest.setData(cheyuanListRequest);
        // Only page-1 requests open a new generation; load-more keeps the current one. Example:
        // generation 3 has a page-2 request in flight, the user pulls to refresh and the
        // generation becomes 4. The page-2 reply then sees 3 != 4 and is dropped instead of
        // appending stale rows.
        if (PageNo == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;

        addSubscribe(getRequest(apiPageRequest, "/api/v1/myFavorite/listMyFavoriteLine").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A stale reply returns before touching the spinner or the list, and leaves
                    // both to the newer request.
                    if (generation != requestGeneration) {
                        return;
                    }
                    dismissLoading();
                    swipe.setRefreshing(false);
                    Log.i("hgj", s + "成功返回的数据");
                    ApiPageResponse<List<LineQueryResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<LineQueryResponse>>>() {
                    });
                    // An empty message marks success. Any other text is shown as a toast, and Data
                    // keeps its rows.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // The page number sent back by the server, not PageNo, decides whether to
                        // replace or append.
                        if (response.getPage().getPageNum() == 1) {
                            Data = response.getData();
                        } else {
                            Data.addAll(response.getData());
                        }
                        // With no next page the footer stops offering load-more. Otherwise PageNo
                        // advances: page 1 with hasNextPage true leaves PageNo at 2.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo++;
                        }

                    } else {
                        MyToast.toastShow(response.getMessage(), _mActivity);
                        // PageNo is unchanged and load-more stays on after a server message, so
                        // the same page can be asked for again.
                        recycle.loadMoreFinish(false, true);
                    }
                    // Runs for both outcomes, so the adapter holds the current Data object even
                    // after a page-1 reply has swapped in a new list.
                    adapter.setData(Data);
                    // If a reply leaves the list empty, the empty placeholder is shown.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }

                }, e -> {
                    e.printStackTrace();
                    swipe.setRefreshing(false);
                    // PageNo above 1 means an earlier page succeeded, so only the footer is reset
                    // and the loaded rows stay. Otherwise the whole view shows the error state
                    // with its reload action.
                    if (PageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                })
        );
    }

    /**
     * Any ShoucangZhuanxianEvent reloads the list from page 1 with the spinner on.
     */
    @Subscribe
    public void change(ShoucangZhuanxianEvent event) {
        swipe.setRefreshing(true);
        PageNo = 1;
        request();
    }

    /**
     * 订阅
     */
    @Subscribe
    public void Change(ShoucangZhuanxianCountEvent event) {
        // Position -1 and positions past the end of Data are ignored, so an event for a row that
        // is no longer loaded changes nothing.
        if (event.position == -1) {
            return;
        }
        if (event.position < Data.size()) {
            Data.get(event.position).setClickNumber(event.count);
            // A non-empty juli must be numeric text, since Double.parseDouble throws
            // NumberFormatException otherwise.
            if (!TextUtils.isEmpty(event.juli)) {
                Data.get(event.position).setDistance(Double.parseDouble(event.juli));
            }
            adapter.setData(Data);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are dropped before the views are unbound, and then the EventBus
        // registration from onCreateView is released.
        unSubscribe();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
