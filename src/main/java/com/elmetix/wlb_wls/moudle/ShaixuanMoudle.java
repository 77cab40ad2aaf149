/*
 * A filter option that pairs display text with an int type value. Both are fixed at construction
 * and can still be changed through setters.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 筛选项
 */
public class ShaixuanMoudle {
    /**
     * 显示文字
     */
    private String text;

    /**
     * 类型值
     */
    private int type;

    public ShaixuanMoudle(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
