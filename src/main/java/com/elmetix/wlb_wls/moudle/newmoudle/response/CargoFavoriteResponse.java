/*
 * Describes one saved, frequently shipped cargo listing that a sender can reuse: route, addresses,
 * cargo, vehicle needs, loading method, payment type and note. It can also hold a list of child
 * cargo entries for multi-shipment listings. Fields are reached through direct getters and setters
 * with no validation. The class implements Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

/**
 * 常发货源响应实体
 */
public class CargoFavoriteResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始详细地址 */
    private String startAddressOnly;

    /** 到达详细地址 */
    private String endAddressOnly;

    /** 货物名称 */
    private String name;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    /** 件数 */
    private String num;

    /** 件数单位 */
    private String cargoUnit;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 装卸方式 */
    private String loadUnload;

    /** 付款方式 */
    private Integer payType;

    /** 备注 */
    private String memo;

    /** 是否多票货 */
    private boolean multiple;

    /** 多票货源 */
    private List<CargoChildResponse> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getStartAddressOnly() {
        return startAddressOnly;
    }

    public void setStartAddressOnly(String startAddressOnly) {
        this.startAddressOnly = startAddressOnly;
    }

    public String getEndAddressOnly() {
        return endAddressOnly;
    }

    public void setEndAddressOnly(String endAddressOnly) {
        this.endAddressOnly = endAddressOnly;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * The piece count is a String here, with its unit kept in a separate cargoUnit field. Callers
     * wanting a number must parse it themselves.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCargoUnit() {
        return cargoUnit;
    }

    public void setCargoUnit(String cargoUnit) {
        this.cargoUnit = cargoUnit;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLoadUnload() {
        return loadUnload;
    }

    public void setLoadUnload(String loadUnload) {
        this.loadUnload = loadUnload;
    }

    /**
     * Payment type is an Integer that may be null when unset. No values for it are defined in this
     * class.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Uses a get prefix for a primitive boolean, which JavaBeans introspection accepts as the read
     * method. A fresh object reads false.
     */
    public boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * Returns the stored list itself, not a copy. This list and the multiple flag are set
     * separately, and nothing here keeps them consistent.
     */
    public List<CargoChildResponse> getChildList() {
        return childList;
    }

    public void setChildList(List<CargoChildResponse> childList) {
        this.childList = childList;
    }
}
