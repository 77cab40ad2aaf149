/*
 * Carries a position and a type, both ints set by its constructor.
 */
package com.elmetix.wlb_wls.event;

public class CompanyInfoDelEvent {
    public int position;
    public int type;

    public CompanyInfoDelEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
