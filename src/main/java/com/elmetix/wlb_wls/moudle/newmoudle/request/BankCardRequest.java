/*
 * Serializable bean for a bank card's number, bank, reserved phone, SMS code and use type. All
 * fields are Strings or an Integer, so the whole object serializes. With no serialVersionUID
 * declared, Java derives one from the class shape, so changing any field makes earlier serialized
 * forms unreadable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.io.Serializable;

/**
 * 银行卡 请求（绑卡各步骤间经 Intent 传递）
 */
public class BankCardRequest implements Serializable {
    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 预留手机号
     */
    private String userPhone;

    /**
     * 短信验证码
     */
    private String authCode;

    /**
     * 用途
     */
    private Integer useType;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * useType may be null; unboxing it to int then throws NullPointerException.
     */
    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }
}
