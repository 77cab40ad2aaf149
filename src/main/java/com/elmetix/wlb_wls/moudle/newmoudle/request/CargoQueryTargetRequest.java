/*
 * Bean for finding a carrier by location and by a phone or name text; latitude and longitude are
 * boxed Double values that may be null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 指定下单 查找承运方 请求
 */
public class CargoQueryTargetRequest {
    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 查询内容（电话/名称）
     */
    private String queryPara;

    /**
     * No range check is made, so values outside -90..90 or -180..180 pass through.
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

    public String getQueryPara() {
        return queryPara;
    }

    public void setQueryPara(String queryPara) {
        this.queryPara = queryPara;
    }
}
