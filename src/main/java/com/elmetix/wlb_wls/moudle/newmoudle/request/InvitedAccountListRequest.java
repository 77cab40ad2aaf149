/*
 * Wraps a single nullable Boolean filter, so a query can ask for acquired, not acquired, or leave
 * it unset.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 邀请用户列表 请求
 */
public class InvitedAccountListRequest {
    /**
     * 是否已领取
     */
    private Boolean acquired;

    public Boolean getAcquired() {
        return acquired;
    }

    public void setAcquired(Boolean acquired) {
        this.acquired = acquired;
    }
}
