/*
 * Empty class with no members other than the implicit constructor.
 */
package com.elmetix.wlb_wls.event;

public class ZhaohuoinfoEvent {
}
