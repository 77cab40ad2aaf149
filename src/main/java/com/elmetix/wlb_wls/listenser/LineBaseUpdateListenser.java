/*
 * Generic callback set in which each method receives one value of type T.
 */
package com.elmetix.wlb_wls.listenser;

public interface LineBaseUpdateListenser<T> {
    void callphone(T number);

    void xunjia(T xunjia);

    void itemClick(T xunjia);
}
