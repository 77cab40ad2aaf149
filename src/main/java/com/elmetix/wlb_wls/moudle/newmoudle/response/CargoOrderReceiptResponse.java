/*
 * Carries one receipt record for a cargo: ids, source type, display cities, weight in tonnes and
 * volume in cubic metres, a note and the already uploaded File entries. Two extra lists, noted as
 * for the UI, hold picked LocalMedia items and the ids of receipts to delete. Those two lists
 * start as empty ArrayLists, while receiptList starts null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.newmoudle.File;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单回单响应实体
 */
public class CargoOrderReceiptResponse {

    /** 回单id */
    private String id;

    /** 货源id */
    private String cargoId;

    /** 来源类型 */
    private Integer sourceType;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    /** 回单备注 */
    private String content;

    /** 已上传回单 */
    private List<File> receiptList;

    /** 本地图片列表(界面用) */
    private List<LocalMedia> fileList = new ArrayList<>();

    /** 待删除回单id(界面用) */
    private List<String> delFileList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getDisplayStartCity() {
        return displayStartCity;
    }

    public void setDisplayStartCity(String displayStartCity) {
        this.displayStartCity = displayStartCity;
    }

    public String getDisplayEndCity() {
        return displayEndCity;
    }

    public void setDisplayEndCity(String displayEndCity) {
        this.displayEndCity = displayEndCity;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * receiptList has no initializer, so it is null until the setter runs, and iterating it unset
     * throws NullPointerException.
     */
    public List<File> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<File> receiptList) {
        this.receiptList = receiptList;
    }

    /**
     * Because fileList starts as an empty ArrayList, the getter returns a list a caller can add to
     * straight away, but calling the setter with null replaces it and removes that guarantee.
     */
    public List<LocalMedia> getFileList() {
        return fileList;
    }

    public void setFileList(List<LocalMedia> fileList) {
        this.fileList = fileList;
    }

    /**
     * delFileList follows the same rule: a fresh object returns an empty, writable list, and ids
     * added through the returned reference stay in this object, because the getter hands back the
     * stored list itself.
     */
    public List<String> getDelFileList() {
        return delFileList;
    }

    public void setDelFileList(List<String> delFileList) {
        this.delFileList = delFileList;
    }
}
