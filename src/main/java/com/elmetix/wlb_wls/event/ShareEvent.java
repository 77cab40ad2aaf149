/*
 * Carries an int type and an orderNum string, which stays null with one argument.
 */
package com.elmetix.wlb_wls.event;

public class ShareEvent {
    public int type;
    public String orderNum;

    public ShareEvent(int type) {
        this.type = type;
    }

    public ShareEvent(int type, String orderNum) {
        this.type = type;
        this.orderNum = orderNum;
    }
}
