/*
 * Carries one company branch, with its name, address and contact phone entries, as a plain
 * serializable bean.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.AddressInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 公司网点响应实体
 */
public class CompanyLocationResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 网点名称 */
    private String addressName;

    /** 网点地址 */
    private String address;

    /** 联系电话 */
    private List<AddressInfo> phoneList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The phone list holds AddressInfo entries and is null until set; the stored list reference is
     * returned as is, so callers share it.
     */
    public List<AddressInfo> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<AddressInfo> phoneList) {
        this.phoneList = phoneList;
    }
}
