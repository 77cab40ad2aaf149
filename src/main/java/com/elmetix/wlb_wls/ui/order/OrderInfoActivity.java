/*
 * Shows one transport order from the carrier's side and lets the carrier act on it. onCreate binds
 * the views and calls request(), which loads the order detail from "/api/v1/cargoOrder/get" for
 * the demandId extra. On success, request() stores detailResponse and its cargo, cargoOrder and
 * comment parts in fields, then setValue() turns them into the text and visibility of every
 * section. The click handler and the other request methods read the same fields, so they assume
 * one load has already succeeded. Most successful actions call request() again so the screen is
 * rebuilt from fresh data, and EventBus events are posted out and received in to keep other
 * screens and this one in step.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.UploadCargoImageAdapter;
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter;
import com.elmetix.wlb_wls.event.CloseDialogEvent;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.MainYunshuEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoLocationRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderVehicleRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderComment;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.pingjia.ChengyunPingjiaActivity;
import com.elmetix.wlb_wls.ui.xieyi.AddXieyiActivity;
import com.elmetix.wlb_wls.ui.xieyi.XieyiActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.PayDingjingActivity;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.LogUtil;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoContractStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.constants.CouponTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayOrderTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BindCarDialog;
import com.elmetix.wlb_wls.util.view.CountdownTextView;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.SendDinweiDialog;
import com.elmetix.wlb_wls.util.view.UpdateOrderNumberDialog;
import com.elmetix.wlb_wls.util.view.UpdateWeightDialog;
import com.elmetix.wlb_wls.util.view.UpdateYunfeiDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;
import com.elmetix.wlb_wls.util.view.window.EasyPopup;
import com.elmetix.wlb_wls.util.view.window.XGravity;
import com.elmetix.wlb_wls.util.view.window.YGravity;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on BaseRxDetailActivity for getRequest, addSubscribe, unSubscribe, showLoading,
 * dismissLoading, showDialog, addCall, callPhone, initToolBar and onBackPressedSupport. Each
 * network call here builds an ApiRequest, turns the reply into a String, parses it with fastjson
 * and handles it on the Android main thread. An empty message in the parsed ApiResponse is treated
 * as success, and any non-empty message as a failure.
 */
public class OrderInfoActivity extends BaseRxDetailActivity {
    /**
     * Request code that onActivityResult compares against. That method reads a result only when
     * the result code is RESULT_OK and the request code equals this value.
     */
    private static final int LOCAL_CODE = 111;
    @BindView(R.id.orderinfo_huoinfolinear)
    LinearLayout orderinfoHuoinfolinear;
    @BindView(R.id.orderinfo_dinjinhongbao_rela)
    RelativeLayout orderinfoDinjinhongbaoRela;
    @BindView(R.id.orderinfo_yongjinhongbao_rela)
    RelativeLayout orderinfoYonghongbaoRela;
    @BindView(R.id.orderinfo_zengpiao)
    TextView orderinfoZengpiao;
    @BindView(R.id.orderinfo_xieyibtn)
    TextView orderinfoXieyiBtn;
    @BindView(R.id.orderinfo_bianhao)
    TextView orderinfoBianhao;
    @BindView(R.id.orderinfo_paytype)
    TextView orderinfoPaytype;
    @BindView(R.id.orderinfo_paytyperela)
    RelativeLayout orderinfoPaytyperela;
    @BindView(R.id.orderinfo_yunfei)
    TextView orderinfoYunfei;
    @BindView(R.id.orderinfo_yunfeitext)
    TextView orderinfoYunfeiText;
    @BindView(R.id.orderinfo_yunfeistatus)
    TextView orderinfoYunfeistatus;
    @BindView(R.id.orderinfo_yunfeilinear)
    LinearLayout orderinfoYunfeilinear;
    @BindView(R.id.orderinfo_paidan_file)
    ImageView orderinfoPaidanFile;
    @BindView(R.id.orderinfo_paidanyunfeilinear)
    LinearLayout orderinfoPaidanyunfeilinear;
    @BindView(R.id.orderinfo_chengjiaotime)
    TextView orderinfoChengjiaotime;
    @BindView(R.id.zhaohuoinfo_toplinear)
    LinearLayout zhaohuoinfoToplinear;
    @BindView(R.id.orderinfo_city)
    TextView orderinfoCity;
    @BindView(R.id.orderinfo_xieyilinear)
    LinearLayout orderinfoXieyiLinear;
    @BindView(R.id.orderinfo_xieyi)
    TextView orderinfoXieyi;
    @BindView(R.id.orderinfo_xieyistatus)
    TextView orderinfoXieyistatus;
    @BindView(R.id.orderinfo_head)
    ImageView orderinfoHead;
    @BindView(R.id.orderinfo_name)
    TextView orderinfoName;
    @BindView(R.id.orderinfo_companyname)
    TextView orderinfoCompanyname;
    @BindView(R.id.orderinfo_dinjin1)
    TextView orderinfoDingjin1;
    @BindView(R.id.orderinfo_dingjin)
    TextView orderinfoDingjin;
    @BindView(R.id.orderinfo_dingjintext)
    TextView orderinfoDingjinText;
    @BindView(R.id.orderinfo_yue)
    TextView orderinfoYue;
    @BindView(R.id.orderinfo_yuerela)
    RelativeLayout orderinfoYuefeirela;
    @BindView(R.id.orderinfo_dingjinstatus)
    TextView orderinfoDingjinstatus;
    @BindView(R.id.orderinfo_dinjin_rela1)
    RelativeLayout orderinfoDingjinrela1;
    @BindView(R.id.orderinfo_dinjinhongbao)
    TextView orderinfoDinjinhongbao;


    @BindView(R.id.orderinfo_yongjin1)
    TextView orderinfoYongjin1;
    @BindView(R.id.orderinfo_yongjin)
    TextView orderinfoYongjin;
    @BindView(R.id.orderinfo_yongjinhongbao)
    TextView orderinfoYongjinhongbao;

    @BindView(R.id.orderinfo_yongjinrela1)
    RelativeLayout orderinfoYongjinrela1;
    @BindView(R.id.orderinfo_yongjinlinear)
    LinearLayout orderinfoYongjinlinear;
    @BindView(R.id.orderinfo_dingjinchildlinear)
    LinearLayout orderinfoDingjinchildlinear;
    @BindView(R.id.orderinfo_companylinear)
    RelativeLayout orderinfoCompanylinear;
    @BindView(R.id.orderinfo_fahuoname)
    TextView orderinfoFahuoname;
    @BindView(R.id.orderinfo_fahuoadd)
    TextView orderinfoFahuoadd;
    @BindView(R.id.orderinfo_fahuolinear)
    LinearLayout orderinfoFahuolinear;
    @BindView(R.id.orderinfo_zhaohuoname)
    TextView orderinfoZhaohuoname;
    @BindView(R.id.orderinfo_zhaohuoadd)
    TextView orderinfoZhaohuoadd;
    @BindView(R.id.orderinfo_zhaohuolinear)
    LinearLayout orderinfoZhaohuolinear;
    @BindView(R.id.orderinfo_statusimg)
    ImageView orderinfoStatusimg;
    @BindView(R.id.orderinfo_loading)
    LoadingLayout orderinfoLoading;
    @BindView(R.id.orderinfo_expand)
    RelativeLayout orderinfoExpand;
    @BindView(R.id.orderinfo_pingjialinear)
    LinearLayout orderinfoPingjialinear;
    @BindView(R.id.orderinfo_share)
    FrameLayout orderinfoShare;
    @BindView(R.id.orderinfo_dinjinlinear)
    LinearLayout orderinfoDinjinlinear;
    @BindView(R.id.orderinfo_moreimg)
    ImageView orderinfoMoreimg;
    @BindView(R.id.orderinfo_uploadadd)
    TextView orderinfoUploaddr;
    @BindView(R.id.orderinfo_huidan)
    TextView orderinfoHuidan;

