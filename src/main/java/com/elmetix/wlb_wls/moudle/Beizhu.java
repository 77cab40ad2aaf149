/*
 * Pairs a remark string with a checked flag; the one-argument constructor starts unchecked, and
 * the no-argument one leaves beizhuStr null.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 备注
 */
public class Beizhu {
    private String beizhuStr;
    private boolean isChecked;

    public Beizhu() {
    }

    public String getBeizhuStr() {
        return beizhuStr;
    }

    public void setBeizhuStr(String beizhuStr) {
        this.beizhuStr = beizhuStr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Beizhu(String beizhuStr) {
        this.beizhuStr = beizhuStr;
        // Setting false matches the field's default, so this line only makes the starting state
        // explicit.
        this.isChecked=false;
    }

    public Beizhu(String beizhuStr, boolean isChecked) {
        this.beizhuStr = beizhuStr;
        this.isChecked = isChecked;
    }
}
