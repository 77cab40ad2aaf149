/*
 * Review data: a float score, free text, and one label string that holds several tags separated by
 * commas. For example, "fast,careful" holds two tags.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 订单评价（旧接口）
 */
public class Comment {
    /**
     * 服务评分
     */
    private float serviceTime;

    /**
     * 评价内容
     */
    private String content;

    /**
     * 标签，逗号分隔
     */
    private String label;

    /**
     * Stored as a float, so fractional scores such as 4.5 fit.
     */
    public float getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(float serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
