/*
 * Carries the issuing user's id and a spend amount for a coupon lookup; both are plain nullable
 * fields.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 可用优惠券 请求
 */
public class CouponQueryRequest {
    /**
     * 发券用户id
     */
    private String couponUserId;

    /**
     * 消费金额
     */
    private Integer spendAmount;

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public Integer getSpendAmount() {
        return spendAmount;
    }

    /**
     * Stored as an Integer, so fractional amounts cannot be held; zero and negative values are
     * accepted unchanged.
     */
    public void setSpendAmount(Integer spendAmount) {
        this.spendAmount = spendAmount;
    }
}
