/*
 * Fieldless class; despite the Count in its name, it stores no count.
 */
package com.elmetix.wlb_wls.event;

public class XiaoheibanCountEvent {
}
