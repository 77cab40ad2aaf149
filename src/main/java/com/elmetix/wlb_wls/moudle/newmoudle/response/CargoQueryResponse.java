/*
 * Carries one cargo listing for the find-cargo list: the shipper's identity and phone, a call
 * record id, single or multi-part cargo with its child entries, the route, weight and volume,
 * vehicle needs, handling and payment terms, and the current user's own offer on it. Accessors
 * store and return values unchanged. Many terms use wrapper types that read null when unset, while
 * the yes/no flags multiple, invoice, showPhone and click are primitives that read false. The
 * click flag is noted as being for the UI rather than listing data.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 找货列表货源响应实体
 */
public class CargoQueryResponse {

    /** 货源id */
    private String id;

    /** 发货人用户id */
    private String userId;

    /** 发货人名称 */
    private String userName;

    /** 发货人头像缩略图 */
    private String avatarThumbnail;

    /** 发货人手机号 */
    private String mobilePhone;

    /** 通话记录id */
    private String callId;

    /** 是否多票货 */
    private boolean multiple;

    /** 多票货源 */
    private List<CargoChildResponse> childList;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 重量(吨) */
    private Double weight;

    /** 体积(方) */
    private Double volume;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 货物名称 */
    private String name;

    /** 装卸方式 */
    private String loadUnload;

    /** 送货方式 */
    private String deliveryType;

    /** 备注 */
    private String memo;

    /** 是否交保证金 */
    private Boolean deposit;

    /** 担保类型 */
    private Integer guaranteedType;

    /** 付款方式 */
    private Integer payType;

    /** 发货数量 */
    private Integer cargoNum;

    /** 是否开票 */
    private boolean invoice;

    /** 是否显示电话 */
    private boolean showPhone;

    /** 更新时间 */
    private Date gmtModified;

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

    /** 是否已查看(界面用) */
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * callId is a separate id from the listing id and the shipper's userId, and the class does not
     * derive it from either.
     */
    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * multiple marks a multi-part listing and childList holds its parts, but the two are set
     * separately, so childList can be null or non-empty whatever multiple says.
     */
    public boolean getMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * The getter returns the stored list reference, which is null if it was never set.
     */
    public List<CargoChildResponse> getChildList() {
        return childList;
    }

    public void setChildList(List<CargoChildResponse> childList) {
        this.childList = childList;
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
     * weight is in tonnes and volume in cubic metres per the field notes, and both are Doubles
     * that may be null.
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
     * length and model are kept as strings rather than numbers, so a vehicle length comes back as
     * text.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * deposit is a Boolean with three states: true, false, or null when unset, and unboxing null
     * throws NullPointerException.
     */
    public Boolean getDeposit() {
        return deposit;
    }

    public void setDeposit(Boolean deposit) {
        this.deposit = deposit;
    }

    /**
     * guaranteedType, payType and cargoNum are nullable Integers, so an unset value is null rather
     * than 0.
     */
    public Integer getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(Integer guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getCargoNum() {
        return cargoNum;
    }

    public void setCargoNum(Integer cargoNum) {
        this.cargoNum = cargoNum;
    }

    public boolean getInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    /**
     * showPhone is separate from mobilePhone: the number is kept whether the flag is true or
     * false.
     */
    public boolean getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * offerId and the offer amounts and memo are all null until set, and setting one does not set
     * the others.
     */
    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * offerHeavy and offerSoft are unit prices for heavy and light cargo and offerAmount a total,
     * all BigDecimal, and nothing here computes the total from the unit prices and the weight or
     * volume.
     */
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

    /**
     * click defaults to false on each new object, so a listing reads as not yet viewed until
     * something sets it.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
