/*
 * Bean for creating or editing a receipt, carrying the receipt id, the source id with its type, a
 * note and the already uploaded pictures to remove. It has the same id, sourceId, content and
 * delList fields as the appeal request, plus sourceType.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.util.List;

/**
 * 回单 请求
 */
public class CargoOrderReceiptRequest {
    /**
     * 回单id，新建时为空
     */
    private String id;

    /**
     * 货源id
     */
    private String sourceId;

    /**
     * 来源类型
     */
    private Integer sourceType;

    /**
     * 备注
     */
    private String content;

    /**
     * 要删除的已传图片
     */
    private List<String> delList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy; null and empty are both accepted.
     */
    public List<String> getDelList() {
        return delList;
    }

    public void setDelList(List<String> delList) {
        this.delList = delList;
    }
}
