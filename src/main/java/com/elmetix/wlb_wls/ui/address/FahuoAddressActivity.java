/*
 * Lists the user's sender addresses (category 0) in a paged, swipe-refreshable list and lets the
 * user add, edit or delete them, or pick one when the screen was started for a result. request
 * fetches 20 entries per page into Data. Page 1 replaces Data and later pages are appended, while
 * PageNo holds the next page to ask for. Pull-to-refresh, the reload view, an AddAddressEvent and
 * deleting the last shown row all reset PageNo to 1 before calling request. Scrolling to the
 * footer calls request with the current PageNo. Adding and editing happen in AddAddressActivity,
 * which is started with the "fahuo" flag.
 */
package com.elmetix.wlb_wls.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.GuanliAddressAdapter;
import com.elmetix.wlb_wls.event.AddAddressEvent;
import com.elmetix.wlb_wls.event.HuoyuanAddressCountEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AddressQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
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

public class FahuoAddressActivity extends BaseRxDetailActivity implements ItemClickListenser {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.guanlihuo_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    private GuanliAddressAdapter adapter;
    private String memberId;
    /**
     * Backing list shared with the adapter. request swaps in a new list object on page 1, so every
     * change is followed by adapter.setData to hand the adapter the current reference.
     */
    private List<AddressResponse> Data = new ArrayList<>();
    /**
     * Page number the next request sends. It starts at 1 and moves forward only after a successful
     * response that reports more pages.
     */
    private int PageNo = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanlifahuo);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so change() receives AddAddressEvent for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
        init();
        // Shows the spinner before the first load; both request callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        request();
    }
    public void init() {
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        initToolBar(toolbar);
        toolbarTitle.setText("发货通讯录");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("添加发货人");
        loadinglayout.setLoadingPage(R.layout.define_loading_page);
        // Starts in the Success state so the list area stays visible under the refresh spinner
        // while the first page loads.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same view is both the footer and the load-more target, so each loadMoreFinish call
        // in request changes what the footer shows.
        recycle.addFooterView(loadMoreView);//添加为Footer
        recycle.setLoadMoreView(loadMoreView);//设置LoadMoreView更新监听
        adapter = new GuanliAddressAdapter(this, Data, this, 1);
        recycle.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more keeps PageNo as the last successful response left it; for example, after page
        // 2 arrived with more pages, this asks for page 3.
        recycle.setLoadMoreListener(() -> {
            request();
        });
        adapter.setOnItemClickListenser(position -> {
            //选择发货人后返回给调用方
            if (getIntent().getBooleanExtra("huoyuan", false)) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("huoyuan_fahuo", Data.get(position));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadinglayout.setOnReloadListener(reloadView -> {
            // Switches to Loading before refetching page 1, so the error view is replaced while
            // the request runs.
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
    }
    @OnClick({R.id.back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_bianji:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("fahuo", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles taps on the adapter's swipe-menu items. ll_menu confirms and then deletes through
     * delRequest, and ll_update opens AddAddressActivity with the entry under "justfahuo" for
     * editing.
     */
    @Override
    public void onClick(int position, int id) {
        switch (id) {
            case R.id.ll_menu:
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认删除该地址吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            showLoading();
                            // The id is sent as a string, and the position is kept so the success
                            // callback can drop that row from Data.
                            delRequest(Data.get(position).getId()+"", position);
                        })
                        .negativeText("取消").show();
                break;
            case R.id.ll_update:
                Intent intent = new Intent(this, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("justfahuo", Data.get(position));
                intent.putExtras(bundle);
                intent.putExtra("fahuo", true);
                startActivity(intent);
                break;
        }
    }

    //列表
    public void request() {
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setPageNum(PageNo);
        apiRequest.setPageSize(20);
        AddressQueryRequest request = new AddressQueryRequest();
        request.setCategory(0);
        apiRequest.setData(request);
        // The body arrives as a raw string and is parsed on the main thread. The subscription goes
        // to addSubscribe so that unSubscribe in onDestroy can end it.
        Subscription subscription = getRequest(apiRequest, "/api/v1/address/query").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    swipeRefreshLayout.setRefreshing(false);
                    ApiPageResponse<List<AddressResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AddressResponse>>>() {
                    });
                    // An empty message means success. Any message is shown as a toast, and the
                    // footer stays able to load more so the user can retry.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // The page number comes from the response, not from PageNo. Page 1
                        // replaces Data and later pages are appended, so a refresh never
                        // duplicates rows.
                        if (response.getPage().getPageNum() == 1)
                            Data = response.getData();
                        else Data.addAll(response.getData());
                        if(!response.getPage().isHasNextPage()){
                            recycle.loadMoreFinish(false,false);
                        }else {
                            recycle.loadMoreFinish(false,true);
                            // Example: a response for page 2 with hasNextPage true sets PageNo to
                            // 3. On the last page PageNo is left as it was and the footer reports
                            // that there is no more data.
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                        recycle.loadMoreFinish(false, true);
                    }
                    adapter.setData(Data);
                    // A successful but empty result, such as page 1 with zero entries, shows the
                    // empty view.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }

                }, e -> {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    // A failed later page keeps the rows on screen and leaves load-more enabled. A
                    // failed first page marks the footer as failed and shows the error view, whose
                    // reload listener restarts from page 1.
                    if (PageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        recycle.loadMoreFinish(true,false);
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    MyToast.toastShow("请求失败,请检查网络后重试", this);
                });
        addSubscribe(subscription);

    }

     //删除
    public void delRequest( String addressId, int position) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(addressId);
        Subscription subscription = getRequest(apiRequest, "/api/v1/address/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        ShowTips.showTips(R.mipmap.tips_smile, "删除成功", this);
                        // Only the local row is removed and PageNo is left unchanged. position
                        // refers to Data as it was when the dialog was confirmed.
                        Data.remove(position);
                        adapter.setData(Data);
                        // Once the last shown row is deleted, page 1 is fetched again so any
                        // entries still on the server appear, and a HuoyuanAddressCountEvent is
                        // posted on the default bus.
                        if (Data.size() == 0) {
                            PageNo = 1;
                            swipeRefreshLayout.setRefreshing(true);
                            request();
                            EventBus.getDefault().post(new HuoyuanAddressCountEvent());
                        }
                    } else {
                        // A server message leaves Data untouched and is shown in the tip view
                        // instead of a toast.
                        ShowTips.showTips(R.mipmap.tips_smile, response.getMessage(), this);
                    }

                }, e -> {
                    e.printStackTrace();
                    MyToast.toastShow("请求失败,请检查网络后重试", this);
                    dismissLoading();

                });
        addSubscribe(subscription);
    }
    @Subscribe
    public void change(AddAddressEvent event) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the bus and cancels the subscriptions collected by addSubscribe, so pending
        // responses stop being delivered to this screen.
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

}
