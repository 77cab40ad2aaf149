/*
 * A serializable record of one account flow entry from the old interface, holding its direction,
 * purpose, amount, balance after, pay method, operator and time. Being Serializable lets it be put
 * into a Bundle as an extra.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户流水（旧接口）
 */
public class XiaofeiBean implements Serializable {
    /**
     * 1 支出，其它 收入
     */
    private int type;

    /**
     * 用途
     */
    private String useType;

    /**
     * 金额
     */
    private Double useMoney;

    /**
     * 余额
     */
    private Double remainingMoney;

    /**
     * 支付方式
     */
    private int payWay;

    /**
     * 操作人
     */
    private String createBy;

    /**
     * 时间
     */
    private Date createDate;

    /**
     * Only the value 1 means spending; 0, 2 or any other number counts as income.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * Amounts are boxed Double, so an absent value stays null, and unboxing it to double throws;
     * check for null before doing arithmetic.
     */
    public Double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(Double useMoney) {
        this.useMoney = useMoney;
    }

    public Double getRemainingMoney() {
        return remainingMoney;
    }

    public void setRemainingMoney(Double remainingMoney) {
        this.remainingMoney = remainingMoney;
    }

    /**
     * payWay is a primitive int, so an absent value reads as 0 and cannot be told apart from a
     * real 0.
     */
    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
