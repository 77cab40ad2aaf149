/*
 * Holds one visitor record: who viewed (user type, name, avatar, phone, company and plate), when
 * the visit was made and how many times. Every member is a plain accessor pair; the class is
 * Serializable and carries no logic.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 访客响应实体
 */
public class VisitorResponse implements Serializable {

    /** 访客用户id */
    private String userId;

    /** 访客用户类型 */
    private int userType;

    /** 访客名称 */
    private String userName;

    /** 访客头像 */
    private String avatar;

    /** 访客手机号 */
    private String mobilePhone;

    /** 访客公司名称 */
    private String companyName;

    /** 访客车牌号 */
    private String plateNumber;

    /** 访问时间 */
    private Date gmtCreate;

    /** 访问次数 */
    private int visitTimes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userType is a primitive int, so an unset type reads 0 rather than null.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * gmtCreate holds the visit time; the getter returns the stored Date itself, so changes a
     * caller makes to it show up in this record.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * visitTimes is a primitive int, so a record built without it reports 0 visits rather than an
     * unknown count.
     */
    public int getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(int visitTimes) {
        this.visitTimes = visitTimes;
    }
}
