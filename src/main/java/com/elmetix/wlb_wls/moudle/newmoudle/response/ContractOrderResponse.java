/*
 * Groups waybills under one counterpart user for a contract list, pairing the user's avatar, name,
 * company and phone with that user's list of order responses. Three boolean flags carry view state
 * for the group: whether it is expanded, selectable and selected. All three start false. The
 * accessors only read and write fields.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

/**
 * 合同运单分组响应实体
 */
public class ContractOrderResponse implements Serializable {

    /** 头像 */
    private String userAvatar;

    /** 姓名 */
    private String userName;

    /** 公司 */
    private String userCompany;

    /** 电话 */
    private String userPhone;

    /** 运单列表 */
    private List<CargoOrderResponse> orderList;

    /** 是否展开 */
    private boolean show;

    /** 是否可选 */
    private boolean enable;

    /** 是否选中 */
    private boolean check;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Returns the stored list itself; the group's flags are not recomputed when orders are added
     * to or removed from it.
     */
    public List<CargoOrderResponse> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CargoOrderResponse> orderList) {
        this.orderList = orderList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * check and enable are set separately; neither setter reads or changes the other.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
