/*
 * Request body for reading the address book, filtered by one boxed category that stays null unless
 * set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 地址本查询 请求
 */
public class AddressQueryRequest {
    /**
     * 0 发货地址，1 收货地址
     */
    private Integer category;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
