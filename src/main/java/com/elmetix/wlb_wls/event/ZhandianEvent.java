/*
 * Empty class with no fields, so an instance carries nothing but its type.
 */
package com.elmetix.wlb_wls.event;

public class ZhandianEvent {
}
