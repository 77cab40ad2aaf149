package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 账户信息（旧接口）
 */
public class AccountInfo implements Serializable {
    /**
     * 账户id
     */
    private String uuid;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 短信验证码
     */
    private String authCode;

    /**
     * 头像文件名
     */
    private String headImg;

    /**
     * 账户类型（主账户/子账户）
     */
    private int type;

    /**
     * 状态
     */
    private String status;

    /**
     * 创建来源
     */
    private String createBy;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
