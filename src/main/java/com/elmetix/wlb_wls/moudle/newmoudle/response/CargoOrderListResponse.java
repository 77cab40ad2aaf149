/*
 * Holds one list of cargo-order results together with per-state counts, a total and an unread
 * count for each of four order states. It computes nothing: the counts are set independently of
 * the list, so a caller must fill each one, and any count left unset stays null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName:CargoOrderListResponse
 * @PackageName:com.elmetix.wlb_wls.moudle.newmoudle.response
 */
public class CargoOrderListResponse implements Serializable {
    public Integer getCargoOrderUnreadNum() {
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

    /**
     * The four unread counters mirror the four totals declared below by name, but nothing here
     * links them or checks that an unread count stays within its total.
     */
    private Integer cargoOrderUnreadNum;
    private Integer transportationUnreadNum;
    private Integer completeUnreadNum;
    private Integer cancelUnreadNum;


    /**
     * 通运订单列表
     */
    private List<CargoOrderResponse> CargoOrderResponseList;

    /**
     * 通运中的订单数量
     */
    private Integer cargoOrderNum;
    /**
     * 物流监货的订单数量
     */
    private Integer transportationNum;

    /**
     * 已完成的订单数量
     */
    private Integer completeNum;
    /**
     * 已取消的订单数量
     */
    private Integer cancelNum;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<CargoOrderResponse> getCargoOrderResponseList() {
        return CargoOrderResponseList;
    }

    /**
     * The field name starts with a capital letter, so the assignment needs no this.; the parameter
     * differs only in case and does not shadow the field.
     */
    public void setCargoOrderResponseList(List<CargoOrderResponse> cargoOrderResponseList) {
        CargoOrderResponseList = cargoOrderResponseList;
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
}
