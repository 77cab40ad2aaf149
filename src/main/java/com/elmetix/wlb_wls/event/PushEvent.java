/*
 * Carries one registerId string, set by its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class PushEvent {

    public String registerId;

    public PushEvent(String registerId) {
        this.registerId = registerId;
    }
}
