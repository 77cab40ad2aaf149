/*
 * Class with no members; only its type separates it from the other classes.
 */
package com.elmetix.wlb_wls.event;

public class XieyiPushEvent {
}
