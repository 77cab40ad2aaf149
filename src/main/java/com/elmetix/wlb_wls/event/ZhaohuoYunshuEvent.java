/*
 * Empty marker class; an instance holds no data beyond its own type.
 */
package com.elmetix.wlb_wls.event;

public class ZhaohuoYunshuEvent {
}
