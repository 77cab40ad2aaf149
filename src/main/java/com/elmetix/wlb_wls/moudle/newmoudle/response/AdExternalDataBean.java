/*
 * Carries one externally sourced ad: the advertiser's user id and phone, a link, title, date and
 * address text, and media lists. Images, video screenshots and video addresses each arrive as a
 * single semicolon-separated string, so a reader splits them on ';' to get individual entries. The
 * class itself never splits or joins these strings.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 外部广告数据
 */
public class AdExternalDataBean implements Serializable {

    /** 广告主用户id */
    private String userId;

    /** 广告主电话 */
    private String mobilePhone;

    /** 广告链接 */
    private String url;

    /** 标题 */
    private String title;

    /** 日期文本 */
    private String dateText;

    /** 广告地址文本 */
    private String adText;

    /** 图片 分号分隔 */
    private String images;

    /** 视频截图 分号分隔 */
    private String videoImages;

    /** 视频地址 分号分隔 */
    private String videoUrls;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    /**
     * Returns the raw joined string. For example, "a.jpg;b.jpg" split on ';' gives the two entries
     * a.jpg and b.jpg.
     */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideoImages() {
        return videoImages;
    }

    public void setVideoImages(String videoImages) {
        this.videoImages = videoImages;
    }

    /**
     * These entries are stored independently of videoImages. Nothing in this class keeps the two
     * lists the same length or in matching order.
     */
    public String getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }
}
