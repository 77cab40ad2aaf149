/*
 * Describes one phone call to be logged: the target id and category, the dialled number, the
 * source page, the caller's user type and a memo.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 拨打电话记录 请求
 */
public class PhoneCallRequest {
    /**
     * 对象id
     */
    private String targetId;

    /**
     * 类别
     */
    private String category;

    /**
     * 被叫号码
     */
    private String callPhone;

    /**
     * 来源页面
     */
    private String source;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 备注
     */
    private String memo;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Category and user type are Strings here, not Integer codes as in several sibling requests,
     * so any text is accepted.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The number is stored unformatted; no normalisation of spaces or prefixes is done.
     */
    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
