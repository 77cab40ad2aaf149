/*
 * Fieldless class, so no info is carried despite the Info in its name.
 */
package com.elmetix.wlb_wls.event;

public class ZhaohuoYunshuInfoEvent {
}
