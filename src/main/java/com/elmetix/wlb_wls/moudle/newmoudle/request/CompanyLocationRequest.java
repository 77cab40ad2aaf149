/*
 * Plain mutable record of one company location entry: id, address, name and phone text, each
 * stored and returned exactly as set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 公司网点 请求
 */
public class CompanyLocationRequest {
    /**
     * 网点id，新建时为空
     */
    private String id;

    /**
     * 地址
     */
    private String address;

    /**
     * 网点名称
     */
    private String addressName;

    /**
     * 电话列表（JSON）
     */
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The phone string is kept whole; any JSON in it is neither parsed nor checked here, so
     * malformed text passes through unchanged.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
