/*
 * Gathers what the personal "mine" page shows for a user: verification states, membership and
 * agent periods, balances and counters, and a set of show* flags that switch individual entries on
 * or off. The fields mix primitives and wrappers. Primitive fields read 0 or false when unset,
 * while Integer, Double, BigDecimal and Date fields read null, so the default a caller sees
 * depends on each field's declared type.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 用户详情(我的)响应实体
 */
public class UserDetailResponse {

    /** 姓名 */
    private String name;

    /** 头像 */
    private String avatar;

    /** 头像缩略图 */
    private String avatarThumbnail;

    /** 个人认证状态 */
    private int status;

    /** 公司认证状态 */
    private Integer companyStatus;

    /** 账户认证状态 */
    private int accountStatus;

    /** 是否主账户 */
    private boolean master;

    /** 会员等级 */
    private Integer level;

    /** 会员有效期开始 */
    private Date from;

    /** 会员有效期结束 */
    private Date to;

    /** 担保类型 */
    private Integer guaranteedType;

    /** 服务费费率 */
    private Double cargoCommissionRate;

    /** 代理人申请状态 */
    private int agentApplicationStatus;

    /** 代理人有效期开始 */
    private Date agentFrom;

    /** 代理人有效期结束 */
    private Date agentTo;

    /** 是否已设置支付密码 */
    private boolean payPassword;

    /** 是否已交保证金 */
    private boolean deposit;

    /** 保证金金额 */
    private BigDecimal depositAmount;

    /** 账户余额 */
    private BigDecimal amount;

    /** 会员余额 */
    private BigDecimal memberAmount;

    /** 子账户数 */
    private Integer childAccountNumber;

    /** 访客数 */
    private Integer visitCount;

    /** 银行卡数 */
    private Integer bankCardNumber;

    /** 积分 */
    private Integer point;

    /** 优惠券数 */
    private Integer couponNumber;

    /** 未读消息数 */
    private Integer messageNumber;

    /** 发货单数 */
    private int deliveryNumber;

    /** 运输单数 */
    private int shipNumber;

    /** 是否显示会员余额 */
    private boolean showMemberAmount;

    /** 是否显示子账户管理 */
    private boolean showSubUserAdmin;

    /** 是否显示佣金中心 */
    private boolean showCommissionCenter;

    /** 是否显示品牌会员 */
    private boolean showBrandMember;

    /** 是否显示保险中心 */
    private boolean showInsuranceCenter;

    /** 是否显示购买定位 */
    private boolean showPurchaseLocation;

    /** 是否显示推广码 */
    private boolean showPostCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    /**
     * status and accountStatus are primitive ints, but companyStatus is an Integer; a missing
     * personal status reads 0, while a missing company status reads null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Integer companyStatus) {
        this.companyStatus = companyStatus;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Returns false when unset, because a primitive boolean cannot be null.
     */
    public boolean getMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * level is an Integer and reads null when no level was set; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * from and to bound the membership period. Both are Date values that may be null, and this
     * class does not check that from comes before to.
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

    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    /**
     * The rate is a Double and is null when unset; it is returned as stored, with no scaling, so
     * callers get whatever unit it arrived in.
     */
    public Double getCargoCommissionRate() {
        return cargoCommissionRate;
    }

    public void setCargoCommissionRate(Double cargoCommissionRate) {
        this.cargoCommissionRate = cargoCommissionRate;
    }

    /**
     * agentApplicationStatus is a primitive int here, while UserResponse holds the value of the
     * same name as an Integer, so code copying from that class into this one must handle null on
     * that side.
     */
    public int getAgentApplicationStatus() {
        return agentApplicationStatus;
    }

    public void setAgentApplicationStatus(int agentApplicationStatus) {
        this.agentApplicationStatus = agentApplicationStatus;
    }

    /**
     * agentFrom and agentTo bound the agent period in the same way that from and to bound
     * membership, and each may be null.
     */
    public Date getAgentFrom() {
        return agentFrom;
    }

    public void setAgentFrom(Date agentFrom) {
        this.agentFrom = agentFrom;
    }

    public Date getAgentTo() {
        return agentTo;
    }

    public void setAgentTo(Date agentTo) {
        this.agentTo = agentTo;
    }

    /**
     * true means only that a payment password exists; the password itself is not carried in this
     * class.
     */
    public boolean getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(boolean payPassword) {
        this.payPassword = payPassword;
    }

    public boolean getDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    /**
     * depositAmount, amount and memberAmount are BigDecimal and null when unset. Compare them with
     * compareTo rather than equals, because equals also compares scale, so 1.0 and 1.00 are not
     * equal.
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getMemberAmount() {
        return memberAmount;
    }

    public void setMemberAmount(BigDecimal memberAmount) {
        this.memberAmount = memberAmount;
    }

    /**
     * The counters from here through messageNumber are Integer and may be null, unlike
     * deliveryNumber and shipNumber below, which are int and read 0.
     */
    public Integer getChildAccountNumber() {
        return childAccountNumber;
    }

    public void setChildAccountNumber(Integer childAccountNumber) {
        this.childAccountNumber = childAccountNumber;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    public Integer getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(Integer bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(Integer couponNumber) {
        this.couponNumber = couponNumber;
    }

    public Integer getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(Integer messageNumber) {
        this.messageNumber = messageNumber;
    }

    /**
     * A primitive int, so it is 0 when unset, with no way to tell a missing count from a real
     * zero.
     */
    public int getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(int deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public int getShipNumber() {
        return shipNumber;
    }

    public void setShipNumber(int shipNumber) {
        this.shipNumber = shipNumber;
    }

    /**
     * The show* flags below all default to false when absent, so an entry gated on one of them
     * stays hidden unless the flag is sent as true.
     */
    public boolean getShowMemberAmount() {
        return showMemberAmount;
    }

    public void setShowMemberAmount(boolean showMemberAmount) {
        this.showMemberAmount = showMemberAmount;
    }

    public boolean getShowSubUserAdmin() {
        return showSubUserAdmin;
    }

    public void setShowSubUserAdmin(boolean showSubUserAdmin) {
        this.showSubUserAdmin = showSubUserAdmin;
    }

    public boolean getShowCommissionCenter() {
        return showCommissionCenter;
    }

    public void setShowCommissionCenter(boolean showCommissionCenter) {
        this.showCommissionCenter = showCommissionCenter;
    }

    public boolean getShowBrandMember() {
        return showBrandMember;
    }

    public void setShowBrandMember(boolean showBrandMember) {
        this.showBrandMember = showBrandMember;
    }

    public boolean getShowInsuranceCenter() {
        return showInsuranceCenter;
    }

    public void setShowInsuranceCenter(boolean showInsuranceCenter) {
        this.showInsuranceCenter = showInsuranceCenter;
    }

    public boolean getShowPurchaseLocation() {
        return showPurchaseLocation;
    }

    public void setShowPurchaseLocation(boolean showPurchaseLocation) {
        this.showPurchaseLocation = showPurchaseLocation;
    }

    public boolean getShowPostCode() {
        return showPostCode;
    }

    public void setShowPostCode(boolean showPostCode) {
        this.showPostCode = showPostCode;
    }
}
