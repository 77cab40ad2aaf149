/*
 * Carries no data; handlers can match only on this class itself.
 */
package com.elmetix.wlb_wls.event;

public class FahuoItemEvent {
}
