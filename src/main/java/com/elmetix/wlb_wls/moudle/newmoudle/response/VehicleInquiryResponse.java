/*
 * Describes one past vehicle lookup: its record id, the plate queried, whether the lookup
 * succeeded, and when it was made.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 查车记录响应实体
 */
public class VehicleInquiryResponse {

    /** 查车记录id */
    private String id;

    /** 车牌号 */
    private String plateNumber;

    /** 是否查询成功 */
    private boolean success;

    /** 查询时间 */
    private Date gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * A primitive boolean, so a record sent without this field reads as a failed lookup.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null when no query time was set.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
