/*
 * Marker class without state, made only through the implicit default constructor.
 */
package com.elmetix.wlb_wls.event;

public class ZhanghuCenterEvent {
}
