/*
 * Search input for dedicated lines: route cities, a company keyword, a sort key, the caller's
 * coordinates and a members-only flag.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 专线查询 请求
 */
public class LineQueryRequest {
    /**
     * 始发地
     */
    private String startCity;

    /**
     * 目的地
     */
    private String endCity;

    /**
     * 公司名称
     */
    private String keyWord;

    /**
     * 排序方式
     */
    private String orderBy;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 是否只查会员
     */
    private Boolean agent;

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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * orderBy is a free String; no allowed values are listed or checked here, so it is passed on
     * exactly as received.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Latitude and longitude are separate nullable Doubles; either can be set without the other,
     * so a reader must check both before using a position.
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

    /**
     * Null means the flag was not sent, which is distinct from false.
     */
    public Boolean getAgent() {
        return agent;
    }

    public void setAgent(Boolean agent) {
        this.agent = agent;
    }
}
