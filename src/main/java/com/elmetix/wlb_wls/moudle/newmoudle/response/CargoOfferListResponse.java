/*
 * Represents one row in the viewer's list of their own quotes. It pairs the quote id and time with
 * the quoted cargo's id, the sender's phone, the listing's deleted and reserved state, and a short
 * route and vehicle summary. It is a plain bean with direct getters and setters and does not
 * implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 我的报价列表响应实体
 */
public class CargoOfferListResponse {

    /** 报价id */
    private String id;

    /** 货源id */
    private String cargoId;

    /** 发货人电话 */
    private String cargoUserPhone;

    /** 报价时间 */
    private Date gmtModified;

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

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoUserPhone() {
        return cargoUserPhone;
    }

    public void setCargoUserPhone(String cargoUserPhone) {
        this.cargoUserPhone = cargoUserPhone;
    }

    /**
     * Named gmtModified, but the field comment marks it as the quote time; it returns the stored
     * Date reference.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Deleted and reserved are primitive booleans that default to false. A row reads as an active,
     * unreserved listing unless these are set.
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
     * Weight and volume are Double wrappers and stay null when unset.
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
