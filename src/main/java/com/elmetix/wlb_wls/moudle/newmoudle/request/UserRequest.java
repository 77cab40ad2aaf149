/*
 * Identifies a user by id, by phone number, or both; neither field is required by this class.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 用户 请求
 */
public class UserRequest {
    /**
     * 用户id
     */
    private String id;

    /**
     * 手机号
     */
    private String mobilePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
