/*
 * Holds one entry of the user's call history on cargo. It records the call id, the cargo id, the
 * shipper's phone, the call time, when the cargo was published, whether the cargo has been deleted
 * or reserved, its display cities, the required vehicle model and length, and the cargo weight and
 * volume. It is a plain bean that does not implement Serializable, and its getters return what the
 * setters stored.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 通话记录(货源)响应实体
 */
public class PhoneCallListResponse {

    /** 通话记录id */
    private String id;

    /** 货源id */
    private String targetId;

    /** 发货人电话 */
    private String cargoUserPhone;

    /** 通话时间 */
    private Date gmtModified;

    /** 货源发布时间 */
    private Date cargoCreateTime;

    /** 货源是否已删除 */
    private boolean deleted;

    /** 货源是否已被预订 */
    private boolean reserved;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 车型 */
    private String model;

    /** 车长 */
    private String length;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * targetId identifies the cargo, while id identifies the call record itself, and the two are
     * set independently.
     */
    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCargoUserPhone() {
        return cargoUserPhone;
    }

    public void setCargoUserPhone(String cargoUserPhone) {
        this.cargoUserPhone = cargoUserPhone;
    }

    /**
     * Both Date getters return the stored reference, not a copy, so changing the returned object
     * changes this record.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getCargoCreateTime() {
        return cargoCreateTime;
    }

    public void setCargoCreateTime(Date cargoCreateTime) {
        this.cargoCreateTime = cargoCreateTime;
    }

    /**
     * deleted and reserved are primitive booleans that default to false, so a record built without
     * them reads as cargo that still exists and is unreserved.
     */
    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean getReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public String getDisplayStartCity() {
        return displayStartCity;
    }

    public void setDisplayStartCity(String displayStartCity) {
        this.displayStartCity = displayStartCity;
    }

    public String getDisplayEndCity() {
        return displayEndCity;
    }

    public void setDisplayEndCity(String displayEndCity) {
        this.displayEndCity = displayEndCity;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Weight and volume are boxed Doubles and are null when unknown; unboxing them before a null
     * check throws NullPointerException.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }
}
