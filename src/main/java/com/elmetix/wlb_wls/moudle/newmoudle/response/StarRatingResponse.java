package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员星级订单响应实体
 */
public class StarRatingResponse implements Serializable {

    /** 应付金额 */
    private BigDecimal payMoney;

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }
}
