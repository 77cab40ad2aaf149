/*
 * Holds six order counters for one response, one Integer per order stage, each with a plain getter
 * and setter and no arithmetic between them.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class CargoOrderUnreadCountResponse {

    /**
     * Every counter is a boxed Integer that starts as null rather than zero, so a caller that
     * unboxes an unset counter gets a NullPointerException. Nothing checks that values are
     * non-negative.
     */
    private Integer deliveryNumber;//待发货订单数量

    private Integer shipNumber;//待配送订单数量

    private Integer cargoOrderNum;//已接货源订单数

    private Integer transportationNum;//运输中数量

    private Integer completeNum;//完成订单数

    private Integer cancelNum;//取消运单数

    public Integer getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(Integer deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public Integer getShipNumber() {
        return shipNumber;
    }

    public void setShipNumber(Integer shipNumber) {
        this.shipNumber = shipNumber;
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
