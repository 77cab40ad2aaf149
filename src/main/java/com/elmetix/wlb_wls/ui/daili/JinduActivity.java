/*
 * Shows the agent task progress screen: onCreate binds the views, shows the loading state, and
 * calls request(), which fetches the task list from /api/v1/agentTask/get. On success, initData
 * builds one JinduFragment page per task for the first three tasks, and a horizontal indicator
 * list follows the selected page. The text views under the pager always describe the task at the
 * current pager index. The shared data list is read by position from onPageSelected, initData and
 * the click handlers. Tapping the claim row checks that task's status and may post
 * /api/v1/agentTask/receiveAward, and a successful claim calls request() again to refresh every
 * page.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.IndicatorAdapter;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentTaskResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AgentTaskStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 进度
 */
public class JinduActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jindu_loading)
    LoadingLayout loading;
    @BindView(R.id.jindu_viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.jindu_incerrecy)
    RecyclerView jinduIncerrecy;
    @BindView(R.id.jindu_yaoqingtext1)
    TextView jinduYaoqingtext1;
    @BindView(R.id.jindu_yaoqingnumber)
    TextView jinduYaoqingnumber;
    @BindView(R.id.jindu_yaoqingtext3)
    TextView jinduYaoqingtext3;
    @BindView(R.id.jindu_ordernumber)
    TextView jinduOrdernumber;
    @BindView(R.id.jindu_get)
    TextView jinduMoney;
    @BindView(R.id.jindu_lingqu)
    RelativeLayout jinduLingqu;
    /**
     * Holds the page fragments handed to the pager adapter; it is cleared and refilled on each
     * successful load.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * Tasks from the last successful response, where pager position i maps to data.get(i); each
     * load replaces the whole list.
     */
    List<AgentTaskResponse> data = new ArrayList<>();

    /**
     * Created in init with a count of 3, matching the three pages initData builds, and told the
     * selected page from onPageSelected.
     */
    IndicatorAdapter indicatorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jindu);
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        initToolBar(toolbar);
        loading.setStatus(LoadingLayout.Loading);
        StatusBarUtil.setColor(this, Color.parseColor("#333333"), 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        jinduIncerrecy.setLayoutManager(manager);
        // The indicator count is fixed at 3, independent of how many tasks the server returns.
        jinduIncerrecy.setAdapter(indicatorAdapter = new IndicatorAdapter(this, 3));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the indicator, pager height and summary texts in step with the selected
                // page, reading data at the same index, so data needs at least as many entries as
                // there are pages.
                indicatorAdapter.setPosition(i);
                AgentTaskResponse response = data.get(i);
                viewpager.resetHeight(i);
                jinduYaoqingtext1.setText("邀请人数" + response.getInviteNumber() + "/" + response.getInviteNumberQuota() + "人");
                jinduYaoqingnumber.setText(response.getInviteNumber() + "人");
                jinduYaoqingtext3.setText("订单完成数" + response.getOrderNumber() + "/" + response.getOrderNumberQuota() + "单");
                jinduOrdernumber.setText(response.getOrderNumber() + "单");
                // The amount is concatenated to a string before Utils.getValue, so a null amount
                // reaches it as the text "null".
                jinduMoney.setText(Utils.getValue("" + response.getBonusAmount()) + "元奖励");
                // The claim row shows only for a positive bonus; for example, null or 0.0 hides it
                // and 12.5 shows it.
                if (response.getBonusAmount() == null || !(response.getBonusAmount() > 0))
                    jinduLingqu.setVisibility(View.GONE);
                else
                    jinduLingqu.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Retrying from the error view resets to Loading and repeats the same fetch.
        loading.setOnReloadListener(v -> {
            loading.setStatus(LoadingLayout.Loading);
            request();
        });

    }

    /**
     * Sends an empty page request, receives the body as a string, and parses it with fastjson into
     * a list of tasks; an empty message marks success and any message is shown as an error.
     */
    public void request() {
        ApiPageRequest<AgentTaskResponse> request = new ApiPageRequest<>();
        // The subscription is registered with the base activity, and results are observed on the
        // main thread because the handlers update views.
        addSubscribe(getRequest(request, "/api/v1/agentTask/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getstring -> {
                    ApiResponse<List<AgentTaskResponse>> response = JSON.parseObject(getstring, new TypeReference<ApiResponse<List<AgentTaskResponse>>>() {
                    });
                    // TextUtils.isEmpty treats a null message as empty, so both null and "" count
                    // as success.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        loading.setStatus(LoadingLayout.Success);
                        data = response.getData();
                        initData();
                    } else {
                        loading.setStatus(LoadingLayout.Error);
                        loading.setErrorText(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loading.setStatus(LoadingLayout.Error);
                    loading.setErrorText(HttpUtils.getErrorText(throwable));
                }));
    }

    /**
     * Builds pages only from data.get(0), data.get(1) and data.get(2), so the response must hold
     * at least three tasks.
     */
    public void initData() {
        list.clear();
        list.add(JinduFragment.newInstance("一", data.get(0)));
        list.add(JinduFragment.newInstance("二", data.get(1)));
        list.add(JinduFragment.newInstance("三", data.get(2)));
        // A new adapter on every load replaces the pages from any previous load.
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), list));
        // A limit of 3 keeps every page alive, so swiping does not recreate the fragments and
        // their wave animations.
        viewpager.setOffscreenPageLimit(3);
        // Jump to the first task whose status is 0
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus() == 0) {
                // The summary is filled here as well, because ViewPager does not call
                // onPageSelected when the target page is already current, as with index 0 right
                // after setAdapter.
                viewpager.setCurrentItem(i);
                AgentTaskResponse response = data.get(i);
                viewpager.resetHeight(i);
                jinduYaoqingtext1.setText("邀请人数" + response.getInviteNumber() + "/" + response.getInviteNumberQuota() + "人");
                jinduYaoqingnumber.setText(response.getInviteNumber() + "人");
                jinduYaoqingtext3.setText("订单完成数" + response.getOrderNumber() + "/" + response.getOrderNumberQuota() + "单");
                jinduOrdernumber.setText(response.getOrderNumber() + "单");
                jinduMoney.setText(Utils.getValue("" + response.getBonusAmount()) + "元奖励");
                if (response.getBonusAmount() == null || !(response.getBonusAmount() > 0))
                    jinduLingqu.setVisibility(View.GONE);
                else
                    jinduLingqu.setVisibility(View.VISIBLE);
                // Only the first match is used; if no task matches, the pager stays on the page
                // setAdapter leaves it on, and the summary texts keep their earlier content.
                return;
            }
        }

    }

    @OnClick({R.id.toolbar_leftButton, R.id.toolbar_history, R.id.jindu_lingqu})
    public void onViewClicked(View view) {
        // All three ids bound in JinduActivity_ViewBinding arrive here; any other id is ignored.
        switch (view.getId()) {
            case R.id.toolbar_leftButton:
                finish();
                break;
            case R.id.toolbar_history:
                startActivity(new Intent(this, JinduHistoryActivity.class));
                break;
            case R.id.jindu_lingqu:
                // Only an Unclaimed task leads to the confirmation dialog. Uncompleted, Claimed
                // and Claiming tasks get an explanatory message, and any other status does
                // nothing.
                if (data.get(viewpager.getCurrentItem()).getStatus() == AgentTaskStatusEnum.Unclaimed.getCode()) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("确定立即领取？领取后奖金将发放至账户余额")
                            .contentColorRes(R.color.black)
                            .positiveText("立即领取")
                            .onPositive((dialog1, action) -> {
                                // The dialog is dismissed before the claim request starts.
                                dialog1.cancel();
                                lingqu();
                            })
                            .negativeText("取消")
                            .show();
                } else if (data.get(viewpager.getCurrentItem()).getStatus() == AgentTaskStatusEnum.Uncompleted.getCode()) {
                    showDialog("您未完成当前任务，暂时无法领取");
                } else if (data.get(viewpager.getCurrentItem()).getStatus() == AgentTaskStatusEnum.Claimed.getCode() || data.get(viewpager.getCurrentItem()).getStatus() == AgentTaskStatusEnum.Claiming.getCode()) {
                    showDialog("您已领取过当前任务奖励，无法再次领取");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the task on the current page as request data; on an empty message it reloads the task
     * list and then reports success, otherwise it shows the server message or the error text.
     */
    public void lingqu() {
        ApiPageRequest request = new ApiPageRequest<AgentTaskResponse>();
        request.setData(data.get(viewpager.getCurrentItem()));
        addSubscribe(getRequest(request, "/api/v1/agentTask/receiveAward")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getstring -> {
                    ApiResponse<String> response = JSON.parseObject(getstring, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // request() does not switch the loading view back to Loading, so the
                        // current pages stay visible while the refreshed statuses load.
                        request();
                        showDialog("已成功领取到余额，请在账户余额中查看");
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    showDialog(HttpUtils.getErrorText(throwable));
                }));
    }

}
