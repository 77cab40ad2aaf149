/*
 * Carries the content of a QR code business card together with its title, subtitle,
 * semicolon-separated labels and avatar, held as a plain bean.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 二维码名片响应实体
 */
public class QrCodeInfoResponse {

    /** 二维码内容 */
    private String url;

    /** 标题 */
    private String title;

    /** 副标题 */
    private String subTitle;

    /** 标签 分号分隔 */
    private String label;

    /** 头像 */
    private String avatar;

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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * The labels come as one string separated by semicolons; for example, "A;B".split(";") yields
     * two labels, and an empty string yields a single empty label.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
