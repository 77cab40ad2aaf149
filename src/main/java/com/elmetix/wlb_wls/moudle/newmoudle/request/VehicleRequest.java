/*
 * Identifies a vehicle by its id and its owner's id, and carries the caller's coordinates; every
 * field is optional.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 车辆详情 请求
 */
public class VehicleRequest {
    /**
     * 车辆id
     */
    private String id;

    /**
     * 车主id
     */
    private String userId;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * userId is separate from id; nothing here checks that the vehicle belongs to that user.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Null when the caller sent no position.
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
