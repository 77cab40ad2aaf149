/*
 * Carries visitor pay settings: a buyTimes count, a times count, an expiry time, and three prices
 * for per-times, monthly and yearly payment. Prices are BigDecimal and counts are Integer, all
 * null until set, and nothing here relates the prices to each other or to the counts.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

public class VisitorPayConfigResponse {
    private Integer buyTimes;
    private Integer times;
    /**
     * Stored and returned by reference, so edits to the Date a caller gets back change this
     * object.
     */
    private Date expireTime;
    private BigDecimal timesMoney;
    private BigDecimal monthlyMoney;
    private BigDecimal yearlyMoney;

    public Integer getBuyTimes() {
        return buyTimes;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public BigDecimal getTimesMoney() {
        return timesMoney;
    }

    public void setTimesMoney(BigDecimal timesMoney) {
        this.timesMoney = timesMoney;
    }

    public BigDecimal getMonthlyMoney() {
        return monthlyMoney;
    }

    public void setMonthlyMoney(BigDecimal monthlyMoney) {
        this.monthlyMoney = monthlyMoney;
    }

    public BigDecimal getYearlyMoney() {
        return yearlyMoney;
    }

    public void setYearlyMoney(BigDecimal yearlyMoney) {
        this.yearlyMoney = yearlyMoney;
    }
}
