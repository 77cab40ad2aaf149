/*
 * Empty class; an instance holds no data and only its type distinguishes it.
 */
package com.elmetix.wlb_wls.event;

public class XiaofeiEvent {
}
