/*
 * Shows one paged list of invited users or members, chosen by the type argument, under a header
 * that shows the server's total count. Setup and the first request run on lazy init.
 * Pull-to-refresh, the loading layout's reload and search events all restart at page 1, and
 * reaching the end of the list fetches the next page. request picks an endpoint from type, sends
 * the host activity's current search text, then replaces or extends Data and hands it to the
 * adapter. pageNo is the shared cursor: the refresh paths reset it, and it moves forward only
 * after a page that reports more to come.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.yongjin.YongjinYaoqingAdapter;
import com.elmetix.wlb_wls.event.YongjinSearchEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class YongjinYaoqingFragment extends BaseRxDetailFragment {
    View headView;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    YongjinYaoqingAdapter adapter;
    TextView headNumber;
    TextView headText;

    private int type;//1 已邀请用户 ,2我邀请的会员,0:已完善用户
    YongjinYaoqingActivity yaoqingActivity;

    private List<RecommendCodeResponse> Data = new ArrayList<>();
    private int pageNo = 1;
    Unbinder unbinder;

    /**
     * type travels in the arguments bundle so it survives recreation; init reads it back and falls
     * back to 0 when it is absent.
     */
    public static YongjinYaoqingFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        YongjinYaoqingFragment fragment = new YongjinYaoqingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_recycleview, null);
        // The binding ties the view fields to this view's lifetime; onDestroyView releases them
        // through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The fragment registers here and unregisters only in onDestroy, so search events can
        // still arrive after onDestroyView, when the bound views are already null.
        EventBus.getDefault().register(this);
        init();
        request();
    }

    public void init() {
        // init has to run before request, because request reads type and yaoqingActivity; the cast
        // assumes the host is YongjinYaoqingActivity and throws otherwise.
        type = getArguments().getInt("type", 0);
        yaoqingActivity = (YongjinYaoqingActivity) _mActivity;
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        // Load-more does not reset pageNo; it relies on the value the last successful page
        // advanced it to.
        recycle.setLoadMoreListener(() -> {
            request();
        });
        DefineLoadMoreView mLoadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(mLoadMoreView);
        recycle.setLoadMoreView(mLoadMoreView);

        // The header is inflated here, but it is added to the list only when page 1 arrives.
        headView = LayoutInflater.from(_mActivity).inflate(R.layout.head_yongjingyaoqing, recycle, false);
        headNumber = headView.findViewById(R.id.yongjin_headnumber);
        headText = headView.findViewById(R.id.yongjin_headtext);
        if (type == 1) {
            headText.setText("已邀请用户");
        } else if (type == 2) {
            headText.setText("我邀请的会员");
        } else if (type == 0) {
            headText.setText("已完善用户");
        }
        // The adapter starts with the initial Data list. Page 1 replaces Data with a new list, so
        // the adapter.setData call after every response keeps the adapter on the current list.
        recycle.setAdapter(adapter = new YongjinYaoqingAdapter(_mActivity, Data, type));

        loadinglayout.setOnReloadListener(view -> {
            pageNo = 1;
            request();
        });

        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> {
            request();
        });

        // The call and phone targets both dial the row's number. The other area opens the child
        // screen for that user, passing the name and uuid extras.
        adapter.setItemClickListenser((position, id) -> {
            switch (id) {
                case R.id.yongjin_call:
                    callPhone(Data.get(position).getMobilePhone());
                    break;
                case R.id.yongjin_phone:
                    callPhone(Data.get(position).getMobilePhone());
                    break;
                case R.id.yongjin_otherlinear2:
                    Intent it = new Intent(_mActivity, YongjinYaoqingChildActivity.class);
                    it.putExtra("name", Data.get(position).getUserName());
                    it.putExtra("uuid", Data.get(position).getUserId());
                    startActivity(it);
                    break;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * type 1 selects listUser and type 0 selects listCompleteUser; any other value, including 2,
     * falls through to listLevel1Member. Page size is always 20.
     */
    public void request() {
        ApiPageRequest<String> requst = new ApiPageRequest<>();
        requst.setPageNum(pageNo);
        requst.setPageSize(20);
        requst.setData(yaoqingActivity.searchStr);
        String path = "/api/v1/commission/listLevel1Member";
        if (type == 1) {
            path = "/api/v1/commission/listUser";
        } else if (type == 0) {
            path = "/api/v1/commission/listCompleteUser";
        }
        // Results are delivered on the main thread because the callbacks update views; the refresh
        // spinner starts when the request subscribes.
        addSubscribe(getRequest(requst, path)
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(s -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse<List<RecommendCodeResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<RecommendCodeResponse>>>() {
                    });
                    // An empty message means success. A non-empty message is shown as a toast and
                    // leaves Data as it was.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        headNumber.setText(response.getPage().getTotal() + "");
                        // The page number in the response, not pageNo, decides between replacing
                        // and appending. The header is added only when the list has none, so
                        // repeated refreshes do not stack headers.
                        if (response.getPage().getPageNum() == 1) {
                            if (recycle.getHeaderCount() == 0) {
                                recycle.addHeaderView(headView);
                            }
                            Data = response.getData();
                        } else {
                            Data.addAll(response.getData());
                        }
                        // For example, page 1 with hasNextPage true sets pageNo to 2, and the next
                        // load-more fetches page 2 and appends it. When hasNextPage is false,
                        // pageNo stays as it is and load-more is marked as having no more data.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), _mActivity);
                        recycle.loadMoreFinish(false, true);
                    }
                    adapter.setData(Data);
                    // The empty state appears whenever Data has no items, including after a server
                    // message when nothing was loaded before.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // A failure on a later page keeps the list and only ends the load-more. A
                    // failure while pageNo is 1 switches the whole screen to the error layout.
                    if (pageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(throwable, _mActivity);
                }));
    }

    @Subscribe
    public void updateData(YongjinSearchEvent event) {
        pageNo = 1;
        // swipe is null after onDestroyView because unbind clears it. pageNo is reset before this
        // check, so a later request still starts at page 1.
        if (swipe == null) {
            return;
        }
        swipe.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
