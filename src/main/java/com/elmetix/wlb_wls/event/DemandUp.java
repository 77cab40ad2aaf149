/*
 * Carries one int status, set by its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class DemandUp {
    public int status;

    public DemandUp(int status) {
        this.status = status;
    }
}
