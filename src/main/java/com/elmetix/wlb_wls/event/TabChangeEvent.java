/*
 * Empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.elmetix.wlb_wls.event;

public class TabChangeEvent {
}
