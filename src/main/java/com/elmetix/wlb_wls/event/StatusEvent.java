/*
 * Holds one int status; the no-argument constructor sets it to the code of
 * CargoOrderStatusEnum.All, the other stores the value passed in.
 */
package com.elmetix.wlb_wls.event;

import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;

public class StatusEvent {
    public int status;

    public StatusEvent() {
        status = CargoOrderStatusEnum.All.getCode();
    }

    /**
     *
     * @param status {@link CargoOrderStatusEnum}
     */
    public StatusEvent(int status) {
        CargoOrderStatusEnum.All.getCode();
        this.status = status;
    }
}
