/*
 * Class with no fields or methods beyond what Object itself supplies.
 */
package com.elmetix.wlb_wls.event;

public class ZhaohuoEvent {
}
