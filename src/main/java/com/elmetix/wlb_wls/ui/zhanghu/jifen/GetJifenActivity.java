/*
 * Shows the user's point total and two lists of point-earning tasks loaded from the account point
 * task endpoint, and sends each task tap to the screen or action that earns those points. onCreate
 * binds the views, registers with EventBus, builds both adapters in init, then shows the refresh
 * spinner and calls request. request parses the reply and passes it to setValue, which rebuilds
 * both backing lists and hands them to the adapters. Sign-in goes from QiandaoDialog to qiandao,
 * which on success posts JifenEvent and GerenEvent and reloads. Any JifenEvent also reloads
 * through callback, so the register in onCreate must stay paired with the unregister in onDestroy.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.XianshiJifenAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.moudle.GetJiFen;
import com.elmetix.wlb_wls.moudle.jifen.AccountTodayPointBO;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.vip.VipActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.BzjNewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.ChongzhiMoneyActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.AddCardOne_Activity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.QiandaoDialog;
import com.elmetix.wlb_wls.util.view.QiandaoSuccDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Task codes 1 to 5 are one-off tasks shown in the xianshi list, and 6 to 12 are daily tasks shown
 * in the today list; the same codes drive both click switches in init.
 */
public class GetJifenActivity extends BaseRxDetailActivity {



    @BindView(R.id.getjifen_swipe)
    SwipeRefreshLayout getjifenSwipe;
    @BindView(R.id.today_jifen)
    TextView todayJifen;
    @BindView(R.id.xianshi_recycle)
    RecyclerView xianshiRecycle;
    @BindView(R.id.today_recycle)
    RecyclerView todayRecycle;
    @BindView(R.id.getjifen_scroll)
    NestedScrollView getjifenScroll;

    /**
     * Both lists use the same adapter class and are created in init, so setValue must not run
     * before init has assigned them.
     */
    XianshiJifenAdapter xianshiJifenAdapter;
    XianshiJifenAdapter todayJifenAdapter;

