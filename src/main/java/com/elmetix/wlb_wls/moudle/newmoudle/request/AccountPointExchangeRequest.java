/*
 * Request body for exchanging points for a gift: the gift id plus the recipient's name, phone,
 * city and detailed address. ExchangeGiftBO marks gifts other than type 0 as needing a delivery
 * address, and these four fields carry it.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 积分兑换 请求
 */
public class AccountPointExchangeRequest {
    /**
     * 礼品id
     */
    private String giftId;

    /**
     * 收货人
     */
    private String deliveryUserName;

    /**
     * 收货人电话
     */
    private String deliveryUserPhone;

    /**
     * 收货城市
     */
    private String deliveryCity;

    /**
     * 收货详细地址
     */
    private String deliveryAddress;

    public String getGiftId() {
        return giftId;
    }

    /**
     * giftId is a String while ExchangeGiftBO's id is a Long, and String.valueOf on a null Long
     * gives the text "null" rather than null.
     */
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getDeliveryUserName() {
        return deliveryUserName;
    }

    public void setDeliveryUserName(String deliveryUserName) {
        this.deliveryUserName = deliveryUserName;
    }

    public String getDeliveryUserPhone() {
        return deliveryUserPhone;
    }

    public void setDeliveryUserPhone(String deliveryUserPhone) {
        this.deliveryUserPhone = deliveryUserPhone;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
