/*
 * Shows a paged list of member recharge-history records loaded from the server, with
 * pull-to-refresh, a load-more footer and a loading layout that switches between success, empty
 * and error states. PageNo is the one piece of paging state, shared by initial load, refresh,
 * load-more, reload and the XiaofeiEvent handler: refresh paths set it to 1, and only a successful
 * response that reports a next page increments it. A page-1 response replaces the list and later
 * pages append to it, then the adapter is given the whole list. The activity registers on EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.XiaofeiItemAdapter;
import com.elmetix.wlb_wls.event.XiaofeiEvent;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMemberRechargeHistoryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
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
import rx.functions.Action1;

public class XiaoheiItemActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Backing list shared with the adapter and the item click handler; a page-1 response replaces
     * this reference rather than clearing it, which is why the adapter is handed the list again
     * after every response.
     */
    private List<AccountMemberRechargeHistoryResponse> Data = new ArrayList<>();
    XiaofeiItemAdapter adapter;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.xiaofeiitem_tips)
    TextView xiaofeiitemTips;
    /**
     * Next 1-based page to request; after pages 1 and 2 both report a next page it holds 3.
     */
    private int PageNo = 1;//请求参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaofeiitem);
        EventBus.getDefault().register(this);
        // Binding must happen before init(), which dereferences the bound views and would hit null
        // fields otherwise.
        ButterKnife.bind(this);
        init();
        // Shows the spinner for the first load; both the success and error callbacks turn it off.
        swipe.setRefreshing(true);
        request();
    }

    //用于初始化控件数据
    public void init() {
        toolbarTitle.setText("消费记录");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("增票资质");
        swipe.setColorSchemeResources(R.color.colorPrimary);
        // Starts in Success so the list area is visible; the response handler later switches to
        // Empty or Error as needed.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView footer = new DefineLoadMoreView(this);
        recycle.addFooterView(footer);//给RecyclerView设置底部加载View。
        recycle.setLoadMoreView(footer);//设置加载更多的View
        adapter = new XiaofeiItemAdapter(this, Data);//创建适配器
        recycle.setAdapter(adapter);
        //设置item点击接口
        adapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int i) {
                Intent intent = new Intent(XiaoheiItemActivity.this, ApplyActivity.class);
                // Position i indexes Data, the same list last given to the adapter, so the id
                // matches the tapped row.
                intent.putExtra("uid", Data.get(i).getId());
                startActivity(intent);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response handler replace Data instead of
                // appending to it.
                PageNo = 1;
                request();
            }
        });
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: PageNo already points at the next page because it was incremented
                // after the last successful page.
                request();
            }
        });
        //当layout加载失败之后重新加载页面
        loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //设置重载
                loadinglayout.setStatus(LoadingLayout.Loading);
                // The error state is reached only through the failure callback, so reload starts
                // over from the first page.
                PageNo = 1;
                request();
            }
        });
    }

    @OnClick({R.id.back, R.id.toolbar_bianji, R.id.xiaofeiitem_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_bianji:
            // The toolbar button and the tips text share one branch and open the same screen.
            case R.id.xiaofeiitem_tips:
                Intent intent=new Intent(this,AddZengpiaoActivity.class);
                startActivity(intent);
                break;
        }
    }

    //用于接口请求和数据加载
    public void request() {
        ApiPageRequest apiPageRequest = new ApiPageRequest();
        apiPageRequest.setPageNum(PageNo);
        // Page size is fixed at 20; only the page number varies between calls.
        apiPageRequest.setPageSize(20);
        // Results are observed on the main thread so the callbacks can touch views directly.
        addSubscribe(this.
                getRequest(apiPageRequest, "/api/v1/accountMemberRechargeHistory/list")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    //被观察者调用了onNext()才会调用我
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        Log.i("hgj", s + "成功返回的数据");
                        swipe.setRefreshing(false); //关闭刷新
                        ApiPageResponse<List<AccountMemberRechargeHistoryResponse>> stringApiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<AccountMemberRechargeHistoryResponse>>>() {
                        });
                        // An empty message is treated as success; a non-empty message is shown as
                        // a toast and Data is left as it was.
                        if (TextUtils.isEmpty(stringApiResponse.getMessage())) {
                            List<AccountMemberRechargeHistoryResponse> list = stringApiResponse.getData();
                            // Replace-versus-append is decided by the page number echoed in the
                            // response, not by the local PageNo.
                            if (stringApiResponse.getPage().getPageNum() == 1) {
                            //第一次进来的数据
                            Data = list;
                        } else {
                            Data.addAll(list);
                        }
                        if (!stringApiResponse.getPage().isHasNextPage()) {
                            // The second argument tells the footer whether more pages remain;
                            // false stops further load-more calls.
                            recycle.loadMoreFinish(false, false);//通知数据加载完毕，以及是否继续加载更多。
                        } else {
                            recycle.loadMoreFinish(false, true);
                            // Incrementing only here means a failed request or an error message
                            // leaves PageNo unchanged, so the next load-more asks for the same
                            // page again.
                            PageNo++;//只在成功的情况下才可以加
                            }
                        } else {
                            //toast一个提示
                            MyToast.toastShow(stringApiResponse.getMessage(), XiaoheiItemActivity.this);
                        }
                        //每次都刷新全部数据
                        adapter.setData(Data);
                        // The state is judged on the total accumulated count, so an empty later
                        // page still shows Success if earlier rows exist.
                        if (Data.size() == 0)
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        else
                            loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, new Action1<Throwable>() {
                    //网络请求失败才调用我
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Error state exposes the reload listener, which resets PageNo to 1.
                        loadinglayout.setStatus(LoadingLayout.Error);
                        swipe.setRefreshing(false); //关闭刷新
                        MyToast.toastShow("请求失败,请检查网络后重试", XiaoheiItemActivity.this);
                    }
                }));
    }

    @Subscribe
    public void change(XiaofeiEvent event) {
        // An event restarts paging from the first page and shows the spinner, like a manual
        // pull-to-refresh.
        PageNo = 1;
        //请求数据
        swipe.setRefreshing(true);
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
