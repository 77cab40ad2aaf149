/*
 * Shows one driver's vehicle profile and lets the user call, trace, favorite or share that driver.
 * On creation it binds views, builds a two-page pager of route and comment fragments, and sets up
 * a Baidu location client that starts once location permission is granted. The first location fix
 * stops the client, stores the coordinates and calls request(), which posts the vehicle id, user
 * id and coordinates to the driver-info endpoint. A successful reply fills driverInfoResponse,
 * vehicleResponse and both lists. setValue() then writes them into the views and fragments and
 * turns on the share menu item. The call, trace and favorite handlers read vehicleResponse, so
 * they expect a completed load.
 */
package com.elmetix.wlb_wls.ui.car;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.ShoucangCarEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.MyFavoriteRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.VehicleRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommentResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.DriverInfoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleLineResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.MyFavouriteCategoryEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.SimpleLoader;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

//找车详情

public class ZhaocarInfoActivity extends BaseRxDetailActivity {

    @BindView(R.id.zhaocarinfo_headimage)
    ImageView zhaocarinfoHeadimage;
    @BindView(R.id.zhaocarinfo_name)
    TextView zhaocarinfoName;
    @BindView(R.id.zhaocarinfo_rz_car)
    RadioButton zhaocarinfoRzCar;
    @BindView(R.id.zhaocarinfo_rz_shiming)
    RadioButton zhaocarinfoRzShiming;
    @BindView(R.id.zhaocarinfo_loading)
    LoadingLayout zhaocarinfoLoading;
    @BindView(R.id.zhaocarinfo_juli)
    TextView zhaocarinfoJuli;
    @BindView(R.id.zhaocarinfo_chepai)
    TextView zhaocarinfoChepai;
    @BindView(R.id.zhaocarinfo_xianlu)
    TextView zhaocarinfoXianlu;
    @BindView(R.id.zhaocarinfo_pingjia)
    TextView zhaocarinfoPingjia;
    @BindView(R.id.zhaocarinfo_viewpager)
    AutoHeightViewPager zhaocarinfoViewpager;
    @BindView(R.id.huozhuinfo_registerdate)
    TextView huozhuinfoRegisterdate;
    @BindView(R.id.zhaocarinfo_shoucang)
    TextView zhaocarinfoShoucang;
    /**
     * Whole driver-info payload from the last successful load. It is null until then, which
     * share() checks before building its link.
     */
    DriverInfoResponse driverInfoResponse;
    /**
     * Image viewer helper created in init(). onBackPressedSupport lets it take the Back key first.
     */
    ImageWatcherHelper iwHelper;
    @BindView(R.id.zhaocarinfo_tracetime)
    TextView zhaocarinfoTracetime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zhaocarinfo_traceaddress)
    TextView zhaocarinfoTraceaddress;


    /**
     * Longitude and latitude from the location fix, sent with every request(). If request() runs
     * from the reload button before any fix has arrived, they keep their default 0.0.
     */
    private double jingdu;
    private double weidu;


    /**
     * Vehicle part of the payload. It is set only in request(), and the call, trace and favorite
     * handlers read it.
     */
    private VehicleResponse vehicleResponse;
    //百度地图定位
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Set true after any successful favorite toggle. onDestroy posts ShoucangCarEvent only when it
     * is set, so the event goes out at most once, when the screen closes, however many toggles
     * succeeded.
     */
    private boolean isupdate;//是否刷新了数据

    /**
     * Both ids are read from the launching Intent in init() and sent as id and userId in every
     * request().
     */
    private String caruuid;//此司机的id
    private String carUserId;//此司机所属用户id


    /**
     * Index 0 holds the route fragment and index 1 the comment fragment. onPageSelected and
     * setValue cast by these positions, so the order of adds in init() must match titles.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Both lists start empty and are replaced by the lists from the response in request().
     * setValue hands them to the fragments and shows their sizes in the labels.
     */
    private List<CargoOrderCommentResponse> commentList = new ArrayList<>();//评论记录
    private List<VehicleLineResponse> cutrList = new ArrayList<>();//常跑线路

    /**
     * Page titles given to the pager adapter, in the same order as fragmentList.
     */
    private String[] titles = {"常跑线路", "评价记录"};

    SparseArray<ImageView> mapping = new SparseArray<>();
    List<Uri> dataList = new ArrayList<>();


    /**
     * Request code that onActivityResult matches to re-register the listener and restart location.
     */
    private final static int REQUEST_CODE_SETTING = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaocarinfonew);
        ButterKnife.bind(this);
        // init() must run before requestLocation(), because the permission callback starts
        // mLocationClient, which init() creates.
        init();
        requestLocation();
        TabLayout tale = new TabLayout(this);
        tale.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Single handler for all bound clicks. The route and comment labels only switch pager pages,
     * while the call and trace branches read vehicleResponse set by request().
     */
    @OnClick({R.id.toolbar_back, R.id.zhaocarinfo_xianlu, R.id.zhaocarinfo_pingjia, R.id.zhaocarinfo_tracerela, R.id.zhaocarinfo_shoucang, R.id.zhaocarinfo_dinwei, R.id.zhaocarinfo_call, R.id.zhaocarinfo_headimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.zhaocarinfo_xianlu:
                zhaocarinfoViewpager.setCurrentItem(0);
                break;
            case R.id.zhaocarinfo_pingjia:
                zhaocarinfoViewpager.setCurrentItem(1);
                break;
            case R.id.zhaocarinfo_shoucang:
                shouCangRequest();
                break;
            case R.id.zhaocarinfo_call:
                // Dials the driver, then records the call on the server through addCall. The
                // record targets the driver's user id, with category "4" and the source label.
                callPhone(vehicleResponse.getMobilePhone());
                PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                phoneCallRequest.setTargetId(vehicleResponse.getUserId());
                phoneCallRequest.setCategory("4");
                phoneCallRequest.setCallPhone(vehicleResponse.getMobilePhone());
                phoneCallRequest.setSource("司机详情");
                addCall(phoneCallRequest);
                break;
            case R.id.zhaocarinfo_dinwei:
            // The locate icon and the trace row share this branch. It opens TraceActivity with the
            // location code, address and last-locate time, and adds each coordinate only when the
            // server sent it.
            case R.id.zhaocarinfo_tracerela:
                Intent intent = new Intent(this, TraceActivity.class);
                intent.putExtra("name", driverInfoResponse.getUser().getLocationCode());
                if (vehicleResponse.getLatitude() != null)
                    intent.putExtra("lat", vehicleResponse.getLatitude().doubleValue());
                if (vehicleResponse.getLongitude() != null)
                    intent.putExtra("lon", vehicleResponse.getLongitude().doubleValue());
                intent.putExtra("address", vehicleResponse.getAddress());
                // Without a last-locate time a fixed unknown text is sent instead, so
                // TraceActivity always receives a lasttime extra.
                if (vehicleResponse.getLastLocateTime() != null)
                    intent.putExtra("lasttime", DatetimeUtil.formatDate(vehicleResponse.getLastLocateTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
                else
                    intent.putExtra("lasttime", "最近定位时间未知");
                startActivity(intent);

                break;
        }
    }

    public void init() {
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader());
        toolbarTitle.setText("司机简介");
        initToolBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The loading state stays until request() reports Success or Error.
        zhaocarinfoLoading.setStatus(LoadingLayout.Loading);
        caruuid = getIntent().getStringExtra("caruuid");
        carUserId = getIntent().getStringExtra("carUserId");
        fragmentList.add(Zhaocar_XianluFragment.newInstance());
        fragmentList.add(Zhaocar_PingjiaFragment.newInstance());
        // The adapter gets the same fragment list and titles, so page 0 is routes and page 1 is
        // comments.
        zhaocarinfoViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        zhaocarinfoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks the auto-height pager to fit the newly selected page.
                zhaocarinfoViewpager.resetHeight(position);
                // Only page 1 is the comment fragment. Selecting it marks the comment label,
                // unmarks the route label and calls update() on that fragment; any other page
                // marks the route label instead.
                if (position == 1) {
                    zhaocarinfoPingjia.setSelected(true);
                    zhaocarinfoXianlu.setSelected(false);
                    ((Zhaocar_PingjiaFragment) fragmentList.get(position)).update();
                } else {
                    zhaocarinfoPingjia.setSelected(false);
                    zhaocarinfoXianlu.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        zhaocarinfoLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload shows the loading state again and repeats request() with the last stored
                // coordinates.
                zhaocarinfoLoading.setStatus(LoadingLayout.Loading);
                request();
            }
        });

        // Selects the route label by hand to match the initially shown page 0.
        zhaocarinfoXianlu.setSelected(true);
        zhaocarinfoViewpager.setCurrentItem(0);

        mLocationClient = new LocationClient(this);
        //声明LocationClient类实例并配置定位参数
        LocationClientOption option = new LocationClientOption();
        // bd09ll asks for coordinates in Baidu's own latitude/longitude system, and
        // setIsNeedAddress asks for an address with each fix.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
    }


    private void requestLocation() {
        // The lambda starts the location client. It returns null because a Kotlin function
        // returning Unit needs a value when written in Java.
        PermissionUtil.INSTANCE.requestLocationPermission(this, () -> {
            mLocationClient.start();
            return null;
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unregisters before registering so the listener is not added twice. It then starts the
        // client again, which leads to another request() on the next fix.
        if (requestCode == REQUEST_CODE_SETTING) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.registerLocationListener(myListener);
            mLocationClient.start();
        }
    }


    public void request() {
        ApiRequest apiRequest = new ApiRequest();
        VehicleRequest vehicleRequest = new VehicleRequest();
        vehicleRequest.setId(caruuid);
        vehicleRequest.setUserId(carUserId);
        vehicleRequest.setLatitude(weidu);
        vehicleRequest.setLongitude(jingdu);
        apiRequest.setData(vehicleRequest);
        // The subscription is added to the base activity so that unSubscribe in onDestroy ends it.
        // Results are observed on the main thread because the handlers update views.
        addSubscribe(getRequest(apiRequest, "/api/v1/vehicle/driverInfo")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    // An empty body changes nothing, so the loading layout keeps its current
                    // state.
                    if (!TextUtils.isEmpty(s)) {
                        ApiResponse<DriverInfoResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<DriverInfoResponse>>() {
                        });
                        // An empty message means success: the layout switches to Success and the
                        // payload is split into vehicle, comments and lines. A non-empty message
                        // shows the error state, whose reload runs request() again.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            zhaocarinfoLoading.setStatus(LoadingLayout.Success);
                            driverInfoResponse = response.getData();
                            vehicleResponse = driverInfoResponse.getVehicle();
                            commentList = driverInfoResponse.getCommentList();
                            cutrList = driverInfoResponse.getLineList();
                            // An empty collectId shows the favorite label; any collectId shows the
                            // cancel label.
                            if (TextUtils.isEmpty(vehicleResponse.getCollectId()))
                                zhaocarinfoShoucang.setText("收藏");
                            else
                                zhaocarinfoShoucang.setText("取消收藏");
                            setValue();
                        } else {
                            zhaocarinfoLoading.setStatus(LoadingLayout.Error);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    zhaocarinfoLoading.setStatus(LoadingLayout.Error);
                }));

    }

    public void setValue() {
        // isMenuShow gates the share item in onPrepareOptionsMenu. Both invalidate calls make the
        // menu prepare again, so the item appears now that data exists.
        isMenuShow = true;
        getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        invalidateOptionsMenu();
        zhaocarinfoName.setText(driverInfoResponse.getUser().getName());
        // For example, plate A12345, length 9.6 and model X give "A12345 / 9.6米 X".
        zhaocarinfoChepai.setText(vehicleResponse.getPlateNumber() + " / " + vehicleResponse.getLength() + "米 " +
                vehicleResponse.getModel());
        // A null distance shows the not-located text instead of a km figure.
        if (vehicleResponse.getDistance() != null)
            zhaocarinfoJuli.setText("距我" + vehicleResponse.getDistance() + "km");
        else
            zhaocarinfoJuli.setText("未定位");
        // Only status 2 checks zhaocarinfoRzCar; any other value unchecks it.
        if (vehicleResponse.getStatus() == 2)
            zhaocarinfoRzCar.setChecked(true);
        else
            zhaocarinfoRzCar.setChecked(false);
        GlideImageLoader.displayCirlImage(this, driverInfoResponse.getUser().getAvatarThumbnail(), zhaocarinfoHeadimage, R.mipmap.left_logo);
        // Labels carry the list sizes; for example, 3 lines gives "常跑线路（3）".
        zhaocarinfoXianlu.setText("常跑线路（" + cutrList.size() + "）");
        zhaocarinfoPingjia.setText("评价记录（" + commentList.size() + "）");
        // Fragments are fetched by fixed index to match the order in init(). The comment fragment
        // also gets the driver's user id.
        Zhaocar_XianluFragment fragment = (Zhaocar_XianluFragment) fragmentList.get(0);
        fragment.setData(cutrList);
        Zhaocar_PingjiaFragment fragment1 = (Zhaocar_PingjiaFragment) fragmentList.get(1);
        fragment1.setData(commentList);
        fragment1.setUuid(driverInfoResponse.getUser().getId());

        // Shows the account creation date as yyyy-MM-dd followed by the register suffix.
        huozhuinfoRegisterdate.setText(DatetimeUtil.formatDate(driverInfoResponse.getUser().getGmtCreate(), "yyyy-MM-dd") + "注册");
        if (!TextUtils.isEmpty(vehicleResponse.getAddress())) {
            zhaocarinfoTraceaddress.setText(vehicleResponse.getAddress());
        } else {
            zhaocarinfoTraceaddress.setText("最近定位地址未知");
        }
        if (vehicleResponse.getLastLocateTime() != null) {
            zhaocarinfoTracetime.setText(DatetimeUtil.formatDate(vehicleResponse.getLastLocateTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        } else {
            zhaocarinfoTracetime.setText("最近定位时间未知");
        }
    }

    /**
     * Toggles the favorite state of this vehicle on the server under the Driver category. The
     * reply's boolean is the new state, and true shows the cancel label.
     */
    public void shouCangRequest() {
        ApiRequest apirequest = new ApiRequest();
        MyFavoriteRequest myFavoriteRequest = new MyFavoriteRequest();
        myFavoriteRequest.setCategory(MyFavouriteCategoryEnum.Driver.getCode());
        myFavoriteRequest.setTargetId(vehicleResponse.getId());
        apirequest.setData(myFavoriteRequest);
        addSubscribe(getRequest(apirequest, "/api/v1/myFavorite/toggle")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Boolean> response = JSON.parseObject(s, new TypeReference<ApiResponse<Boolean>>() {
                    });
                    // On success the label follows the returned state and isupdate is set. A
                    // server message is shown in a dialog and leaves the label unchanged.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (response.getData()) {
                            zhaocarinfoShoucang.setText("取消收藏");
                        } else {
                            zhaocarinfoShoucang.setText("收藏");
                        }
                        isupdate = true;
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    // Any transport or parse failure ends in the same network toast.
                    MyToast.toastShow("网络连接失败，请稍后再试", ZhaocarInfoActivity.this);
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends pending requests, then detaches and stops the location client. mLocationClient is
        // nulled here, so nothing may use it after this point.
        unSubscribe();
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        mLocationClient = null;
        if (isupdate) {
            EventBus.getDefault().post(new ShoucangCarEvent());
        }
    }

    /**
     * Acts on one fix per start: it unregisters itself and stops the client before storing the
     * coordinates. As a result, request() runs once each time the client is started.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            //取消注册监听函数
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            jingdu = location.getLongitude();
            weidu = location.getLatitude();
            request();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The image viewer takes the Back key while it is open; only otherwise does the activity
        // handle it.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressedSupport();
        }

    }


    public void share() {
        // Builds a web link from the share code and a mini-program path. The path carries caruuid
        // and, as sourceUserId, the current user's id from shared preferences.
        if (driverInfoResponse != null) {
            StringBuffer url = new StringBuffer("https://share.app.example/api/web/share/vehicle/" + driverInfoResponse.getShareCode());
            ShareUtil.INSTANCE.shareApplet(this, url.toString(), "司机" + driverInfoResponse.getUser().getDisplayName(), "",
                    String.format("/pages/car/car-article/car-article?source=androidApp&id=%s&sourceUserId=%s", caruuid, SharedPrefsUtil.getUser(ZhaocarInfoActivity.this).getId()));
        } else {
            showDialog("获取司机信息失败，请刷新重试");
        }
    }


    /**
     * Only the share item does anything, yet returning true reports every item click as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {

        if (item.getItemId() == R.id.action_share) {
            share();
        }
        return true;
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_huoyuaninfo, menu);
        return true;
    }

    /**
     * False until setValue runs, so the share item stays hidden before driver data loads.
     */
    private boolean isMenuShow = false;

    // 在这里为每个item控制显隐
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, so the share item follows isMenuShow after each
        // invalidate.
        if (isMenuShow) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


}
