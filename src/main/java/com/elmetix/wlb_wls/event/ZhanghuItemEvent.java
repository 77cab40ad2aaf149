/*
 * Empty class; no item data is stored, and only its type distinguishes it.
 */
package com.elmetix.wlb_wls.event;

public class ZhanghuItemEvent {
}
