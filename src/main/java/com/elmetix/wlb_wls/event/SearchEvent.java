/*
 * Carries search text and an int type; the one-argument constructor leaves type at 0.
 */
package com.elmetix.wlb_wls.event;

public class SearchEvent {
    public String data;
    public int type;

    public SearchEvent(String data) {
        this.data = data;
    }

    public SearchEvent(String data, int type) {
        this.data = data;
        this.type = type;
    }
}
