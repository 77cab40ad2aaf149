/*
 * The latest known position of a terminal as latitude and longitude doubles, defaulting to 0.0;
 * Entities holds one in latest_location.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 最新位置
 */
public class Latest {
    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
