/*
 * Mutable holder for a change-batch id and an image category, stored and returned with no checks
 * or defaults.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 公司图片 请求
 */
public class CompanyImageRequest {
    /**
     * 变更批次id
     */
    private String changeId;

    /**
     * 图片类别
     */
    private Integer category;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Null when never set, since category is a boxed Integer.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
