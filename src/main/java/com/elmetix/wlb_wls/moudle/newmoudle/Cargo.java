/*
 * A cargo source as listed on the shipper's home page, holding its id, offer type, start and end
 * city, weight, volume, truck length and model, and last-update time. Every field is an object
 * type, so any value missing from the response stays null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle;

import java.util.Date;

/**
 * 货源（货主主页列表）
 */
public class Cargo {
    /**
     * 货源id
     */
    private Long id;

    /**
     * 报价类型
     */
    private Integer offerType;

    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地
     */
    private String endCity;

    /**
     * 重量
     */
    private Double weight;

    /**
     * 体积
     */
    private Double volume;

    /**
     * 车长
     */
    private String length;

    /**
     * 车型
     */
    private String model;

    /**
     * 更新时间
     */
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * offerType is a boxed Integer whose allowed values are not defined in this class.
     */
    public Integer getOfferType() {
        return offerType;
    }

    public void setOfferType(Integer offerType) {
        this.offerType = offerType;
    }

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

    /**
     * weight and volume are boxed Double; unboxing a null one throws, so check before formatting
     * or comparing.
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

    /**
     * length is a String while weight and volume are numbers; it is kept exactly as given, with no
     * unit conversion.
     */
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

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
