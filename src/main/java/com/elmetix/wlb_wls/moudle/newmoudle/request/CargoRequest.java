/*
 * Serializable bean describing one cargo source in full: route and addresses, position, cargo
 * measures with heavy and light splits and upper bounds, counts, handling, times, payment and
 * money, display and listing flags, multi-ticket detail, bidding data and free-text notes. It has
 * no logic. Each field is set and read through its own getter and setter, nothing is validated,
 * and unset fields stay null. Every field is a String, boxed number, Boolean, BigDecimal or Date,
 * all serializable, so the whole object can be written with Java serialization.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 货源 请求（发货、指定下单、比价等页面间经 Intent 传递）
 */
public class CargoRequest implements Serializable {
    /**
     * 货源id
     */
    private Long id;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 来源
     */
    private Integer source;

    /**
     * 图片批次id
     */
    private String changeId;

    /**
     * 承运方id
     */
    private String shipperId;

    /**
     * 始发城市
     */
    private String startCity;

    /**
     * 目的城市
     */
    private String endCity;

    /**
     * 装货详细地址
     */
    private String startAddressOnly;

    /**
     * 卸货详细地址
     */
    private String endAddressOnly;

    /**
     * 发货时所在位置
     */
    private String address;

    /**
     * 经度
     */
    private String lng;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 货物名称
     */
    private String name;

    /**
     * 车长
     */
    private String length;

    /**
     * 车型
     */
    private String model;

    /**
     * 重量
     */
    private Double weight;

    /**
     * 体积
     */
    private Double volume;

    /**
     * 重货重量
     */
    private Double heavyWeight;

    /**
     * 重货体积
     */
    private Double heavyVolume;

    /**
     * 轻抛重量
     */
    private Double lightWeight;

    /**
     * 轻抛体积
     */
    private Double lightVolume;

    /**
     * 重量上限
     */
    private Double weightEnd;

    /**
     * 体积上限
     */
    private Double volumeEnd;

    /**
     * 件数
     */
    private String num;

    /**
     * 件数单位
     */
    private String cargoUnit;

    /**
     * 单数
     */
    private Integer orderNumber;

    /**
     * 装卸要求
     */
    private String loadUnload;

    /**
     * 提货方式
     */
    private String deliveryType;

    /**
     * 送货方式
     */
    private String pickupType;

    /**
     * 装货时间
     */
    private Date deliveryTime;

    /**
     * 到达时间
     */
    private Date arrivalTime;

    /**
     * 付款方式
     */
    private Integer payType;

    /**
     * 运费
     */
    private BigDecimal amount;

    /**
     * 定金
     */
    private BigDecimal deposit;

    /**
     * 备注
     */
    private String memo;

    /**
     * 是否开票
     */
    private Boolean invoice;

    /**
     * 是否公开电话
     */
    private Boolean showPhone;

    /**
     * 是否自动刷新
     */
    private Boolean refresh;

    /**
     * 是否存为常发货源
     */
    private Boolean favorite;

    /**
     * 担保类型
     */
    private Integer guaranteedType;

    /**
     * 是否多票
     */
    private Boolean multiple;

    /**
     * 多票明细（JSON）
     */
    private String multipleJson;

    /**
     * 重量体积是否待定
     */
    private Boolean unsure;

    /**
     * 是否按单计价（快运）
     */
    private Boolean priceByOrders;

    /**
     * 是否已删除
     */
    private Boolean deleted;

    /**
     * 是否预约
     */
    private Boolean reserved;

    /**
     * 竞标用户id
     */
    private Long bidUserId;

    /**
     * 竞标价格
     */
    private Double bidAmount;

    /**
     * 是否含税
     */
    private Boolean includeTax;

    /**
     * 报价类型
     */
    private Integer priceType;

    /**
     * 价格说明
     */
    private String priceInfo;

    /**
     * 时效说明
     */
    private String agingText;

    /**
     * 提送费说明
     */
    private String deliveryInfo;

    /**
     * 干线说明
     */
    private String trunkInfo;

    /**
     * 是否强制按竞标下单
     */
    private Boolean forceBid;

    /**
     * The id is a boxed Long; unboxing it when null throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * type and source are Integer codes with no values defined here, and either may be null.
     */
    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * changeId is kept as given; nothing here checks its format.
     */
    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    /**
     * Start and end cities are plain strings; nothing checks that they differ or that the detailed
     * addresses match them.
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

    /**
     * address is a separate string from the start and end addresses and is not derived from lng
     * and lat.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Longitude and latitude are strings here, not numbers, so callers must parse them, and a
     * value such as "abc" is not rejected.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * name, length and model are free text, and a vehicle length held as a string is not compared
     * numerically.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
     * weight and volume sit beside the heavy and light splits and weightEnd and volumeEnd. The
     * class neither sums the splits nor checks that weight does not exceed weightEnd, so weight 5
     * with weightEnd 3 is stored as is.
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
     * The heavy and light splits are independent fields; heavyWeight 2 plus lightWeight 3 is not
     * copied into weight.
     */
    public Double getHeavyWeight() {
        return heavyWeight;
    }

