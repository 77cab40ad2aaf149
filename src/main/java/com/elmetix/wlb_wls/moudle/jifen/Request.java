/*
 * A generic request envelope that pairs paging numbers, a platform type and a user id with a
 * payload of type T. It is Serializable, but Java serialization succeeds only if the payload
 * object is itself serializable.
 */
package com.elmetix.wlb_wls.moudle.jifen;

import java.io.Serializable;

public class Request<T> implements Serializable {
    /**
     * pageNum and pageSize are primitive ints, so they read as 0 until set and are never null.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Defaults to "3" for every new request. Setting null makes getPlatType return an empty
     * string.
     */
    private String platType = "3";
    private String userId;
    private T requestObject;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlatType() {
        return platType == null? "" :  platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public T getRequestObject() {
        return requestObject;
    }

    public void setRequestObject(T requestObject) {
        this.requestObject = requestObject;
    }
}
