/*
 * Gathers the figures for an agent's commission center: withdrawable cash, task status, avatar,
 * user and inviter names, and commission split into insurance, personal, company and cumulative
 * amounts. It also holds counts of invited individuals and companies. Each value is stored as
 * given, and the class neither adds up the parts nor compares them with inviteAmount. Money uses
 * BigDecimal and counts use boxed Integer, so any unset field reads as null rather than zero.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;

/**
 * 代理人佣金中心响应实体
 */
public class AgentCommissionCenterResponse {

    /** 可提现金额 */
    private BigDecimal cashAmount;

    /** 任务状态 */
    private Integer agentTaskStatus;

    /** 头像缩略图 */
    private String avatarThumbnail;

    /** 用户名 */
    private String userName;

    /** 邀请人 */
    private String inviteUserName;

    /** 保险返佣 */
    private BigDecimal insuranceAmount;

    /** 个人返佣 */
    private BigDecimal personAmount;

    /** 公司返佣 */
    private BigDecimal companyAmount;

    /** 累计返佣 */
    private BigDecimal inviteAmount;

    /** 个人邀请数 */
    private Integer userCount;

    /** 公司邀请数 */
    private Integer companyUserCount;

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Integer getAgentTaskStatus() {
        return agentTaskStatus;
    }

    public void setAgentTaskStatus(Integer agentTaskStatus) {
        this.agentTaskStatus = agentTaskStatus;
    }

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

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public BigDecimal getPersonAmount() {
        return personAmount;
    }

    public void setPersonAmount(BigDecimal personAmount) {
        this.personAmount = personAmount;
    }

    public BigDecimal getCompanyAmount() {
        return companyAmount;
    }

    public void setCompanyAmount(BigDecimal companyAmount) {
        this.companyAmount = companyAmount;
    }

    /**
     * Stored on its own, so insurance 10, person 20 and company 30 need not give 60 here. No code
     * in this class sums them.
     */
    public BigDecimal getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(BigDecimal inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    /**
     * This count is boxed, so code that does arithmetic with it, such as adding it to
     * companyUserCount, must handle null first or unboxing throws.
     */
    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public Integer getCompanyUserCount() {
        return companyUserCount;
    }

    public void setCompanyUserCount(Integer companyUserCount) {
        this.companyUserCount = companyUserCount;
    }
}
