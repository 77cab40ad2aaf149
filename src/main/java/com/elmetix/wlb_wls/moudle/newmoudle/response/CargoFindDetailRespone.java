/*
 * Gathers everything shown on the detail page of one cargo listing for a viewer looking for
 * freight. It covers the poster's identity and contact, the route as raw codes, display names,
 * JSON address blocks and plain address text, and the cargo, vehicle and timing details. It also
 * carries payment and guarantee terms, listing state flags, and the viewer's own quote on this
 * listing. Each field is read and written directly through its getter and setter, with no derived
 * values. Unlike the contract and favorite responses, it does not implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 找货货源详情响应实体
 */
public class CargoFindDetailRespone {

    /** 主键id */
    private String id;

    /** 货源编号 */
    private String uuid;

    /** 发货人用户id */
    private String userId;

    /** 发货人姓名 */
    private String userName;

    /** 发货人头像缩略图 */
    private String avatarThumbnail;

    /** 发货人公司名称 */
    private String comName;

    /** 发货人手机号 */
    private String mobilePhone;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 发货信息(JSON) */
    private String startAddress;

    /** 收货信息(JSON) */
    private String endAddress;

    /** 起始详细地址 */
    private String startAddressOnly;

    /** 到达详细地址 */
    private String endAddressOnly;

    /** 更新时间 */
    private Date gmtModified;

    /** 距离(km) */
    private BigDecimal distance;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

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

    /** 装卸方式 */
    private String loadUnload;

    /** 送货方式 */
    private String deliveryType;

    /** 提货方式 */
    private String pickupType;

    /** 装货时间 */
    private Date deliveryTime;

    /** 卸货时间 */
    private Date arrivalTime;

    /** 是否开票 */
    private boolean invoice;

    /** 付款方式 */
    private Integer payType;

    /** 备注 */
    private String memo;

    /** 担保类型 */
    private Integer guaranteedType;

    /** 是否交保证金 */
    private Boolean deposit;

    /** 发货数量 */
    private Integer cargoNum;

    /** 是否显示电话 */
    private boolean showPhone;

    /** 是否多票货 */
    private boolean multiple;

    /** 多票货源 */
    private List<CargoChildResponse> childList;

    /** 通话记录id */
    private String phoneCallId;

    /** 服务费费率 */
    private Double commissionRate;

    /** 是否已删除 */
    private boolean deleted;

    /** 是否已被预订 */
    private boolean reserved;

    /** 我的报价id */
    private String offerId;

    /** 我的报价 重货单价 */
    private BigDecimal offerHeavy;

    /** 我的报价 泡货单价 */
    private BigDecimal offerSoft;

    /** 我的报价 总价 */
    private BigDecimal offerAmount;

    /** 我的报价 备注 */
    private String offerMemo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    /**
     * Holds the sending information as JSON text in a plain String. It is not parsed or checked
     * here, so any string, including malformed JSON, is stored as given.
     */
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

    /**
     * Plain-text address kept separately from the JSON in startAddress. Setting one does not
     * update the other.
     */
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

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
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
     * The piece count is a String with its unit in cargoUnit. It is separate from cargoNum, which
     * is an Integer for the shipment count.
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

    public String getLoadUnload() {
        return loadUnload;
    }

    public void setLoadUnload(String loadUnload) {
        this.loadUnload = loadUnload;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * Returns the stored Date reference, not a copy, the same as arrivalTime and gmtModified.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * A get-prefixed primitive boolean; a fresh object reads false, meaning no invoice until set.
     */
    public boolean getInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    /**
     * Payment type and guarantee type are Integer wrappers and read null until set.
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

    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    /**
     * Unlike the other flags, deposit is a Boolean wrapper, so it has three states: null, true and
     * false. Writing if (getDeposit()) on a null value throws NullPointerException when it
     * unboxes.
     */
    public Boolean getDeposit() {
        return deposit;
    }

    public void setDeposit(Boolean deposit) {
        this.deposit = deposit;
    }

    public Integer getCargoNum() {
        return cargoNum;
    }

    public void setCargoNum(Integer cargoNum) {
        this.cargoNum = cargoNum;
    }

    /**
     * A primitive boolean, so a fresh object reads false until the mapper decides the phone may be
     * shown.
     */
    public boolean getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    /**
     * The multiple flag and childList are independent fields. For example, multiple can be true
     * while childList is still null.
     */
    public boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * response.
     */
    public List<CargoChildResponse> getChildList() {
        return childList;
    }

    public void setChildList(List<CargoChildResponse> childList) {
        this.childList = childList;
    }

    public String getPhoneCallId() {
        return phoneCallId;
    }

    public void setPhoneCallId(String phoneCallId) {
        this.phoneCallId = phoneCallId;
    }

    /**
     * Commission rate is a Double that reads null when unset. No scale or unit is defined in this
     * class.
     */
    public Double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(Double commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * Deleted and reserved are primitive booleans that default to false. A listing reads as live
     * and unreserved unless these are set.
     */
    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean getReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    /**
     * The viewer's quote fields stay null when there is no quote. offerAmount is stored as given
     * and is not computed from offerHeavy or offerSoft here.
     */
    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public BigDecimal getOfferHeavy() {
        return offerHeavy;
    }

    public void setOfferHeavy(BigDecimal offerHeavy) {
        this.offerHeavy = offerHeavy;
    }

    public BigDecimal getOfferSoft() {
        return offerSoft;
    }

    public void setOfferSoft(BigDecimal offerSoft) {
        this.offerSoft = offerSoft;
    }

    public BigDecimal getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(BigDecimal offerAmount) {
        this.offerAmount = offerAmount;
    }

    public String getOfferMemo() {
        return offerMemo;
    }

    public void setOfferMemo(String offerMemo) {
        this.offerMemo = offerMemo;
    }
}
