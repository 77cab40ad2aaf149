/*
 * Details of one dedicated line: the owning user and company, the contact name, avatar and phone,
 * and the start and end cities as display text. It also holds a view count, a favourite flag, an
 * optional message shown before calling, and sharing data. Each field is plain and has a matching
 * getter and setter. With no argument constructor, instances are filled by setters or
 * deserialisation.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 专线详情
 */
public class LineObject {
    /**
     * 专线用户id
     */
    private String userId;

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 公司名称
     */
    private String name;

    /**
     * 联系人
     */
    private String userName;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 电话
     */
    private String mobilePhone;

    /**
     * 始发地
     */
    private String displayStartCity;

    /**
     * 目的地
     */
    private String displayEndCity;

    /**
     * 浏览次数
     */
    private int clickNumber;

    /**
     * 是否已收藏
     */
    private boolean favorite;

    /**
     * 拨打电话前是否先提示
     */
    private boolean showEnquiryMessage;

    /**
     * 拨打电话前的提示
     */
    private String enquiryMessage;

    /**
     * 分享码
     */
    private String shareCode;

    /**
     * 分享标题
     */
    private String shareTitle;

    /**
     * 分享图片
     */
    private String shareImage;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * Stored as an int, so counts above 2,147,483,647 cannot be held.
     */
    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    /**
     * This boolean getter uses the get prefix, unlike isShowEnquiryMessage, so callers and
     * bean-style tools must use getFavorite.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isShowEnquiryMessage() {
        return showEnquiryMessage;
    }

    /**
     * The flag and enquiryMessage are separate fields; setting one does not change the other.
     */
    public void setShowEnquiryMessage(boolean showEnquiryMessage) {
        this.showEnquiryMessage = showEnquiryMessage;
    }

    public String getEnquiryMessage() {
        return enquiryMessage;
    }

    public void setEnquiryMessage(String enquiryMessage) {
        this.enquiryMessage = enquiryMessage;
    }

    /**
     * shareCode, shareTitle and shareImage are separate strings, each of which may be null on its
     * own.
     */
    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }
}
