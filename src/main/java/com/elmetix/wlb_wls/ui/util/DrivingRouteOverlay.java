package com.elmetix.wlb_wls.ui.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.elmetix.wlb_wls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route (setData): a line through the way points of all its steps, with a
 * marker at the start and one at the end.
 */
public class DrivingRouteOverlay extends OverlayManager {

    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        this.mRouteLine = routeLine;
    }

    /** Way points of every step in order, without repeating a point that ends one step and starts the next. */
    private List<LatLng> routePoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine != null && mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() == null) {
                    continue;
                }
                for (LatLng point : step.getWayPoints()) {
                    if (point != null && (points.isEmpty() || !points.get(points.size() - 1).equals(point))) {
                        points.add(point);
                    }
                }
            }
        }
        return points;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = routePoints();
        if (points.isEmpty()) {
            return options;
        }
        if (points.size() > 1) {
            options.add(new PolylineOptions().width(10).points(points).zIndex(0));
        }
        options.add(new MarkerOptions().position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon)).zIndex(10));
        options.add(new MarkerOptions().position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon)).zIndex(10));
        return options;
    }

    /** The whole route, not only its end markers, is brought into view. */
    @Override
    protected List<LatLng> getSpanPoints() {
        return routePoints();
    }
}
