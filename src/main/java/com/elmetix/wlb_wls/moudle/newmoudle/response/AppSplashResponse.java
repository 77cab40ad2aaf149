/*
 * Describes the splash-screen ad: an image address, a jump target, and a jump type that says
 * whether and how the target is opened.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 启动页广告响应实体
 */
public class AppSplashResponse implements Serializable {

    /** 图片地址 */
    private String imageUrl;

    /** 跳转地址 */
    private String jumpTo;

    /** 跳转类型 0-不跳转 1-网页 2-应用内 */
    private Integer jumpType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * This is boxed, so it may be null as well as one of the listed codes. The jump target is
     * stored separately and kept even when the type is 0.
     */
    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }
}
