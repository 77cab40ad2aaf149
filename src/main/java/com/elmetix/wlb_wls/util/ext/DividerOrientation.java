package com.elmetix.wlb_wls.util.ext;

/**
 * Where DefaultDecoration puts its dividers: below the rows of a vertical list, right of the items
 * of a horizontal list, or between the cells of a grid.
 */
public enum DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID
}
