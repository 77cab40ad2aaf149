/*
 * A reason option made of display text and a selected flag. The constructor takes the initial flag
 * first, and setSelected lets a list toggle the option in place.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 原因选项
 */
public class TuikuanModel {
    /**
     * 是否选中
     */
    private boolean selected;

    /**
     * 原因
     */
    private String text;

    public TuikuanModel(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
