/*
 * A generic page wrapper that exposes only the item list, returned as stored, so it is null when
 * never set.
 */
package com.elmetix.wlb_wls.moudle.jifen;

import java.util.List;

/**
 * 一页数据。
 */
public class PageInfo<T> {
    /**
     * 本页数据
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
