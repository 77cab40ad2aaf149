/*
 * Request body for a target user's city prices, narrowed by city level, parent city, start city
 * and category. Every field is left null until set, so a caller fills in only the filters it
 * needs.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 城市价格 请求
 */
public class AddressPriceRequest {
    /**
     * 目标用户id
     */
    private String targetUserId;

    /**
     * 城市层级
     */
    private Integer level;

    /**
     * 上级城市
     */
    private String parentCity;

    /**
     * 始发城市
     */
    private String startCity;

    /**
     * 类别
     */
    private Integer category;

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * level and category are boxed Integers whose allowed values are not defined in this class.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getParentCity() {
        return parentCity;
    }

    public void setParentCity(String parentCity) {
        this.parentCity = parentCity;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
