/*
 * Represents one row of the storage list. It combines the listing (title, address, rent, area
 * range, distance, views), the poster's identity and company display, and the advertising fields
 * used by ad rows. Implementing MultiItemEntity lets a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library ask each row for its type through getItemType. That method
 * returns adLevel, so one list can mix ordinary listings, pinned ads and external ads, each drawn
 * with its own layout.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 仓储列表响应实体
 */
public class StorageResponse implements Serializable, MultiItemEntity {

    /** 仓储id */
    private String id;

    /** 用户id */
    private String userId;

    /** 用户名 */
    private String userName;

    /** 用户头像 */
    private String userAvatar;

    /** 公司logo */
    private String logoImage;

    /** 公司显示名称 */
    private String displayName;

    /** 头像标签 */
    private String avatarText;

    /** 手机号 */
    private String mobilePhone;

    /** 标题 */
    private String title;

    /** 地址显示名 */
    private String displayAddress;

    /** 租金(元/平/天) */
    private String price;

    /** 最小可租面积(m²) */
    private String min;

    /** 最大可租面积(m²) */
    private String max;

    /** 距离(km) */
    private Double distance;

    /** 浏览人数 */
    private Integer clickNumber;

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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    /**
     * Rent and the two area bounds are strings, not numbers, so sorting or comparing rows by them
     * needs parsing; compared as text, "10" sorts before "9".
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * distance is a Double and is null when unset; formatting or comparing it needs a null check
     * first, because unboxing null throws NullPointerException.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(Integer clickNumber) {
        this.clickNumber = clickNumber;
    }

    /**
     * adLevel also serves as the list item type, so changing it after the row is added changes the
     * layout that getItemType reports for that row. Each value that reaches the list needs a
     * layout registered in the adapter.
     */
    public int getAdLevel() {
        return adLevel;
    }

    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    /**
     * A primitive boolean, so it reads false when the field is absent; its is prefix is the usual
     * bean form for a boolean property.
     */
    public boolean isAdExternal() {
        return adExternal;
    }

    public void setAdExternal(boolean adExternal) {
        this.adExternal = adExternal;
    }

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

    /**
     * Returns the raw semicolon-separated string; splitting "a;b" on ';' gives two entries, while
     * an empty string gives one empty entry, because String.split returns the input itself when
     * there is no match.
     */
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
        return adLevel;
    }
}
