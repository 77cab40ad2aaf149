/*
 * Single callback, onDiss, which receives an int count from the caller.
 */
package com.elmetix.wlb_wls.listenser;

public interface GooViewInterFace {
    void onDiss(int count);
}
