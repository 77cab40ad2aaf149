/*
 * Bean for submitting company changes, carrying a change batch id, a new name and address, and
 * whether the licenses are merged; every field may be null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 公司信息变更 请求
 */
public class CompanyChangeRequest {
    /**
     * 变更批次id
     */
    private String changeId;

    /**
     * 公司名称
     */
    private String name;

    /**
     * 公司地址
     */
    private String address;

    /**
     * 是否三证合一
     */
    private Boolean licenseMerged;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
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

    /**
     * licenseMerged is a Boolean wrapper, and unboxing a null value to boolean throws
     * NullPointerException, so the caller must tell null apart from false.
     */
    public Boolean getLicenseMerged() {
        return licenseMerged;
    }

    public void setLicenseMerged(Boolean licenseMerged) {
        this.licenseMerged = licenseMerged;
    }
}
