/*
 * Carries one edit or publication of a dedicated freight line: the change-record id, the line id,
 * route cities, regular and promotional prices for heavy and light cargo, contact phone, sort key
 * and memo. The change-record id and the line id are held in separate fields and neither is
 * derived from the other.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 专线发布/修改 请求
 */
public class LineChangeRequest {
    /**
     * 变更记录id
     */
    private String id;

    /**
     * 专线id
     */
    private String lineId;

    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地
     */
    private String endCity;

    /**
     * 重货价
     */
    private Integer heavy;

    /**
     * 泡货价
     */
    private Integer light;

    /**
     * 重货特价
     */
    private Integer heavyPromotion;

    /**
     * 泡货特价
     */
    private Integer lightPromotion;

    /**
     * 电话
     */
    private String phone;

    /**
     * 排序
     */
    private String orderNumber;

    /**
     * 备注
     */
    private String memo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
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
     * Prices are Integers, so only whole units fit; the unit itself is not fixed by this class.
     */
    public Integer getHeavy() {
        return heavy;
    }

    public void setHeavy(Integer heavy) {
        this.heavy = heavy;
    }

    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    /**
     * A promotional price is independent of the regular one; nothing here requires it to be lower,
     * or to be set at all.
     */
    public Integer getHeavyPromotion() {
        return heavyPromotion;
    }

    public void setHeavyPromotion(Integer heavyPromotion) {
        this.heavyPromotion = heavyPromotion;
    }

    public Integer getLightPromotion() {
        return lightPromotion;
    }

    public void setLightPromotion(Integer lightPromotion) {
        this.lightPromotion = lightPromotion;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * orderNumber is a String, so if it is sorted as text "10" comes before "9"; compare
     * numerically only after parsing.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
