package com.elmetix.wlb_wls.util.weight;

import android.content.Context;

/**
 * dp to px for the screen's density, rounded to the nearest pixel.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
