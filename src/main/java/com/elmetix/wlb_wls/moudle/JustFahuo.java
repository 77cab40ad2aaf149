/*
 * Serializable address record for a company shipping point or branch. It holds its own id and the
 * owning member's id, a name, three phone numbers, the province, city, area and detail parts of
 * the address, and a type. Every field is a String and starts null. With no argument constructor,
 * instances are filled through setters or by deserialisation, and being Serializable lets them
 * travel in an Intent or Bundle.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 公司发货/网点地址（旧接口）
 */
public class JustFahuo implements Serializable {
    /**
     * 地址id
     */
    private String uuid;

    /**
     * 所属会员id
     */
    private String memberId;

    /**
     * 名称
     */
    private String name;

    /**
     * 电话
     */
    private String phone;

    /**
     * 查货电话
     */
    private String serPhone;

    /**
     * 投诉电话
     */
    private String hotline;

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
    private String area;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 类型
     */
    private String type;

    /**
     * uuid identifies this address and memberId the member who owns it; they are separate values.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSerPhone() {
        return serPhone;
    }

    public void setSerPhone(String serPhone) {
        this.serPhone = serPhone;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    /**
     * The address parts are stored separately, so each can be read or replaced on its own.
     */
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * type is a String, so compare it with equals, not ==.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
