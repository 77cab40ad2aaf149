/*
 * Carries one set of invoice qualification details, each a plain String that is stored and
 * returned exactly as set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 增票资质 请求
 */
public class InvoiceQualificationRequest {
    /**
     * 资质id，新建时为空
     */
    private String id;

    /**
     * 单位名称
     */
    private String companyName;

    /**
     * 税号
     */
    private String taxNumber;

    /**
     * 注册地址
     */
    private String address;

    /**
     * 注册电话
     */
    private String phone;

    /**
     * 开户银行
     */
    private String bankName;

    /**
     * 银行账号
     */
    private String bankAccount;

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
     * The tax number is kept as text, so leading zeros and letters survive; no format check is
     * made.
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

    /**
     * Phone is free text; spaces, dashes or extensions are kept as given.
     */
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
     * The bank account is a String, not a number, so long digit runs are not rounded or truncated
     * as a numeric type could be.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
