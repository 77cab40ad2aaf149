/*
 * Fieldless marker class; its only constructor is the implicit no-argument one.
 */
package com.elmetix.wlb_wls.event;

public class YunshuEvent {
}
