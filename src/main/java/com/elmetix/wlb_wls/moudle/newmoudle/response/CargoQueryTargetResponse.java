/*
 * Bundles a user type code, a phone number, a line response and a vehicle response into one
 * serialisable result with plain accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

public class CargoQueryTargetResponse implements Serializable {
    /**
     * userType is a bare Integer code. Nothing checks it against which of the two nested responses
     * is filled in.
     */
    private Integer                     userType;
    private LineQueryResponse lineQueryResponse;
    /**
     * The field holds a VehicleResponse, but its accessors use the name vehicleQueryResponse.
     * Property-based serialisers expose it under that accessor name.
     */
    private VehicleResponse  vehicleQueryResponse;
    private String                      phone;

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public LineQueryResponse getLineQueryResponse() {
        return lineQueryResponse;
    }

    public void setLineQueryResponse(LineQueryResponse lineQueryResponse) {
        this.lineQueryResponse = lineQueryResponse;
    }

    public VehicleResponse getVehicleQueryResponse() {
        return vehicleQueryResponse;
    }

    public void setVehicleQueryResponse(VehicleResponse vehicleQueryResponse) {
        this.vehicleQueryResponse = vehicleQueryResponse;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
