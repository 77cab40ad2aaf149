/*
 * Holds a line query result split into a main list and four level lists, along with a message and
 * a lineAddType. Levels 5 and 4 hold plain LineQueryResponse items, while levels 3 and 2 hold
 * LineQueryAdvResponse groups, and each of those groups carries its own adLevel and item list.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.ArrayList;

public class LineQueryListResponse {
    private String message;
    private Integer lineAddType;
    private ArrayList<LineQueryResponse> lineQueryList;
    /**
     * These four lists start empty, so callers can add to them through the getters without
     * checking for null. The lineQueryList field above has no initializer and is null until it is
     * set.
     */
    private ArrayList<LineQueryResponse> level5List = new ArrayList<>();
    private ArrayList<LineQueryResponse> level4List = new ArrayList<>();
    private ArrayList<LineQueryAdvResponse> level3List = new ArrayList<>();
    private ArrayList<LineQueryAdvResponse> level2List = new ArrayList<>();

    public ArrayList<LineQueryResponse> getLevel5List() {
        return level5List;
    }

    /**
     * The setters replace the list outright, so passing null undoes the empty default and the
     * getter then returns null.
     */
    public void setLevel5List(ArrayList<LineQueryResponse> level5List) {
        this.level5List = level5List;
    }

    public ArrayList<LineQueryResponse> getLevel4List() {
        return level4List;
    }

    public void setLevel4List(ArrayList<LineQueryResponse> level4List) {
        this.level4List = level4List;
    }

    public ArrayList<LineQueryAdvResponse> getLevel3List() {
        return level3List;
    }

    public void setLevel3List(ArrayList<LineQueryAdvResponse> level3List) {
        this.level3List = level3List;
    }

    public ArrayList<LineQueryAdvResponse> getLevel2List() {
        return level2List;
    }

    public void setLevel2List(ArrayList<LineQueryAdvResponse> level2List) {
        this.level2List = level2List;
    }

    public Integer getLineAddType() {
        return lineAddType;
    }

    public void setLineAddType(Integer lineAddType) {
        this.lineAddType = lineAddType;
    }

    public ArrayList<LineQueryResponse> getLineQueryList() {
        return lineQueryList;
    }

    public void setLineQueryList(ArrayList<LineQueryResponse> lineQueryList) {
        this.lineQueryList = lineQueryList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
