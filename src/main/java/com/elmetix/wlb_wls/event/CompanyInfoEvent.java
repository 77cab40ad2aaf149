/*
 * Carries a position, a type and a list of CompanyInfoAddress; the constructor stores the list
 * reference as given, without copying it.
 */
package com.elmetix.wlb_wls.event;

import com.elmetix.wlb_wls.moudle.CompanyInfoAddress;

import java.util.List;

public class CompanyInfoEvent {
    public int position;
    public int type;
    public List<CompanyInfoAddress> addressList;

    public CompanyInfoEvent(int position, int type, List<CompanyInfoAddress> addressList) {
        this.position = position;
        this.type = type;
        this.addressList = addressList;
    }
}
