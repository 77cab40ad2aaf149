/*
 * Holds one located address of a vehicle: a place name, the time of the fix, and latitude and
 * longitude as primitive doubles.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 车辆定位地址
 */
public class YingYanAddress {

    /** 地址名称 */
    private String name;

    /** 定位时间 */
    private Date time;

    /** 纬度 */
    private double lat;

    /** 经度 */
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * lat and lng default to 0.0, so an unset position reads as 0,0 rather than null.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
