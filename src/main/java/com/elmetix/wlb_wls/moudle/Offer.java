/*
 * Holds a single waybill number for the old offer interface, read and written through one getter
 * and setter pair.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 报价（旧接口）
 */
public class Offer {
    /**
     * 运单号
     */
    private String wayBillNO;

    public String getWayBillNO() {
        return wayBillNO;
    }

    public void setWayBillNO(String wayBillNO) {
        this.wayBillNO = wayBillNO;
    }
}
