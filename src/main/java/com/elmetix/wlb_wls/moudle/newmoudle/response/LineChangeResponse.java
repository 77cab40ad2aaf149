/*
 * Holds one change record of a freight line as a mutable bean: the line it belongs to, start and
 * end cities with display names, heavy and light cargo prices with their promotional prices,
 * contact phone, sort number, memo, creation time, review status and refusal reason. Each field is
 * read and written only through its own getter and setter. There are no checks and no derived
 * values, so whatever a setter receives, null included, is what the matching getter returns. The
 * class implements Serializable, so an instance can go through Java serialization as long as its
 * field values can.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 专线线路变更响应实体
 */
public class LineChangeResponse implements Serializable {

    /** 变更记录id */
    private String id;

    /** 线路id */
    private String lineId;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 重货价(元/吨) */
    private Integer heavy;

    /** 泡货价(元/方) */
    private Integer light;

    /** 重货优惠价(元/吨) */
    private Integer heavyPromotion;

    /** 泡货优惠价(元/方) */
    private Integer lightPromotion;

    /** 联系电话 */
    private String phone;

    /** 排序号 */
    private String orderNumber;

    /** 备注 */
    private String memo;

    /** 发布时间 */
    private Date gmtCreate;

    /** 审核状态 */
    private int status;

    /** 驳回原因 */
    private String refuseReason;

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

    /**
     * The price is a boxed Integer, so it is null until set; assigning the result to an int, as in
     * int p = getHeavy(), throws NullPointerException on an unset record.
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
     * The promotional price is stored apart from the regular heavy price, and nothing in this
     * class compares the two or picks one over the other.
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

    /**
     * Returns the stored Date reference itself, not a copy, so calling setTime on the returned
     * object also changes this record.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * The status is a primitive int, so a record that was never given a status reads 0 instead of
     * null, unlike the boxed prices.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
