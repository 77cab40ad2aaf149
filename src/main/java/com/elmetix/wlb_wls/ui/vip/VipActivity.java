/*
 * Shows the star-membership screen: it reads the saved user, fills a three-column grid with nine
 * fixed benefit labels, and shows either a non-member panel or the current level and its expiry
 * date. Three level tabs change the grid's highlighted level and relabel the submit button. The
 * button's text then decides what a click does: open the recharge screen, or fetch an upgrade
 * price and open the payment screen. A GerenEvent on EventBus makes it reload the account detail
 * from the server, save it back to shared preferences and redraw. Registration in onCreate is
 * undone in onDestroy.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.VipAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.StarRatingRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.StarRatingResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class VipActivity extends BaseRxDetailActivity {

    @BindView(R.id.vip_topchongzhi)
    TextView vipTopchongzhi;
    @BindView(R.id.vip_leves)
    TextView vipLeves;
    @BindView(R.id.vip_tips)
    TextView vipTips;
    @BindView(R.id.vip_recyclerview)
    RecyclerView vipRecyclerview;
    @BindView(R.id.vip_kaipiao)
    TextView vipKaipiao;
    @BindView(R.id.vip_yes)
    LinearLayout vipYes;
    @BindView(R.id.vip_submit)
    TextView vipSubmit;
    @BindView(R.id.vip_no)
    LinearLayout vipNo;

    /**
     * Read from shared preferences in init and replaced in request; setValue and the click handler
     * read its level, and they treat null or a value below 1 as no membership.
     */
    private UserResponse userResponse;
    /**
     * Filled with nine labels in init and passed to each VipAdapter that setValue builds.
     */
    private List<String> Data = new ArrayList<>();
    private VipAdapter adapter;
    @BindView(R.id.vip_text1)
    TextView vipText1;

    @BindView(R.id.vip_text2)
    TextView vipText2;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.vip_text3)
    TextView vipText3;
    @BindView(R.id.iv_triangle1)
    ImageView ivTriangle1;
    @BindView(R.id.iv_triangle2)
    ImageView ivTriangle2;
    @BindView(R.id.iv_triangle3)
    ImageView ivTriangle3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
    }

    public void init() {

        // Must be loaded before setValue runs, since setValue dereferences userResponse at once.
        userResponse = SharedPrefsUtil.getUser(VipActivity.this);
        toolbarTitle.setText("星级会员");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("消费记录");

        // Tab 1 starts selected; for members, setValue then clicks the tab that matches their
        // level.
        vipText1.setSelected(true);

        Data.add("平台保障交易");
        Data.add("平台免费推广");
        Data.add("在线支付定金");
        Data.add("专属客服");
        Data.add("专属财务咨询");
        Data.add("专线注册咨询");
        Data.add("专属货源业务");
        Data.add("专线排名优先");
        Data.add("专属保险优惠");
        // With three columns, the nine labels fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        vipRecyclerview.setHasFixedSize(true);
        vipRecyclerview.setLayoutManager(manager);

        setValue();

    }

    /**
     * Builds a new adapter on each call, so a refresh after request starts again from the stored
     * level. A level that is null or below 1 gives the adapter level 1 and shows the non-member
     * panel. Otherwise the adapter gets the real level, and the click on the matching tab sets the
     * highlight, the triangle and the button text. For example, level 2 clicks vipText2, which
     * calls adapter.setLeves(2) and sets "立即续费" because 2 is not below 2. A level above 3 matches
     * no tab, so the tab and button text stay unchanged.
     */
    public void setValue() {

        if (userResponse.getLevel() == null || userResponse.getLevel() < 1) {
            adapter = new VipAdapter(VipActivity.this, Data, 1);
            vipRecyclerview.setAdapter(adapter);
            vipYes.setVisibility(View.GONE);
            vipNo.setVisibility(View.VISIBLE);
            // This exact string is matched again by the submit branch of onViewClicked.
            vipSubmit.setText("立即充值");
        } else {
            adapter = new VipAdapter(VipActivity.this, Data, userResponse.getLevel());
            vipRecyclerview.setAdapter(adapter);

            vipYes.setVisibility(View.VISIBLE);
            vipNo.setVisibility(View.GONE);

            if (userResponse.getLevel() == 1) {
                // performClick runs onViewClicked, which calls adapter.setLeves, so the adapter
                // has to be set before this line.
                vipText1.performClick();
                vipLeves.setText("当前为一星会员");
            } else if (userResponse.getLevel() == 2) {
                vipText2.performClick();
                vipLeves.setText("当前为二星会员");
            } else if (userResponse.getLevel() == 3) {
                vipText3.performClick();
                vipLeves.setText("当前为三星会员");
            }
            vipTips.setText("会员有效期至：" + DatetimeUtil.formatDate(userResponse.getTo(), "yyyy-MM-dd"));
        }

    }


    /**
     * One handler for every bound click, which it tells apart by view id.
     */
    @OnClick({R.id.id_back, R.id.vip_text1, R.id.vip_text2, R.id.vip_kaipiao, R.id.vip_submit, R.id.vip_topchongzhi, R.id.toolbar_bianji, R.id.vip_text3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.toolbar_bianji:
                startActivity(new Intent(VipActivity.this, XiaoheiItemActivity.class));
                break;

            case R.id.vip_kaipiao:
                startActivity(new Intent(VipActivity.this, AddZengpiaoActivity.class));
                break;
            // Both the top recharge view and the submit button act on the submit button's current
            // text, which the tab cases below set.
            case R.id.vip_topchongzhi:
            case R.id.vip_submit:
                // The text picks the action. The recharge or renew text opens the recharge screen,
                // "升为二星" fetches a level-2 order, and any other text, such as "升为三星", fetches
                // level 3.
                String s = vipSubmit.getText().toString();
                if (s.equals("立即充值") || s.equals("立即续费")) {
                    Intent intent = new Intent(VipActivity.this, VipChongzhiActivity.class);
                    // Type 1 marks an existing member (level above 0) and type 0 a non-member, for
                    // the recharge screen to read.
                    if (userResponse.getLevel() != null && userResponse.getLevel() > 0) {
                        intent.putExtra("type", 1);
                    } else {
                        intent.putExtra("type", 0);
                    }
                    startActivity(intent);
                } else if (s.equals("升为二星")) {
                    getDindan(2);
                } else {
                    getDindan(3);
                }
                break;
            case R.id.vip_text1:
                vipText1.setSelected(true);
                vipText2.setSelected(false);
                vipText3.setSelected(false);
                ivTriangle1.setVisibility(View.VISIBLE);
                ivTriangle2.setVisibility(View.GONE);
                ivTriangle3.setVisibility(View.GONE);
                adapter.setLeves(1);

                // For a member, tab 1 always shows renew, since any positive level is at least 1.
                if (userResponse.getLevel() == null || userResponse.getLevel() == 0) {
                    vipSubmit.setText("立即充值");
                } else {
                    vipSubmit.setText("立即续费");
                }

                break;
            case R.id.vip_text2:
                vipText1.setSelected(false);
                vipText2.setSelected(true);
                vipText3.setSelected(false);
                ivTriangle1.setVisibility(View.GONE);
                ivTriangle2.setVisibility(View.VISIBLE);
                ivTriangle3.setVisibility(View.GONE);
                adapter.setLeves(2);

                // For example, level 1 on this tab gives "升为二星", and level 2 or 3 gives "立即续费".
                if (userResponse.getLevel() == null || userResponse.getLevel() == 0) {
                    vipSubmit.setText("立即充值");
                } else if (userResponse.getLevel() < 2) {
                    vipSubmit.setText("升为二星");
                } else {
                    vipSubmit.setText("立即续费");
                }

                break;

            case R.id.vip_text3:
                vipText1.setSelected(false);
                vipText2.setSelected(false);
                vipText3.setSelected(true);
                ivTriangle1.setVisibility(View.GONE);
                ivTriangle2.setVisibility(View.GONE);
                ivTriangle3.setVisibility(View.VISIBLE);
                adapter.setLeves(3);

                // For example, level 1 or 2 on this tab gives "升为三星", and level 3 gives "立即续费".
                if (userResponse.getLevel() == null || userResponse.getLevel() == 0) {
                    vipSubmit.setText("立即充值");
                } else if (userResponse.getLevel() < 3) {
                    vipSubmit.setText("升为三星");
                } else {
                    vipSubmit.setText("立即续费");
                }

                break;
        }
    }


    /**
     * Posts an empty request to the account-detail endpoint. On success it copies level, from and
     * to onto the stored user, saves it and redraws through setValue. A network failure shows a
     * toast.
     */
    public void request() {
        ApiRequest<StarRatingRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(null);
        Observable<String> stringObservable = getRequest(apiRequest, "/api/v1/account/detail").getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(stringObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                Log.i("url", s);
                ApiResponse<UserDetailResponse> actionResult = JSON.parseObject(s, new TypeReference<ApiResponse<UserDetailResponse>>() {
                });
                // An empty message counts as success; a response with a message is dropped without
                // any notice to the user.
                if (TextUtils.isEmpty(actionResult.getMessage())) {
                    // Re-reads the stored user so that only level and the two dates come from the
                    // response and every other field keeps its saved value.
                    userResponse = SharedPrefsUtil.getUser(VipActivity.this);
                    UserDetailResponse userDetailResponse = actionResult.getData();
                    userResponse.setLevel(userDetailResponse.getLevel());
                    userResponse.setFrom(userDetailResponse.getFrom());
                    userResponse.setTo(userDetailResponse.getTo());
                    SharedPrefsUtil.setUser(VipActivity.this, userResponse);
                    setValue();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                MyToast.toastShow("请求失败,请检查网络后重试", VipActivity.this);
                throwable.printStackTrace();
            }
        }));

    }

    /**
     * Every GerenEvent starts a reload; with EventBus's default mode it runs on the thread that
     * posts the event.
     */
    @Subscribe
    public void change(GerenEvent event) {
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery after destruction, so change can no longer start requests for this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the chosen level to the star-rating price endpoint and shows a loading view while it
     * waits. On success it passes the StarRatingResponse to VipPayActivity as the Serializable
     * extra "star". A server message is shown in a dialog, and a failure shows a toast built from
     * the throwable.
     */
    public void getDindan(int level) {
        ApiRequest<StarRatingRequest> apiRequest = new ApiRequest<>();
        StarRatingRequest request = new StarRatingRequest();
        request.setLevel(level);
        apiRequest.setData(request);
        Observable<String> stringObservable = getRequest(
                apiRequest, "/api/pay/payOrder/getStarRatingMoney")
                .getCall(StringConvertVo.create(), RxAdapter.create());
        // showLoading runs when subscribe is called, which happens on the main thread when this is
        // reached from a click.
        addSubscribe(stringObservable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                showLoading();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                Log.i("url", s);
                dismissLoading();

                ApiResponse<StarRatingResponse> actionResult = JSON.parseObject(s, new TypeReference<ApiResponse<StarRatingResponse>>() {
                });
                if (TextUtils.isEmpty(actionResult.getMessage())) {
                    StarRatingResponse starRatingResponse = actionResult.getData();
                    Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                    Bundle bundle = new Bundle();
                    // putSerializable needs StarRatingResponse to be Serializable, and
                    // VipPayActivity must read it back under the same "star" key.
                    bundle.putSerializable("star", starRatingResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    dismissLoading();
                    showDialog(actionResult.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissLoading();
                throwable.printStackTrace();
                MyToast.toastShow(throwable, VipActivity.this);
            }
        }));
    }
}
