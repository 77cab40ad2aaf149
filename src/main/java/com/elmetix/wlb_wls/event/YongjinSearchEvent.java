/*
 * Empty class carrying no search terms or other fields of any kind.
 */
package com.elmetix.wlb_wls.event;

public class YongjinSearchEvent {
}
