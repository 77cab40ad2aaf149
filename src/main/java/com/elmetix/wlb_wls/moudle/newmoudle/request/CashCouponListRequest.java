/*
 * Bean with filters for listing cash coupons: a history flag, a spend amount, a business object id
 * and an order type.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 红包列表 请求
 */
public class CashCouponListRequest {
    /**
     * 是否历史记录
     */
    private Boolean history;

    /**
     * 消费金额
     */
    private Double spendAmount;

    /**
     * 业务id
     */
    private String objectId;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * history is a Boolean wrapper, so it has three states: true, false and null.
     */
    public Boolean getHistory() {
        return history;
    }

    public void setHistory(Boolean history) {
        this.history = history;
    }

    /**
     * spendAmount is a nullable Double. Nothing here rejects negative values, and unboxing null
     * throws NullPointerException.
     */
    public Double getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(Double spendAmount) {
        this.spendAmount = spendAmount;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
