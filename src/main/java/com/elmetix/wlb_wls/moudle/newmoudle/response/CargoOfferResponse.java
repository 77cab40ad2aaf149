/*
 * Holds one offer id string, which the getter returns exactly as the setter stored it, and which
 * is null until set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 报价响应实体
 */
public class CargoOfferResponse {

    /** 报价id */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
