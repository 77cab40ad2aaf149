// Stand-in for MapView of the Baidu Map SDK (com.baidu.mapapi.map), which no registry serves:
// an empty FrameLayout that draws no map. Its BaiduMap only keeps what the app puts on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops everything the map holds. */
    public void onDestroy() {
        map.clear();
    }
}
