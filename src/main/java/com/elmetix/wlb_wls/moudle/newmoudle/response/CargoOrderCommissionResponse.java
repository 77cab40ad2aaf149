/*
 * Describes one commission row: the carrier's avatar and name, the creation time, the order amount
 * and number, the initial and current commission, and a settlement status code. The money fields
 * are BigDecimal, so a value such as 0.10 keeps its exact decimal form, unlike the Double amounts
 * in the other classes here.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 运单佣金响应实体
 */
public class CargoOrderCommissionResponse {

    /** 承运人头像 */
    private String shipperAvatar;

    /** 承运人名称 */
    private String shipperUserName;

    /** 创建时间 */
    private Date gmtCreate;

    /** 订单金额 */
    private BigDecimal freight;

    /** 订单号 */
    private String orderNumber;

    /** 初始佣金 */
    private BigDecimal initialAmount;

    /** 佣金 */
    private BigDecimal amount;

    /** 结算状态 */
    private int status;

    public String getShipperAvatar() {
        return shipperAvatar;
    }

    public void setShipperAvatar(String shipperAvatar) {
        this.shipperAvatar = shipperAvatar;
    }

    public String getShipperUserName() {
        return shipperUserName;
    }

    public void setShipperUserName(String shipperUserName) {
        this.shipperUserName = shipperUserName;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * initialAmount and amount are separate values with no rule linking them here: for example, an
     * initial 5.00 and a current 4.50 are both stored exactly as given.
     */
    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * status is an int, so an unset row reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
