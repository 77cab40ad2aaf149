/*
 * Outer body of a paged request: page number, page size and the query object in data, each with
 * plain accessors.
 */
package com.elmetix.wlb_wls.moudle.url;

/**
 * 分页接口请求外层。类型参数只标明查询条件的类型，data 接受任意对象（也有页面不带条件）。
 */
public class ApiPageRequest<T> {
    /**
     * 页码，从 1 开始
     */
    private int pageNum;

    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * 查询条件
     */
    private Object data;

    /**
     * pageNum starts at 0 in a new object, so callers set it, counting from 1, before sending.
     */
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
