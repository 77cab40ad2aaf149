package com.elmetix.wlb_wls.moudle;

import com.elmetix.wlb_wls.moudle.newmoudle.response.UserChangeResponse;

/**
 * 账户信息（旧接口）. Registration hands it on as the identity record RegisterTwoActivity fills in,
 * so it is a UserChangeResponse (phone, name, status...) plus the legacy account fields.
 */
public class AccountInfo extends UserChangeResponse {
    /**
     * 账户id
     */
    private String uuid;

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
     * 创建来源
     */
    private String createBy;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    /** 状态, as the legacy calls give it ("1"). */
    public void setStatus(String status) {
        setStatus(status == null || status.isEmpty() ? 0 : Integer.parseInt(status.trim()));
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
