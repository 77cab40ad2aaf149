/*
 * Click callback that carries a list position together with an int type code.
 */
package com.elmetix.wlb_wls.listenser;

public interface ItemClickListenser {
    void onClick(int position, int type);
}
