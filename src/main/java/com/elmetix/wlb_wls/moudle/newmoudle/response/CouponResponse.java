/*
 * Carries one coupon's definition and usage figures to the client as a plain serializable bean. A
 * category code selects between a fixed amount and a random amount bounded by minAmount and
 * maxAmount. The validity window runs from the from date to the to date. The accessors store and
 * return these values with no checks between them.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 优惠券响应实体
 */
public class CouponResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 优惠券编码 */
    private String code;

    /** 领取记录id */
    private String obtainedId;

    /** 优惠券名称 */
    private String name;

    /** 类别 1-固定金额 2-随机金额 */
    private Integer category;

    /** 金额 */
    private Integer amount;

    /** 随机最小金额 */
    private Integer minAmount;

    /** 随机最大金额 */
    private Integer maxAmount;

    /** 满多少可用 */
    private Integer spendAmount;

    /** 有效期开始 */
    private Date from;

    /** 有效期结束 */
    private Date to;

    /** 领取人数 */
    private Integer obtainedNumber;

    /** 使用人数 */
    private Integer usedNumber;

    /** 状态 */
    private Integer status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getObtainedId() {
        return obtainedId;
    }

    public void setObtainedId(String obtainedId) {
        this.obtainedId = obtainedId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Per the field comment, category 1 means the fixed amount field applies and 2 means the
     * random bounds apply; the bean stores the code as given.
     */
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

    /**
     * Lower bound of the random amount; nothing here checks it against maxAmount, so a pair such
     * as 5 and 20 is kept exactly as set.
     */
    public Integer getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Integer maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Spend threshold as an Integer; for example, 100 means the coupon becomes usable once
     * spending reaches 100. Null when unset.
     */
    public Integer getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(Integer spendAmount) {
        this.spendAmount = spendAmount;
    }

    /**
     * Start of validity; the Date object itself is stored and returned, and no check ensures it
     * comes before the end date.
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

    /**
     * The obtained and used counts are separate Integers, set independently of each other.
     */
    public Integer getObtainedNumber() {
        return obtainedNumber;
    }

    public void setObtainedNumber(Integer obtainedNumber) {
        this.obtainedNumber = obtainedNumber;
    }

    public Integer getUsedNumber() {
        return usedNumber;
    }

    public void setUsedNumber(Integer usedNumber) {
        this.usedNumber = usedNumber;
    }

    /**
     * Status is an Integer code with no values listed here; null when unset.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
