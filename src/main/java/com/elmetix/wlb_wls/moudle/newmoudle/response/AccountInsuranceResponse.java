/*
 * Describes one gifted insurance entitlement: number of times, minimum freight spend to use it,
 * name, source category, expiry date and status. Fields are plain storage behind accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 赠送保险响应实体
 */
public class AccountInsuranceResponse {

    /** 次数 */
    private Integer times;

    /** 运费满多少可用 */
    private BigDecimal spendAmount;

    /** 名称 */
    private String name;

    /** 来源 */
    private int category;

    /** 有效期至 */
    private Date to;

    /** 状态 */
    private Integer status;

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public BigDecimal getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(BigDecimal spendAmount) {
        this.spendAmount = spendAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * category is a primitive int and reads as 0 when unset. times and status are boxed and read
     * as null, so null checks apply only to those two.
     */
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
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
