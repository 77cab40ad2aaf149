/*
 * Describes one freight-account flow entry: creation time, direction of the change, the amount
 * shown, description and memo text, a pay number and an image string. The class only stores these
 * values and implements Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/***
 * 账户运费流水响应实体
 */
public class AccountFreightFlowResponse  implements Serializable {

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 变更方向
     */
    private Integer changeDirection;

    /**
     * 资金金额
     */
    private BigDecimal displayAmount;

    /**
     * 描述
     */
    private String description;

    /**
     * 备注
     */
    private String memo;

    /**
     * 支付单号
     */
    private String payNumber;

    /**
     * 图片
     */
    private String img;

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Keeps the caller's Date object; Date is mutable, so changing that object afterwards also
     * changes this entry's time.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Integer getChangeDirection() {
        return changeDirection;
    }

    /**
     * Direction is an integer code whose values are not defined in this class, and it is stored
     * apart from the amount.
     */
    public void setChangeDirection(Integer changeDirection) {
        this.changeDirection = changeDirection;
    }

    public BigDecimal getDisplayAmount() {
        return displayAmount;
    }

    /**
     * The displayed amount is carried as given; nothing here applies the direction to it as a
     * sign.
     */
    public void setDisplayAmount(BigDecimal displayAmount) {
        this.displayAmount = displayAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
