/*
 * Shows the user's paged phone-call records in a pull-to-refresh list, lets them delete a record
 * or call its number, and opens a detail screen when a row is tapped. onCreate binds views,
 * registers with EventBus and calls init, which sets up the list and its listeners and fires the
 * first request. request fetches one page of 20 and either replaces or extends Data depending on
 * the page number the server reports; delRequest removes one row after the server confirms. PageNo
 * and Data are shared by every callback, and EventBus events can force a reload or close the
 * screen.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.CallAdapter;
import com.elmetix.wlb_wls.event.BaojiaPhoneFinishEvent;
import com.elmetix.wlb_wls.event.BaojiaPhoneItemEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.PhoneCallListResponse;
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

public class PhoneItemActivity extends BaseRxDetailActivity implements ItemClickListenser {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Page to ask for on the next request; reset to 1 for a full reload and advanced only when a
     * page reports more data, e.g. page 1 with hasNextPage true sets it to 2.
     */
    private int PageNo = 1;
    /**
     * Rows shown by the adapter; a page-1 response replaces this list wholesale, so the adapter is
     * handed the current list after every change.
     */
    private List<PhoneCallListResponse> Data = new ArrayList<>();
    private CallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_baojiaitem);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, Change and Finish receive posted
        // events.
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarBianji.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbarTitle.setText("电话记录");
        // Starts in Success so the list area is visible while the swipe spinner shows the first
        // load.
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // The activity is passed as the ItemClickListenser, so taps on a row's delete and call
        // buttons arrive in onClick.
        recycle.setAdapter(adapter = new CallAdapter(this, Data, this));
        // Row taps open ZhaohuoInfoActivity with the record's target id as demandId and a
        // phoneitem extra set to true.
        adapter.setOnItemClickListenser(i -> {
            PhoneCallListResponse temp = Data.get(i);

            Intent intent = new Intent(PhoneItemActivity.this, ZhaohuoInfoActivity.class);
            intent.putExtra("demandId", temp.getTargetId());
            intent.putExtra("phoneitem", true);
            startActivity(intent);
        });
        // Pull-to-refresh restarts from page 1; the page-1 response then replaces Data instead of
        // appending.
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more reuses the current PageNo, which the previous successful response already
        // advanced.
        recycle.setLoadMoreListener(() -> {
            request();
        });
        // Reload from the error or empty view switches to the loading state and restarts from page
        // 1.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // setRefreshing does not fire the refresh listener, so the spinner is shown here and
        // request is called directly.
        swipe.setRefreshing(true);
        request();
    }

    @OnClick({com.elmetix.wlb_wls.R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.back:
                finish();
                break;
        }
    }

    public void request() {
        ApiPageRequest request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        // Page size is fixed at 20 and no data is sent, so only paging parameters reach the
        // server.
        request.setPageSize(20);
        request.setData(null);
        // Results are observed on the main thread because both handlers update views.
        addSubscribe(getRequest(request, "/api/v1/phoneCall/myCargoCall")
                .getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    swipe.setRefreshing(false);
                    ApiPageResponse response = JSON.parseObject(data, new TypeReference<ApiPageResponse<List<PhoneCallListResponse>>>() {
                    });
                    // An empty message means success; any message is shown as a toast and the
                    // current rows are kept.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Replace or append is decided by the page number the server echoes, not
                        // by PageNo: page 1 replaces the list, later pages are appended.
                        if (response.getPage().getPageNum() == 1) {
                            Data = (List<PhoneCallListResponse>) response.getData();
                        } else {
                            Data.addAll((List<PhoneCallListResponse>) response.getData());
                        }
                        // With no next page the footer is told nothing is left and PageNo stays;
                        // otherwise PageNo becomes the returned page plus one, e.g. page 3 leads
                        // to 4.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        // Load-more stays marked as having more, so another scroll retries the
                        // same PageNo.
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(response.getMessage(), this);
                    }
                    adapter.setData(Data);
                    // The state is chosen from the list size after the update, so a server message
                    // on page 1 with no rows yet also shows Empty.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }

                }, e -> {
                    e.printStackTrace();
                    // Any network or parse failure switches to the error view, whose reload
                    // listener restarts at page 1.
                    loadinglayout.setStatus(LoadingLayout.Error);
                    e.printStackTrace();
                    swipe.setRefreshing(false);
                    recycle.loadMoreFinish(false, true);
                    MyToast.toastShow(e, this);
                }));
    }

    //删除请求
    public void delRequest(String id, int item) {
        // item is the row's position in Data; the row is removed locally only after the server
        // replies with no message.
        ApiRequest request = new ApiRequest<>();
        request.setData(id);
        addSubscribe(getRequest(request, "/api/v1/phoneCall/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading()).subscribe(data -> {
                    // The loading dialog opened at subscribe time is closed on both success and
                    // failure.
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(data, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "删除成功", this);

                        // item is an int, so this removes by index rather than by object.
                        Data.remove(item);
                        adapter.setData(Data);
                        // Deleting the last shown row triggers a fresh page-1 load, since later
                        // pages may still hold records.
                        if (Data.size() == 0) {
                            PageNo = 1;
                            swipe.setRefreshing(true);
                            request();
                        }
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }


    @Override
    public void onClick(int position, int id) {

        switch (id) {
            case com.elmetix.wlb_wls.R.id.baojiaitem_del:
                // Deletion asks for confirmation first; the request is sent only from the positive
                // button, using the record's id.
                new MaterialDialog.Builder(this).title("温馨提示").content("确认删除该电话记录吗？").contentColorRes(com.elmetix.wlb_wls.R.color.black)
                        .positiveText("确认").onPositive((dialog, which) -> {
                    dialog.cancel();
                    delRequest(Data.get(position).getId(), position);
                }).negativeText("取消")
                        .show();
                break;
            case com.elmetix.wlb_wls.R.id.baojiaitem_call:
                // Calls the cargo user's phone number stored on that record.
                callPhone(Data.get(position).getCargoUserPhone());
                break;
        }
    }

    /**
     * Any BaojiaPhoneItemEvent reloads the list from page 1 with the spinner shown.
     */
    @Subscribe
    public void Change(BaojiaPhoneItemEvent event) {
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    /**
     * A BaojiaPhoneFinishEvent closes this screen.
     */
    @Subscribe
    public void Finish(BaojiaPhoneFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Unregistering stops EventBus from calling Change or Finish on the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
