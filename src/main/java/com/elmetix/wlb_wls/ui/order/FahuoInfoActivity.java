/*
 * Loads one cargo order by the id in the launching intent and shows its route, cargo, carrier,
 * freight, deposit, contract, insurance and review details, with the actions that fit the order's
 * status. request fetches the detail and stores it and its cargo, order and comment parts in
 * fields; setValue then turns those fields into text and visibility. Click handlers, the toolbar
 * popup and the update calls all read the same fields, so they need a load that has already
 * succeeded. Successful updates post EventBus events and call request again. During transport the
 * map marks the carrier's position.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.UploadCargoImageAdapter;
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter;
import com.elmetix.wlb_wls.event.BaoxianInfoEvent;
import com.elmetix.wlb_wls.event.CloseDialogEvent;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.MainYunshuEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.moudle.Entities;
import com.elmetix.wlb_wls.moudle.Latest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderComment;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianInfoActivity;
import com.elmetix.wlb_wls.ui.car.CarGuijiActivity;
import com.elmetix.wlb_wls.ui.car.ZhaocarInfoActivity;
import com.elmetix.wlb_wls.ui.huoyuan.ZengpiaoActivity;
import com.elmetix.wlb_wls.ui.pingjia.HuozhuPingjiaActivity;
import com.elmetix.wlb_wls.ui.xieyi.AddXieyiActivity;
import com.elmetix.wlb_wls.ui.xieyi.XieyiActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.YunfeiPayActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoContractStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoInsuranceStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CouponTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.CountdownTextView;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.pay.ConfirmDialog;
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
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Detail screen for one cargo order; it also receives the geocoder's reverse lookup results that
 * label the vehicle marker on the map.
 */
