/*
 * Gives the latest located position of a queried vehicle: its address, the time of the fix and its
 * coordinates.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 查车最新位置响应实体
 */
public class VehicleInquiryLocationResponse implements Serializable {

    /** 位置 */
    private String address;

    /** 定位时间 */
    private Date time;

    /** 纬度 */
    private double lat;

    /** 经度 */
    private double lon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * lat and lon are primitive doubles, so a response without them reads 0.0, a real coordinate,
     * rather than null. Callers therefore cannot tell a missing position from one at 0, 0.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
