/*
 * Request body for the account flow query; type is boxed so it can stay null, and it is set only
 * to narrow the query.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 账户流水查询 请求
 */
public class AccountChangeFlowRequest {
    /**
     * 流水类型，不传为全部
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
