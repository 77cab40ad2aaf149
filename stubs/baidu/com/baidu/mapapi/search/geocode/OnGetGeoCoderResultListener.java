// Stand-in for OnGetGeoCoderResultListener of the Baidu Map search SDK
// (com.baidu.mapapi.search.geocode).
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
