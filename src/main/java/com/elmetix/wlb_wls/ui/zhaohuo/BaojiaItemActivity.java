/*
 * Shows the user's paged list of cargo offers, lets them call the cargo owner or delete an offer,
 * and opens an offer's cargo details when a row is tapped. request fetches pages of 20 into Data
 * and pushes Data to the adapter. Load-more fetches PageNo, while swipe-refresh, reload,
 * BaojiaPhoneItemEvent and an emptied list all restart from page 1. PageNo and Data are shared by
 * every callback, and the adapter's positions index into Data. The EventBus registration made in
 * onCreate is undone in onDestroy, where the request subscriptions are also released.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.BaojiaAdapter;
import com.elmetix.wlb_wls.event.BaojiaPhoneFinishEvent;
import com.elmetix.wlb_wls.event.BaojiaPhoneItemEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOfferListResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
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

public class BaojiaItemActivity extends BaseRxDetailActivity implements ItemClickListenser {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;


    /**
     * The page to fetch next. It starts at 1, is reset to 1 before any full reload, and advances
     * only after a successful page that reports a following page.
     */
    private int PageNo = 1;
    private BaojiaAdapter adapter;
    /**
     * The rows shown by the adapter. Page 1 replaces this list with the server's list and later
     * pages append to it, so it is handed back to the adapter after each change.
     */
    private List<CargoOfferListResponse> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_baojiaitem);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        toolbarBianji.setVisibility(View.GONE);
        initToolBar(toolbar);
        // Back navigation goes through the title_left view instead of the action bar's up button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbarTitle.setText("报价记录");
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        // Starts in the success state; progress for the first load is shown by the swipe spinner
        // set at the end of init.
        loadinglayout.setStatus(LoadingLayout.Success);

        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView); // 添加为Footer。
        recycle.setLoadMoreView(loadMoreView);// 设置Load More的View，添加为Footer，所以一定要先addFooterView()这个View。
        adapter = new BaojiaAdapter(this, Data,this);
        recycle.setAdapter(adapter);

        // Position indexes Data, so the tapped row's cargo id is passed on as the demandId extra.
        adapter.setOnItemClickListenser(Position -> {
            CargoOfferListResponse item = Data.get(Position);
            Intent intent = new Intent(BaojiaItemActivity.this, ZhaohuoInfoActivity.class);
            intent.putExtra("demandId", item.getCargoId());
            startActivity(intent);
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, whose reply replaces Data instead
                // of appending to it.
                PageNo = 1;
                request();
            }
        });
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for PageNo as left by the last successful page, for example page 3 after
                // page 2 reported a next page.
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

        PageNo = 1;
        // Both callbacks of request turn this spinner off.
        swipe.setRefreshing(true);
        request();
    }

    @OnClick(com.elmetix.wlb_wls.R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.title_left:
                finish();
                break;
        }
    }

    //查看 报价  记录
    public void request() {
        // Builds a request for 20 rows of page PageNo; it is posted to the offer list endpoint and
        // the reply is handled on the main thread.
        ApiPageRequest apiPageRequest = new ApiPageRequest<>();
        apiPageRequest.setPageNum(PageNo);
        apiPageRequest.setPageSize(20);
        addSubscribe(getRequest(apiPageRequest, "/api/v1/cargoOffer/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   swipe.setRefreshing(false);
                                   ApiPageResponse<List<CargoOfferListResponse>> pageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CargoOfferListResponse>>>() {
                                   });
                                   // An empty message means success; any message is shown as a
                                   // toast instead.
                                   if (TextUtils.isEmpty(pageResponse.getMessage())) {
                                       // The page number echoed by the server, not PageNo, decides
                                       // between replacing and appending.
                                       if (pageResponse.getPage().getPageNum() == 1) {
                                           Data = pageResponse.getData();
                                       } else {
                                           Data.addAll(pageResponse.getData());
                                       }
                                       if (!pageResponse.getPage().isHasNextPage()) {
                                           // The second argument of loadMoreFinish tells whether
                                           // more pages remain; false marks the end of the list.
                                           recycle.loadMoreFinish(false, false);
                                       } else {
                                           recycle.loadMoreFinish(false, true);
                                           // For example, a reply for page 2 with hasNextPage true
                                           // sets PageNo to 3.
                                           PageNo = pageResponse.getPage().getPageNum() + 1;
                                       }
                                   } else {
                                       MyToast.toastShow(pageResponse.getMessage(), BaojiaItemActivity.this);
                                       // PageNo is left unchanged, so the next load-more asks for
                                       // the same page again.
                                       recycle.loadMoreFinish(false, true);
                                   }
                                   adapter.setData(Data);
                                   // Both outcomes refresh the adapter and switch the loading
                                   // layout to its empty view when no rows remain.
                                   if (Data.size() == 0) {
                                       loadinglayout.setStatus(LoadingLayout.Empty);
                                   } else loadinglayout.setStatus(LoadingLayout.Success);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Error status shows the reload page, whose listener resets to
                                // page 1. A later page's failure keeps the rows and lets
                                // load-more retry.
                                if (PageNo > 1) {
                                    recycle.loadMoreFinish(false, true);
                                } else {
                                    loadinglayout.setStatus(LoadingLayout.Error);
                                }
                                throwable.printStackTrace();
                                swipe.setRefreshing(false);
                                MyToast.toastShow(throwable, BaojiaItemActivity.this);
                            }
                        }));
    }

    //删除 报价 记录
    public void delRequest(String req, int pos) {
        // The offer id is sent as the request's data.
        ApiRequest< String> request=new ApiRequest<>();
        request.setData(req);
               addSubscribe(getRequest(request,"/api/v1/cargoOffer/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                       .doOnSubscribe(new Action0() {
                           @Override
                           public void call() {
                               // Shows the loading indicator once the call is subscribed; both
                               // callbacks dismiss it.
                               showLoading();
                           }
                       })
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   dismissLoading();
                                   ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                   });
                                   if(TextUtils.isEmpty(apiResponse.getMessage())){
                                       ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "删除成功", BaojiaItemActivity.this);
                                       // pos is the row index captured when the delete was
                                       // confirmed; the row is removed locally instead of
                                       // reloading the page.
                                       Data.remove(pos);
                                       adapter.setData(Data);
                                       // An emptied list reloads from page 1, so rows from pages
                                       // not yet loaded can appear.
                                       if (Data.size() == 0) {
                                           PageNo = 1;
                                           swipe.setRefreshing(true);
                                           request();
                                       }
                                       // Tells screens subscribed to ZhaohuoEvent that an offer
                                       // was removed.
                                       EventBus.getDefault().post(new ZhaohuoEvent());
                                   }else{
                                       // A server message means the delete did not succeed, and
                                       // the row is kept.
                                       showDialog(apiResponse.getMessage());
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                dismissLoading();
                                showDialog(throwable);
                            }
                        }));
    }

    /**
     * Called by the adapter with the row position and the id of the tapped child view; ids other
     * than these two cases are ignored.
     */
    @Override
    public void onClick(final int position, int id) {
        switch (id){
            case com.elmetix.wlb_wls.R.id.baojiaitem_call:
                //拨打电话
                callPhone(Data.get(position).getCargoUserPhone());
                break;
            case com.elmetix.wlb_wls.R.id.baojiaitem_del:
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认删除该报价吗？")
                        .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.cancel();
                                // Deletion waits for the confirm button, and the dialog is closed
                                // before the request starts.
                                delRequest(Data.get(position).getId(), position);
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;
        }
    }

    //页面刷新
    @Subscribe
    public void Change(BaojiaPhoneItemEvent event) {
        // A BaojiaPhoneItemEvent posted elsewhere reloads the list from page 1, with the spinner
        // shown.
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    @Subscribe
    public void Finish(BaojiaPhoneFinishEvent event) {
        // Closes this screen when a BaojiaPhoneFinishEvent is posted.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unSubscribe pairs with the addSubscribe calls in request and delRequest, and unregister
        // pairs with the register in onCreate, so the destroyed screen stops receiving events.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }
}
