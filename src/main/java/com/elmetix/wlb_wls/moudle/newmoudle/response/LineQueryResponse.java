/*
 * Represents one entry of the line list, which can be an ordinary line card or an advertisement.
 * It holds the line company's identity, route cities, prices and discounts, bulletin and promotion
 * content, ad images and links, and usage counters. Through MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, getItemType returns adLevel, so that single field decides
 * which layout the multi-type adapter uses for each entry. A grid ad entry keeps its member
 * entries in adList, which makes the type recursive: each member is itself a LineQueryResponse.
 * Setters store values without checks.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 找专线列表专线响应实体
 */
public class LineQueryResponse implements Serializable, MultiItemEntity {

    /** 线路id */
    private String id;

    /** 专线用户id */
    private String userId;

    /** 公司id */
    private String companyId;

    /** 收藏目标id */
    private String targetId;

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

    /** 头像标签 */
    private String avatarText;

    /** 手机号 */
    private String mobilePhone;

    /** 起始城市显示名 */
    private String displayStartCity;

    /** 到达城市显示名 */
    private String displayEndCity;

    /** 默认发货城市 */
    private String defaultStartCity;

    /** 时效 */
    private String agingText;

    /** 公告信息 */
    private String bulletinInfo;

    /** 公告图片 */
    private String bulletinImg;

    /** 重货价(元/吨) */
    private double price1;

    /** 泡货价(元/方) */
    private double price2;

    /** 干线折扣 */
    private double trunkDiscount;

    /** 配送折扣 */
    private double branchDiscount;

    /** 优惠券说明 */
    private String couponDescription;

    /** 促销文本 */
    private String promotionText;

    /** 促销图片 */
    private String promotionImage;

    /** 距离(km) */
    private Double distance;

    /** 广告级别 */
    private int level;

    /** 派单人数 */
    private int dispatchUserNum;

    /** 成交单数 */
    private int cargoOrderNum;

    /** 浏览人数 */
    private int clickNumber;

    /** 是否会员 */
    private Boolean agent;

    /** 是否保障 */
    private Boolean insured;

    /** 是否已下单 */
    private boolean ordered;

    /** 列表展示级别(即列表项类型) 0/1-普通 2/3-宫格广告 4/5-置顶广告 103~105-外部广告 */
    private int adLevel;

    /** 是否外部广告 */
    private boolean adExternal;

    /** 外部广告数据 */
    private AdExternalDataBean adExternalData;

    /** 整图广告图片 */
    private String adFullImage;

    /** 广告logo */
    private String adLogo;

    /** 广告链接 */
    private String adUrl;

    /** 广告图片 分号分隔 */
    private String adImages;

    /** 宫格广告成员(界面用) */
    private ArrayList<LineQueryResponse> adList = new ArrayList<>();

    /**
     * The line id is one of several identifiers here, along with userId, companyId and targetId,
     * and nothing in this class copies one into another.
     */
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * targetId is held apart from id, so setting one leaves the other untouched.
     */
    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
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

    public String getAvatarText() {
        return avatarText;
    }

    public void setAvatarText(String avatarText) {
        this.avatarText = avatarText;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    public String getDefaultStartCity() {
        return defaultStartCity;
    }

    public void setDefaultStartCity(String defaultStartCity) {
        this.defaultStartCity = defaultStartCity;
    }

    public String getAgingText() {
        return agingText;
    }

    public void setAgingText(String agingText) {
        this.agingText = agingText;
    }

    public String getBulletinInfo() {
        return bulletinInfo;
    }

    public void setBulletinInfo(String bulletinInfo) {
        this.bulletinInfo = bulletinInfo;
    }

    public String getBulletinImg() {
        return bulletinImg;
    }

    public void setBulletinImg(String bulletinImg) {
        this.bulletinImg = bulletinImg;
    }

    /**
     * price1 is a primitive double, so an entry without a heavy cargo price reads 0.0, which
     * cannot be told apart from a real price of zero.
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

    /**
     * The discount is stored as a raw double, and nothing in this class applies it to price1 or
     * price2.
     */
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

    public String getPromotionText() {
        return promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public String getPromotionImage() {
        return promotionImage;
    }

    public void setPromotionImage(String promotionImage) {
        this.promotionImage = promotionImage;
    }

    /**
     * Unlike the primitive prices, the distance is a boxed Double, so null can mean that no
     * distance is known.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * level is kept separate from adLevel, and only adLevel feeds getItemType, so changing level
     * never changes the row layout.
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

    public int getCargoOrderNum() {
        return cargoOrderNum;
    }

    public void setCargoOrderNum(int cargoOrderNum) {
        this.cargoOrderNum = cargoOrderNum;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    /**
     * agent and insured are boxed Booleans and may be null, while ordered is a primitive boolean
     * that defaults to false.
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

    public boolean getOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public int getAdLevel() {
        return adLevel;
    }

    /**
     * This setter also sets the list item type: after setAdLevel(4), getItemType() returns 4.
     */
    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    /**
     * The external flag is independent of adLevel, and nothing here keeps the two in agreement, so
     * an entry with adLevel 104 and adExternal false is possible.
     */
    public boolean isAdExternal() {
        return adExternal;
    }

    public void setAdExternal(boolean adExternal) {
        this.adExternal = adExternal;
    }

    /**
     * This field is not initialised, so it is null unless a value has been set.
     */
    public AdExternalDataBean getAdExternalData() {
        return adExternalData;
    }

    public void setAdExternalData(AdExternalDataBean adExternalData) {
        this.adExternalData = adExternalData;
    }

    public String getAdFullImage() {
        return adFullImage;
    }

    public void setAdFullImage(String adFullImage) {
        this.adFullImage = adFullImage;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    /**
     * The images come as one semicolon-separated string. For example, "a.jpg;b.jpg".split(";")
     * gives two entries, and because String.split drops trailing empty parts, "a.jpg;" gives one.
     */
    public String getAdImages() {
        return adImages;
    }

    public void setAdImages(String adImages) {
        this.adImages = adImages;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this entry. It starts as an empty
     * ArrayList, so it is never null unless setAdList(null) is called.
     */
    public ArrayList<LineQueryResponse> getAdList() {
        return adList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * are visible through getAdList.
     */
    public void setAdList(ArrayList<LineQueryResponse> adList) {
        this.adList = adList;
    }

    /**
     * 列表项类型取 adLevel，与适配器 addItemType 注册的类型对应
     */
    @Override
    public int getItemType() {
        // adLevel is returned with no mapping step, so a value such as 103 reaches the adapter
        // unchanged as the item type.
        return adLevel;
    }
}
