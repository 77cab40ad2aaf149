/*
 * Describes one agent task: status, level, bonus, claim time, and progress against two targets,
 * invites and completed orders. Each target has a current number, a quota and a completion rate.
 * The rates are stored values rather than computed ones, so setting inviteNumber does not update
 * inviteRate. The counts are boxed and may be null, while status and level are primitives that
 * default to 0.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 代理人任务响应实体
 */
public class AgentTaskResponse implements Serializable {

    /** 状态 */
    private int status;

    /** 任务级别 */
    private int level;

    /** 奖励金额 */
    private Double bonusAmount;

    /** 领取时间 */
    private Date claimTime;

    /** 邀请人数 */
    private Integer inviteNumber;

    /** 邀请人数指标 */
    private Integer inviteNumberQuota;

    /** 订单完成数 */
    private Integer orderNumber;

    /** 订单完成数指标 */
    private Integer orderNumberQuota;

    /** 邀请完成比例 */
    private Double inviteRate;

    /** 订单完成比例 */
    private Double orderRate;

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

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public Date getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(Date claimTime) {
        this.claimTime = claimTime;
    }

    public Integer getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(Integer inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public Integer getInviteNumberQuota() {
        return inviteNumberQuota;
    }

    public void setInviteNumberQuota(Integer inviteNumberQuota) {
        this.inviteNumberQuota = inviteNumberQuota;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * A quota of 0 or null is accepted as is. Any code that divides orderNumber by it must handle
     * those cases itself.
     */
    public Integer getOrderNumberQuota() {
        return orderNumberQuota;
    }

    public void setOrderNumberQuota(Integer orderNumberQuota) {
        this.orderNumberQuota = orderNumberQuota;
    }

    /**
     * Held as given and never derived here. A stored 0.3 stays 0.3 even if inviteNumber and
     * inviteNumberQuota are later set to 5 and 10.
     */
    public Double getInviteRate() {
        return inviteRate;
    }

    public void setInviteRate(Double inviteRate) {
        this.inviteRate = inviteRate;
    }

    public Double getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
    }
}
