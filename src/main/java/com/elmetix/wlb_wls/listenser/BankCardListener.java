/*
 * Single callback that reports a changed card name as a String.
 */
package com.elmetix.wlb_wls.listenser;

public interface BankCardListener {
    void onChange(String cardName);
}
