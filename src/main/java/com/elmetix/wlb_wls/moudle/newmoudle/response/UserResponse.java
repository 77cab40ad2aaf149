/*
 * Holds a user's whole profile: identity and contact fields, ID card details, registration time,
 * verification states, membership and agent periods, commission settings, and several flags tied
 * to new-user offers. It is Serializable, so an instance can be written out whole by Java
 * serialization. That works because every field type here (String, Date, the boxed numbers,
 * Boolean and the primitives) is itself serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息响应实体
 */
public class UserResponse implements Serializable {

    /** 用户id */
    private String id;

    /** 用户编码 */
    private String userCode;

    /** 用户类型 */
    private Integer type;

    /** 姓名 */
    private String name;

    /** 显示名称 */
    private String displayName;

    /** 手机号 */
    private String mobilePhone;

    /** 头像 */
    private String avatar;

    /** 头像缩略图 */
    private String avatarThumbnail;

    /** 公司名称 */
    private String companyName;

    /** 身份证号码 */
    private String idCardNumber;

    /** 身份证正面照 */
    private String idCardImage;

    /** 身份证反面照 */
    private String idCardBackImage;

    /** 定位编码 */
    private String locationCode;

    /** 注册时间 */
    private Date gmtCreate;

    /** 个人认证状态 */
    private Integer status;

    /** 公司认证状态 */
    private Integer companyStatus;

    /** 账号是否启用 */
    private boolean valid;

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
    private Integer agentApplicationStatus;

    /** 代理人有效期开始 */
    private Date agentFrom;

    /** 代理人有效期结束 */
    private Date agentTo;

    /** 是否已设置支付密码 */
    private Boolean payPassword;

    /** 是否显示会员余额 */
    private boolean showMemberAmount;

    /** 合同用户类型 */
    private int contractUserType;

    /** 红包领取条件类型 */
    private int accountRequirementType;

    /** 是否有新用户红包 */
    private boolean newUserCoupon;

    /** 赠送保险提示 */
    private String newInsuranceMessage;

    /**
     * id is returned as a String exactly as set; this class does not check it for blank or null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * type is an Integer and reads null when absent. Comparing it with == against another Integer
     * compares references, so use equals, or unbox it after a null check.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The ID card number and the two photo fields are returned exactly as stored, with no masking
     * or format check in this class.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getIdCardBackImage() {
        return idCardBackImage;
    }

    public void setIdCardBackImage(String idCardBackImage) {
        this.idCardBackImage = idCardBackImage;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * status and companyStatus are both Integer here, while UserDetailResponse keeps personal
     * status as an int; a missing value here reads null, not 0.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Integer companyStatus) {
        this.companyStatus = companyStatus;
    }

    /**
     * valid is a primitive boolean, so a profile sent without it reads as not enabled.
     */
    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean getMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * Null when the user has no level value; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * from and to bound the membership period and may be null; this class does not check the order
     * between them.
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
     * Null when unset, and returned as stored with no scaling or rounding.
     */
    public Double getCargoCommissionRate() {
        return cargoCommissionRate;
    }

    public void setCargoCommissionRate(Double cargoCommissionRate) {
        this.cargoCommissionRate = cargoCommissionRate;
    }

    /**
     * Boxed here, so it can be null, unlike the int field of the same name in UserDetailResponse.
     */
    public Integer getAgentApplicationStatus() {
        return agentApplicationStatus;
    }

    public void setAgentApplicationStatus(Integer agentApplicationStatus) {
        this.agentApplicationStatus = agentApplicationStatus;
    }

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
     * Unlike the other flags, payPassword is a Boolean with three states: true, false, and null
     * when absent. Writing if (getPayPassword()) unboxes it and throws NullPointerException on
     * null, so use Boolean.TRUE.equals(getPayPassword()) instead.
     */
    public Boolean getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(Boolean payPassword) {
        this.payPassword = payPassword;
    }

    public boolean getShowMemberAmount() {
        return showMemberAmount;
    }

    public void setShowMemberAmount(boolean showMemberAmount) {
        this.showMemberAmount = showMemberAmount;
    }

    /**
     * contractUserType and accountRequirementType are primitive ints and read 0 when absent, so a
     * 0 cannot be told apart from a missing value.
     */
    public int getContractUserType() {
        return contractUserType;
    }

    public void setContractUserType(int contractUserType) {
        this.contractUserType = contractUserType;
    }

    public int getAccountRequirementType() {
        return accountRequirementType;
    }

    public void setAccountRequirementType(int accountRequirementType) {
        this.accountRequirementType = accountRequirementType;
    }

    /**
     * A primitive boolean, so it reads false when unset.
     */
    public boolean getNewUserCoupon() {
        return newUserCoupon;
    }

    public void setNewUserCoupon(boolean newUserCoupon) {
        this.newUserCoupon = newUserCoupon;
    }

    /**
     * Null when there is no message, so displaying it needs a null or empty check.
     */
    public String getNewInsuranceMessage() {
        return newInsuranceMessage;
    }

    public void setNewInsuranceMessage(String newInsuranceMessage) {
        this.newInsuranceMessage = newInsuranceMessage;
    }
}
