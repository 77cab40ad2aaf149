// Stand-in for BaiduMap of the Baidu Map SDK (com.baidu.mapapi.map): nothing is drawn; the map
// keeps its overlays, shown info windows and current MapStatus as plain objects.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Moves at once: the new status applies without animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.mapStatus;
        }
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        showInfoWindow(infoWindow, true);
    }

    /** With hideOthers, the windows shown before are dropped. */
    public void showInfoWindow(InfoWindow infoWindow, boolean hideOthers) {
        if (hideOthers) {
            infoWindows.clear();
        }
        infoWindows.add(infoWindow);
    }

    /** Removes all overlays and info windows. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindows.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }
}
