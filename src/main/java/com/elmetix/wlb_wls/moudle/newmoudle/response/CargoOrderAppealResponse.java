/*
 * Carries one appeal against a waybill: its id, the waybill id in sourceId, the appeal text,
 * attached File entries, a handling status code and the handling note. It implements Serializable,
 * and its accessors store and return each value unchanged.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.newmoudle.File;

import java.io.Serializable;
import java.util.List;

/**
 * 运单申诉响应实体
 */
public class CargoOrderAppealResponse implements Serializable {

    /** 申诉id */
    private String id;

    /** 运单id */
    private String sourceId;

    /** 申诉内容 */
    private String content;

    /** 申诉凭证 */
    private List<File> appealFiles;

    /** 处理状态 */
    private int status;

    /** 处理意见 */
    private String dealMemo;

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
     * appealFiles is null until set rather than an empty list, so iterating an unset list throws
     * NullPointerException.
     */
    public List<File> getAppealFiles() {
        return appealFiles;
    }

    public void setAppealFiles(List<File> appealFiles) {
        this.appealFiles = appealFiles;
    }

    /**
     * status is an int, so an unset appeal reads as status 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDealMemo() {
        return dealMemo;
    }

    public void setDealMemo(String dealMemo) {
        this.dealMemo = dealMemo;
    }
}
