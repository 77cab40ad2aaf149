/*
 * Pairs a CargoOrderListResponse with a boolean flag, both public fields that the only constructor
 * assigns exactly as passed, null included.
 */
package com.elmetix.wlb_wls.event;

import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderListResponse;

public class YunshuCountEvent {
    public CargoOrderListResponse cargoOrderListResponse;
    public boolean type;

    public YunshuCountEvent(CargoOrderListResponse cargoOrderListResponse, boolean type) {
        this.cargoOrderListResponse = cargoOrderListResponse;
        this.type = type;
    }
}
