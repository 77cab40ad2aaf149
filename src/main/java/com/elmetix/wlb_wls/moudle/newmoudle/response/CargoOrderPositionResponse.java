/*
 * Locates a waybill in the lists: category 1 means the shipment list and any other value the
 * transport list, while index gives the sub-list position.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 运单所在列表位置响应实体
 */
public class CargoOrderPositionResponse {

    /** 类别 1-发货单 其它-运输单 */
    private int category;

    /** 子列表下标 */
    private int index;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * An unset object has category 0 and index 0, which reads as the transport side, first
     * sub-list.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
