/*
 * Represents one row of a member recharge history: record id, amount, creation time and status,
 * each held in a private field behind a plain getter and setter.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 会员充值记录响应实体
 */
public class AccountMemberRechargeHistoryResponse {

    /** 主键id */
    private String id;

    /** 金额 */
    private BigDecimal amount;

    /** 创建时间 */
    private Date gmtCreate;

    /** 状态 */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * status is a primitive, so a record whose status was never set reports 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
