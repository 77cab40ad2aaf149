/*
 * Carries the same driver phone, plate number and show-phone flag as CargoOrderVehicleRequest, but
 * for a list of order ids, so one driver and plate apply to several orders in a single request.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.util.List;

public class ContractOrderVehicleRequest {

    /**货单id*/
    private List<String> idList;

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

    public List<String> getIdList() {
        return idList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getIdList; a null or empty list is accepted.
     */
    public void setIdList(List<String> idList) {
        this.idList = idList;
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

    public Boolean getShowVehiclePhone() {
        return showVehiclePhone;
    }

    public void setShowVehiclePhone(Boolean showVehiclePhone) {
        this.showVehiclePhone = showVehiclePhone;
    }
}
