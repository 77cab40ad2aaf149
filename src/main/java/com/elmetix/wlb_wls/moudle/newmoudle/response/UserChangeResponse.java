/*
 * Holds a user's personal verification record: review status, name, avatar, phone, ID card number,
 * the front and back ID photos, and the refusal reason given when a review is rejected.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 个人认证信息响应实体
 */
public class UserChangeResponse implements Serializable {

    /** 认证状态 0-未认证 1-审核中 3-驳回 */
    private int status;

    /** 姓名 */
    private String name;

    /** 头像 */
    private String avatar;

    /** 手机号 */
    private String mobilePhone;

    /** 身份证号码 */
    private String idCardNumber;

    /** 身份证正面照 */
    private String idCardImage;

    /** 身份证反面照 */
    private String idCardBackImage;

    /** 驳回原因 */
    private String refuseReason;

    /**
     * status is a primitive int, so a missing status reads 0, which is the same as the
     * not-verified value listed on the field.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * The ID card number is returned exactly as set; this class does no masking or validation of
     * it.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getIdCardBackImage() {
        return idCardBackImage;
    }

    public void setIdCardBackImage(String idCardBackImage) {
        this.idCardBackImage = idCardBackImage;
    }

    /**
     * Returns null when no reason was set, so displaying it needs a null check.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
