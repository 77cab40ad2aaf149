/*
 * Summarises a user's referral commission page: avatar thumbnail, user and inviter names, several
 * commission amounts as BigDecimal, and counts of invited users, users with completed profiles,
 * users who placed orders, and today's orders. It is a plain bean with no computation, so any
 * relation between the amounts is kept by whoever fills it.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;

/**
 * 推荐佣金中心响应实体
 */
public class RecommendCenterResponse {

    /** 头像缩略图 */
    private String avatarThumbnail;

    /** 用户名 */
    private String userName;

    /** 邀请人 */
    private String inviteUserName;

    /** 可提现佣金 */
    private BigDecimal cashAmount;

    /** 今日佣金 */
    private BigDecimal todayAmount;

    /** 保险返佣 */
    private BigDecimal insuranceAmount;

    /** 本月佣金 */
    private BigDecimal inviteAmount;

    /** 累计佣金 */
    private BigDecimal amount;

    /** 邀请人数 */
    private Integer userCount;

    /** 完善资料人数 */
    private Integer memberCount;

    /** 成交人数 */
    private Integer orderMemberCount;

    /** 今日成交单数 */
    private Integer todayOrderCount;

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }

    /**
     * The amounts are BigDecimal and can be null. Compare them with compareTo, not equals: new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales differ, while
     * compareTo returns 0.
     */
    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public BigDecimal getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(BigDecimal todayAmount) {
        this.todayAmount = todayAmount;
    }

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public BigDecimal getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(BigDecimal inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * The counts are boxed Integers, so an unset count is null rather than 0.
     */
    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getOrderMemberCount() {
        return orderMemberCount;
    }

    public void setOrderMemberCount(Integer orderMemberCount) {
        this.orderMemberCount = orderMemberCount;
    }

    public Integer getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(Integer todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }
}
