/*
 * Bean with two Integer filters for listing commission orders, a time-period category and a
 * status. Both may be null, and their codes are not defined in this class.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 佣金订单 请求
 */
public class CargoOrderCommissionRequest {
    /**
     * 时间段
     */
    private Integer periodCategory;

    /**
     * 状态
     */
    private Integer status;

    public Integer getPeriodCategory() {
        return periodCategory;
    }

    public void setPeriodCategory(Integer periodCategory) {
        this.periodCategory = periodCategory;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
