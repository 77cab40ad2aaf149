/*
 * Describes one third-party delivery company as a row of the find-company list: identity and
 * contact, the route with raw and display city names, trunk and delivery prices with their
 * discounts, counters, flags and ad data. It implements the adapter library's MultiItemEntity, so
 * a multi-type list adapter reads getItemType, which returns adLevel, to pick the row's layout.
 * Plain rows, pinned ads and external ads therefore share this one class and differ by adLevel.
 * The remaining members are plain accessors, and the class is Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 三方(落地配)响应实体
 */
public class WarehouseQueryResponse implements Serializable, MultiItemEntity {

    /** 主键id */
    private String id;

    /** 用户id */
    private String userId;

    /** 公司名称 */
    private String name;

    /** 公司显示名称 */
    private String displayName;

    /** 用户名 */
    private String userName;

    /** 用户头像 */
    private String userAvatar;

    /** 公司logo */
    private String logoImage;

    /** 手机号 */
    private String mobilePhone;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 干线价(元/公斤) */
    private double price1;

    /** 派送价(元/单) */
    private double price2;

    /** 干线折扣 */
    private double trunkDiscount;

    /** 派送折扣 */
    private double branchDiscount;

    /** 优惠券说明 */
    private String couponDescription;

    /** 服务标签 分号分隔 */
    private String label;

    /** 距离(km) */
    private Double distance;

    /** 广告级别 */
    private int level;

    /** 派单人数 */
    private int dispatchUserNum;

    /** 成交单数 */
    private Integer cargoOrderNum;

    /** 浏览人数 */
    private Integer clickNumber;

    /** 是否会员 */
    private Boolean agent;

    /** 是否保障 */
    private Boolean insured;

    /** 是否已下单 */
    private boolean ordered;

    /** 列表展示级别(即列表项类型) 0/1-普通 4/5-置顶广告 103~105-外部广告 */
    private int adLevel;

    /** 是否外部广告 */
    private boolean adExternal;

    /** 外部广告数据 */
    private AdExternalDataBean adExternalData;

    /** 广告logo */
    private String adLogo;

    /** 广告图片 分号分隔 */
    private String adImages;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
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

    /**
     * displayStartCity and displayEndCity are kept apart from startCity and endCity; this class
     * never derives one pair from the other.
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

    /**
     * price1 and price2 are primitive doubles, so an absent price reads 0.0 and cannot be told
     * apart from a real zero; the same holds for both discounts.
     */
    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getTrunkDiscount() {
        return trunkDiscount;
    }

    public void setTrunkDiscount(double trunkDiscount) {
        this.trunkDiscount = trunkDiscount;
    }

    public double getBranchDiscount() {
        return branchDiscount;
    }

    public void setBranchDiscount(double branchDiscount) {
        this.branchDiscount = branchDiscount;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    /**
     * label holds several service tags in one semicolon-joined string and is returned unsplit; for
     * example "a;b" splits into two tags.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * level is a separate field from adLevel; getItemType reads only adLevel, so changing level
     * alone does not change the row layout.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDispatchUserNum() {
        return dispatchUserNum;
    }

    public void setDispatchUserNum(int dispatchUserNum) {
        this.dispatchUserNum = dispatchUserNum;
    }

    /**
     * cargoOrderNum and clickNumber are boxed Integers while dispatchUserNum is a primitive int:
     * the first two may be null and need a check before unboxing, and the last reads 0 when unset.
     */
    public Integer getCargoOrderNum() {
        return cargoOrderNum;
    }

    public void setCargoOrderNum(Integer cargoOrderNum) {
        this.cargoOrderNum = cargoOrderNum;
    }

    public Integer getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(Integer clickNumber) {
        this.clickNumber = clickNumber;
    }

    /**
     * agent and insured are boxed Booleans and may be null; an if test on the getter unboxes it
     * and throws NullPointerException on null, while Boolean.TRUE.equals(...) treats null as
     * false.
     */
    public Boolean getAgent() {
        return agent;
    }

    public void setAgent(Boolean agent) {
        this.agent = agent;
    }

    public Boolean getInsured() {
        return insured;
    }

    public void setInsured(Boolean insured) {
        this.insured = insured;
    }

    /**
     * ordered is a primitive boolean, so a row without the flag counts as not yet ordered.
     */
    public boolean getOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public int getAdLevel() {
        return adLevel;
    }

    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    /**
     * getItemType does not read this flag, so an external ad takes its layout from adLevel, not
     * from adExternal.
     */
    public boolean isAdExternal() {
        return adExternal;
    }

    public void setAdExternal(boolean adExternal) {
        this.adExternal = adExternal;
    }

    /**
     * Java serialization of this row also writes adExternalData, so when the field is set its
     * class must be serializable too, or writing fails with NotSerializableException.
     */
    public AdExternalDataBean getAdExternalData() {
        return adExternalData;
    }

    public void setAdExternalData(AdExternalDataBean adExternalData) {
        this.adExternalData = adExternalData;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdImages() {
        return adImages;
    }

    public void setAdImages(String adImages) {
        this.adImages = adImages;
    }

    /**
     * 列表项类型取 adLevel，与适配器 addItemType 注册的类型对应
     */
    @Override
    public int getItemType() {
        // The value is returned unchanged, so a row with adLevel 4 uses the layout registered for
        // 4, and a row never set keeps 0.
        return adLevel;
    }
}
