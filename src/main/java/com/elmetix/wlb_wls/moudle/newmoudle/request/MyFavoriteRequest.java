/*
 * Identifies one favourite by category and target id, with optional caller coordinates; all fields
 * are boxed and null when unset.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 收藏 请求
 */
public class MyFavoriteRequest {
    /**
     * 收藏类别
     */
    private Integer category;

    /**
     * 收藏对象id
     */
    private String targetId;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * targetId is stored independently of category; no pairing between them is checked here.
     */
    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Coordinates are separate fields, so one may be null while the other is set.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
