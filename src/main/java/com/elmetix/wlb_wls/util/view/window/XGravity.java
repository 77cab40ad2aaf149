/*
 * Source-only annotation holding five horizontal placement codes, 0 to 4, used as plain int
 * constants.
 */
package com.elmetix.wlb_wls.util.view.window;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
