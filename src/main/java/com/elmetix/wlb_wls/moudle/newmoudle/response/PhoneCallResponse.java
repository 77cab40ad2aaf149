/*
 * Describes one incoming call on a cargo listing: the caller's id and user type, avatar, company
 * and user names, phone, vehicle description and call time, held as a plain bean.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 货源来电记录响应实体
 */
public class PhoneCallResponse {

    /** 来电用户id */
    private String userId;

    /** 来电用户类型 */
    private int userType;

    /** 头像 */
    private String headImg;

    /** 公司名称 */
    private String comName;

    /** 用户名 */
    private String userName;

    /** 电话 */
    private String userPhone;

    /** 车辆信息 */
    private String vehicleInfo;

    /** 来电时间 */
    private Date gmtModified;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The user type is a primitive int, so it reads 0 when it was never set.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
     * Returns the stored Date itself, not a copy.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
