/*
 * Bean for creating or editing an order appeal, carrying its id, the order id, the text and a list
 * of already uploaded pictures to remove.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.util.List;

/**
 * 订单申诉 请求
 */
public class CargoOrderAppealRequest {
    /**
     * 申诉id，新建时为空
     */
    private String id;

    /**
     * 订单id
     */
    private String sourceId;

    /**
     * 申诉内容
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this request; the list may be
     * null, and duplicates are kept as given.
     */
    public List<String> getDelList() {
        return delList;
    }

    public void setDelList(List<String> delList) {
        this.delList = delList;
    }
}
