/*
 * Describes one bank card: use type, bank name and code, card number, card type, a limit string
 * and a pay password field. All of these are stored as given behind accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 银行卡响应实体
 */
public class BankCardResponse implements Serializable {

    /** 用途 0-支付 1/2-仅提现 */
    private int useType;

    /** 银行名称 */
    private String bankName;

    /** 卡号 */
    private String cardNumber;

    /** 卡类型 1-信用卡 其它-储蓄卡 */
    private Integer cardType;

    /** 银行编码 */
    private String bankType;

    /** 限额 单笔/每日/每月 */
    private String limit;

    /** 支付密码 */
    private String payPwd;

    /**
     * useType is a primitive, so an unset value reads as 0, which is the same code the field note
     * gives for payment use.
     */
    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Only 1 means credit card, so null and every other value fall under the savings-card case.
     */
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
