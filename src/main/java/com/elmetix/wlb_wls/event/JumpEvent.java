/*
 * Carries one int index, set by its only constructor.
 */
package com.elmetix.wlb_wls.event;

public class JumpEvent {
    public int index;

    public JumpEvent(int index) {
        this.index = index;
    }
}
