/*
 * Holds one payment order: its id, payment method code, order amount, amount actually paid, coupon
 * type and discount amount, deposit, service fee and refund note. It is a Serializable bean with
 * unchecked setters, and no amount is derived from any other inside this class.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 支付单
 */
public class PayOrder implements Serializable {

    /** 支付单id */
    private String id;

    /** 支付方式 */
    private Integer payType;

    /** 订单金额 */
    private Double amount;

    /** 实付金额 */
    private Double payAmount;

    /** 优惠券类型 */
    private Integer freeType;

    /** 优惠金额 */
    private Double freeAmount;

    /** 定金金额 */
    private Double depositAmount;

    /** 服务费金额 */
    private Double commisionAmount;

    /** 退还理由 */
    private String refundMemo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Every amount is a boxed Double that is null when absent, so arithmetic on an unset amount
     * throws NullPointerException. Doubles are binary floating point, so 0.1 + 0.2 gives
     * 0.30000000000000004, and sums of amounts can show such tails.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The coupon type code is stored apart from freeAmount, and nothing here checks that the two
     * are set together.
     */
    public Integer getFreeType() {
        return freeType;
    }

    public void setFreeType(Integer freeType) {
        this.freeType = freeType;
    }

    public Double getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Double freeAmount) {
        this.freeAmount = freeAmount;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public Double getCommisionAmount() {
        return commisionAmount;
    }

    public void setCommisionAmount(Double commisionAmount) {
        this.commisionAmount = commisionAmount;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }
}
