/*
 * Click callback that passes an item position and an int type code.
 */
package com.elmetix.wlb_wls.listenser;

public interface onItemViewClickListenser {
    public void onClick(int pos, int type);
}
