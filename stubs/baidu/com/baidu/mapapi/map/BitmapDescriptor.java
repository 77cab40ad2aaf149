// Stand-in for BitmapDescriptor of the Baidu Map SDK (com.baidu.mapapi.map): names the image of
// a marker or line texture (a resource id or an asset name); nothing is decoded.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;
    final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }
}
