/*
 * Lambda-friendly listener receiving a clicked view and its ClickEvent.
 */
package com.elmetix.wlb_wls.util.view;

import android.view.View;

@FunctionalInterface
public interface Callback {
    void call(View view, ClickEvent values);
}
