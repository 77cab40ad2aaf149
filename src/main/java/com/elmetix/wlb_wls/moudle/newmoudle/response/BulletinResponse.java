/*
 * Holds one bulletin notice with id, title, content, a time window, and the app type and version
 * it targets. The window bounds are Strings rather than dates, so comparing them needs parsing by
 * the caller.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 小黑板公告响应实体
 */
public class BulletinResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 标题 */
    private String title;

    /** 内容 */
    private String content;

    /** 开始时间 */
    private String from;

    /** 结束时间 */
    private String to;

    /** 应用类型 */
    private String appType;

    /** 应用版本 */
    private String appVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Kept as the text received, with no format enforced here. Comparing the raw strings is only
     * correct if both sides use the same sortable format.
     */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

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
}
