/*
 * Toggles the reminder flag of one followed line: the id picks the line and the Boolean gives the
 * new state, null when omitted.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 关注线路提醒开关 请求
 */
public class LineFollowNotifyRequest {
    /**
     * 关注线路id
     */
    private String id;

    /**
     * 是否提醒
     */
    private Boolean notify;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getNotify() {
        return notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }
}
