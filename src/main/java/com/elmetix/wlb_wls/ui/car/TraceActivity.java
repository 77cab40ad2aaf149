/*
 * Shows one driver's position as a map marker with a popup for address and time. initView picks
 * the source: position extras from the caller are placed at once, and otherwise request asks the
 * tracking service for the entity named by the "name" extra. In that branch the time comes from
 * the response and the address from an asynchronous reverse geocode, whose callback fills the
 * popup text and shows the popup once. addMarker moves the camera and adds the marker for both
 * branches, a dialog closes the activity when no position is found, and lifecycle callbacks pass
 * on to the MapView and release the geocoder.
 */
package com.elmetix.wlb_wls.ui.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.baidu.trace.api.track.OnTrackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Entities;
import com.elmetix.wlb_wls.moudle.Latest;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 定位地图
 */
public class TraceActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.bmapView)
    MapView bmapView;
    private BaiduMap mBaiduMap;
    // 轨迹起点图标/终点图标
    private static BitmapDescriptor bmStart;
    private static BitmapDescriptor bmEnd;
    private static MarkerOptions startMarker = null;
    private static MarkerOptions endMarker = null;
    private MapStatusUpdate msUpdate = null;
    private OnTrackListener trackListener;

    private int startTime = 0;
    private int endTime = 0;

    private TextView trace_text;
    private TextView trace_time;
    /**
     * Popup layout inflated once in initView; trace_text and trace_time point into it, and both
     * branches reuse this same view for the info window.
     */
    private View view;
    /**
     * Becomes non-null once a popup has been shown; the reverse-geocode callback checks it so the
     * popup is created at most once.
     */
    InfoWindow infoWindow;
    double lat;
    double lon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Entity name read from the "name" extra in initView; request appends it to the query filter,
     * so it must be set before request runs.
     */
    private String entity_names;

    GeoCoder mSearch = null; // 地理编码检索


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace);
        ButterKnife.bind(this);
        mBaiduMap = bmapView.getMap();


        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // Registering this activity routes geocode results to onGetGeoCodeResult and
        // onGetReverseGeoCodeResult; this has to happen before request can start a reverse
        // geocode.
        mSearch.setOnGetGeoCodeResultListener(this);

        initView();
    }

    public void initView() {
        initToolBar(toolbar);
        toolbarTitle.setText("司机定位");

        entity_names = getIntent().getStringExtra("name");
        view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
        trace_text = (TextView) view.findViewById(R.id.trace_marker_address);
        trace_time = (TextView) view.findViewById(R.id.trace_marker_time);

        // A "lat" extra (a number) means the caller supplies the position, using lat, lon, lasttime
        // and address. Otherwise the position is fetched by entity name. Only lat is checked, so
        // lon must then be present too.
        if (getIntent().getSerializableExtra("lat") != null) {

            lat = ((Number) getIntent().getSerializableExtra("lat")).doubleValue();
            lon = ((Number) getIntent().getSerializableExtra("lon")).doubleValue();
            bmEnd = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
            trace_time.setText(getIntent().getStringExtra("lasttime"));
            trace_text.setText(getIntent().getStringExtra("address"));

            final MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(lat, lon)).zoom(15.0f);
            msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            endMarker = new MarkerOptions().position(new LatLng(lat, lon)).icon(bmEnd).zIndex(15).draggable(true);
            addMarker();
            // The popup is shown at once here because the address came with the intent, and no
            // geocode is started in this branch.
            infoWindow = new InfoWindow(view, endMarker.getPosition(), -47);
            mBaiduMap.showInfoWindow(infoWindow);
        } else {
            request();
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Fetches the entity list filtered by entity_names as a string. The loading indicator shows on
     * subscribe, and results are observed on the main thread so the handlers can update views.
     * Only the first entity in the response is used.
     */
    public void request() {
        addSubscribe(OkGo.<String>get("http://yingyan.baidu.com/api/v3/entity/list?ak=YOUR_BAIDU_AK&service_id=YOUR_SERVICE_ID&filter=entity_names:" + entity_names)
                .getCall(StringConvert.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        Log.i("hgj", s + "----");
                        List<Entities> data = JSON.parseObject(jsonObject.getString("entities"), new TypeReference<List<Entities>>() {
                        });
                        // No entities, or a first entity with no latest location, counts as no
                        // position: the dialog is shown and nothing is drawn.
                        if (data == null || data.size() == 0 || data.get(0).getLatest_location() == null) {
                            showDialog();
                            return;
                        }
                        Latest latest_location = data.get(0).getLatest_location();
                        bmEnd = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
                        // The popup's time line is the entity's modify_time; the address line is
                        // filled later by the geocode callback.
                        trace_time.setText(data.get(0).getModify_time());

                        // 发起反地理编码请求(经纬度->地址信息)
                        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                        reverseGeoCodeOption.location(new LatLng(latest_location.getLatitude(), latest_location.getLongitude()));
                        // The reverse geocode runs asynchronously: the marker below is placed
                        // before its result arrives, and the popup appears only in
                        // onGetReverseGeoCodeResult.
                        mSearch.reverseGeoCode(reverseGeoCodeOption);

                        final MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(latest_location.getLatitude(), latest_location.getLongitude())).zoom(15.0f);
                        msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                        endMarker = new MarkerOptions().position(new LatLng(latest_location.getLatitude(), latest_location.getLongitude())).icon(bmEnd).zIndex(15).draggable(true);
                        addMarker();
                    } else {
                        showDialog();
                    }
                }, throwable -> {
                    // A failed request ends here: the loading indicator is hidden, a toast asks
                    // the user to check the network, and the map is left without a marker.
                    throwable.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试", TraceActivity.this);
                }));
    }


    /**
     * 移动地图并添加定位标记
     */
    protected void addMarker() {
        // Both fields are set just before each call; the null checks make a call with no position
        // yet do nothing.
        if (msUpdate != null) {
            mBaiduMap.animateMapStatus(msUpdate);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空地图覆盖物
        mBaiduMap.clear();
        mBaiduMap = null;
        // 释放检索对象
        mSearch.destroy();
        bmapView.onDestroy();
    }

    /**
     * Only reverse geocoding is started in this class, so forward geocode results need no
     * handling.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * 反地理编码查询结果回调函数
     *
     * @param result 反地理编码查询结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A missing or failed result only changes the address text; no popup is shown in that
        // case, so the marker appears without one.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            trace_text.setText("未获取到详细地址");
        } else {
            trace_text.setText(result.getAddress());
            // The infoWindow check stops a repeated callback from adding a second popup over the
            // first.
            if (endMarker != null && infoWindow == null) {
                infoWindow = new InfoWindow(view, endMarker.getPosition(), -47);
                mBaiduMap.showInfoWindow(infoWindow);
            }
        }
    }

    /**
     * Tells the user the driver has no recent location; confirming cancels the dialog and closes
     * the activity.
     */
    public void showDialog() {
        new MaterialDialog.Builder(this).title("温馨提示").content("该司机最近没有定位").contentColorRes(R.color.black).positiveText("确定").onPositive((dialog1, which) -> {
            dialog1.cancel();
            finish();
        }).show();
    }

}
