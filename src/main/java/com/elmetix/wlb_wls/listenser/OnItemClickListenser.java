/*
 * Click callback that carries only the clicked position as an int.
 */
package com.elmetix.wlb_wls.listenser;

public interface OnItemClickListenser {
    void onClick(int position);

}
