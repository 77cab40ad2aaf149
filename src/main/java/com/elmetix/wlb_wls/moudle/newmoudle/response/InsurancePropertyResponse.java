/*
 * Carries the insurance settings shown to a client as one mutable bean: a count of available uses,
 * a starting fee, a rate, one free insurance type plus a list of types, a vehicle block and three
 * free-text notices. Every field is a reference type, so each is null until its setter runs, and
 * nothing here is computed or checked.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InsurancePropertyResponse implements Serializable {

    //计费可用次数
    private Integer availableTimes;

    //免费保险类型
    private InsuranceTypeResponse freeInsuranceType;

    //起步费
    private Integer minFreight;

    /**
     * A BigDecimal, while the starting fee above is an Integer. Compare rates with compareTo,
     * because BigDecimal.equals also compares scale, so 0.5 and 0.50 are not equal.
     */
    private BigDecimal insuranceRate;

    private String mustKnow;

    private InsuranceVehicleResponse insuranceVehicleResponse;

    private List<InsuranceTypeResponse> types;

    private String specialDeclaration;

    private String friendlyReminder;

    public String getFriendlyReminder() {
        return friendlyReminder;
    }

    public void setFriendlyReminder(String friendlyReminder) {
        this.friendlyReminder = friendlyReminder;
    }

    public String getSpecialDeclaration() {
        return specialDeclaration;
    }

    public void setSpecialDeclaration(String specialDeclaration) {
        this.specialDeclaration = specialDeclaration;
    }

    public String getMustKnow() {
        return mustKnow;
    }

    public void setMustKnow(String mustKnow) {
        this.mustKnow = mustKnow;
    }

    public Integer getAvailableTimes() {
        return availableTimes;
    }

    public void setAvailableTimes(Integer availableTimes) {
        this.availableTimes = availableTimes;
    }

    public InsuranceTypeResponse getFreeInsuranceType() {
        return freeInsuranceType;
    }

    public void setFreeInsuranceType(InsuranceTypeResponse freeInsuranceType) {
        this.freeInsuranceType = freeInsuranceType;
    }

    public Integer getMinFreight() {
        return minFreight;
    }

    public void setMinFreight(Integer minFreight) {
        this.minFreight = minFreight;
    }

    public BigDecimal getInsuranceRate() {
        return insuranceRate;
    }

    public void setInsuranceRate(BigDecimal insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    public InsuranceVehicleResponse getInsuranceVehicleResponse() {
        return insuranceVehicleResponse;
    }

    public void setInsuranceVehicleResponse(InsuranceVehicleResponse insuranceVehicleResponse) {
        this.insuranceVehicleResponse = insuranceVehicleResponse;
    }

    public List<InsuranceTypeResponse> getTypes() {
        return types;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getTypes.
     */
    public void setTypes(List<InsuranceTypeResponse> types) {
        this.types = types;
    }
}
