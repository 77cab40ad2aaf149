/*
 * Holds a visitor list together with a visit count, a notify flag, a times count, a category and
 * an expiry time. visitCount is set on its own rather than taken from the size of the list, so the
 * two may differ.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class VisitorListResponse implements Serializable {
    private Boolean notify;
    private Integer visitCount;
    private ArrayList<VisitorResponse> list;
    private Integer times;
    private Integer category;
    /**
     * Date is mutable and kept by reference, so a caller editing the returned Date changes this
     * object.
     */
    private Date expireTime;

    public Boolean getNotify() {
        return notify;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    public ArrayList<VisitorResponse> getList() {
        return list;
    }

    public void setList(ArrayList<VisitorResponse> list) {
        this.list = list;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
