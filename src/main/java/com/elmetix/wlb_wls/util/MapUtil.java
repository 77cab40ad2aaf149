package com.elmetix.wlb_wls.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a vehicle's past track on a Baidu map: the line, a start and an end marker (BitmapUtil),
 * and the camera on the last point.
 */
public class MapUtil {

    private static final MapUtil INSTANCE = new MapUtil();

    private BaiduMap baiduMap;

    public static MapUtil getInstance() {
        return INSTANCE;
    }

    public void init(MapView mapView) {
        baiduMap = mapView.getMap();
    }

    /** The points in the given order by time (asc: oldest first). */
    public void drawHistoryTrack(List<LatLng> points, SortType sortType) {
        baiduMap.clear();
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> track = new ArrayList<>(points);
        if (sortType == SortType.desc) {
            Collections.reverse(track);
        }
        LatLng start = track.get(0);
        LatLng end = track.get(track.size() - 1);
        if (track.size() > 1) {
            baiduMap.addOverlay(new PolylineOptions().width(10).points(track));
        }
        baiduMap.addOverlay(new MarkerOptions().position(start).icon(BitmapUtil.bmStart).zIndex(9));
        baiduMap.addOverlay(new MarkerOptions().position(end).icon(BitmapUtil.bmEnd).zIndex(9));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(end).zoom(16).build()));
    }
}
