/*
 * Holds one past shipping address as a city and a detailed address, each stored as given.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 历史发货地址
 */
public class HistoryCargoAddress {

    /** 城市 */
    private String city;

    /** 详细地址 */
    private String address;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
