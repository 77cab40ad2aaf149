/*
 * Carries a position and a count plus an optional juli string; the two-argument constructor leaves
 * juli null, the three-argument one fills every field.
 */
package com.elmetix.wlb_wls.event;

public class ShoucangZhuanxianCountEvent {
    public int position;
    public int count;
    public String juli;

    public ShoucangZhuanxianCountEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public ShoucangZhuanxianCountEvent(int position, int count, String juli) {
        this.position = position;
        this.count = count;
        this.juli = juli;
    }
}
