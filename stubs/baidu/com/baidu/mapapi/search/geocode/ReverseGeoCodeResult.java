// Stand-in for ReverseGeoCodeResult of the Baidu Map search SDK (com.baidu.mapapi.search.geocode):
// the address and nearby places found for a point (null when none were found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private String address;
    private List<PoiInfo> poiList;

    public String getAddress() {
        return address;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
