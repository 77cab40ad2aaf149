// Stand-in for GeocodeSearch of the AMap search SDK (com.amap.api.services.geocoder): no lookup
// service is reached, so every query answers "no result" to the listener on the main thread: a
// GeocodeResult with an empty match list and code 1000 (the search ran and found nothing).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {

        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private static final int CODE_SUCCESS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(new ArrayList<GeocodeAddress>()), CODE_SUCCESS);
            }
        });
    }
}