    /**
     * Each list is created once and wrapped by its adapter in init; setValue empties and refills
     * it in place and then passes it to setData.
     */
    List<GetJiFen> xianshiData = new ArrayList<>();
    List<GetJiFen> todayData = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read once in init and read again from SharedPrefsUtil on each tap of task 1 or 2, so those
     * checks use the latest saved status.
     */
    private UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getjifen);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        // The spinner is turned on before the first load; both the success and failure callbacks
        // of request turn it off again.
        getjifenSwipe.setRefreshing(true);
        request();

    }



    /**
     * Empties both lists first, so repeated refreshes never stack duplicate rows. Each row gets a
     * fixed task code, the points narrowed with intValue(), the times done and the maximum times.
     * For example, the first row is code 1 with the account-completion points and counts.
     */
    public void setValue(AccountTodayPointBO bo){
        // Builds a String from the total, so setText treats it as text rather than as a resource
        // id if the value is an int.
        todayJifen.setText(bo.getPoints()+"");
        xianshiData.clear();
        todayData.clear();
        // xianshi数据
        xianshiData.add(new GetJiFen(1,bo.getPerfectAccountPoints().intValue(),
                bo.getPerfectAccountTimes(),bo.getMaxPerfectAccountTimes()));
        xianshiData.add(new GetJiFen(2,bo.getPerfectCompanyPoints().intValue(),
                bo.getPerfectCompanyTimes(),bo.getMaxPerfectCompanyTimes()));
        xianshiData.add(new GetJiFen(3,bo.getBindBankCardPoints().intValue(),
                bo.getBindBankCardTimes(),bo.getMaxBindBankCardTimes()));
        xianshiData.add(new GetJiFen(4,bo.getRechargePoints().intValue(),
                bo.getRechargeTimes(),bo.getMaxRechargeTimes()));
        xianshiData.add(new GetJiFen(5,bo.getPayDepositPoints().intValue(),
                bo.getPayDepositTimes(),bo.getMaxPayDepositTimes()));
        // 每日数据
        todayData.add(new GetJiFen(6,bo.getSignInPoints().intValue(),bo.getSignInTimes(),bo.getMaxSignInTimes()));

        // Daily rows are shown in the order 6, 11, 7, 12, 8, 9, 10, not in numeric order, because
        // the list order sets the display order.
        todayData.add(new GetJiFen(11,bo.getStarRechargePoints().intValue(),bo.getStarRechargeTimes(),bo.getMaxStarRechargeTimes()));

        todayData.add(new GetJiFen(7,bo.getDeliveryPoints().intValue(),bo.getDeliveryTimes(),bo.getMaxDeliveryTimes()));

        todayData.add(new GetJiFen(12,bo.getDirectDeliveryPoints().intValue(),bo.getDirectDeliveryTimes(),bo.getMaxDirectDeliveryTimes()));

        todayData.add(new GetJiFen(8,bo.getOnlineTransactionPoints().intValue(),bo.getOnlineTransactionTimes(),bo.getMaxOnlineTransactionTimes()));

        todayData.add(new GetJiFen(9,bo.getCommentPoints().intValue(),bo.getCommentTimes(),bo.getMaxCommentTimes()));

        todayData.add(new GetJiFen(10,bo.getContactLinePoints().intValue(),bo.getContactLineTimes(),bo.getMaxContactLineTimes()));

        // The adapters receive the lists only after both have been fully rebuilt.
        xianshiJifenAdapter.setData(xianshiData);
        todayJifenAdapter.setData(todayData);
    }
    // 1 完善账户信息 2 完善公司营信息 3绑定银行卡 4 充值 5 支付保证金
    // 6 签到 7 每日任务一：发车一单/货 8 每日任务二：发起线上交易9 评论 10 每日联系专线
    public void init(){
        userResponse = SharedPrefsUtil.getUser(this);
        toolbarTitle.setText("获取积分");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("积分兑换");
        getjifenSwipe.setColorSchemeResources(R.color.colorPrimary);
        toolbarBianji.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
        xianshiRecycle.setLayoutManager(new LinearLayoutManager(this));
        xianshiRecycle.setHasFixedSize(true);
        // Nested scrolling is turned off so both lists scroll together with the enclosing
        // NestedScrollView instead of on their own.
        xianshiRecycle.setNestedScrollingEnabled(false);
        // The assignment inside setAdapter keeps the adapter in the field that setValue and the
        // click listener below use.
        xianshiRecycle.setAdapter(xianshiJifenAdapter = new XianshiJifenAdapter(xianshiData,this));

        todayRecycle.setLayoutManager(new LinearLayoutManager(this));
        todayRecycle.setHasFixedSize(true);
        todayRecycle.setNestedScrollingEnabled(false);
        todayRecycle.setAdapter(todayJifenAdapter = new XianshiJifenAdapter(todayData,GetJifenActivity.this));

        // Pull-to-refresh reruns the same load as onCreate.
        getjifenSwipe.setOnRefreshListener(() -> request());
        // The listener gets the task code set in setValue, not only the row position, so
        // reordering rows does not change what a tap does.
        xianshiJifenAdapter.setItemClickListenser((position, type) -> {
            switch (type){
                case 1:
                    userResponse = SharedPrefsUtil.getUser(GetJifenActivity.this);
                    // 未完善(0)或被驳回(3)时去完善资料
                    if(userResponse.getStatus().intValue()==3||
                            userResponse.getStatus().intValue()==0){
                        startActivity(new Intent(GetJifenActivity.this,AccountInfoActivity.class));
                    }else if(userResponse.getStatus().intValue()==1){
                        showDialog("您的账户正在审核中");
                    }else {
                        showDialog("您的账户已完善");
                    }
                    break;
                case 2:
                    //获取用户信息
                    userResponse = SharedPrefsUtil.getUser(GetJifenActivity.this);
                    //判断是否完善公司信息
                    if(userResponse.getCompanyStatus()==0){
                        startActivity(new Intent(GetJifenActivity.this,AccountInfoActivity.class));
                    }else if(userResponse.getCompanyStatus()==1){
                        showDialog("您的公司信息正在审核中");
                    }else {
                        showDialog("您的公司信息已完善");
                    }

                    break;

                //绑定银行卡
                case 3:
                    Intent intent = new Intent(GetJifenActivity.this, AddCardOne_Activity.class);
                    // The card flow is opened with usertype "2".
                    intent.putExtra("usertype","2");
                    startActivity(intent);
                    break;
                case 4:
                    startActivity(new Intent(GetJifenActivity.this,ChongzhiMoneyActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(GetJifenActivity.this,BzjNewActivity.class));
                    break;


            }

        });

        // 1 完善账户信息 2 完善公司营信息 3绑定银行卡 4 充值 5 支付保证金
        // 6 签到 7 每日任务一：发车一单/货 8 每日任务二：发起线上交易9 评论 10 每日联系专线
        todayJifenAdapter.setItemClickListenser((position, type) -> {
            switch (type){
                // Sign-in first shows a confirmation dialog; qiandao runs only from the dialog's
                // callback.
                case 6:
                    // 签到
                    QiandaoDialog qiandaoDialog = new QiandaoDialog(this);
                    qiandaoDialog.setQiandaoInterface(()->{ qiandao();});
                    qiandaoDialog.show();
                    break;
                // There is no break here, so code 7 falls through and runs the same MainActivity
                // jump as 12.
                case 7:
                    // 找货，与 12 相同处理

                case 12:
                    // 找货
                    Intent intent = new Intent(GetJifenActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front,
                    // drops the activities above it, and delivers this intent to it instead of
                    // creating a new one; finish then closes this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("count",0);
                    startActivity(intent);
                    finish();

                    break;
                case 8:
                    // 发货
                    break;
                case 9:
                    // 评论
                    break;
                case 10:
                    // 发起联系
                    Intent intent3 = new Intent(GetJifenActivity.this, MainActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The count extra, 1 here and 0 for codes 7 and 12, is the only difference
                    // between the two MainActivity jumps.
                    intent3.putExtra("count",1);
                    startActivity(intent3);
                    finish();
                    break;
                // Code 11 opens VipActivity.
                case 11:
                    startActivity(new Intent(GetJifenActivity.this,VipActivity.class));
                    break;
            }
        });
    }



    /**
     * A single handler serves the close button, the rules link and the toolbar action, chosen by
     * view id.
     */
    @OnClick({R.id.finish, R.id.today_guize, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.today_guize:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The rules page opens in WebViewActivity with show set to false.
                intent.putExtra("show",false);
                intent.putExtra("url", "https://www.points-app.example/rule/rule_get.html");
                startActivity(intent);
                break;
            case R.id.finish:
                finish();
                break;
            case R.id.toolbar_bianji:
                startActivity(new Intent(GetJifenActivity.this,DuihuanActivity.class));
                break;
        }
    }

    /**
     * Runs for every JifenEvent posted while this activity is registered, including the one
     * qiandao posts, and reloads the task data.
     */
    @Subscribe
    public void callback(JifenEvent jifenEvent){
        request();
    }


    /**
     * The unregister pairs with the register in onCreate; without it EventBus would keep a
     * reference to the destroyed activity and keep delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends an empty ApiRequest to the task endpoint, turns the body into a String with
     * StringConvertVo, and observes on the main thread so the callbacks can update views. The
     * subscription is handed to addSubscribe from the base activity.
     */
    public void request() {
        ApiRequest apiRequest = new ApiRequest();
        addSubscribe(getRequest(apiRequest, "/api/v1/accountPoint/task")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String responseBosy) {
                        getjifenSwipe.setRefreshing(false);
                        Log.i("hgj", responseBosy + "成功返回的数据");
                        ApiResponse<AccountTodayPointBO> response = JSON.parseObject(responseBosy, new TypeReference<ApiResponse<AccountTodayPointBO>>() {
                        });
                        // An empty message counts as success and the data is shown; a non-empty
                        // message is shown as a toast and the lists keep their old contents.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            AccountTodayPointBO vo = response.getData();
                            // 设置值
                            setValue(vo);
                        } else {
                            MyToast.toastShow(response.getMessage(), GetJifenActivity.this);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the spinner is stopped and a fixed network-error toast is
                        // shown.
                        getjifenSwipe.setRefreshing(false);
                        MyToast.toastShow("请求失败,请检查网络后重试", GetJifenActivity.this);
                    }
                }));
    }

    //签到
    public void qiandao() {
        ApiRequest apiRequest = new ApiRequest();
        addSubscribe(getRequest(apiRequest, "/api/v1/accountPoint/signIn")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String responseBosy) {
                        dismissLoading();
                        Log.i("hgj", responseBosy + "成功返回的数据");
                        ApiResponse<Object> response = JSON.parseObject(responseBosy, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {

                            // Posting JifenEvent notifies every subscriber, this activity's
                            // callback included; GerenEvent is posted after the success dialog is
                            // shown.
                            EventBus.getDefault().post(new JifenEvent());
                            new QiandaoSuccDialog(GetJifenActivity.this).show();
                            EventBus.getDefault().post(new GerenEvent());
                            // The spinner is turned on again because request's callbacks are what
                            // turn it off.
                            getjifenSwipe.setRefreshing(true);
                            request();
                        } else {
                            // A sign-in error from the server is shown in a dialog, unlike the
                            // toast that request uses.
                            showDialog(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        MyToast.toastShow("请求失败,请检查网络后重试", GetJifenActivity.this);
                    }
                }));
    }
}
