/*
 * Carries one record of a user holding a coupon, as a plain bean without Serializable. It holds
 * the holder's name and avatar along with the coupon's validity window, spend threshold and
 * amount.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 优惠券领取记录响应实体
 */
public class CouponUserResponse {

    /** 领取人 */
    private String userName;

    /** 领取人头像 */
    private String avatar;

    /** 有效期开始 */
    private Date from;

    /** 有效期结束 */
    private Date to;

    /** 满多少可用 */
    private Integer spendAmount;

    /** 金额 */
    private Integer amount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The validity start and end are separate Date references, returned as stored, with no
     * ordering check.
     */
    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public Integer getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(Integer spendAmount) {
        this.spendAmount = spendAmount;
    }

    /**
     * Amount is an Integer, so it is null when unset; it pairs with spendAmount as the coupon's
     * value and its spending threshold.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
