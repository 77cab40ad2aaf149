/*
 * Carries a single int status handed to its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class HtOrderStatusChangeEvent {
    public int status;

    public HtOrderStatusChangeEvent(int status) {
        this.status = status;
    }
}
