/*
 * Carries a company's certification request and its review result to the client as a plain
 * serializable bean whose accessors only read and write fields. The status code, company details,
 * licence image references and refusal reason sit side by side, with no checks between them.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 公司认证信息响应实体
 */
public class CompanyChangeResponse implements Serializable {

    /** 认证状态 0-未认证 1-审核中 2-已认证 3-驳回 */
    private Integer status;

    /** 公司名称 */
    private String name;

    /** 公司地址 */
    private String address;

    /** 服务电话 */
    private String servicePhone;

    /** 是否三证合一 */
    private Boolean licenseMerged;

    /** 营业执照 */
    private String businessLicenseImage;

    /** 组织机构代码证 */
    private String organizationCodeImage;

    /** 税务登记证 */
    private String taxRegistrationImage;

    /** 道路运输许可证 */
    private String transportLicenseImage;

    /** 驳回原因 */
    private String refuseReason;

    /**
     * Returns the review state as an Integer code (0 unverified, 1 under review, 2 verified, 3
     * refused, per the field comment); null means no code was set, and no other value is rejected.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Nullable Boolean for the merged-licence flag; nothing here clears the organisation code or
     * tax registration images when it is true.
     */
    public Boolean getLicenseMerged() {
        return licenseMerged;
    }

    public void setLicenseMerged(Boolean licenseMerged) {
        this.licenseMerged = licenseMerged;
    }

    /**
     * Each licence image is held as a String and stored exactly as given.
     */
    public String getBusinessLicenseImage() {
        return businessLicenseImage;
    }

    public void setBusinessLicenseImage(String businessLicenseImage) {
        this.businessLicenseImage = businessLicenseImage;
    }

    public String getOrganizationCodeImage() {
        return organizationCodeImage;
    }

    public void setOrganizationCodeImage(String organizationCodeImage) {
        this.organizationCodeImage = organizationCodeImage;
    }

    public String getTaxRegistrationImage() {
        return taxRegistrationImage;
    }

    public void setTaxRegistrationImage(String taxRegistrationImage) {
        this.taxRegistrationImage = taxRegistrationImage;
    }

    public String getTransportLicenseImage() {
        return transportLicenseImage;
    }

    public void setTransportLicenseImage(String transportLicenseImage) {
        this.transportLicenseImage = transportLicenseImage;
    }

    /**
     * The refusal reason is independent of status; setting status to 3 does not fill it, and
     * setting another status does not clear it.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
