package com.elmetix.wlb.lib_poptabview;

/**
 * Result of a filter popup: the tab it belongs to, the text to show on that tab and the value
 * to filter by.
 */
public interface OnSelectInterFace {
    void selected(int position, String showTitle, String value);
}
