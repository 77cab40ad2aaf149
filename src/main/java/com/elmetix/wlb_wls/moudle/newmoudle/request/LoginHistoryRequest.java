/*
 * Records client details at login: app name and version, position, OS version, device model, IP
 * address and push id, each stored and returned unchanged.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 登录记录 请求
 */
public class LoginHistoryRequest {
    /**
     * 应用名
     */
    private String appName;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 纬度
     */
    private Double lat;

    /**
     * 经度
     */
    private Double lng;

    /**
     * 系统版本
     */
    private String osVersion;

    /**
     * 机型
     */
    private String model;

    /**
     * 登录ip
     */
    private String loginIp;

    /**
     * 推送id
     */
    private String pushId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * lat and lng are independent nullable Doubles; no range check keeps latitude within -90 to 90
     * or longitude within -180 to 180.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The IP is a plain String with no format check, so IPv4 and IPv6 text both fit.
     */
    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    /**
     * Null when not provided; nothing here supplies a default push id.
     */
    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
