/*
 * Describes one coupon in the user's coupon list: the coupon id, the id of the user's claim
 * record, the issuing batch and company, value, minimum spend, validity window and status. All
 * state lives in private fields reached only through direct getter and setter pairs, with no
 * computation. Status is a primitive int, so it reads as 0 when never set, while every other field
 * reads as null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 我的优惠券响应实体
 */
public class AccountCouponResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 优惠券领取记录id */
    private String couponUserId;

    /** 批次名称 */
    private String batchName;

    /** 发券公司名称 */
    private String companyName;

    /** 金额 */
    private BigDecimal amount;

    /** 满多少可用 */
    private BigDecimal spendAmount;

    /** 有效期开始 */
    private Date from;

    /** 有效期结束 */
    private Date to;

    /** 状态 */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This is kept separate from id: id identifies the coupon, and this value identifies the
     * record of a user claiming it. Anything acting on the claim must use this value rather than
     * id.
     */
    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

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

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
