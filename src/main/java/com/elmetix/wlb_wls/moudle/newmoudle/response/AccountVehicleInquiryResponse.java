/*
 * Records one batch of vehicle-lookup times: category, number of times, usage category, purchase
 * time, whether it was free, gift source and batch amount. Fields are only stored and returned by
 * accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 购买查车次数记录响应实体
 */
public class AccountVehicleInquiryResponse {

    /** 类别 */
    private int category;

    /** 次数 */
    private Integer batchTimes;

    /** 使用类别 */
    private int useCategory;

    /** 购买时间 */
    private Date gmtCreate;

    /** 是否赠送 */
    private boolean free;

    /** 赠送来源 */
    private int sourceCategory;

    /** 金额 */
    private BigDecimal batchAmount;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public Integer getBatchTimes() {
        return batchTimes;
    }

    public void setBatchTimes(Integer batchTimes) {
        this.batchTimes = batchTimes;
    }

    public int getUseCategory() {
        return useCategory;
    }

    public void setUseCategory(int useCategory) {
        this.useCategory = useCategory;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * This boolean getter uses the get prefix rather than is, and bean-style tools still derive
     * the property name free from it. Renaming the getter changes that property name.
     */
    public boolean getFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * Like category and useCategory, this is a primitive int, so it reads 0 whenever it was not
     * set.
     */
    public int getSourceCategory() {
        return sourceCategory;
    }

    public void setSourceCategory(int sourceCategory) {
        this.sourceCategory = sourceCategory;
    }

    public BigDecimal getBatchAmount() {
        return batchAmount;
    }

    public void setBatchAmount(BigDecimal batchAmount) {
        this.batchAmount = batchAmount;
    }
}
