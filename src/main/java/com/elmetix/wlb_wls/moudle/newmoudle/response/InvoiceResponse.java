/*
 * Carries one invoice application as a plain bean without Serializable. It holds the invoice type,
 * the buyer's title with tax and bank details, where to deliver the invoice, and which recharge
 * records it covers. A receiving email field and the posted-delivery fields (recipient, phone,
 * city and address) sit side by side. Nothing here requires one set or the other for a given type.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 发票申请信息
 */
public class InvoiceResponse {

    /** 发票类型 0-电子普票 1-增值税专票 */
    private int type;

    /** 发票抬头 */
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

    /** 接收邮箱 */
    private String deliveryEmail;

    /** 收件人 */
    private String deliveryUserName;

    /** 收件人电话 */
    private String deliveryUserPhone;

    /** 收件城市 */
    private String deliveryCity;

    /** 收件地址 */
    private String deliveryAddress;

    /** 邮寄状态 */
    private int deliveryStatus;

    /** 充值记录id */
    private String rechargeIds;

    /**
     * Type is an int code: 0 for an electronic ordinary invoice and 1 for a special VAT invoice.
     * An unset type also reads as 0, so it cannot be told apart from an explicit 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The tax and bank fields are plain Strings; nothing here requires them for either invoice
     * type.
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

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * The receiving email is stored as given, with no format check, and is independent of the
     * postal fields.
     */
    public String getDeliveryEmail() {
        return deliveryEmail;
    }

    public void setDeliveryEmail(String deliveryEmail) {
        this.deliveryEmail = deliveryEmail;
    }

    /**
     * Recipient name, phone, city and address are set one by one, and none of their setters fills
     * or clears the others.
     */
    public String getDeliveryUserName() {
        return deliveryUserName;
    }

    public void setDeliveryUserName(String deliveryUserName) {
        this.deliveryUserName = deliveryUserName;
    }

    public String getDeliveryUserPhone() {
        return deliveryUserPhone;
    }

    public void setDeliveryUserPhone(String deliveryUserPhone) {
        this.deliveryUserPhone = deliveryUserPhone;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Delivery status is an int whose values are not listed here; an unset status reads as 0.
     */
    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * The recharge record ids are held in one String rather than a list; any separator between ids
     * is left to the code that builds and reads it.
     */
    public String getRechargeIds() {
        return rechargeIds;
    }

    public void setRechargeIds(String rechargeIds) {
        this.rechargeIds = rechargeIds;
    }
}
