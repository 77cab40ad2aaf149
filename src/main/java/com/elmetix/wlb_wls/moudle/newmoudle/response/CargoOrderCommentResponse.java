/*
 * Carries one displayed review: the modification time used as the review time, the text, an
 * anonymity flag, the reviewer's name and avatar thumbnail, a nullable score and comma-separated
 * labels. No logic ties the fields together.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 评价响应实体
 */
public class CargoOrderCommentResponse {

    /** 评价时间 */
    private Date gmtModified;

    /** 评价内容 */
    private String content;

    /** 是否匿名 */
    private boolean anonymous;

    /** 评价人名称 */
    private String name;

    /** 评价人头像缩略图 */
    private String avatarThumbnail;

    /** 评分 */
    private Integer level;

    /** 评价标签 逗号分隔 */
    private String label;

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * anonymous is stored alongside name and avatarThumbnail, and this class does not blank those
     * when the flag is true, so the flag alone hides nothing here.
     */
    public boolean getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    /**
     * level is an Integer, so a review without a score returns null rather than 0.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
