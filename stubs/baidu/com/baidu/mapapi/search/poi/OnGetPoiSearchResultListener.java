// Stand-in for OnGetPoiSearchResultListener of the Baidu Map search SDK
// (com.baidu.mapapi.search.poi).
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);
}
