/*
 * Reports policy counts for an account: total, remaining and used. Each count is stored as given;
 * nothing enforces that remaining plus used equals the total, for example 10 = 7 + 3.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 账户保单指标响应实体
 */
public class AccountInsuranceIndexResponse {

    /** 总保单数 */
    private Integer times;

    /** 剩余保单数 */
    private Integer affordableTimes;

    /** 已用保单数 */
    private Integer usedTimes;

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getAffordableTimes() {
        return affordableTimes;
    }

    public void setAffordableTimes(Integer affordableTimes) {
        this.affordableTimes = affordableTimes;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }
}
