/*
 * Shows the detail page of one freight order passed in through the launching Intent, filling
 * carrier, cargo, address, status, freight, deposit, appeal and review views from a single
 * CargoOrderDetailResponse. onCreate binds the views and registers with EventBus, then init
 * unpacks the payload and hands it to setValue, which does all view population in a fixed order
 * where later sections override visibility set by earlier ones. For an order in transport with a
 * known vehicle a map is shown: a recent fix from the vehicle record is drawn at once through
 * addMarker, otherwise requestLocation queries the tracking service, stores the marker and camera
 * update in fields and starts a reverse geocode whose callback finally calls addMarker. Sharing
 * runs through a dialog opened either by the share button or by a ShareEvent, and both end in
 * share. onPause, onResume and onDestroy forward the lifecycle to the MapView and release the
 * geocoder and the EventBus registration.
 */
package com.elmetix.wlb_wls.ui.order;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.moudle.Entities;
import com.elmetix.wlb_wls.moudle.Latest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderComment;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.car.CarGuijiActivity;
import com.elmetix.wlb_wls.ui.car.ZhaocarInfoActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoContractStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum;
import com.elmetix.wlb_wls.util.constants.CouponTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;
import com.elmetix.wlb_wls.util.view.CountdownTextView;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements OnGetGeoCoderResultListener so the GeoCoder created in init reports reverse geocode
 * results back to this activity, which is the last step of drawing the vehicle position when the
 * tracking service is used.
 */
