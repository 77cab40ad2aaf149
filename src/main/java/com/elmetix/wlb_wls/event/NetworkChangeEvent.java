/*
 * Carries one int named isConnected, set by its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class NetworkChangeEvent {

    public int isConnected;

    public NetworkChangeEvent(int isConnected) {
        this.isConnected = isConnected;
    }
}
