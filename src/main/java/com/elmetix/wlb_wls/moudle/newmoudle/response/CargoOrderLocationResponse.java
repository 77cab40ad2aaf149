/*
 * Describes where an order's vehicle is on its route: display names and coordinates for the start
 * city, end city and a company location, the latest city, status, vehicle contact and plate, a
 * list of location points and an address object. Every coordinate is kept as a String, so any
 * parsing or numeric check happens outside this class. It has only plain accessors that store and
 * return references, and it does not implement Serializable, unlike the order detail and list
 * responses.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

public class CargoOrderLocationResponse {

    private String displayStartCity;
    /**
     * Longitude and latitude come in separate string fields for each point, so a caller must set
     * both halves of a pair; nothing here checks that both are present or that they hold numbers.
     */
    private String startCityLon;
    private String startCityLat;
    private String displayEndCity;
    private String endCityLon;
    private String endCityLat;
    private String locationExtraInfo;
    private String trackExtraInfo;
    private String latestCity;
    /**
     * Status is held as free text rather than a numeric code, and no set of allowed values is
     * enforced here.
     */
    private String orderStatus;
    private String vehiclePhone;
    private String vehiclePlateNumber;
    /**
     * Company coordinates and address form a third location beside start and end, each set through
     * its own accessor.
     */
    private String companyLon;
    private String companyLat;
    private String companyAddress;
    /**
     * YingYanAddress is not imported, so it resolves to a class in this same package.
     */
    private YingYanAddress address;

    /**
     * The list is stored and returned as the same reference, so a caller that changes it after
     * setting also changes this response.
     */
    private List<CargoLocationResponse> cargoLocationList;
    /**
     * A Boolean wrapper that stays null until set, so readers must treat null as distinct from
     * false.
     */
    private Boolean canLocate;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyLon() {
        return companyLon;
    }

    public void setCompanyLon(String companyLon) {
        this.companyLon = companyLon;
    }

    public String getCompanyLat() {
        return companyLat;
    }

    public void setCompanyLat(String companyLat) {
        this.companyLat = companyLat;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public Boolean getCanLocate() {
        return canLocate;
    }

    public void setCanLocate(Boolean canLocate) {
        this.canLocate = canLocate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }


    public String getDisplayStartCity() {
        return displayStartCity;
    }

    public void setDisplayStartCity(String displayStartCity) {
        this.displayStartCity = displayStartCity;
    }

    public String getStartCityLon() {
        return startCityLon;
    }

    public void setStartCityLon(String startCityLon) {
        this.startCityLon = startCityLon;
    }

    public String getStartCityLat() {
        return startCityLat;
    }

    public void setStartCityLat(String startCityLat) {
        this.startCityLat = startCityLat;
    }

    public String getDisplayEndCity() {
        return displayEndCity;
    }

    public void setDisplayEndCity(String displayEndCity) {
        this.displayEndCity = displayEndCity;
    }

    public String getEndCityLon() {
        return endCityLon;
    }

    public void setEndCityLon(String endCityLon) {
        this.endCityLon = endCityLon;
    }

    public String getEndCityLat() {
        return endCityLat;
    }

    public void setEndCityLat(String endCityLat) {
        this.endCityLat = endCityLat;
    }

    public String getLocationExtraInfo() {
        return locationExtraInfo;
    }

    public void setLocationExtraInfo(String locationExtraInfo) {
        this.locationExtraInfo = locationExtraInfo;
    }

    public String getTrackExtraInfo() {
        return trackExtraInfo;
    }

    public void setTrackExtraInfo(String trackExtraInfo) {
        this.trackExtraInfo = trackExtraInfo;
    }

    public String getLatestCity() {
        return latestCity;
    }

    public void setLatestCity(String latestCity) {
        this.latestCity = latestCity;
    }

    public YingYanAddress getAddress() {
        return address;
    }

    public void setAddress(YingYanAddress address) {
        this.address = address;
    }

    public List<CargoLocationResponse> getCargoLocationList() {
        return cargoLocationList;
    }

    public void setCargoLocationList(List<CargoLocationResponse> cargoLocationList) {
        this.cargoLocationList = cargoLocationList;
    }
}
