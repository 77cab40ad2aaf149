/*
 * Like the company image request but with an image id as well, carrying id, change batch and
 * category unchanged.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 图片上传 请求
 */
public class UploadImageRequest {
    /**
     * 图片id
     */
    private String id;

    /**
     * 变更批次id
     */
    private String changeId;

    /**
     * 图片类别
     */
    private Integer category;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Null when unset; no default category is assigned.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
