/*
 * Empty marker class with no state, built only through the implicit constructor.
 */
package com.elmetix.wlb_wls.event;

public class XiaoxiEvent {
}
