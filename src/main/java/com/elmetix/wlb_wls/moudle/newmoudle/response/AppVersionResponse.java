/*
 * Carries version-check data: version string, force and suggested update flags, release notes and
 * a download address. The two flags are independent primitives, both false when unset, and nothing
 * here stops both being true.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 版本信息响应实体
 */
public class AppVersionResponse implements Serializable {

    /** 版本号 */
    private String appVersion;

    /** 是否强制更新 */
    private boolean forceUpdate;

    /** 是否建议更新 */
    private boolean suggestedUpdate;

    /** 更新说明 */
    private String memo;

    /** 下载地址 */
    private String downloadUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * This boolean getter uses the get prefix, and bean-style tools still expose it as the
     * property forceUpdate.
     */
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean getSuggestedUpdate() {
        return suggestedUpdate;
    }

    public void setSuggestedUpdate(boolean suggestedUpdate) {
        this.suggestedUpdate = suggestedUpdate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Stored as a plain String, with no parsing or format check here.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
