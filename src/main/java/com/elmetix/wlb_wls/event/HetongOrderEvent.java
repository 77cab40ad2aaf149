/*
 * Wraps one ContractOrderListResponse, stored by reference in a public field that any holder can
 * reassign.
 */
package com.elmetix.wlb_wls.event;

import com.elmetix.wlb_wls.moudle.newmoudle.response.ContractOrderListResponse;

public class HetongOrderEvent {
    public ContractOrderListResponse cargoOrderListResponse;

    public HetongOrderEvent(ContractOrderListResponse cargoOrderListResponse) {
        this.cargoOrderListResponse = cargoOrderListResponse;
    }
}
