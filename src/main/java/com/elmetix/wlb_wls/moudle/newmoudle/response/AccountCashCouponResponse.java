/*
 * Holds one new-user cash coupon: its value, the minimum spend needed to use it, and a validity
 * window. Each field sits behind its own plain getter and setter with no checks, so any field left
 * unset reads back as null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 新用户红包响应实体
 */
public class AccountCashCouponResponse {

    /** 红包金额 */
    private BigDecimal amount;

    /** 满多少可用 */
    private BigDecimal spendAmount;

    /** 有效期开始 */
    private Date from;

    /** 有效期结束 */
    private Date to;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(BigDecimal spendAmount) {
        this.spendAmount = spendAmount;
    }

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this coupon's end time.
     */
    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }
}
