/*
 * The same body serves both adding and editing an address book entry; only the id differs between
 * the two cases. It also carries the contact name and phone, the detailed address, the city, the
 * display city and a category.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 地址本新增/修改 请求
 */
public class AddressRequest {
    /**
     * 地址id，新增时为空
     */
    private String id;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 城市
     */
    private String city;

    /**
     * 显示用城市
     */
    private String displayCity;

    /**
     * 0 发货地址，1 收货地址
     */
    private Integer category;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    /**
     * city and displayCity are separate strings; setting one never updates the other, so a caller
     * that changes the city sets both.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getDisplayCity() {
        return displayCity;
    }

    public void setDisplayCity(String displayCity) {
        this.displayCity = displayCity;
    }

    public Integer getCategory() {
        return category;
    }

    /**
     * category is a boxed Integer, so leaving it unset sends null rather than 0.
     */
    public void setCategory(Integer category) {
        this.category = category;
    }
}
