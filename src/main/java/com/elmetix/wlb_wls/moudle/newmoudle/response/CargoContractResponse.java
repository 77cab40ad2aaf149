/*
 * Carries one transport agreement back to a caller as a plain bean. It holds the order it belongs
 * to, the money terms, load and unload times and places, the cargo and vehicle, the agreement
 * status, and contact details for both parties. The field comments name the user fields as the
 * sending party and the shipper fields as the carrying party. Each field has a getter and setter
 * that read or write it directly, with no checks or conversion. Because it implements
 * Serializable, its values can pass through Java serialization.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 运输协议响应实体
 */
public class CargoContractResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 运单id */
    private String cargoOrderId;

    /** 运输编号 */
    private String orderNumber;

    /** 定金 */
    private BigDecimal deposit;

    /** 运费 */
    private BigDecimal freight;

    /** 卸货后几天付运费 */
    private Integer payDay;

    /** 装货时间 */
    private Date loadTime;

    /** 卸货时间 */
    private Date unloadTime;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 装货城市 */
    private String loadCity;

    /** 装货地址 */
    private String loadAddress;

    /** 卸货城市 */
    private String unloadCity;

    /** 卸货地址 */
    private String unloadAddress;

    /** 货物名称 */
    private String name;

    /** 件数 */
    private Integer number;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 距离(km) */
    private BigDecimal distance;

    /** 承运车牌号 */
    private String shipperPlateNumber;

    /** 协议状态 */
    private int status;

    /** 发起方 0-发货方 1-承运方 */
    private int initiatorType;

    /** 创建时间 */
    private String gmtCreate;

    /** 发货方用户id */
    private String userId;

    /** 发货方头像 */
    private String userAvatar;

    /** 发货方姓名 */
    private String userName;

    /** 发货方电话 */
    private String userPhone;

    /** 发货方公司地址 */
    private String userCompanyAddress;

    /** 承运方用户id */
    private String shipperId;

    /** 承运方姓名 */
    private String shipperName;

    /** 承运方头像 */
    private String shipperAvatar;

    /** 承运方电话 */
    private String shipperPhone;

    /** 承运方公司名称 */
    private String shipperCompanyName;

    /** 承运方公司地址 */
    private String shipperCompanyAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCargoOrderId() {
        return cargoOrderId;
    }

    public void setCargoOrderId(String cargoOrderId) {
        this.cargoOrderId = cargoOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Deposit and freight are BigDecimal and stay null until set, so callers doing arithmetic must
     * check for null first.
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
     * Integer rather than int, so an unset value is null and is kept distinct from 0, which by the
     * field comment would mean paying on the day of unloading.
     */
    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * response's load time too.
     */
    public Date getLoadTime() {
        return loadTime;
    }

    /**
     * Keeps the caller's Date reference as given; later changes the caller makes to that Date show
     * up here.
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

    /**
     * The raw start city and its display name are separate fields. Setting one never fills or
     * updates the other, so a mapper must set both.
     */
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

    public String getLoadCity() {
        return loadCity;
    }

    public void setLoadCity(String loadCity) {
        this.loadCity = loadCity;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getUnloadCity() {
        return unloadCity;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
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
     * The piece count is an Integer here, while CargoFavoriteResponse and CargoFindDetailRespone
     * carry their piece count as a String.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Weight (tons) and volume (cubic meters) are Double wrappers and may be null. Unboxing them
     * into double arithmetic without a check throws NullPointerException.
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

    /**
     * Distance in kilometers is a BigDecimal, unlike weight and volume, which are Double.
     */
    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public String getShipperPlateNumber() {
        return shipperPlateNumber;
    }

    public void setShipperPlateNumber(String shipperPlateNumber) {
        this.shipperPlateNumber = shipperPlateNumber;
    }

    /**
     * Status is a primitive int, so a fresh object reads 0 until set, and an unset status cannot
     * be told apart from a real status 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Per the field comment, 0 means the sending party started the agreement and 1 means the
     * carrying party did. A fresh object reads 0, so it reports the sending party until set.
     * Nothing limits the value to 0 or 1; setInitiatorType(2) is stored as is.
     */
    public int getInitiatorType() {
        return initiatorType;
    }

    public void setInitiatorType(int initiatorType) {
        this.initiatorType = initiatorType;
    }

    /**
     * The creation time is held as a String, unlike the Date load and unload times. Whatever text
     * is set is returned unchanged, with no parsing or formatting here.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserCompanyAddress() {
        return userCompanyAddress;
    }

    public void setUserCompanyAddress(String userCompanyAddress) {
        this.userCompanyAddress = userCompanyAddress;
    }

    /**
     * The carrying party's user id, the counterpart of userId for the sending party. The two are
     * set independently, and nothing here checks that they differ.
     */
    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperAvatar() {
        return shipperAvatar;
    }

    public void setShipperAvatar(String shipperAvatar) {
        this.shipperAvatar = shipperAvatar;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getShipperCompanyName() {
        return shipperCompanyName;
    }

    public void setShipperCompanyName(String shipperCompanyName) {
        this.shipperCompanyName = shipperCompanyName;
    }

    public String getShipperCompanyAddress() {
        return shipperCompanyAddress;
    }

    public void setShipperCompanyAddress(String shipperCompanyAddress) {
        this.shipperCompanyAddress = shipperCompanyAddress;
    }
}
