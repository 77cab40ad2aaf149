/*
 * Request body for adding an agent staff member by mobile number together with the SMS code. Both
 * are plain strings, with no format check in this class.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 添加代理员工 请求
 */
public class AgentMemberRequest {
    /**
     * 员工手机号
     */
    private String memberMobilePhone;

    /**
     * 短信验证码
     */
    private String code;

    public String getMemberMobilePhone() {
        return memberMobilePhone;
    }

    public void setMemberMobilePhone(String memberMobilePhone) {
        this.memberMobilePhone = memberMobilePhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
