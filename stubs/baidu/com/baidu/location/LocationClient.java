// Stand-in for LocationClient of the Baidu Location SDK (com.baidu.location), which no registry
// serves. No positioning runs. Each start() of a stopped client hands one fix to every registered
// listener on the main thread. The fix comes from the system property "wlb.location", written as
// "lat,lng[,city,province,district]" (bd09ll); without it, or with coordinates that do not parse,
// the listeners get a failed BDLocation (locType TypeCriteriaException, no coordinates, no address).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    /** Name of the system property that holds the position this stand-in reports. */
    public static final String LOCATION_PROPERTY = "wlb.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = BDLocation.fromSetting(System.getProperty(LOCATION_PROPERTY), option.isNeedAddress());
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** Does nothing while already started; a fix is reported once per start. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(report);
    }

    /** A fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(report);
    }
}
