// Stand-in for InfoWindow of the Baidu Map SDK (com.baidu.mapapi.map): a view meant to float
// above a point, yOffset pixels up. The stand-in map keeps it without attaching the view.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
