/*
 * Request body for the insurance list, carrying one boxed status that stays null unless set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 账户保险列表 请求
 */
public class AccountInsuranceRequest {
    /**
     * 状态
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
