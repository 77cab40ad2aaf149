/*
 * Shows a vehicle's recorded track on a Baidu map. onCreate binds the views and gets the map, then
 * initView reads the VehicleInquiryDetailResponse passed as the "data" extra and calls addOverlay.
 * addOverlay draws the track as a textured dotted polyline and passes its middle point to
 * animateMap. animateMap centers and zooms the map and pins labelled info windows at the first and
 * last track entries. Lifecycle callbacks pass pause, resume and destroy on to the MapView, and
 * showFreeMap instead marks the response's single current location with an icon and a time label.
 */
package com.elmetix.wlb_wls.ui.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryTrackResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchGuijiActivity extends BaseRxDetailActivity {

    @BindView(R.id.bmapView)
    MapView bmapView;
    /**
     * Map controller taken from bmapView in onCreate; every overlay, info window and camera move
     * goes through it, and onDestroy clears it and sets it to null.
     */
    private BaiduMap mBaiduMap;
    // 定位点图标
    private static MarkerOptions endMarker = null;
    private MapStatusUpdate msUpdate = null;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set once from the intent in initView; addOverlay and animateMap read its track list and
     * showFreeMap reads its location, so all three depend on initView having run first.
     */
    VehicleInquiryDetailResponse vehicleInquiryDetailResponse;
    /**
     * The start and end labels are kept in separate fields so both can be on screen together; each
     * stays null when its point has a zero latitude or longitude.
     */
    InfoWindow infoWindow_start;
    InfoWindow infoWindow_end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trace);
        // Binding must come before getMap, because ButterKnife.bind is what fills bmapView.
        ButterKnife.bind(this);
        mBaiduMap = bmapView.getMap();
        initView();
    }

    public void initView() {
        initToolBar(toolbar);
        toolbarTitle.setText("查询定位");
        vehicleInquiryDetailResponse = (VehicleInquiryDetailResponse) getIntent().getSerializableExtra("data");
        addOverlay();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空地图覆盖物
        mBaiduMap.clear();
        mBaiduMap = null;
        bmapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // activity 暂停时同时暂停地图控件
        bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // activity 恢复时同时恢复地图控件
        bmapView.onResume();
    }


    /**
     * Clears the map before drawing, so a repeat call replaces the overlays instead of stacking
     * them. It builds one LatLng per track entry, in the response's order, plus a parallel list of
     * texture indexes that are all 0, each pointing at the single arrow texture.
     */
    public void addOverlay() {
        // 清空地图
        mBaiduMap.clear();

        // 轨迹纹理
        List<BitmapDescriptor> customTextureList = new ArrayList<BitmapDescriptor>();
        customTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png"));
        // 路书上的点记录
        List<LatLng> latLngs = new ArrayList<LatLng>();
        List<Integer> indexs = new ArrayList<Integer>();
        for (VehicleInquiryTrackResponse responses : vehicleInquiryDetailResponse.getTrack()) {
            latLngs.add(new LatLng(responses.getLat(), responses.getLon()));
            // 指定纹理索引
            indexs.add(0);
        }


        // A polyline needs at least two points, so a one-point track draws no line but is still
        // centered and labelled below.
        if (latLngs.size() >= 2) {
            PolylineOptions polylineOptions = new PolylineOptions().width(12).points(latLngs).dottedLine(true).zIndex(0).customTextureList(customTextureList).textureIndex(indexs);
            // 添加路书
            Polyline lineOptions = (Polyline) mBaiduMap.addOverlay(polylineOptions);
        }

        // Centers on the middle entry by integer division: 5 points give index 2, 4 points give
        // index 2, and 1 point gives index 0. The track must hold at least one point, since an
        // empty list has no index 0.
        animateMap(latLngs.get(latLngs.size() / 2), 10);
        dismissLoading();

    }


    /**
     * Animates the camera to latLng at the given zoom. It then inflates the two label views from
     * separate layouts, writes the start or end character into the address field, and writes each
     * point's address into the time field.
     */
    public void animateMap(LatLng latLng, float level) {
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(level).build();

        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // 显示覆盖物
        View tip1 = LayoutInflater.from(this).inflate(R.layout.carguiji_tip1, null);
        ((TextView) tip1.findViewById(R.id.trace_marker_address)).setText("起");
        View tip2 = LayoutInflater.from(this).inflate(R.layout.carguiji_tip2, null);
        ((TextView) tip2.findViewById(R.id.trace_marker_address)).setText("终");
        // 起点位置
        VehicleInquiryTrackResponse pointStart = vehicleInquiryDetailResponse.getTrack().get(vehicleInquiryDetailResponse.getTrack().size() - 1);

        // 终点位置
        VehicleInquiryTrackResponse pointEnd = vehicleInquiryDetailResponse.getTrack().get(0);

        ((TextView) tip1.findViewById(R.id.trace_marker_time)).setText(pointStart.getAddress());
        ((TextView) tip2.findViewById(R.id.trace_marker_time)).setText(pointEnd.getAddress());
        // A point whose latitude or longitude is exactly 0 gets no label; for example, lat 31.2
        // with lon 0 is skipped, while lat 31.2 with lon 121.5 is shown.
        if (pointStart.getLat() != 0.00 && pointStart.getLon() != 0.00) {
            infoWindow_start = new InfoWindow(tip1, new LatLng(pointStart.getLat(), pointStart.getLon()), 10);
            mBaiduMap.showInfoWindow(infoWindow_start);
        }
        if (pointEnd.getLat() != 0.00 && pointEnd.getLon() != 0.00) {
            infoWindow_end = new InfoWindow(tip2, new LatLng(pointEnd.getLat(), pointEnd.getLon()), 10);
            // The false argument keeps the start window that is already shown, instead of
            // replacing it.
            mBaiduMap.showInfoWindow(infoWindow_end, false);
        }

    }

    /**
     * Marks the response's current location instead of a track. It adds a draggable icon at zIndex
     * 9, animates the camera to it at zoom 18, and shows an info window above it holding the
     * address and the formatted time with a locate suffix.
     */
    public void showFreeMap() {
        View view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
        TextView trace_text = (TextView) view.findViewById(R.id.trace_marker_address);
        TextView trace_time = (TextView) view.findViewById(R.id.trace_marker_time);
        trace_text.setText(vehicleInquiryDetailResponse.getLocation().getAddress());
        trace_time.setText(DatetimeUtil.formatDate(vehicleInquiryDetailResponse.getLocation().getTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS) + "定位");
        // endMarker is static, so these marker options are shared by every instance of this
        // activity.
        endMarker = new MarkerOptions().position(new LatLng(vehicleInquiryDetailResponse.getLocation().getLat(), vehicleInquiryDetailResponse.getLocation().getLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon)).zIndex(9).draggable(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(endMarker.getPosition()).zoom(18.0f);
        MapStatus mMapStatus = builder.build();
        mBaiduMap.addOverlay(endMarker);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        InfoWindow mInfoWindow = new InfoWindow(view, endMarker.getPosition(), -70);
        mBaiduMap.showInfoWindow(mInfoWindow, false);
    }

}