    public void setHeavyWeight(Double heavyWeight) {
        this.heavyWeight = heavyWeight;
    }

    public Double getHeavyVolume() {
        return heavyVolume;
    }

    public void setHeavyVolume(Double heavyVolume) {
        this.heavyVolume = heavyVolume;
    }

    public Double getLightWeight() {
        return lightWeight;
    }

    public void setLightWeight(Double lightWeight) {
        this.lightWeight = lightWeight;
    }

    public Double getLightVolume() {
        return lightVolume;
    }

    public void setLightVolume(Double lightVolume) {
        this.lightVolume = lightVolume;
    }

    public Double getWeightEnd() {
        return weightEnd;
    }

    public void setWeightEnd(Double weightEnd) {
        this.weightEnd = weightEnd;
    }

    public Double getVolumeEnd() {
        return volumeEnd;
    }

    public void setVolumeEnd(Double volumeEnd) {
        this.volumeEnd = volumeEnd;
    }

    /**
     * The piece count is a String, unlike orderNumber, so text such as "10" must be parsed by the
     * caller, and non-numeric text is not rejected.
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

    /**
     * orderNumber is an Integer, separate from the piece count held in num.
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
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
     * Returns the stored Date itself, so changing it changes this request; arrivalTime behaves the
     * same way.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Stores the caller's Date by reference, with no check that the arrival time comes after it.
     */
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
     * payType is an Integer code and stays null when unset.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Freight and deposit are BigDecimal for exact decimals. Use compareTo, since equals treats
     * 100 and 100.00 as different. Nothing checks that the deposit does not exceed the amount.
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
     * Each Boolean flag from here on is a wrapper that may be null. Unboxing a null flag in an if
     * or a boolean assignment throws NullPointerException, so check for null or use
     * Boolean.TRUE.equals.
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

    /**
     * guaranteedType is an Integer code with no values defined in this class.
     */
    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    public Boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * The JSON text is stored as a string and is not parsed or checked here, so invalid JSON
     * passes through, and it is not kept in step with the multiple flag.
     */
    public String getMultipleJson() {
        return multipleJson;
    }

    public void setMultipleJson(String multipleJson) {
        this.multipleJson = multipleJson;
    }

    /**
     * unsure is an independent flag; setting it does not clear weight or volume.
     */
    public Boolean getUnsure() {
        return unsure;
    }

    public void setUnsure(Boolean unsure) {
        this.unsure = unsure;
    }

    public Boolean getPriceByOrders() {
        return priceByOrders;
    }

    public void setPriceByOrders(Boolean priceByOrders) {
        this.priceByOrders = priceByOrders;
    }

    /**
     * deleted and reserved are stored flags only; setting deleted clears no other field.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getReserved() {
        return reserved;
    }

    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }

    /**
     * bidUserId is a Long and bidAmount a Double, while amount is a BigDecimal, so comparing a bid
     * with the freight needs a conversion such as BigDecimal.valueOf(bidAmount).
     */
    public Long getBidUserId() {
        return bidUserId;
    }

    public void setBidUserId(Long bidUserId) {
        this.bidUserId = bidUserId;
    }

    public Double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(Double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public Boolean getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(Boolean includeTax) {
        this.includeTax = includeTax;
    }

    /**
     * priceType is an unchecked Integer code, and priceInfo, agingText, deliveryInfo and trunkInfo
     * below are free text with no length limit here.
     */
    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getAgingText() {
        return agingText;
    }

    public void setAgingText(String agingText) {
        this.agingText = agingText;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public String getTrunkInfo() {
        return trunkInfo;
    }

    public void setTrunkInfo(String trunkInfo) {
        this.trunkInfo = trunkInfo;
    }

    /**
     * forceBid is only stored; this class does not use it to choose between amount and bidAmount.
     */
    public Boolean getForceBid() {
        return forceBid;
    }

    /**
     * Because the class declares no serialVersionUID, Java derives one from its structure, so
     * adding, removing or retyping any field here makes earlier serialized forms unreadable.
     */
    public void setForceBid(Boolean forceBid) {
        this.forceBid = forceBid;
    }
}
