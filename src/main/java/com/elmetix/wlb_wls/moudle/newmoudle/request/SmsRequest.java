/*
 * Input for sending or checking an SMS code: phone number, message type, app type, a voice flag
 * and the code itself.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 短信验证码 请求
 */
public class SmsRequest {
    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 短信类型
     */
    private Integer type;

    /**
     * app 类型
     */
    private Integer appType;

    /**
     * 是否语音验证码
     */
    private Boolean voice;

    /**
     * 验证码
     */
    private String code;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * type and appType are bare Integer codes with no range check here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    /**
     * A boxed Boolean, so null (not sent) is distinct from false.
     */
    public Boolean getVoice() {
        return voice;
    }

    public void setVoice(Boolean voice) {
        this.voice = voice;
    }

    /**
     * The code is a String, so leading zeros are preserved, which an Integer would drop.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
