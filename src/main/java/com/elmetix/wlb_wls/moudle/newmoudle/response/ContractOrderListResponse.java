/*
 * Returns a list of contract orders together with totals and unread counts for four order stages,
 * as a serialisable bean with plain accessors. Each stage has one total and one unread counter.
 * Nothing in the class keeps a pair consistent or derives the totals from the list.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

public class ContractOrderListResponse implements Serializable {

    /**
     * Stored and returned by reference and null until set; its size is not used to fill any
     * counter.
     */
    private List<ContractOrderResponse> contractOrderList;

    /**
     * All eight counters are boxed Integer, so each is null rather than zero until set. An unread
     * count is not checked to be at most its matching total.
     */
    private Integer cargoOrderNum;//已接货源订单数

    private Integer transportationNum;//运输中数量

    private Integer completeNum;//完成订单数

    private Integer cancelNum;//取消运单数

    /** 已接货源订单未读数量 */
    private Integer cargoOrderUnreadNum;

    /** 运输中未读数量 */
    private Integer transportationUnreadNum;

    /** 已完成未读数量 */
    private Integer completeUnreadNum;

    /** 已取消未读数量 */
    private Integer cancelUnreadNum;

    public List<ContractOrderResponse> getContractOrderList() {
        return contractOrderList;
    }

    public void setContractOrderList(List<ContractOrderResponse> contractOrderList) {
        this.contractOrderList = contractOrderList;
    }

    public Integer getCargoOrderNum() {
        return cargoOrderNum;
    }

    public void setCargoOrderNum(Integer cargoOrderNum) {
        this.cargoOrderNum = cargoOrderNum;
    }

    public Integer getTransportationNum() {
        return transportationNum;
    }

    public void setTransportationNum(Integer transportationNum) {
        this.transportationNum = transportationNum;
    }

    public Integer getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(Integer completeNum) {
        this.completeNum = completeNum;
    }

    public Integer getCancelNum() {
        return cancelNum;
    }

    public void setCancelNum(Integer cancelNum) {
        this.cancelNum = cancelNum;
    }

    public Integer getCargoOrderUnreadNum() {
        // May return null, so int n = getCargoOrderUnreadNum() throws NullPointerException when
        // the value was never set.
        return cargoOrderUnreadNum;
    }

    public void setCargoOrderUnreadNum(Integer cargoOrderUnreadNum) {
        this.cargoOrderUnreadNum = cargoOrderUnreadNum;
    }

    public Integer getTransportationUnreadNum() {
        return transportationUnreadNum;
    }

    public void setTransportationUnreadNum(Integer transportationUnreadNum) {
        this.transportationUnreadNum = transportationUnreadNum;
    }

    public Integer getCompleteUnreadNum() {
        return completeUnreadNum;
    }

    public void setCompleteUnreadNum(Integer completeUnreadNum) {
        this.completeUnreadNum = completeUnreadNum;
    }

    public Integer getCancelUnreadNum() {
        return cancelUnreadNum;
    }

    public void setCancelUnreadNum(Integer cancelUnreadNum) {
        this.cancelUnreadNum = cancelUnreadNum;
    }
}
