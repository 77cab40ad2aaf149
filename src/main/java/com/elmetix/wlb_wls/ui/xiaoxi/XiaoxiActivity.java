package com.elmetix.wlb_wls.ui.xiaoxi;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.XiaoxiAdapter;
import com.elmetix.wlb_wls.event.XiaoxiinfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AccountMessageRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMessageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.start.StartActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class XiaoxiActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh)
    SwipeRefreshLayout xiaoxiSwiperefresh;


    private XiaoxiAdapter adapter;

    private String memberId;
    int type;
    private int PageNo = 1;
    private List<AccountMessageResponse> Data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaoxi);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        xiaoxiSwiperefresh.setRefreshing(true);
        request();

    }

    public void init() {
        type = getIntent().getIntExtra("type", 0);
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        if (type == 0) {
            toolbarTitle.setText("系统消息");
        } else if (type == 1) {
            toolbarTitle.setText("支付消息");
        } else if (type == 2) {
            toolbarTitle.setText("订单消息");
        } else {
            toolbarTitle.setText("活动公告");
        }
        loadinglayout.setStatus(LoadingLayout.Success);
        xiaoxiSwiperefresh.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        recycle.setAutoLoadMore(true);
        recycle.setOnItemClickListener(mItemClickListener);
        adapter = new XiaoxiAdapter(XiaoxiActivity.this, Data, type);
        recycle.setAdapter(adapter);
        recycle.setLoadMoreListener(() -> {
            request();
        });
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        xiaoxiSwiperefresh.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });

    }

    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            Boolean read = Data.get(position).getRead();
            Data.get(position).setRead(true);
            adapter.setData(Data);
            Intent intent = new Intent(XiaoxiActivity.this, XiaoxiInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("xiaoxi", Data.get(position));
            bundle.putInt("position", position);
            bundle.putBoolean("status", read);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    @OnClick(com.elmetix.wlb_wls.R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    public void request() {
        ApiPageRequest<AccountMessageRequest> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        AccountMessageRequest accountMessageRequest = new AccountMessageRequest();
        accountMessageRequest.setType(type);
        request.setData(accountMessageRequest);
        Observable<String> infoo = getRequest(request, "/api/v1/accountMessage/list")
                .getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(infoo.observeOn(AndroidSchedulers.mainThread()).subscribe(
                (result) -> {
                    dismissLoading();
                    xiaoxiSwiperefresh.setRefreshing(false);
                    ApiPageResponse<List<AccountMessageResponse>> listApiPageResponse = JSON.parseObject(result, new TypeReference<ApiPageResponse<List<AccountMessageResponse>>>() {
                    });
                    if (TextUtils.isEmpty(listApiPageResponse.getMessage())) {
                        if (listApiPageResponse.getPage().getPageNum() == 1) {
                            Data = listApiPageResponse.getData();
                        } else {
                            Data.addAll(listApiPageResponse.getData());
                        }
                        if (!listApiPageResponse.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = listApiPageResponse.getPage().getPageNum() + 1;
                        }
                    } else {
                        MyToast.toastShow(listApiPageResponse.getMessage(), XiaoxiActivity.this);
                        recycle.loadMoreFinish(false, true);

                    }
                    adapter.setData(Data);

                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);

                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    xiaoxiSwiperefresh.setRefreshing(false);
                    if (PageNo > 1) {
                        recycle.loadMoreFinish(false, true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unSubscribe();
        if (!ActivityController.isExsitMianActivity()) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Subscribe
    public void change(XiaoxiinfoEvent event) {
        if (event.position != -1) {
            Data.remove(event.position);
            adapter.setData(Data);
        }

    }

}
