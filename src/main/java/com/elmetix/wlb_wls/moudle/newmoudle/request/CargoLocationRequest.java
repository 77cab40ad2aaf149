/*
 * Bean reporting a position for an order: user id, order id, address text and memo, all strings
 * with no checks, so an empty or null id is passed on as is.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 订单位置上报 请求
 */
public class CargoLocationRequest {
    /**
     * 用户id
     */
    private String userId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 地址
     */
    private String address;

    /**
     * 备注
     */
    private String memo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The location is only an address string; no coordinates are carried.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
