// Stand-in for Overlay of the Baidu Map SDK (com.baidu.mapapi.map): something added to a
// BaiduMap, until removed or the map is cleared.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
