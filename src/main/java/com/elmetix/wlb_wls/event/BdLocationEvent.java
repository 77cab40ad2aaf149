/*
 * Carries two doubles, weidu then jingdu, in the constructor's argument order.
 */
package com.elmetix.wlb_wls.event;

public class BdLocationEvent {
    public double weidu;
    public double jingdu;
    public BdLocationEvent(double weidu, double jingdu) {
        this.weidu = weidu;
        this.jingdu = jingdu;
    }
}
