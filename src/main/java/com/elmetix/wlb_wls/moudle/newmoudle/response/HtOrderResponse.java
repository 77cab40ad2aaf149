/*
 * Wraps a list of CargoOrderResponse with one check flag for the whole list, as a serialisable
 * bean with plain accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

public class HtOrderResponse implements Serializable {
    List<CargoOrderResponse> orderResponse;
    /**
     * Starts false and is package-private. It is separate from each order's own check field.
     */
    boolean check = false;

    public List<CargoOrderResponse> getOrderResponse() {
        return orderResponse;
    }

    public void setOrderResponse(List<CargoOrderResponse> orderResponse) {
        this.orderResponse = orderResponse;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