public class CargoSearchInfoActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {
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
    @BindView(R.id.fysinfo_head)
    ImageView fysinfoHead;
    @BindView(R.id.fysinfo_name)
    TextView fysinfoName;
    @BindView(R.id.fysinfo_companyname)
    TextView fysinfoCompanyname;
    @BindView(R.id.fysinfo_mapviewframe)
    FrameLayout fysinfoMapviewframe;
    @BindView(R.id.zhaohuoinfo_statusimg)
    ImageView zhaohuoinfoStatusimg;
    @BindView(R.id.fysinfo_yunshuing_status)
    TextView fysinfoYunshuingStatus;
    @BindView(R.id.fysinfo_time)
    CountdownTextView fysinfoTime;
    @BindView(R.id.zhaohuoinfo_fahuoname)
    TextView zhaohuoinfoFahuoname;
    @BindView(R.id.zhaohuoinfo_fahuoadd)
    TextView zhaohuoinfoFahuoadd;
    @BindView(R.id.zhaohuoinfo_fahuolinear)
    LinearLayout zhaohuoinfoFahuolinear;
    @BindView(R.id.zhaohuoinfo_recyclerview)
    RecyclerView zhaohuoinfoRecyclerview;
    @BindView(R.id.zhaohuoinfo_zhaohuoname)
    TextView zhaohuoinfoZhaohuoname;
    @BindView(R.id.zhaohuoinfo_zhaohuoadd)
    TextView zhaohuoinfoZhaohuoadd;
    @BindView(R.id.fysinfo_zengpiao)
    RelativeLayout fysinfoZengpiao;
    @BindView(R.id.zhaohuoinfo_zhaohuolinear)
    LinearLayout zhaohuoinfoZhaohuolinear;
    @BindView(R.id.zhaoyunshuinfo_city)
    TextView zhaoyunshuinfoCity;
    @BindView(R.id.zhaoyunshuinfo_car_dun_fang)
    TextView zhaoyunshuinfoCarDunFang;
    @BindView(R.id.zhaohuoinfo_huoinfo)
    TextView zhaohuoinfoHuoinfo;
    @BindView(R.id.zhaoyunshuinfo_bottomlinear)
    LinearLayout zhaoyunshuinfoBottomlinear;
    @BindView(R.id.zhaohuoinfo_huoinfotime)
    TextView zhaohuoinfoHuoinfotime;
    @BindView(R.id.fysinfo_moreimg)
    ImageView fysinfoMoreimg;
    @BindView(R.id.fysinfo_expand)
    RelativeLayout fysinfoExpand;
    @BindView(R.id.fysinfo_yunfeihongbao)
    TextView fysinfoYunfeihongbao;
    @BindView(R.id.fysinfo_yunfei)
    TextView fysinfoYunfei;
    @BindView(R.id.fysinfo_alignyunfeiback1)
    TextView fysinfoAlignyunfeiback1;
    @BindView(R.id.fysinfo_payyunfeiblack1)
    TextView fysinfoPayyunfeiblack1;
    @BindView(R.id.fysinfo_huosongdablack1)
    TextView fysinfoHuosongdablack1;
    @BindView(R.id.fysinfo_paytype)
    TextView fysinfoPaytype;
    @BindView(R.id.fysinfo_yunfeistatus)
    TextView fysinfoYunfeistatus;
    @BindView(R.id.fysinfo_tuidingjinback1)
    TextView fysinfoTuidingjinback1;
    @BindView(R.id.fysinfo_pingjia)
    TextView fysinfoPingjia;
    @BindView(R.id.fysinfo_xieyistatus)
    TextView fysinfoXieyistatus;
    @BindView(R.id.fysinfo_chengjiaotime)
    TextView fysinfoChengjiaotime;
    @BindView(R.id.fysinfo_bianhao)
    TextView fysinfoBianhao;
    @BindView(R.id.fysinfo_ratingbar)
    MaterialRatingBar fysinfoRatingbar;
    @BindView(R.id.fysinfo_pingjiacontent)
    TextView fysinfoPingjiacontent;
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    @BindView(R.id.fysinfo_pingjialablelinear)
    LinearLayout fysinfoPingjialablelinear;
    @BindView(R.id.fysinfo_pingjialinear)
    LinearLayout fysinfoPingjialinear;
    @BindView(R.id.pingjiatext)
    TextView pingjiatext;
    @BindView(R.id.fysinfo_dingjin)
    TextView fysinfoDingjin;
    @BindView(R.id.fysinfo_dingjinstatus)
    ImageView fysinfoDingjinstatus;
    @BindView(R.id.fysinfo_liyou)
    TextView fysinfoLiyou;
    @BindView(R.id.fysinfo_liyourela)
    RelativeLayout fysinfoLiyourela;
    @BindView(R.id.fysinfo_yunfeilinear)
    LinearLayout fysinfoYunfeilinear;
    @BindView(R.id.include_zhidin_startcity)
    TextView includeZhidinStartcity;
    @BindView(R.id.include_zhidin_startinfo)
    TextView includeZhidinStartinfo;
    @BindView(R.id.include_zhidin_tihuo)
    TextView includeZhidinTihuo;
    @BindView(R.id.include_zhidin_endcity)
    TextView includeZhidinEndcity;
    @BindView(R.id.include_zhidin_endinfo)
    TextView includeZhidinEndinfo;
    @BindView(R.id.include_zhidin_songhuo)
    TextView includeZhidinSonghuo;
    @BindView(R.id.include_zhidin_goodsname)
    TextView includeZhidinGoodsname;
    @BindView(R.id.include_zhidin_huoinfo)
    TextView includeZhidinHuoinfo;
    @BindView(R.id.include_zhidin_number)
    TextView includeZhidinNumber;
    @BindView(R.id.include_zhidin_rootview)
    ConstraintLayout includeZhidinRootview;
    @BindView(R.id.fysinfo_huidanlinear)
    LinearLayout fysinfoHuidanlinear;
    @BindView(R.id.fysinfo_mapview)
    MapView fysinfoMapview;
    @BindView(R.id.fysinfo_yunfeirela)
    RelativeLayout fysinfoYunfeirela;
    @BindView(R.id.fysinfo_paytyperela)
    RelativeLayout fysinfoPaytyperela;
    @BindView(R.id.fysinfo_xieyi)
    TextView fysinfoXieyi;
    @BindView(R.id.fysinfo_yunfeisum)
    TextView fysinfoYunfeisum;
    @BindView(R.id.fysinfo_yunfeisumrela)
    RelativeLayout fysinfoYunfeisumrela;
    @BindView(R.id.fysinfo_yunfeiyouhui)
    TextView fysinfoYunfeiyouhui;
    @BindView(R.id.fysinfo_yunfeiyouhuirela)
    RelativeLayout fysinfoYunfeiyouhuirela;
    @BindView(R.id.fysinfo_yunfeihongbaorela)
    RelativeLayout fysinfoYunfeihongbaorela;
    @BindView(R.id.fysinfo_yunfeitext)
    TextView fysinfoYunfeitext;
    @BindView(R.id.fysinfo_cartracerela)
    RelativeLayout fysinfoCartracerela;
    @BindView(R.id.fysinfo_xieyilinear)
    LinearLayout fysinfoXieyiLinear;
    @BindView(R.id.fysinfo_dinjinlinear)
    LinearLayout fysinfoDinjinlinear;
    @BindView(R.id.fysinfo_xieyibtn)
    TextView fysinfoXieyiBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.fysinfo_cancel)
    RelativeLayout fysinfoCancel;
    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    @BindView(R.id.orderinfo_share)
    FrameLayout orderinfoShare;
    @BindView(R.id.fysinfo_statuslinear)
    LinearLayout fysinfoStatuslinear;
    @BindView(R.id.zhaohuoinfo_toplinear)
    LinearLayout zhaohuoinfoToplinear;
    @BindView(R.id.zhaoyunshuinfo_loading)
    LoadingLayout zhaoyunshuinfoLoading;
    /**
     * Logged-in user read from shared preferences in init; its user code is appended to both the
     * web link and the mini program path in share.
     */
    private UserResponse userResponse;

    /**
     * Whole order payload from the Intent; cargo, cargoOrder and comment are unpacked from it in
     * init, and setValue also reads vehicle, payment, deposit and appeal data from it directly.
     */
    private CargoOrderDetailResponse detailResponse;

    /**
     * Map controller taken from fysinfoMapview in init and nulled in onDestroy, so it is only
     * usable between those two calls.
     */
    private BaiduMap mBaiduMap;
    /**
     * Camera move to the vehicle position; it stays null until a position is known, and addMarker
     * animates to it before drawing.
     */
    private MapStatusUpdate msUpdate = null;

    /**
     * Formatted time of the vehicle's last fix. It is a field because requestLocation sets it and
     * the later reverse geocode callback reads it when calling addMarker.
     */
    private String tracetime;

    /**
     * Shortcuts into detailResponse set in init; setValue dereferences cargoOrder and cargo
     * throughout, so they must be set before it runs.
     */
    private CargoOrder cargoOrder;
    private CargoResponse cargo;
    /**
     * Null when the order has no review, which setValue uses to choose between showing the review
     * and offering the review button.
     */
    private CargoOrderComment comment;

    /**
     * Static, so init clears it before each order is shown. addMarker
     * draws whatever is stored here whenever it is non-null.
     */
    private static MarkerOptions endMarker;

    /**
     * ButterKnife.bind must run before init because init and setValue touch the bound views; the
     * EventBus registration here is matched by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargosearchinfo);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }


    /**
     * Turns the tracking service's coordinates into an address; it is created in init before
     * setValue can reach requestLocation, and destroyed in onDestroy.
     */
    GeoCoder mSearch = null;

    /**
     * Prepares the geocoder, map and child list, then loads the order from the Intent extra
     * "detailResponse". When that extra is absent the unpacked fields stay null and setValue is
     * not called.
     */
    @SuppressLint("SetTextI18n")
    public void init() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        endMarker = null;
        toolbarTitle.setText("订单详情");
        // The order arrives complete in the Intent, so the loading layout goes straight to its
        // success state with no network fetch.
        zhaoyunshuinfoLoading.setStatus(LoadingLayout.Success);
        userResponse = SharedPrefsUtil.getUser(this);
        mBaiduMap = fysinfoMapview.getMap();
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);//设置地图不可以滑动缩放
        zhaohuoinfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The divider spacing is 8 dp converted to pixels for this screen by DensityUtils.dip2px,
        // used between the child cargo rows of multi-ticket orders.
        zhaohuoinfoRecyclerview.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));
        detailResponse = (CargoOrderDetailResponse) getIntent().getSerializableExtra("detailResponse");
        if (detailResponse != null) {
            comment = detailResponse.getCargoOrderComment();
            cargo = detailResponse.getCargo();
            cargoOrder = detailResponse.getCargoOrder();
            // Stops any running countdown before setValue, which restarts it only for orders
            // waiting to be accepted.
            fysinfoTime.cancel();
            setValue();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.fysinfo_back, R.id.fysinfo_calllinear, R.id.fysinfo_huoinfolinear, R.id.fysinfo_companylinear, R.id.fysinfo_cartracerela, R.id.fysinfo_zengpiao, R.id.fysinfo_huidanrela,
            R.id.fysinfo_tuidingjinback1, R.id.fysinfo_payyunfeiblack1, R.id.fysinfo_alignyunfeiback1, R.id.orderinfo_share, R.id.orderinfo_close, R.id.fysinfo_pingjia, R.id.fysinfo_huosongdablack1, R.id.fysinfo_xieyilinear, R.id.fysinfo_xieyibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fysinfo_back:
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fysinfo_calllinear:
                // Dials the carrier's phone number stored on the order.
                callPhone(cargoOrder.getShipperPhone());
                break;
            case R.id.fysinfo_companylinear:
                // shipperUserType 1 is the same test setValue uses to show a company name instead
                // of a plate; here it opens the line profile by uuid, and any other value opens
                // the vehicle owner's profile by carUserId, both keyed by the shipper id.
                if (detailResponse.getShipperUserType() == 1) {
                    Intent intent = new Intent(this, LineInfoActivity.class);
                    intent.putExtra("uuid", cargoOrder.getShipperId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ZhaocarInfoActivity.class);
                    intent.putExtra("carUserId", cargoOrder.getShipperId());
                    startActivity(intent);
                }
                break;
            case R.id.fysinfo_cartracerela:
                // The track page is given both the plate number and the order id.
                Intent intent = new Intent(this, CarGuijiActivity.class);
                intent.putExtra("carNumber", detailResponse.getCargoOrder().getVehiclePlateNumber());
                intent.putExtra("orderId", cargoOrder.getId());
                startActivity(intent);
                break;
            case R.id.fysinfo_huoinfolinear:
                // Toggles the extra cargo panel and flips the arrow icon to match its new state;
                // setValue also forces the panel open for multi-ticket cargo.
                if (fysinfoExpand.getVisibility() == View.GONE) {
                    fysinfoExpand.setVisibility(View.VISIBLE);
                    fysinfoMoreimg.setImageResource(R.mipmap.up_icon);
                } else {
                    fysinfoExpand.setVisibility(View.GONE);
                    fysinfoMoreimg.setImageResource(R.mipmap.down_icon);
                }
                break;
            case R.id.orderinfo_close:
                // Hides the share overlay for the rest of this page visit; setValue never changes
                // its visibility.
                orderinfoShare.setVisibility(View.GONE);
                break;
            case R.id.orderinfo_share:
                // The dialog's confirm listener calls share, the same path taken when chnage
                // receives a ShareEvent of type 1.
                HongbaoDialog dialog = new HongbaoDialog(this);
                dialog.setOnDialogClickListener(()->share());
                dialog.show();
                break;

        }
    }

    /**
     * Fills every section from the fields unpacked in init, in this order: carrier and map,
     * dedicated-line card, route and cargo text, addresses, order status, freight, deposit,
     * appeal, review, then multi-ticket and line-card visibility. The freight section and the two
     * final blocks overwrite visibility set by the status section and by each other, so reordering
     * them changes what the user sees.
     */
    @SuppressLint("SetTextI18n")
    public void setValue() {
        fysinfoXieyistatus.setText(CargoContractStatusEnum.byCode(detailResponse.getCargoContractStatus()).getDescription());
        fysinfoName.setText("承运人：" + cargoOrder.getShipperName());
        GlideImageLoader.displayyuanImage(this, cargoOrder.getShipperAvatar(), fysinfoHead, R.mipmap.left_logo);
        // Carrier type 1 shows its company name and never the map, keeping the status bar and
        // toolbar. Other types show the plate, and the map replaces the status bar and toolbar
        // only while the order is in transport.
        if (detailResponse.getShipperUserType() == 1) {
            fysinfoCompanyname.setText(cargoOrder.getShipperCompany());
            fysinfoMapviewframe.setVisibility(View.GONE);
            fysinfoStatuslinear.setVisibility(View.VISIBLE);
            toolbarLinear.setVisibility(View.VISIBLE);
        } else {
            if (detailResponse.getVehicle() != null) {//判断车牌
                fysinfoCompanyname.setText(detailResponse.getVehicle().getPlateNumber());//车牌
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
                    fysinfoMapviewframe.setVisibility(View.VISIBLE);
                    fysinfoStatuslinear.setVisibility(View.GONE);
                    toolbarLinear.setVisibility(View.GONE);
                    // The vehicle record's own fix is used when it is at most ten minutes (600,000
                    // ms) old: a fix 4 minutes old gives 240,000 ms and is drawn directly, one 11
                    // minutes old gives 660,000 ms and sends a query to the tracking service by
                    // location code. A null locate time also goes to the tracking service.
                    if (detailResponse.getVehicle().getLastLocateTime() != null
                            && DatetimeUtil.getNow().getTime() - detailResponse.getVehicle().getLastLocateTime().getTime() <= 10 * 60 * 1000L) {
                        LatLng currentLatLng = new LatLng(detailResponse.getVehicle().getLatitude(), detailResponse.getVehicle().getLongitude());
                        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
                        tracetime = DatetimeUtil.formatDate(detailResponse.getVehicle().getLastLocateTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS);
                        MapStatus currentmMapStatus = new MapStatus.Builder().target(currentLatLng).zoom(18).build();
                        msUpdate = MapStatusUpdateFactory.newMapStatus(currentmMapStatus);
                        // endMarker and msUpdate must both be set before addMarker, which reads
                        // these fields rather than taking a position argument.
                        endMarker = new MarkerOptions().position(currentLatLng).icon(mCurrentMarker).zIndex(9).draggable(true);
                        addMarker(detailResponse.getVehicle().getAddress(), tracetime);
                    } else {
                        // The marker for this path is drawn later, from the reverse geocode
                        // callback started inside requestLocation.
                        requestLocation(detailResponse.getLocationCode());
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
        // Dedicated-line cargo fills the compact card here; whether the card is shown is decided
        // at the end of setValue from the order status.
        if (cargo.getSource() == CargoSourceEnum.Line.getCode()) {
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
            includeZhidinTihuo.setText(cargo.getDeliveryType());
            includeZhidinSonghuo.setText(cargo.getPickupType());
            if (!TextUtils.isEmpty(cargo.getName())) {
                includeZhidinGoodsname.setVisibility(View.VISIBLE);
                includeZhidinGoodsname.setText(cargo.getName());
            } else {
                includeZhidinGoodsname.setVisibility(View.GONE);
            }
            // A count of "0" is treated like no count, so the number row is hidden instead of
            // showing zero with a unit.
            if (!TextUtils.isEmpty(cargo.getNum()) && !cargo.getNum().equals("0")) {
                includeZhidinNumber.setVisibility(View.VISIBLE);
                includeZhidinNumber.setText(cargo.getNum() + cargo.getCargoUnit());
            } else {
                includeZhidinNumber.setVisibility(View.GONE);
            }
            // Both weight and volume non-zero gives "2吨 / 3方". A null or zero weight gives volume
            // only. Every other case, including a null or zero volume, falls to weight only.
            if (cargo.getWeight() != null && cargo.getWeight() != 0.0 && cargo.getVolume() != null && cargo.getVolume() != 0.0) {
                includeZhidinHuoinfo.setText(Utils.getValue(cargo.getWeight()) + "吨 / " + Utils.getValue(cargo.getVolume()) + "方");
            } else if (cargo.getWeight() == null || cargo.getWeight() == 0.0) {
                includeZhidinHuoinfo.setText(Utils.getValue(cargo.getVolume()) + "方");
            } else {
                includeZhidinHuoinfo.setText(Utils.getValue(cargo.getWeight()) + "吨");
            }
        }
        // chexingstr collects the vehicle requirements, huoxingstr the goods and timing text, and
        // buffer the memo; the last two are merged below into one HTML line.
        StringBuffer chexingstr = new StringBuffer();
        StringBuffer huoxingstr = new StringBuffer();
        StringBuffer buffer = new StringBuffer();
        zhaoyunshuinfoCity.setText(cargo.getDisplayStartCity() + " → " + cargo.getDisplayEndCity());
        // An empty length falls back to the consolidated-cargo word. A length that already carries
        // the metre unit is used as is, so "9.6" becomes "9.6米 " while "9.6米" is not doubled.
        if (TextUtils.isEmpty(cargo.getLength())) {
            chexingstr.append("配货 ");
        } else {
            if (cargo.getLength().contains("米")) {
                chexingstr.append(cargo.getLength() + " ");
            } else {
                chexingstr.append(cargo.getLength() + "米 ");
            }
        }
        if (TextUtils.isEmpty(cargo.getModel())) {
            chexingstr.append("车型不限 / ");
        } else {
            chexingstr.append(cargo.getModel() + " / ");
        }
        // Weight and volume are appended independently, so either may be absent; with both missing
        // the text ends right after the model and " / ".
        if (cargo.getWeight() != null && cargo.getWeight() != 0.0) {
            chexingstr.append(Utils.getValue(cargo.getWeight()) + "吨 ");
        }
        if (cargo.getVolume() != null && cargo.getVolume() != 0.0) {
            chexingstr.append(Utils.getValue(cargo.getVolume()) + "方");
        }


        zhaoyunshuinfoCarDunFang.setText(chexingstr.toString());
        // Each part is appended only when present, so huoxingstr stays empty for cargo with none
        // of these fields, which the branch below uses to hide the line.
        if (!TextUtils.isEmpty(cargo.getNum()))
            huoxingstr.append(cargo.getNum() + cargo.getCargoUnit() + "，");
        // The goods name is left out for multi-ticket cargo, whose items appear in the child list
        // instead.
        if (!TextUtils.isEmpty(cargo.getName()) && !cargo.getMultiple())
            huoxingstr.append(cargo.getName() + "/");
        if (!TextUtils.isEmpty(cargo.getLoadUnload()))
            huoxingstr.append(cargo.getLoadUnload() + " ");
        if (!TextUtils.isEmpty(cargo.getDeliveryType()))
            huoxingstr.append(cargo.getDeliveryType() + " ");
        if (!TextUtils.isEmpty(cargo.getPickupType()))
            huoxingstr.append(cargo.getPickupType() + " ");

        // The comma between load and unload times is added only when both exist, so a lone unload
        // time has no leading comma.
        if (cargo.getDeliveryTime() != null)
            huoxingstr.append(Utils.getTakeTime(cargo.getDeliveryTime()) + "装货");
        if (cargo.getArrivalTime() != null) {
            if (cargo.getDeliveryTime() != null)
                huoxingstr.append("，");
            huoxingstr.append(Utils.getTakeTime(cargo.getArrivalTime()) + "卸货");
        }
        if (!TextUtils.isEmpty(cargo.getMemo())) {
            buffer.append(cargo.getMemo() + "/");
        }
        // Chooses the text by which of huoxingstr and buffer are non-empty, hides the line when
        // both are, and drops one trailing slash. A single cargo with only the name "钢材" gives
        // "钢材/" and shows "钢材"; huoxingstr "2件，" with memo "易碎" joins to "2件，/易碎/" and shows
        // "2件，/易碎". Html.fromHtml interprets any markup in these cargo fields.
        if (TextUtils.isEmpty(huoxingstr.toString()) && TextUtils.isEmpty(buffer.toString())) {
            zhaohuoinfoHuoinfo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(huoxingstr.toString()) && TextUtils.isEmpty(buffer.toString())) {
            StringBuffer stringBuffer = huoxingstr;
            if (huoxingstr.lastIndexOf("/") == huoxingstr.length() - 1) {
                stringBuffer = new StringBuffer(huoxingstr.substring(0, huoxingstr.lastIndexOf("/")));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(stringBuffer.toString()));
        } else if (TextUtils.isEmpty(huoxingstr.toString()) && !TextUtils.isEmpty(buffer.toString())) {
            StringBuffer stringBuffer = buffer;
            if (buffer.lastIndexOf("/") == buffer.length() - 1) {
                stringBuffer = new StringBuffer(buffer.substring(0, buffer.lastIndexOf("/")));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(stringBuffer.toString()));
        } else {
            String str = huoxingstr.toString() + "/" + buffer.toString();
            String strr = str;

            if (str.lastIndexOf("/") == str.length() - 1) {
                strr = str.substring(0, str.lastIndexOf("/"));
            }
            zhaohuoinfoHuoinfo.setVisibility(View.VISIBLE);
            zhaohuoinfoHuoinfo.setText(Html.fromHtml(strr));
        }
        // Each address line is prefixed with its city, and the outer address block is shown when
        // at least one of the two lines is.
        if (!TextUtils.isEmpty(cargo.getStartAddressOnly())) {//装货地址
            huoyuaninfoStartinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoStartinfoText.setText(cargo.getStartCity() + " " + cargo.getStartAddressOnly());
        } else {
            huoyuaninfoStartinfoLinear.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cargo.getEndAddressOnly())) {//卸货地址
            huoyuaninfoEndinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoEndinfoText.setText(cargo.getEndCity() + " " + cargo.getEndAddressOnly());
        } else {
            huoyuaninfoEndinfoLinear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cargo.getStartAddressOnly()) || !TextUtils.isEmpty(cargo.getEndAddressOnly())) {
            huoyuaninfoAddinfoLinear.setVisibility(View.VISIBLE);
        } else {
            huoyuaninfoAddinfoLinear.setVisibility(View.GONE);
        }


        // Start and end addresses are JSON strings parsed into AddressResponse; an empty string
        // hides the block instead of being parsed.
        if (TextUtils.isEmpty(detailResponse.getCargo().getStartAddress())) {
            zhaohuoinfoFahuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoFahuolinear.setVisibility(View.VISIBLE);
            AddressResponse fahuo = JSON.parseObject(detailResponse.getCargo().getStartAddress(), AddressResponse.class);
            zhaohuoinfoFahuoname.setText("发货信息：" + fahuo.getContactName()
                    + "　" + fahuo.getContactPhone());
            zhaohuoinfoFahuoadd.setText(fahuo.getCity() + fahuo.getAddress());
        }
        if (TextUtils.isEmpty(detailResponse.getCargo().getEndAddress())) {
            zhaohuoinfoZhaohuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoZhaohuolinear.setVisibility(View.VISIBLE);
            AddressResponse zhaohuai = JSON.parseObject(detailResponse.getCargo().getEndAddress(), AddressResponse.class);
            zhaohuoinfoZhaohuoname.setText("收货信息：" + zhaohuai.getContactName()
                    + "　" + zhaohuai.getContactPhone());
            zhaohuoinfoZhaohuoadd.setText(zhaohuai.getCity() + zhaohuai.getAddress());
        }
        // The invoice row is only ever made visible here, never hidden.
        if (detailResponse.getInvoiceQualification() != null) {
            fysinfoZengpiao.setVisibility(View.VISIBLE);
        }
        // Status section. Each branch sets the contract row, the cancel row, the three action
        // links, the status text and icon, and the fysinfoTime line; the freight section below may
        // override several of these.
        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {//已完成
            fysinfoXieyiBtn.setVisibility(View.GONE);
            // The contract row is hidden only when the contract status is Unknown.
            if (detailResponse.getCargoContractStatus() == CargoContractStatusEnum.Unknown.getCode()) {
                fysinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                fysinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            fysinfoCancel.setVisibility(View.GONE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("货已送达");//送达
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_finish);
            fysinfoTime.setText("确认送达：" + DatetimeUtil.formatDate(cargoOrder.getCompleteTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            // The receipt row is shown only when the order has been receipted.
            if (detailResponse.isReceipted()) {
                fysinfoHuidanlinear.setVisibility(View.VISIBLE);
            } else {
                fysinfoHuidanlinear.setVisibility(View.GONE);
            }

        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {//取消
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
            // A cancel reason, when given, replaces the cancel time on this line.
            if (TextUtils.isEmpty(cargoOrder.getReason())) {
                fysinfoTime.setText("取消时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
            } else {
                fysinfoTime.setText("取消原因：" + cargoOrder.getReason());
            }
        } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {//待接单
            fysinfoXieyiLinear.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
            fysinfoCancel.setVisibility(View.VISIBLE);
            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
            fysinfoHuosongdablack1.setVisibility(View.GONE);
            fysinfoAlignyunfeiback1.setVisibility(View.GONE);
            fysinfoYunshuingStatus.setText("待承运");//待接单
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.daijiedan_icon);
            fysinfoTime.setText("该订单已超时，请返回后刷新");
            // Remaining seconds are the DatetimeUtil.getShier(gmtCreate) time minus now, in
            // milliseconds, divided by 1000 with truncation, so 90,500 ms left gives 90. The %s in
            // the template is filled by the countdown view.
            fysinfoTime.init("36小时内对方不接单将自动取消此订单\n剩余时间：%s", (DatetimeUtil.getShier(cargoOrder.getGmtCreate()).getTime() - DatetimeUtil.getNow().getTime()) / 1000);
            // When the countdown ends the line reverts to the timeout message, since the page does
            // not reload the order by itself.
            fysinfoTime.setCountDownInterFace(() ->
                    fysinfoTime.setText("该订单已超时，请返回后刷新")
            );
            fysinfoTime.start(0);
        } else {
            // Every status not matched above is shown as in transport, with the cancel row and all
            // three action links visible.
            if (detailResponse.getCargoContractStatus() == CargoContractStatusEnum.Unknown.getCode()) {
                fysinfoXieyiLinear.setVisibility(View.GONE);
            } else {
                fysinfoXieyiLinear.setVisibility(View.VISIBLE);
            }
            fysinfoCancel.setVisibility(View.VISIBLE);
            fysinfoPayyunfeiblack1.setVisibility(View.VISIBLE);
            fysinfoHuosongdablack1.setVisibility(View.VISIBLE);
            fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
            fysinfoYunshuingStatus.setText("运输中");//运输中
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_transit);
            fysinfoTime.setText("成交时间：" + DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));

        }
        // Freight section; it runs after the status section and overrides its action-link and
        // contract-button visibility. A zero freight hides the whole freight block and the
        // contract button.
        if (cargoOrder.getFreight() != 0) {
            // agreeFreight 0 waits for shipper confirmation, 2 is refused and 1 is agreed; any
            // other value leaves the freight rows as the status section set them.
            if (cargoOrder.getAgreeFreight() == 0) {//运费未同意
                fysinfoXieyiBtn.setVisibility(View.GONE);
                fysinfoYunfeisumrela.setVisibility(View.GONE);
                fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                fysinfoHuosongdablack1.setVisibility(View.GONE);
                // While waiting for confirmation, a cancelled order hides the cancel row, an order
                // awaiting acceptance keeps the cancel row the status section showed, and any
                // other status shows the cancel row and the freight link.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {//订单已取消
                    fysinfoCancel.setVisibility(View.GONE);
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                } else if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {//待承运状态
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                } else {
                    fysinfoCancel.setVisibility(View.VISIBLE);
                    fysinfoAlignyunfeiback1.setVisibility(View.VISIBLE);
                }
                fysinfoPaytyperela.setVisibility(View.GONE);
                fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                fysinfoYunfeistatus.setText("等待货主确认");
            } else if (cargoOrder.getAgreeFreight() == 2) {//货主不同意运费
                fysinfoXieyiBtn.setVisibility(View.GONE);
                fysinfoYunfeisumrela.setVisibility(View.GONE);
                fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                fysinfoCancel.setVisibility(View.GONE);
                fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                fysinfoPaytyperela.setVisibility(View.GONE);
                fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                fysinfoYunfeistatus.setText("不同意");
            } else if (cargoOrder.getAgreeFreight() == 1) {//运费已同意
                // The contract button appears only for single-ticket cargo: in transport it offers
                // signing when the contract status is Unknown and viewing otherwise; when complete
                // it offers viewing only, and only if a contract status is known.
                if (cargoOrder.getStatus() == CargoOrderStatusEnum.Transportation.getCode() && cargo.getMultiple() == false) {//如果是运输中并且不是多票
                    fysinfoXieyiBtn.setVisibility(View.VISIBLE);
                    if (detailResponse.getCargoContractStatus() == CargoContractStatusEnum.Unknown.getCode()) {
                        fysinfoXieyiBtn.setText("签署协议");
                    } else {
                        fysinfoXieyiBtn.setText("查看协议");
                    }
                } else if ((cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode()) && cargo.getMultiple() == false) {//如果是已完成并且不是多票
                    if (detailResponse.getCargoContractStatus() == CargoContractStatusEnum.Unknown.getCode()) {//未完成
                        fysinfoXieyiBtn.setVisibility(View.GONE);
                    } else {
                        fysinfoXieyiBtn.setVisibility(View.VISIBLE);
                        fysinfoXieyiBtn.setText("查看协议");
                    }
                } else {
                    fysinfoXieyiBtn.setVisibility(View.GONE);
                }

                // The pay type row shows only when the cargo has a pay type; only the Online pay
                // type leads to the payment breakdown below.
                if (cargo.getPayType() != null) {
                    fysinfoPaytyperela.setVisibility(View.VISIBLE);
                    fysinfoPaytype.setText(CargoPayTypeEnum.byCode(cargo.getPayType()).getDescription());
                } else {
                    fysinfoPaytyperela.setVisibility(View.GONE);
                }
                if (cargo.getPayType() != null && cargo.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                    fysinfoYunfeistatus.setVisibility(View.VISIBLE);
                    // freightStatus 1 is paid, 2 refunded, and anything else unpaid; paid and
                    // refunded both take their amounts from payOrderFreight.
                    if (detailResponse.getCargoOrder().getFreightStatus() == 1) {//已支付运费
                        fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));

                        // A LINE coupon shows the original amount and the discount row, a SHIPPER
                        // coupon shows the original amount and the red packet row, and no coupon
                        // hides all three breakdown rows. With amount 100 and freeAmount 20, the
                        // sum row shows the formatted 100 and the chosen deduction row shows minus
                        // 20.
                        if (detailResponse.getPayOrderFreight().getFreeType() != null
                                && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);


                        } else if (detailResponse.getPayOrderFreight().getFreeType() != null
                                && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.SHIPPER.getCode()) {
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                            fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                            fysinfoYunfeihongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoYunfeisumrela.setVisibility(View.GONE);
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }
                        fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        fysinfoYunfeistatus.setText("已付款");
                    } else if (detailResponse.getCargoOrder().getFreightStatus() == 2) {//已退款
                        // Refunded orders use the same coupon breakdown as paid ones, then hide
                        // both payment links.
                        fysinfoYunfei.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getPayAmount()));
                        if (detailResponse.getPayOrderFreight().getFreeType() != null
                                && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.LINE.getCode()) {
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhui.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                        } else if (detailResponse.getPayOrderFreight().getFreeType() != null
                                && detailResponse.getPayOrderFreight().getFreeType() == CouponTypeEnum.SHIPPER.getCode()) {
                            fysinfoYunfeitext.setText("实际支付运费金额");
                            fysinfoYunfeisum.setText("￥" + Utils.getValue(detailResponse.getPayOrderFreight().getAmount()));
                            fysinfoYunfeisumrela.setVisibility(View.VISIBLE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                            fysinfoYunfeihongbao.setText("-￥" + Utils.getValue(detailResponse.getPayOrderFreight().getFreeAmount()));
                            fysinfoYunfeihongbaorela.setVisibility(View.VISIBLE);
                        } else {
                            fysinfoYunfeisumrela.setVisibility(View.GONE);
                            fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                            fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        }
                        fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        // The refund text names where the money went back to, from the payment
                        // record's pay type.
                        fysinfoYunfeistatus.setText("已退还到" + PayTypeEnum.byCode(detailResponse.getPayOrderFreight().getPayType()).getDescription());
                    } else {//未支付
                        // Unpaid orders show the order's own freight and no breakdown.
                        fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                        fysinfoYunfeisumrela.setVisibility(View.GONE);
                        fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                        fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                        fysinfoHuosongdablack1.setVisibility(View.GONE);
                        fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                        // An unpaid, cancelled order shows cancelled with no pay link; any other
                        // status waits for payment and shows the pay link.
                        if (cargoOrder.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {//取消状态
                            fysinfoYunfeistatus.setText("已取消");
                            fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                        } else {
                            fysinfoYunfeistatus.setText("等待货主支付");
                            fysinfoPayyunfeiblack1.setVisibility(View.VISIBLE);
                        }
                    }
                } else {//非在线支付
                    // Offline payment shows only the agreed freight and the agreed status text,
                    // with no breakdown rows or payment links.
                    fysinfoYunfei.setText("￥" + Utils.getValue(cargoOrder.getFreight()));
                    fysinfoYunfeisumrela.setVisibility(View.GONE);
                    fysinfoYunfeihongbaorela.setVisibility(View.GONE);
                    fysinfoYunfeiyouhuirela.setVisibility(View.GONE);
                    fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                    fysinfoAlignyunfeiback1.setVisibility(View.GONE);
                    fysinfoPayyunfeiblack1.setVisibility(View.GONE);
                    fysinfoYunfeistatus.setVisibility(View.VISIBLE);
                    fysinfoYunfeistatus.setText("货主已同意");
                }
            }
        } else {
            fysinfoYunfeilinear.setVisibility(View.GONE);
            fysinfoXieyiBtn.setVisibility(View.GONE);
        }
        // Deposit status 1 is paid and offers the refund link; 0 is unpaid, and its whole row
        // shows only for a non-null, non-zero deposit; any other value is treated as refunded and
        // reads the refund memo from payOrderDeposit.
        if (cargoOrder.getDepositStatus() == 1) {//已支付押金
            fysinfoTuidingjinback1.setVisibility(View.VISIBLE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.yipay_icon);
            fysinfoLiyourela.setVisibility(View.GONE);
        } else if (cargoOrder.getDepositStatus() == 0) {
            fysinfoTuidingjinback1.setVisibility(View.GONE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.daipay_icon);
            fysinfoLiyourela.setVisibility(View.GONE);
            if (cargoOrder.getDeposit() != null && cargoOrder.getDeposit() != 0) {
                fysinfoDinjinlinear.setVisibility(View.VISIBLE);
            } else {
                fysinfoDinjinlinear.setVisibility(View.GONE);
            }
        } else {
            fysinfoTuidingjinback1.setVisibility(View.GONE);
            fysinfoDingjin.setText("￥" + Utils.getValue(cargoOrder.getDeposit()));
            fysinfoDingjinstatus.setImageResource(R.drawable.tuipay_icon);
            fysinfoLiyourela.setVisibility(View.VISIBLE);
            fysinfoLiyou.setText("退还理由：" + detailResponse.getPayOrderDeposit().getRefundMemo());
        }
        // Appeal status 0 shows in progress and any other status shows finished; with no appeal
        // the label keeps its layout visibility.
        if (detailResponse.getCargoOrderAppeal() != null) {
            toolbarBianji.setVisibility(View.VISIBLE);
            if (detailResponse.getCargoOrderAppeal().getStatus() == 0) {
                toolbarBianji.setText("申诉中");
            } else {
                toolbarBianji.setText("申诉完成");
            }
        }
        // A review hides the review button and shows the stars, text and tags; without one, the
        // button is offered only for completed orders.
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
                // Labels are stored as one comma-separated string, so "a,b" becomes two tags.
                String[] mVals = comment.getLabel().split(",");
                pingjiaFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(CargoSearchInfoActivity.this)
                                .inflate(R.layout.tv,
                                        pingjiaFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }

                    // Unchecks a tag as soon as it is tapped, so the tags stay display-only.
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TagView tagView = (TagView) view.getParent();
                        tagView.setChecked(false);//设置不被选中
                    }
                });
            } else {
                fysinfoPingjialablelinear.setVisibility(View.GONE);
            }
        } else {
            if (cargoOrder.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {
                fysinfoPingjia.setVisibility(View.VISIBLE);
            } else {
                fysinfoPingjia.setVisibility(View.GONE);
            }
            fysinfoPingjialinear.setVisibility(View.GONE);
        }
        fysinfoChengjiaotime.setText(DatetimeUtil.formatDate(cargoOrder.getDisplayTime(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        fysinfoBianhao.setText(cargoOrder.getOrderNumber());
        zhaohuoinfoHuoinfotime.setText("发布时间：" + DatetimeUtil.formatDate(cargo.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // The bottom bar is always hidden on this page.
        zhaoyunshuinfoBottomlinear.setVisibility(View.GONE);
        // Multi-ticket cargo lists its children through DuopiaoAdapter, hides the track row and
        // the single-cargo header, and opens the extra cargo panel.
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
        // Runs last so that dedicated-line cargo awaiting acceptance shows the compact card in
        // place of the single-cargo header, even after the block above made that header visible.
        if (cargo.getSource() == CargoSourceEnum.Line.getCode()) {
            if (cargoOrder.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {
                includeZhidinRootview.setVisibility(View.VISIBLE);
                zhaohuoinfoToplinear.setVisibility(View.GONE);
            } else {
                includeZhidinRootview.setVisibility(View.GONE);
            }
        } else {
            includeZhidinRootview.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the camera to msUpdate when set, then draws endMarker with an info window holding the
     * address and fix time at the marker's position. With endMarker null no marker or window is
     * drawn, so the address text passed in is not shown.
     */
    protected void addMarker(String endAddressName, String tracetime) {
        if (msUpdate != null) {
            mBaiduMap.animateMapStatus(msUpdate);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
            View contentView = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
            TextView mAddress = (TextView) contentView.findViewById(R.id.trace_marker_address);
            TextView mTime = (TextView) contentView.findViewById(R.id.trace_marker_time);
            mAddress.setText(endAddressName);
            // The time label appends a located suffix; with an empty tracetime only the suffix
            // remains.
            mTime.setText(tracetime + "定位");
            InfoWindow window = new InfoWindow(contentView, endMarker.getPosition(), -70);
            mBaiduMap.showInfoWindow(window);
        }
    }

    /**
     * EventBus subscriber relying on the registration in onCreate; only events of type 1 open the
     * share dialog, and other types are ignored.
     */
    @Subscribe
    public void chnage(ShareEvent shareEvent) {
        if (shareEvent.type == 1) {
            HongbaoDialog dialog = new HongbaoDialog(this);
            dialog.setOnDialogClickListener(()->share());
            dialog.show();
        }
    }
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Destroys the geocoder first, then clears and destroys the map and nulls both references, and
     * finally unregisters from EventBus so no ShareEvent reaches the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        mBaiduMap.clear();
        fysinfoMapview.onDestroy();
        mBaiduMap = null;
        fysinfoMapview = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        fysinfoMapview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        fysinfoMapview.onResume();
    }

    /**
     * Queries the tracking service for the entity named by locationCode and handles the reply on
     * the main thread, since it touches the map. A usable reply stores the fix time, camera update
     * and marker in fields and starts a reverse geocode, and the marker is drawn only later in
     * onGetReverseGeoCodeResult. An empty reply, an empty entity list or a request error calls
     * addMarker with a message instead.
     */
    public void requestLocation(String locationCode) {
        addSubscribe(OkGo.<String>get("http://yingyan.baidu.com/api/v3/entity/list?ak=YOUR_BAIDU_AK&service_id=YOUR_SERVICE_ID"
                + "&filter=entity_names:" + locationCode)
                .getCall(StringConvert.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        Log.i("hgj", s + "----");
                        // The entity list is read from the reply's "entities" member and parsed
                        // into Entities objects.
                        List<Entities> list = JSON.parseObject(jsonObject.getString("entities"), new TypeReference<List<Entities>>() {
                        });
                        // Only the first entity is used, and only when it carries a latest
                        // location.
                        if (list != null && list.size() != 0 && list.get(0).getLatest_location() != null) {
                            Latest latest = list.get(0).getLatest_location();
                            tracetime = list.get(0).getModify_time();
                            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
                            // Falls back to the vehicle record's last locate time only when
                            // the service gives no modify_time.
                            if (TextUtils.isEmpty(tracetime)) {
                                tracetime = DatetimeUtil.formatDate(detailResponse.getVehicle().getLastLocateTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS);
                            }
                            // The same coordinates feed the camera target, the marker and the
                            // reverse geocode, so all three agree.
                            MapStatus currentmMapStatus = new MapStatus.Builder().target(new LatLng(latest.getLatitude(), latest.getLongitude())).zoom(18).build();
                            msUpdate = MapStatusUpdateFactory.newMapStatus(currentmMapStatus);
                            endMarker = new MarkerOptions().position(new LatLng(latest.getLatitude(), latest.getLongitude())).icon(mCurrentMarker).zIndex(9).draggable(true);
                            // Asynchronous; the result arrives in onGetReverseGeoCodeResult
                            // through the listener set in init, which reads the fields set just
                            // above.
                            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latest.getLatitude(), latest.getLongitude())));
                        } else {
                            addMarker("该司机没有定位", "");
                        }
                    } else {
                        addMarker("该司机没有定位", "");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    addMarker("获取定位失败", "");
                }));
    }

    /**
     * Only reverse lookups are issued by this class, so forward geocode results need no handling.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * A null result or any error still draws the marker stored by requestLocation, with a fallback
     * text in place of the looked-up address and no fix time.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            addMarker("未获取到详细地址", "");
            return;
        }
        addMarker(reverseGeoCodeResult.getAddress(), tracetime);
    }
    /**
     * Builds a web link from the order number and the user's code, then opens a share board with
     * four platforms plus a custom mini program button. The link and the mini program path carry
     * the same two values, so either share leads back to this order and this sharer.
     */
    public void share(){
        StringBuffer buffer = new StringBuffer("https://api.example/api/web/cargoOrder/");
        buffer.append(cargoOrder.getOrderNumber());
        buffer.append("/" + userResponse.getUserCode());
        UMWeb web = new UMWeb(buffer.toString());
        web.setTitle("【货运通】给你送大红包啦");//标题
        web.setDescription("货运通拼手气@你");//描述
        UMImage img = new UMImage(this, "https://img.example/upload/shareImg/hb_icon.png");
        web.setThumb(img);  //缩略图

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).addButton("微信小程序", "微信小程序", "umeng_xcx", "umeng_xcx")
                .setShareboardclickCallback((snsPlatform, share_media) -> {//调用分享的按钮回调
                    // A null platform means the custom button was tapped, and its keyword is
                    // matched against the label given in addButton; the web link is still passed
                    // to UMMin.
                    if (share_media == null) {//判断是否是点击的小程序，没有此平台
                        if (snsPlatform.mKeyword.equals("微信小程序")) {//相当于自定义点击键码
                            UMMin umMin = new UMMin(buffer.toString());//兼容低版本的网页链接
                            umMin.setThumb(new UMImage(this, "https://img.example/upload/shareImg/wx/mp/order.png"));// 小程序消息封面图片
                            umMin.setTitle("【货运通】给你送大红包啦");//小程序标题
                            umMin.setDescription("货运通拼手气@你");//小程序描述
                            // The path repeats the order number and user code used in the web
                            // link, as query parameters.
                            umMin.setPath("pages/index/index?source=app&type=cargoOrder&uuid=" + cargoOrder.getOrderNumber() + "&sourceUser=" + userResponse.getUserCode());//小程序页面路径
                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(umMin)
                                    .share();
                        }
                    } else {
                        // Any built-in platform receives the web link prepared above.
                        new ShareAction(this).setPlatform(share_media).withMedia(web).share();
                    }
                }).open();
    }
}
