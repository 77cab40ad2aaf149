package com.elmetix.wlb_wls.util.statusbar;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Status bar colouring by colour resource; the painting is util.StatusBarUtil's.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        com.elmetix.wlb_wls.util.StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, colorRes), 0);
    }
}
