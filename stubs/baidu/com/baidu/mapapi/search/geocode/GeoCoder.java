// Stand-in for GeoCoder of the Baidu Map search SDK (com.baidu.mapapi.search.geocode): no lookup
// service is reached. geocode answers from area-centres.txt beside this file (every province, city
// and district/county of China as "province-city-district,lat,lng", their centres, written by
// build/area-data.py): of the places whose own name the request's city and address hold, the one
// with the most of its names held (a name may drop its last character: 杭州 for 杭州市), the
// higher level on a tie, gives the location; a text naming none answers "no result" (error
// RESULT_NOT_FOUND). Reverse geocoding answers "no result". Answers go to the listener on the
// main thread; nothing is delivered after destroy.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        LatLng found = centre((option.city == null ? "" : option.city) + (option.address == null ? "" : option.address));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(new GeoCodeResult(found));
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** The centre of the place the text names, null for none (the server stand-in uses it too). */
    public static LatLng centre(String text) {
        LatLng best = null;
        int bestHeld = 0;
        int bestDepth = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                GeoCoder.class.getResourceAsStream("area-centres.txt"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] fields = line.split(",");
                String[] names = fields[0].split("-");
                if (!holds(text, names[names.length - 1])) {
                    continue;
                }
                int held = 0;
                for (String name : names) {
                    held += holds(text, name) ? 1 : 0;
                }
                if (held > bestHeld || held == bestHeld && names.length < bestDepth) {
                    best = new LatLng(Double.parseDouble(fields[1]), Double.parseDouble(fields[2]));
                    bestHeld = held;
                    bestDepth = names.length;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return best;
    }

    private static boolean holds(String text, String name) {
        return text.contains(name) || name.length() > 2 && text.contains(name.substring(0, name.length() - 1));
    }
}
