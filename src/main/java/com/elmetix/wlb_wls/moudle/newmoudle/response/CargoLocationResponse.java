/*
 * Carries one position record of a waybill, holding the time it was taken as a Date and the
 * address text, each read and written directly.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 运单位置响应实体
 */
public class CargoLocationResponse {

    /** 定位时间 */
    private Date gmtCreate;

    /** 位置 */
    private String address;

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
