/*
 * Shows a paged list of addresses (category 1) with pull-to-refresh, load-more, swipe-menu delete
 * and edit, and an add button that opens AddAddressActivity. When the activity was started with
 * the boolean extra "huoyuan" set to true, tapping a row returns that address as the result and
 * closes the screen. The list Data is shared by the adapter, the click handlers and the request
 * callbacks, and PageNo decides which page request() fetches next. EventBus is registered in
 * onCreate and unregistered in onDestroy; while registered, an AddAddressEvent reloads page 1.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.GuanliAddressAdapter;
import com.elmetix.wlb_wls.event.AddAddressEvent;
import com.elmetix.wlb_wls.event.HuoyuanAddressCountEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The adapter calls onClick(position, type) with the id of the tapped swipe-menu button as type,
 * so this activity handles delete and edit itself.
 */
public class ShuohouAddressActivity extends BaseRxDetailActivity implements ItemClickListenser {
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


    /**
     * Built over the initial Data list; because request() can replace Data with a new list, every
     * change is pushed back with adapter.setData(Data).
     */
    private GuanliAddressAdapter adapter;
    /**
     * Next page to fetch. Refresh, reload, delete and AddAddressEvent reset it to 1. It
     * only advances after a successful page that reports a following page.
     */
    private int PageNo = 1;
    private String memberId;
    //整集数据
    private List<AddressResponse> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init() and request() run, because both touch the bound
        // fields.
        setContentView(R.layout.activity_guanlifahuo);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        // The spinner is shown up front; both request callbacks clear it when the first page
        // arrives or fails.
        swipeRefreshLayout.setRefreshing(true);

