/*
 * Metadata sent with a file upload: a type code, the id of the owning business record and a
 * free-text memo.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 文件上传 请求
 */
public class FileRequest {
    /**
     * 文件类型
     */
    private Integer type;

    /**
     * 所属业务id
     */
    private String belongTo;

    /**
     * 备注
     */
    private String memo;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * belongTo is an opaque id string; nothing here checks that it refers to an existing record.
     */
    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
