/*
 * Carries one cargo listing to the client as a plain bean: every field is private and is read and
 * written only through its matching getter and setter, with no checks, conversions or links
 * between fields. Route, addresses, goods, timing, payment, option flags and counters sit side by
 * side. The multi-ticket goods are held twice, once as raw JSON text and once as a list of child
 * responses. Wrapper fields stay null until set, while the int and boolean fields start at 0 and
 * false. Because the class implements Serializable, the values held in its fields must themselves
 * be serializable for an instance to be written out.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 货源响应实体
 */
public class CargoResponse implements Serializable {

    /** 货源id */
    private String id;

    /** 货源编号 */
    private String uuid;

    /** 发货人用户id */
    private String userId;

    /** 货源来源 */
    private Integer source;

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

    /** 货物名称 */
    private String name;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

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

    /** 付款方式 */
    private Integer payType;

    /** 运费 */
    private BigDecimal amount;

    /** 定金 */
    private BigDecimal deposit;

    /** 备注 */
    private String memo;

    /** 是否开票 */
    private Boolean invoice;

    /** 是否显示电话 */
    private Boolean showPhone;

    /** 是否自动刷新 */
    private Boolean refresh;

    /** 是否常发货源 */
    private Boolean favorite;

    /** 担保类型 */
    private Integer guaranteedType;

    /** 是否多票货 */
    private Boolean multiple;

    /** 多票货源(JSON) */
    private String multipleJson;

    /** 多票货源 */
    private List<CargoChildResponse> childList;

    /** 发布时间 */
    private Date gmtCreate;

    /** 更新时间 */
    private Date gmtModified;

    /** 距离(km) */
    private BigDecimal distance;

    /** 浏览人数 */
    private Integer viewCount;

    /** 报价人数 */
    private Integer offerCount;

    /** 联系人数 */
    private Integer phoneCallCount;

    /** 未读提醒数 */
    private int hintCount;

    /** 投保状态 */
    private int insuranceStatus;

    /** 服务费费率 */
    private Double commissionRate;

    /** 是否已收到提醒(界面用) */
    private boolean isrecive;

    /**
     * Returns the listing id as stored; it is a separate field from uuid, and nothing here ties
     * the two together.
     */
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

    /**
     * Returns null when no source code was set, since the field is an Integer rather than an int.
     */
    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * startCity and displayStartCity are independent fields, and setting one does not update the
     * other, so both need setting when the city changes.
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

    /**
     * Returns the shipper's information as raw JSON text; nothing here parses or validates it, and
     * the plain street address is kept apart in startAddressOnly.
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
     * Holds only the detailed street address, which is set independently of the JSON in
     * startAddress.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Vehicle length is kept as text, not a number, so any unit or range format is passed through
     * unchanged.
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

    /**
     * Weight in tonnes as a Double; null means unset, so a caller that unboxes it to a double must
     * check for null first or get a NullPointerException.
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
     * The piece count is text, and its unit lives in the separate cargoUnit field, so a full
     * quantity needs both setters called.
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
     * Returns the stored Date object itself rather than a copy, so changing it through the
     * returned reference also changes this response.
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

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Freight amount as a BigDecimal, which keeps decimal fractions exact; deposit uses the same
     * type, and neither is checked against the other.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * The Boolean flags use the wrapper type with get-style accessors, so each may return null
     * when never set, as well as true or false.
     */
    public Boolean getInvoice() {
        return invoice;
    }

    public void setInvoice(Boolean invoice) {
        this.invoice = invoice;
    }

    public Boolean getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(Boolean showPhone) {
        this.showPhone = showPhone;
    }

    public Boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(Boolean refresh) {
        this.refresh = refresh;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    /**
     * The multiple flag is not tied to multipleJson or childList; setting it changes neither.
     */
    public Boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * Raw JSON form of the multi-ticket goods, kept apart from childList; the two are not
     * synchronised here, so a writer that fills one must also fill the other if both are read.
     */
    public String getMultipleJson() {
        return multipleJson;
    }

    public void setMultipleJson(String multipleJson) {
        this.multipleJson = multipleJson;
    }

    public List<CargoChildResponse> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear in this
     * response; null is accepted.
     */
    public void setChildList(List<CargoChildResponse> childList) {
        this.childList = childList;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Distance in kilometres as a BigDecimal; null when no distance was set.
     */
    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    /**
     * The view, offer and phone-call counts are Integers and may be null, unlike hintCount and
     * insuranceStatus, which are ints and read as 0 when unset.
     */
    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getOfferCount() {
        return offerCount;
    }

    public void setOfferCount(Integer offerCount) {
        this.offerCount = offerCount;
    }

    public Integer getPhoneCallCount() {
        return phoneCallCount;
    }

    public void setPhoneCallCount(Integer phoneCallCount) {
        this.phoneCallCount = phoneCallCount;
    }

    public int getHintCount() {
        return hintCount;
    }

    public void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    /**
     * Insurance status is a plain int code; an unset field reads as 0, so here it cannot be told
     * apart from an explicit 0.
     */
    public int getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(int insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    /**
     * Service-fee rate as a Double, stored as given with no range check.
     */
    public Double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(Double commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * The accessor pair isIsrecive and setIsrecive makes the JavaBeans property name isrecive; the
     * flag starts false.
     */
    public boolean isIsrecive() {
        return isrecive;
    }

    public void setIsrecive(boolean isrecive) {
        this.isrecive = isrecive;
    }
}
