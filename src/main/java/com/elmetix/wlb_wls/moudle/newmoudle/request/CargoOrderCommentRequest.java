/*
 * Bean holding one comment on an order: order id, target user, direction of the rating, star
 * level, text, comma-joined labels and an anonymous flag.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 订单评价 请求
 */
public class CargoOrderCommentRequest {
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 被评价用户id
     */
    private String targetUserId;

    /**
     * 0 评价承运方，1 评价货主
     */
    private Integer category;

    /**
     * 星级
     */
    private Integer level;

    /**
     * 评价内容
     */
    private String content;

    /**
     * 标签，逗号分隔
     */
    private String label;

    /**
     * 是否匿名
     */
    private Boolean anonymous;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * The star level is an unchecked Integer; no range is enforced here, so 0, negative or large
     * values pass through.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Labels travel as one string, so labels a and b become "a,b"; a label that itself contains a
     * comma cannot be told apart from two labels.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * This is a Boolean wrapper: null means unset, and unboxing it to boolean throws
     * NullPointerException.
     */
    public Boolean getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }
}
