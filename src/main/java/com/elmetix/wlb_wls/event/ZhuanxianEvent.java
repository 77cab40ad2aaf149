/*
 * Empty marker class with no fields; only its type distinguishes an instance.
 */
package com.elmetix.wlb_wls.event;

public class ZhuanxianEvent {
}
