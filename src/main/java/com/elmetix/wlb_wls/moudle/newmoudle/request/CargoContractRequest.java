/*
 * Mutable bean carrying the terms of a transport contract for one order: money, payment days, load
 * and unload times and places, cargo measures, vehicle and plate, and extra clauses. Values pass
 * through unchanged. No field is validated, defaulted or related to another, so a caller that
 * needs, for example, unloading after loading must check that itself.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 运输协议 请求
 */
public class CargoContractRequest {
    /**
     * 订单id
     */
    private String cargoOrderId;

    /**
     * 定金
     */
    private BigDecimal deposit;

    /**
     * 运费
     */
    private BigDecimal freight;

    /**
     * 付款天数
     */
    private Integer payDay;

    /**
     * 装货时间
     */
    private Date loadTime;

    /**
     * 卸货时间
     */
    private Date unloadTime;

    /**
     * 装货城市
     */
    private String loadCity;

    /**
     * 卸货城市
     */
    private String unloadCity;

    /**
     * 装货地址
     */
    private String loadAddress;

    /**
     * 卸货地址
     */
    private String unloadAddress;

    /**
     * 货物名称
     */
    private String name;

    /**
     * 重量
     */
    private Double weight;

    /**
     * 体积
     */
    private Double volume;

    /**
     * 件数
     */
    private Integer number;

    /**
     * 车型
     */
    private String model;

    /**
     * 车长
     */
    private String length;

    /**
     * 车牌号
     */
    private String shipperPlateNumber;

    /**
     * 补充条款
     */
    private String supplement;

    public String getCargoOrderId() {
        return cargoOrderId;
    }

    public void setCargoOrderId(String cargoOrderId) {
        this.cargoOrderId = cargoOrderId;
    }

    /**
     * Deposit and freight use BigDecimal, so amounts such as 0.1 keep exact decimal digits, unlike
     * the Double weight and volume below. Compare them with compareTo, since equals also compares
     * scale and treats 2.0 and 2.00 as different.
     */
    public BigDecimal getDeposit() {
        return deposit;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    /**
     * This is a boxed Integer, so null means not set; nothing here checks that the day count is
     * zero or more.
     */
    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
    }

    /**
     * Returns the same Date object that was stored, not a copy, so a caller that changes it also
     * changes this request's load time.
     */
    public Date getLoadTime() {
        return loadTime;
    }

    /**
     * Stores the caller's Date by reference, so later changes to that object show up here; the
     * unload time behaves the same way.
     */
    public void setLoadTime(Date loadTime) {
        this.loadTime = loadTime;
    }

    public Date getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(Date unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getLoadCity() {
        return loadCity;
    }

    public void setLoadCity(String loadCity) {
        this.loadCity = loadCity;
    }

    public String getUnloadCity() {
        return unloadCity;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Weight and volume are binary Double values and may be null; this class fixes no unit for
     * them.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Vehicle length is kept as text rather than a number, so it is not compared numerically here.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getShipperPlateNumber() {
        return shipperPlateNumber;
    }

    public void setShipperPlateNumber(String shipperPlateNumber) {
        this.shipperPlateNumber = shipperPlateNumber;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }
}
