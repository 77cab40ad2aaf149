/*
 * Shows a paged, filterable list of vehicles from the server, starting from the device's current
 * city. On create, the location client and the three filter tabs are set up, the list and its
 * listeners are wired, and location permission is requested. The first location fix sets the start
 * city and coordinates and triggers the first page load. Filter picks, pull-to-refresh, reload and
 * load-more all go through request, which reads the shared filter fields and pageNo and then
 * replaces or extends Data. Row buttons dial the vehicle's phone and log the call, or open a trace
 * screen with the vehicle's last position.
 */
package com.elmetix.wlb_wls.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhaocarAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.VehicleQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.popwindow.CartypePopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.EndAddressPopWindow;
import com.elmetix.wlb_wls.util.view.popwindow.StartAddressPopWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements OnSelectInterFace so each filter popup reports its pick to selected, passing its tab
 * position.
 */
public class ZhaocarActivity extends BaseRxDetailActivity implements OnSelectInterFace {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_poptabview)
    PopTabViews mainPoptabview;
    @BindView(R.id.main_recycle)
    SwipeMenuRecyclerView mainRecycle;
    @BindView(R.id.main_swipe)
    SwipeRefreshLayout mainSwipe;
    @BindView(R.id.main_loadinglayout)
    LoadingLayout mainLoadinglayout;
    private ZhaocarAdapter adapter;

    /**
     * Filter values copied into every query by request; they start empty and are changed by the
     * location fix or by selected.
     */
    private String startCityValue = "";
    private String endCityValue = "";
    private String carlenStr = "";
    private String cartypeStr = "";
    /**
     * Next page to fetch. It is reset to 1 for a fresh list, and after a page that has more to
     * come it is set to that page's number plus one, so load-more can call request without
     * touching it.
     */
    private Integer pageNo=1;
    /**
     * Rows behind the adapter. A first-page response replaces this list object and later pages are
     * appended to it, so the adapter is handed the list again after every response.
     */
    private List<VehicleResponse> Data = new ArrayList<>();
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Longitude and latitude from the last fix; both stay 0.0 until a fix arrives.
     */
    private double jingdu;
    private double weidu;

    private String address;
    /**
     * 定位的client对象
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaocar);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind because it fills mainPoptabview, and before
        // requestLocation, whose callback starts the client created here.
        AddView();
        init();

        requestLocation();

    }

    private void requestLocation() {
        PermissionUtil.INSTANCE.requestLocationPermission(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Starts location from the permission callback; the fix then arrives in
                // MyLocationListener, which loads the first page. Returning null satisfies the
                // Kotlin Unit return type.
                mLocationClient.start();
                return null;
            }
        });

    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("找车列表");
        mainLoadinglayout.setLoadingPage(R.layout.define_loading_page);
        mainLoadinglayout.setStatus(LoadingLayout.Success);
        mainSwipe.setColorSchemeResources(R.color.colorPrimary);

        mainRecycle.setLayoutManager(new LinearLayoutManager(this));
        mainRecycle.setHasFixedSize(true);
        //添加脚布局
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same view serves as list footer and load-more indicator, so loadMoreFinish in
        // request updates what the user sees at the bottom.
        mainRecycle.addFooterView(loadMoreView);
        mainRecycle.setLoadMoreView(loadMoreView);
        mainRecycle.setAdapter(
                adapter = new ZhaocarAdapter(this, Data));
        // A pull-to-refresh always restarts from page 1, so the first-page response replaces Data.
        mainSwipe.setOnRefreshListener(() -> {
            pageNo=1;
            request();
        });

        // Uses pageNo as the last successful response left it; if the last page had no next page,
        // loadMoreFinish has already turned load-more off.
        mainRecycle.setLoadMoreListener(() -> {
            request();
        });

        adapter.setOnItemClickListenser(position -> {
            Intent intent=new Intent(ZhaocarActivity.this,ZhaocarInfoActivity.class);
            intent.putExtra("caruuid",Data.get(position).getId());
            startActivity(intent);
        });

        // The second argument is the id of the tapped child view, which picks the action.
        adapter.setItemClickListenser((position, auditFlag) -> {
            switch (auditFlag) {
                case R.id.findcar_call:
                    //拨打电话
                    ZhaocarActivity.this.callPhone(Data.get(position).getMobilePhone());
                    //生成通话记录
                    VehicleResponse data = Data.get(position);
                    PhoneCallRequest phoneCallRequest=new PhoneCallRequest();
                    phoneCallRequest.setTargetId( data.getUserId());
                    phoneCallRequest.setCategory("4");
                    phoneCallRequest.setCallPhone( data.getMobilePhone());
                    phoneCallRequest.setSource("找车列表");
                    ZhaocarActivity.this.addCall(phoneCallRequest);
                    break;
                case R.id.findcar_dinwei:
                    Intent intent = new Intent(this, TraceActivity.class);
                    intent.putExtra("name", Data.get(position).getLocationCode());
                    intent.putExtra("lat", Data.get(position).getLatitude());
                    intent.putExtra("lon", Data.get(position).getLongitude());
                    intent.putExtra("address", Data.get(position).getAddress());
                    // Without a last locate time, a fixed text is sent instead of a formatted
                    // date.
                    if (Data.get(position).getLastLocateTime()!=null){
                        intent.putExtra("lasttime", DatetimeUtil.formatDate(
                                Data.get(position).getLastLocateTime(),DatetimeUtil.ZH_CN_DATETIME_HOURS));

                    }else{
                        intent.putExtra("lasttime", "最近定位时间未知");

                    }
                    startActivity(intent);
                    break;

            }

        });

        // Reload from the error or empty page shows the loading state and refetches page 1.
        mainLoadinglayout.setOnReloadListener(view -> {
            mainLoadinglayout.setStatus(LoadingLayout.Loading);
            pageNo=1;
            request();
        });



    }

    public void AddView() {
        //初始化定位
        // 声明LocationClient类实例并配置定位参数
        mLocationClient = new LocationClient(this);
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setIsNeedAddress(true);//设置需要地址信息
        locationOption.setCoorType("bd09ll");//设置定位结果的坐标系类型
        mLocationClient.setLocOption(locationOption);
        mLocationClient.registerLocationListener(myListener);//注册监听函数
        // Tab order 0, 1, 2 matches the cases in selected: start city, destination, then length
        // and model.
        mainPoptabview.addItem("全国", new StartAddressPopWindow(this, 0, this, 0, "zcstart"));
        mainPoptabview.addItem("目的地", new EndAddressPopWindow(this, 1, this, 1, "zcend"));
        mainPoptabview.addItem("车长车型", new CartypePopWindow(this, 2, this, 1));

    }


    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            address= Utils.getLocalAddress(ZhaocarActivity.this, location.getProvince() + "-" + location.getCity(), false);
            jingdu = location.getLongitude();
            weidu = location.getLatitude();
            startCityValue=address;
            //定位成功后移除客户端
            mLocationClient.unRegisterLocationListener( myListener);
            mLocationClient.stop();


            mainPoptabview.setItemText(0, Utils.getLocalAddress(ZhaocarActivity.this, location.getProvince() + "-" + location.getCity(), true));
            pageNo=1;
            mainSwipe.setRefreshing(true);
            request();
        }
    }

    public void request() {

        ApiPageRequest<VehicleQueryRequest> apiPageRequest=new ApiPageRequest<VehicleQueryRequest>();
        VehicleQueryRequest request=new VehicleQueryRequest();
        request.setStartCity(startCityValue);
        request.setEndCity(endCityValue);
        request.setModel(cartypeStr);
        request.setLength(carlenStr);
        request.setLatitude(weidu);
        request.setLongitude(jingdu);

        apiPageRequest.setPageNum(pageNo);
        // Twenty rows per page; hasNextPage in the response decides whether load-more stays
        // active.
        apiPageRequest.setPageSize(20);
        apiPageRequest.setData(request);

        // The response is handled on the main thread because it updates views, and addSubscribe
        // hands the subscription to the base activity.
        addSubscribe(getRequest(apiPageRequest,"/api/v1/vehicle/query")
                .getCall( StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<String>) json -> {
                    dismissLoading();
                    Log.i("hgj", json + "成功返回的数据");
                    mainSwipe.setRefreshing(false);
                    ApiPageResponse<List<VehicleResponse>> response= JSON.parseObject(json,new TypeReference<ApiPageResponse<List<VehicleResponse>>>(){});
                    // An empty message counts as success; any message is shown as a toast and Data
                    // is left as it was.
                    if(TextUtils.isEmpty(response.getMessage())){

                        // The page number returned by the server, not pageNo, decides whether to
                        // replace or append.
                        if (response.getPage().getPageNum()==1){
                            Data=response.getData();
                        }else{
                            Data.addAll(response.getData());
                        }

                        if (!response.getPage().isHasNextPage()){
                            mainRecycle.loadMoreFinish(false,false);
                        }else{
                            mainRecycle.loadMoreFinish(false,true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    }else{
                        MyToast.toastShow(response.getMessage(),this);
                        // A failed later page re-enables load-more so scrolling can retry the same
                        // pageNo.
                        if (pageNo > 1) mainRecycle.loadMoreFinish(false, true);
                    }
                    adapter.setData(Data);
                    // The empty or success state follows the whole list, so an empty later page
                    // still shows Success when earlier rows exist.
                    if (Data.size()==0){
                        mainLoadinglayout.setStatus(LoadingLayout.Empty);
                    }else{
                        mainLoadinglayout.setStatus(LoadingLayout.Success);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mainSwipe.setRefreshing(false);
                    // On page 1 the error page offers a reload; on later pages load-more stays
                    // active for a retry.
                    if (pageNo == 1) {
                        mainLoadinglayout.setStatus(LoadingLayout.Error);
                    } else {
                        mainRecycle.loadMoreFinish(false, true);
                    }
                    MyToast.toastShow("请求失败,请检查网络后重试",this);
                }));
    }

    @Override
    public void selected(int position, String itemshow, String value) {
        mainPoptabview.setItemText(position, itemshow);
        switch (position) {
            case 0:
                startCityValue = value;
                pageNo=1;
                mainSwipe.setRefreshing(true);
                request();
                break;
            case 1:
                endCityValue = value;
                pageNo=1;
                mainSwipe.setRefreshing(true);
                request();
                break;
            case 2:
                // The value is length and model joined by a slash. For example, "/" clears both,
                // "12/" sets only length "12", "/flat" sets only model "flat", and "12/flat" sets
                // both. The "/" case is checked first because it would also pass both
                // slash-position tests below.
                if (value.equals("/")) {
                    carlenStr = "";
                    cartypeStr = "";
                } else if (value.lastIndexOf("/") == value.length() - 1) {
                    carlenStr = value.replace("/", "");
                    cartypeStr = "";
                } else if (value.lastIndexOf("/") == 0) {
                    carlenStr = "";
                    cartypeStr = value.replace("/", "");
                } else {
                    carlenStr = value.split("/")[0];
                    cartypeStr = value.split("/")[1];
                }
                pageNo=1;
                mainSwipe.setRefreshing(true);
                request();
                break;


        }
    }

    /**
     * Tapping the toolbar only closes an open filter popup; the back icon closes it and also ends
     * the activity.
     */
    @OnClick({R.id.toolbar, R.id.ic_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ic_back:
                mainPoptabview.hidePopwindow();
                finish();
                break;
            case R.id.toolbar:
                mainPoptabview.hidePopwindow();
                //点空白处隐藏
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a result with this request code, the listener is registered again because the first
        // fix unregistered it.
        if (requestCode == REQUEST_CODE_SETTING){
            mLocationClient.registerLocationListener(myListener);
            mLocationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open filter popup and leaves the activity only when no popup is
        // open.
        if (mainPoptabview.isShowing()) {
            mainPoptabview.hidePopwindow();
        } else {
            super.onBackPressedSupport();
        }
    }

}
