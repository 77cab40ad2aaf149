/*
 * Marker class with no fields and only the implicit default constructor.
 */
package com.elmetix.wlb_wls.event;

public class UploadCargoEvent {
}
