/*
 * Wraps a single public boolean flag that the only constructor assigns once.
 */
package com.elmetix.wlb_wls.event;

public class YunshuUnReadEvent {
    public  boolean type;

    public YunshuUnReadEvent(boolean type) {
        this.type = type;
    }
}
