/*
 * Carries one waybill image to a caller: its URL, type, note and upload time. It is a Serializable
 * bean with direct getters and setters.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 运单图片响应实体
 */
public class CargoImageResponse implements Serializable {

    /** 图片地址 */
    private String url;

    /** 图片类型 1-专线上传 */
    private int itemType;

    /** 备注 */
    private String memo;

    /** 上传时间 */
    private String gmtCreate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * itemType is a primitive int that reads 0 on a fresh object. The field comment names only
     * type 1.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
