/*
 * Carries one cargo order to a client as a flat bean of private fields. Each field has a plain
 * getter and setter with no checks or conversion. It groups the order's user and shipper
 * identities and contacts, BigDecimal money amounts, Integer status codes, Date timestamps, cargo
 * size figures, a set of adjust fields, and driver details for the vehicle, pickup and delivery
 * legs. Each leg has its own flag for showing its phone. Nested child orders travel as a list of
 * CargoChildResponse, and the class implements Serializable so Java's built-in mechanism can
 * serialise instances.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CargoOrderResponse implements Serializable {

    private String cargoUnit;

    /**
     * Boxed Long, so null means no adjust id was set. Compare ids with equals rather than ==,
     * because autoboxed Long values outside the cached range of -128 to 127 are distinct objects.
     */
    private Long   adjustId;

    private String adjustUserId;

    /**
     * The adjust category and status are raw Integer codes with no enum mapping in this class.
     * They are null when unset, so unboxing either into an int throws NullPointerException.
     */
    private Integer adjustCategory;

    private Integer adjustStatus;

    /**
     * Money is held as BigDecimal to avoid binary rounding. Compare amounts with compareTo,
     * because equals also compares scale: 10.0 and 10.00 are unequal under equals but equal under
     * compareTo.
     */
    private BigDecimal offerFreight;

    private String     refuseReason;

    private Integer    source;

    private Boolean    share;

    /**
     * Starts as false rather than null, unlike the other Boolean fields, so getMultiple returns
     * false until set. Calling setMultiple(null) can still make it null.
     */
    private Boolean    multiple = false;

    /**
     * Held as an unparsed string; nothing here checks that it is valid JSON or that it agrees with
     * multiple.
     */
    private String     multipleJson;

    private Date       arrivalTime;

    /**
     * setChildList stores the caller's list reference and getChildList returns that same
     * reference, so changes made to the list through either side are seen by both.
     */
    private List<CargoChildResponse> childList;

    private Integer guaranteedType;

    private Integer appealStatus;

    /**
     * check and click have no access modifier, so other classes in this package can read and write
     * them directly without the setters. check starts false and click starts true.
     */
    boolean        check    = false;

    boolean        click    = true;

    /**
     * Boxed Boolean, so null, TRUE and FALSE are three distinct states. A null here is neither
     * true nor false to a test such as Boolean.TRUE.equals(read).
     */
    private Boolean read;

    private String id;

    private String cargoId;

    private String userId;

    private String userPhone;

    private String userName;

    private String userCompany;

    private String userAvatar;

    private String shipperId;

    private String shipperPhone;

    private String shipperName;

    private String shipperCompany;

    private String shipperAvatar;

    /**
     * The Date fields hold mutable objects, and their setters and getters pass the same instance
     * through. Mutating a returned Date therefore changes this response as well.
     */
    private Date dealTime;

    private Date completeTime;

    private Date gmtCreate;

    private Date displayTime;

    private String orderNumber;

    /**
     * Deposit and freight are BigDecimal amounts that stay null until set. Nothing checks them
     * against each other or against offerFreight.
     */
    private BigDecimal deposit;

    private BigDecimal freight;

    /**
     * payType and the three status fields below are bare Integer codes; this class gives them no
     * meaning and does not check their range.
     */
    private Integer payType;

    private Integer status;

    private Integer depositStatus;

    private Integer freightStatus;

    private String reason;

    private String version;

    /**
     * agreeFreight is an Integer, not a Boolean, so it can hold null or any int value rather than
     * only yes or no.
     */
    private Integer agreeFreight;

    private String displayStartCity;

    private String displayEndCity;
    /** 货源单位数字和单位，例如1吨 */
    private String num;

    /**
     * weight and volume are boxed Double and can be null. The heavy and light totals are primitive
     * double and default to 0.0, so for those totals an unset value cannot be told apart from a
     * real zero.
     */
    private Double weight;//货源重量

    private Double volume;//货源体积

    private String name;//货物名称

    /* 重货总重量 */
    private double heavyWeight;

    /* 重货总体积 */
    private double heavyVolume;

    /* 轻货总重量 */
    private double lightWeight;

    /* 轻货总体积 */
    private double lightVolume;

    /**是否点评过*/
    private Boolean comment;

    /**
     * Primitive double, so it reads 0.0 until set. Being binary floating point, a rate such as 0.1
     * is stored inexactly, unlike the BigDecimal money fields.
     */
    private double commissionRate;

    /**
     * claimed, showClaim, unsure and priceByOrders are boxed Boolean with no default, so each is
     * null until its setter runs.
     */
    private Boolean claimed;

    private Boolean showClaim;

    private Boolean unsure;

    private Boolean priceByOrders;


    /** 车牌号*/
    private String vehiclePlateNumber;
    /** 车辆相关*/
    private String vehicleDriver;
    private String vehiclePhone;
    /**
     * Each of the three phone visibility flags is a primitive boolean that starts true, so a phone
     * shows unless a caller turns it off. The flag and the number are stored separately, and
     * nothing clears the number when the flag is false.
     */
    private boolean showVehiclePhone = true;
    /** 提货相关*/
    private String pickupDriver;
    private String pickupPhone;
    private String pickupPlateNumber;
    private boolean showPickupPhone = true;
    /** 送货相关*/
    private String deliveryDriver;
    private String deliveryPhone;
    private String deliveryPlateNumber;
    private boolean showDeliveryPhone = true;

    /**
     * 车辆相关信息
     */
    public String getVehicleDriver() {
        return vehicleDriver;
    }
    public void setVehicleDriver(String vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }

    /**
     * Primitive boolean properties use the is prefix while Boolean wrappers such as getShare use
     * get. This matters to JavaBeans-based tools that find properties by accessor name.
     */
    public boolean isShowVehiclePhone() {
        return showVehiclePhone;
    }

    public void setShowVehiclePhone(boolean showVehiclePhone) {
        this.showVehiclePhone = showVehiclePhone;
    }

    /**
     * 提货相关信息
     */
    public String getPickupDriver() {
        return pickupDriver;
    }

    public void setPickupDriver(String pickupDriver) {
        this.pickupDriver = pickupDriver;
    }

    public String getPickupPhone() {
        return pickupPhone;
    }

    public void setPickupPhone(String pickupPhone) {
        this.pickupPhone = pickupPhone;
    }

    public String getPickupPlateNumber() {
        return pickupPlateNumber;
    }

    public void setPickupPlateNumber(String pickupPlateNumber) {
        this.pickupPlateNumber = pickupPlateNumber;
    }

    public boolean isShowPickupPhone() {
        return showPickupPhone;
    }

    public void setShowPickupPhone(boolean showPickupPhone) {
        this.showPickupPhone = showPickupPhone;
    }

    /**
     * 送货相关信息
     */
    public String getDeliveryDriver() {
        return deliveryDriver;
    }

    public void setDeliveryDriver(String deliveryDriver) {
        this.deliveryDriver = deliveryDriver;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryPlateNumber() {
        return deliveryPlateNumber;
    }

    public void setDeliveryPlateNumber(String deliveryPlateNumber) {
        this.deliveryPlateNumber = deliveryPlateNumber;
    }

    public boolean isShowDeliveryPhone() {
        return showDeliveryPhone;
    }

    public void setShowDeliveryPhone(boolean showDeliveryPhone) {
        this.showDeliveryPhone = showDeliveryPhone;
    }

    public double getHeavyVolume() {
        // The heavy and light accessors take and return primitive double. Passing a null Double to
        // one of these setters fails with NullPointerException during unboxing.
        return heavyVolume;
    }

    public void setHeavyVolume(double heavyVolume) {
        this.heavyVolume = heavyVolume;
    }

    public double getHeavyWeight() {
        return heavyWeight;
    }

    public void setHeavyWeight(double heavyWeight) {
        this.heavyWeight = heavyWeight;
    }

    public double getLightVolume() {
        return lightVolume;
    }

    public void setLightVolume(double lightVolume) {
        this.lightVolume = lightVolume;
    }

    public double getLightWeight() {
        return lightWeight;
    }

    public void setLightWeight(double lightWeight) {
        this.lightWeight = lightWeight;
    }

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

    public boolean isClick() {
        // True unless setClick(false) has been called, since the field starts true.
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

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

    public boolean isCheck() {
        // Starts false. HtOrderResponse keeps its own separate check flag for a whole list, and
        // nothing links the two.
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Boolean getClaimed() {
        return claimed;
    }

    public void setClaimed(Boolean claimed) {
        this.claimed = claimed;
    }

    public Boolean getShowClaim() {
        return showClaim;
    }

    public void setShowClaim(Boolean showClaim) {
        this.showClaim = showClaim;
    }

    public Long getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(Long adjustId) {
        this.adjustId = adjustId;
    }

    public String getAdjustUserId() {
        return adjustUserId;
    }

    public void setAdjustUserId(String adjustUserId) {
        this.adjustUserId = adjustUserId;
    }

    public Integer getAdjustCategory() {
        return adjustCategory;
    }

    public void setAdjustCategory(Integer adjustCategory) {
        this.adjustCategory = adjustCategory;
    }

    public Integer getAdjustStatus() {
        return adjustStatus;
    }

    public void setAdjustStatus(Integer adjustStatus) {
        this.adjustStatus = adjustStatus;
    }

    public BigDecimal getOfferFreight() {
        return offerFreight;
    }

    public void setOfferFreight(BigDecimal offerFreight) {
        this.offerFreight = offerFreight;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Boolean getShare() {
        return share;
    }

    public void setShare(Boolean share) {
        this.share = share;
    }

    public Boolean getMultiple() {
        // Can return null only after setMultiple(null), because the field is initialised to false.
        return multiple;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    public String getMultipleJson() {
        return multipleJson;
    }

    public void setMultipleJson(String multipleJson) {
        this.multipleJson = multipleJson;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public List<CargoChildResponse> getChildList() {
        // Returns the stored list itself, which is null when no child list was set.
        return childList;
    }

    public void setChildList(List<CargoChildResponse> childList) {
        this.childList = childList;
    }

    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    public Integer getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(Integer appealStatus) {
        this.appealStatus = appealStatus;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Date getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(Date displayTime) {
        this.displayTime = displayTime;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperCompany() {
        return shipperCompany;
    }

    public void setShipperCompany(String shipperCompany) {
        this.shipperCompany = shipperCompany;
    }

    public String getShipperAvatar() {
        return shipperAvatar;
    }

    public void setShipperAvatar(String shipperAvatar) {
        this.shipperAvatar = shipperAvatar;
    }

    public Date getDealTime() {
        return dealTime;
    }

    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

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

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(Integer depositStatus) {
        this.depositStatus = depositStatus;
    }

    public Integer getFreightStatus() {
        return freightStatus;
    }

    public void setFreightStatus(Integer freightStatus) {
        this.freightStatus = freightStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getAgreeFreight() {
        return agreeFreight;
    }

    public void setAgreeFreight(Integer agreeFreight) {
        this.agreeFreight = agreeFreight;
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

    public Double getWeight() {
        // May return null; assigning the result to a double without a null check throws
        // NullPointerException.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getComment() {
        // Null until set, since comment is a Boolean with no default.
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }
}
