/*
 * Shows the account's paged list of balance-change records, with a header holding the balance, an
 * optional frozen-amount line and a type filter. onCreate binds views, registers on EventBus,
 * builds the list and both popups, then makes the first request(). request() posts PageNo, a page
 * size of 20 and the optional orderType to the flow-list endpoint. Page 1 replaces Data and
 * refreshes the header, and later pages append to Data. PageNo is shared state: pull-to-refresh, a
 * filter choice and a ZhanghuCenterEvent reset it to 1, and only a response that reports a next
 * page advances it.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ChongzhiAdapter;
import com.elmetix.wlb_wls.adapter.ShaixuanAdapter;
import com.elmetix.wlb_wls.event.ZhanghuCenterEvent;
import com.elmetix.wlb_wls.moudle.ShaixuanMoudle;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AccountChangeFlowRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.CardItemActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.CheckPassActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AccountChangeFlowTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.window.EasyPopup;
import com.elmetix.wlb_wls.util.view.window.XGravity;
import com.elmetix.wlb_wls.util.view.window.YGravity;
import com.elmetix.wlb_wls.util.weight.MarqueTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class ZhanghuNewActivity extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;

    ChongzhiAdapter adapter;
    /**
     * Backs the adapter and the item-click lookup; a page-1 response swaps in the server's list
     * object, and later pages append to whichever list is current.
     */
    private List<AccountChangeFlowResponse> Data = new ArrayList<>();
    @BindView(R.id.zhanghunew_recycle)
    SwipeMenuRecyclerView mainRecycle;
    @BindView(R.id.zhanghunew_swipe)
    SwipeRefreshLayout zhanghunewSwipe;
    /**
     * Next page number to ask for, starting at 1; load-more reuses whatever value the last
     * successful response left here.
     */
    private int PageNo = 1;

    /**
     * 0 means no type is sent, so the server returns every kind of record; otherwise it holds a
     * type code chosen in the filter popup.
     */
    private int orderType = 0;
    /**
     * Snapshot from SharedPrefsUtil, re-read by initData on each ZhanghuCenterEvent; the password
     * menu item reads its pay-password flag.
     */
    private UserResponse userResponse;

    private List<ShaixuanMoudle> shaixuanMoudles = new ArrayList<>();
    ShaixuanAdapter shaixuanAdapter;

    EasyPopup mQQPop;
    EasyPopup top;

    /**
     * Header views are looked up by hand in init from the inflated header layout, so the
     * ViewBinding does not assign them.
     */
    LinearLayout tips, dongjieLinear;
    TextView zhanghutype, zhanghuMoney;
    MarqueTextView dongjie;
    ImageView zhanghuDown;

    View emptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghu_new);
        ButterKnife.bind(this);
        // Registered before any event can arrive; onDestroy unregisters, so change() runs only
        // while the activity exists.
        EventBus.getDefault().register(this);
        init();
        // The spinner is switched on before the first call; both request callbacks switch it off.
        zhanghunewSwipe.setRefreshing(true);
        request();
    }

    public void init() {
        toolbarTitle.setText("我的资产");
        toolbarBianji.setText("●●●");
        toolbarBianji.setTextSize(10);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        toolbarBianji.setVisibility(View.VISIBLE);
        initToolBar(toolbar);
        // initQQPop runs before the header is inflated; its listener uses zhanghutype only on a
        // later click, by which time init has assigned it.
        initQQPop();
        initTop();
        initData();
        View headerView = LayoutInflater.from(this).inflate(R.layout.zhanghu_topcontainer, null);
        tips = headerView.findViewById(R.id.zhanghu_tips);
        zhanghutype = headerView.findViewById(R.id.zhanghu_type);
        zhanghuMoney = headerView.findViewById(R.id.zhanghu_money);
        dongjie = headerView.findViewById(R.id.zhanghu_dongjie);
        zhanghuDown = headerView.findViewById(R.id.zhanghu_down);
        dongjieLinear = headerView.findViewById(R.id.zhanghu_dongjielinear);
        emptyview = LayoutInflater.from(this).inflate(R.layout.zhanghu_empty, null);

        zhanghunewSwipe.setColorSchemeResources(R.color.colorPrimary);
        // The header takes the first row of the recycler, so list rows sit one position after
        // their index in Data.
        mainRecycle.addHeaderView(headerView);
        mainRecycle.setLayoutManager(new LinearLayoutManager(this));
        mainRecycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mainRecycle.addFooterView(loadMoreView);
        mainRecycle.setLoadMoreView(loadMoreView);
        adapter = new ChongzhiAdapter(R.layout.activity_liushui_item, Data, "");
        mainRecycle.setAdapter(adapter);
        adapter.setOnItemClickListenser(position -> {
            Intent it = new Intent(ZhanghuNewActivity.this, ZhanghuinfoActivity.class);
            Bundle bundle = new Bundle();
            // Subtracts one from the position to match the single header row added above, e.g. the
            // first record arrives as position 1 and reads Data.get(0).
            bundle.putSerializable("laundryList", Data.get(position - 1));
            it.putExtras(bundle);
            startActivity(it);
        });
        mainRecycle.setLoadMoreListener(() -> request());
        // Resetting to page 1 makes the response replace the list and refresh the balance, not
        // append.
        zhanghunewSwipe.setOnRefreshListener(() -> {
            PageNo=1;
            request();
        });
        // Tapping the header tips opens the filter popup below the arrow image, aligned to its
        // right.
        tips.setOnClickListener(v->showQQPop(zhanghuDown));
    }

    public void initData() {
        userResponse = SharedPrefsUtil.getUser(ZhanghuNewActivity.this);
    }

    /**
     * Builds the paged request from PageNo and orderType, then handles the reply on the main
     * thread; the reply's page number, not PageNo, decides between replace and append.
     */
    public void request() {
        String str="";
        str.replaceFirst("","sss");
        ApiPageRequest<AccountChangeFlowRequest> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        // Page size is fixed at 20 records.
        request.setPageSize(20);
        AccountChangeFlowRequest accountChangeFlowRequest = new AccountChangeFlowRequest();
        if (orderType != 0) {
            accountChangeFlowRequest.setType(orderType);
        }
        request.setData(accountChangeFlowRequest);
        // The subscription goes to the base class's addSubscribe; onDestroy calls unSubscribe.
        addSubscribe(getRequest(request, "/api/v1/accountChangeFlow/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    zhanghunewSwipe.setRefreshing(false);
                    ApiPageResponse<AccountChangeFlowListResponse> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<AccountChangeFlowListResponse>>() {
                    });
                    // Stored before the message check, so the withdraw button sees the data of the
                    // most recent reply.
                    accountChangeFlowListResponse=response.getData();
                    // An empty message is treated as success; any other message is shown as a
                    // toast and the list is left unchanged.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (response.getPage().getPageNum() == 1) {
                            // Two decimal places are shown, e.g. a balance of 12.5 displays as
                            // 12.50.
                            zhanghuMoney.setText(response.getData().getAmount().setScale(2).toString());
                            // The frozen line appears only for a non-null amount above zero; null
                            // or zero hides it.
                            if (response.getData().getFrozenAmount() != null && response.getData().getFrozenAmount().doubleValue() > 0) {
                                dongjieLinear.setVisibility(View.VISIBLE);
                                dongjie.setText(Html.fromHtml("当前冻结运费总金额：<b>" + response.getData().getFrozenAmount().setScale(2).toString() + "</b>元；货主确认收货后存到账！"));
                                dongjie.setFocusable(true);
                            } else {
                                dongjieLinear.setVisibility(View.GONE);
                            }

                            // Only the field is reassigned here; adapter.setNewData below hands
                            // the new list to the adapter.
                            Data = response.getData().getAccountChangeFlowList();
                        } else {
                            Data.addAll(response.getData().getAccountChangeFlowList());
                        }
                        // With no next page, load-more is closed and PageNo stays put; otherwise
                        // PageNo becomes the reply's page plus one, e.g. page 2 with more to come
                        // sets PageNo to 3.
                        if (!response.getPage().isHasNextPage()) {
                            mainRecycle.loadMoreFinish(false,false);
                        } else {
                            mainRecycle.loadMoreFinish(false, true);
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        // Load-more stays open and PageNo is unchanged, so the next scroll asks
                        // for the same page again.
                        mainRecycle.loadMoreFinish(false, true);
                        MyToast.toastShow(response.getMessage(), ZhanghuNewActivity.this);
                    }
                        // Runs for success and error replies alike, so the adapter always holds
                        // the current Data list.
                        adapter.setNewData(Data);
                }, throwable -> {
                    throwable.printStackTrace();
                    zhanghunewSwipe.setRefreshing(false);
                    mainRecycle.loadMoreFinish(false, true);
                    MyToast.toastShow("请求失败,请检查网络后重试", ZhanghuNewActivity.this);
                })
        );


    }

    /**
     * Builds the nine filter entries once, with the first one selected; each entry pairs a label
     * with a flow-type code.
     */
    private void initQQPop() {
        shaixuanMoudles.add(new ShaixuanMoudle("全部", AccountChangeFlowTypeEnum.Unknown.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("佣金", AccountChangeFlowTypeEnum.Cargo_Commission_Bonus.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("充值", AccountChangeFlowTypeEnum.Recharge.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("提现", AccountChangeFlowTypeEnum.Withdraw.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("定金", AccountChangeFlowTypeEnum.Cargo_Deposit.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("运费", AccountChangeFlowTypeEnum.Cargo_Carriage.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("会员", AccountChangeFlowTypeEnum.Star_Rating.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("红包", AccountChangeFlowTypeEnum.Cash_Coupon.getCode()));
        shaixuanMoudles.add(new ShaixuanMoudle("保证金", AccountChangeFlowTypeEnum.Account_Deposit.getCode()));

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_right_pop, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.shaixuan_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        shaixuanAdapter = new ShaixuanAdapter(this, shaixuanMoudles);
        recyclerView.setAdapter(shaixuanAdapter);
        shaixuanAdapter.setSelectPosition(0);
        shaixuanAdapter.setOnItemClickListenser(position -> {
            // A choice stores its type code, updates the header label and reloads from page 1 so
            // the filtered list replaces the old one.
            orderType = shaixuanMoudles.get(position).getType();
            zhanghutype.setText(shaixuanMoudles.get(position).getText());
            mQQPop.dismiss();
            zhanghunewSwipe.setRefreshing(true);
            PageNo=1;
            request();
        });
        // Configured once here and shown by showQQPop; tapping outside the popup dismisses it, and
        // the screen behind is dimmed to 0.4.
        mQQPop = EasyPopup.create()
                .setContext(this)
                .setContentView(contentView)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }

    /**
     * Builds the toolbar menu popup: one item opens the card list, the other goes to setting or
     * checking the pay password.
     */
    public void initTop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_top_pop, null);
        TextView card = contentView.findViewById(R.id.top_pop_card);
        TextView pass = contentView.findViewById(R.id.top_pop_pass);
        card.setOnClickListener(v -> {
            top.dismiss();
            startActivity(new Intent(this, CardItemActivity.class));
        });
        pass.setOnClickListener(v -> {
            top.dismiss();
            // Uses the cached userResponse, so a password set elsewhere counts only after initData
            // reloads it.
            if (!userResponse.getPayPassword()) {
                //没有支付密码直接进行设置
                startActivity(new Intent(this, SetPassActivity.class));
            } else {
                //进行验证
                startActivity(new Intent(this, CheckPassActivity.class));
            }
        });
        top = EasyPopup.create()
                .setContext(this)
                .setContentView(contentView)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }

    private void showQQPop(View v) {
        mQQPop.showAtAnchorView(v, YGravity.BELOW, XGravity.RIGHT, 0, 0);
    }

    private void showTop(View v) {
        top.showAtAnchorView(v, YGravity.BELOW, XGravity.RIGHT, 0, 0);
    }

    /**
     * One handler serves four views; the ViewBinding wires each of them to call it.
     */
    @OnClick({R.id.left_img, R.id.toolbar_bianji, R.id.zhanghu_tixian, R.id.zhanghu_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.toolbar_bianji:
                showTop(toolbarBianji);
                break;
            case R.id.zhanghu_chongzhi:
                startActivity(new Intent(ZhanghuNewActivity.this, ChongzhiMoneyActivity.class));
                break;
            case R.id.zhanghu_tixian:
                // Until a reply has arrived, the field is null and tapping withdraw does nothing.
                if(accountChangeFlowListResponse!=null) {
                    SystemPropertyResponse systemPropertyResponse = SharedPrefsUtil.getSystemPar(this);
                    // Compares the cash amount with the stored withdraw limit, e.g. cash 50
                    // against a limit of 100 shows the dialog, while 150 opens the withdraw screen
                    // with 150.0 as "sum".
                    if (accountChangeFlowListResponse.getCashAmount().doubleValue() >= systemPropertyResponse.getWithdrawLimit().doubleValue()) {
                        Intent it = new Intent(ZhanghuNewActivity.this, TianxianActivity.class);
                        it.putExtra("sum", accountChangeFlowListResponse.getCashAmount().doubleValue());
                        startActivity(it);
                    } else {
                        showDialog("提现最小金额为"+Utils.getValue(systemPropertyResponse.getWithdrawLimit().toString())+"元，您的可用余额太少，无法提现");
                    }
                }
                break;
        }
    }
    /**
     * Data from the latest list reply, whether or not that reply carried an error message; it is
     * read only by the withdraw check.
     */
    private AccountChangeFlowListResponse accountChangeFlowListResponse;

    @Subscribe
    public void change(ZhanghuCenterEvent changeCarNumberEvent) {
        PageNo=1;
        zhanghunewSwipe.setRefreshing(true);
        initData();
        request();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; unSubscribe drops pending
        // requests so their callbacks do not touch the views afterwards.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }
}
