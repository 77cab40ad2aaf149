/*
 * Input for creating or editing a coupon: category, fixed amount or random bounds, spend threshold
 * and validity window, all stored without any cross-field checks.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.util.Date;

/**
 * 优惠券发布/修改 请求
 */
public class CouponRequest {
    /**
     * 优惠券id，新建时为空
     */
    private String id;

    /**
     * 1 满减券，2 随机券
     */
    private Integer category;

    /**
     * 金额
     */
    private Integer amount;

    /**
     * 随机最小金额
     */
    private Integer minAmount;

    /**
     * 随机最大金额
     */
    private Integer maxAmount;

    /**
     * 满多少可用
     */
    private Integer spendAmount;

    /**
     * 生效时间
     */
    private Date from;

    /**
     * 失效时间
     */
    private Date to;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMinAmount() {
        return minAmount;
    }

    /**
     * Stored as given whatever the category; the relation between minAmount and maxAmount is not
     * enforced here.
     */
    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Integer maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Integer getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(Integer spendAmount) {
        this.spendAmount = spendAmount;
    }

    /**
     * The Date is stored by reference and returned by reference, so later changes to the caller's
     * Date object show through this getter.
     */
    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    /**
     * Same reference behaviour as from; to may be earlier than from, since no ordering between
     * them is checked here.
     */
    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }
}
