/*
 * One offer made on a cargo source. It holds who made it (user id, offer type, name, company,
 * avatar, phone, vehicle), the heavy-goods price, light-goods price and total, a memo, whether the
 * offer was changed, and when. The prices are BigDecimal so they keep exact decimal digits.
 */
package com.elmetix.wlb_wls.moudle.newmoudle;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 货源报价
 */
public class CargoOffer {
    /**
     * 报价用户id
     */
    private String shipperId;

    /**
     * 报价方类型
     */
    private Integer offerType;

    /**
     * 报价人
     */
    private String userName;

    /**
     * 公司名称
     */
    private String comName;

    /**
     * 头像
     */
    private String headImg;

    /**
     * 电话
     */
    private String userPhone;

    /**
     * 车辆信息
     */
    private String vehicleInfo;

    /**
     * 重货价
     */
    private BigDecimal heavy;

    /**
     * 泡货价
     */
    private BigDecimal soft;

    /**
     * 总价
     */
    private BigDecimal amount;

    /**
     * 备注
     */
    private String memo;

    /**
     * 是否修改过报价
     */
    private boolean modified;

    /**
     * 报价时间
     */
    private Date gmtModified;

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public Integer getOfferType() {
        return offerType;
    }

    public void setOfferType(Integer offerType) {
        this.offerType = offerType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(String vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Compare prices with compareTo, not equals: new BigDecimal("2.0").equals(new
     * BigDecimal("2.00")) is false because the scales differ, while compareTo returns 0.
     */
    public BigDecimal getHeavy() {
        return heavy;
    }

    public void setHeavy(BigDecimal heavy) {
        this.heavy = heavy;
    }

    public BigDecimal getSoft() {
        return soft;
    }

    public void setSoft(BigDecimal soft) {
        this.soft = soft;
    }

    /**
     * amount is stored on its own; nothing here derives it from heavy or soft.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * modified is a primitive boolean, so an offer built without it reads false; its getter uses
     * the get prefix rather than is.
     */
    public boolean getModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
