/*
 * Source-only annotation holding five vertical placement codes, 0 to 4, used as plain int
 * constants.
 */
package com.elmetix.wlb_wls.util.view.window;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {
    int CENTER = 0;
    int ABOVE = 1;
    int BELOW = 2;
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;
}
