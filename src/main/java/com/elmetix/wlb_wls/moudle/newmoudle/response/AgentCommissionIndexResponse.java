/*
 * Holds the agent home page data: a list of member entries, the agent's avatar, user name and
 * phone, a member count, and personal and company commission amounts. Accessors store and return
 * values directly.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 代理人首页响应实体
 */
public class AgentCommissionIndexResponse {

    /** 成员列表 */
    private List<AgentMemberResponse> memberList;

    /** 头像缩略图 */
    private String avatarThumbnail;

    /** 用户名 */
    private String userName;

    /** 手机号 */
    private String mobilePhone;

    /** 成员数量 */
    private Integer memberCount;

    /** 个人返佣 */
    private BigDecimal personAmount;

    /** 公司返佣 */
    private BigDecimal companyAmount;

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * object.
     */
    public List<AgentMemberResponse> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<AgentMemberResponse> memberList) {
        this.memberList = memberList;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Stored apart from memberList and not computed from it, so it need not equal
     * memberList.size(). Nothing here keeps the two in step.
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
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
}
