/*
 * Carries an int type and an optional code string; the one-argument constructor leaves code null.
 */
package com.elmetix.wlb_wls.event;

public class DemandPayEvent {
    public int type;
    public String code;

    public DemandPayEvent(int type) {
        this.type = type;
    }

    public DemandPayEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }
}
