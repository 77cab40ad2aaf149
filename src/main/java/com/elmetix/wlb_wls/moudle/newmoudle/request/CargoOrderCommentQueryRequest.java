/*
 * Bean with the filters for listing comments: a category number, a company id and the id of the
 * user being rated. Each may be null, and the class sets no default.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 评价列表 请求
 */
public class CargoOrderCommentQueryRequest {
    /**
     * 评价类别
     */
    private Integer category;

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 被评价用户id
     */
    private String targetUserId;

    /**
     * The category is a bare Integer with no allowed values defined here.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
