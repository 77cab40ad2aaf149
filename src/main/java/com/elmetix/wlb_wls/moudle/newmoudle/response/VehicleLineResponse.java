/*
 * Holds one route a vehicle often runs, as a start city and an end city; both are plain strings
 * with no checks and stay null until set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 车辆常跑线路响应实体
 */
public class VehicleLineResponse {

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }
}
