/*
 * Describes a membership star-level order: the amount payable, plus the level and month count
 * chosen for it.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员星级订单响应实体
 */
public class StarRatingResponse implements Serializable {

    /** 应付金额 */
    private BigDecimal payMoney;

    /** 星级与月数：随订单经 payRequest 交回服务端 */
    private Integer level;

    /**
     * Month count for the order; it is an Integer, so it stays null rather than 0 when absent.
     */
    private Integer monthNum;

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }
}
