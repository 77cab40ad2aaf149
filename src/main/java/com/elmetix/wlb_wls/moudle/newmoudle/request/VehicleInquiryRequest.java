/*
 * Input for a vehicle position lookup by cargo order id, a category code and a plate number, all
 * optional.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 车辆定位查询 请求
 */
public class VehicleInquiryRequest {
    /**
     * 订单id
     */
    private String cargoOrderId;

    /**
     * 类别
     */
    private Integer category;

    /**
     * 车牌号
     */
    private String plateNumber;

    public String getCargoOrderId() {
        return cargoOrderId;
    }

    public void setCargoOrderId(String cargoOrderId) {
        this.cargoOrderId = cargoOrderId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * The plate number is stored as given, without case or whitespace normalisation.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
