/*
 * Holds a storehouse query result: a message, a lineAddType, a main list, and two level lists, one
 * for level 5 and one for level 4. Because the class is Serializable, every value it holds must
 * also be serializable for serialization to succeed.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.ArrayList;

public class StorageQueryListResponse implements Serializable {
    private String message;
    private Integer lineAddType;
    private ArrayList<StorageResponse> storehouseQueryList;
    /**
     * Both level lists start empty, while storehouseQueryList is null until set. The setters
     * replace the list reference, so passing null removes the empty default.
     */
    private ArrayList<StorageResponse> level5List = new ArrayList<>();
    private ArrayList<StorageResponse> level4List = new ArrayList<>();

    public ArrayList<StorageResponse> getStorehouseQueryList() {
        return storehouseQueryList;
    }

    public void setStorehouseQueryList(ArrayList<StorageResponse> storehouseQueryList) {
        this.storehouseQueryList = storehouseQueryList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<StorageResponse> getLevel5List() {
        return level5List;
    }

    public void setLevel5List(ArrayList<StorageResponse> level5List) {
        this.level5List = level5List;
    }

    public ArrayList<StorageResponse> getLevel4List() {
        return level4List;
    }

    public void setLevel4List(ArrayList<StorageResponse> level4List) {
        this.level4List = level4List;
    }

    public Integer getLineAddType() {
        return lineAddType;
    }

    public void setLineAddType(Integer lineAddType) {
        this.lineAddType = lineAddType;
    }
}
