/*
 * Describes one member under an agent: when the link was created, the member's id, phone, name and
 * avatar, a status code, whether and how often they ordered, the commission earned from them,
 * their own member count and a second-level commission. Every field is a nullable object and the
 * accessors apply no logic, so nothing here keeps ordered and orderCount in step; for example
 * ordered may be false while orderCount is 2.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 我的代理人信息响应实体
 * 用于 我的代理人信息响应
 */
public class AgentMemberResponse implements Serializable {
    /** 创建时间 */
    private Date gmtCreate;

    /** 主键id */
    private String id;

    /** 成员客户ID */
    private String memberUserId;

    /** 成员客户手机号 */
    private String memberMobilePhone;

    /** 状态 */
    private Integer status;

    /** 是否下单 */
    private Boolean ordered;

    /** 成员客户名 */
    private String memberUserName;

    /** 成员客户头像地址 */
    private String memberAvatar;

    /** 下单次数 */
    private Integer orderCount;

    /** 代推服务费记录 */
    private BigDecimal commissionAmount;

    /** 成员数量 */
    private Integer memberCount;

    /** 二级代理人代推服务费 */
    private BigDecimal secondaryCommissionAmount;

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Keeps the caller's Date object; since Date is mutable, later changes to it also change this
     * record.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberUserId() {
        return memberUserId;
    }

    public void setMemberUserId(String memberUserId) {
        this.memberUserId = memberUserId;
    }

    public String getMemberMobilePhone() {
        return memberMobilePhone;
    }

    public void setMemberMobilePhone(String memberMobilePhone) {
        this.memberMobilePhone = memberMobilePhone;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Status is an integer code whose values are not defined in this class.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getOrdered() {
        return ordered;
    }

    /**
     * Wrapper Boolean: null means unknown, and unboxing null throws NullPointerException.
     */
    public void setOrdered(Boolean ordered) {
        this.ordered = ordered;
    }

    public String getMemberUserName() {
        return memberUserName;
    }

    public void setMemberUserName(String memberUserName) {
        this.memberUserName = memberUserName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * BigDecimal equals also compares scale, so compare amounts with compareTo; 5.0 and 5.00 are
     * not equal under equals.
     */
    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public BigDecimal getSecondaryCommissionAmount() {
        return secondaryCommissionAmount;
    }

    /**
     * The second-level commission is a separate value; it is not added into commissionAmount here.
     */
    public void setSecondaryCommissionAmount(BigDecimal secondaryCommissionAmount) {
        this.secondaryCommissionAmount = secondaryCommissionAmount;
    }
}
