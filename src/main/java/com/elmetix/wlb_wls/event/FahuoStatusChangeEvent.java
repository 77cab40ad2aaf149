/*
 * Carries a single int status, fixed when the object is built.
 */
package com.elmetix.wlb_wls.event;

public class FahuoStatusChangeEvent {
    public int status;

    public FahuoStatusChangeEvent(int status) {
        this.status = status;
    }
}
