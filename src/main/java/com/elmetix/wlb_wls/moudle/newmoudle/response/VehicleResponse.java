/*
 * Carries one vehicle row of the find-a-vehicle list: the driver's identity and contact, the
 * plate, length and model, the certification status, and the last known position with its
 * distance. Every member is a plain accessor pair with no checks or derived values. The class is
 * Serializable, so the whole row, including its Date, can be written with Java serialization.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 找车列表车辆响应实体
 */
public class VehicleResponse implements Serializable {

    /** 车辆id */
    private String id;

    /** 司机用户id */
    private String userId;

    /** 收藏目标id */
    private String targetId;

    /** 收藏记录id */
    private String collectId;

    /** 司机姓名 */
    private String userName;

    /** 司机头像缩略图 */
    private String avatarThumbnail;

    /** 司机手机号 */
    private String mobilePhone;

    /** 车牌号 */
    private String plateNumber;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 认证状态 2-已认证 */
    private int status;

    /** 定位编码 */
    private String locationCode;

    /** 纬度 */
    private Double latitude;

    /** 经度 */
    private Double longitude;

    /** 最后定位地址 */
    private String address;

    /** 最后定位时间 */
    private Date lastLocateTime;

    /** 距离(km) */
    private Double distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * status is a primitive int, so a row whose status was never set reads 0, not 2, the certified
     * value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * latitude and longitude are boxed Doubles and may be null; assigning the result to a double
     * unboxes it and throws NullPointerException on null.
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

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this row's time.
     */
    public Date getLastLocateTime() {
        return lastLocateTime;
    }

    public void setLastLocateTime(Date lastLocateTime) {
        this.lastLocateTime = lastLocateTime;
    }

    /**
     * distance is a boxed Double in kilometres, so it may be null; compare or format it only after
     * a null check, since unboxing null throws.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
