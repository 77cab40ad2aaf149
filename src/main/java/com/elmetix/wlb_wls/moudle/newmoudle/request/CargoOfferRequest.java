/*
 * Bean holding a price offer on a cargo source: offer id, cargo id, owner id, heavy and light
 * cargo prices, a total and a memo. The three prices are separate BigDecimal values. The amount is
 * not computed from heavy and soft here, and nothing in this class keeps them consistent.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.math.BigDecimal;

/**
 * 货源报价 请求
 */
public class CargoOfferRequest {
    /**
     * 报价id，新建时为空
     */
    private String id;

    /**
     * 货源id
     */
    private Integer cargoId;

    /**
     * 货主id
     */
    private String userId;

    /**
     * 重货价
     */
    private BigDecimal heavy;

    /**
     * 泡货价
     */
    private BigDecimal soft;

    /**
     * 总价
     */
    private BigDecimal amount;

    /**
     * 备注
     */
    private String memo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * cargoId is an Integer while id and userId are strings, so callers moving ids between these
     * fields must convert them.
     */
    public Integer getCargoId() {
        return cargoId;
    }

    public void setCargoId(Integer cargoId) {
        this.cargoId = cargoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getHeavy() {
        return heavy;
    }

    public void setHeavy(BigDecimal heavy) {
        this.heavy = heavy;
    }

    public BigDecimal getSoft() {
        return soft;
    }

    public void setSoft(BigDecimal soft) {
        this.soft = soft;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
