/*
 * Pairs a list of followed lines with a notify flag. Because notify is a Boolean wrapper it can be
 * null as well as true or false, and unboxing a null into a boolean throws a NullPointerException.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

public class LineFollowResponseVo implements Serializable {
    private List<LineFollowResponse> lineFollowList;
    private Boolean notify;

    public List<LineFollowResponse> getLineFollowList() {
        return lineFollowList;
    }

    public void setLineFollowList(List<LineFollowResponse> lineFollowList) {
        this.lineFollowList = lineFollowList;
    }

    public Boolean getNotify() {
        return notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }
}
