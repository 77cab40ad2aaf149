/*
 * Bean carrying the current version, platform type and user type of a version check as unchecked
 * strings; each field stays null until its setter is called.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 版本检查 请求
 */
public class AppVersionRequest {
    /**
     * 当前版本
     */
    private String appVersion;

    /**
     * 平台类型
     */
    private String platformType;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * The version is kept as text, so nothing here compares or orders versions.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
