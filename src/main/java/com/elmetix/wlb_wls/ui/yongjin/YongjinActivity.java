/*
 * Shows the signed-in user's commission summary and routes taps to related screens. onCreate binds
 * the views, then init() builds a two-page header carousel with a matching page indicator, and
 * request() fetches the commission detail. On success request() stores it in centerResponse, and
 * setValue() fills the labels and the carousel from it. Pull-to-refresh calls request() again.
 * onViewClicked maps each bound view to a screen; only the withdrawal button reads centerResponse,
 * so that button does nothing until a fetch has succeeded.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCenterResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.daili.DailiReturnMoneyActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.web.InviteBonusActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.elmetix.wlb_wls.util.weight.WalletHeadRecyclerView;
import com.elmetix.wlb_wls.util.weight.WalletHeaderAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class YongjinActivity extends BaseRxDetailActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_head)
    WalletHeadRecyclerView rvHead;
    @BindView(R.id.yongjin_incerrecy)
    RecyclerView incerRecy;
    /**
     * Not bound by id: init() creates it after the carousel's selection listener is installed.
     * This works because the listener only reads the field when a page is selected, which happens
     * later.
     */
    IndicatorAdapter indicatorAdapter;
    @BindView(R.id.yongjin_topbg)
    LinearLayout yongjinTopbg;
    @BindView(R.id.yongjin_head)
    ImageView yongjinHead;
    @BindView(R.id.yongjin_name)
    TextView yongjinName;
    @BindView(R.id.yongjin_yaoqingman)
    TextView yongjinYaoqingman;
    @BindView(R.id.yongjin_todaysum)
    TextView yongjinTodaysum;
    @BindView(R.id.yongjin_monthsum)
    TextView yongjinMonthsum;
    @BindView(R.id.yongjin_leijisum)
    TextView yongjinLeijisum;
    @BindView(R.id.yongjin_tixianmoney)
    TextView yongjinTixianmoney;
    @BindView(R.id.yongjin_yaoqingsum)
    TextView yongjinYaoqingsum;
    @BindView(R.id.yongjin_wanshansum)
    TextView yongjinWanshansum;
    @BindView(R.id.yongjin_chengjiaosum)
    TextView yongjinChengjiaosum;
    @BindView(R.id.yongjin_ordertext)
    TextView yongjinOrdertext;
    @BindView(R.id.yongjin_swipe)
    SwipeRefreshLayout yongjinSwipe;
    /**
     * Loaded from shared preferences in init(). It supplies the master flag for the carousel
     * adapter and the user code for the invite and share links.
     */
    UserResponse userResponse;
    WalletHeaderAdapter adapter;
    /**
     * Null until the first successful request(). setValue() and the withdrawal click both
     * dereference it.
     */
    RecommendCenterResponse centerResponse;
    @BindView(R.id.daili_fanyong)
    TextView dailiFanyong;
    /**
     * Backing list for the carousel. It starts with two zero placeholders and setValue() refills
     * it with fetched counts.
     */
    List<Integer> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin);
        // Must run before init(), because init() immediately uses the bound views.
        ButterKnife.bind(this);
        init();
        request();
    }

    public  void init() {
        // Precondition: a user must already be stored in preferences, because getMaster() is
        // called on the result a few lines below.
        userResponse = SharedPrefsUtil.getUser( this);
        initToolBar(toolbar);
        // Two placeholder entries give the carousel two pages before any data arrives, matching
        // the indicator's count of 2.
        list.add(0);
        list.add(0);
        yongjinSwipe.setColorSchemeResources(R.color.colorPrimary);

        adapter = new WalletHeaderAdapter(R.layout.yongjin_renwu, list);
        adapter.setVisibi(userResponse.getMaster());
        rvHead.setAdapter(adapter);
        // The selected position is shifted down by one before it reaches the indicator; for
        // example, carousel position 1 highlights indicator 0.
        rvHead.setOnSelectListener(position -> {
            indicatorAdapter.setPosition(position - 1);
        });
        // Must come after the adapter is created, since it adds the header and footer views to
        // that adapter.
        initHeadFoot();
        LinearLayoutManager incer_manger = new LinearLayoutManager(this);
        incer_manger.setOrientation(RecyclerView.HORIZONTAL);
        incerRecy.setLayoutManager(incer_manger);
        indicatorAdapter = new IndicatorAdapter(this, 2);
        incerRecy.setAdapter(indicatorAdapter);

        // Each pull re-runs request(), which shows the spinner on subscribe and hides it on both
        // success and error.
        yongjinSwipe.setOnRefreshListener(this::request);
    }
    private void initHeadFoot() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.wallet_header_foot, rvHead, false);
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.wallet_header_foot, rvHead, false);
        // dip2px converts density-independent units to pixels. The header gets zero width, so it
        // takes no space, while the footer adds a 12dp gap after the last page.
        int headWidth = DensityUtils.dip2px(this, 0);
        int footWidth = DensityUtils.dip2px(this, 12);

        // The cast relies on inflating with rvHead as the parent (not attached), so that the view
        // receives RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        layoutParams.width = headWidth;
        inflate.setLayoutParams(layoutParams);
        adapter.addHeaderView(inflate, 0, RecyclerView.HORIZONTAL);

        RecyclerView.LayoutParams footParams = (RecyclerView.LayoutParams) inflate2.getLayoutParams();
        footParams.width = footWidth;
        inflate2.setLayoutParams(footParams);
        adapter.addFooterView(inflate2, 0, RecyclerView.HORIZONTAL);
    }
    @Override
    protected void setLightMode() {
        // Makes the status bar translucent over the top background layout instead of drawing a
        // solid bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, yongjinTopbg);
    }

    @Override
    public void initToolBar(Toolbar toolbar) {

        setSupportActionBar(toolbar);
        // Hides both the up arrow and the title; going back is handled by the yongjin_back click,
        // which calls finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @OnClick({R.id.yongjin_order, R.id.yongjin_tixian, R.id.yongjin_orderrela1, R.id.yongjin_orderrela2, R.id.yongjin_orderrela3, R.id.yongjin_guize, R.id.yongjin_yaoqing1, R.id.yongjin_yaoqing2, R.id.yongjin_yaoqing3, R.id.yongjin_back, R.id.yongjin_share,R.id.daili_fanyongrela})
    public void onViewClicked(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.yongjin_share:
                intent = new Intent(this,InviteBonusActivity.class);
                intent.putExtra("code",userResponse.getUserCode());
                startActivity(intent);
                break;
            case R.id.daili_fanyongrela:
                // Opens the order list with a "leixing" extra of 3 instead of a "currentItem" tab
                // index like the neighbouring cases.
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("leixing", 3);
                startActivity(intent);
                break;
            case R.id.yongjin_orderrela3:
                // "currentItem" picks the starting tab in the order list: 3 here, 0 for the first
                // entry below.
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("currentItem", 3);
                startActivity(intent);
                break;
            case R.id.yongjin_orderrela1:
                intent = new Intent(this, YongjinOrderActivity.class);
                intent.putExtra("currentItem", 0);
                startActivity(intent);
                break;

            case R.id.yongjin_orderrela2:
                startActivity(new Intent(this, DailiReturnMoneyActivity.class));
                break;
            case R.id.yongjin_yaoqing3:
                // The three invitation entries open the same screen on tabs 2, 1 and 0
                // respectively.
                intent = new Intent(this, YongjinYaoqingActivity.class);
                intent.putExtra("currentItem", 2);
                startActivity(intent);
                break;
            case R.id.yongjin_yaoqing2:
                intent = new Intent(this, YongjinYaoqingActivity.class);
                intent.putExtra("currentItem", 1);
                startActivity(intent);
                break;
            case R.id.yongjin_yaoqing1:
                intent = new Intent(this, YongjinYaoqingActivity.class);
                intent.putExtra("currentItem", 0);
                startActivity(intent);
                break;
            case R.id.yongjin_guize:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://www.freightapp.example/rule/rule_yongjin.html");
                // The "show" flag of false is passed to the web screen along with the rules page
                // address.
                intent.putExtra("show", false);
                startActivity(intent);
                break;
            case R.id.yongjin_back:
                finish();
                break;
            case R.id.yongjin_tixian:
                // commission details not loaded yet
                if (centerResponse == null) {
                    break;
                }
                intent = new Intent(this, YongjinTixianActivity.class);
                // Passes the withdrawable amount as a double; this assumes getCashAmount() is
                // non-null once a fetch has succeeded.
                intent.putExtra("sum", centerResponse.getCashAmount().doubleValue());
                startActivity(intent);
                break;
            case R.id.yongjin_order:
                startActivity(new Intent(this, YongjinOrderActivity.class));
                break;
        }
    }

    /**
     * Requires centerResponse to be non-null. request() calls it only after a response with an
     * empty message.
     */
    public void setValue() {
        GlideImageLoader.displayyuanImage(this, centerResponse.getAvatarThumbnail(), yongjinHead, R.mipmap.left_logo);
        yongjinName.setText(centerResponse.getUserName());
        // A null or empty inviter name shows the "none" label instead of an empty name.
        if (TextUtils.isEmpty(centerResponse.getInviteUserName())){
            yongjinYaoqingman.setText("邀请人：无");
        }else {
            yongjinYaoqingman.setText("邀请人：" + centerResponse.getInviteUserName());
        }

        // Amounts go through Utils.getValue as strings before display.
        yongjinTodaysum.setText(Utils.getValue(centerResponse.getTodayAmount().toString()));
        dailiFanyong.setText(Utils.getValue(centerResponse.getInsuranceAmount()));
        yongjinMonthsum.setText(Utils.getValue(centerResponse.getInviteAmount().toString()));
        yongjinLeijisum.setText(Utils.getValue(centerResponse.getAmount().toString()));
        yongjinTixianmoney.setText(Utils.getValue(centerResponse.getCashAmount().toString()));
        // Counts are concatenated with "" so setText receives text; passing the int directly would
        // select the setText overload that takes a resource id.
        yongjinYaoqingsum.setText(centerResponse.getUserCount() + "");
        yongjinWanshansum.setText(centerResponse.getMemberCount() + "");
        yongjinChengjiaosum.setText(centerResponse.getOrderMemberCount() + "");
        yongjinOrdertext.setText("今日成交" + centerResponse.getTodayOrderCount() + "单");

        // Clears and refills the same list, then hands it to setNewData so the carousel rebinds
        // with the fetched values.
        list.clear();
        list.add(centerResponse.getOrderMemberCount());
        list.add(centerResponse.getOrderMemberCount());
       adapter.setNewData(list);
    }

    public void request() {
        // Results are observed on the main thread, so the callbacks can touch views directly. The
        // subscription is passed to addSubscribe.
        addSubscribe(getRequest(new ApiRequest(), "/api/v1/commission/detail")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> yongjinSwipe.setRefreshing(true))
                .subscribe(s -> {
                    Log.i("hgj", s);
                    // The spinner is stopped before parsing, so it clears even when the response
                    // carries an error message.
                    yongjinSwipe.setRefreshing(false);
                        ApiResponse<RecommendCenterResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<RecommendCenterResponse>>() {
                        });
                        // An empty message counts as success. A non-empty message is shown as a
                        // toast, and centerResponse keeps its previous value.
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            centerResponse = apiResponse.getData();
                            setValue();
                            } else {
                            MyToast.toastShow(apiResponse.getMessage(), this);
                        }

                }, throwable -> {
                    // On a network or parsing failure the spinner is stopped and the error is
                    // shown as a toast; the previously shown values stay on screen.
                    throwable.printStackTrace();
                    yongjinSwipe.setRefreshing(false);
                    MyToast.toastShow(throwable, this);
                }));
    }

    public void share() {
        // Builds the invite link from the stored user code. The link, title, description and
        // thumbnail become the share card offered on four platforms.
        StringBuffer stringBuffer = new StringBuffer("https://a.freightapp.example/api/web/invite/" + userResponse.getUserCode() + "?source=app");
        UMWeb web = new UMWeb(stringBuffer.toString());
        web.setTitle("来跟我一起发货赚佣金吧");//标题
        web.setDescription("专业物流发货平台，邀请好友发货，赚佣金并有红包拿哦");//描述
        UMImage thumb = new UMImage(this, "https://img.freightapp.example/upload/shareImg/share_icon@2x.png");
        web.setThumb(thumb);  //缩略图

        ShareAction mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText("来跟我一起发货赚佣金吧")
                .withMedia(web);
        // Opens the platform picker; the chosen platform receives the web card together with the
        // text.
        mShareAction.open();
    }
}
