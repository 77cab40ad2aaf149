/*
 * Wraps one answer of the third-party company search: an optional message and three lists of
 * WarehouseQueryResponse, namely the plain results and the level-5 and level-4 pinned ads.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.ArrayList;

/**
 * 找三方列表响应实体
 */
public class WarehouseQueryListResponse {

    /** 提示信息 */
    private String message;

    /** 三方列表 */
    private ArrayList<WarehouseQueryResponse> warehouseQueryList;

    /** 五级置顶列表 */
    private ArrayList<WarehouseQueryResponse> level5List = new ArrayList<>();

    /** 四级置顶列表 */
    private ArrayList<WarehouseQueryResponse> level4List = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the two pinned lists, this list has no initial value, so it returns null until set,
     * while the others start as empty lists; passing null to any setter makes that list null.
     */
    public ArrayList<WarehouseQueryResponse> getWarehouseQueryList() {
        return warehouseQueryList;
    }

    public void setWarehouseQueryList(ArrayList<WarehouseQueryResponse> warehouseQueryList) {
        this.warehouseQueryList = warehouseQueryList;
    }

    public ArrayList<WarehouseQueryResponse> getLevel5List() {
        return level5List;
    }

    public void setLevel5List(ArrayList<WarehouseQueryResponse> level5List) {
        this.level5List = level5List;
    }

    public ArrayList<WarehouseQueryResponse> getLevel4List() {
        return level4List;
    }

    public void setLevel4List(ArrayList<WarehouseQueryResponse> level4List) {
        this.level4List = level4List;
    }
}
