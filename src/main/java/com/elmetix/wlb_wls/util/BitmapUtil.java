package com.elmetix.wlb_wls.util;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.elmetix.wlb_wls.R;

/**
 * Marker pictures of a drawn track; init makes them once before MapUtil draws.
 */
public class BitmapUtil {

    public static BitmapDescriptor bmStart;

    public static BitmapDescriptor bmEnd;

    public static void init() {
        bmStart = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
        bmEnd = BitmapDescriptorFactory.fromResource(R.drawable.weizhi_icon);
    }
}
