/*
 * Message counts split by kind, with a separate total. Fields are primitive ints, so unset counts
 * read as 0 rather than null, and the total is not computed from the four kinds: a caller setting
 * 2, 1, 3 and 0 must set the total to 6 itself.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class AccountMessageCountResponse {
    /**
     * 消息总量
     */
    private int total;
    /**
     * 系统消息数量
     */
    private int sysCount;
    /**
     * 支付消息数量
     */
    private int payCount;
    /**
     * 订单消息数量
     */
    private int orderCount;
    /**
     * 公告消息数量
     */
    private int noticeCount;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSysCount() {
        return sysCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
