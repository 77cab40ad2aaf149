/*
 * Holds one int position, set by the only constructor and left publicly writable.
 */
package com.elmetix.wlb_wls.event;

public class XiaoxiinfoEvent {
    public int position;

    public XiaoxiinfoEvent(int position) {
        this.position = position;
    }
}
