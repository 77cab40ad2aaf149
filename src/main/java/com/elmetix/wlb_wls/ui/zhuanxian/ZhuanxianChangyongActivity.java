/*
 * Shows the user's saved regular lines as a paged list of 20 rows, with pull-to-refresh,
 * scroll-to-load-more and a reload button on error. Every trigger goes through request(), which
 * reads the shared PageNo and posts it with the Line favourite category and, when available, the
 * device location. The success callback either replaces or extends Data and then advances PageNo.
 * Item taps read rows from the same Data field to open a detail screen, an order screen or a phone
 * call.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.adapter.ZhuanxianAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.MyFavoriteRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.util.constants.MyFavouriteCategoryEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ZhuanxianChangyongActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh)
    SwipeRefreshLayout xiaoxiSwiperefresh;

    /**
     * Rows behind the adapter. A first-page response replaces this list object, so listeners read
     * the field at click time rather than holding an older list.
     */
    private List<LineQueryResponse> Data = new ArrayList<>();
    /**
     * Page number sent by the next request. It moves forward only after a successful page whose
     * response reports another page, and refresh or reload set it back to 1.
     */
    private int PageNo = 1;//页码
    private ZhuanxianAdapter adapter;//适配器
    SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            request();
        }
    };
    /**
     * Views must be bound before init() uses them, and the spinner is turned on before the first
     * request for page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        init();
        /*刷新*/
        xiaoxiSwiperefresh.setRefreshing(true);
        /*网络请求*/
        request();
    }

    public void init() {
        toolbarTitle.setText("常用专线");
        // Starts in Success so the list area is visible while the refresh spinner covers the first
        // load.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(ZhuanxianChangyongActivity.this));// 布局管理器。
        recycle.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same footer view is also set as the load-more view, so loadMoreFinish calls in
        // request() update what it shows.
        recycle.addFooterView(loadMoreView);// 添加为Footer。
        recycle.setLoadMoreView(loadMoreView);


        xiaoxiSwiperefresh.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        // Load-more calls request() without touching PageNo, because the previous successful page
        // already advanced it.
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                request();
            }

        });
        xiaoxiSwiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With PageNo at 1 the success path replaces Data instead of appending, so a
                // refresh drops rows that were loaded earlier.
                PageNo=1;
                request();
            }
        });
        // Retry from the error screen shows Loading and fetches page 1 again.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo=1;
            request();
        });
        recycle.setAdapter(adapter=new ZhuanxianAdapter(this, Data));
        //跳转专线详情
        adapter.setOnItemClickListenser(position -> {
            Intent intent=new Intent(this, LineInfoActivity.class);
            intent.putExtra("uuid", Data.get(position).getTargetId());
            intent.putExtra("zhidin", true);
            startActivity(intent);
        });
        //条目子控件的点击事件
        adapter.setItemClickListenser((position, id)-> {
            // Only these three child ids are handled; clicks on any other child are ignored.
            if (id==com.elmetix.wlb_wls.R.id.findzhuanxina_item_call||id==com.elmetix.wlb_wls.R.id.findzhuanxina_item_header||id==com.elmetix.wlb_wls.R.id.zhuanxian_call_phone){
                // The findzhuanxina_item_call id opens ZhidinOrderActivity, passing the user id,
                // the name and a city string such as "A-B" built from the display start and end
                // cities.
                if (id == com.elmetix.wlb_wls.R.id.findzhuanxina_item_call) {
                    LineQueryResponse msgGet=Data.get(position);
                    Intent intent=new Intent(this, ZhidinOrderActivity.class);
                    intent.putExtra("id", msgGet.getUserId());
                    intent.putExtra("name", msgGet.getName());
                    intent.putExtra("city", msgGet.getDisplayStartCity()+"-"+msgGet.getDisplayEndCity());
                    startActivity(intent);
                } else {
                    // The header and zhuanxian_call_phone ids call the row's mobile number, then
                    // pass addCall a record with the company id as target, category "2", user type
                    // "1" and a fixed memo.
                    callPhone(Data.get(position).getMobilePhone());
                    PhoneCallRequest request = new PhoneCallRequest();
                    LineQueryResponse msgGet=Data.get(position);
                    request.setCallPhone(msgGet.getMobilePhone());
                    request.setTargetId(msgGet.getCompanyId());
                    request.setCategory("2");
                    request.setUserType("1");
                    request.setMemo("专线列表拨打");
                    addCall(request);
                }
            }
        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }


    /**
     * 网络请求
     */
    public void request() {
        // Latitude and longitude are left unset when the App instance or its location is null.
        ApiPageRequest<MyFavoriteRequest> apiPageRequest = new ApiPageRequest<>();
        MyFavoriteRequest myFavoriteRequest = new MyFavoriteRequest();
        if (App.getIntence() != null && App.getIntence().getBdLocation() != null) {
            myFavoriteRequest.setLatitude(App.getIntence().getBdLocation().getLatitude());
            myFavoriteRequest.setLongitude(App.getIntence().getBdLocation().getLongitude());
        }
        myFavoriteRequest.setCategory(MyFavouriteCategoryEnum.Line.getCode());
        apiPageRequest.setPageNum(PageNo);//页码
        apiPageRequest.setPageSize(20);//每一页大小
        apiPageRequest.setData(myFavoriteRequest);
        // Results are observed on the main thread because both callbacks update views, and
        // addSubscribe receives the subscription.
        addSubscribe(getRequest(apiPageRequest, "/api/v1/myFavorite/listMyRegularLine")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    xiaoxiSwiperefresh.setRefreshing(false);
                    Log.i("hgj",s+"成功返回的数据");
                    ApiPageResponse<List<LineQueryResponse>> listApiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<LineQueryResponse>>>() {
                    });
                    /*成功返回的数据*/
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        if (PageNo == 1) {
                            Data = listApiResponse.getData();
                        } else {
                            Data.addAll(listApiResponse.getData());
                        }
                        // Example: page 1 with hasNextPage true leaves the footer open and sets
                        // PageNo to 2, so the next load-more asks for page 2. With no next page
                        // the footer is closed and PageNo stays where it is.
                        if (!listApiResponse.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = PageNo + 1;
                        }

                    } else {
                        // On an error message PageNo is unchanged and the footer stays open, so
                        // the next scroll retries the same page.
                        MyToast.toastShow(listApiResponse.getMessage(), ZhuanxianChangyongActivity.this);
                        recycle.loadMoreFinish(false, true);
                    }
                    // The adapter must receive Data again because a first page swaps in a new list
                    // object.
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure on page 1 switches the whole layout to Error, where reload can
                        // retry. A failure on a later page only reopens the footer, so the same
                        // PageNo is retried.
                        if (PageNo == 1) {
                            loadinglayout.setStatus(LoadingLayout.Error);
                        } else {
                            recycle.loadMoreFinish(false, true);
                        }
                        throwable.printStackTrace();
                        xiaoxiSwiperefresh.setRefreshing(false);
                        /*失败返回的数据*/
                        MyToast.toastShow(throwable, ZhuanxianChangyongActivity.this);
                    }
                }));
    }
}
