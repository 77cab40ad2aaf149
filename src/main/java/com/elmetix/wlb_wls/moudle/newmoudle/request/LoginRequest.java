/*
 * Holds the three login inputs, username, password and a user type, as plain Strings stored
 * exactly as set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 登录 请求
 */
public class LoginRequest {
    /**
     * 手机号
     */
    private String username;

    /**
     * 短信验证码
     */
    private String password;

    /**
     * 用户类型
     */
    private String type;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored text as is; this class does no hashing or masking of it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
