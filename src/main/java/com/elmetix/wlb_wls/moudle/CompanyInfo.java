/*
 * Models a company's introduction and its local and non-local address groups on top of BaseDomain,
 * with a status and a rejection-reason string for each of the three parts. Both address fields are
 * lists of lists of CompanyInfoAddress, so each inner list groups several addresses. Both start as
 * empty ArrayLists, so a new object can be added to without a null check. The getters return the
 * stored list itself, so changes made through them change this object.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司基本信息
 */

public class CompanyInfo extends BaseDomain implements Serializable {

    private String uid;
    private String introduction;
    /**
     * The status and reason fields are plain Strings; nothing here checks their values or requires
     * a reason when a status is set.
     */
    private String introductionStatus;
    private String introductionRejectReason;
    private String localAddressStatus;
    private String localAddressRejectReason;
    private String nonlocalAddressStatus;
    private String nonlocalAddressRejectReason;
    /**
     * setLocalAddress and setNonlocalAddress replace the list outright and accept null, after
     * which the getter returns null and the empty-list start no longer holds.
     */
    private List<List<CompanyInfoAddress>> localAddress = new ArrayList<>();
    private List<List<CompanyInfoAddress>> nonlocalAddress = new ArrayList<>();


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

    /**
     * Accessors are not in field order; setIntroductionStatus sits further down, next to the
     * address status getters.
     */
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

    public List<List<CompanyInfoAddress>> getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(List<List<CompanyInfoAddress>> localAddress) {
        this.localAddress = localAddress;
    }

    public List<List<CompanyInfoAddress>> getNonlocalAddress() {
        return nonlocalAddress;
    }

    public void setNonlocalAddress(List<List<CompanyInfoAddress>> nonlocalAddress) {
        this.nonlocalAddress = nonlocalAddress;
    }


}
