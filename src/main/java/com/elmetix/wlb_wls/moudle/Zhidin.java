/*
 * Holds one service person's profile and vehicle data: identity and contact strings, vehicle
 * length, type, load range, plate and status, last position and time, route cities, membership
 * policy and role codes. Almost every String getter turns null into an empty string so callers can
 * display fields directly; getLoads is the exception and returns null when unset. validFlag and
 * type are primitive ints that default to 0, while carLength, carType and policy are boxed and
 * read null until set. It implements Serializable, so instances can be written through Java
 * serialization.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

public class Zhidin implements Serializable {
    private String uuid;
    private String name; //服务人员姓名
    private String addr;//服务人员住址
    private Double carLength;//车长
    private Integer carType;//车类型
    private Date lastLocateTime;//服务人员上次定位时间
    /**
     * Both bounds sit in one string, so getting the minimum 10.5 and maximum 11 from "10.5 ~ 11"
     * means splitting at the tilde and parsing each side.
     */
    private String loads;//最小 ~ 最大  (载重)(10.5 ~ 11)
    /**
     * Coordinates are strings; an unset one reads "" through its getter, which fails to parse as a
     * number.
     */
    private String locationE;//定位E 
    private String locationN;//定位N
    private String plateNumber;//牌照
    /**
     * The comment gives null as idle, but getCarStatus returns "" for null, so a caller checking
     * for idle through the getter must test for the empty string.
     */
    private String carStatus;//车辆状态(null= 空闲，OUT=运输中，无货=有车无货))
    private String mobilePhone;//手机号
    private String headImg;//头像
    private String loginName;//手机号
    private String logo;
    private String startCity;
    private String endCity;
    private String assAccountId;//服务人员ID
    /**
     * A new object keeps 0 here until set, which the comment lists as invalid.
     */
    private int validFlag;//是否有效(0无效1有效)
    /**
     * Defaults to 0 until set, a value outside the three codes listed.
     */
    private int type; //服务人员身份（1:服务人员；2:物流管家；3:结算信息员）
    /**
     * A count kept as a String; its getter gives "" when unset, so parsing it needs that case
     * handled.
     */
    private String clickCount;
    private String distance;

    /**
     * Level code kept as a String; the getter maps null to "".
     */
    private String levels; //服务人员等级(0:团队1:个人)

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStartCity() {
        return startCity == null ? "" : startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity == null ? "" : endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared among the methods; Integer, so an unset policy reads null rather than any of the
     * listed codes.
     */
    private Integer policy;//会员状态0银牌会员，2黄牌会员，1金牌会员

    public Integer getPolicy() {
        return policy;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public String getClickCount() {
        return clickCount == null ? "" : clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getLevels() {
        return levels == null ? "" : levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Double getCarLength() {
        return carLength;
    }

    public void setCarLength(Double carLength) {
        this.carLength = carLength;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    /**
     * The getter returns the same Date object, so changing it changes this record's
     * lastLocateTime.
     */
    public Date getLastLocateTime() {
        return lastLocateTime;
    }

    public void setLastLocateTime(Date lastLocateTime) {
        this.lastLocateTime = lastLocateTime;
    }

    public String getLoads() {
        // Unlike the other String getters this one does not map null to "", so callers must handle
        // null.
        return loads;
    }

    public void setLoads(String loads) {
        this.loads = loads;
    }

    public String getLocationE() {
        return locationE == null ? "" : locationE;
    }

    public void setLocationE(String locationE) {
        this.locationE = locationE;
    }

    public String getLocationN() {
        return locationN == null ? "" : locationN;
    }

    public void setLocationN(String locationN) {
        this.locationN = locationN;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarStatus() {
        return carStatus == null ? "" : carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getLoginName() {
        return loginName == null ? "" : loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAssAccountId() {
        return assAccountId == null ? "" : assAccountId;
    }

    public void setAssAccountId(String assAccountId) {
        this.assAccountId = assAccountId;
    }

    public int getType() {
        // Returns 0 for an object whose type was never set.
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }
}
