/*
 * Search filter for finding vehicles: route cities, vehicle model and length, and the caller's
 * coordinates, each nullable and independent.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 找车 请求
 */
public class VehicleQueryRequest {
    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地
     */
    private String endCity;

    /**
     * 车型
     */
    private String model;

    /**
     * 车长
     */
    private String length;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * Both cities are optional and stored untrimmed.
     */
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Length is a String, so non-numeric values pass through unparsed.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Latitude and longitude can be set separately; a position is only complete when both are
     * non-null.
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
}
