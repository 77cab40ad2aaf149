/*
 * Builds the personal-center tab: it fills the header from the user cached in shared preferences,
 * lays out two grids of shortcut tiles, then fetches account detail from the server. Each
 * successful response merges detail fields into the cached user, saves it back, and redraws the
 * header, the tiles and the badge counts. Pull-to-refresh and two EventBus events rerun that same
 * request. Tile and row clicks open other screens, some gated on master status, both status
 * fields, or agent approval. userDetailResponse stays null until the first successful response, so
 * handlers that need it do nothing before then.
 */
package com.elmetix.wlb_wls.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.WodeAdapter;
import com.elmetix.wlb_wls.adapter.WodeBasicAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.XiaoxiEvent;
import com.elmetix.wlb_wls.moudle.WodeMoudle;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.address.AddressMangerActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianCenterActivity;
import com.elmetix.wlb_wls.ui.car.BuyCarActivity;
import com.elmetix.wlb_wls.ui.car.ZhaocarActivity;
import com.elmetix.wlb_wls.ui.daili.DailiActivity;
import com.elmetix.wlb_wls.ui.daili.DailiCenterActivity;
import com.elmetix.wlb_wls.ui.fahuo.CargoMoneyActivity;
import com.elmetix.wlb_wls.ui.fangke.FangkeWebActivity;
import com.elmetix.wlb_wls.ui.pingjia.PingjiaItemActivity;
import com.elmetix.wlb_wls.ui.shoucang.ShoucangActivity;
import com.elmetix.wlb_wls.ui.util.LichengJisuanActivity;
import com.elmetix.wlb_wls.ui.util.QrCodeActivity;
import com.elmetix.wlb_wls.ui.util.QrCodeWebActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.web.InviteBonusActivity;
import com.elmetix.wlb_wls.ui.xiaoxi.MessageActivity;
import com.elmetix.wlb_wls.ui.yongjin.YongjinActivity;
import com.elmetix.wlb_wls.ui.youhuiquan.YouhuiAndHongbaoActivity;
import com.elmetix.wlb_wls.ui.youhuiquan.YouhuiquanActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.BzjNewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.FankuiActivity;
import com.elmetix.wlb_wls.ui.zhanghu.SettingActivity;
import com.elmetix.wlb_wls.ui.zhanghu.ZhanghuNewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.card.CardItemActivity;
import com.elmetix.wlb_wls.ui.zhanghu.jifen.JifenActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.FahuoItemActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoItemActivity;
import com.elmetix.wlb_wls.ui.zizhanghu.ZhanghuItemActivity;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AgentApplicationStatusEnum;
import com.elmetix.wlb_wls.util.constants.WodeTypeEnum;
import com.elmetix.wlb_wls.util.ext.DividerOrientation;
import com.elmetix.wlb_wls.util.ext.RecyclerViewExtKt;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Lazily initialised fragment: setup waits for onLazyInitView, not onCreateView. _mActivity,
 * addSubscribe, getRequest and callPhone are inherited, since this class does not define them.
 */
