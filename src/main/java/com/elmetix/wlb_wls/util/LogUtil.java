package com.elmetix.wlb_wls.util;

import android.util.Log;

import com.elmetix.wlb_wls.BuildConfig;

/**
 * Logging that only speaks in builds with BuildConfig.LOG_DEBUG set.
 */
public class LogUtil {

    public static void e(String tag, String message) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, message);
        }
    }
}
