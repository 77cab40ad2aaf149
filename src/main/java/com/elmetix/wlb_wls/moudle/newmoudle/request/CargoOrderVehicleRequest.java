/*
 * Carries one cargo order id together with a driver phone and plate number to attach to it, plus a
 * flag for showing the phone; accessors only store and return fields.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

public class CargoOrderVehicleRequest {

    /**
     * 货单id
     */
    private String id;

    /**
     * 司机手机号码
     */
    private String vehiclePhone;

    /**
     * 车辆号码（车牌号）
     */
    private String vehiclePlateNumber;

    /**
     * 是否显示司机手机号码
     */
    private Boolean showVehiclePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    /**
     * Returns the wrapper Boolean, so null means the flag was not given, and unboxing it throws
     * NullPointerException.
     */
    public Boolean getShowVehiclePhone() {
        return showVehiclePhone;
    }

    public void setShowVehiclePhone(Boolean showVehiclePhone) {
        this.showVehiclePhone = showVehiclePhone;
    }
}
