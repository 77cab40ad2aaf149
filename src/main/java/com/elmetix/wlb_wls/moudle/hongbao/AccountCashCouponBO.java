/*
 * A serializable red-packet record with an id, amount, minimum spend, validity window and status.
 * Every field is a boxed or object type, so any value missing from the response stays null.
 */
package com.elmetix.wlb_wls.moudle.hongbao;

import java.io.Serializable;
import java.util.Date;

/**
 * 红包
 */
public class AccountCashCouponBO implements Serializable {
    /**
     * 红包id
     */
    private Long id;

    /**
     * 金额
     */
    private Double amount;

    /**
     * 满多少可用
     */
    private Double spendAmount;

    /**
     * 生效时间
     */
    private Date from;

    /**
     * 失效时间
     */
    private Date to;

    /**
     * 状态
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Only the threshold is stored here; no method compares spendAmount with an actual spend.
     */
    public Double getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(Double spendAmount) {
        this.spendAmount = spendAmount;
    }

    /**
     * from and to are kept as given; nothing here checks that from comes before to or whether the
     * coupon is current.
     */
    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
