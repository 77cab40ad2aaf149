/*
 * Holds a visitor purchase: amount, category and number of times, with no link enforced between
 * them.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.math.BigDecimal;

/**
 * 访客购买 请求
 */
public class VisitorPurchaseRequest {
    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 购买类别
     */
    private Integer category;

    /**
     * 次数
     */
    private Integer times;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * times is a boxed Integer, so null, zero and negatives are all accepted as set.
     */
    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
