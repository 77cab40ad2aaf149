/*
 * Holds one nullable status filter for listing a user's coupons, stored and returned unchanged.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 我的优惠券 请求
 */
public class CouponUserRequest {
    /**
     * 状态
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
