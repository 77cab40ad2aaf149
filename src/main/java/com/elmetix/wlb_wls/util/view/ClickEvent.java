/*
 * Declares a single no-argument callback, done().
 */
package com.elmetix.wlb_wls.util.view;

public interface ClickEvent {
    void done();
}
