package com.elmetix.wlb_wls.util;

import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;

/**
 * Short text of a cargo's size: weight in tons and volume in cubic metres, e.g. "12吨/30方";
 * sizes that are missing or 0 are left out, so an unknown size gives "".
 */
public class CargoUtil {

    public static String getCargoInfoStr(CargoResponse cargo) {
        StringBuilder sb = new StringBuilder();
        if (cargo.getWeight() != null && cargo.getWeight().doubleValue() != 0) {
            sb.append(Utils.getValue("" + cargo.getWeight())).append("吨");
        }
        if (cargo.getVolume() != null && cargo.getVolume().doubleValue() != 0) {
            if (sb.length() > 0) {
                sb.append("/");
            }
            sb.append(Utils.getValue("" + cargo.getVolume())).append("方");
        }
        return sb.toString();
    }
}
