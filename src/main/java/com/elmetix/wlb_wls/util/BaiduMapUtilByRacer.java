package com.elmetix.wlb_wls.util;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.elmetix.wlb_wls.moudle.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Baidu place search by keyword within a city, turned into LocationBeans (name, address, city).
 */
public class BaiduMapUtilByRacer {

    public interface PoiSearchListener {
        void onGetSucceed(List<LocationBean> locationList, PoiResult res);

        void onGetFailed();
    }

    /** Searches one page; no places found calls onGetFailed. */
    public static void getPoiByPoiSearch(String city, String keyword, int pageNum, PoiSearchListener listener) {
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                poiSearch.destroy();
                if (result == null || result.getAllPoi() == null || result.getAllPoi().isEmpty()) {
                    listener.onGetFailed();
                    return;
                }
                List<LocationBean> list = new ArrayList<>();
                for (PoiInfo info : result.getAllPoi()) {
                    LocationBean bean = new LocationBean();
                    bean.setLocName(info.name);
                    bean.setAddStr(info.address);
                    bean.setCity(info.city);
                    list.add(bean);
                }
                listener.onGetSucceed(list, result);
            }
        });
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageNum));
    }
}
