/*
 * Pairs a list of CargoQueryResponse results with a free-text message, both stored and returned as
 * given.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

public class CargoQueryListResponse {
    /**
     * The list reference is stored, not copied, and is null until set.
     */
    private List<CargoQueryResponse> cargoQueryList;

    private String message;

    public List<CargoQueryResponse> getCargoQueryList() {
        return cargoQueryList;
    }

    public void setCargoQueryList(List<CargoQueryResponse> cargoQueryList) {
        this.cargoQueryList = cargoQueryList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
