/*
 * Shows the member's points screen: a header with total, yesterday's and soon-expiring points, a
 * paged list of point records, and a daily sign-in prompt. onCreate binds the views, init wires
 * the list, pull-to-refresh and scroll listeners, and then request loads page 1 of the
 * points-detail endpoint. Each successful response fills the header and either replaces or extends
 * Data, and it advances PageNo only while the server reports more pages. Pull-to-refresh, a
 * successful sign-in through qiandao, and a JifenEvent from the EventBus all reset PageNo to 1 and
 * reload. Pull-to-refresh is enabled only while both appbarflag and recycleflag are true, and the
 * two scroll listeners keep those flags current.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.JifenAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.moudle.jifen.AccountPointBO;
import com.elmetix.wlb_wls.moudle.jifen.AccountPointDetailsBO;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.QiandaoDialog;
import com.elmetix.wlb_wls.util.view.QiandaoSuccDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 积分
 */

public class JifenActivity extends BaseRxDetailActivity {

    /**
     * Created once in init over Data; request pushes every later list into it through setData,
     * because Data itself can be replaced.
     */
    private JifenAdapter adapter;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.AppBarLayout01)
    AppBarLayout appBarLayout;
    @BindView(R.id.jifen_sum)
    TextView jifenSum;
    @BindView(R.id.jifen_tips)
    TextView jifenTips;
    @BindView(R.id.jifen_yesterday)
    TextView jifenYesterday;
    @BindView(R.id.jifen_recycle)
    SwipeMenuRecyclerView jifenRecycle;
    @BindView(R.id.empty)
    NestedScrollView empty;
    @BindView(R.id.jifen_swipe)
    SwipeRefreshLayout jifenSwipe;
    @BindView(R.id.jifen_qiandao)
    ImageView jifenQiandao;
    @BindView(R.id.jifen_close)
    ImageView jifenClose;
    @BindView(R.id.jifen_qiandaoframe)
    FrameLayout jifenQiandaoframe;
    /**
     * Rows shown in the list. A page-1 response replaces this reference with the returned list,
     * and later pages are appended to it.
     */
    private List<AccountPointBO> Data = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, is reset to 1 by every full reload, and moves forward
     * only when a response says another page exists.
     */
    private int PageNo = 1;
    /**
     * True while the app bar is fully expanded (offset 0). It is one of the two conditions for
     * enabling pull-to-refresh.
     */
    private boolean appbarflag = true;
    /**
     * True while the list cannot scroll further up, meaning it is at its top. It is the other
     * condition for enabling pull-to-refresh.
     */
    private boolean recycleflag = true;
    //用户id
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        // init then relies on the bound fields.
        setContentView(R.layout.activity_jifen);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        // The spinner is turned on before the first request, so the load-more listener ignores
        // triggers until page 1 arrives. The success and error handlers turn it off again.
        jifenSwipe.setRefreshing(true);
        request();
    }
    public void init() {
        toolbarTitle.setText("我的积分");
        toolbarBianji.setText("兑换记录");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Read from the "login" preferences under key "uuid", falling back to an empty string, and
        // passed to the adapter.
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        jifenSwipe.setColorSchemeResources(R.color.colorPrimary);
        jifenRecycle.setLayoutManager(new FastScrollLinearLayoutManager(this));
        jifenRecycle.setHasFixedSize(true);
        //尾部
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        jifenRecycle.addFooterView(loadMoreView);// 添加为Footer。
        jifenRecycle.setLoadMoreView(loadMoreView);//加载更多的View。
        jifenRecycle.setAdapter(adapter = new JifenAdapter(Data, this, memberId));
        // Load-more is skipped while a refresh runs, so a page-N request cannot overlap a refresh
        // that has just reset PageNo to 1.
        jifenRecycle.setLoadMoreListener(() -> {
            if (!jifenSwipe.isRefreshing()) {
                request();
            }
        });
        // Returning true consumes every touch on the empty view, so it does not react to touches
        // itself.
        empty.setOnTouchListener((v, event) -> {
            return true;
        });
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means the bar is fully expanded. Any negative value, for example -50
            // after a partial collapse, clears the flag and disables pull-to-refresh.
            if (verticalOffset >= 0) {
                appbarflag = true;
            } else {
                appbarflag = false;
            }
            //此处判断下拉刷新 上面 和 appBarLayout 是否收缩一部分 同时满足 这2个条件才允许刷新
            if (recycleflag && appbarflag) {
                jifenSwipe.setEnabled(true);
            } else {
                jifenSwipe.setEnabled(false);
            }
        });
        //recycle滑动的监听
        jifenRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A direction of -1 asks whether the list can still scroll upward. If it can, the
                // list is not at its top and pulling should scroll rather than refresh.
                boolean canScrollVertically = jifenRecycle.canScrollVertically(-1);
                if (canScrollVertically) {
                    recycleflag = false;
                } else {
                    recycleflag = true;
                }
                if (recycleflag && appbarflag) {
                    jifenSwipe.setEnabled(true);
                } else {
                    jifenSwipe.setEnabled(false);
                }
            }
        });

        jifenSwipe.setOnRefreshListener(() -> {
            // The reload starts again from page 1; the page-1 response then replaces Data instead
            // of extending it.
            PageNo = 1;
            request();
        });

    }

    @OnClick({R.id.finish, R.id.toolbar_bianji, R.id.jifen_qiandao, R.id.jifen_guize, R.id.jifen_close, R.id.jifen_get, R.id.jifen_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.toolbar_bianji:
                startActivity(new Intent(this, DuihuanHistoryActivity.class));
                break;
            case R.id.jifen_qiandao:
                //签到
                QiandaoDialog qiandaoDialog = new QiandaoDialog(this);
                qiandaoDialog.setQiandaoInterface(new QiandaoDialog.QiandaoInterface() {
                    @Override
                    public void onConfirm() {
                        qiandao();
                    }
                });
                qiandaoDialog.show();
                break;
            case R.id.jifen_guize:
                //规则
                Intent guizeintent = new Intent(JifenActivity.this, WebViewActivity.class);
                guizeintent.putExtra("show",false);
                guizeintent.putExtra("url", "https://www.logistics.example/rule/rule_jifen.html");
                startActivity(guizeintent);
                break;
            case R.id.jifen_get:
                //获取积分
                startActivity(new Intent(this, GetJifenActivity.class));
                break;
            case R.id.jifen_close:
                //关闭签到提示
                jifenQiandaoframe.setVisibility(View.GONE);
                break;
            case R.id.jifen_duihuan:
                //兑换
                startActivity(new Intent(this, DuihuanActivity.class));
                break;
        }
    }

    public void request() {
        ApiPageRequest<Object> objectApiPageRequest = new ApiPageRequest<>();
        objectApiPageRequest.setPageNum(PageNo);
        objectApiPageRequest.setPageSize(20);
        // Requests PageNo with a page size of 20. Results are observed on the main thread because
        // the handler updates views.
        addSubscribe(getRequest(objectApiPageRequest, "/api/v1/accountPoint/detail")
                .getCall(StringConvertVo.create(),
                        RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            dismissLoading();
                            jifenSwipe.setRefreshing(false);
                            Log.i("hgj", s + "成功返回的数据");
                            // An empty body only stops the spinner: the header, the list and the
                            // load-more footer are left as they were.
                            if (!TextUtils.isEmpty(s)) {
                                // 获取到积分明细分页后的数据
                                ApiPageResponse<AccountPointDetailsBO> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<AccountPointDetailsBO>>() {
                                });
                                // An empty message is treated as success. Otherwise the footer is
                                // finished with more pages expected and PageNo is unchanged, so
                                // the next load-more asks for the same page again.
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    AccountPointDetailsBO accountPointDetailsBO = response.getData();
                                    // 累计积分
                                    jifenSum.setText("" + accountPointDetailsBO.getTotalPoints());
                                    // 昨日积分
                                    jifenYesterday.setText("" + accountPointDetailsBO.getYesterdayPoints());
                                    // 过期积分Tips
                                    jifenTips.setText(accountPointDetailsBO.getExpirePoints() + "个积分将于" + accountPointDetailsBO.getExpireDate() + "过期，花掉别浪费");
                                    // The sign-in prompt stays visible only while the server
                                    // reports that today's sign-in has not been done.
                                    if (accountPointDetailsBO.isSignIn()) {
                                        jifenQiandaoframe.setVisibility(View.GONE);
                                    } else {
                                        jifenQiandaoframe.setVisibility(View.VISIBLE);
                                    }
                                    // 积分明细
                                    List<AccountPointBO> pointBOList = accountPointDetailsBO.getPointList();
                                    // The decision uses the page number echoed back by the server,
                                    // not PageNo. Page 1 replaces the list, and page 2 with 20
                                    // rows grows a 20-row list to 40.
                                    if (response.getPage().getPageNum() == 1) {
                                        Data = pointBOList;
                                    } else {
                                        Data.addAll(pointBOList);
                                    }
                                    // Example: a response for page 2 that has a next page sets
                                    // PageNo to 3. Without a next page, the footer reports no more
                                    // data and PageNo stays at 2.
                                    if (!response.getPage().isHasNextPage()) {
                                        jifenRecycle.loadMoreFinish(false, false);
                                    } else {
                                        jifenRecycle.loadMoreFinish(false, true);
                                        PageNo = response.getPage().getPageNum() + 1;
                                    }

                                } else {
                                    jifenRecycle.loadMoreFinish(false, true);
                                }
                                // setData runs even when the message was non-empty, so the adapter
                                // always receives the current Data.
                                if (adapter != null) {
                                    adapter.setData(Data);
                                }
                                // With no records, the empty view replaces the list; otherwise the
                                // list is shown.
                                if (Data.size() == 0) {
                                    empty.setVisibility(View.VISIBLE);
                                    jifenRecycle.setVisibility(View.GONE);
                                } else {
                                    empty.setVisibility(View.GONE);
                                    jifenRecycle.setVisibility(View.VISIBLE);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // 网络请求错误,通知上啦加载错误
                                jifenSwipe.setRefreshing(false);
                                // Finishes load-more with more pages expected, so load-more can
                                // retry the same page after a failure.
                                jifenRecycle.loadMoreFinish(false, true);
                                // The error is reported to the user, and the list keeps whatever
                                // it already held.
                                MyToast.toastShow(throwable, JifenActivity.this);
                            }
                        }));
    }

    /**
     * Posts an empty request to the sign-in endpoint, and on success reloads the points from page
     * 1 so the header and the prompt update.
     */
    public void qiandao() {
        ApiRequest<Object> request = new ApiRequest<>();
        addSubscribe(getRequest(request, "/api/v1/accountPoint/signIn")
                .getCall(StringConvertVo.create(),
                        RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   dismissLoading();
                                   jifenSwipe.setRefreshing(false);
                                   Log.i("hgj", s + "成功返回的数据");
                                   ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                   });
                                   // An empty message means the sign-in succeeded. Anything else
                                   // is shown to the user as the server's own text, and nothing is
                                   // reloaded.
                                   if (TextUtils.isEmpty(response.getMessage())) {
                                       //签到成功
                                       new QiandaoSuccDialog(JifenActivity.this).show();
                                       // Notifies other EventBus subscribers that the member's
                                       // data has changed.
                                       EventBus.getDefault().post(new GerenEvent());
                                       //请求接口获得积分
                                       jifenSwipe.setRefreshing(true);
                                       PageNo = 1;
                                       request();
                                   } else {
                                       showDialog(response.getMessage());
                                   }
                               }
                           },
                        e -> {
                            e.printStackTrace();
                            // Sign-in failures dismiss the loading indicator and show a toast. The
                            // sign-in prompt is left visible, so the user can try again.
                            dismissLoading();
                            // 网络请求错误,通知上啦加载错误
                            jifenSwipe.setRefreshing(false);
                            MyToast.toastShow(e, JifenActivity.this);
                        }));
    }

    //更新请求
    @Subscribe
    public void change(JifenEvent payEvent) {
        // Triggered by a JifenEvent posted elsewhere. It performs the same full reload as
        // pull-to-refresh.
        jifenSwipe.setRefreshing(true);
        PageNo = 1;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
