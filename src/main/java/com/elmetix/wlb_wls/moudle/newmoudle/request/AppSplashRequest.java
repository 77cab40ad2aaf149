/*
 * Mutable bean holding the four text values sent for a splash screen, each read and written
 * through a plain getter and setter with no checks.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 启动页参数 请求
 */
public class AppSplashRequest {
    /**
     * app 类型
     */
    private String appType;

    /**
     * app 版本
     */
    private String appVersion;

    /**
     * 所在地区
     */
    private String area;

    /**
     * 启动图尺寸，如 750_1334
     */
    private String imgSize;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The size string is returned as set; its width_height form is not parsed here, so any text or
     * null passes through.
     */
    public String getImgSize() {
        return imgSize;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }
}
