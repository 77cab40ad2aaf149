/*
 * Single callback, qita, which receives one boolean check state.
 */
package com.elmetix.wlb_wls.listenser;

public interface TuikuanInterface {
    void qita(boolean check);
}
