// Stand-in for ReverseGeoCodeOption of the Baidu Map search SDK (com.baidu.mapapi.search.geocode):
// a point whose address is looked up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
