/*
 * Describes a route the user follows: its id, start and end cities with display names, wanted
 * vehicle length and model, upper limits on weight and volume, whether notifications are on, and a
 * count of new cargo. It is a plain Serializable bean whose getters return exactly what the
 * setters stored, with no validation and no defaults beyond Java's own.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 关注线路响应实体
 */
public class LineFollowResponse implements Serializable {

    /** 关注线路id */
    private String id;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 最大重量(吨) */
    private Double weightEnd;

    /** 最大体积(方) */
    private Double volumeEnd;

    /** 是否接收通知 */
    private Boolean notify;

    /** 新货源数量 */
    private Integer number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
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

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Only the upper end of the weight range is held; as a boxed Double it is null when no limit
     * was given.
     */
    public Double getWeightEnd() {
        return weightEnd;
    }

    public void setWeightEnd(Double weightEnd) {
        this.weightEnd = weightEnd;
    }

    public Double getVolumeEnd() {
        return volumeEnd;
    }

    public void setVolumeEnd(Double volumeEnd) {
        this.volumeEnd = volumeEnd;
    }

    /**
     * The Boolean has three states, and null is not the same as false: if (getNotify()) throws
     * NullPointerException on null, while Boolean.TRUE.equals(getNotify()) treats null as off.
     */
    public Boolean getNotify() {
        return notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }

    /**
     * The count is a boxed Integer and can be null, which is not the same as zero new cargo.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
