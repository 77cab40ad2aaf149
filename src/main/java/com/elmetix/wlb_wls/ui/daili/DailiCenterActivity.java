/*
 * Shows an agent's commission dashboard: onCreate binds the views, builds a two-page horizontal
 * header with an indicator strip, then fetches commission details from the server and fills the
 * text fields and header list from the result. The parsed AgentCommissionCenterResponse is kept in
 * a field so later clicks, such as withdrawal, can read the cash amount, and pull-to-refresh
 * repeats the same request. onViewClicked routes each bound click id to another screen, a rule web
 * page, the share panel or finish. Sharing first asks for storage permission, then opens a share
 * panel whose invite link is built from the user cached in shared preferences.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.elmetix.wlb_wls.adapter.IndicatorAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentCommissionCenterResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.yongjin.YongjinOrderActivity;
import com.elmetix.wlb_wls.ui.yongjin.YongjinTixianActivity;
import com.elmetix.wlb_wls.ui.yongjin.YongjinYaoqingActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AgentTaskStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.weight.DailiHeaderAdapter;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.elmetix.wlb_wls.util.weight.WalletHeadRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DailiCenterActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.daili_head)
    ImageView dailiHead;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.daili_yaoqingman)
    TextView dailiYaoqingman;
    @BindView(R.id.rv_head)
    WalletHeadRecyclerView rvHead;
    @BindView(R.id.daili_incerrecy)
    RecyclerView dailiIncerrecy;
    @BindView(R.id.daili_gerensum)
    TextView dailiGerensum;
    @BindView(R.id.daili_gongsisum)
    TextView dailiGongsisum;
    @BindView(R.id.daili_leijisum)
    TextView dailiLeijisum;
    @BindView(R.id.wode_dailibtntext)
    TextView dailibtntext;
    @BindView(R.id.daili_tixianmoney)
    TextView dailiTixianmoney;
    @BindView(R.id.daili_gerenyaoqing)
    TextView dailiGerenyaoqing;
    @BindView(R.id.daili_gongsiyaoqing)
    TextView dailiGongsiyaoqing;
    @BindView(R.id.daili_swipe)
    SwipeRefreshLayout dailiSwipe;
    @BindView(R.id.yongjin_topbg)
    LinearLayout yongjinTopbg;
    @BindView(R.id.daili_renwustatus)
    TextView yongjinStatus;
    @BindView(R.id.daili_fanyong)
    TextView dailiFanyong;
    /**
     * Header adapter; initHeadFoot adds its header and footer, and setValue replaces its data.
     */
    DailiHeaderAdapter adapter;
    /**
     * Backing data for the header; init seeds it with two zeros so two pages show before the
     * server answers, and setValue clears and refills the same list instance.
     */
    List<Integer> list = new ArrayList<>();
    /**
     * Built with 2 to match the two header entries; the header selection listener moves its
     * highlighted position.
     */
    IndicatorAdapter indicatorAdapter;
    /**
     * Read once in init from shared preferences; share builds the invite link from its user code,
     * so it must be non-null by then.
     */
    UserResponse userResponse;
    /**
     * Null until the first request succeeds with an empty message; the withdraw click is ignored
     * while it is null, and setValue reads it without a null check.
     */
    AgentCommissionCenterResponse agentCommissionCenterResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must fill the view fields before init uses them, and
        // init must create the adapters and set up the swipe layout before request toggles the
        // refresh spinner.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailicenter);
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        userResponse= SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        // Two placeholder entries, replaced by counts in setValue.
        list.add(0);
        list.add(0);
        dailiSwipe.setColorSchemeResources(R.color.colorPrimary);
        adapter = new DailiHeaderAdapter(R.layout.daili_renwu, list);
        rvHead.setAdapter(adapter);
        // The listener reads indicatorAdapter, which is only assigned further down in init, so it
        // depends on no selection arriving before that point. Position 1 maps to indicator 0 and
        // sets the first rule label; any other position, such as 2, maps to position - 1 = 1 and
        // sets the second label.
        rvHead.setOnSelectListener(position -> {
            indicatorAdapter.setPosition(position - 1);
            if (position == 1) {
                // onViewClicked compares against this exact text to choose which rule page to
                // open, so the two must stay identical.
                dailibtntext.setText("会员规则");
            } else {
                dailibtntext.setText("佣金规则");
            }
        });
        // Must run after the adapter is created above, since it adds the header and footer to it.
        initHeadFoot();
        LinearLayoutManager linearLayoutManagerH = new LinearLayoutManager(this);
        linearLayoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
        dailiIncerrecy.setLayoutManager(linearLayoutManagerH);
        indicatorAdapter = new IndicatorAdapter(this, 2);
        dailiIncerrecy.setAdapter(indicatorAdapter);


        // Pull-to-refresh reruns the same request; the spinner is turned off in both the success
        // and error paths.
        dailiSwipe.setOnRefreshListener(() -> request());
    }

    private void initHeadFoot() {
        // Both views come from the same layout; passing rvHead as parent with attachToRoot false
        // gives them RecyclerView.LayoutParams, which the casts below rely on.
        View headerView = LayoutInflater.from(this).inflate(R.layout.wallet_header_foot, rvHead, false);
        View FootView = LayoutInflater.from(this).inflate(R.layout.wallet_header_foot, rvHead, false);
        // A 0 dp header keeps the first page flush with the left edge, while the 12 dp footer
        // leaves a gap after the last page.
        int headerWidth = DensityUtils.dip2px(this, 0.0F);
        int footWidth = DensityUtils.dip2px(this, 12.0F);
        RecyclerView.LayoutParams headerLayoutParams = (RecyclerView.LayoutParams) headerView.getLayoutParams();
        headerLayoutParams.width = headerWidth;
        headerView.setLayoutParams(headerLayoutParams);
        adapter.addHeaderView(headerView, 0, 0);
        RecyclerView.LayoutParams FootLayoutParams = (RecyclerView.LayoutParams) FootView.getLayoutParams();
        FootLayoutParams.width = footWidth;
        FootView.setLayoutParams(FootLayoutParams);
        adapter.addFooterView(FootView, 0, 0);
    }

    @Override
    protected void setLightMode() {
        // Makes the status bar translucent over the top background layout so that layout shows
        // behind it.
        StatusBarUtil.setTranslucentForImageView(this, 0, yongjinTopbg);
    }

    @Override
    public void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Hides the up arrow and the default title; closing goes through the top_finish view
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    @OnClick({R.id.daili_gerenrela1, R.id.daili_gongsirela, R.id.daili_leijirela,
            R.id.daili_fanyongrela,R.id.daili_gerenyaoqingRela,
            R.id.daili_gongsiyaoqingRela,R.id.daili_share,R.id.daili_tixian,R.id.daili_guize,R.id.daili_renwuRela,
            R.id.top_finish})
    public void onViewClicked(View view) {
        Intent intent;
        // YongjinOrderActivity is reused for three rows, told apart only by the leixing extra of
        // 1, 2 or 3.
        switch (view.getId()) {
            case R.id.daili_gerenrela1:
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("leixing", 1);
                startActivity(intent);
                break;
            case R.id.daili_gongsirela:
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("leixing", 2);
                startActivity(intent);
                break;
            case R.id.daili_leijirela:
                startActivity(new Intent(this, DailiReturnMoneyActivity.class));
                break;
            case R.id.daili_fanyongrela:
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("leixing", 3);
                startActivity(intent);
                break;
            case R.id.daili_gerenyaoqingRela:
                intent = new Intent(this, YongjinYaoqingActivity.class);
                intent.putExtra("currentItem", 0);
                startActivity(intent);
                break;
            case R.id.daili_gongsiyaoqingRela:
                startActivity(new Intent(this, DailiYaoqingActivity.class));
                break;
            case R.id.daili_share:
                requestShare();
                break;
            case R.id.daili_tixian:
                // Withdrawal needs the cash amount, so taps before a successful load do nothing.
                if (agentCommissionCenterResponse == null) break;
                intent = new Intent(this, YongjinTixianActivity.class);
                // Passes the cash amount as a double; this call would fail if the server sent the
                // response with no cash amount.
                intent.putExtra("sum",agentCommissionCenterResponse.getCashAmount().doubleValue());
                startActivity(intent);
                break;
            case R.id.daili_guize:
                intent = new Intent(this, WebViewActivity.class);
                // Picks the rule page from the label set by the header selection listener; any
                // text other than 会员规则 opens the second page.
                if (dailibtntext.getText().equals("会员规则")) {
                    intent.putExtra("url","https://www.wuliu.example/rule/rule_daili.html");
                } else {
                    intent.putExtra("url","https://www.wuliu.example/rule/rule_yongjin.html");
                }
                intent.putExtra("show",false);
                startActivity(intent);
                break;
            case R.id.daili_renwuRela:
                startActivity(new Intent(this,JinduActivity.class));
                break;
            case R.id.top_finish:
                finish();
                break;
        }
    }

    public void request(){
        // Sends an empty page request; only the endpoint path decides what comes back.
        ApiPageRequest<String> request = new ApiPageRequest<>();
        // observeOn moves the result to the main thread because both callbacks touch views, and
        // doOnSubscribe shows the spinner when the call starts.
        addSubscribe(getRequest(request, "/api/v1/agentCommission/detail")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> dailiSwipe.setRefreshing(true))
                .subscribe(response -> {
                    dailiSwipe.setRefreshing(false);
                    ApiPageResponse<AgentCommissionCenterResponse> agent = JSON.parseObject(response, new TypeReference<ApiPageResponse<AgentCommissionCenterResponse>>() {});
                    // An empty message means success; a non-empty one is only toasted, leaving the
                    // previous data and screen unchanged.
                    if(TextUtils.isEmpty(agent.getMessage())){
                        agentCommissionCenterResponse=agent.getData();
                        setValue();
                    }else{
                        MyToast.toastShow(agent.getMessage(),this);
                    }
                },e -> {
                    e.printStackTrace();
                    dailiSwipe.setRefreshing(false);
                    MyToast.toastShow(e,this);
                }));

    }

    public void setValue(){
        // Assumes the task status code is present and that byCode returns an entry for it,
        // otherwise this line throws before any other field is filled.
        yongjinStatus.setText(AgentTaskStatusEnum.byCode(agentCommissionCenterResponse.getAgentTaskStatus().intValue()).getDescription());

        GlideImageLoader.displayyuanImage(this, agentCommissionCenterResponse.getAvatarThumbnail(), dailiHead, R.mipmap.left_logo);
        dailiName.setText(agentCommissionCenterResponse.getUserName());
        // Without an inviter name the label falls back to 无 instead of showing an empty value.
        if (TextUtils.isEmpty(agentCommissionCenterResponse.getInviteUserName()))
            dailiYaoqingman.setText("邀请人：无");
        else
            dailiYaoqingman.setText("邀请人：" + agentCommissionCenterResponse.getInviteUserName());
        dailiFanyong.setText(""+ Utils.getValue(agentCommissionCenterResponse.getInsuranceAmount()));

        // Amounts go through String.valueOf before Utils.getValue, so a null amount reaches it as
        // the text null.
        dailiGerensum.setText(Utils.getValue(String.valueOf(agentCommissionCenterResponse.getPersonAmount())));
        dailiGongsisum.setText(Utils.getValue(String.valueOf(agentCommissionCenterResponse.getCompanyAmount())));
        dailiLeijisum.setText(Utils.getValue(String.valueOf(agentCommissionCenterResponse.getInviteAmount())));

        dailiTixianmoney.setText(Utils.getValue(String.valueOf(agentCommissionCenterResponse.getCashAmount())));
        dailiGerenyaoqing.setText(String.valueOf(agentCommissionCenterResponse.getUserCount()));
        dailiGongsiyaoqing.setText(String.valueOf(agentCommissionCenterResponse.getCompanyUserCount()));
        // The same list object is refilled and handed back to the adapter, so the adapter and this
        // field always share one list.
        list.clear();
        list.add(agentCommissionCenterResponse.getUserCount());
        list.add(agentCommissionCenterResponse.getUserCount());
        adapter.setNewData(list);

    }


    private void requestShare() {
        // share runs only inside the permission callback; the lambda returns null to satisfy the
        // callback's return type.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            share();
            return null;
        });
    }
    public void share(){
        // The invite link embeds the cached user's code plus a source=app query; a null
        // userResponse would throw here.
        StringBuffer sb = new StringBuffer("https://a.wuliu.example/api/web/invite/"+userResponse.getUserCode()+"?source=app");
        UMWeb web = new UMWeb(sb.toString());
        web.setTitle("来跟我一起发货赚佣金吧");//标题
        web.setDescription("专业物流发货平台，邀请好友发货，赚佣金并有红包拿哦");//描述
        web.setThumb(new UMImage(this, "https://img.wuliu.example/upload/shareImg/share_icon@2x.png"));
        // The panel offers WeChat, WeChat Moments, QQ and Qzone, sending the web link as media
        // along with the same title text.
        new ShareAction(DailiCenterActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText("来跟我一起发货赚佣金吧")
                .withMedia(web)
                .open();
    }
}
