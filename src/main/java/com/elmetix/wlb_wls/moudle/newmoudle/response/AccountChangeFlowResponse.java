/*
 * Carries one entry of an account change flow list: icon, description, change direction, amounts,
 * creation time, flow type and payment details. Fields are written and read only through plain
 * accessors, with no derivation or validation between them. Amounts come in two forms, a
 * BigDecimal display amount and Double pay and raw amounts, so callers must pick the one that
 * matches their use.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户变更流水响应实体
 */
public class AccountChangeFlowResponse implements Serializable {

    /** 图标 */
    private String img;

    /** 描述 */
    private String description;

    /** 变动方向 0-支出 1-收入 */
    private Integer changeDirection;

    /** 显示金额 */
    private BigDecimal displayAmount;

    /** 创建时间 */
    private Date gmtCreate;

    /** 流水类型 */
    private int type;

    /** 实际支付金额 */
    private Double payAmount;

    /** 金额 */
    private Double amount;

    /** 支付方式 */
    private int payType;

    /** 支付单号 */
    private String payNumber;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * changeDirection is a boxed Integer, so unlike type and payType it can be null when unset.
     * Any value other than 0 or 1 is stored and returned unchanged.
     */
    public Integer getChangeDirection() {
        return changeDirection;
    }

    public void setChangeDirection(Integer changeDirection) {
        this.changeDirection = changeDirection;
    }

    public BigDecimal getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(BigDecimal displayAmount) {
        this.displayAmount = displayAmount;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * type and payType are primitives, so an unset value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }
}
