/*
 * Groups the change records of three account kinds, user, company and vehicle, in one object. Each
 * slot is set on its own and stays null until its setter is called.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 账户变更响应实体
 */
public class AccountChangeResponse {

    /**
     * 用户账户
     */
    private UserChangeResponse userChange;

    /**
     * 企业账户
     */
    private CompanyChangeResponse companyChange;


    /**
     * 车辆账户
     */
    private VehicleChangeResponse vehicleChange;

    public UserChangeResponse getUserChange() {
        return userChange;
    }

    public void setUserChange(UserChangeResponse userChange) {
        this.userChange = userChange;
    }

    public CompanyChangeResponse getCompanyChange() {
        return companyChange;
    }

    public void setCompanyChange(CompanyChangeResponse companyChange) {
        this.companyChange = companyChange;
    }

    public VehicleChangeResponse getVehicleChange() {
        return vehicleChange;
    }

    public void setVehicleChange(VehicleChangeResponse vehicleChange) {
        this.vehicleChange = vehicleChange;
    }
}
