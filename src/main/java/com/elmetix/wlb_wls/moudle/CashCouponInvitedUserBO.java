/*
 * Holds one invited-user row: name, phone, registration time as a Date and reward amount as a
 * BigDecimal, all null until set. Unlike most neighbouring classes it does not implement
 * Serializable, so it cannot go into a Bundle as a Serializable.
 */
package com.elmetix.wlb_wls.moudle;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 邀请的用户
 */
public class CashCouponInvitedUserBO {
    /**
     * 用户名
     */
    private String userName;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 注册时间
     */
    private Date gmtCreate;

    /**
     * 获得的红包金额
     */
    private BigDecimal amount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
