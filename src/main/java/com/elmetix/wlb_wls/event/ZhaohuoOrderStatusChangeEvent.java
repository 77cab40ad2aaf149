/*
 * Carries one int status value, stored as given with no range check.
 */
package com.elmetix.wlb_wls.event;

public class ZhaohuoOrderStatusChangeEvent {
    public int status;

    public ZhaohuoOrderStatusChangeEvent(int status) {
        this.status = status;
    }
}
