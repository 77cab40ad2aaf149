/*
 * Groups query results under one numeric adLevel. adLevel is a primitive int, so it reads 0 until
 * it is set, while data stays null until setData runs.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.ArrayList;

public class LineQueryAdvResponse {
    private int adLevel;
    private ArrayList<LineQueryResponse> data;

    public int getAdLevel() {
        return adLevel;
    }

    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    public ArrayList<LineQueryResponse> getData() {
        return data;
    }

    public void setData(ArrayList<LineQueryResponse> data) {
        this.data = data;
    }
}
