package com.elmetix.wlb_wls.ui.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of overlays drawn on a BaiduMap together: the subclass names them in getOverlayOptions,
 * addToMap puts them on the map (replacing the ones added before) and zoomToSpan moves the map so
 * that all of them are in view. Marker taps on the map can be routed to it.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected final BaiduMap mBaiduMap;
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /** The overlays of this group. */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                mOverlayList.add(mBaiduMap.addOverlay(option));
            }
        }
    }

    /** The points that must be in view: here the markers added by addToMap. */
    protected List<LatLng> getSpanPoints() {
        List<LatLng> points = new ArrayList<>();
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                points.add(((Marker) overlay).getPosition());
            }
        }
        return points;
    }

    /**
     * Centres the map on the box around getSpanPoints, at the largest zoom level (3 to 21) that
     * still shows the whole box: each level up halves the degrees in view.
     */
    public void zoomToSpan() {
        if (mBaiduMap == null) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        boolean any = false;
        for (LatLng point : getSpanPoints()) {
            if (point == null) {
                continue;
            }
            any = true;
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLng = Math.min(minLng, point.longitude);
            maxLng = Math.max(maxLng, point.longitude);
        }
        if (!any) {
            return;
        }
        double span = Math.max(maxLat - minLat, maxLng - minLng);
        float zoom = span <= 0 ? 18 : (float) Math.floor(Math.log(360 / span) / Math.log(2)) + 1;
        zoom = Math.max(3, Math.min(21, zoom));
        LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(zoom).build()));
    }

    /** Taps on markers are not handled here: the map goes on with its own handling. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
