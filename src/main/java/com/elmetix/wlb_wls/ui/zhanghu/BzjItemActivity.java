/*
 * Shows the deposit payment history as a paged list that grows as the user scrolls. onCreate binds
 * the views, and init sets up the list, pull-to-refresh, reload and load-more hooks before request
 * fetches a page. Every path into request shares the PageNo counter and the Data list that the
 * adapter shows. Refresh and reload reset PageNo to 1, while load-more reuses whatever the last
 * successful response moved it to. Each response then updates the rows, the load-more footer and
 * the loading layout's empty, success or error state.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.BzjtemAdapter;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AccountChangeFlowRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.AccountChangeFlowTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 保证金-->保证金支付记录
 *
 */
public class BzjItemActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;

    private BzjtemAdapter adapter;
    /**
     * Next page to ask for. It starts at 1 and changes only through the refresh and reload
     * listeners or a response that reports a next page.
     */
    private int PageNo=1;
    /**
     * Rows shown by the adapter. The same list is passed to the adapter when it is created and
     * again after each response.
     */
    private List<XiaofeiBean> Data=new ArrayList<>();
    private String memberId;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_jiaoyiitem);
        ButterKnife.bind(this);
        init();
        // Shows the refresh spinner for the first load; the success and failure callbacks of
        // request both turn it off.
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("保证金支付记录");
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");



        //加载页设置
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        // Starts in the success state so the list and its spinner show during the first load; a
        // response with no rows later switches this to empty.
        loadinglayout.setStatus(LoadingLayout.Success);

        recycle.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recycle.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        DefineLoadMoreView footview = new DefineLoadMoreView(this);
        recycle.addFooterView(footview);// 添加底部View。
        recycle.setLoadMoreView(footview);// 设置底部加载更多时显示的View。


        adapter = new BzjtemAdapter(this,Data);
        recycle.setAdapter(adapter);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        // Pulling down starts again from page 1, and because a page-1 response clears Data, the
        // list is replaced rather than added to.
        swipe.setOnRefreshListener(() -> {
            PageNo=1;
            request();
        });


        //页面重新加载
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        //加载更多
        recycle.setLoadMoreListener(() -> request());
    }

    @OnClick(com.elmetix.wlb_wls.R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Requests page PageNo of the deposit's account flow, 20 rows per page, as the wallet loads
     * its flow; each flow becomes a row of the adapter.
     */
    public void request() {
        ApiPageRequest<AccountChangeFlowRequest> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        AccountChangeFlowRequest accountChangeFlowRequest = new AccountChangeFlowRequest();
        accountChangeFlowRequest.setType(AccountChangeFlowTypeEnum.Account_Deposit.getCode());
        request.setData(accountChangeFlowRequest);
        addSubscribe(getRequest(request, "/api/v1/accountChangeFlow/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Hides the spinner for refresh and load-more responses alike, before the
                    // message is checked.
                    swipe.setRefreshing(false);
                    ApiPageResponse<AccountChangeFlowListResponse> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<AccountChangeFlowListResponse>>() {
                    });
                    // An empty message means success. A non-empty message is shown as a toast, the
                    // rows stay as they were, and the footer still allows another load-more.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Page 1 replaces the rows, later pages append to them.
                        if (response.getPage().getPageNum() == 1) {
                            Data.clear();
                        }
                        for (AccountChangeFlowResponse flow : response.getData().getAccountChangeFlowList()) {
                            XiaofeiBean bean = new XiaofeiBean();
                            // changeDirection 0 is an expense, which the row shows as type 1.
                            bean.setType(flow.getChangeDirection() == 0 ? 1 : 0);
                            bean.setUseType(flow.getDescription());
                            bean.setUseMoney(flow.getDisplayAmount().doubleValue());
                            bean.setRemainingMoney(flow.getAmount());
                            bean.setCreateDate(flow.getGmtCreate());
                            Data.add(bean);
                        }
                        // Example: page 1 with a next page sets PageNo to 2. When page 2 then
                        // reports no next page, false is passed as the second argument and PageNo
                        // stays at 2.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(response.getMessage(), BzjItemActivity.this);
                    }
                    // Runs after both success and error messages, so an error on page 1 with no
                    // earlier rows still ends in the empty state.
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    // On a failed request the page switches to the error state, whose reload
                    // listener restarts from page 1; PageNo and Data are not touched here.
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    recycle.loadMoreFinish(false, true);
                    loadinglayout.setStatus(LoadingLayout.Error);
                    MyToast.toastShow("请求失败,请检查网络后重试", BzjItemActivity.this);
                }));
    }

}
