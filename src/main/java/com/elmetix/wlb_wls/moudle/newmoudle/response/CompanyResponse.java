/*
 * Carries a company's certification status, name, address and default shipping start city as a
 * plain bean; unlike most of the neighbouring responses, it does not implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 公司信息响应实体
 */
public class CompanyResponse {

    /** 认证状态 2-已认证 */
    private int status;

    /** 公司名称 */
    private String name;

    /** 公司地址 */
    private String address;

    /** 默认发货城市 */
    private String defaultStartCity;

    /**
     * Status is an int, so it reads 0 when unset; the field comment names 2 as certified.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDefaultStartCity() {
        return defaultStartCity;
    }

    public void setDefaultStartCity(String defaultStartCity) {
        this.defaultStartCity = defaultStartCity;
    }
}
