/*
 * Bean for a request on an order that either changes its freight or asks for an extra charge,
 * chosen by category; the same amount fields serve both cases.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 订单调价/附加费 请求
 */
public class CargoOrderAdjustmentRequest {
    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 1 调整运费，2 申请附加费
     */
    private Integer category;

    /**
     * 原运费
     */
    private Double initialAmount;

    /**
     * 调整金额
     */
    private Double amount;

    /**
     * 原因
     */
    private String reason;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * Amounts are Double, so decimal values such as 0.1 are stored as binary approximations. No
     * check is made that amount differs from initialAmount or is positive.
     */
    public Double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
