/*
 * Holds the same introduction and address status and rejection-reason strings as CompanyInfo, but
 * without the two address lists, as a serializable bean on BaseDomain. Every accessor just reads
 * or writes one field, so nothing keeps a status consistent with its reason.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 公司基本信息
 */

public class CompanyInfoParent extends BaseDomain implements Serializable {

    /**
     * uid is a String id with no null or empty check here.
     */
    private String uid;
    private String introduction;
    private String introductionStatus;
    private String introductionRejectReason;
    private String localAddressStatus;
    private String localAddressRejectReason;
    private String nonlocalAddressStatus;
    /**
     * The fields match CompanyInfo's by name, but the two classes share no type here, so copying
     * between them must be done field by field.
     */
    private String nonlocalAddressRejectReason;

    public String getIntroductionRejectReason() {
        return introductionRejectReason;
    }

    public void setIntroductionRejectReason(String introductionRejectReason) {
        this.introductionRejectReason = introductionRejectReason;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionStatus() {
        return introductionStatus;
    }

    public String getLocalAddressRejectReason() {
        return localAddressRejectReason;
    }

    public void setLocalAddressRejectReason(String localAddressRejectReason) {
        this.localAddressRejectReason = localAddressRejectReason;
    }

    public String getNonlocalAddressRejectReason() {
        return nonlocalAddressRejectReason;
    }

    public void setNonlocalAddressRejectReason(String nonlocalAddressRejectReason) {
        this.nonlocalAddressRejectReason = nonlocalAddressRejectReason;
    }

    /**
     * setIntroductionStatus is placed out of order, away from getIntroductionStatus.
     */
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

}
