/*
 * Names one city that has quotes, stored as a single province-city string behind plain accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 有报价的城市响应实体
 */
public class AddressPriceResponse {

    /** 城市 省-市 */
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
