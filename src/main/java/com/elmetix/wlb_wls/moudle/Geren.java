/*
 * One personal-centre row: a title, an icon given as a resource id, and optional text on the
 * right. imageresId defaults to 0 and both strings to null until set.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 个人中心列表项
 */
public class Geren {
    /**
     * 标题
     */
    private String title;

    /**
     * 图标资源id
     */
    private int imageresId;

    /**
     * 右侧文字
     */
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageresId() {
        return imageresId;
    }

    public void setImageresId(int imageresId) {
        this.imageresId = imageresId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
