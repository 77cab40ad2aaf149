/*
 * Holds a cash-coupon account's total and user name as strings; each getter returns an empty
 * string instead of null when its value was never set.
 */
package com.elmetix.wlb_wls.moudle.hongbao;

public class CashCouponAccountBO {
    private String total;
    private String  userName;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
