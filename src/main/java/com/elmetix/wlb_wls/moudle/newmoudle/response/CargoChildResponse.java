/*
 * Describes one sub-cargo of a multi-part cargo listing: start and end cities with their display
 * forms, detailed addresses, and cargo name. It also holds weight in tons, volume in cubic meters,
 * and the vehicle length and model needed. Each value is a private field behind a getter and
 * setter pair, with no conversion. Weight and volume are boxed Doubles that read as null when
 * absent, while length and model are free text.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 多票货源子货源响应实体
 */
public class CargoChildResponse implements Serializable {

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 起始详细地址 */
    private String startAddress;

    /** 到达详细地址 */
    private String endAddress;

    /** 货物名称 */
    private String name;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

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

    /**
     * Set independently of startCity, and neither is derived from the other. Setting one leaves
     * the other unchanged.
     */
    public String getDisplayStartCity() {
        return displayStartCity;
    }

    public void setDisplayStartCity(String displayStartCity) {
        this.displayStartCity = displayStartCity;
    }

    public String getDisplayEndCity() {
        return displayEndCity;
    }

    public void setDisplayEndCity(String displayEndCity) {
        this.displayEndCity = displayEndCity;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A Double such as 1.5 means one and a half tons. Null means no weight was given, not zero.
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

    /**
     * Kept as text, so a value such as "9.6" must be parsed before any numeric use.
     */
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
}
