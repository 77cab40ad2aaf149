/*
 * Carries one waybill's details as mutable fields: identity and status, the shipper and carrier
 * parties, timestamps, freight and deposit amounts with their status codes, and the trunk, pickup
 * and delivery drivers. Each field has one getter and one setter, which store and return the value
 * as passed, with no checks or conversions. Reference and wrapper fields stay null until set. The
 * int and boolean fields default to 0 and false, so an unset code reads the same as an explicit 0.
 * The class implements Serializable, and every field type it holds (String, Integer, Double, Date,
 * primitives) is serializable too.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 运单信息
 */
public class CargoOrder implements Serializable {

    /** 运单id */
    private String id;

    /** 运单编号 */
    private String orderNumber;

    /** 运单状态 */
    private Integer status;

    /** 运单来源 */
    private int source;

    /** 付款方式 */
    private int payType;

    /** 是否未定价 */
    private boolean unsure;

    /** 是否按单计价 */
    private boolean priceByOrders;

    /** 是否已分享 */
    private boolean share;

    /** 发货人用户id */
    private String userId;

    /** 发货人姓名 */
    private String userName;

    /** 发货人电话 */
    private String userPhone;

    /** 发货人头像 */
    private String userAvatar;

    /** 发货人公司 */
    private String userCompany;

    /** 承运人用户id */
    private String shipperId;

    /** 承运人姓名 */
    private String shipperName;

    /** 承运人电话 */
    private String shipperPhone;

    /** 承运人头像 */
    private String shipperAvatar;

    /** 承运人公司 */
    private String shipperCompany;

    /** 创建时间 */
    private Date gmtCreate;

    /** 成交/取消时间 */
    private Date displayTime;

    /** 确认送达时间 */
    private Date completeTime;

    /** 取消原因 */
    private String reason;

    /** 修改运费备注 */
    private String refuseReason;

    /** 运费 */
    private Double freight;

    /** 修改后运费 */
    private Double offerFreight;

    /** 运费确认状态 0-未确认 1-同意 2-不同意 */
    private int agreeFreight;

    /** 运费支付状态 1-已支付 2-已退款 */
    private int freightStatus;

    /** 定金 */
    private Double deposit;

    /** 定金支付状态 */
    private int depositStatus;

    /** 平台服务费 */
    private Double platformCommissionAmount;

    /** 可用余额 */
    private Double availableAmount;

    /** 干线车牌号 */
    private String vehiclePlateNumber;

    /** 干线司机 */
    private String vehicleDriver;

    /** 干线司机电话 */
    private String vehiclePhone;

    /** 是否显示干线司机电话 */
    private boolean showVehiclePhone;

    /** 提货司机 */
    private String pickupDriver;

    /** 提货司机电话 */
    private String pickupPhone;

    /** 提货车牌号 */
    private String pickupPlateNumber;

    /** 是否显示提货司机电话 */
    private boolean showPickupPhone;

    /** 送货司机 */
    private String deliveryDriver;

    /** 送货司机电话 */
    private String deliveryPhone;

    /** 送货车牌号 */
    private String deliveryPlateNumber;

    /** 是否显示送货司机电话 */
    private boolean showDeliveryPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * status is an Integer, so an unset status comes back as null, and comparing it with an int
     * unboxes it and throws NullPointerException in that case.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * source and payType are primitives, so an unset value reads as 0 and can't be told apart from
     * a code of 0.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The flags unsure, priceByOrders and share use get-prefixed accessors, while the show*Phone
     * flags further down use is-prefixed ones, so callers must use the name each flag actually
     * has.
     */
    public boolean getUnsure() {
        return unsure;
    }

    public void setUnsure(boolean unsure) {
        this.unsure = unsure;
    }

    public boolean getPriceByOrders() {
        return priceByOrders;
    }

    public void setPriceByOrders(boolean priceByOrders) {
        this.priceByOrders = priceByOrders;
    }

    public boolean getShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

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

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getShipperAvatar() {
        return shipperAvatar;
    }

    public void setShipperAvatar(String shipperAvatar) {
        this.shipperAvatar = shipperAvatar;
    }

    public String getShipperCompany() {
        return shipperCompany;
    }

    public void setShipperCompany(String shipperCompany) {
        this.shipperCompany = shipperCompany;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * displayTime holds either the deal time or the cancel time, per its field note, and nothing
     * in this class records which of the two it is.
     */
    public Date getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(Date displayTime) {
        this.displayTime = displayTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * refuseReason holds the note on a freight change and is kept apart from reason, which holds
     * the cancel reason.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * freight and offerFreight are both nullable Doubles: freight is the fare and offerFreight the
     * changed fare, and either stays null until set.
     */
    public Double getFreight() {
        return freight;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public Double getOfferFreight() {
        return offerFreight;
    }

    public void setOfferFreight(Double offerFreight) {
        this.offerFreight = offerFreight;
    }

    /**
     * agreeFreight codes 0 unconfirmed, 1 agreed and 2 disagreed, and since an unset int is 0, a
     * new object already reads as unconfirmed. The setter has no range check: set 2 and the getter
     * returns 2, and a value of 5 would be stored just the same.
     */
    public int getAgreeFreight() {
        return agreeFreight;
    }

    public void setAgreeFreight(int agreeFreight) {
        this.agreeFreight = agreeFreight;
    }

    /**
     * freightStatus codes 1 paid and 2 refunded, and the default 0 matches neither, so a fresh
     * object reports no payment state.
     */
    public int getFreightStatus() {
        return freightStatus;
    }

    public void setFreightStatus(int freightStatus) {
        this.freightStatus = freightStatus;
    }

    /**
     * deposit may be null while depositStatus, an int, is 0 by default, and the two are set
     * independently with nothing keeping them in step.
     */
    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    /**
     * platformCommissionAmount and availableAmount are plain Doubles stored as given, and nothing
     * here computes either from freight or deposit.
     */
    public Double getPlatformCommissionAmount() {
        return platformCommissionAmount;
    }

    public void setPlatformCommissionAmount(Double platformCommissionAmount) {
        this.platformCommissionAmount = platformCommissionAmount;
    }

    public Double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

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
     * showVehiclePhone is separate from vehiclePhone: the number stays stored even when the flag
     * is false, so the flag alone hides nothing.
     */
    public boolean isShowVehiclePhone() {
        return showVehiclePhone;
    }

    public void setShowVehiclePhone(boolean showVehiclePhone) {
        this.showVehiclePhone = showVehiclePhone;
    }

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

    /**
     * The pickup driver uses the same pairing: pickupPhone stays stored whatever this flag says.
     */
    public boolean isShowPickupPhone() {
        return showPickupPhone;
    }

    public void setShowPickupPhone(boolean showPickupPhone) {
        this.showPickupPhone = showPickupPhone;
    }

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

    /**
     * The delivery driver uses the same phone-plus-flag pairing, and on a new object the phone is
     * null and the flag false.
     */
    public boolean isShowDeliveryPhone() {
        return showDeliveryPhone;
    }

    public void setShowDeliveryPhone(boolean showDeliveryPhone) {
        this.showDeliveryPhone = showDeliveryPhone;
    }
}