    @BindView(R.id.orderinfo_yunshuing_status)
    TextView orderinfoYunshuingStatus;
    @BindView(R.id.orderinfo_cancelOrder)
    TextView orderinfoCancelOrder;
    @BindView(R.id.orderinfo_pingjia)
    TextView orderinfoPingjia;
    @BindView(R.id.orderinfo_cartracerela)
    RelativeLayout orderinfoCartracerela;
    @BindView(R.id.orderinfo_yunfeirela)
    RelativeLayout orderinfoYunfeirela;
    @BindView(R.id.orderinfo_fuwufei)
    TextView orderinfoFuwufei;
    @BindView(R.id.orderinfo_fuwufeirela)
    RelativeLayout orderinfoFuwufeirela;
    /**
     * Countdown view that shows the order's status time line. request() cancels it before each
     * setValue, and setValue starts it again only for orders whose status is CargoOrder. For every
     * other status it is used as a plain text line.
     */
    @BindView(R.id.orderinfo_time)
    CountdownTextView orderinfoTime;
    @BindView(R.id.orderinfo_huoinfo)
    TextView orderinfoHuoinfo;
    @BindView(R.id.orderinfo_pingjiacontent)
    TextView orderinfoPingjiacontent;
    @BindView(R.id.orderinfo_ratingbar)
    MaterialRatingBar orderinfoRatingbar;
    @BindView(R.id.orderinfo_pingjialablelinear)
    LinearLayout orderinfoPingjialablelinear;
    @BindView(R.id.orderinfo_liyourela)
    RelativeLayout orderinfoLiyourela;
    @BindView(R.id.orderinfo_liyou)
    TextView orderinfoLiyou;
    @BindView(R.id.orderinfo_huoinfotime)
    TextView orderinfoHuoinfotime;
    @BindView(R.id.fysinfo_fahuo_info)
    TextView fahuoInfoText;
    @BindView(R.id.fysinfo_fahuo_info_time)
    TextView fahuoInfoTime;
    @BindView(R.id.orderinfo_newyunfei)
    TextView orderinfoNewyunfei;
    @BindView(R.id.orderinfo_tuiyunfei)
    TextView orderinfoTuiyunfei;
    @BindView(R.id.orderinfo_bottomlinear)
    LinearLayout orderinfoBottomlinear;
    @BindView(R.id.orderinfo_yunfeisum)
    TextView orderinfoYunfeisum;
    @BindView(R.id.orderinfo_yunfeiyouhui)
    TextView orderinfoYunfeiyouhui;
    @BindView(R.id.orderinfo_yunfeisumrela)
    RelativeLayout orderinfoYunfeisumRela;
    @BindView(R.id.orderinfo_yunfeiyouhuirela)
    RelativeLayout orderinfoYunfeiyouhuirela;
    @BindView(R.id.orderinfo_yunfeihongbao)
    TextView orderinfoYunfeihongbao;
    @BindView(R.id.orderinfo_yunfeihongbaorela)
    RelativeLayout orderinfoYunfeihongbaorela;
    @BindView(R.id.huoyuaninfo_startinfoText)
    TextView huoyuaninfoStartinfoText;
    @BindView(R.id.huoyuaninfo_startinfoLinear)
    LinearLayout huoyuaninfoStartinfoLinear;
    @BindView(R.id.huoyuaninfo_endinfoText)
    TextView huoyuaninfoEndinfoText;
    @BindView(R.id.huoyuaninfo_endinfoLinear)
    LinearLayout huoyuaninfoEndinfoLinear;
    @BindView(R.id.huoyuaninfo_addinfoLinear)
    LinearLayout huoyuaninfoAddinfoLinear;
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    @BindView(R.id.orderinfo_huidanlinear)
    LinearLayout zhaohuoinfoHuidanlinear;
    @BindView(R.id.zhaohuoinfo_recyclerview)
    RecyclerView zhaohuoinfoRecyclerview;
    @BindView(R.id.include_zhidin_startcity)
    TextView includeZhidinStartcity;
    @BindView(R.id.include_zhidin_startinfo)
    TextView includeZhidinStartinfo;
    @BindView(R.id.include_zhidin_endcity)
    TextView includeZhidinEndcity;
    @BindView(R.id.include_zhidin_endinfo)
    TextView includeZhidinEndinfo;
    @BindView(R.id.include_zhidin_goodsname)
    TextView includeZhidinGoodsname;
    @BindView(R.id.include_zhidin_number)
    TextView includeZhidinNumber;
    @BindView(R.id.include_zhidin_huoinfo)
    TextView includeZhidinHuoinfo;
    @BindView(R.id.include_zhidin_tihuo)
    TextView includeZhidinTihuo;
    @BindView(R.id.include_zhidin_songhuo)
    TextView includeZhidinSonghuo;
    @BindView(R.id.include_zhidin_img_recycler)
    RecyclerView imgRecyclerView;
    @BindView(R.id.include_zhidin_rootview)
    ConstraintLayout includeZhidinRootview;
    @BindView(R.id.orderinfo_bindcar)
    TextView orderinfoBindcar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.orderinfo_car_dun_fang)
    TextView orderinfoCarDunFang;
    /**
     * Goods part of the last loaded detail. It is null until request() first succeeds and is
     * replaced on every successful reload, so handlers that read it must not run before the first
     * load.
     */
    private CargoResponse cargo;
    /**
     * Order part of the last loaded detail. It supplies the order id sent by every action request,
     * along with the status, freight and deposit fields that setValue branches on.
     */
    private CargoOrder cargoOrder;
    /**
     * Evaluation attached to the order, or null when there is none. setValue uses that null to
     * choose between the rating block and the evaluate or accept action button.
     */
    private CargoOrderComment comment;
    /**
     * Toolbar popup menu. initTop replaces it on every tap of the dots text, so its entries always
     * reflect the appeal state of the latest load.
     */
    EasyPopup top;
    /**
     * Password dialog for the freight refund. tuikuanRequest writes success or error text into it,
     * so it must already exist when that request's callbacks run.
     */
    private PayDialog payPassPopupWindow;
    SendDinweiDialog sendDinweiDialog;
    private UserResponse userResponse;
    /**
     * Order id taken from the launching Intent. It is sent unchanged as the id of every detail
     * request.
     */
    String demandId;
    private UploadCargoImageAdapter imageAdapter;
    /**
     * Read from the "read" extra, defaulting to true. When it is true, every successful load also
     * posts GerenEvent, YunshuUnReadEvent(false) and HtYunshuInfoEvent so other screens can
     * refresh.
     */
    Boolean read;
    /**
     * Full parsed reply of the detail request. It holds the contract status, the deposit and
     * freight payment orders, the appeal, the images and the invoice data that setValue and the
     * click handlers read.
     */
    private CargoOrderDetailResponse detailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and bind must come before init(),
        // because init() writes straight to the bound fields.
        setContentView(R.layout.activity_orderinfo);
        // Registers this activity for the @Subscribe methods below. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        // The first load starts only after init() has set the loading layout to Loading and
        // prepared the adapters, because request() later writes into both.
        request();
    }

    /**
     * Prepares everything that does not depend on server data: toolbar texts and the share icon,
     * the cached user, the Intent extras, the retry hook and the two lists. Nothing here reads
     * cargo or cargoOrder, which are still null at this point.
     */
    public void init() {
        toolbarTitle.setText("运单详情");
        toolbarBianji.setText("●●●");
        toolbarBianji.setTextSize(10F);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        toolbarRightImg.setImageResource(R.mipmap.ab_share);
        toolbarRightImg.setVisibility(View.VISIBLE);
        initToolBar(toolbar);
        // The cached user supplies the id used in addressRequest and share. Later checks re-read
        // it from SharedPrefsUtil so that changes made elsewhere are picked up.
        userResponse = SharedPrefsUtil.getUser(this);
        orderinfoLoading.setStatus(LoadingLayout.Loading);
        demandId = getIntent().getStringExtra("demandId");
        read = getIntent().getBooleanExtra("read", true);
        // The retry action of the loading layout re-runs request(). It is reached after an Error
        // state set by a server message or by a failed call.
        orderinfoLoading.setOnReloadListener(v -> request());
        // Vertical list for the child items of multiple cargo. Its adapter is attached in setValue
        // only when cargo.getMultiple() is true, and each item is separated by an 8dp divider
        // converted to pixels.
        zhaohuoinfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        zhaohuoinfoRecyclerview.addItemDecoration(new MyRecyclerViewDivider(this,
                LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));

        // Starts with an empty list. setValue replaces the images from
        // detailResponse.getImageList() on every load, so a reload never keeps images from the
        // previous order data.
        imageAdapter = new UploadCargoImageAdapter(this, new ArrayList<>());

        // Horizontal manager, so the cargo images scroll sideways inside the included order block.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecyclerView.setLayoutManager(manager);
        imgRecyclerView.setAdapter(imageAdapter);
    }

    @OnClick({R.id.orderinfo_close, R.id.orderinfo_xieyibtn, R.id.orderinfo_bianhao, R.id.orderinfo_huoinfolinear,
            R.id.orderinfo_pingjia, R.id.orderinfo_cancelOrder, R.id.toolbar_back,
            R.id.orderinfo_xieyilinear, R.id.orderinfo_uploadadd, R.id.orderinfo_companylinear,
            R.id.orderinfo_huidan, R.id.orderinfo_tuiyunfei, R.id.orderinfo_huidanrela,
            R.id.orderinfo_bindcar, R.id.include_zhidin_look, R.id.orderinfo_zengpiao,
            R.id.orderinfo_calllinear, R.id.orderinfo_cartracerela, R.id.toolbar_right_img, R.id.toolbar_bianji,
            R.id.orderinfo_share})
    public void onViewClicked(View v) {
        // One handler for every id in the @OnClick list, dispatched by view id. Most branches
        // dereference cargo, cargoOrder or detailResponse, which are only set after request() has
        // succeeded.
        switch (v.getId()) {
            case R.id.include_zhidin_look:
                // Opens the image screen through its companion start, passing mode 2 and the whole
                // detail response.
                UploadImageActivity.Companion.start(2, detailResponse);
                break;
            case R.id.orderinfo_bianhao:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setText(cargoOrder.getOrderNumber());
                MyToast.toastShow("订单号已复制", this);
                break;
            case R.id.toolbar_bianji:
                // The popup is rebuilt before each show so its appeal entry matches the current
                // detail. It is anchored below the dots text and aligned to its right edge with no
                // offset.
                initTop();
                top.showAtAnchorView(toolbarBianji, YGravity.BELOW, XGravity.RIGHT, 0, 0);
                break;
            case R.id.orderinfo_cartracerela:
                // The track screen gets the whole cargoOrder, serialized under the key "order".
                Intent guijiIntent = new Intent(this, OrderGuijiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", cargoOrder);
                guijiIntent.putExtras(bundle);
                startActivity(guijiIntent);
                break;
            case R.id.orderinfo_calllinear://拨打电话
                // The call is recorded through addCall, with category "6" and a source label,
                // before callPhone dials. Both use the shipper phone taken from cargoOrder.
                PhoneCallRequest request = new PhoneCallRequest();
                request.setCallPhone(cargoOrder.getUserPhone());
                request.setTargetId(cargoOrder.getId());
                request.setCategory("6");
                request.setSource("运输单详情");
                addCall(request);
                callPhone(cargoOrder.getUserPhone());
                break;
            case R.id.toolbar_right_img:
                share();
                break;
            case R.id.orderinfo_zengpiao:
                Intent intent1 = new Intent(this, OrderZengpiaoActivity.class);
                Bundle bundle1 = new Bundle();
                // The invoice data is passed under "zengpiao". setValue makes this button visible
                // only when that data is non-null.
                bundle1.putSerializable("zengpiao", detailResponse.getInvoiceQualification());
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.orderinfo_bindcar:
                // The dialog returns the plate number, the vehicle phone and a show-phone flag,
                // and forwards them to addVehicle, which reloads the order on success.
                new BindCarDialog(this, (plateNumber, vehiclePhone, showPhone) ->
                        addVehicle(plateNumber, vehiclePhone, showPhone)).
                        show();
                break;
            case R.id.orderinfo_huidanrela:
            case R.id.orderinfo_huidan:
                Intent huidanMultIntent = new Intent(this, HuidanMuiltActivity.class);
                // Both the row and the button open the same screen. The id passed under
                // "cargoOrderId" is cargo.getId(), not cargoOrder.getId().
                huidanMultIntent.putExtra("cargoOrderId", cargo.getId());
                startActivity(huidanMultIntent);
                break;
            case R.id.orderinfo_companylinear:
                Intent intent = new Intent(this, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", cargo.getUserId());
                startActivity(intent);
                break;
            case R.id.orderinfo_uploadadd:
                // A new dialog is created on each tap. Its callback sends the typed address and
                // remark through addressRequest, which only shows a toast on success and does not
                // reload.
                sendDinweiDialog = new SendDinweiDialog(this);
                sendDinweiDialog.setOnDialogClickListener((address, remark) ->
                        addressRequest(address, remark)
                );
                sendDinweiDialog.show();
                break;
            case R.id.orderinfo_close:
                // Hides the share strip. No code in this class makes it visible again.
                orderinfoShare.setVisibility(View.GONE);
                break;
            case R.id.orderinfo_xieyilinear:
            case R.id.orderinfo_xieyibtn:
                // When the contract status code equals Unknown, AddXieyiActivity opens; any other
                // code opens XieyiActivity. Both receive the whole detail response and the
                // cargoOrder id under "uuid".
                if (detailResponse.getCargoContractStatus()
                        .intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                    Intent xieyiIntent = new Intent(this, AddXieyiActivity.class);
                    Bundle detailResponsebl = new Bundle();
                    detailResponsebl.putSerializable("detailResponse", detailResponse);
                    xieyiIntent.putExtras(detailResponsebl);
                    xieyiIntent.putExtra("uuid", cargoOrder.getId());
                    startActivity(xieyiIntent);
                } else {
                    Intent newintent = new Intent(this, XieyiActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("detailResponse", detailResponse);
                    newintent.putExtras(bundle2);
                    newintent.putExtra("uuid", cargoOrder.getId());
                    startActivity(newintent);
                }
                break;
            case R.id.orderinfo_tuiyunfei:
                // First asks the carrier to confirm the refund. The dialog text states the fee
                // rule, and only the positive button leads on to the password step.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("您退回运费将扣除货主千分之六的手续费，货主用余额支付的不扣除手续费，确认要退还运费吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            // The cached user is re-read here, so a pay password set on another
                            // screen after init() is taken into account.
                            userResponse = SharedPrefsUtil.getUser(this);
                            if (userResponse.getPayPassword()) {
                                // Shows the refund amount taken from the freight pay order.
                                // Payfinish receives the entered password and sends the refund
                                // with that pay order's id and a fixed reason text. onSucc closes
                                // the dialog and reloads the order.
                                payPassPopupWindow = new PayDialog(this, "退还运费："
                                        + "¥" + detailResponse.getPayOrderFreight().getAmount().doubleValue(), new PayDialog.PayInterface() {

                                    @Override
                                    public void onSucc() {
                                        payPassPopupWindow.dismiss();
                                        request();
                                    }

                                    @Override
                                    public void Payfinish(String pssword) {
                                        tuikuanRequest(detailResponse.getPayOrderFreight().getId(), pssword, "没有理由");
                                    }
                                });
                                payPassPopupWindow.show();
                            } else {
                                // Without a pay password no refund can be sent. The dialog offers
                                // SetPassActivity, and onResume reloads the order when the carrier
                                // returns.
                                new MaterialDialog.Builder(this)
                                        .title("温馨提示")
                                        .content("您未设置支付密码，请先去设置密码")
                                        .contentColorRes(R.color.black)
                                        .positiveText("现在就去")
                                        .negativeText("取消")
                                        .onPositive((dialog1, which1) -> {
                                            dialog1.cancel();
                                            Intent intent2 = new Intent(this, SetPassActivity.class);
                                            startActivity(intent2);
                                        })
                                        .show();
                            }
                        })
                        .onNegative((dialog, which) -> dialog.cancel())
                        .show();
                break;
            case R.id.orderinfo_cancelOrder:
                // The cancel button is used to propose a different freight. The dialog starts from
                // cargo.getAmount(), and its result goes to alignYunfei with false, which posts
                // the rejectOrder request with the offer and the reason.
                final UpdateYunfeiDialog updateYunfeiDialog = new UpdateYunfeiDialog(this, cargo.getAmount().toString());
                updateYunfeiDialog.setOnDialogClickListener((offerAmount, refuseReason) -> {
                    alignYunfei(cargoOrder.getId(), false, offerAmount.toString(), refuseReason);
                });

                updateYunfeiDialog.show();
                break;
            case R.id.orderinfo_pingjia:
                // This button's action depends on state, matching the text setValue gives it.
                // Complete opens the rating screen with the shipper's avatar, name and id.
                // PAiDAN-source cargo leads to the accept flows. Every other case leads to the
                // deposit payment flow.
                if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Complete.getCode()) {
                    Intent intent3 = new Intent(this, ChengyunPingjiaActivity.class);
                    intent3.putExtra("shipperheadImg", cargoOrder.getUserAvatar());
                    intent3.putExtra("shippername", cargoOrder.getUserName());
                    intent3.putExtra("demandId", cargoOrder.getId());
                    intent3.putExtra("shipperId", cargoOrder.getUserId());
                    startActivity(intent3);
                    //跳转到评价页面
                } else if (cargo.getSource().intValue() == CargoSourceEnum.PAiDAN.getCode()) {
                    // Unsure orders need more data before they can be approved, and the dialog
                    // chosen depends on priceByOrders and on whether cargo.getWeight() is set. For
                    // example, with priceByOrders false and weight 0 the weight dialog opens; with
                    // weight 5 and amount 0 the freight dialog opens.
                    if (cargoOrder.getUnsure()) {
                        if (cargoOrder.getPriceByOrders()) {
                            // Priced by orders with a weight already set: the freight dialog opens
                            // only when the amount is 0. The existing weight and volume are sent
                            // with order number 0, so approveUnsureOrder leaves the orderNumber
                            // key out.
                            if (cargo.getWeight() != null && cargo.getWeight() != 0) {
                                if (cargo.getAmount().doubleValue() == 0) {
                                    final UpdateYunfeiDialog updateYunfeiDialog1 = new UpdateYunfeiDialog(this, cargo.getAmount().toString());
                                    updateYunfeiDialog1.setOnDialogClickListener((offerAmount, refuseReason) -> {
                                        approveUnsureOrder(cargoOrder.getId(), cargoOrder.getPriceByOrders(),
                                                offerAmount.toString(), cargo.getWeight(),
                                                cargo.getVolume(), 0, "");
                                    });
                                    updateYunfeiDialog1.show();
                                }
                            } else {
                                // Priced by orders without a weight: the dialog collects amount,
                                // weight and order number. The volume is sent as 0d because that
                                // branch of approveUnsureOrder does not put volume in the map.
                                final UpdateOrderNumberDialog updateOrderNumberDialog = new UpdateOrderNumberDialog(this);
                                updateOrderNumberDialog.setOnDialogClickListener((offerAmount, weight, orderNumber) -> {
                                    approveUnsureOrder(cargoOrder.getId(), cargoOrder.getPriceByOrders(),
                                            offerAmount.toString(), weight,
                                            0d, orderNumber, "");
                                });
                                updateOrderNumberDialog.show();
                            }
                        } else {
                            // Not priced by orders and no weight: the weight dialog collects
                            // amount, weight and volume, and order number 0 is passed because this
                            // branch of approveUnsureOrder ignores it.
                            if (cargo.getWeight() == null || cargo.getWeight() == 0) {
                                final UpdateWeightDialog updateWeightDialog = new UpdateWeightDialog(this);
                                updateWeightDialog.setOnDialogClickListener((offerAmount, weight, volume) -> {
                                    approveUnsureOrder(cargoOrder.getId(), cargoOrder.getPriceByOrders(),
                                            offerAmount.toString(), weight,
                                            volume, 0, "");

                                });
                                updateWeightDialog.show();
                            } else {
                                // Weight known and amount 0: only the freight is asked for. This
                                // is the only accept path that forwards the typed refuse reason,
                                // and approveUnsureOrder adds it to the map when it is non-empty.
                                if (cargo.getAmount().doubleValue() == 0) {
                                    final UpdateYunfeiDialog updateYunfeiDialog1 = new UpdateYunfeiDialog(this, cargo.getAmount().toString());
                                    updateYunfeiDialog1.setOnDialogClickListener((offerAmount, refuseReason) -> {
                                        approveUnsureOrder(cargoOrder.getId(), cargoOrder.getPriceByOrders(),
                                                offerAmount.toString(), cargo.getWeight(),
                                                cargo.getVolume(), 0, refuseReason);
                                    });
                                    updateYunfeiDialog1.show();
                                }
                            }

                        }
                    } else {
                        // A sure order only needs confirmation. alignYunfei with true sends the
                        // bare id to approveOrder, and the empty freight and reason strings go
                        // unused.
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确认同意运费并接单吗")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    alignYunfei(cargoOrder.getId(), true, "", "");
                                })
                                .negativeText("取消")
                                .show();
                    }
                } else {
                    // Both the personal status and the company status of the cached user must
                    // equal 2 to go straight to the deposit screen. Otherwise deatilRequest
                    // fetches the current account detail from the server and applies the same
                    // test.
                    userResponse = SharedPrefsUtil.getUser(this);
                    if (userResponse.getStatus() == 2
                            && userResponse.getCompanyStatus() == 2) {
                        // Deposit screen extras: cargo id, shipper id, commission rate, deposit as
                        // a string, zhidin true, vipzhidin when the order source is
                        // Specify_AgentMember, and danbao true unless the guaranteed type is
                        // Not_Guaranteed. deatilRequest builds the same set, so both places must
                        // change together.
                        Intent intent3 = new Intent(this, PayDingjingActivity.class);
                        intent3.putExtra("uuid", cargo.getId());
                        intent3.putExtra("memberid", cargo.getUserId());
                        intent3.putExtra("lilv", cargo.getCommissionRate());
                        intent3.putExtra("ordersum", cargoOrder.getDeposit().toString());
                        intent3.putExtra("zhidin", true);
                        intent3.putExtra("vipzhidin", cargoOrder.getSource() == CargoOrderSourceEnum.Specify_AgentMember.getCode());
                        intent3.putExtra("danbao", cargo.getGuaranteedType().intValue() == CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode() ? false : true);
                        startActivity(intent3);
                    } else {
                        deatilRequest();
                    }

                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.orderinfo_huoinfolinear:
                // Toggles the expandable goods section and swaps the arrow icon. setValue forces
                // the section open when the cargo is multiple.
                if (orderinfoExpand.getVisibility() == View.GONE) {
                    orderinfoExpand.setVisibility(View.VISIBLE);
                    orderinfoMoreimg.setImageResource(R.mipmap.up_icon);
                } else {
                    orderinfoExpand.setVisibility(View.GONE);
                    orderinfoMoreimg.setImageResource(R.mipmap.down_icon);
                }
                break;
            case R.id.orderinfo_share:
                // Opens the red packet dialog, and its confirm action runs the same share() as the
                // toolbar icon.
                final HongbaoDialog hongbaoDialog = new HongbaoDialog(this);
                hongbaoDialog.setOnDialogClickListener(() -> {
                    share();
                });
                hongbaoDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the order detail with type 2 and demandId, parsing the reply as
     * ApiResponse<CargoOrderDetailResponse>. It is called from onCreate, onResume, the retry hook,
     * ZhaohuoYunshuInfoEvent and after successful actions. Every success rebuilds the whole screen
     * through setValue.
     */
    public void request() {
        ApiRequest request = new ApiRequest();
        CargoOrderRequest cargoOrderRequest = new CargoOrderRequest();
        cargoOrderRequest.setType(2);
        cargoOrderRequest.setId(demandId);
        request.setData(cargoOrderRequest);
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                            // Closes the dialog-style loader that action requests open. The
                            // in-page loading layout is switched on its own further down.
                            dismissLoading();
                            LogUtil.e("hgj", str + "成功返回的数据");
                            ApiResponse response = JSON.parseObject(str, new TypeReference<ApiResponse<CargoOrderDetailResponse>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                // Events go out before the fields are assigned. MainYunshuEvent is
                                // posted on every success, and the other three only when read is
                                // true, so a screen opened with read false does not change unread
                                // counts.
                                EventBus.getDefault().post(new MainYunshuEvent());
                                if (read) {
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new YunshuUnReadEvent(false));
                                    EventBus.getDefault().post(new HtYunshuInfoEvent());
                                }
                                orderinfoLoading.setStatus(LoadingLayout.Success);
                                detailResponse = (CargoOrderDetailResponse) response.getData();
                                comment = detailResponse.getCargoOrderComment();
                                cargo = detailResponse.getCargo();
                                cargoOrder = detailResponse.getCargoOrder();
                                // Cancels the countdown left from the previous load before
                                // setValue decides whether to start a new one. Only the CargoOrder
                                // status branch starts it again.
                                orderinfoTime.cancel();
                                setValue();
                            } else {
                                // A server message puts the page into the Error state, from which
                                // the retry hook set in init() can call request() again.
                                orderinfoLoading.setStatus(LoadingLayout.Error);
                            }
                        },
                        e -> {
                            // Network or parse failures show a toast and the same Error state. The
                            // fields keep whatever the previous successful load stored.
                            e.printStackTrace();
                            MyToast.toastShow("请求失败,请检查网络后重试", this);
                            orderinfoLoading.setStatus(LoadingLayout.Error);
                        }));
    }

    /**
     * Rebuilds every section from detailResponse, cargo, cargoOrder and comment, so it must run
     * only after request() has assigned them. Blocks later in the method override visibilities set
     * by earlier ones: the bottom bar check must follow all action buttons, and the final
     * CargoOrder or Dispatch block hides the deposit and freight sections set up above.
     */
    public void setValue() {
        orderinfoXieyistatus.setText(CargoContractStatusEnum.byCode(detailResponse.getCargoContractStatus()).getDescription());
        // sb builds the vehicle and size line, info collects the goods attributes, and memo holds
        // the remark. info and memo are joined further down.
        StringBuffer sb = new StringBuffer();
        StringBuffer memo = new StringBuffer();
        StringBuffer info = new StringBuffer();
        orderinfoCity.setText(cargo.getDisplayStartCity() + " → " + cargo.getDisplayEndCity());
        includeZhidinStartcity.setText(cargo.getDisplayStartCity());
        includeZhidinEndcity.setText(cargo.getDisplayEndCity());
        // Each optional row is shown when its value is non-empty and hidden otherwise. Setting
        // both states on every load keeps a reload from leaving rows from an earlier result.
        if (!TextUtils.isEmpty(cargo.getStartAddressOnly())) {
            includeZhidinStartinfo.setVisibility(View.VISIBLE);
            includeZhidinStartinfo.setText(cargo.getStartAddressOnly());
        } else {
            includeZhidinStartinfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            includeZhidinEndinfo.setVisibility(View.VISIBLE);
            includeZhidinEndinfo.setText(cargo.getEndAddressOnly());

        } else {
            includeZhidinEndinfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cargo.getName())) {
            includeZhidinGoodsname.setVisibility(View.VISIBLE);
            includeZhidinGoodsname.setText(cargo.getName());
        } else {
            includeZhidinGoodsname.setVisibility(View.GONE);
        }
        // The number row is hidden when the number is empty or exactly "0". Otherwise the unit is
        // appended directly, so "20" and a unit of "件" give "20件".
        if (!TextUtils.isEmpty(cargo.getNum()) && !cargo.getNum().equals("0")) {
            includeZhidinNumber.setVisibility(View.VISIBLE);
            includeZhidinNumber.setText(cargo.getNum() + cargo.getCargoUnit());
        } else {
            includeZhidinNumber.setVisibility(View.GONE);
        }
        // Both weight and volume non-zero give "X吨 / Y方". Weight alone gives "X吨". Every other
        // case falls through to the volume-only text, each number passed through Utils.getValue.
        if (cargo.getWeight() != null && cargo.getWeight() != 0 && cargo.getVolume() != null && cargo.getVolume() != 0) {
            includeZhidinHuoinfo.setText(Utils.getValue(cargo.getWeight()) + "吨 / " + Utils.getValue(cargo.getVolume()) + "方");
        } else if (cargo.getWeight() != null && cargo.getWeight() != 0) {
            includeZhidinHuoinfo.setText(Utils.getValue(cargo.getWeight()) + "吨");
        } else {
            includeZhidinHuoinfo.setText(Utils.getValue(cargo.getVolume()) + "方");
        }
        if (!TextUtils.isEmpty(cargo.getDeliveryType())) {
            includeZhidinTihuo.setText(cargo.getDeliveryType());
            includeZhidinTihuo.setVisibility(View.VISIBLE);
        } else {
            includeZhidinTihuo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cargo.getPickupType())) {
            includeZhidinSonghuo.setText(cargo.getPickupType());
            includeZhidinSonghuo.setVisibility(View.VISIBLE);
        } else {
            includeZhidinSonghuo.setVisibility(View.GONE);
        }
        imageAdapter.setImages(detailResponse.getImageList());
        // A length without "米" gets it appended, and an empty length gives "配货 ". For example,
        // length "9.6", model "平板", weight 5 and no volume build "9.6米 平板 / " followed by
        // Utils.getValue(5.0) and "吨 ".
        if (TextUtils.isEmpty(cargo.getLength())) {
            sb.append("配货 ");
        } else {
            if (cargo.getLength().contains("米")) {
                sb.append(cargo.getLength() + " ");
            } else {
                sb.append(cargo.getLength() + "米 ");
            }
        }
        if (TextUtils.isEmpty(cargo.getModel())) {
            sb.append("车型不限 / ");
        } else {
            sb.append(cargo.getModel() + " / ");
        }
        if (cargo.getWeight() != null && cargo.getWeight() != 0) {
            sb.append(Utils.getValue(cargo.getWeight()) + "吨 ");
        }
        if (cargo.getVolume() != null && cargo.getVolume() != 0) {
            sb.append(Utils.getValue(cargo.getVolume()) + "方");
        }
        orderinfoCarDunFang.setText(sb.toString());
        // The pay type is added only when non-null and non-zero, as its enum description followed
        // by a full-width comma.
        if (cargo.getPayType() != null && cargo.getPayType() != 0) {
            info.append(CargoPayTypeEnum.byCode(cargo.getPayType().intValue()).getDescription() + "，");
        }
        // Unlike the number row above, this appends the number whenever it is non-empty, including
        // "0", together with the unit and a comma.
        if (!TextUtils.isEmpty(cargo.getNum())) {

            info.append(cargo.getNum() + cargo.getCargoUnit() + "，");
        }

        // The goods name is added only for single cargo and ends with "/". That slash is trimmed
        // below when nothing follows it.
        if (!TextUtils.isEmpty(cargo.getName()) && !cargo.getMultiple()) {
            info.append(cargo.getName() + "/");
        }
        if (!TextUtils.isEmpty(cargo.getLoadUnload())) {
            info.append(cargo.getLoadUnload() + " ");
        }
        if (!TextUtils.isEmpty(cargo.getDeliveryType())) {
            info.append(cargo.getDeliveryType() + " ");
        }
        if (!TextUtils.isEmpty(cargo.getPickupType())) {
            info.append(cargo.getPickupType() + " ");
        }
        if (cargo.getDeliveryTime() != null) {
            info.append(Utils.getTakeTime(cargo.getDeliveryTime()) + "装货");
        }

        // The loading and unloading times are joined by a comma only when both are present, so a
        // lone unloading time does not start with a comma.
        if (cargo.getArrivalTime() != null) {
            if (cargo.getDeliveryTime() != null) {
                info.append("，");
            }
            info.append(Utils.getTakeTime(cargo.getArrivalTime()) + "卸货");
        }
        // The memo always gets a trailing "/", which every non-empty case below removes again.
        if (!TextUtils.isEmpty(cargo.getMemo())) {
            memo.append(cargo.getMemo() + "/");
        }
        // Four cases. When both parts are empty, both text views are hidden; otherwise the
        // non-empty part, or both joined by "/", is rendered as HTML. Example: info "10件，" and
        // memo "易碎/" give "10件，/易碎/", trimmed to "10件，/易碎".
        if (TextUtils.isEmpty(info.toString()) && TextUtils.isEmpty(memo.toString())) {
            orderinfoHuoinfo.setVisibility(View.GONE);
            fahuoInfoText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(info.toString()) && TextUtils.isEmpty(memo.toString())) {
            // Drops a final "/" only when it is the last character. For example "10件，钢材/" becomes
            // "10件，钢材", while "钢材/整车 " keeps its slash.
            if (info.lastIndexOf("/") == info.length() - 1) {
                info = new StringBuffer(info.substring(0, info.lastIndexOf("/")));
            }
            orderinfoHuoinfo.setVisibility(View.VISIBLE);
            orderinfoHuoinfo.setText(Html.fromHtml(info.toString()));

            fahuoInfoText.setText(Html.fromHtml(info.toString()));
        } else if (TextUtils.isEmpty(info.toString()) && !TextUtils.isEmpty(memo.toString())) {
            if (memo.lastIndexOf("/") == memo.length() - 1) {
                memo = new StringBuffer(memo.substring(0, memo.lastIndexOf("/")));
            }
            orderinfoHuoinfo.setVisibility(View.VISIBLE);
            orderinfoHuoinfo.setText(Html.fromHtml(memo.toString()));

            fahuoInfoText.setText(Html.fromHtml(memo.toString()));

        } else {
            String temp = info.toString() + "/" + memo.toString();
            if (temp.lastIndexOf("/") == temp.length() - 1) {
                temp = temp.substring(0, temp.lastIndexOf("/"));
            }
            orderinfoHuoinfo.setVisibility(View.VISIBLE);
            orderinfoHuoinfo.setText(Html.fromHtml(temp));
            fahuoInfoText.setText(Html.fromHtml(temp));
        }


        // Each detail line joins the city and the address-only text with a space. The container
        // row is hidden only when both addresses are empty.
        if (!TextUtils.isEmpty(cargo.getStartAddressOnly())) {
            huoyuaninfoStartinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoStartinfoText.setText(cargo.getStartCity() + " " +
                    cargo.getStartAddressOnly());
        } else {
            huoyuaninfoStartinfoLinear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            huoyuaninfoEndinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoEndinfoText.setText(cargo.getEndCity() + " " +
                    cargo.getEndAddressOnly());
        } else {
            huoyuaninfoEndinfoLinear.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(cargo.getStartAddressOnly()) && TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            huoyuaninfoAddinfoLinear.setVisibility(View.GONE);
        } else {
            huoyuaninfoAddinfoLinear.setVisibility(View.VISIBLE);
        }

        // The start address is stored as a JSON string and parsed into AddressResponse for the
        // contact name, phone, city and street. An empty string hides the row instead of parsing.
        if (TextUtils.isEmpty(detailResponse.getCargo().getStartAddress())) {
            orderinfoFahuolinear.setVisibility(View.GONE);
        } else {
            orderinfoFahuolinear.setVisibility(View.VISIBLE);
            AddressResponse fahuoAddressResponse = JSON.parseObject(detailResponse.getCargo().getStartAddress(), AddressResponse.class);
            orderinfoFahuoname.setText("发货信息：" + fahuoAddressResponse.getContactName() + "　" + fahuoAddressResponse.getContactPhone());
            orderinfoFahuoadd.setText(fahuoAddressResponse.getCity() + fahuoAddressResponse.getAddress());
        }

        // Same handling for the receiving address, using getEndAddress.
        if (TextUtils.isEmpty(detailResponse.getCargo().getEndAddress())) {
            orderinfoZhaohuolinear.setVisibility(View.GONE);
        } else {
            orderinfoZhaohuolinear.setVisibility(View.VISIBLE);
            AddressResponse shouhuoAddressResponse = JSON.parseObject(detailResponse.getCargo().getEndAddress(), AddressResponse.class);
            orderinfoZhaohuoname.setText("收货信息：" + shouhuoAddressResponse.getContactName() + "　" + shouhuoAddressResponse.getContactPhone());
            orderinfoZhaohuoadd.setText(shouhuoAddressResponse.getCity() + shouhuoAddressResponse.getAddress());
        }
        // Shipper name, round avatar with the left_logo fallback, and company, all taken from
        // cargoOrder.
        orderinfoName.setText("发货人：" + cargoOrder.getUserName());
        GlideImageLoader.displayyuanImage(this, cargoOrder.getUserAvatar(), orderinfoHead, R.mipmap.left_logo);
        orderinfoCompanyname.setText(cargoOrder.getUserCompany());
        // The deposit section is hidden when the deposit is null or zero. The final block of this
        // method may hide it again for CargoOrder status or Dispatch source.
        if (cargoOrder.getDeposit() == null || cargoOrder.getDeposit().doubleValue() == 0) {
            orderinfoDinjinlinear.setVisibility(View.GONE);
        } else {
            orderinfoDinjinlinear.setVisibility(View.VISIBLE);
        }
        // depositStatus 1 marks the deposit as 已支付, 0 as 待支付, and any other value as refunded. The
        // amount rows and red packet rows differ per case.
        if (cargoOrder.getDepositStatus() == 1) {
            orderinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            orderinfoDingjin1.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));

            orderinfoDingjinstatus.setText("已支付");
            orderinfoDingjinstatus.setBackgroundResource(R.drawable.dingjing_shap3);
            orderinfoLiyourela.setVisibility(View.GONE);
            // Cargo_Deposit type: the commission row is hidden. With a free amount above 0, the
            // paid line switches to 实付金额 using getDepositAmount() and the red packet line shows
            // "-￥" and the free amount. For example, free amount 50 shows "-￥" followed by
            // Utils.getValue(50).
            if (detailResponse.getDepositType() != null && detailResponse.getDepositType().intValue() == PayOrderTypeEnum.Cargo_Deposit.getCode()) {
                orderinfoYongjinlinear.setVisibility(View.GONE);
                if (detailResponse.getPayOrderDeposit().getFreeAmount() != null && detailResponse.getPayOrderDeposit().getFreeAmount().doubleValue() > 0) {
                    orderinfoDinjinhongbaoRela.setVisibility(View.VISIBLE);
                    orderinfoDingjinrela1.setVisibility(View.VISIBLE);
                    orderinfoDingjinText.setText("实付金额：");
                    orderinfoDingjin.setText("￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getDepositAmount()));
                    orderinfoDinjinhongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getFreeAmount()));
                } else {
                    orderinfoDingjinrela1.setVisibility(View.GONE);
                    orderinfoDinjinhongbaoRela.setVisibility(View.GONE);
                }
            } else if (detailResponse.getDepositType() != null && detailResponse.getDepositType().intValue() == PayOrderTypeEnum.Deposit_Commission.getCode()) {
                orderinfoYongjin.setText("￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getCommisionAmount()));
                orderinfoYongjinlinear.setVisibility(View.VISIBLE);
                if (detailResponse.getPayOrderDeposit().getFreeAmount() != null && detailResponse.getPayOrderDeposit().getFreeAmount().doubleValue() > 0) {
                    orderinfoYonghongbaoRela.setVisibility(View.VISIBLE);
                    orderinfoYongjinrela1.setVisibility(View.VISIBLE);

                    orderinfoYongjin1.setText("￥" + Arith.jian(detailResponse.getPayOrderDeposit().getCommisionAmount(), detailResponse.getPayOrderDeposit().getFreeAmount()));

                    orderinfoYongjinhongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getFreeAmount()));
                } else {
                    orderinfoYongjin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    orderinfoYonghongbaoRela.setVisibility(View.GONE);
                }
            }
        } else if (cargoOrder.getDepositStatus() == 0) {
            // Pending deposit: only the amount and the 待支付 tag are shown, and the reason and both
            // red packet rows are hidden.
            orderinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            orderinfoDingjinstatus.setText("待支付");
            orderinfoDingjinstatus.setBackgroundResource(R.drawable.dingjing_shap1);

            orderinfoLiyourela.setVisibility(View.GONE);
            orderinfoDinjinhongbaoRela.setVisibility(View.GONE);
            orderinfoYonghongbaoRela.setVisibility(View.GONE);
            orderinfoDingjinText.setText("定金金额：");
        } else {
            // Refunded deposit: the tag names the refund channel through the PayTypeEnum
            // description of the deposit pay order's pay type, and the refund memo is shown as the
            // reason.
            orderinfoDingjinstatus.setText("已退还到" + PayTypeEnum.byCode(detailResponse.getPayOrderDeposit().getPayType()).getDescription());
            orderinfoDingjinstatus.setBackgroundResource(R.drawable.dingjing_shap2);
            orderinfoLiyou.setText("退还理由：" + detailResponse.getPayOrderDeposit().getRefundMemo());
            orderinfoLiyourela.setVisibility(View.VISIBLE);
            orderinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            orderinfoDingjin1.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            orderinfoLiyourela.setVisibility(View.VISIBLE);
            // Same split by deposit type as the paid case, except that the paid amount here is
            // what Arith.jian returns for the order deposit and the free amount, rather than
            // getDepositAmount().
            if (detailResponse.getDepositType() != null && detailResponse.getDepositType().intValue() == PayOrderTypeEnum.Cargo_Deposit.getCode()) {
                orderinfoYongjinlinear.setVisibility(View.GONE);
                if (detailResponse.getPayOrderDeposit().getFreeAmount() != null && detailResponse.getPayOrderDeposit().getFreeAmount().doubleValue() > 0) {
                    orderinfoDinjinhongbaoRela.setVisibility(View.VISIBLE);
                    orderinfoDingjinrela1.setVisibility(View.VISIBLE);
                    orderinfoDingjinText.setText("实付金额：");
                    orderinfoDingjin.setText("￥" + Arith.jian(cargoOrder.getDeposit(), detailResponse.getPayOrderDeposit().getFreeAmount()));
                    orderinfoDinjinhongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getFreeAmount()));
                } else {
                    orderinfoDinjinhongbaoRela.setVisibility(View.GONE);
                }
            } else if (detailResponse.getDepositType() != null && detailResponse.getDepositType().intValue() == PayOrderTypeEnum.Deposit_Commission.getCode()) {
                orderinfoYongjin.setText("￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getCommisionAmount()));
                orderinfoYongjinlinear.setVisibility(View.VISIBLE);
                if (detailResponse.getPayOrderDeposit().getFreeAmount() != null && detailResponse.getPayOrderDeposit().getFreeAmount().doubleValue() > 0) {
                    orderinfoYonghongbaoRela.setVisibility(View.VISIBLE);
                    orderinfoYongjinhongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderDeposit().getFreeAmount()));
                    orderinfoYongjinrela1.setVisibility(View.VISIBLE);
                    orderinfoYongjin1.setText("￥" + Arith.jian(detailResponse.getPayOrderDeposit().getCommisionAmount(), detailResponse.getPayOrderDeposit().getFreeAmount()));
                } else {
                    orderinfoYongjin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    orderinfoYonghongbaoRela.setVisibility(View.GONE);
                }
            }
        }
        // Only ever switches the invoice button on. Its hidden state comes from the layout, and
        // the bottom bar check below counts it.
        if (detailResponse.getInvoiceQualification() != null) {
            orderinfoZengpiao.setVisibility(View.VISIBLE);
        }
        //已完成
        if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Complete.getCode()) {
            // Completed order: the menu, agreement button, upload and refund buttons are hidden.
            // The agreement row appears only when the contract status is not Unknown. A receipted
            // order shows the receipt list instead of the receipt button.
            toolbarBianji.setVisibility(View.GONE);
            orderinfoXieyiBtn.setVisibility(View.GONE);
            orderinfoUploaddr.setVisibility(View.GONE);
            if (detailResponse.getCargoContractStatus().intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                orderinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                orderinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            orderinfoTuiyunfei.setVisibility(View.GONE);
            orderinfoYunshuingStatus.setText("货已送达");
            orderinfoStatusimg.setImageResource(R.mipmap.order_finish);
            orderinfoTime.setText("确认送达：" + DatetimeUtil.formatDate(cargoOrder.getCompleteTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            if (detailResponse.isReceipted()) {
                orderinfoHuidan.setVisibility(View.GONE);
                zhaohuoinfoHuidanlinear.setVisibility(View.VISIBLE);
            } else {
                orderinfoHuidan.setVisibility(View.VISIBLE);
                zhaohuoinfoHuidanlinear.setVisibility(View.GONE);
            }
        } else if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.CargoOrder.getCode()) {
            // CargoOrder status: all actions are hidden except those the evaluation block below
            // sets. The "timed out" text is set first and is also what the finished callback
            // writes.
            toolbarBianji.setVisibility(View.GONE);
            orderinfoUploaddr.setVisibility(View.GONE);
            orderinfoXieyiBtn.setVisibility(View.GONE);
            orderinfoXieyiLinear.setVisibility(View.GONE);
            orderinfoTuiyunfei.setVisibility(View.GONE);
            orderinfoYunshuingStatus.setText("待承运");
            orderinfoStatusimg.setImageResource(R.mipmap.daijiedan_icon);
            orderinfoTime.setText("该订单已超时，请返回后刷新");
            // The remaining seconds are (getShier(created) ms − now ms) / 1000 with integer
            // division. For example, a result 7,200,500 ms ahead gives 7200, which fills %s in the
            // format. start(0) then begins counting down.
            orderinfoTime.init("36小时内不接单将自动取消此订单\n剩余时间：%s",
                    (DatetimeUtil.getShier(cargoOrder.getGmtCreate()).getTime() -
                            DatetimeUtil.getNow().getTime()) / 1000);
            orderinfoTime.setCountDownInterFace(() -> {
                orderinfoTime.setText("该订单已超时，请返回后刷新");
            });
            orderinfoTime.start(0);
            //已取消
        } else if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Cancel.getCode()) {
            // Cancelled order: the status line shows the cancel reason when one is present,
            // otherwise the cancel time.
            toolbarBianji.setVisibility(View.GONE);
            orderinfoUploaddr.setVisibility(View.GONE);
            orderinfoXieyiBtn.setVisibility(View.GONE);
            if (detailResponse.getCargoContractStatus().intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                orderinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                orderinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            orderinfoTuiyunfei.setVisibility(View.GONE);
            orderinfoYunshuingStatus.setText("取消运单");
            orderinfoStatusimg.setImageResource(R.mipmap.order_cancel);
            if (TextUtils.isEmpty(cargoOrder.getReason())) {
                orderinfoTime.setText("取消时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            } else {
                orderinfoTime.setText("取消原因：" + cargoOrder.getReason());
            }
        } else if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Rejected.getCode()) {
            // Rejected status shows the 待确认 label with the creation time, and every action is
            // hidden.
            toolbarBianji.setVisibility(View.GONE);
            orderinfoUploaddr.setVisibility(View.GONE);
            orderinfoXieyiBtn.setVisibility(View.GONE);
            orderinfoXieyiLinear.setVisibility(View.GONE);
            orderinfoTuiyunfei.setVisibility(View.GONE);
            orderinfoYunshuingStatus.setText("待确认");
            orderinfoStatusimg.setImageResource(R.mipmap.order_cancel);
            orderinfoTime.setText("创建时间：" + DatetimeUtil.formatDate(cargoOrder.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        } else {

            // Any status not matched above is treated as in transport: the menu is shown, and the
            // track row and upload button appear only for single cargo. The refund button starts
            // visible, but the freight block below may hide it.
            if (detailResponse.isReceipted()) {
                orderinfoHuidan.setVisibility(View.GONE);
                zhaohuoinfoHuidanlinear.setVisibility(View.VISIBLE);
            } else {
                orderinfoHuidan.setVisibility(View.VISIBLE);
                zhaohuoinfoHuidanlinear.setVisibility(View.GONE);
            }
            toolbarBianji.setVisibility(View.VISIBLE);
            if (cargo.getMultiple()) {
                orderinfoCartracerela.setVisibility(View.GONE);
                orderinfoUploaddr.setVisibility(View.GONE);
            } else {
                orderinfoCartracerela.setVisibility(View.VISIBLE);
                orderinfoUploaddr.setVisibility(View.VISIBLE);
            }
            if (detailResponse.getCargoContractStatus().intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                orderinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                orderinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            orderinfoTuiyunfei.setVisibility(View.VISIBLE);
            orderinfoYunshuingStatus.setText("运输中");
            orderinfoStatusimg.setImageResource(R.mipmap.order_transit);
            orderinfoTime.setText("成交时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        }
        // The freight section needs a non-zero freight; getFreight() is dereferenced without a
        // null check here. agreeFreight 0 shows 等待货主确认, 2 shows 不同意 and 1 shows the agreed layout.
        // Any other value leaves the rows as they were.
        if (cargoOrder.getFreight().doubleValue() != 0) {
            orderinfoYunfeilinear.setVisibility(View.VISIBLE);
            if (cargoOrder.getAgreeFreight() == 0) {
                orderinfoXieyiBtn.setVisibility(View.GONE);
                orderinfoYunfeisumRela.setVisibility(View.GONE);
                orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                orderinfoTuiyunfei.setVisibility(View.GONE);
                orderinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                orderinfoYunfeistatus.setText("等待货主确认");
            } else if (cargoOrder.getAgreeFreight() == 2) {
                orderinfoXieyiBtn.setVisibility(View.GONE);
                orderinfoYunfeisumRela.setVisibility(View.GONE);
                orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                orderinfoTuiyunfei.setVisibility(View.GONE);
                orderinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                orderinfoYunfeistatus.setText("不同意");
            } else if (cargoOrder.getAgreeFreight() == 1) {
                // The agreement button is shown only for single cargo. In transport it reads 签署协议
                // or 查看协议 depending on the contract status. When complete it appears only once a
                // contract exists.
                if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Transportation.getCode() && !cargo.getMultiple()) {
                    orderinfoXieyiBtn.setVisibility(View.VISIBLE);
                    if (detailResponse.getCargoContractStatus().intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                        orderinfoXieyiBtn.setText("签署协议");
                    } else {
                        orderinfoXieyiBtn.setText("查看协议");
                    }
                } else if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Complete.getCode() && !cargo.getMultiple()) {
                    if (detailResponse.getCargoContractStatus().intValue() == CargoContractStatusEnum.Unknown.getCode()) {
                        orderinfoXieyiBtn.setVisibility(View.GONE);
                    } else {
                        orderinfoXieyiBtn.setVisibility(View.VISIBLE);
                        orderinfoXieyiBtn.setText("查看协议");
                    }

                } else {
                    orderinfoXieyiBtn.setVisibility(View.GONE);
                }
                // The pay type row shows the enum description whenever a pay type is present,
                // including 0.
                if (cargo.getPayType() != null) {
                    orderinfoPaytyperela.setVisibility(View.VISIBLE);
                    orderinfoPaytype.setText(CargoPayTypeEnum.byCode(cargo.getPayType().intValue()).getDescription());
                } else {
                    orderinfoPaytyperela.setVisibility(View.GONE);
                }
                // Online pay: freightStatus 1 means received, 2 means refunded, and anything else
                // means not yet paid. A LINE coupon shows total, discount and paid amount;
                // otherwise only getAmount() is shown.
                if (cargo.getPayType() != null && cargo.getPayType().intValue() == CargoPayTypeEnum.Online.getCode()) {
                    orderinfoYunfeistatus.setVisibility(View.VISIBLE);
                    if (detailResponse.getCargoOrder().getFreightStatus() == 1) {
                        orderinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                        if (detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {
                            orderinfoYunfeiText.setText("实际支付运费金额");
                            orderinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                            // In Rejected status the total line shows the carrier's offered
                            // freight instead of the pay order amount.
                            if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Rejected.getCode()) {
                                orderinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                orderinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            orderinfoYunfeisumRela.setVisibility(View.VISIBLE);
                            orderinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            orderinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                        } else {
                            orderinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            orderinfoYunfeisumRela.setVisibility(View.GONE);
                            orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                            orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }

                        // Refunding is offered only while the order is in transport and the
                        // freight has been received.
                        if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Transportation.getCode()) {
                            orderinfoTuiyunfei.setVisibility(View.VISIBLE);
                        } else {
                            orderinfoTuiyunfei.setVisibility(View.GONE);
                        }
                        orderinfoYunfeistatus.setText("运费已收款");
                    } else if (detailResponse.getCargoOrder().getFreightStatus() == 2) {
                        orderinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                        if (detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {
                            orderinfoYunfeiText.setText("实际支付运费金额");

                            if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Rejected.getCode()) {
                                orderinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                orderinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            orderinfoYunfeisumRela.setVisibility(View.VISIBLE);
                            orderinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            orderinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                        } else {
                            orderinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            orderinfoYunfeisumRela.setVisibility(View.GONE);
                            orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                            orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }
                        orderinfoTuiyunfei.setVisibility(View.GONE);
                        orderinfoYunfeistatus.setText("运费已退还");
                    } else {
                        // Unpaid online freight: a cancelled order reads 已取消, a Dispatch-source
                        // order has an empty status, and every other order reads 等待货主支付.
                        orderinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                        orderinfoTuiyunfei.setVisibility(View.GONE);
                        orderinfoYunfeisumRela.setVisibility(View.GONE);
                        orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                        orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Cancel.getCode()) {
                            orderinfoYunfeistatus.setText("已取消");
                        } else {
                            if (cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                                orderinfoYunfeistatus.setText("");
                            } else {
                                orderinfoYunfeistatus.setText("等待货主支付");
                            }
                        }
                    }
                } else {
                    // Offline pay with agreed freight shows the order freight with 货主已同意, and no
                    // refund is offered.
                    orderinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                    orderinfoTuiyunfei.setVisibility(View.GONE);
                    orderinfoYunfeisumRela.setVisibility(View.GONE);
                    orderinfoYunfeihongbaorela.setVisibility(View.GONE);
                    orderinfoYunfeiyouhuirela.setVisibility(View.GONE);
                    orderinfoYunfeistatus.setVisibility(View.VISIBLE);
                    orderinfoYunfeistatus.setText("货主已同意");
                }
            }

        } else {
            // Zero freight hides the agreement button, the refund button and the whole freight
            // section.
            orderinfoXieyiBtn.setVisibility(View.GONE);
            orderinfoTuiyunfei.setVisibility(View.GONE);
            orderinfoYunfeilinear.setVisibility(View.GONE);
        }
        // An existing evaluation shows its rating, its text (or 未填写评价内容 when empty) and its labels
        // split on commas. The evaluate and cancel buttons are hidden.
        if (comment != null) {
            orderinfoPingjia.setVisibility(View.GONE);
            orderinfoPingjialinear.setVisibility(View.VISIBLE);
            orderinfoRatingbar.setRating(comment.getLevel().intValue());
            orderinfoCancelOrder.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(comment.getContent())) {
                orderinfoPingjiacontent.setText(comment.getContent());
            } else {
                orderinfoPingjiacontent.setText("未填写评价内容");
            }
            if (!TextUtils.isEmpty(comment.getLabel())) {
                orderinfoPingjialablelinear.setVisibility(View.VISIBLE);
                String[] label = comment.getLabel().split(",");
                pingjiaFlowLayout.setAdapter(new TagAdapter<String>(label) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(OrderInfoActivity.this)
                                .inflate(R.layout.tv, pingjiaFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        // Unchecks the tag as soon as it is selected, so the labels only display
                        // the evaluation and never stay selected.
                        super.onSelected(position, view);
                        TagView parent = (TagView) view.getParent();
                        parent.setChecked(false);
                    }
                });
            } else {
                orderinfoPingjialablelinear.setVisibility(View.GONE);
            }
        } else {
            // With no evaluation, the button text here matches the branch onViewClicked takes for
            // it. An unsure PAiDAN order reads 填写信息并接单 without a weight and 填写运费并接单 with one. A
            // sure order shows 同意接单 plus the freight-edit button, and other cargo shows 支付定金.
            if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Complete.getCode()) {
                orderinfoPingjia.setVisibility(View.VISIBLE);
                orderinfoCancelOrder.setVisibility(View.GONE);
                orderinfoPingjia.setText("立即评价");
            } else if (cargoOrder.getStatus()==CargoOrderStatusEnum.CargoOrder.getCode()) {
                orderinfoPingjia.setVisibility(View.VISIBLE);
                if (cargo.getSource().intValue() == CargoSourceEnum.PAiDAN.getCode()) {

                    if (cargoOrder.getUnsure()) {
                        if (cargo.getWeight() == null || cargo.getWeight() == 0) {
                            orderinfoPingjia.setText("填写信息并接单");
                        } else {
                            orderinfoPingjia.setText("填写运费并接单");
                        }
                        orderinfoCancelOrder.setVisibility(View.GONE);
                    } else {
                        orderinfoPingjia.setText("同意接单");
                        orderinfoCancelOrder.setVisibility(View.VISIBLE);
                    }
                } else {
                    orderinfoPingjia.setText("支付定金");
                    orderinfoCancelOrder.setVisibility(View.GONE);
                }

            } else {
                orderinfoCancelOrder.setVisibility(View.GONE);
                orderinfoPingjia.setVisibility(View.GONE);
            }
            orderinfoPingjialinear.setVisibility(View.GONE);
        }

        orderinfoChengjiaotime
                .setText(DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        orderinfoBianhao.setText(cargoOrder.getOrderNumber() + "　复制");
        orderinfoHuoinfotime.setText("发布时间：" + DatetimeUtil.formatDate(cargo.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        fahuoInfoTime.setText("发布时间：" + DatetimeUtil.formatDate(cargo.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // The bind car button appears only while the order is in transport and has no plate number
        // yet.
        if (TextUtils.isEmpty(cargoOrder.getVehiclePlateNumber()) && cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
            orderinfoBindcar.setVisibility(View.VISIBLE);
        } else {
            orderinfoBindcar.setVisibility(View.GONE);
        }
        // The bottom bar is hidden when all seven action views are GONE. It must run after every
        // block above has finished setting their visibility.
        if (orderinfoPingjia.getVisibility() == View.GONE && orderinfoXieyiBtn.getVisibility() == View.GONE
                && orderinfoTuiyunfei.getVisibility() == View.GONE && orderinfoUploaddr.getVisibility() == View.GONE &&
                orderinfoHuidan.getVisibility() == View.GONE && orderinfoZengpiao.getVisibility() == View.GONE
                && orderinfoBindcar.getVisibility() == View.GONE) {
            orderinfoBottomlinear.setVisibility(View.GONE);
        } else {
            orderinfoBottomlinear.setVisibility(View.VISIBLE);
        }

        // Multiple cargo opens the expandable section, lists the children through DuopiaoAdapter
        // and hides the single-cargo summary.
        if (cargo.getMultiple()) {
            orderinfoExpand.setVisibility(View.VISIBLE);
            zhaohuoinfoRecyclerview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            zhaohuoinfoRecyclerview.setAdapter(new DuopiaoAdapter(this, cargo.getChildList(), false));
        } else {
            zhaohuoinfoRecyclerview.setVisibility(View.GONE);
            zhaohuoinfoToplinear.setVisibility(View.VISIBLE);
        }

        // Runs last and overrides earlier blocks. For CargoOrder status or Dispatch source, the
        // included order card replaces the summary, and the deposit and freight sections are
        // hidden even if shown above.
        if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.CargoOrder.getCode()
                || cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
            includeZhidinRootview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            orderinfoDinjinlinear.setVisibility(View.GONE);
            orderinfoYunfeilinear.setVisibility(View.GONE);
            fahuoInfoText.setVisibility(View.VISIBLE);
            fahuoInfoTime.setVisibility(View.VISIBLE);
            // Dispatch orders show the dispatch freight row, plus a file icon when the cargo has
            // an invoice.
            if (cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                if (cargo.getInvoice()) {
                    orderinfoPaidanFile.setVisibility(View.VISIBLE);
                } else {
                    orderinfoPaidanFile.setVisibility(View.GONE);
                }
                orderinfoPaidanyunfeilinear.setVisibility(View.VISIBLE);
            } else {
                orderinfoPaidanyunfeilinear.setVisibility(View.GONE);
            }
            // Shows the order freight when it is non-zero, and the carrier's offered freight
            // otherwise.
            if (cargoOrder.getFreight() != null && cargoOrder.getFreight().doubleValue() != 0) {
                orderinfoNewyunfei.setText(Html.fromHtml("￥" + Utils.getValue(cargoOrder.getFreight())));
            } else {
                orderinfoNewyunfei.setText(Html.fromHtml("￥" + Utils.getValue(cargoOrder.getOfferFreight())));
            }
            if (cargoOrder.getPlatformCommissionAmount() != null && cargoOrder.getPlatformCommissionAmount().doubleValue() != 0) {
                orderinfoFuwufei.setText("￥" + Utils.getValue(cargoOrder.getPlatformCommissionAmount()));
                orderinfoFuwufeirela.setVisibility(View.VISIBLE);
            } else {
                orderinfoFuwufeirela.setVisibility(View.GONE);
            }
            // The available amount row is shown only in CargoOrder or Rejected status.
            if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.CargoOrder.getCode() || cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                orderinfoYuefeirela.setVisibility(View.VISIBLE);
                orderinfoYue.setText("￥" + Utils.getValue(cargoOrder.getAvailableAmount()));
            } else {
                orderinfoYuefeirela.setVisibility(View.GONE);
            }
        } else {
            // Other orders hide the included card and the extra info and time lines, which keeps
            // the summary shown by the earlier blocks.
            includeZhidinRootview.setVisibility(View.GONE);
            fahuoInfoText.setVisibility(View.GONE);
            fahuoInfoTime.setVisibility(View.GONE);
            orderinfoPaidanyunfeilinear.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void change(ZhaohuoYunshuInfoEvent zhaohuoYunshuInfoEvent) {
        // Another screen asked for a refresh: the in-page loader is shown again before reloading.
        orderinfoLoading.setStatus(LoadingLayout.Loading);
        request();
    }

    @Subscribe
    public void chnage(ShareEvent shareEvent) {
        // Type 3 share events open the red packet dialog only when the loaded order is flagged as
        // shareable. cargoOrder must already be loaded when such an event arrives.
        if (shareEvent.type == 3) {
            if (cargoOrder.getShare()) {
                final HongbaoDialog hongbaoDialog = new HongbaoDialog(this);
                hongbaoDialog.setOnDialogClickListener(() -> {
                    share();
                });
                hongbaoDialog.show();
            }
        }
    }

    @Subscribe
    public void change(DemandPayEvent demandPayEvent) {
        int type = demandPayEvent.type;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls unSubscribe and unregisters from EventBus, undoing the registration made in
        // onCreate.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the refund for the given pay order with an MD5 hash of the password, never the raw
     * text. The outcome goes back into payPassPopupWindow: setSucc on success, and setErrorText
     * with the server message or a network hint otherwise.
     */
    public void tuikuanRequest(String uuid, String paypass, String liyou) {
        ApiRequest request = new ApiRequest();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setId(uuid);
        payOrderRequest.setPayPwd(MD5Encoder.MD5(paypass));
        payOrderRequest.setRefundMemo(liyou);
        request.setData(payOrderRequest);
        addSubscribe(getRequest(request, "/api/pay/payOrder/refund")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                            ApiResponse response = JSON.parseObject(str, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                payPassPopupWindow.setSucc();
                            } else {
                                payPassPopupWindow.setErrorText(response.getMessage());
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            payPassPopupWindow.setErrorText("请求失败,请检查网络后重试");
                        }));
    }

    /**
     * Checks the account again on the server before allowing a deposit payment. The loader is
     * shown on subscribe. The personal and company statuses must both be 2; a server message or a
     * failure shows the same verification dialog, which links to AccountInfoActivity.
     */
    public void deatilRequest() {
        ApiRequest request = new ApiRequest();
        request.setData(null);
        addSubscribe(getRequest(request, "/api/v1/account/detail")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(str -> {
                            dismissLoading();
                            ApiResponse<UserDetailResponse> response = JSON.parseObject(str, new TypeReference<ApiResponse<UserDetailResponse>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                // The extras must stay the same as in the local path of
                                // onViewClicked, so changes to the deposit screen's inputs need
                                // editing in both places.
                                if (response.getData().getStatus() == 2
                                        && response.getData().getCompanyStatus() == 2) {
                                    Intent intent3 = new Intent(OrderInfoActivity.this, PayDingjingActivity.class);
                                    intent3.putExtra("uuid", cargo.getId());
                                    intent3.putExtra("memberid", cargo.getUserId());
                                    intent3.putExtra("lilv", cargo.getCommissionRate());
                                    intent3.putExtra("ordersum", cargoOrder.getDeposit().toString());
                                    intent3.putExtra("zhidin", true);
                                    intent3.putExtra("vipzhidin", cargoOrder.getSource() == CargoOrderSourceEnum.Specify_AgentMember.getCode());
                                    intent3.putExtra("danbao", cargo.getGuaranteedType().intValue() == CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode() ? false : true);
                                    startActivity(intent3);
                                } else {
                                    new MaterialDialog.Builder(this)
                                            .title("温馨提示")
                                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                            .contentColorRes(R.color.black)
                                            .positiveText("查看账户信息")
                                            .onPositive((dialog, which) -> {
                                                dialog.cancel();
                                                Intent intent = new Intent(OrderInfoActivity.this, AccountInfoActivity.class);
                                                startActivity(intent);
                                            })
                                            .negativeText("我知道了")
                                            .show();
                                }
                            } else {
                                new MaterialDialog.Builder(this)
                                        .title("温馨提示")
                                        .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                        .contentColorRes(R.color.black)
                                        .positiveText("查看账户信息")
                                        .onPositive((dialog, which) -> {
                                            dialog.cancel();
                                            Intent intent = new Intent(OrderInfoActivity.this, AccountInfoActivity.class);
                                            startActivity(intent);
                                        })
                                        .negativeText("我知道了")
                                        .show();
                            }
                        },
                        e -> {
                            dismissLoading();
                            new MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                    .contentColorRes(R.color.black)
                                    .positiveText("查看账户信息")
                                    .onPositive((dialog, which) -> {
                                        dialog.cancel();
                                        Intent intent = new Intent(OrderInfoActivity.this, AccountInfoActivity.class);
                                        startActivity(intent);
                                    })
                                    .negativeText("我知道了")
                                    .show();
                            e.printStackTrace();
                        }));
    }

    /**
     * Creates a location record linked to the cached user id and the current order id, with the
     * address and remark from the dialog. A success only shows a toast and does not reload the
     * order.
     */
    public void addressRequest(String address, String remake) {
        ApiRequest request = new ApiRequest();
        CargoLocationRequest cargoLocationRequest = new CargoLocationRequest();
        cargoLocationRequest.setUserId(userResponse.getId());
        cargoLocationRequest.setOrderId(cargoOrder.getId());
        cargoLocationRequest.setAddress(address);
        cargoLocationRequest.setMemo(remake);
        request.setData(cargoLocationRequest);
        addSubscribe(getRequest(request, "/api/v1/cargoLocation/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .doOnSubscribe(() -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                            dismissLoading();
                            ApiResponse response = JSON.parseObject(str, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                MyToast.toastShow("上传成功", this);
                            } else {
                                showDialog(response.getMessage());
                            }
                        },
                        e -> {
                            dismissLoading();
                            e.printStackTrace();
                            showDialog(e);
                        }));
    }

    /**
     * Attaches a vehicle to the order. On success the page goes back to Loading and request()
     * reloads it, which hides the bind car button once the plate number is set.
     */
    public void addVehicle(String plateNumber, String vehiclePhone, Boolean showPhone) {
        ApiRequest request = new ApiRequest();
        CargoOrderVehicleRequest cargoOrderVehicleRequest = new CargoOrderVehicleRequest();
        cargoOrderVehicleRequest.setId(cargoOrder.getId());
        cargoOrderVehicleRequest.setVehiclePlateNumber(plateNumber);
        cargoOrderVehicleRequest.setVehiclePhone(vehiclePhone);
        cargoOrderVehicleRequest.setShowVehiclePhone(showPhone);
        request.setData(cargoOrderVehicleRequest);
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/addVehicle")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .doOnSubscribe(() -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                            dismissLoading();
                            ApiResponse response = JSON.parseObject(str, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                MyToast.toastShow("提交成功", this);
                                orderinfoLoading.setStatus(LoadingLayout.Loading);
                                request();
                            } else {
                                showDialog(response.getMessage());
                            }
                        },
                        e -> {
                            dismissLoading();
                            e.printStackTrace();
                            showDialog(e);
                        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only for RESULT_OK with LOCAL_CODE. Missing coordinates default to 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOCAL_CODE:
                    String address = data.getStringExtra("address").trim();
                    Double jingdu = data.getDoubleExtra("jingdu", 0d);
                    Double weidu = data.getDoubleExtra("weidu", 0d);

                    break;
                default:
                    break;
            }
        }
    }

    public void share() {
        // Shares a mini program page. Its path carries the source tag, the order id and the
        // current user's id as sourceUserId, and the title is built from the display start and end
        // cities.
        String title = "运单：" + cargo.getDisplayStartCity() + "到" + cargo.getDisplayEndCity();
        ShareUtil.INSTANCE.shareApplet(this, "", title, "",
                "/pages/order/order-article/order-article?source=androidApp&id=" + cargoOrder.getId() + "&sourceUserId=" + SharedPrefsUtil.getUser(this).getId());
    }

    //1.承运 2.修改
    public void alignYunfei(String uuid, Boolean shifou, String yunfei, String liyou) {
        // With shifou true the request data is the bare order id, sent to approveOrder. Otherwise
        // a map of id, offerFreight and refuseReason goes to rejectOrder. A success posts
        // CloseDialogEvent and two refresh events, then reloads the page.
        ApiRequest request = new ApiRequest();
        String path = "";
        if (shifou) {
            request.setData(uuid);
            path = "/api/v1/cargoOrder/approveOrder";
        } else {
            Map map = new HashMap<>();
            map.put("id", uuid);
            map.put("offerFreight", yunfei);
            map.put("refuseReason", liyou);
            request.setData(map);
            path = "/api/v1/cargoOrder/rejectOrder";
        }
        addSubscribe(getRequest(request, path)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(str -> {
                            dismissLoading();
                            ApiResponse<String> response = JSON.parseObject(str,
                                    new TypeReference<ApiResponse<String>>() {
                                    });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                EventBus.getDefault().post(new CloseDialogEvent());
                                if (shifou) {
                                    MyToast.toastShow("接单成功", this);
                                } else {
                                    MyToast.toastShow("修改成功", this);
                                }
                                EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                                EventBus.getDefault().post(new HtYunshuInfoEvent());
                                orderinfoLoading.setStatus(LoadingLayout.Loading);
                                request();
                            } else {
                                showDialog(response.getMessage());
                            }
                        },
                        e -> {
                            dismissLoading();
                            showDialog(e);
                        }));
    }

    public void initTop() {
        // 设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_top_pop, null);
        TextView top_pop_card = (TextView) contentView.findViewById(R.id.top_pop_card);
        TextView top_pop_pass = (TextView) contentView.findViewById(R.id.top_pop_pass);
        View view = contentView.findViewById(R.id.top_pop_view);
        top_pop_pass.setText("申请附加费");
        if (detailResponse.getCargoOrderAppeal() != null) {
            top_pop_card.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            if (detailResponse.getCargoOrderAppeal().getStatus().intValue() == 0) {
                //申诉中
                top_pop_card.setText("申诉中");
            } else {
                top_pop_card.setText("申诉完成");
            }
        } else {
            view.setVisibility(View.GONE);
            if (cargoOrder.getStatus().intValue() == CargoOrderStatusEnum.Transportation.getCode()) {
                top_pop_card.setVisibility(View.VISIBLE);
                top_pop_card.setText("申诉");
            } else {
                top_pop_card.setVisibility(View.GONE);
            }

        }
        // Without an appeal, the tap starts a new one in ShensuActivity; otherwise it opens
        // ShensuInfoActivity. Both receive cargoOrder under the key "cargOrder", spelled as it
        // stands.
        top_pop_card.setOnClickListener(v -> {
            top.dismiss();
            if (detailResponse.getCargoOrderAppeal() == null) {
                Intent intent = new Intent(this, ShensuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cargOrder", cargoOrder);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ShensuInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cargOrder", cargoOrder);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
        // The surcharge entry passes cargoOrder under "cargoOder" and cargo under "cargo", and the
        // receiving screen must read those exact keys.
        top_pop_pass.setOnClickListener(v -> {
            top.dismiss();
            Intent intent = new Intent(this, OrderJiajiaMoneyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cargoOder", cargoOrder);
            bundle.putSerializable("cargo", cargo);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Focusable popup that closes on an outside touch and dims the background to 0.4.
        top = EasyPopup.create()
                .setContext(this)
                //设置View
                .setContentView(contentView)
                //设置动画
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }

    /**
     * Approves an unsure order. The map holds id and priceByOrders, plus refuseReason when
     * non-empty. Not priced by orders adds weight, volume and amount; priced by orders adds weight
     * and amount, plus orderNumber when non-zero. For example, true with weight 12.0 and order
     * number 0 sends id, priceByOrders, weight and amount.
     */
    public void approveUnsureOrder(String uuid, Boolean priceByOrders, String amount, Double weight, Double volume, int orderNumber, String refuseReason) {
        ApiRequest request = new ApiRequest();
        Map map = new HashMap<>();
        map.put("id", uuid);
        map.put("priceByOrders", priceByOrders);
        if (!TextUtils.isEmpty(refuseReason)) {
            map.put("refuseReason", refuseReason);
        }
        if (!priceByOrders) {
            map.put("weight", weight);
            map.put("volume", volume);
            map.put("amount", amount);
        } else {
            map.put("weight", weight);
            map.put("amount", amount);
            if (orderNumber != 0) {
                map.put("orderNumber", orderNumber);
            }
        }

        request.setData(map);
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/approveUnsureOrder")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(str -> {
                            dismissLoading();
                            ApiResponse<String> response = JSON.parseObject(str,
                                    new TypeReference<ApiResponse<String>>() {
                                    });
                            // A success posts three refresh events, reloads and shows a toast.
                            // Unlike alignYunfei, it does not switch the page back to the Loading
                            // state first.
                            if (TextUtils.isEmpty(response.getMessage())) {
                                EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                                EventBus.getDefault().post(new CloseDialogEvent());
                                EventBus.getDefault().post(new HtYunshuInfoEvent());
                                request();
                                MyToast.toastShow("操作成功", this);
                            } else {
                                showDialog(response.getMessage());
                            }
                        },
                        e -> {
                            dismissLoading();
                            showDialog(e);
                        }));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so changes made on screens
        // opened from here, such as agreement, rating, deposit or password, show without a manual
        // refresh.
        request();
    }
}
