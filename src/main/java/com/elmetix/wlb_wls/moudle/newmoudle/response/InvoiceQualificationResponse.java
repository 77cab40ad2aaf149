/*
 * Carries a company's VAT invoice qualification, with its tax and bank details and the review
 * outcome, as a plain serializable bean. Status and reason are kept apart from the company data
 * and from each other. The accessors neither validate numbers nor link the refusal reason to the
 * status.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 增票资质响应实体
 */
public class InvoiceQualificationResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 公司名称 */
    private String companyName;

    /** 纳税人识别号 */
    private String taxNumber;

    /** 注册地址 */
    private String address;

    /** 注册电话 */
    private String phone;

    /** 开户银行 */
    private String bankName;

    /** 银行账号 */
    private String bankAccount;

    /** 审核状态 1-已通过 2-待审核 3-已拒绝 */
    private Integer status;

    /** 拒绝原因 */
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The tax number is stored as text, with no format check.
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The bank account is a String, so long account numbers keep every digit and any leading
     * zeros.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Review status is an Integer: 1 approved, 2 pending, 3 refused, per the field comment. This
     * order differs from CompanyChangeResponse, where 2 means certified and 3 refused.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The reason is kept whatever the status is; setting status to 1 does not clear it.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
