/*
 * Carries one company's introduction and two addresses, each paired with its own status and
 * rejection reason, plus an overall status. All of these are held as a plain bean of getters and
 * setters. The three per-item statuses are strings while the overall status is an Integer, and
 * nothing here derives one from another.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class CompanyIntroductionResponse {
    /**
     * Each reject reason is free text stored independently of its matching status field. Nothing
     * clears a reason when the status changes.
     */
    private String               introductionRejectReason;
    private String               localAddress;
    private String               localAddressRejectReason;
    private String               nonlocalAddress;
    private String               nonlocalAddressRejectReason;
    /**
     * The overall status is an Integer that starts null, whereas the per-item statuses are String
     * values. Code that compares the two must convert one side first.
     */
    private Integer              status;
    /**
     * id and companyId are separate string keys; nothing here ensures that either is set or that
     * they differ.
     */
    private String               id;
    private String               companyId;
    private String               introduction;
    /**
     * The per-item statuses are plain strings with no parsing or range check, so any text or null
     * is accepted.
     */
    private String               introductionStatus;
    private String               localAddressStatus;
    private String               nonlocalAddressStatus;

    public String getIntroductionStatus() {
        // Returns exactly what was set; there is no fallback to the overall status when this is
        // null.
        return introductionStatus;
    }

    public void setIntroductionStatus(String introductionStatus) {
        this.introductionStatus = introductionStatus;
    }

    public String getLocalAddressStatus() {
        return localAddressStatus;
    }

    public void setLocalAddressStatus(String localAddressStatus) {
        this.localAddressStatus = localAddressStatus;
    }

    public String getNonlocalAddressStatus() {
        return nonlocalAddressStatus;
    }

    public void setNonlocalAddressStatus(String nonlocalAddressStatus) {
        this.nonlocalAddressStatus = nonlocalAddressStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionRejectReason() {
        return introductionRejectReason;
    }

    public void setIntroductionRejectReason(String introductionRejectReason) {
        this.introductionRejectReason = introductionRejectReason;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getLocalAddressRejectReason() {
        return localAddressRejectReason;
    }

    public void setLocalAddressRejectReason(String localAddressRejectReason) {
        this.localAddressRejectReason = localAddressRejectReason;
    }

    public String getNonlocalAddress() {
        return nonlocalAddress;
    }

    public void setNonlocalAddress(String nonlocalAddress) {
        this.nonlocalAddress = nonlocalAddress;
    }

    public String getNonlocalAddressRejectReason() {
        return nonlocalAddressRejectReason;
    }

    public void setNonlocalAddressRejectReason(String nonlocalAddressRejectReason) {
        this.nonlocalAddressRejectReason = nonlocalAddressRejectReason;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
