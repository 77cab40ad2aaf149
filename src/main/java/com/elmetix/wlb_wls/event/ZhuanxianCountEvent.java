/*
 * Holds three ints, type, position and count, plus an optional juli string; the two constructors
 * differ only in whether juli is set.
 */
package com.elmetix.wlb_wls.event;

public class ZhuanxianCountEvent {
    public int type;
    public int position;
    public int count;
    public String juli;

    /**
     * This form never assigns juli, so it stays null.
     */
    public ZhuanxianCountEvent(int type, int position, int count) {
        this.type = type;
        this.position = position;
        this.count = count;
    }

    public ZhuanxianCountEvent(int type, int position,int count, String juli) {
        this.type = type;
        this.position=position;
        this.count=count;
        this.juli = juli;
    }
}
