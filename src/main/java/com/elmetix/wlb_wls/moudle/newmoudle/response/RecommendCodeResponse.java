/*
 * Describes one referred user: identity and contact fields, the time the referral was bound, and
 * the figures attached to it, such as the commission order count, the second-level member count,
 * the settlement status and the two rebate amounts. The primitive fields (status, level and the
 * two flags) read 0 or false when unset. The Integer and BigDecimal fields read null instead, so
 * only for those can a caller tell a missing value apart from zero.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 推荐用户响应实体
 */
public class RecommendCodeResponse {

    /** 用户id */
    private String userId;

    /** 用户名 */
    private String userName;

    /** 头像 */
    private String avatar;

    /** 手机号 */
    private String mobilePhone;

    /** 绑定时间 */
    private Date gmtCreate;

    /** 状态 */
    private int status;

    /** 推荐级别 */
    private int level;

    /** 是否仅完善资料 */
    private boolean accountCompleteOnly;

    /** 是否已下单 */
    private boolean ordered;

    /** 佣金单数 */
    private Integer orderCount;

    /** 二级用户数 */
    private Integer memberCount;

    /** 佣金结算状态 */
    private Integer commissionStatus;

    /** 贡献返利 */
    private BigDecimal commissionAmount;

    /** 二级返利 */
    private BigDecimal secondaryCommissionAmount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    /**
     * status is a primitive int, so an unset status cannot be told apart from a status of 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns false when the flag was never set, because a primitive boolean cannot be null.
     */
    public boolean getAccountCompleteOnly() {
        return accountCompleteOnly;
    }

    public void setAccountCompleteOnly(boolean accountCompleteOnly) {
        this.accountCompleteOnly = accountCompleteOnly;
    }

    public boolean getOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    /**
     * Returns null, not 0, when the count was never set; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(Integer commissionStatus) {
        this.commissionStatus = commissionStatus;
    }

    /**
     * Null when unset; callers that add or format the two rebate amounts must check for null
     * before calling BigDecimal methods on them.
     */
    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public BigDecimal getSecondaryCommissionAmount() {
        return secondaryCommissionAmount;
    }

    public void setSecondaryCommissionAmount(BigDecimal secondaryCommissionAmount) {
        this.secondaryCommissionAmount = secondaryCommissionAmount;
    }
}
