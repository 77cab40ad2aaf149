/*
 * Serializable name-value pair with one display flag, yes. The flag starts false and changes only
 * through setYes; the two-argument constructor sets only the name and the value.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 名称-值 一项（如网点电话：类型与号码）
 */
public class AddressInfo implements Serializable {
    /**
     * 名称
     */
    private String name;

    /**
     * 值
     */
    private String value;

    /**
     * 是否去掉背景框
     */
    private boolean yes;

    /**
     * Empty entry; name and value stay null until set.
     */
    public AddressInfo() {
    }

    public AddressInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isYes() {
        return yes;
    }

    public void setYes(boolean yes) {
        this.yes = yes;
    }
}
