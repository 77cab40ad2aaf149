/*
 * Input for publishing or editing a quick-freight or warehouse entry: id, route cities, a label
 * and a type code, stored and returned unchanged.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 快运/仓库发布 请求
 */
public class WarehouseRequest {
    /**
     * id，新建时为空
     */
    private String id;

    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地
     */
    private String endCity;

    /**
     * 标签
     */
    private String label;

    /**
     * 类型
     */
    private Integer type;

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

    /**
     * label is a single String with no format imposed here.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * type is a bare Integer code; null when not sent, and no range check applies.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
