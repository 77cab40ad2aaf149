/*
 * Carries the name and identity number read from an identity card, as two Strings with
 * pass-through accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 身份证识别响应实体
 */
public class IdCardResponse {

    /** 姓名 */
    private String userName;

    /** 身份证号码 */
    private String userIdNumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The number is a String, so leading zeros and any non-digit characters are preserved.
     */
    public String getUserIdNumber() {
        return userIdNumber;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }
}
