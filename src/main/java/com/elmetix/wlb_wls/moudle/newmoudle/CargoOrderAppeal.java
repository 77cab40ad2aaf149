/*
 * A serializable appeal holder with a single boxed status; a null status is distinct from 0, so
 * compare it with equals.
 */
package com.elmetix.wlb_wls.moudle.newmoudle;

import java.io.Serializable;

/**
 * 订单申诉
 */
public class CargoOrderAppeal implements Serializable {
    /**
     * 申诉状态，0 处理中
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