public class WodeFragment extends BaseRxDetailFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.geren_swipe)
    SwipeRefreshLayout gerenSwipe;
    @BindView(R.id.toolbar_rightimage)
    ImageView toolbarRightimage;
    @BindView(R.id.geren_scroll)
    NestedScrollView gerenScroll;
    @BindView(R.id.wode_head)
    ImageView wodeHead;
    @BindView(R.id.wode_name)
    TextView wodeName;
    @BindView(R.id.wode_account)
    TextView wodeAccount;
    @BindView(R.id.wode_namelinear)
    LinearLayout wodeNamelinear;
    @BindView(R.id.wode_fuwuphone)
    TextView wodeFuwuPhone;
    @BindView(R.id.wode_phone)
    TextView wodePhone;
    @BindView(R.id.daili_img)
    ImageView dailiImg;
    @BindView(R.id.wode_dailibtntext)
    TextView wodeDailibtntext;
    @BindView(R.id.wode_dailitext)
    TextView wodeDailitext;
    @BindView(R.id.wode_daililinear)
    LinearLayout wodeDaililinear;
    @BindView(R.id.wode_bzj)
    TextView wodeBzj;
    @BindView(R.id.wode_bzjrela)
    RelativeLayout wodeBzjrela;
    @BindView(R.id.wode_yue)
    TextView wodeYue;
    @BindView(R.id.wode_zizhanghucount)
    TextView wodeZizhanghucount;
    @BindView(R.id.geren_zizhanghutext)
    TextView wodeZizhanghutext;
    @BindView(R.id.wode_cardcount)
    TextView wodeCardcount;
    @BindView(R.id.wode_cardcounttext)
    TextView wodeCardcountText;
    @BindView(R.id.wode_jifen)
    TextView wodeJifen;
    @BindView(R.id.wode_huiyuanCount)
    TextView wodeHuiyuanCount;
    @BindView(R.id.wode_fahuocount)
    TextView wodeFahuocount;
    @BindView(R.id.wode_zhaohuocount)
    TextView wodeZhaohuocount;
    @BindView(R.id.wode_huiyuanlinear)
    LinearLayout wodeHuiyuanLinear;
    @BindView(R.id.wode_zizhanghurela)
    RelativeLayout wodeZizhanghurela;
    @BindView(R.id.wode_zhanghuchildlinear)
    LinearLayout wodeZhanghuchildlinear;
    @BindView(R.id.wode_tips)
    TextView wodeTips;
    @BindView(R.id.wode_tipsrela)
    RelativeLayout wodeTipsrela;
    @BindView(R.id.wode_recyclerview)
    RecyclerView wodeRecyclerview;
    @BindView(R.id.wode_basics_recyclerview)
    RecyclerView basicsRecyclerview;
    /**
     * Draggable floating button; its click goes to the same invite screen as the red-packet entry.
     */
    @BindView(R.id.wode_shareImg)
    DragFloatActionButton shareImg;
    @BindView(R.id.wode_hongbaocount)
    TextView hongbaoCount;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; the bound views must not be
     * touched after that.
     */
    Unbinder unbinder;
    /**
     * Replaced, along with its list, every time initData runs.
     */
    WodeAdapter wodeAdapter;
    WodeBasicAdapter wodeBasicAdapter;
    /**
     * Tiles for the four-column grid. A fresh list is assigned on each initData call, and the
     * click lambdas read this field at click time, so positions always index the list the current
     * adapter was built from.
     */
    List<WodeMoudle> wodeMoudles;
    /**
     * Fixed three tiles for the three-column grid, rebuilt on each initData call.
     */
    List<WodeMoudle> wodeBasicMoudles;
    /**
     * Loaded from preferences in init, patched with detail fields in request, and written back
     * there.
     */
    UserResponse userResponse;//用户基本信息
    /**
     * Null until request succeeds; most gated branches check it before use.
     */
    UserDetailResponse userDetailResponse;//用户详情（公司信息）

    /**
     * Uses an empty argument bundle; the fragment reads nothing from its arguments.
     */
    public static WodeFragment newInstance() {

        Bundle args = new Bundle();

        WodeFragment fragment = new WodeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with no parent, so container is ignored and the root's layout parameters are
        // not resolved against it.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_wodenew, null);
        // Binds every @BindView field and @OnClick method. This must run before init touches any
        // view.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Order matters: init sets userResponse before initData reads it. The spinner is shown by
        // hand because setRefreshing(true) from code does not fire the refresh listener. request
        // hides it again in both its callbacks.
        super.onLazyInitView(savedInstanceState);
        // Registration happens here, not in onCreate, and is paired with the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this);
        init();
        initData();
        gerenSwipe.setRefreshing(true);
        request();
    }

    //基本信息
    public void init() {
        toolbarTitle.setText("个人中心");

        gerenSwipe.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reuses the same detail request. request clears the spinner on success
        // and on error.
        gerenSwipe.setOnRefreshListener(() -> {

            request();
        });
        // A user must already be stored, because the lines below dereference the result without a
        // check.
        userResponse = SharedPrefsUtil.getUser(_mActivity);
        GlideImageLoader.displayyuanImage(_mActivity, userResponse.getAvatarThumbnail(), wodeHead, R.mipmap.left_logo);
        wodeName.setText(userResponse.getName());
        wodePhone.setText(userResponse.getMobilePhone());
        // Sub-accounts get the sub-account label, and the child-account area is hidden. The area
        // is not made visible again here when the account is master.
        if (!userResponse.getMaster()) {
            wodeAccount.setText("子账户");
            wodeZhanghuchildlinear.setVisibility(View.GONE);
        } else {
            wodeAccount.setText("主账户");
        }

    }

    /**
     * Runs once at first init, then again after every successful request. Tiles that depend on
     * userDetailResponse therefore appear only after the second run. Addition order is grid order.
     * Example: a master account with no detail yet gets Company, Youhui, TuiGuang, Licheng,
     * Collect, Pingjia, Message and Duizhangdan, eight tiles in two rows of four. A non-master
     * account whose detail turns on every flag gets nine tiles: Yongjin, Licheng, Collect,
     * Pingjia, Baoxian, BuyCar, Message, QcCode and Duizhangdan, laid out as rows of 4, 4 and 1.
     */
    public void initData() {
        // New lists instead of clearing the old ones; the adapters created below receive these new
        // instances.
        wodeMoudles = new ArrayList<>();
        wodeBasicMoudles = new ArrayList<>();
        //基础功能模块数据
        wodeBasicMoudles.add(new WodeMoudle(WodeTypeEnum.Xiaoheiban.getCode(), R.drawable.wode_fahuo, "发货"));
        // The three basic tiles do not vary with account type or detail flags.
        wodeBasicMoudles.add(new WodeMoudle(WodeTypeEnum.Zhaohuo.getCode(), R.drawable.wode_zhaohuo, "找货"));
        wodeBasicMoudles.add(new WodeMoudle(WodeTypeEnum.ZhaoCar.getCode(), R.drawable.wode_zhaocar, "找车"));
        //更多中心模块
        if (userResponse.getMaster()) {
            //主账户才有公司管理
            wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Company.getCode(), R.drawable.center_icon1, "公司信息"));
        }

        // The commission tile is only offered once detail has loaded and its flag is set.
        if (userDetailResponse != null) {
            if (userDetailResponse.getShowCommissionCenter()) {
                wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Yongjin.getCode(), R.drawable.center_icon8, "佣金中心"));
            }
        }
        if (userResponse.getMaster()){
            //主账户才有发优惠券
            wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Youhui.getCode(), R.drawable.center_icon3, "发优惠券"));
        }
        if (userResponse.getMaster()){
            //主账户才有公司推广
            wodeMoudles.add(new WodeMoudle(WodeTypeEnum.TuiGuang.getCode(), R.drawable.center_icon111, "公司推广"));
        }
        // These three tiles are added for every account, whatever the detail state.
        wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Licheng.getCode(), R.drawable.center_icon6, "里程计算"));
        wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Collect.getCode(), R.drawable.center_icon112, "我的收藏"));
        wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Pingjia.getCode(), R.drawable.center_icon113, "我的评价"));
        if (userDetailResponse != null) {
            // Sets the brand-logistics row's visibility. request calls setValue before initData,
            // so this decision overrides the one setValue made on the same row.
            if (userDetailResponse.getShowBrandMember()) {
                //是否显示品牌物流入口
                wodeDaililinear.setVisibility(View.VISIBLE);
            } else {
                wodeDaililinear.setVisibility(View.GONE);
            }
            if (userDetailResponse.getShowInsuranceCenter()) {
                wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Baoxian.getCode(), R.drawable.center_icon131, "保险中心"));
            }
            if (userDetailResponse.getShowPurchaseLocation()) {
                wodeMoudles.add(new WodeMoudle(WodeTypeEnum.BuyCar.getCode(), R.drawable.center_icon132, "购买定位"));
            }
        }
        // Only one Message tile is ever added; messageShow relies on finding it by type to set its
        // unread count.
        wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Message.getCode(), R.drawable.center_icon7, "消息中心"));

        if (userDetailResponse != null) {
            if (userDetailResponse.getShowPostCode()) {
                wodeMoudles.add(new WodeMoudle(WodeTypeEnum.QcCode.getCode(), R.drawable.center_icon11, "宣传码"));
            }
        }

        wodeMoudles.add(new WodeMoudle(WodeTypeEnum.Duizhangdan.getCode(), R.drawable.center_icon116, "对账单"));

        // The grids use four and three columns, so the basic tiles fill exactly one row.
        wodeRecyclerview.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        basicsRecyclerview.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        wodeRecyclerview.setHasFixedSize(true);
        basicsRecyclerview.setHasFixedSize(true);
        // Fresh adapters are attached on every run, which also drops any click listeners set on
        // the previous ones.
        wodeAdapter = new WodeAdapter(_mActivity, wodeMoudles);
        wodeBasicAdapter = new WodeBasicAdapter(wodeBasicMoudles);
        wodeRecyclerview.setAdapter(wodeAdapter);
        basicsRecyclerview.setAdapter(wodeBasicAdapter);
        // The RecyclerView outlives the adapters, so without this count check each rerun of
        // initData would stack another divider decoration.
        if (basicsRecyclerview.getItemDecorationCount() == 0)
            RecyclerViewExtKt.divider(basicsRecyclerview, decoration -> {
                decoration.setIncludeVisible(true);
                decoration.setDivider(12, true);
                decoration.setOrientation(DividerOrientation.GRID);
                // The builder lambda is a Kotlin function returning Unit, so from Java it has to
                // return something, here null.
                return null;
            });

        // The tile's type is looked up from the current list rather than switching on position, so
        // reordering the list does not break the routing.
        wodeBasicAdapter.setOnItemClickListener((adapter, view, position) -> {

            // position comes from the adapter, and that adapter was built from this same list.
            int type = wodeBasicMoudles.get(position).getType();
            if (type == WodeTypeEnum.Xiaoheiban.getCode()) {
                Intent intent = new Intent(_mActivity,
                        XiaoheibanActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.ZhaoCar.getCode()) {

                Intent intent = new Intent(_mActivity,
                        ZhaocarActivity.class);
                _mActivity.startActivity(intent);

            } else if (type == WodeTypeEnum.Zhaohuo.getCode()) {
                Intent intent = new Intent(_mActivity,
                        CargoActivity.class);
                _mActivity.startActivity(intent);
            }

        });
        // Routes on the tile's type code. Each tile added in initData has a matching branch here.
        wodeAdapter.setOnItemClickListenser(position -> {
            int type = wodeMoudles.get(position).getType();
            if (type == WodeTypeEnum.Company.getCode()) {
                // Both status fields must equal 2. request copies these fields from detail, so
                // until the first response they hold whatever was cached.
                if (userResponse.getStatus() == 2 && userResponse.getCompanyStatus() == 2) {
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    intent.putExtra("title", "公司信息");
                    intent.putExtra("show", true);
                    intent.putExtra("url", "https://shipping.example/h5/index.html#/company/list");
                    // The stored token travels with the page address under the "cookie" extra,
                    // along with a title and a "show" flag.
                    intent.putExtra("cookie", SharedPrefsUtil.getToken(_mActivity));
                    _mActivity.startActivity(intent);
                } else {
                    // Otherwise a dialog explains why the feature is blocked. Its positive button
                    // goes to account info, and the negative button has no callback.
                    new MaterialDialog.Builder(_mActivity).title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，暂不能使用完善公司信息功能")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息").onPositive((dialog1, which) -> {
                        dialog1.cancel();
                        startActivity(new Intent(_mActivity, AccountInfoActivity.class));
                    })
                            .negativeText("我知道了")
                            .show();
                }
            } else if (type == WodeTypeEnum.Yongjin.getCode()) {
                // Does nothing until detail has loaded. An approved agent application opens the
                // agent centre; any other status opens the commission screen.
                if (userDetailResponse != null) {
                    if (userDetailResponse != null && userDetailResponse.getAgentApplicationStatus() == AgentApplicationStatusEnum.Approved.getCode()) {
                        Intent intent = new Intent(_mActivity, DailiCenterActivity.class);
                        _mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(_mActivity, YongjinActivity.class);
                        _mActivity.startActivity(intent);
                    }
                }
            } else if (type == WodeTypeEnum.Youhui.getCode()) {
                Intent intent = new Intent(_mActivity, YouhuiquanActivity.class);
                _mActivity.startActivity(intent);

            } else if (type == WodeTypeEnum.Address.getCode()) {
                Intent intent = new Intent(_mActivity, AddressMangerActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Server.getCode()) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", "http://service.shipping.example/service_list.html");
                intent.putExtra("show", false);
                intent.putExtra("local", true);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Licheng.getCode()) {
                Intent intent = new Intent(_mActivity, LichengJisuanActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Message.getCode()) {
                Intent intent = new Intent(_mActivity, MessageActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.QcCode.getCode()) {
                // Opens the promotional QR-code web screen with no extras.
                startActivity(new Intent(_mActivity, QrCodeWebActivity.class));
            } else if (type == WodeTypeEnum.TuiGuang.getCode()) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", "https://shipping.example/h5/index.html#/star");
                intent.putExtra("show", false);
                startActivity(intent);
            } else if (type == WodeTypeEnum.Collect.getCode()) {
                Intent intent = new Intent(_mActivity, ShoucangActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Baoxian.getCode()) {

                Intent intent = new Intent(_mActivity, BaoxianCenterActivity.class);
                _mActivity.startActivity(intent);


            } else if (type == WodeTypeEnum.BuyCar.getCode()) {
                Intent intent = new Intent(_mActivity, BuyCarActivity.class);
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Pingjia.getCode()) {
                Intent intent = new Intent(_mActivity, PingjiaItemActivity.class);
                // Passes the current user's id so the review screen knows whose reviews to load.
                intent.putExtra("userId", userResponse.getId());
                _mActivity.startActivity(intent);
            } else if (type == WodeTypeEnum.Duizhangdan.getCode()) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("title", "对账单");
                intent.putExtra("show", true);
                // The user's type is appended to the page address as the userType query value,
                // e.g. type 1 gives "...?userType=1", and the token is passed as before.
                intent.putExtra("url", "https://shipping.example/h5/index.html#/pay-order/index?userType=" + userResponse.getType());
                intent.putExtra("cookie", SharedPrefsUtil.getToken(_mActivity));
                _mActivity.startActivity(intent);
            }
        });
    }

    /**
     * With EventBus's default posting thread mode this runs on the poster's thread. request still
     * applies its results on the main thread through observeOn.
     */
    @Subscribe
    public void change(GerenEvent event) {
        request();
    }

    /**
     * A message-related event only needs a fresh detail fetch, since badge counts come from that
     * response.
     */
    @Subscribe
    public void xiaoxichange(XiaoxiEvent event) {
        request();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, while the view is torn down, stops events from calling request
        // against unbound views.
        EventBus.getDefault().unregister(this);
        // The @BindView fields are unbound after this, so nothing may touch them later.
        unbinder.unbind();
    }

    /**
     * One handler for every listed id. Several ids fall through to a shared branch: head and
     * account row, red-packet entry and share button. Branches that need detail do nothing when it
     * is still null.
     */
    @OnClick({R.id.toolbar_rightimage, R.id.wode_accounrela, R.id.wode_head, R.id.wode_shareImg, R.id.wode_erweima, R.id.wode_hongbao, R.id.wode_pingjialinear, R.id.wode_huiyuanlinear, R.id.wode_zizhanghurela, R.id.wode_goto, R.id.wode_cardlinear, R.id.wode_centerlinear, R.id.wode_fuwuphone, R.id.wode_fanhuilinear, R.id.wode_hongbaolinear, R.id.wode_jifenlinear, R.id.wode_shoucanglinear, R.id.wode_fahuolinear, R.id.wode_zhaohuolinear, R.id.wode_bzjrela, R.id.wode_tipsrela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_rightimage:
                Intent intent1 = new Intent(_mActivity, SettingActivity.class);
                _mActivity.startActivity(intent1);
                break;
            case R.id.wode_head:
            case R.id.wode_accounrela:
                Intent intent5 = new Intent(_mActivity, AccountInfoActivity.class);
                _mActivity.startActivity(intent5);
                break;
            case R.id.wode_fuwuphone:

                // Dials whatever text wodeFuwuPhone currently shows.
                callPhone(wodeFuwuPhone.getText().toString());
                break;
            case R.id.wode_hongbao:
            case R.id.wode_shareImg:
                Intent intent11 = new Intent(_mActivity, InviteBonusActivity.class);
                // The user's own code is passed so the invite screen can show it.
                intent11.putExtra("code", userResponse.getUserCode());
                _mActivity.startActivity(intent11);
                break;
            case R.id.wode_cardlinear:
                // Checks master status from detail, the same test setValue uses to label this row,
                // so the label and the destination stay in step.
                if (userDetailResponse != null) {
                    if (userDetailResponse.getMaster()) {
                        //主账户 进入数据中心
                        Intent intent = new Intent(_mActivity, FangkeWebActivity.class);
                        _mActivity.startActivity(intent);
                    } else {
                        //普通账户进入银行卡管理
                        Intent intent = new Intent(_mActivity, CardItemActivity.class);
                        _mActivity.startActivity(intent);
                    }
                }
                break;
            // The entries from here to the row's end open a screen directly, without checking any
            // account state.
            case R.id.wode_hongbaolinear:
                Intent intent9 = new Intent(_mActivity, YouhuiAndHongbaoActivity.class);
                _mActivity.startActivity(intent9);
                break;
            case R.id.wode_fanhuilinear:
                Intent intent8 = new Intent(_mActivity, FankuiActivity.class);
                _mActivity.startActivity(intent8);

                break;
            case R.id.wode_fahuolinear:
                Intent intent6 = new Intent(_mActivity, FahuoItemActivity.class);
                _mActivity.startActivity(intent6);

                break;
            case R.id.wode_huiyuanlinear:
                Intent intent2 = new Intent(_mActivity, CargoMoneyActivity.class);
                _mActivity.startActivity(intent2);
                break;
            case R.id.wode_zhaohuolinear:
                Intent intent7 = new Intent(_mActivity, ZhaohuoItemActivity.class);
                _mActivity.startActivity(intent7);

                break;
            case R.id.wode_jifenlinear:
                Intent intent4 = new Intent(_mActivity, JifenActivity.class);
                _mActivity.startActivity(intent4);
                break;
            // Same destination and extra as the Pingjia tile in the grid.
            case R.id.wode_pingjialinear:
                Intent intent10 = new Intent(_mActivity, PingjiaItemActivity.class);
                intent10.putExtra("userId", userResponse.getId());
                _mActivity.startActivity(intent10);
                break;
            case R.id.wode_zizhanghurela:
                //进入子账户管理列表
                if (userDetailResponse != null) {

                    // Both status fields must equal 2, read from userResponse, which request keeps
                    // in sync with detail. Past that check, agent approval picks employee
                    // management over sub-account management.
                    if (userResponse.getStatus() == 2 && userResponse.getCompanyStatus() == 2) {
                        //身份和公司都已认证：品牌物流进入员工管理，否则进入子账户管理
                        if (userDetailResponse.getAgentApplicationStatus() == AgentApplicationStatusEnum.Approved.getCode()) {
                            Intent intent = new Intent(_mActivity, DailiActivity.class);
                            _mActivity.startActivity(intent);

                        } else {
                            Intent intent = new Intent(_mActivity, ZhanghuItemActivity.class);
                            _mActivity.startActivity(intent);
                        }
                    }else {
                        // Same dialog shape as the company tile's, with a more general message.
                        new MaterialDialog.Builder(_mActivity).title("温馨提示")
                                .content("您的身份信息或公司信息还没有认证成功，暂不能使用该功能")
                                .contentColorRes(R.color.black)
                                .positiveText("查看账户信息").onPositive((dialog1, which) -> {
                            dialog1.cancel();
                            startActivity(new Intent(_mActivity, AccountInfoActivity.class));
                        })
                                .negativeText("我知道了")
                                .show();
                    }
                }
                break;
            case R.id.wode_goto:
                // The page opens only after detail has loaded; before that the click is ignored.
                if (userDetailResponse != null) {
                    Intent intent3 = new Intent(_mActivity, WebViewActivity.class);
                    intent3.putExtra("url", "https://shipping.example/h5/index.html#/brand");
                    intent3.putExtra("show", false);
                    startActivity(intent3);
                }

                break;
            case R.id.wode_shoucanglinear:
                Intent intent12 = new Intent(_mActivity, ShoucangActivity.class);
                _mActivity.startActivity(intent12);
                break;
            case R.id.wode_erweima:

                // Opens the native QR screen, not the web QR screen used by the QcCode tile.
                Intent intent13 = new Intent(_mActivity, QrCodeActivity.class);
                _mActivity.startActivity(intent13);
                break;
            case R.id.wode_centerlinear:
                Intent intent16 = new Intent(_mActivity, ZhanghuNewActivity.class);
                _mActivity.startActivity(intent16);
                break;
            // Opens the deposit screen; the row's badge text is set in setValue.
            case R.id.wode_bzjrela:
                Intent intent14 = new Intent(_mActivity, BzjNewActivity.class);
                _mActivity.startActivity(intent14);
                break;
            case R.id.wode_tipsrela:
                Intent intent15 = new Intent(_mActivity, AccountInfoActivity.class);
                _mActivity.startActivity(intent15);

                break;
            default:
                break;
        }

    }

    /**
     * Precondition: userDetailResponse must be non-null. The first block is guarded, but the code
     * after it reads the field unguarded. request only calls this right after assigning a parsed
     * detail.
     */
    public void setValue() {
        if (userDetailResponse != null) {

            // The avatar and name are redrawn here because request may have just changed them in
            // userResponse.
            wodeHuiyuanCount.setText(Utils.getValue(userDetailResponse.getMemberAmount()));
            GlideImageLoader.displayyuanImage(_mActivity, userResponse.getAvatarThumbnail(), wodeHead, R.mipmap.left_logo);
            wodeName.setText(userResponse.getName());
            // Both status fields at 2 hide the tip banner. Otherwise the first matching case picks
            // the tip: account status is checked before company status. For example, account 0
            // with company 3 shows the account prompt, and account 1 with company 1 falls through
            // to the in-progress text.
            if (userDetailResponse.getAccountStatus() == 2 && userDetailResponse.getCompanyStatus() == 2) {
                wodeTipsrela.setVisibility(View.GONE);
                if (userDetailResponse.getMaster()) {
                    //主账户才有品牌物流入口
                    wodeDaililinear.setVisibility(View.VISIBLE);
                } else {
                    wodeDaililinear.setVisibility(View.GONE);
                }
            } else {
                wodeDaililinear.setVisibility(View.GONE);
                wodeTipsrela.setVisibility(View.VISIBLE);
                if (userDetailResponse.getAccountStatus() == 0) {
                    wodeTips.setText("您的账户未认证,部分功能不可用,请去认证");
                } else if (userDetailResponse.getAccountStatus() == 3) {
                    wodeTips.setText("您的账户审核被驳回,请重新提交");
                } else if (userDetailResponse.getCompanyStatus() == 0) {
                    wodeTips.setText("请完善公司信息，体验更多服务");
                } else if (userDetailResponse.getCompanyStatus() == 3) {
                    wodeTips.setText("公司信息审核被驳回,请重新提交认证");
                } else {
                    wodeTips.setText("您的信息正在认证中");
                }
            }
            // The deposit badge swaps background, text and colour together, so each branch must
            // set all three.
            if (userDetailResponse.getDeposit()) {
                wodeBzj.setBackgroundResource(R.drawable.bzj_shap);
                wodeBzj.setText("保障中");
                wodeBzj.setTextColor(ContextCompat.getColor(_mActivity, R.color.bzj_green));
            } else {
                wodeBzj.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                wodeBzj.setText("未缴纳");
                wodeBzj.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_hint));
            }

            // Rendered through doubleValue, so 12.5 shows as "12.5" and 100 shows as "100.0".
            wodeYue.setText(String.valueOf(userDetailResponse.getAmount().doubleValue()));
            wodeZizhanghucount.setText(String.valueOf(userDetailResponse.getChildAccountNumber()));
            // Master accounts reuse this counter slot for the data-centre visit count; others see
            // their bank card count.
            if (userDetailResponse.getMaster()) {
                wodeCardcountText.setText("数据中心");
                wodeCardcount.setText(String.valueOf(userDetailResponse.getVisitCount()));
            } else {
                wodeCardcountText.setText("银行卡");
                wodeCardcount.setText(String.valueOf(userDetailResponse.getBankCardNumber()));
            }

            wodeJifen.setText(String.valueOf(userDetailResponse.getPoint()));
            hongbaoCount.setText(String.valueOf(userDetailResponse.getCouponNumber()));
        }
        // An approved agent application shows the agent image and hides the account label and the
        // button text. The button text is still set, though hidden. Otherwise the label and button
        // come back with the invitation copy.
        if (userDetailResponse.getAgentApplicationStatus() == AgentApplicationStatusEnum.Approved.getCode()) {
            dailiImg.setVisibility(View.VISIBLE);
            wodeAccount.setVisibility(View.GONE);
            wodeDailibtntext.setText("尊享通道");
            wodeDailibtntext.setVisibility(View.GONE);
            wodeDailitext.setText("品牌物流-货源倍增");
            wodeZizhanghutext.setText("员工管理");
        } else {
            wodeAccount.setVisibility(View.VISIBLE);
            wodeDailibtntext.setVisibility(View.VISIBLE);
            dailiImg.setVisibility(View.GONE);
            wodeDailibtntext.setText("成为品牌物流");
            wodeZizhanghutext.setText("子账户管理");
            wodeDailitext.setText("通过啦,差一点您就是物流宝品牌物流啦!");
        }
        // These two visibility flags are read without a null guard, under this method's
        // precondition.
        if (userDetailResponse.getShowMemberAmount()) {
            //是否显示会员金额
            wodeHuiyuanLinear.setVisibility(View.VISIBLE);
        } else {
            wodeHuiyuanLinear.setVisibility(View.GONE);
        }
        if (userDetailResponse.getShowSubUserAdmin()) {
            //是否显示子账户管理
            wodeZizhanghurela.setVisibility(View.VISIBLE);
        } else {
            wodeZizhanghurela.setVisibility(View.GONE);
        }


    }

    public void request() {

        // The request body carries no data, so the account is identified only by the request's own
        // context.
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(null);
        // The callbacks run on the main thread through observeOn. addSubscribe hands the
        // subscription to the base class.
        addSubscribe(getRequest(apiRequest, "/api/v1/account/detail").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // The spinner is cleared before any parsing, and the error path clears it too.
            gerenSwipe.setRefreshing(false);
            // The raw string is parsed with fastjson into the generic wrapper. The anonymous
            // TypeReference keeps the UserDetailResponse type argument.
            ApiResponse<UserDetailResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<UserDetailResponse>>() {
            });
            // An empty or null message counts as success, and getData is then assumed non-null.
            // Any non-empty message is treated as an error and shown as a toast.
            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                userDetailResponse = apiResponse.getData();
                // Only these fields are copied into the cached user; everything else in it stays
                // as loaded from preferences.
                userResponse.setStatus(userDetailResponse.getAccountStatus());
                userResponse.setCompanyStatus(userDetailResponse.getCompanyStatus());
                userResponse.setAvatar(userDetailResponse.getAvatar());
                userResponse.setAvatarThumbnail(userDetailResponse.getAvatarThumbnail());
                userResponse.setName(userDetailResponse.getName());
                userResponse.setLevel(userDetailResponse.getLevel());
                userResponse.setFrom(userDetailResponse.getFrom());
                userResponse.setTo(userDetailResponse.getTo());
                userResponse.setPayPassword(userDetailResponse.getPayPassword());
                userResponse.setGuaranteedType(userDetailResponse.getGuaranteedType());
                userResponse.setCargoCommissionRate(userDetailResponse.getCargoCommissionRate());
                userResponse.setAgentApplicationStatus(userDetailResponse.getAgentApplicationStatus());
                userResponse.setAgentFrom(userDetailResponse.getAgentFrom());
                userResponse.setAgentTo(userDetailResponse.getAgentTo());
                userResponse.setShowMemberAmount(userDetailResponse.getShowMemberAmount());
                // Saving the merged user means the next getUser read returns these values.
                SharedPrefsUtil.setUser(_mActivity, userResponse);
                // Order matters: setValue first, then initData rebuilds the tiles and adapters.
                // messageShow must come last because it writes the unread count into the new list
                // and pushes it to the new adapter; run earlier, the count would be lost in the
                // rebuild.
                setValue();
                initData();//更新更多中心模块
                messageShow();
            } else {
                MyToast.toastShow(apiResponse.getMessage(), _mActivity);
            }

        }, throwable -> {
            gerenSwipe.setRefreshing(false);
            // Network and parse failures show the throwable as a toast; the cached user and the
            // views are left unchanged.
            MyToast.toastShow(throwable, _mActivity);
            throwable.printStackTrace();
        }));


    }


    /**
     * Requires userDetailResponse and the tiles from the latest initData run; request calls it
     * last for exactly that reason.
     */
    public void messageShow() {

        // A count above zero is shown as text, e.g. 3 shows "3". Zero or below hides the badge
        // with INVISIBLE, not GONE, so the row keeps its layout space.
        if (userDetailResponse.getDeliveryNumber() > 0) {
            wodeFahuocount.setText("" + userDetailResponse.getDeliveryNumber());
            wodeFahuocount.setVisibility(View.VISIBLE);

        } else {
            wodeFahuocount.setVisibility(View.INVISIBLE);
        }

        // Same rule as the delivery badge, applied to the ship count.
        if (userDetailResponse.getShipNumber() > 0) {
            wodeZhaohuocount.setText("" + userDetailResponse.getShipNumber());
            wodeZhaohuocount.setVisibility(View.VISIBLE);
        } else {
            wodeZhaohuocount.setVisibility(View.INVISIBLE);

        }

        // Scans every tile but only the single Message tile matches, and it takes the unread
        // message count.
        for (WodeMoudle moudle : wodeMoudles) {
            if (moudle.getType() == WodeTypeEnum.Message.getCode()) {
                moudle.setCount(userDetailResponse.getMessageNumber());
            }

        }
        // Hands the same list back to the adapter so the updated count is drawn.
        wodeAdapter.setData(wodeMoudles);


    }
}
