/*
 * Carries the title of one scrolling message and nothing else.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 滚动消息响应实体
 */
public class ScrollMessageResponse {

    /** 消息标题 */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
