/*
 * Describes a line a user follows: route, vehicle length and model, upper limits for weight and
 * volume, and whether reminders are on; every field is nullable and set on its own.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 关注线路 请求
 */
public class LineFollowRequest {
    /**
     * 关注线路id，新建时为空
     */
    private String id;

    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地，* 为全国
     */
    private String endCity;

    /**
     * 车长
     */
    private String length;

    /**
     * 车型
     */
    private String model;

    /**
     * 重量上限
     */
    private Double weightEnd;

    /**
     * 体积上限
     */
    private Double volumeEnd;

    /**
     * 是否提醒
     */
    private Boolean notify;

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

    /**
     * Any string is stored, the wildcard in the field note included; no special handling of the
     * wildcard occurs in this class.
     */
    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    /**
     * Length is kept as text rather than a number, so values with units or ranges pass through
     * unparsed.
     */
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
     * Only upper bounds are carried; there is no matching lower-bound field in this class.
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

    public Boolean getNotify() {
        return notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }
}
