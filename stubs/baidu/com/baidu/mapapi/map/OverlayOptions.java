// Stand-in for OverlayOptions of the Baidu Map SDK (com.baidu.mapapi.map): describes an overlay;
// BaiduMap.addOverlay turns it into the matching Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