public class FahuoInfoActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {
    /**
     * ButterKnife.bind in onCreate fills these BindView fields, and they are null before that
     * call; ButterKnife throws at bind time if a required id is missing from
     * activity_newfahuoyunshuinfo.
     */
    @BindView(R.id.include_zhidin_startcity)
    TextView includeZhidinStartcity;
    @BindView(R.id.include_zhidin_startinfo)
    TextView includeZhidinStartinfo;
    @BindView(R.id.include_zhidin_endcity)
    TextView includeZhidinEndcity;
    @BindView(R.id.include_zhidin_endinfo)
    TextView includeZhidinEndinfo;
    @BindView(R.id.include_zhidin_number)
    TextView includeZhidinNumber;
    @BindView(R.id.include_zhidin_goodsname)
    TextView includeZhidinGoodsname;
    @BindView(R.id.include_zhidin_huoinfo)
    TextView includeZhidinHuoinfo;
    @BindView(R.id.include_zhidin_tihuo)
    TextView includeZhidinTihuo;
    @BindView(R.id.include_zhidin_songhuo)
    TextView includeZhidinSonghuo;
    @BindView(R.id.include_zhidin_rootview)
    ConstraintLayout includeZhidinRootview;
    @BindView(R.id.fysinfo_head)
    ImageView fysinfoHead;
    @BindView(R.id.fysinfo_name)
    TextView fysinfoName;
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    @BindView(R.id.fysinfo_companyname)
    TextView fysinfoCompanyname;
    @BindView(R.id.fysinfo_ratingbar)
    MaterialRatingBar fysinfoRatingbar;
    @BindView(R.id.fysinfo_pingjiacontent)
    TextView fysinfoPingjiacontent;
    @BindView(R.id.fysinfo_pingjialablelinear)
    LinearLayout fysinfoPingjialablelinear;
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
    @BindView(R.id.fysinfo_zengpiao)
    RelativeLayout fysinfoZengpiao;
    @BindView(R.id.fysinfo_statuslinear)
    LinearLayout fysinfoStatuslinear;
    /**
     * This view shows the status time line and, for orders still waiting to be taken, a live
     * countdown; request cancels it before each re-render so an earlier countdown does not keep
     * writing into it.
     */
    @BindView(R.id.fysinfo_time)
    CountdownTextView fysinfoTime;
    @BindView(R.id.fysinfo_cartracerela)
    RelativeLayout fysinfoCartracerela;
    @BindView(R.id.fysinfo_yunfeisumrela)
    RelativeLayout fysinfoYunfeisumrela;
    @BindView(R.id.fysinfo_yunfeihongbaorela)
    RelativeLayout fysinfoYunfeihongbaorela;
    @BindView(R.id.fysinfo_yunfeiyouhuirela)
    RelativeLayout fysinfoYunfeiyouhuirela;
    @BindView(R.id.fysinfo_paytype)
    TextView fysinfoPaytype;
    @BindView(R.id.fysinfo_paytyperela)
    RelativeLayout fysinfoPaytyperela;
    @BindView(R.id.fysinfo_yunfei)
    TextView fysinfoYunfei;
    @BindView(R.id.fysinfo_yunfeistatus)
    TextView fysinfoYunfeistatus;
    @BindView(R.id.fysinfo_payyunfeiblack1)
    TextView fysinfoPayyunfeiblack1;
    @BindView(R.id.fysinfo_yunfeisum)
    TextView fysinfoYunfeisum;
    @BindView(R.id.fysinfo_yunfeihongbao)
    TextView fysinfoYunfeihongbao;
    @BindView(R.id.fysinfo_yunfeiyouhui)
    TextView fysinfoYunfeiyouhui;
    @BindView(R.id.fysinfo_tuidingjinback1)
    TextView fysinfoTuidingjinback1;
    @BindView(R.id.fysinfo_liyou)
    TextView fysinfoLiyou;
    @BindView(R.id.fysinfo_dingjin)
    TextView fysinfoDingjin;
    @BindView(R.id.fysinfo_dingjinstatus)
    ImageView fysinfoDingjinstatus;
    /**
     * Map preview of the vehicle position; init turns its gestures off, and onResume, onPause and
     * onDestroy forward the lifecycle calls the map view needs.
     */
    @BindView(R.id.fysinfo_mapview)
    MapView fysinfoMapview;
    @BindView(R.id.fysinfo_mapviewframe)
    FrameLayout fysinfoMapviewframe;
    @BindView(R.id.fysinfo_chengjiaotime)
    TextView fysinfoChengjiaotime;
    @BindView(R.id.fysinfo_liyourela)
    RelativeLayout fysinfoLiyourela;
    @BindView(R.id.fysinfo_pingjia)
    TextView fysinfoPingjia;
    @BindView(R.id.fysinfo_huosongdablack1)
    TextView fysinfoHuosongdablack1;
    @BindView(R.id.fysinfo_cancel)
    RelativeLayout fysinfoCancel;
    @BindView(R.id.fysinfo_pingjialinear)
    LinearLayout fysinfoPingjialinear;
    @BindView(R.id.fysinfo_dinjinlinear)
    LinearLayout fysinfoDinjinlinear;
    @BindView(R.id.fysinfo_yunfeilinear)
    LinearLayout fysinfoYunfeilinear;
    @BindView(R.id.fysinfo_huidanlinear)
    LinearLayout fysinfoHuidanlinear;
    @BindView(R.id.fysinfo_xieyilinear)
    LinearLayout fysinfoXieyiLinear;
    @BindView(R.id.fysinfo_xieyi)
    TextView fysinfoXieyi;
    @BindView(R.id.fysinfo_xieyibtn)
    TextView fysinfoXieyiBtn;
    @BindView(R.id.fysinfo_xieyistatus)
    TextView fysinfoXieyistatus;
    @BindView(R.id.fysinfo_yunfeirela)
    RelativeLayout fysinfoYunfeirela;
    @BindView(R.id.fysinfo_yunfeitext)
    TextView fysinfoYunfeitext;
    @BindView(R.id.orderinfo_share)
    FrameLayout orderinfoShare;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.fysinfo_bianhao)
    TextView fysinfoBianhao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fysinfo_expand)
    RelativeLayout fysinfoExpand;
    @BindView(R.id.fysinfo_moreimg)
    ImageView fysinfoMoreimg;
    @BindView(R.id.zhaoyunshuinfo_city)
    TextView zhaoyunshuinfoCity;
    @BindView(R.id.zhaoyunshuinfo_car_dun_fang)
    TextView zhaoyunshuinfoCarDunFang;
    @BindView(R.id.zhaoyunshuinfo_bottomlinear)
    LinearLayout zhaoyunshuinfoBottomlinear;
    @BindView(R.id.zhaohuoinfo_huoinfo)
    TextView zhaohuoinfoHuoinfo;
    @BindView(R.id.zhaohuoinfo_huoinfotime)
    TextView zhaohuoinfoHuoinfotime;
    @BindView(R.id.zhaohuoinfo_zhaohuoname)
    TextView zhaohuoinfoZhaohuoname;
    @BindView(R.id.zhaohuoinfo_zhaohuoadd)
    TextView zhaohuoinfoZhaohuoadd;
    @BindView(R.id.zhaohuoinfo_zhaohuolinear)
    LinearLayout zhaohuoinfoZhaohuolinear;
    @BindView(R.id.zhaohuoinfo_fahuoname)
    TextView zhaohuoinfoFahuoname;
    @BindView(R.id.zhaohuoinfo_fahuoadd)
    TextView zhaohuoinfoFahuoadd;
    @BindView(R.id.zhaohuoinfo_fahuolinear)
    LinearLayout zhaohuoinfoFahuolinear;
    @BindView(R.id.zhaohuoinfo_statusimg)
    ImageView zhaohuoinfoStatusimg;
    @BindView(R.id.zhaohuoinfo_recyclerview)
    RecyclerView zhaohuoinfoRecyclerview;
    @BindView(R.id.fysinfo_newBeizhu)
    TextView newBeizhu;
    @BindView(R.id.fysinfo_newyunfei)
    TextView newYunfei;
    @BindView(R.id.fysinfo_fahuo_info_time)
    TextView fahuoInfoTime;
    @BindView(R.id.fysinfo_oldyunfei)
    TextView oldYunfei;
    @BindView(R.id.fysinfo_fahuo_info)
    TextView fahuoInfoText;
    @BindView(R.id.fysinfo_paidanyunfeilinear)
    LinearLayout fysinfoPaidanyunfeilinear;
    @BindView(R.id.pingjiatext)
    TextView pingjiatext;
    @BindView(R.id.fysinfo_yunshuing_status)
    TextView fysinfoYunshuingStatus;
    @BindView(R.id.zhaohuoinfo_toplinear)
    LinearLayout zhaohuoinfoToplinear;
    @BindView(R.id.include_zhidin_img_recycler)
    RecyclerView imgRecyclerView;
    @BindView(R.id.fahuoinfo_baoxinalinear)
    LinearLayout fahuoinfoBaoxinalinear;
    @BindView(R.id.fahuoinfo_baoxiantext)
    TextView fahuoinfoBaoxiantext;
    @BindView(R.id.fysinfo_paidan_file)
    ImageView paidanFile;
    @BindView(R.id.fysinfo_alignyunfeiback1)
    TextView fysinfoAlignyunfeiback1;
    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    /**
     * Switches between loading, success and error states around request; its reload listener, set
     * in init, simply calls request again.
     */
    @BindView(R.id.zhaoyunshuinfo_loading)
    LoadingLayout zhaoyunshuinfoLoading;
    /**
     * Text button that init sets to three dots; tapping it builds and shows the popup from
     * initTop, and setValue shows it in the final else branch, for statuses other than complete,
     * cancel, waiting and rejected.
     */
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    private BaiduMap mBaiduMap;
    /**
     * Order id taken from the "demandId" intent extra; request sends it as the id, and
     * changeDemand receives it as the id of the order to update.
     */
    private String demandId;
    /**
     * Last successful detail response, null until the first load succeeds; the click handlers,
     * initTop and setValue dereference it without checks.
     */
    private CargoOrderDetailResponse detailResponse;
    /**
     * Marker for the vehicle position, built in setValue or requestLocation and drawn by
     * addMarker. It is static, so every instance of this activity shares it, and onDestroy sets it
     * back to null.
     */
    private static MarkerOptions endMarker;
    /**
     * Review left on this order, or null when there is none; setValue shows the rating block when
     * it is present and otherwise may show the review button.
     */
    private CargoOrderComment comment;
    private CargoOrder cargoOrder;
    private CargoResponse cargo;
    private UploadCargoImageAdapter imageAdapter;
    /**
     * Taken from the "read" intent extra, with true as the default; when true, a successful load
     * posts three extra events besides MainYunshuEvent.
     */
    private Boolean read;
    private UserResponse userResponse;
    /**
     * Popup created anew by initTop each time the three-dot button is tapped; its item listeners
     * dismiss it before they start another screen.
     */
    EasyPopup top;
    /**
     * Time text for the marker's info window. It comes from the vehicle's last locate time or from
     * the tracking service's modify_time, and onGetReverseGeoCodeResult reads it once the address
     * lookup returns.
     */
    private String tracetime;

    /**
     * Binding must come before init because init touches the bound views, and registering with
     * EventBus before the load means reload events posted from here on reach the subscribers
     * below. onResume also calls request, so a first open starts the load from both places.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfahuoyunshuinfo);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        request();
    }

    /**
     * Prepares the views and helpers that request and setValue rely on. It creates the geocoder,
     * reads the intent extras, takes the map with gestures off so the map is a static preview,
     * wires reload, and sets up the two lists. The image list starts with an empty adapter that
     * setValue fills.
     */
    public void init() {
        // Replaces the null the field declaration gives; onDestroy destroys this geocoder and
        // requestLocation uses it for reverse lookups.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        toolbarTitle.setText("订单详情");
        zhaoyunshuinfoLoading.setStatus(LoadingLayout.Loading);
        demandId = getIntent().getStringExtra("demandId");
        read = getIntent().getBooleanExtra("read", true);
        userResponse = SharedPrefsUtil.getUser(this);
        mBaiduMap = fysinfoMapview.getMap();
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // Reload from the error state goes through the same request path, so the success branch
        // posts its events again.
        zhaoyunshuinfoLoading.setOnReloadListener(v -> request());
        zhaohuoinfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        zhaohuoinfoRecyclerview.addItemDecoration(new MyRecyclerViewDivider(this,
                LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));

        // The three dots are drawn as small text in the primary colour rather than as an icon; the
        // share icon sits next to them.
        toolbarBianji.setText("●●●");
        toolbarBianji.setTextSize(10);
        toolbarRightImg.setImageResource(R.mipmap.ab_share);
        toolbarRightImg.setVisibility(View.VISIBLE);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        imageAdapter = new UploadCargoImageAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecyclerView.setLayoutManager(manager);
        imgRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Fetches the order detail and, on success, fills the fields and renders. The response counts
     * as a success when its message is empty; a non-empty message shows the error state, and a
     * network or parse error shows a toast as well. The subscription is handed to addSubscribe,
     * and the result is observed on the main thread because setValue touches views.
     */
    public void request() {
        ApiRequest apiRequest = new ApiRequest<>();
        CargoOrderRequest orderRequest = new CargoOrderRequest();
        // The request type is fixed at 1 and the order id is the one taken from the intent.
        orderRequest.setType(1);
        orderRequest.setId(demandId);
        apiRequest.setData(orderRequest);
        addSubscribe(
                getRequest(apiRequest, "/api/v1/cargoOrder/get").getCall(StringConvertVo.create(),
                        RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // dismissLoading runs before the response is checked, so any blocking
                            // loading dialog closes on both the success and the error path.
                            dismissLoading();
                            ApiResponse<CargoOrderDetailResponse> response = JSON.parseObject(s,
                                    new TypeReference<ApiResponse<CargoOrderDetailResponse>>() {
                                    });

                            // Success posts MainYunshuEvent every time and, when read is true,
                            // three more events, before the fields change. setValue then renders
                            // from the new fields.
                            if (TextUtils.isEmpty(response.getMessage())) {
                                EventBus.getDefault().post(new MainYunshuEvent());
                                if (read) {
                                    EventBus.getDefault().post(new GerenEvent());
                                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                                    EventBus.getDefault().post(new HtYunshuInfoEvent());
                                }
                                zhaoyunshuinfoLoading.setStatus(LoadingLayout.Success);
                                detailResponse = response.getData();
                                comment = detailResponse.getCargoOrderComment();
                                cargo = detailResponse.getCargo();
                                cargoOrder = detailResponse.getCargoOrder();
                                // Stops the countdown from an earlier load; setValue starts it
                                // again only for orders still waiting to be taken.
                                fysinfoTime.cancel();
                                setValue();
                            } else {
                                zhaoyunshuinfoLoading.setStatus(LoadingLayout.Error);
                            }
                        }, e -> {
                            e.printStackTrace();
                            MyToast.toastShow("请求失败,请检查网络后重试", FahuoInfoActivity.this);
                            zhaoyunshuinfoLoading.setStatus(LoadingLayout.Error);
                        }));
    }

    /**
     * One handler for all the bound clickable ids. Nearly every case reads cargoOrder, cargo or
     * detailResponse, so these taps assume a load has already succeeded, and setValue shows or
     * hides the matching views by order status.
     */
    @OnClick({R.id.fysinfo_cartracerela, R.id.fysinfo_companylinear, R.id.fysinfo_calllinear, R.id.toolbar_bianji,
            R.id.fysinfo_alignyunfeiback1, R.id.fysinfo_huosongdablack1,R.id.fysinfo_payyunfeiblack1, R.id.fysinfo_cancel, R.id.fysinfo_xieyibtn,
            R.id.fysinfo_tuidingjinback1, R.id.fysinfo_pingjia, R.id.fysinfo_xieyilinear, R.id.orderinfo_close,
            R.id.toolbar_right_img, R.id.fysinfo_bianhao, R.id.fysinfo_back, R.id.toolbar_back, R.id.fysinfo_huoinfolinear,
            R.id.fysinfo_zengpiao, R.id.orderinfo_share, R.id.include_zhidin_look, R.id.fysinfo_huidanrela, R.id.fahuoinfo_baoxinalinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fysinfo_zengpiao:
                startActivity(new Intent(this, ZengpiaoActivity.class));
                break;
            case R.id.fysinfo_back:
            // toolbar_back closes the screen just like fysinfo_back.
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.include_zhidin_look:
                // Opens the image screen through its companion start method, passing mode 1 and
                // the whole detail response.
                UploadImageActivity.Companion.start(1, detailResponse);
                break;
            // The track screen receives the plate number, the carrier phone and the order id from
            // cargoOrder.
            case R.id.fysinfo_cartracerela:
                Intent intent = new Intent(this, CarGuijiActivity.class);
                intent.putExtra("carNumber", cargoOrder.getVehiclePlateNumber());
                intent.putExtra("phone", cargoOrder.getShipperPhone());
                intent.putExtra("orderId", cargoOrder.getId());
                startActivity(intent);
                break;
            case R.id.fysinfo_pingjia:
                Intent intent4 = new Intent(this, HuozhuPingjiaActivity.class);
                intent4.putExtra("shipperheadImg", cargoOrder.getShipperAvatar());
                intent4.putExtra("shippername", cargoOrder.getShipperName());
                intent4.putExtra("demandId", cargoOrder.getId());
                intent4.putExtra("shipperId", cargoOrder.getShipperId());
                startActivity(intent4);
                break;
            // A shipperUserType of 1 opens the line profile keyed by uuid. Any other value opens
            // the vehicle owner profile keyed by carUserId, and both use the shipper id.
            case R.id.fysinfo_companylinear:
                if (detailResponse.getShipperUserType() == 1) {
                    Intent intent2 = new Intent(this, LineInfoActivity.class);
                    intent2.putExtra("uuid", cargoOrder.getShipperId());
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(this, ZhaocarInfoActivity.class);
                    intent3.putExtra("carUserId", cargoOrder.getShipperId());
                    startActivity(intent3);
                }
                break;
            // Copies the order number as plain text through the framework ClipboardManager;
            // fysinfoBianhao shows the same number followed by a copy label.
            case R.id.fysinfo_bianhao:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(cargoOrder.getOrderNumber());
                MyToast.toastShow("订单号已复制", this);
                break;
            // Logs the call through addCall, with the target order id, category "6" and a source
            // label, before dialling the carrier phone with callPhone.
            case R.id.fysinfo_calllinear:
                PhoneCallRequest request = new PhoneCallRequest();
                request.setCallPhone(cargoOrder.getShipperPhone());
                request.setTargetId(cargoOrder.getId());
                request.setCategory("6");
                request.setSource("发货单详情");
                addCall(request);
                callPhone(cargoOrder.getShipperPhone());
                break;
            // Opens the deposit refund screen. This needs getPayOrderDeposit to be non-null;
            // setValue shows this button only when depositStatus is 1.
            case R.id.fysinfo_tuidingjinback1:
                Intent intent5 = new Intent(this, TuikuanActivity.class);
                intent5.putExtra("id", detailResponse.getPayOrderDeposit().getId());
                intent5.putExtra("price", cargoOrder.getDeposit().doubleValue());
                startActivity(intent5);
                break;
            case R.id.toolbar_right_img:
                share();
                break;
            case R.id.orderinfo_close:
                orderinfoShare.setVisibility(View.GONE);
                break;
            case R.id.fysinfo_huosongdablack1:
                // Asks for confirmation first. Only the positive button calls changeRequest with
                // the Complete code, and that path later offers to open the review screen.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认货物已送达吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            changeRequest(cargoOrder.getId(),CargoOrderStatusEnum.Complete.getCode());
                        })
                        .onNegative((dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
                break;
            case R.id.fysinfo_payyunfeiblack1:
                    // Opens the freight payment screen with the order freight as a double, the
                    // cargo id, the carrier id as receiver, the order number and the share flag;
                    // changeDemand starts the same screen with the same extras.
                    Intent intent1 = new Intent(this, YunfeiPayActivity.class);
                    intent1.putExtra("money", cargoOrder.getFreight().doubleValue());
                    intent1.putExtra("uuid", cargo.getId());
                    intent1.putExtra("reciveAccId", cargoOrder.getShipperId());
                    intent1.putExtra("orderNumber", cargoOrder.getOrderNumber());
                    intent1.putExtra("share", cargoOrder.getShare());
                    startActivity(intent1);
                break;
            case R.id.toolbar_bianji:
                // initTop must run before showing because it assigns top; the popup opens below
                // the dots and is aligned to their right edge.
                initTop();
                top.showAtAnchorView(toolbarBianji, YGravity.BELOW, XGravity.RIGHT, 0, 0);
                break;
            case R.id.fysinfo_huoinfolinear:
                // Toggles the extra cargo section and swaps the arrow icon to match; setValue also
                // forces this section visible for multi-ticket cargo.
                if (fysinfoExpand.getVisibility() == View.GONE) {
                    fysinfoExpand.setVisibility(View.VISIBLE);
                    fysinfoMoreimg.setImageResource(R.mipmap.up_icon);
                } else {
                    fysinfoExpand.setVisibility(View.GONE);
                    fysinfoMoreimg.setImageResource(R.mipmap.down_icon);
                }
                break;
            case R.id.fysinfo_xieyibtn:
            case R.id.fysinfo_xieyilinear:
                // A contract status of Unknown means no contract exists yet, so the add screen
                // opens. Any other status opens the view screen. Both receive the serialized
                // detail response and the order id.
                if (detailResponse.getCargoContractStatus() ==CargoContractStatusEnum.Unknown.getCode()) {
                    Intent intent1123 = new Intent(this, AddXieyiActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("detailResponse", detailResponse);
                    intent1123.putExtras(bundle1);
                    intent1123.putExtra("uuid", cargoOrder.getId());
                    startActivity(intent1123);
                } else {
                    Intent intent1123 = new Intent(this, XieyiActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("detailResponse", detailResponse);
                    intent1123.putExtras(bundle1);
                    intent1123.putExtra("uuid", cargoOrder.getId());
                    startActivity(intent1123);
                }
                break;
            case R.id.fahuoinfo_baoxinalinear:
                // An Insurable cargo opens the purchase screen with route and name. Any other
                // status opens the policy details by cargo id. setValue hides this row when the
                // cargo is Uninsurable, so the else branch covers the other statuses.
                if (cargo.getInsuranceStatus() ==CargoInsuranceStatusEnum.Insurable.getCode()) {
                    Intent baoxianIntent = new Intent(this, BaoxianActivity.class);
                    baoxianIntent.putExtra("cargoId", cargo.getId());
                    baoxianIntent.putExtra("cargoOrderId", cargoOrder.getId());
                    baoxianIntent.putExtra("startcity", cargo.getStartCity());
                    baoxianIntent.putExtra("endcity", cargo.getEndCity());
                    baoxianIntent.putExtra("name", cargo.getName());
                    startActivity(baoxianIntent);
                } else {
                    Intent bandBaoxianIntent = new Intent(this, BaoxianInfoActivity.class);
                    bandBaoxianIntent.putExtra("cargoId", cargo.getId());
                    startActivity(bandBaoxianIntent);
                }
                break;
            case R.id.fysinfo_cancel:
                // A rejected order, which here means a freight counter-offer awaiting the shipper,
                // is cancelled in place through cancelRequest with false, which calls rejectOrder.
                // Other statuses go to the cancel screen, unless the freight was paid online.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("是否取消订单？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                cancelRequest(cargoOrder.getId(), false);
                            })
                            .show();
                } else {
                    // The null check comes first because comparing the Integer pay type with an
                    // int unboxes it, and unboxing null would throw. A freightStatus of 1 with
                    // online pay blocks cancelling with a message and does not open the cancel
                    // screen.
                    if (detailResponse.getCargo().getPayType()!=null&&detailResponse.getCargo().getPayType() ==CargoPayTypeEnum.Online.getCode()) {
                        if (cargoOrder.getFreightStatus() == 1) {
                            showDialog("您是线上支付的运费，请让承运方退还运费后方可取消运单");
                        } else {
                            Intent intent1123 = new Intent(this, CancelOrderActivity.class);
                            intent1123.putExtra("uuid", cargoOrder.getId());
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("order", cargoOrder);
                            bundle1.putSerializable("cargo", cargo);
                            intent1123.putExtras(bundle1);
                            startActivity(intent1123);
                        }
                    } else {
                        Intent intent1123 = new Intent(this, CancelOrderActivity.class);
                        intent1123.putExtra("uuid", cargoOrder.getId());
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("order", cargoOrder);
                        bundle1.putSerializable("cargo", cargo);
                        intent1123.putExtras(bundle1);
                        startActivity(intent1123);
                    }
                }
                break;
            case R.id.fysinfo_huidanrela:
                Intent huidanIntent = new Intent(this, HuidanMuiltInfoActivity.class);
                // The receipt screen receives the cargo id under the cargoOrderId extra.
                huidanIntent.putExtra("cargoOrderId", cargo.getId());
                startActivity(huidanIntent);
                break;
            case R.id.fysinfo_alignyunfeiback1:
                // For a rejected order, agreeing goes through cancelRequest with true, which calls
                // approveOrder. Otherwise an online-pay cargo calls changeDemand with the Online
                // code at once, and the other pay types first let the user choose in
                // ConfirmDialog.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("是否同意运费并派单？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                cancelRequest(cargoOrder.getId(), true);
                            })
                            .show();
                } else {
                    if (cargo.getPayType() != null && cargo.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                        changeDemand(demandId, CargoPayTypeEnum.Online.getCode());
                    } else {
                        // ConfirmDialog receives the current pay type, or -1 when none is set,
                        // plus the freight as a string, for example "1200.0" for a freight of
                        // 1200, and the guarantee type. The type the user picks goes to
                        // changeDemand.
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, cargo.getPayType() == null ? -1
                                : detailResponse.getCargo().getPayType(), cargoOrder.getFreight().doubleValue() + "", cargo.getGuaranteedType());
                        confirmDialog.setOnDialogClickListener(payType -> changeDemand(demandId, payType));
                        confirmDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Renders the stored detail into every section. Later blocks overwrite visibilities set
     * earlier: the status block sets the buttons, the freight block adjusts them, then the
     * deposit, dispatch and header blocks override parts. The bottom bar check near the end reads
     * the resulting states, so any new button change must come before it.
     */
    public void setValue() {
        fysinfoXieyistatus.setText(CargoContractStatusEnum.byCode(detailResponse.getCargoContractStatus())
                .getDescription());
        fysinfoName.setText("承运人：" + cargoOrder.getShipperName());
        GlideImageLoader.displayyuanImage(this, cargoOrder.getShipperAvatar(), fysinfoHead, R.mipmap.left_logo);
        // For a shipperUserType of 1 the company name is shown and the map is hidden. Other
        // carriers show the vehicle plate, and the map appears only while the order is in
        // Transportation; a missing vehicle shows a placeholder text.
        if (detailResponse.getShipperUserType() == 1) {
            fysinfoCompanyname.setText(cargoOrder.getShipperCompany());
            fysinfoMapviewframe.setVisibility(View.GONE);
            fysinfoStatuslinear.setVisibility(View.VISIBLE);
            toolbarLinear.setVisibility(View.VISIBLE);
        } else {
            if (detailResponse.getVehicle() != null) {
                fysinfoCompanyname.setText(detailResponse.getVehicle().getPlateNumber());
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
                    fysinfoMapviewframe.setVisibility(View.VISIBLE);
                    fysinfoStatuslinear.setVisibility(View.GONE);
                    toolbarLinear.setVisibility(View.GONE);
                    // Freshness check on the stored vehicle location. The age is in milliseconds,
                    // and dividing by 1000 gives seconds. For example, a location 12 minutes old
                    // gives 720, which is over 600, so the tracking service is asked. One 5
                    // minutes old gives 300, and the stored coordinates are used. A missing time
                    // also goes to the service.
                    if (detailResponse.getVehicle().getLastLocateTime() == null) {
                        requestLocation(detailResponse.getLocationCode());
                    } else {
                        long date = DatetimeUtil.getNow().getTime() - detailResponse.getVehicle().getLastLocateTime().getTime();
                        if (date / 1000 > 600) {
                            requestLocation(detailResponse.getLocationCode());
                        } else {
                            // The stored location already carries an address, so this path builds
                            // the camera update at zoom 18 and the marker and calls addMarker
                            // directly, without a reverse geocode.
                            LatLng latLng = new LatLng(detailResponse.getVehicle().getLatitude().doubleValue(), detailResponse.getVehicle().getLongitude().doubleValue());
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
                            tracetime = DatetimeUtil.formatDate(detailResponse.getVehicle().getLastLocateTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(18.0f);
                            msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                            endMarker = new MarkerOptions().position(latLng).icon(descriptor).zIndex(9).draggable(true);
                            addMarker(detailResponse.getVehicle().getAddress(), tracetime);
                        }
                    }
                } else {
                    fysinfoMapviewframe.setVisibility(View.GONE);
                    fysinfoStatuslinear.setVisibility(View.VISIBLE);
                    toolbarLinear.setVisibility(View.VISIBLE);
                }
            } else {
                fysinfoCompanyname.setText("车辆未完善");
                fysinfoMapviewframe.setVisibility(View.GONE);
                fysinfoStatuslinear.setVisibility(View.VISIBLE);
                toolbarLinear.setVisibility(View.VISIBLE);
            }
        }
        // The compact header takes the display city names; each optional line below is hidden when
        // its source text is empty, so a reload that clears a value also hides its line.
        includeZhidinStartcity.setText(cargo.getDisplayStartCity());
        includeZhidinEndcity.setText(cargo.getDisplayEndCity());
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
        if (!TextUtils.isEmpty(cargo.getName())) {
            includeZhidinGoodsname.setVisibility(View.VISIBLE);
            includeZhidinGoodsname.setText(cargo.getName());
        } else {
            includeZhidinGoodsname.setVisibility(View.GONE);
        }
        // The count line needs a non-empty count other than the literal "0" and is shown with its
        // unit appended, for example "20" and "件" give "20件".
        if (!TextUtils.isEmpty(cargo.getNum()) && !cargo.getNum().equals("0")) {
            includeZhidinNumber.setVisibility(View.VISIBLE);
            includeZhidinNumber.setText(cargo.getNum() + (cargo.getCargoUnit()));
        } else {
            includeZhidinNumber.setVisibility(View.GONE);
        }
        // Weight and volume both non-zero give "w吨 / v方". A non-zero weight alone gives "w吨". In
        // all other cases the volume goes to Utils.getValue and is shown with 方, even when the
        // volume is null or zero.
        if (cargo.getWeight() != null && cargo.getWeight().doubleValue() != 0 && cargo.getVolume() != null && cargo.getVolume().doubleValue() != 0) {
            includeZhidinHuoinfo.setText(Utils.getValue(cargo.getWeight()) + "吨 / " + Utils.getValue(cargo.getVolume()) + "方");
        } else if (cargo.getWeight() != null && cargo.getWeight().doubleValue() != 0) {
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
        // Hands the detail's image list to the horizontal image adapter created in init.
        imageAdapter.setImages(detailResponse.getImageList());

        // bufferNumber builds the vehicle summary line, bufferContect the cargo detail text and
        // buffer the memo; the last two are joined further down.
        StringBuffer bufferNumber = new StringBuffer();
        StringBuffer bufferContect = new StringBuffer();
        StringBuffer buffer = new StringBuffer();

        zhaoyunshuinfoCity.setText(cargo.getDisplayStartCity() + " → " + cargo.getDisplayEndCity());
        // The length text is used as it is when it already contains 米 and gets 米 appended
        // otherwise. For example, "9.6" becomes "9.6米 ". An empty length shows the 配货 label in its
        // place.
        if (TextUtils.isEmpty(cargo.getLength())) {
            bufferNumber.append("配货 ");
        } else if (cargo.getLength().contains("米")) {
            bufferNumber.append(cargo.getLength() + " ");
        } else {
            bufferNumber.append(cargo.getLength() + "米 ");
        }
        if (TextUtils.isEmpty(cargo.getModel())) {
            bufferNumber.append("车型不限" + " / ");
        } else {
            bufferNumber.append(cargo.getModel() + " / ");
        }
        // Weight and volume are added only when non-null and non-zero, so a cargo with neither
        // ends the line right after the " / " that follows the vehicle type.
        if (cargo.getWeight() != null && cargo.getWeight().doubleValue() != 0) {
            bufferNumber.append(Utils.getValue(cargo.getWeight()) + "吨 ");
        }
        if (cargo.getVolume() != null && cargo.getVolume().doubleValue() != 0) {
            bufferNumber.append(Utils.getValue(cargo.getVolume()) + "方");
        }
        zhaoyunshuinfoCarDunFang.setText(bufferNumber.toString());

        // A pay type of null or 0 adds no pay text; other codes add their enum description
        // followed by a full-width comma.
        if (cargo.getPayType() != null && cargo.getPayType() != 0) {
            bufferContect.append(CargoPayTypeEnum.byCode(cargo.getPayType()).getDescription() + "，");
        }
        if (!TextUtils.isEmpty(cargo.getNum())) {
            bufferContect.append(cargo.getNum() + cargo.getCargoUnit() + "，");
        }
        // The cargo name is added, followed by "/", only for single-ticket cargo; multi-ticket
        // cargo lists its parts in the recycler further down.
        if (!TextUtils.isEmpty(cargo.getName()) && !cargo.getMultiple()) {
            bufferContect.append(cargo.getName() + "/");
        }
        if (!TextUtils.isEmpty(cargo.getLoadUnload())) {
            bufferContect.append(cargo.getLoadUnload() + " ");
        }
        if (!TextUtils.isEmpty(cargo.getDeliveryType())) {
            bufferContect.append(cargo.getDeliveryType() + " ");
        }
        if (!TextUtils.isEmpty(cargo.getPickupType())) {
            bufferContect.append(cargo.getPickupType() + " ");
        }
        if (cargo.getDeliveryTime() != null) {
            bufferContect.append(Utils.getTakeTime(cargo.getDeliveryTime()) + "装货");
        }
        // The full-width comma goes between the loading and unloading times only when both exist,
        // for example "X装货，Y卸货".
        if (cargo.getArrivalTime() != null) {
            if (cargo.getDeliveryTime() != null) {
                bufferContect.append("，");
            }
            bufferContect.append(Utils.getTakeTime(cargo.getArrivalTime()) + "卸货");
        }
        if (!TextUtils.isEmpty(cargo.getMemo())) {
            buffer.append(cargo.getMemo() + "/");
        }
        // Four cases, depending on which of the detail and memo texts are empty. The chosen text
        // has one trailing "/" removed: a detail of "现金，Rice/" becomes "现金，Rice". The lastIndexOf
        // test is safe here because empty texts never reach the trimming branches.
        if (TextUtils.isEmpty(bufferContect.toString()) && TextUtils.isEmpty(buffer.toString())) {
            zhaohuoinfoHuoinfo.setVisibility(View.GONE);
            fahuoInfoText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bufferContect.toString()) && TextUtils.isEmpty(buffer.toString())) {
            if (bufferContect.lastIndexOf("/") == bufferContect.length() - 1) {
                bufferContect = new StringBuffer(bufferContect.substring(0, bufferContect.lastIndexOf("/")));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            // Html.fromHtml parses the text as HTML, so angle brackets or entities in cargo fields
            // or the memo are read as markup, not shown as typed.
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(bufferContect.toString()));
            fahuoInfoText.setText(Html.fromHtml(bufferContect.toString()));
        } else if (TextUtils.isEmpty(bufferContect.toString()) && !TextUtils.isEmpty(buffer.toString())) {
            if (buffer.lastIndexOf("/") == buffer.length() - 1) {
                buffer = new StringBuffer(buffer.substring(0, buffer.lastIndexOf("/")));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(buffer.toString()));
            fahuoInfoText.setText(Html.fromHtml(buffer.toString()));
        } else {
            // With both texts present, they are joined with "/" and one trailing slash is trimmed.
            // For example, a detail of "a，" and a memo of "fragile/" give "a，/fragile".
            String str = bufferContect.toString() + "/" + buffer.toString();
            if (str.lastIndexOf("/") == str.length() - 1) {
                str = str.substring(0, str.lastIndexOf("/"));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(str));
            fahuoInfoText.setText(Html.fromHtml(str));
        }

        if (!TextUtils.isEmpty(cargo.getStartAddressOnly())) {
            huoyuaninfoStartinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoStartinfoText.setText(cargo.getStartCity() + " " + cargo.getStartAddressOnly());
        } else {
            huoyuaninfoStartinfoLinear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            huoyuaninfoEndinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoEndinfoText.setText(cargo.getEndCity() + " " + cargo.getEndAddressOnly());
        } else {
            huoyuaninfoEndinfoLinear.setVisibility(View.GONE);
        }

        // The address container is hidden only when both the start and end address texts are
        // empty; each row inside hides on its own.
        if (TextUtils.isEmpty(cargo.getStartAddressOnly()) && TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            huoyuaninfoAddinfoLinear.setVisibility(View.GONE);
        } else {
            huoyuaninfoAddinfoLinear.setVisibility(View.VISIBLE);
        }
        // The start and end addresses arrive as JSON strings and are parsed into AddressResponse.
        // The contact line joins name and phone with a full-width space, and the address line
        // joins city and street.
        if (TextUtils.isEmpty(detailResponse.getCargo().getStartAddress())) {
            zhaohuoinfoFahuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoFahuolinear.setVisibility(View.VISIBLE);
            AddressResponse startAddressVo = JSON.parseObject(detailResponse.getCargo().getStartAddress(),
                    AddressResponse.class);
            zhaohuoinfoFahuoname.setText("发货信息：" + startAddressVo.getContactName() + "　"
                    + startAddressVo.getContactPhone());
            zhaohuoinfoFahuoadd.setText(startAddressVo.getCity() + startAddressVo.getAddress());
        }
        if (TextUtils.isEmpty(detailResponse.getCargo().getEndAddress())) {
            zhaohuoinfoZhaohuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoZhaohuolinear.setVisibility(View.VISIBLE);
            AddressResponse endAddressVo = JSON.parseObject(detailResponse.getCargo().getEndAddress(),
                    AddressResponse.class);
            zhaohuoinfoZhaohuoname.setText("收货信息：" + endAddressVo.getContactName() + "　"
                    + endAddressVo.getContactPhone());
            zhaohuoinfoZhaohuoadd.setText(endAddressVo.getCity() + endAddressVo.getAddress());
        }

        // This only ever makes the invoice entry visible and nothing here hides it, so once a load
        // has shown it, it stays visible through later reloads of the same screen.
        if (detailResponse.getInvoiceQualification() != null) {
            fysinfoZengpiao.setVisibility(View.VISIBLE);
        }

        // Status block: each branch sets the status text, the status icon, the time line and the
        // first pass of button visibility. The freight and dispatch blocks below may still change
        // the buttons.
        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {//完成
            toolbarBianji.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
            // The contract row is shown after completion or cancellation only when a contract
            // exists, that is, when its status is not Unknown.
            if (detailResponse.getCargoContractStatus() ==CargoContractStatusEnum.Unknown.getCode()) {
                fysinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                fysinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            fysinfoCancel.setVisibility(View.GONE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("货已送达");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_finish);
            fysinfoTime.setText("确认送达：" + DatetimeUtil.formatDate(cargoOrder.getCompleteTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            // The receipt entry appears only for completed orders whose detail reports them as
            // receipted.
            if (detailResponse.isReceipted()) {
                fysinfoHuidanlinear.setVisibility(View.VISIBLE);
            } else {
                fysinfoHuidanlinear.setVisibility(View.GONE);
            }
        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
            toolbarBianji.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
            if (detailResponse.getCargoContractStatus() == CargoContractStatusEnum.Unknown.getCode()) {
                fysinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                fysinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            fysinfoCancel.setVisibility(View.GONE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("取消运单");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_cancel);
            // A cancelled order shows its reason when there is one and falls back to the display
            // time otherwise.
            if (TextUtils.isEmpty(cargoOrder.getReason())) {
                fysinfoTime.setText("取消时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            } else {
                fysinfoTime.setText("取消原因：" + cargoOrder.getReason());
            }
        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {
            toolbarBianji.setVisibility(View.GONE);
            fysinfoXieyiLinear.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
            fysinfoCancel.setVisibility(View.VISIBLE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("待承运");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.daijiedan_icon);
            // The timeout text is set first as a fallback. init then gives the format and the
            // seconds left, where getShier of the creation time minus now is divided by 1000. For
            // example, a 7,200,000 ms difference is 7200 seconds. The finish callback puts the
            // timeout text back.
            fysinfoTime.setText("该订单已超时，请返回后刷新");
            fysinfoTime.init("36小时内对方不接单将自动取消此订单\n剩余时间：%s",
                    (DatetimeUtil.getShier(cargoOrder.getGmtCreate()).getTime() - DatetimeUtil.getNow().getTime()) / 1000);
            fysinfoTime.setCountDownInterFace(() -> {
                fysinfoTime.setText("该订单已超时，请返回后刷新");
            });
            fysinfoTime.start(0);
        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
            toolbarBianji.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("待确认");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_cancel);
            fysinfoXieyiLinear.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
            fysinfoCancel.setVisibility(View.VISIBLE);
            fysinfoTime.setText("创建时间：" + DatetimeUtil.formatDate(cargoOrder.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        } else {
            toolbarBianji.setVisibility(View.VISIBLE);
            if (detailResponse.getCargoContractStatus() ==CargoContractStatusEnum.Unknown.getCode()) {
                fysinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                fysinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            fysinfoYunshuingStatus.setText("运输中");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_transit);
            fysinfoTime.setText("成交时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            if (cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                fysinfoCancel.setVisibility(View.VISIBLE);
                fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                fysinfoHuosongdablack1.setVisibility(View.VISIBLE);
                fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            } else {
                fysinfoCancel.setVisibility(View.VISIBLE);
                fysinfoPayyunfeiblack1.setVisibility(View.VISIBLE);
                fysinfoHuosongdablack1.setVisibility(View.VISIBLE);
                fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
            }
        }
        // Freight block, used only when the freight is non-zero; zero freight hides the whole
        // freight section and the contract button. The agreeFreight value picks the branch: 0
        // offers the agree or pay action, 2 marks the freight as refused, and 1 is the value
        // changeDemand sends when agreeing.
        if (cargoOrder.getFreight().doubleValue() != 0) {
            // Undecided freight hides the paid amount rows and the pay button. The agree button is
            // labelled by the order's own pay type and shown for statuses other than cancel and
            // waiting.
            if (cargoOrder.getAgreeFreight() == 0) {
                fysinfoXieyiBtn.setVisibility(View.GONE);
                fysinfoYunfeisumrela.setVisibility(View.GONE);
                fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
                    fysinfoCancel.setVisibility(View.GONE);
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                    fysinfoCancel.setVisibility(View.VISIBLE);
                } else {
                    if (cargoOrder.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                        fysinfoAlignyunfeiback1.setText("支付运费");
                    } else {
                        fysinfoAlignyunfeiback1.setText("同意运费");
                    }
                    fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                    fysinfoCancel.setVisibility(View.VISIBLE);
                }
                fysinfoHuosongdablack1.setVisibility(View.GONE);
                // A rejected order shows the offered freight, the counter-offer that the dispatch
                // header also shows next to the struck-through original; other statuses show the
                // agreed freight.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                } else {
                    fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                }
            } else if (cargoOrder.getAgreeFreight() == 2) {
                fysinfoXieyiBtn.setVisibility(View.GONE);
                fysinfoYunfeisumrela.setVisibility(View.GONE);
                fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                fysinfoCancel.setVisibility(View.GONE);
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                    fysinfoCancel.setVisibility(View.VISIBLE);
                } else {
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                }
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                } else {
                    fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                }
                fysinfoYunfeistatus.setText("不同意");
            } else if (cargoOrder.getAgreeFreight() == 1) {
                // Once freight is agreed, the contract button is shown for single-ticket orders in
                // transport, where its label depends on whether a contract exists, or after
                // completion when a contract exists.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode() && !cargo.getMultiple()) {
                    fysinfoXieyiBtn.setVisibility(View.VISIBLE);
                    if (detailResponse.getCargoContractStatus() ==CargoContractStatusEnum.Unknown.getCode()) {
                        fysinfoXieyiBtn.setText("签署协议");
                    } else {
                        fysinfoXieyiBtn.setText("查看协议");
                    }
                } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode() && !cargo.getMultiple() && detailResponse.getCargoContractStatus() != CargoContractStatusEnum.Unknown.getCode()) {
                    fysinfoXieyiBtn.setVisibility(View.VISIBLE);
                    fysinfoXieyiBtn.setText("查看协议");
                } else {
                    fysinfoXieyiBtn.setVisibility(View.GONE);
                }
                // Online payment, split by freightStatus: 1 is shown as paid, 2 as refunded to the
                // original payment method, and any other value as waiting for the shipper to pay.
                if (cargo.getPayType() != null && cargo.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                    fysinfoYunfeistatus.setVisibility(View.VISIBLE);
                    if (detailResponse.getCargoOrder().getFreightStatus() == 1) {
                        fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        // The shown amount is chosen in order: the offered freight when rejected,
                        // then the payment record's payAmount when present, then the order
                        // freight.
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                        } else if (detailResponse.getPayOrderFreight() != null && detailResponse.getPayOrderFreight().getPayAmount() != null) {
                            fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                        } else {
                            fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                        }
                        // A line coupon shows the total row and a discount row. For example, an
                        // amount of 1000 and a freeAmount of 100 give "￥1000" and "-￥100". A
                        // shipper coupon shows the same total but puts the free amount in the
                        // red-packet row.
                        if (detailResponse.getPayOrderFreight() != null && detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {//线路券
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                        } else if (detailResponse.getPayOrderFreight() != null && detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.SHIPPER.getCode()) {//货主券
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                                fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                            }
                            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                            fysinfoYunfeihongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoYunfeisumrela.setVisibility(View.GONE);
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                            fysinfoCancel.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        }
                        fysinfoYunfeistatus.setText("已付款");
                    } else if (detailResponse.getCargoOrder().getFreightStatus() == 2) {
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                        } else {
                            fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                        }
                        if (detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {//线路券
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            } else {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                        } else if (detailResponse.getPayOrderFreight().getFreeType() != null && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.SHIPPER.getCode()) {//货主券
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode())
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                            else {
                                fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            }
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                            fysinfoYunfeihongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoYunfeisumrela.setVisibility(View.GONE);
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                            fysinfoCancel.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        }
                        fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        fysinfoYunfeistatus.setText("已退还到" + PayTypeEnum.byCode(detailResponse.getPayOrderFreight().getPayType()).getDescription());
                    } else {
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                        } else {
                            if (detailResponse.getPayOrderFreight() != null && detailResponse.getPayOrderFreight().getPayAmount() != null) {
                                fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                            } else {
                                fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                            }
                        }
                        fysinfoYunfeisumrela.setVisibility(View.GONE);
                        fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                        fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        // In the unpaid online case, the delivered button is shown only for orders
                        // in transport that came from dispatch. A cancelled order shows a
                        // cancelled label and hides the pay button.
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode() && cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                            fysinfoHuosongdablack1.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoHuosongdablack1.setVisibility(View.GONE);
                        }
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                            fysinfoCancel.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        }
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
                            fysinfoYunfeistatus.setText("已取消");
                            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        } else {
                            fysinfoYunfeistatus.setText("等待货主支付");
                            fysinfoPayyunfeiblack1.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Offline payment shows the freight as agreed, with no amount breakdown and no
                    // pay button.
                    if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                        fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                    } else {
                        fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                    }
                    fysinfoYunfeisumrela.setVisibility(View.GONE);
                    fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                    fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                    fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                    if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                        fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                        fysinfoCancel.setVisibility(View.VISIBLE);
                    } else {
                        fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                    }
                    fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                    fysinfoYunfeistatus.setVisibility(View.VISIBLE);
                    fysinfoYunfeistatus.setText("货主已同意");
                }
            }
        } else {
            fysinfoYunfeilinear.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
        }
        // The pay type row depends on the cargo's pay type, not on the order's, and is hidden when
        // it is null.
        if (cargo.getPayType() != null) {
            fysinfoPaytyperela.setVisibility(View.VISIBLE);
            fysinfoPaytype.setText(CargoPayTypeEnum.byCode(cargo.getPayType()).getDescription());
        } else {
            fysinfoPaytyperela.setVisibility(View.GONE);
        }
        // A depositStatus of 1 shows the paid icon and the refund button, and 0 shows the pending
        // icon. Any other value shows the refunded icon and the refund memo, which needs
        // getPayOrderDeposit to be non-null.
        if (cargoOrder.getDepositStatus() == 1) {
            fysinfoTuidingjinback1.setVisibility(View.VISIBLE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.yipay_icon);
            fysinfoLiyourela.setVisibility(View.GONE);
        } else if (cargoOrder.getDepositStatus() == 0) {
            fysinfoTuidingjinback1.setVisibility(View.GONE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.daipay_icon);
            fysinfoLiyourela.setVisibility(View.GONE);
            // With a pending deposit, a null or zero deposit hides the whole deposit section.
            if (cargoOrder.getDeposit() == null || cargoOrder.getDeposit().doubleValue() == 0) {
                fysinfoDinjinlinear.setVisibility(View.GONE);
            } else {
                fysinfoDinjinlinear.setVisibility(View.VISIBLE);
            }
        } else {
            fysinfoTuidingjinback1.setVisibility(View.GONE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.tuipay_icon);
            fysinfoLiyourela.setVisibility(View.VISIBLE);
            fysinfoLiyou.setText("退还理由：" + detailResponse.getPayOrderDeposit().getRefundMemo());
        }
        // An existing review shows its rating, its text or a placeholder, and its tags; without a
        // review, the review button appears only on completed orders.
        if (comment != null) {
            fysinfoPingjia.setVisibility(View.GONE);
            fysinfoPingjialinear.setVisibility(View.VISIBLE);
            fysinfoRatingbar.setRating(comment.getLevel());
            if (!TextUtils.isEmpty(comment.getContent())) {
                fysinfoPingjiacontent.setText(comment.getContent());
            } else {
                fysinfoPingjiacontent.setText("未填写评价内容");
            }
            if (!TextUtils.isEmpty(comment.getLabel())) {
                fysinfoPingjialablelinear.setVisibility(View.VISIBLE);
                // Labels are comma separated, so "fast,polite" becomes two tags in the flow
                // layout.
                String[] labels = comment.getLabel().split(",");
                pingjiaFlowLayout.setAdapter(new TagAdapter<String>(labels) {

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TagView tagView = (TagView) view.getParent();
                        // Unchecks the tag view right after the default selection, so tapping a
                        // label never leaves it marked as chosen.
                        tagView.setChecked(false);//禁止默认选中
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String pp) {
                        TextView tv = (TextView) LayoutInflater.from(FahuoInfoActivity.this).inflate(R.layout.tv,
                                pingjiaFlowLayout, false);
                        tv.setText(pp);
                        return tv;
                    }
                });
            } else {
                fysinfoPingjialablelinear.setVisibility(View.GONE);
            }
        } else {
            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {//完成
                fysinfoPingjia.setVisibility(View.VISIBLE);
            } else {
                fysinfoPingjia.setVisibility(View.GONE);
            }
            fysinfoPingjialinear.setVisibility(View.GONE);
        }
        // Dispatch orders hide the deposit section, the refund and pay buttons and set the freight
        // status to paid, overriding the freight and deposit blocks above.
        if (cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
            fysinfoDinjinlinear.setVisibility(View.GONE);
            fysinfoTuidingjinback1.setVisibility(View.GONE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoYunfeistatus.setText("已支付");
        }
        fysinfoChengjiaotime.setText(DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        fysinfoBianhao.setText((cargoOrder.getOrderNumber()) + "　复制");
        zhaohuoinfoHuoinfotime.setText("发布时间：" + DatetimeUtil.formatDate(cargo.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        fahuoInfoTime.setText("发布时间：" + DatetimeUtil.formatDate(cargo.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));

        // The bottom bar is hidden only when all eight action views are gone. The check reads
        // their final visibilities, so it must stay after every block that changes them.
        if (fysinfoCancel.getVisibility() == View.GONE && fysinfoPingjia.getVisibility() == View.GONE &&
                fysinfoXieyiBtn.getVisibility() == View.GONE && fysinfoHuosongdablack1.getVisibility() == View.GONE &&
                fysinfoZengpiao.getVisibility() == View.GONE && fysinfoPayyunfeiblack1.getVisibility() == View.GONE &&
                fysinfoTuidingjinback1.getVisibility() == View.GONE && fysinfoAlignyunfeiback1.getVisibility() == View.GONE) {
            zhaoyunshuinfoBottomlinear.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoBottomlinear.setVisibility(View.VISIBLE);
        }
        // Multi-ticket cargo shows its child tickets through DuopiaoAdapter and hides the track
        // entry; single cargo shows the top summary.
        if (cargo.getMultiple()) {
            fysinfoCartracerela.setVisibility(View.GONE);
            fysinfoExpand.setVisibility(View.VISIBLE);
            zhaohuoinfoRecyclerview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            zhaohuoinfoRecyclerview.setAdapter(new DuopiaoAdapter(this, cargo.getChildList(), false));
        } else {
            fysinfoCartracerela.setVisibility(View.VISIBLE);
            zhaohuoinfoRecyclerview.setVisibility(View.GONE);
            zhaohuoinfoToplinear.setVisibility(View.VISIBLE);
        }

        // Waiting orders and dispatch orders switch to the compact header and hide the deposit and
        // freight sections. This runs after the multi-ticket block and overrides its top summary
        // visibility.
        if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode() || cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
            includeZhidinRootview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            fahuoInfoText.setVisibility(View.VISIBLE);
            fahuoInfoTime.setVisibility(View.VISIBLE);
            fysinfoDinjinlinear.setVisibility(View.GONE);
            fysinfoYunfeilinear.setVisibility(View.GONE);
            if (cargoOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                // For dispatch orders the file icon follows the cargo invoice flag, and the
                // dispatch freight row appears.
                if (cargo.getInvoice()) {
                    paidanFile.setVisibility(View.VISIBLE);
                } else {
                    paidanFile.setVisibility(View.GONE);
                }
                fysinfoPaidanyunfeilinear.setVisibility(View.VISIBLE);
            } else {
                fysinfoPaidanyunfeilinear.setVisibility(View.GONE);
            }
            // A rejected order shows the offered freight with the original freight struck through
            // inside <s> tags, plus the refuse reason; otherwise only the freight is shown.
            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                newYunfei.setText("￥" + Utils.getValue(cargoOrder.getOfferFreight()));
                oldYunfei.setText(Html.fromHtml("<s>￥" + Utils.getValue(cargoOrder.getFreight()) + "<s>"));
                newBeizhu.setText("修改运费备注：" + cargoOrder.getRefuseReason());
                oldYunfei.setVisibility(View.VISIBLE);
                newBeizhu.setVisibility(View.VISIBLE);
            } else {
                newYunfei.setText(Html.fromHtml("￥" + Utils.getValue(cargoOrder.getFreight())));
                oldYunfei.setVisibility(View.GONE);
                newBeizhu.setVisibility(View.GONE);
            }
        } else {
            fahuoInfoText.setVisibility(View.GONE);
            fahuoInfoTime.setVisibility(View.GONE);
            includeZhidinRootview.setVisibility(View.GONE);
        }
        // Uninsurable cargo hides the insurance row; Insurable offers the purchase label, and any
        // other status offers the policy label, which matches the click branch in onViewClicked.
        if (cargo.getInsuranceStatus() ==CargoInsuranceStatusEnum.Uninsurable.getCode()) {
            fahuoinfoBaoxinalinear.setVisibility(View.GONE);
        } else {
            fahuoinfoBaoxinalinear.setVisibility(View.VISIBLE);
            if (cargo.getInsuranceStatus() == CargoInsuranceStatusEnum.Insurable.getCode()) {
                fahuoinfoBaoxiantext.setText("去投保");
            } else {
                fahuoinfoBaoxiantext.setText("查看保单");
            }
        }
    }

    /**
     * Reload requested through EventBus by other screens; the loading state is set first so the
     * old content is covered while the new request runs.
     */
    @Subscribe
    public void change(FahuoYunshuInfoEvent event) {
        zhaoyunshuinfoLoading.setStatus(LoadingLayout.Loading);
        request();
    }

    /**
     * Same reload as above, triggered by the insurance event.
     */
    @Subscribe
    public void change(BaoxianInfoEvent event) {
        zhaoyunshuinfoLoading.setStatus(LoadingLayout.Loading);
        request();
    }

    /**
     * A share event of type 1 shows a red-packet dialog whose button runs share; other types are
     * ignored here.
     */
    @Subscribe
    public void chnage(ShareEvent shareEvent) {
        if (shareEvent.type == 1) {
            HongbaoDialog hongbaoDialog = new HongbaoDialog(this);
            hongbaoDialog.setOnDialogClickListener(() -> {
                share();
            });
            hongbaoDialog.show();
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    /**
     * Unregisters from EventBus, clears and destroys the map, and releases the geocoder. The
     * static marker is reset so a later instance does not draw this order's old position from
     * addMarker.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mBaiduMap.clear();
        fysinfoMapview.onDestroy();
        mSearch.destroy();
        if (endMarker != null) {
            endMarker = null;
        }
    }

    /**
     * Reloads whenever the screen comes back, so changes made in the pay, cancel, contract or
     * review screens appear without an event; the map view also needs its resume call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        request();
        fysinfoMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fysinfoMapview.onPause();
    }

    /**
     * Updates the order status and shows a loading dialog while the call runs. The request body
     * always carries the Complete code, and the status argument only chooses the follow-up:
     * anything other than Cancel offers the review prompt, and Cancel shows a message. On success,
     * both paths reload and post the list events.
     */
    public void changeRequest(String uuid,int status) {
        ApiRequest apiRequest = new ApiRequest<>();
        CargoOrderRequest request = new CargoOrderRequest();
            request.setId(uuid);
            request.setStatus(CargoOrderStatusEnum.Complete.getCode());
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/update").getCall(StringConvertVo.create(),
                RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        request();
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        // The only caller in onViewClicked passes Complete, so this branch asks
                        // whether to review the carrier and opens the same review screen as the
                        // review button.
                        if (status != CargoOrderStatusEnum.Cancel.getCode()) {
                            new MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("已成功确认收货，是否去评价对方？")
                                    .contentColorRes(R.color.black)
                                    .positiveText("去评价")
                                    .negativeText("稍后再说")
                                    .onPositive((dialog, which) -> {
                                        dialog.cancel();
                                        Intent intent = new Intent(this, HuozhuPingjiaActivity.class);
                                        intent.putExtra("shipperheadImg", cargoOrder.getShipperAvatar());
                                        intent.putExtra("shippername", cargoOrder.getShipperName());
                                        intent.putExtra("demandId", cargoOrder.getId());
                                        intent.putExtra("shipperId", cargoOrder.getShipperId());
                                        startActivity(intent);
                                    })
                                    .onNegative((dialog, which) -> {
                                        dialog.cancel();
                                    })
                                    .show();
                        } else {
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new HtYunshuInfoEvent());
                            showDialog("订单取消成功");
                            request();
                        }
                    } else {
                        // A non-empty server message counts as failure and is shown in a dialog;
                        // the order stays as it was.
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试", FahuoInfoActivity.this);
                }));
    }

    /**
     * Agrees to the freight by sending agreeFreight 1 with the chosen pay type for the given order
     * id. On success, online pay goes straight to the freight payment screen, and other types show
     * a confirmation; both then reload and post the list events.
     */
    public void changeDemand(String uuid,int type) {
        ApiRequest apiRequest = new ApiRequest<>();
        CargoOrderRequest request = new CargoOrderRequest();
        request.setId(uuid);
        request.setPayType(type);
        request.setAgreeFreight(1);//同意运费
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/update").getCall(StringConvertVo.create(),
                RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (type == CargoPayTypeEnum.Online.getCode()) {//线上支付
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new HtYunshuInfoEvent());
                            Intent intent1 = new Intent(this, YunfeiPayActivity.class);
                            intent1.putExtra("money", cargoOrder.getFreight().doubleValue());
                            intent1.putExtra("uuid", cargo.getId());
                            intent1.putExtra("reciveAccId", cargoOrder.getShipperId());
                            intent1.putExtra("orderNumber", cargoOrder.getOrderNumber());
                            intent1.putExtra("share", cargoOrder.getShare());
                            startActivity(intent1);
                            request();
                        } else {
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new HtYunshuInfoEvent());
                            showDialog("同意运费成功");
                            request();
                        }
                    } else {
                        showDialog(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog("请求失败,请检查网络后重试");
                }));
    }

    /**
     * Asks the tracking service for the entity whose name matches the location code and reads the
     * first entry's latest location. If there is one, it stores the camera update, the marker and
     * the modify time, then starts a reverse geocode whose callback draws the marker. An empty
     * reply, no entries or a failed call draws only a message.
     */
    public void requestLocation(String code) {
        addSubscribe(OkGo.<String>get("http://yingyan.baidu.com/api/v3/entity/list?ak=YOUR_BAIDU_AK&service_id=YOUR_SERVICE_ID&filter=entity_names:" + code)
                .getCall(StringConvert.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject object = JSON.parseObject(s);
                        Log.i("FahuoInfo", s + "----");
                        List<Entities> list = JSON.parseObject(object.getString("entities"), new TypeReference<List<Entities>>() {
                        });
                        // addMarker shows an info window only when a marker already exists, so
                        // with no location this message appears only when a marker from an earlier
                        // call is still set.
                        if (list == null || list.size() == 0 || list.get(0).getLatest_location() == null) {
                            addMarker("该司机没有定位", "");
                            return;
                        }
                        Latest location = list.get(0).getLatest_location();
                        tracetime = list.get(0).getModify_time();
                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(18.0f);
                        msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                        endMarker = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(descriptor).zIndex(9).draggable(true);
                        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
                    } else {
                        addMarker("该司机没有定位", "");
                    }
                }, e -> {
                    e.printStackTrace();
                    addMarker("获取定位失败", "");
                }));
    }

    /**
     * Geocoder created in init and destroyed in onDestroy; requestLocation starts reverse lookups
     * on it and this activity receives the results.
     */
    GeoCoder mSearch = null;

    /**
     * The listener interface requires this callback, but this screen only runs reverse lookups, so
     * forward results are ignored.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A successful lookup labels the marker with the resolved address and the stored time; any
        // error labels it with a fallback text and no time.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            addMarker(result.getAddress(), tracetime);
        } else {
            addMarker("未获取到详细地址", "");
        }
    }

    /**
     * Camera move prepared together with the marker; addMarker animates to it when set.
     */
    private MapStatusUpdate msUpdate = null;

    /**
     * Moves the camera if a move was prepared, then adds the marker and an info window built from
     * trace_marker. The window sits 70 pixels above the marker's position, and the time line ends
     * with a location suffix, so an empty time shows the suffix alone. Overlays build up until
     * onDestroy clears the map.
     */
    protected void addMarker(String address, String traceTime) {
        if (msUpdate != null) {
            mBaiduMap.animateMapStatus(msUpdate);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
            View view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
            TextView addressTx = view.findViewById(R.id.trace_marker_address);
            TextView timeTx = view.findViewById(R.id.trace_marker_time);
            addressTx.setText(address);
            timeTx.setText(traceTime + "定位");
            InfoWindow infoWindow = new InfoWindow(view, endMarker.getPosition(), -70);
            mBaiduMap.showInfoWindow(infoWindow);
        }
    }

    /**
     * Shares the order through ShareUtil. The title names the route, and the page path carries the
     * order id and the current user's id, which is read again from the shared preferences.
     */
    public void share() {
        String title = "运单：" + cargo.getDisplayStartCity() + "到" + cargo.getDisplayEndCity();
        ShareUtil.INSTANCE.shareApplet(this, "", title, "", String.format("/pages/order/order-article/order-article?source=androidApp&id=%s&sourceUserId=%s", cargoOrder.getId(), SharedPrefsUtil.getUser(this).getId()));
    }

    /**
     * Builds the toolbar popup. The fare change item is always there, while the appeal item
     * depends on whether an appeal exists and on the order status. The listeners call dismiss on
     * top, which is assigned at the end of this method, and they can only run after the popup is
     * shown, so top is set by then.
     */
    public void initTop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_top_pop, null);
        TextView card = view.findViewById(R.id.top_pop_card);
        TextView pass = view.findViewById(R.id.top_pop_pass);
        View popview = view.findViewById(R.id.top_pop_view);
        pass.setText("申请修改运费");
        // An existing appeal is labelled by its status, where 0 is shown as in progress and
        // anything else as finished. With no appeal, an appeal entry appears only for orders in
        // transport.
        if (detailResponse.getCargoOrderAppeal() != null) {
            card.setVisibility(View.VISIBLE);
            popview.setVisibility(View.VISIBLE);
            if (detailResponse.getCargoOrderAppeal().getStatus() == 0) {
                card.setText("申诉中");
            } else {
                card.setText("申诉完成");
            }
        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
            card.setText("申诉");
            popview.setVisibility(View.VISIBLE);
            card.setVisibility(View.VISIBLE);
        } else {
            popview.setVisibility(View.GONE);
            card.setVisibility(View.GONE);
        }
        card.setOnClickListener(v -> {
            top.dismiss();
            // Without an appeal the item opens the appeal form, and with one it opens the appeal
            // details; both receive the order under the cargOrder key.
            if (detailResponse.getCargoOrderAppeal() == null) {
                Intent intent123 = new Intent(FahuoInfoActivity.this, ShensuActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("cargOrder", cargoOrder);
                intent123.putExtras(bundle1);
                startActivity(intent123);
            } else {
                Intent intent1234 = new Intent(FahuoInfoActivity.this, ShensuInfoActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("cargOrder", cargoOrder);
                intent1234.putExtras(bundle1);
                startActivity(intent1234);
            }
        });
        pass.setOnClickListener(v -> {
            top.dismiss();
            // The fare change screen receives the order under the cargoOder key.
            Intent intent = new Intent(this, OrderAddMoneyActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("cargoOder", cargoOrder);
            intent.putExtras(bundle1);
            startActivity(intent);
        });
        top = EasyPopup.create()
                .setContext(this)
                .setContentView(view)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }

    /**
     * Approves or rejects the freight counter-offer. true sends the bare id to approveOrder, and
     * false sends a map with an "id" entry to rejectOrder, so the two endpoints receive
     * differently shaped bodies. On success, both post the list events, reload the order under the
     * loading state and post CloseDialogEvent.
     */
    public void cancelRequest(String id, Boolean flag) {
        ApiRequest apiRequest = new ApiRequest<>();
        String uri;
        if (flag) {//同意运费
            apiRequest.setData(id);
            uri = "/api/v1/cargoOrder/approveOrder";
        } else {//拒绝
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            apiRequest.setData(map);
            uri = "/api/v1/cargoOrder/rejectOrder";
        }
        addSubscribe(getRequest(apiRequest, uri).getCall(StringConvertVo.create(),
                RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (flag) {
                            MyToast.toastShow("同意运费成功", this);
                        } else {
                            MyToast.toastShow("取消订单成功", this);
                        }
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        zhaoyunshuinfoLoading.setStatus(LoadingLayout.Loading);
                        request();
                        EventBus.getDefault().post(new CloseDialogEvent());
                    } else {
                        // Server messages appear as a toast here, unlike changeRequest and
                        // changeDemand, which use a dialog.
                        MyToast.toastShow(response.getMessage(), this);
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试", FahuoInfoActivity.this);
                }));
    }
}
