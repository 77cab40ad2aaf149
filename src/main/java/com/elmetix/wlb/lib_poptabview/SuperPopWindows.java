package com.elmetix.wlb.lib_poptabview;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the filter popups opened from a PopTabViews tab. show places the popup for the tab
 * (by default as a drop-down under the anchor).
 */
public class SuperPopWindows extends PopupWindow {

    public void show(View anchor, int position) {
        showAsDropDown(anchor);
    }
}