        request();
    }

    public void init() {
        // Read from the "login" preferences under "uuid", defaulting to an empty string when no
        // value is stored.
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        initToolBar(toolbar);
        toolbarTitle.setText("收货通讯录");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("添加收货人");
        loadinglayout.setLoadingPage(R.layout.define_loading_page);
        // Starts in Success so the empty list sits under the refresh spinner instead of a loading
        // page.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        // The footer doubles as the load-more view; its state is driven by the
        // loadMoreFinish(dataEmpty, hasMore) calls in request().
        recycle.setLoadMoreView(loadMoreView);
        adapter = new GuanliAddressAdapter(this, Data, this, 2);
        recycle.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PageNo = 1;
                request();
            }
        });
        //加载更多监听
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more does not reset PageNo; it fetches whatever page the last successful
                // reply advanced it to.
                request();
            }
        });
        adapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                // Without the "huoyuan" extra a row tap does nothing here; only delete and edit
                // through the swipe menu act.
                if (getIntent().getBooleanExtra("huoyuan", false)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The chosen AddressResponse goes back to the caller as a Serializable under
                    // "huoyuan_shouhuo".
                    bundle.putSerializable("huoyuan_shouhuo", Data.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload from the error or empty page shows the loading state and restarts at page
                // 1.
                loadinglayout.setStatus(LoadingLayout.Loading);
                PageNo = 1;
                request();
            }
        });
    }

    @OnClick({R.id.my_title_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_title_back:
                finish();
                break;

            case R.id.toolbar_bianji:
                Intent intent = new Intent(this, AddAddressActivity.class);
                // No result is awaited; the list refreshes when an AddAddressEvent arrives.
                intent.putExtra("fahuo", false);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onClick(final int position, int type) {
        switch (type) {
            case R.id.ll_menu:
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认删除该地址吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.cancel();
                                showLoading();
                                // The address id is turned into a string for the delete request
                                // body; position is looked up in Data when the user confirms.
                                delRequest(Data.get(position).getId() + "", position);
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;
            case R.id.ll_update:


                Intent intent = new Intent(this, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The existing address is handed over under "justfahuo" so AddAddressActivity can
                // edit it.
                bundle.putSerializable("justfahuo", Data.get(position));
                intent.putExtras(bundle);
                intent.putExtra("fahuo", false);
                startActivity(intent);
                break;
        }
    }

    //分页请求收货地址
    public void request() {
        ApiPageRequest<AddressQueryRequest> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        // Fixed page size of 20 rows per request.
        request.setPageSize(20);
        AddressQueryRequest addressQueryRequest = new AddressQueryRequest();
        addressQueryRequest.setCategory(1);
        request.setData(addressQueryRequest);

        // The body arrives as a raw String and is parsed on the main thread; addSubscribe keeps
        // the subscription so unSubscribe in onDestroy can cancel it.
        addSubscribe(getRequest(request, "/api/v1/address/query").getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        swipeRefreshLayout.setRefreshing(false);
                        ApiPageResponse<List<AddressResponse>> myHuoyuanPageResopnse = JSON.parseObject(s,
                                new TypeReference<ApiPageResponse<List<AddressResponse>>>() {
                                });
                        // An empty message means success; any non-empty message is treated as an
                        // error text and shown as a toast.
                        if (TextUtils.isEmpty(myHuoyuanPageResopnse.getMessage())) {
                            // The page number is read from the response. Any page-1 reply, from
                            // refresh, delete or an add event, replaces the whole list
                            // instead of appending.
                            if (myHuoyuanPageResopnse.getPage().getPageNum() == 1) {
                                Data = myHuoyuanPageResopnse.getData();
                            } else {
                                Data.addAll(myHuoyuanPageResopnse.getData());
                            }
                            // Example: a reply for page 2 with hasNextPage true sets PageNo to 3;
                            // with hasNextPage false, PageNo stays and the footer stops offering
                            // more.
                            if (!myHuoyuanPageResopnse.getPage().isHasNextPage()) {
                                recycle.loadMoreFinish(false, false);
                            } else {
                                recycle.loadMoreFinish(false, true);
                                PageNo = myHuoyuanPageResopnse.getPage().getPageNum() + 1;
                            }
                        } else {
                            // On an error message the list is left as it was and hasMore stays
                            // true, so the user can try load-more again.
                            recycle.loadMoreFinish(false, true);
                            MyToast.toastShow(myHuoyuanPageResopnse.getMessage(), ShuohouAddressActivity.this);
                        }
                        adapter.setData(Data);
                        // Run after both branches, so an error reply on an empty list also shows
                        // the Empty page.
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
                        // The error page only replaces an empty list; if rows are already shown,
                        // only the toast appears.
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Error);
                        }
                        MyToast.toastShow("请求失败,请检查网络后重试", ShuohouAddressActivity.this);
                    }
                }));
    }

    //删除
    public void delRequest(String id, final int pos) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(id);
        addSubscribe(getRequest(request, "/api/v1/address/delete").getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });

                        if (TextUtils.isEmpty(response.getMessage())) {
                            ShowTips.showTips(R.mipmap.tips_smile, "删除成功", ShuohouAddressActivity.this);
                            // The row is removed locally first so it disappears before the page-1
                            // reload returns.
                            Data.remove(pos);
                            adapter.setData(Data);

                            // Every delete triggers a page-1 reload. Only an emptied list posts
                            // HuoyuanAddressCountEvent. Deleting one of several addresses posts no
                            // count event.
                            PageNo = 1;
                            swipeRefreshLayout.setRefreshing(true);
                            request();
                            // Checked right after the local remove; request() has only subscribed
                            // at this point, so the reload reply has not yet changed Data.
                            if (Data.size() == 0) {
                                EventBus.getDefault().post(new HuoyuanAddressCountEvent());
                            }
                        } else {
                            ShowTips.showTips(R.mipmap.tips_smile, response.getMessage(), ShuohouAddressActivity.this);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        MyToast.toastShow("请求失败,请检查网络后重试", ShuohouAddressActivity.this);
                        // The loading dialog is dismissed on failure too, so it never stays on
                        // screen.
                        dismissLoading();
                    }
                }));
    }


    /**
     * Any add or edit that posts this event reloads from page 1 with the spinner shown, replacing
     * the whole list.
     */
    @Subscribe
    public void change(AddAddressEvent addAddressEvent) {
        PageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity, and unSubscribe cancels
        // pending requests so their callbacks don't touch views that are gone.
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }
}
