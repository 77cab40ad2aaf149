/*
 * Carries a single int status given to its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class StatusBaseEvent {
    public int status;

    public StatusBaseEvent(int status) {
        this.status = status;
    }
}
