/*
 * Counts of source and destination addresses. The fields are primitive ints, so an unset count
 * reads as 0, never null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class AddressCountResponse {
    /**
     * 货源地址数量
     */
    private int startAddrNum;
    /**
     * 目的地地址数量
     */
    private int endAddrNum;

    public int getStartAddrNum() {
        return startAddrNum;
    }

    public void setStartAddrNum(int startAddrNum) {
        this.startAddrNum = startAddrNum;
    }

    public int getEndAddrNum() {
        return endAddrNum;
    }

    public void setEndAddrNum(int endAddrNum) {
        this.endAddrNum = endAddrNum;
    }
}
