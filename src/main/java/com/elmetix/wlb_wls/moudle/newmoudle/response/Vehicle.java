/*
 * Records a waybill vehicle's plate number and its last known position: the time of the fix, its
 * latitude and longitude, and the address.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 运单车辆信息
 */
public class Vehicle implements Serializable {

    /** 车牌号 */
    private String plateNumber;

    /** 最后定位时间 */
    private Date lastLocateTime;

    /** 纬度 */
    private Double latitude;

    /** 经度 */
    private Double longitude;

    /** 最后定位地址 */
    private String address;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Null when no locate time was set.
     */
    public Date getLastLocateTime() {
        return lastLocateTime;
    }

    public void setLastLocateTime(Date lastLocateTime) {
        this.lastLocateTime = lastLocateTime;
    }

    /**
     * latitude and longitude are Double and may each be null. Check both before using them as a
     * coordinate, because unboxing null throws NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
