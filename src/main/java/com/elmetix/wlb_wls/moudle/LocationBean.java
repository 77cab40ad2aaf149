/*
 * One place from a search result: its name, an address string, and its province, city and
 * district. district and area are separate fields with their own getters and setters, so setting
 * one leaves the other unchanged. Every field is a String and starts null.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 搜索到的地点
 */
public class LocationBean {
    /**
     * 地点名称
     */
    private String locName;

    /**
     * 地址
     */
    private String addStr;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区县
     */
    private String district;

    /**
     * 区县
     */
    private String area;

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getAddStr() {
        return addStr;
    }

    public void setAddStr(String addStr) {
        this.addStr = addStr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
