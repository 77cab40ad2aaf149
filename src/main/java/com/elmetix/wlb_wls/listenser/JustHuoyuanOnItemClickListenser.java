/*
 * Same shape as ItemClickListenser, passing a position plus an int type code.
 */
package com.elmetix.wlb_wls.listenser;

public interface JustHuoyuanOnItemClickListenser {
    void onClick(int position, int type);

}
