/*
 * An entry on the "mine" page, made of an int type that tells entries apart, an icon resource id,
 * a title and a badge count.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 我的-功能入口
 */
public class WodeMoudle {
    /**
     * 入口类型
     */
    private int type;

    /**
     * 图标资源id
     */
    private int icon;

    /**
     * 标题
     */
    private String title;

    /**
     * 角标数量
     */
    private int count;

    /**
     * Only type, icon and title are set here; count starts at 0 and changes only through setCount.
     */
    public WodeMoudle(int type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * icon is a resource id, not an image, so it must be resolved through the app's resources
     * before drawing.
     */
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
