// Stand-in for GeocodeSearch of the AMap search SDK (com.amap.api.services.geocoder): no lookup
// service is reached. A query is answered by the Baidu stand-in's geocoder
// (com.baidu.mapapi.search.geocode.GeoCoder, from its area centres of China's provinces, cities
// and districts): the place the query's city and name hold is the one match, its centre the
// point; a name holding no place gives an empty match list. Either way the code is 1000 (the
// search ran), sent to the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {

        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeoCoder coder = GeoCoder.newInstance();
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                coder.destroy();
                List<GeocodeAddress> found = new ArrayList<>();
                if (result.getLocation() != null) {
                    found.add(new GeocodeAddress(new LatLonPoint(result.getLocation().latitude, result.getLocation().longitude)));
                }
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
        coder.geocode(new GeoCodeOption().city(query.city).address(query.locationName));
    }
}
