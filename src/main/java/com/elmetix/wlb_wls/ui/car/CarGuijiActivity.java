/*
 * Shows where a vehicle on a cargo order is, on a Baidu map, with a draggable bottom sheet that
 * lists location records. onCreate reads the intent extras and chooses one of two loads. With no
 * "id" extra, freeRequest fetches the order's location and drops a single marker at the reported
 * address or the company address. Otherwise request fetches a stored inquiry (the sheet header
 * also runs a new one) and turns its track points into pass-by nodes for a driving route search.
 * The result returns through onGetDrivingRouteResult, which draws a textured polyline and info
 * windows through addOverlay and animateMap, while both loaders size the sheet and list from
 * heights measured once in initBootomSheet.
 */
package com.elmetix.wlb_wls.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CarGuijiAdapter;
import com.elmetix.wlb_wls.adapter.CarGuijiAdapter1;
import com.elmetix.wlb_wls.moudle.newmoudle.request.VehicleInquiryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderLocationResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryTrackResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.YingYanAddress;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.OverlayManager;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CarGuijiActivity extends BaseRxDetailActivity implements OnGetRoutePlanResultListener {


    /**
     * Static, so the last marker built by showFreeMap or showCompanyMap is shared by every
     * instance of this activity, and addMarker re-adds it to the current map.
     */
    private static MarkerOptions endMarker;
    @BindView(R.id.guiji_phonetext)
    TextView guijiPhonetext;
    @BindView(R.id.guiji_cardview)
    CardView guijiCardview;
    @BindView(R.id.cargoguiji_tiptext)
    TextView cargoguijiTiptext;
    @BindView(R.id.cargoguiji_linear)
    LinearLayout cargoguijiLinear;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.cargoguiji_view)
    View cargoguijiView;
    @BindView(R.id.bmapView)
    MapView bmapView;

    @BindView(R.id.guiji_status)
    TextView guijiStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cargoguiji_count2)
    TextView cargoguijiCount2;
    @BindView(R.id.cargoguiji_recyclerView)
    RecyclerView cargoguijiRecyclerView;
    @BindView(R.id.cargoguiji_goneLiner)
    LinearLayout cargoguijiGoneLiner;
    @BindView(R.id.guiji_rootview)
    CoordinatorLayout rootview;
    @BindView(R.id.guiji_phoneLinear)
    LinearLayout guijiPhoneLinear;
    private BaiduMap mBaiduMap;
    OverlayManager routeOverlay = null;
    private MapStatusUpdate msUpdate = null;
    private int startTime = 0;
    private int endTime = 0;
    String id;
    String orderId;
    RoutePlanSearch mSearch = null;
    DrivingRoutePlanOption option;
    CarGuijiAdapter guijiAdapter;
    CarGuijiAdapter1 guijiAdapter1;
    String carNumber;
    /**
     * Holds the first route line of the latest successful driving search, as set in
     * onGetDrivingRouteResult.
     */
    private DrivingRouteLine drivingData = new DrivingRouteLine();
    private DrivingRouteLine meData = new DrivingRouteLine();

    VehicleInquiryDetailResponse vehicleyData;
    /**
     * Starts as the empty list given to guijiAdapter in initView; request replaces the reference
     * with the server track and hands it to the adapter again.
     */
    private List<VehicleInquiryTrackResponse> track = new ArrayList<>();
    InfoWindow infoWindow_start;
    InfoWindow infoWindow_center;
    InfoWindow infoWindow_end;
    PlanNode stNode;
    PlanNode enNode;
    private TextView trace_text;
    private TextView trace_time;
    /**
     * One PlanNode per track point, in server order; request passes the list as pass-by nodes and
     * addOverlay reads its last entry as the latest position.
     */
    List<PlanNode> planNodes = new ArrayList<>();
    /**
     * Start point of the first route step found within 0.005 degrees of the latest track point;
     * animateMap anchors the latest-position window here and skips it while null.
     */
    LatLng centerPoint;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * rootHeight, maxHeight and maxRvHeight stay 0 until the runnable posted in initBootomSheet
     * runs after layout.
     */
    int rootHeight;
    int peekHeight;
    int maxHeight;
    double lon;
    double lat;
    int maxRvHeight;
    /**
     * Starts from the intent and is overwritten by either loader's response; the phone row click
     * dials it.
     */
    String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_trace);
        ButterKnife.bind(this);
        // Registering this activity as the listener routes every driving search result into
        // onGetDrivingRouteResult.
        mBaiduMap = bmapView.getMap();
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        // The collapsed sheet shows 150dp, converted to pixels for the current screen density.
        peekHeight = DensityUtils.dip2px(this, 150);
        id=getIntent().getStringExtra("id");
        carNumber=getIntent().getStringExtra("carNumber");
        if (!TextUtils.isEmpty(carNumber)){
            guijiPhonetext.setText(carNumber);
        }
        orderId=getIntent().getStringExtra("orderId");
        phone=getIntent().getStringExtra("phone");
        // initBaidu must run before request's response arrives, because the success path calls
        // passBy, from and to on the shared option.
        initView();
        initBootomSheet();
        initBaidu();
        // A missing id selects the order location lookup; a present id reloads a stored inquiry
        // through request.
        if (TextUtils.isEmpty(id)){
            freeRequest();
        }else{
            request();
        }
    }
    /**
     * Builds the single DrivingRoutePlanOption that request reconfigures with pass-by, start and
     * end nodes before each search.
     */
    public void initBaidu() {
        option = new DrivingRoutePlanOption();
        option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);//设置路线搜索策略


    }

    /**
     * 设置bootom
     * 初始化数据
     */
    public void initBootomSheet() {

        // The sheet starts hidden but hideable; each loader collapses it on success and makes it
        // non-hideable 200ms later.
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Posting waits for layout, so the heights read inside are measured values rather than 0.
        guijiCardview.post(() -> {
            rootHeight = rootview.getHeight();
            CoordinatorLayout.LayoutParams linearParams2 = (CoordinatorLayout.LayoutParams) guijiCardview.getLayoutParams(); //取控件guijiCardview当前的布局参数
            // Only the bottom margin is halved: a 200px card with margins 30 and 20 gives 200 + 30
            // + 10 = 240.
            int heightGuiji = guijiCardview.getHeight() + linearParams2.topMargin + linearParams2.bottomMargin / 2;
            // Sheet height limit so the expanded sheet stops below the top card, for example 1800
            // - 240 = 1560.
            maxHeight = rootHeight - heightGuiji;
            int height2 = cargoguijiLinear.getHeight();
            // Space left for the list below the sheet header and a 24dp gap, for example 1560 -
            // 150 - 72 = 1338 at density 3.
            maxRvHeight = maxHeight - height2 - DensityUtils.dip2px(this, 24);
            ViewGroup.LayoutParams linearParams1 = cargoguijiView.getLayoutParams(); //取控件cargoguijiView当前的布局参数
            // Sets the spacer view's height to the list limit in its layout params.
            linearParams1.height = maxRvHeight;
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // In any state except dragging, a sheet taller than maxHeight is clamped back
                    // to maxHeight.
                    if (newState!=BottomSheetBehavior.STATE_DRAGGING) {
                        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                        if (bottomSheet.getHeight() > maxHeight) {
                            params.height = maxHeight;
                            bottomSheet.setLayoutParams(params);
                        }
                    }
                    // When collapsed, the prompt row always shows; in other states it hides only
                    // once a loader has filled the list.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        cargoguijiGoneLiner.setVisibility(View.VISIBLE);
                    } else {
                        if (isHaveData){
                            cargoguijiGoneLiner.setVisibility(View.GONE);
                        }else {
                            cargoguijiGoneLiner.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {


                }
            });
        });



    }

    public void initView() {
        initToolBar(toolbar);
        toolbarTitle.setText("查询定位");
        cargoguijiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cargoguijiRecyclerView.setHasFixedSize(true);
        // guijiAdapter1 serves the order location list and guijiAdapter the inquiry track; each
        // loader attaches its own adapter on success.
        guijiAdapter1 = new CarGuijiAdapter1(new ArrayList<>());
        guijiAdapter = new CarGuijiAdapter(track);
        cargoguijiRecyclerView.setAdapter(guijiAdapter);
    }

    /**
     * Only driving searches are issued here, so the other route callbacks of the listener have no
     * work.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @OnClick({R.id.cargoguiji_goneLiner, R.id.cargoguiji_linear, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Tapping the prompt row opens the sheet fully.
            case R.id.cargoguiji_goneLiner:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.cargoguiji_linear:
                // The header click asks for confirmation first, because the dialog states a query
                // uses up one location query count; confirming calls request, which posts a new
                // query when no id was given.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("需要消耗一次定位查询次数，是否确定查询车辆定位？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定查询")
                        .negativeText("稍后查询")
                        .onPositive((dialog, action) -> {
                            dialog.cancel();
                            request();
                        })
                        .show();
                break;
        }
    }
    /**
     * Posts orderId to the location endpoint and parses the JSON string with fastjson; an empty
     * message means success, and any other message is shown in a dialog.
     */
    public void freeRequest(){
        ApiRequest request = new ApiRequest();
        request.setData(orderId);
        Observable<String> retrofitCarsoucer = getRequest(request, "/api/v1/cargoOrder/getLocation").getCall(StringConvert.create(), RxAdapter.create());
        addSubscribe(retrofitCarsoucer.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading()).
                        subscribe(result -> {
                            ApiResponse<CargoOrderLocationResponse> paser = JSON.parseObject(result, new TypeReference<ApiResponse<CargoOrderLocationResponse>>() {
                            });
                            // After 300ms, so the row has been laid out, the prompt row is
                            // stretched to at least maxRvHeight.
                            cargoguijiGoneLiner.postDelayed(()->{
                                int height = cargoguijiGoneLiner.getHeight();
                                if (height<maxRvHeight){
                                    ViewGroup.LayoutParams params = cargoguijiGoneLiner.getLayoutParams();
                                    params.height=maxRvHeight;
                                    cargoguijiGoneLiner.setLayoutParams(params);
                                }
                            },300);
                            if (paser.getMessage().isEmpty()) {

                                dismissLoading();
                                CargoOrderLocationResponse data = paser.getData();
                                // Without location rights the header becomes INVISIBLE, which
                                // keeps its space so the sheet heights measured earlier still fit.
                                if (data.getCanLocate()){
                                    cargoguijiLinear.setVisibility(View.VISIBLE);
                                    cargoguijiCount2.setText("精准定位（"+data.getTrackExtraInfo()+"）");
                                    cargoguijiTiptext.setText("暂时没有数据，请选择精准定位");
                                }else{
                                    cargoguijiLinear.setVisibility(View.INVISIBLE);
                                }
                                guijiStatus.setText(data.getOrderStatus());
                                // An empty vehicle phone in the response keeps the number passed
                                // in the intent.
                                if (!TextUtils.isEmpty(data.getVehiclePhone())){
                                    phone=data.getVehiclePhone();
                                }
                                // A reported address takes priority; the company fallback needs
                                // name, latitude and longitude all non-empty.
                                if (data.getAddress()!=null){
                                    showFreeMap(data.getAddress());
                                }else{
                                    if (!TextUtils.isEmpty(data.getCompanyAddress())&&!TextUtils.isEmpty(data.getCompanyLat())&&!TextUtils.isEmpty(data.getCompanyLon())){
                                        showCompanyMap(data.getCompanyLat(),data.getCompanyLon(),data.getCompanyAddress());
                                    }
                                }
                                // A non-empty location list switches the list to guijiAdapter1 and
                                // marks the sheet as having data.
                                if (data.getCargoLocationList().size()!=0) {
                                    isHaveData=true;
                                    cargoguijiGoneLiner.setVisibility(View.VISIBLE);
                                    cargoguijiTiptext.setText("点击或向上拖动查看运输详细");
                                    cargoguijiRecyclerView.setAdapter(guijiAdapter1);
                                    guijiAdapter1.setNewData(data.getCargoLocationList());
                                    // The height is read right after new data is set, and the
                                    // height param is raised to maxRvHeight when the list is
                                    // shorter.
                                    int height = cargoguijiRecyclerView.getHeight();
                                    if (height<maxRvHeight){
                                        ViewGroup.LayoutParams params = cargoguijiRecyclerView.getLayoutParams();
                                        params.height=maxRvHeight;
                                    }
                                }
                                // Collapsing before turning off hideable lets the sheet leave its
                                // hidden state; after 200ms it can no longer be swiped away.
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                rootview.postDelayed(()->
                                        bottomSheetBehavior.setHideable(false)
                                ,200);
                            } else {
                                dismissLoading();
                                showDialog(paser.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            dismissLoading();
                            MyToast.toastShow("请求失败,请检查网络后重试", this);
                        }));
    }
    /**
     * Set true by either loader when the list gets content and never reset; the sheet callback
     * reads it to decide whether the prompt row hides.
     */
    boolean isHaveData=false;

    /**
     * 数据请求
     * 传进来id说明有本地数据
     * 没有id说明是新增查询
     */
    public void request() {
        // With no id, a new inquiry is posted with orderId, category 2 and the plate number; with
        // an id, the stored inquiry is fetched by that id.
        ApiRequest request = new ApiRequest();
        String apiMathod="";
        if (TextUtils.isEmpty(id)) {
            VehicleInquiryRequest inquiryRequest=new VehicleInquiryRequest();
            inquiryRequest.setCargoOrderId(orderId);
            inquiryRequest.setCategory(2);
            inquiryRequest.setPlateNumber(carNumber);
            request.setData(inquiryRequest);
            apiMathod="/api/v1/vehicleInquiry/query";
        } else {
            request.setData(id);
            apiMathod="/api/v1/vehicleInquiry/get";
        }
        Observable<String> retrofitCarsoucer = getRequest(request, apiMathod).getCall(StringConvert.create(), RxAdapter.create());
        addSubscribe(retrofitCarsoucer.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading()).
                        subscribe(result -> {

                            ApiResponse<VehicleInquiryDetailResponse> paser = JSON.parseObject(result, new TypeReference<ApiResponse<VehicleInquiryDetailResponse>>() {
                            });
                            // On success the loading indicator stays up until the route result
                            // arrives, because addOverlay or the search failure path dismisses it.
                            if (paser.getMessage().isEmpty()) {
                                isHaveData=true;
                                cargoguijiGoneLiner.setVisibility(View.VISIBLE);
                                cargoguijiTiptext.setText("点击或向上拖动查看运输详细");
                                vehicleyData = paser.getData();
                                guijiStatus.setText(vehicleyData.getOrderStatus());
                                phone=vehicleyData.getVehiclePhone();
                                // Replaces the list reference. planNodes is cleared first, so it
                                // holds only this call's track points.
                                track = vehicleyData.getTrack();
                                planNodes.clear();
                                for (VehicleInquiryTrackResponse data : track) {
                                    PlanNode location = PlanNode.withLocation(new LatLng(data.getLat(), data.getLon()));
                                    planNodes.add(location);
                                }
                                // The track adapter is reattached in case freeRequest had
                                // installed guijiAdapter1.
                                cargoguijiRecyclerView.setAdapter(guijiAdapter);
                                guijiAdapter.setNewData(track);
                                ViewGroup.LayoutParams layoutParams = cargoguijiRecyclerView.getLayoutParams();
                                // -1 is MATCH_PARENT, so the list first fills its parent; 300ms
                                // later it is raised to maxRvHeight if it measured shorter.
                                layoutParams.height=-1;
                                cargoguijiRecyclerView.postDelayed(()->{
                                    int height = cargoguijiRecyclerView.getHeight();
                                    if (height<maxRvHeight){
                                        ViewGroup.LayoutParams layoutParams1 = cargoguijiRecyclerView.getLayoutParams();
                                        layoutParams1.height=maxRvHeight;
                                    }
                                },300);
                                cargoguijiCount2.setText("精准定位（"+vehicleyData.getTrackExtraInfo()+"）");
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                rootview.postDelayed(()->
                                        bottomSheetBehavior.setHideable(false)
                                        ,200);
                                // The search runs from the start city to the end city through
                                // every track point, and its result lands in
                                // onGetDrivingRouteResult.
                                option.passBy(planNodes);
                                stNode = PlanNode.withLocation(new LatLng(vehicleyData.getStartCityLat(), vehicleyData.getStartCityLon()));
                                enNode = PlanNode.withLocation(new LatLng(vehicleyData.getEndCityLat(), vehicleyData.getEndCityLon()));
                                mSearch.drivingSearch(
                                        option.from(stNode)
                                                .to(enNode));
                            } else {
                                dismissLoading();
                                // Error code 900000 opens a dialog whose positive button opens
                                // BuyCarActivity; any other error message is shown as is.
                                if (paser.getErrorCode() == 900000) {
                                    new MaterialDialog.Builder(this)
                                            .title("温馨提示")
                                            .content("您的定位查询套餐已用完，为了不影响您的使用，请立即购买")
                                            .contentColorRes(R.color.black)
                                            .positiveText("去购买")
                                            .negativeText("稍后购买")
                                            .onPositive((dialog, action) -> {
                                                dialog.cancel();
                                                startActivity(new Intent(this, BuyCarActivity.class));
                                            })
                                            .show();
                                } else {
                                    showDialog(paser.getMessage());
                                }
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            dismissLoading();
                            MyToast.toastShow("请求失败,请检查网络后重试", this);
                        }));
    }

    /**
     * Animates to msUpdate when one is set and re-adds the static endMarker, if any, to the map.
     */
    protected void addMarker() {
        if (msUpdate != null) {
            mBaiduMap.animateMapStatus(msUpdate);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting mBaiduMap to null makes addOverlay do nothing if a route result arrives after
        // destruction.
        mBaiduMap.clear();
        mBaiduMap = null;
        bmapView.onDestroy();
        // Releases the route search so no further callbacks reach this activity.
        mSearch.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs the activity's lifecycle calls forwarded to pause and resume its
        // rendering.
        bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // Only the first route line is drawn; a failed search ends loading and shows a toast.
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            drivingData = drivingRouteResult.getRouteLines().get(0);
            addOverlay(drivingData);
        } else {
            dismissLoading();
            MyToast.toastShow("路线规划失败", this);
        }
    }

    /**
     * Clears the map, then builds one polyline point from the first waypoint of each step, so the
     * line follows step starts, not every shape point.
     */
    public void addOverlay(DrivingRouteLine mData) {
        if (mBaiduMap != null) {
            mBaiduMap.clear();

            List<BitmapDescriptor> customList = new ArrayList<>();
            customList.add(BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png"));
            customList.add(BitmapDescriptorFactory.fromAsset("Icon_road_yellow_arrow.png"));
            List<DrivingRouteLine.DrivingStep> steps = mData.getAllStep();
            List<LatLng> points = new ArrayList<>();
            List<Integer> indexs = new ArrayList<>();
            List<PlanNode> wayPoints = planNodes;
            // The last pass-by node is the latest track point. With no pass-by nodes, centerWay is
            // null and no step is matched.
            LatLng centerWay = wayPoints.isEmpty() ? null : wayPoints.get(wayPoints.size() - 1).getLocation();
            // 到达最新轨迹点之前用蓝色纹理，之后用黄色纹理
            boolean isFound = false;
            // Texture index 0 (blue) covers steps up to and including the match, and 1 (yellow)
            // every step after; with steps A, B, C, D and a match at C the indices are [0, 0, 0,
            // 1].
            for (DrivingRouteLine.DrivingStep step : steps) {
                LatLng point = step.getWayPoints().get(0);
                if (isFound) {
                    indexs.add(1);
                } else {
                    // The match tolerance is 0.005 degrees on each axis independently, a box
                    // rather than a radius.
                    if (centerWay != null && Math.abs(point.latitude - centerWay.latitude) < 0.005
                            && Math.abs(point.longitude - centerWay.longitude) < 0.005) {
                        centerPoint = point;
                        indexs.add(0);
                        isFound = true;
                    } else {
                        indexs.add(0);
                    }
                }
                points.add(point);
            }
            OverlayOptions ooPolyline = new PolylineOptions()
                    .width(12)//路径宽度
                    .points(points)//路径节点
                    .dottedLine(true)
                    .zIndex(0)
                    .customTextureList(customList) //添加自定义纹理图片
                    .textureIndex(indexs);
            // The earlier clear removes any marker drawn before this polyline is added.
            mBaiduMap.addOverlay(ooPolyline);

            // Centres at zoom 6 on the middle polyline point; with 9 points that is index 4.
            animateMap(points.get(points.size() / 2), 6);
            dismissLoading();
        }

    }


    /**
     * 移动地图镜头并显示起点、终点和最新位置的信息窗
     *
     * @param latLng 定位地点
     * @param zoom   缩放级别
     */
    public void animateMap(LatLng latLng, float zoom) {
        /** 设置地图缩放级别zoom**/
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(zoom)//地图缩放级别
                .build();
        // Centres the camera, then adds up to three info windows: start city, end city and latest
        // position.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        View view1 = LayoutInflater.from(this).inflate(R.layout.carguiji_tip1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.carguiji_tip2, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.carguiji_tip3, null);

        ((TextView) view1.findViewById(R.id.trace_marker_time)).setText(vehicleyData.getDisplayStartCity());
        ((TextView) view2.findViewById(R.id.trace_marker_time)).setText(vehicleyData.getDisplayEndCity());
        ((TextView) view3.findViewById(R.id.trace_marker_time)).setText(vehicleyData.getLatestCity());
        // The latest-position window's time comes from the last track entry, formatted as
        // month-day hour:minute.
        if (!vehicleyData.getTrack().isEmpty()) {
            ((TextView) view3.findViewById(R.id.trace_marker_time1)).setText(DatetimeUtil.formatDate(vehicleyData.getTrack().get(vehicleyData.getTrack().size()-1).getTime(),"MM-dd HH:mm"));
        }


        // A latitude or longitude of exactly 0.0 counts as absent, and that window is skipped.
        if (vehicleyData.getStartCityLat()!=0.0&&vehicleyData.getStartCityLon()!=0.0){
            // The start window uses the one-argument showInfoWindow, while the end and centre
            // windows pass false so they are added beside it.
            infoWindow_start = new InfoWindow(view1, new LatLng(vehicleyData.getStartCityLat(), vehicleyData.getStartCityLon()), 10);
            mBaiduMap.showInfoWindow(infoWindow_start);
        }

        if (vehicleyData.getEndCityLat()!=0.0&&vehicleyData.getEndCityLon()!=0.0){
            infoWindow_end = new InfoWindow(view2, new LatLng(vehicleyData.getEndCityLat(), vehicleyData.getEndCityLon()), 10);
            mBaiduMap.showInfoWindow(infoWindow_end,false);
        }

        if (centerPoint!=null){
            infoWindow_center = new InfoWindow(view3, centerPoint, 10);
            mBaiduMap.showInfoWindow(infoWindow_center,false);
        }

    }
    /**
     * Adds a marker at the reported address with an info window holding its name and formatted
     * time, and zooms to level 18.
     */
    public void showFreeMap(YingYanAddress address){
        View view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
        TextView view_address = view.findViewById(R.id.trace_marker_address);
        TextView view_time = view.findViewById(R.id.trace_marker_time);
        view_address.setText(address.getName());
        view_time.setText(DatetimeUtil.formatDate(address.getTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS)+"定位");
        // Replaces the shared static endMarker with this position.
        endMarker = new MarkerOptions()
                .position(new LatLng(address.getLat(), address.getLng()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon))
                .zIndex(9)
                .draggable(true);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(endMarker.getPosition())
                .zoom(18)//地图缩放级别
                .build();
        mBaiduMap.addOverlay(endMarker);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        // The info window sits at the marker position with a y offset of -70.
        InfoWindow infoWindow = new InfoWindow(view, endMarker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow,false);
    }
    /**
     * Same as showFreeMap, but the coordinates arrive as strings parsed with Double.parseDouble
     * and the time label is hidden.
     */
    public void showCompanyMap(String lat,String lon,String name){
        View view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
        TextView view_address = view.findViewById(R.id.trace_marker_address);
        TextView view_time = view.findViewById(R.id.trace_marker_time);
        view_address.setText(name);
        view_time.setVisibility(View.GONE);
        endMarker = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon))
                .zIndex(9)
                .draggable(true);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(endMarker.getPosition())
                .zoom(18)//地图缩放级别
                .build();
        mBaiduMap.addOverlay(endMarker);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        InfoWindow infoWindow = new InfoWindow(view, endMarker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow,false);
    }


    /**
     * Dials whichever number phone holds last, from the intent or a loader response, through
     * callPhone.
     */
    @OnClick(R.id.guiji_phoneLinear)
    public void onViewClicked() {
        callPhone(phone);
    }
}
