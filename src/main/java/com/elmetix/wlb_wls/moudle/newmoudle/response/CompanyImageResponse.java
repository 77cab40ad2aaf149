/*
 * Carries one company picture with its category, review state and refusal reason as a plain
 * serializable bean with pass-through accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 公司图片响应实体
 */
public class CompanyImageResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 图片地址 */
    private String url;

    /** 图片类别 6-负责人 7-保单 8-公司场景 */
    private int category;

    /** 审核状态 */
    private int status;

    /** 驳回理由 */
    private String refuseReason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Category is an int code: 6 for the person in charge, 7 for a policy and 8 for a company
     * scene, per the field comment. An unset category reads as 0, which matches none of these.
     */
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Review status is an int, so an unset value reads as 0 rather than null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
