/*
 * Long-click callback that passes only the pressed item position.
 */
package com.elmetix.wlb_wls.listenser;

public interface onLongClicker {
    public void  onLongClick(int pos);
}
