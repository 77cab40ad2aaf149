/*
 * Describes one saved address: id, contact name and phone, city, a separate display form of the
 * city, and the detailed address. It implements Serializable and stores every field as given, with
 * no link enforced between city and displayCity.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 常用地址响应实体
 */
public class AddressResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 联系人 */
    private String contactName;

    /** 联系电话 */
    private String contactPhone;

    /** 城市 */
    private String city;

    /** 城市显示名 */
    private String displayCity;

    /** 详细地址 */
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This is held apart from city, so the display label can differ from the stored city value.
     * Setting one leaves the other unchanged.
     */
    public String getDisplayCity() {
        return displayCity;
    }

    public void setDisplayCity(String displayCity) {
        this.displayCity = displayCity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
