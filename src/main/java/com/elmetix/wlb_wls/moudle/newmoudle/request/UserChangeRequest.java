/*
 * Carries a change to a user's details: user id, change-batch id, name, ID-card number and phone,
 * each a String stored and returned exactly as set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 用户信息变更 请求
 */
public class UserChangeRequest {
    /**
     * 用户id
     */
    private String userId;

    /**
     * 变更批次id
     */
    private String changeId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 身份证号
     */
    private String idCardNumber;

    /**
     * 手机号
     */
    private String mobilePhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userId and changeId are independent fields; nothing here links them.
     */
    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Kept as text, so letters and leading zeros are preserved; no length or checksum test is made
     * here.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
