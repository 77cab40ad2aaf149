/*
 * Area entry with code, name, display name, parent code and two UI flags, selected and price.
 * compareTo looks only at price and puts true before false: Boolean.compare(other.price, price)
 * gives -1 when this entry has the flag and other does not. With A(price false), B(price true) and
 * C(price false), sorting gives B, A, C.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 省市区地址项。自然顺序：有价格标记的排在前面，其余保持原有顺序（排序是稳定的）。
 */
public class Address implements Comparable<Address> {
    /**
     * 地区编码
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 显示名称
     */
    private String showname;

    /**
     * 上级地区编码
     */
    private String parentCode;

    /**
     * 是否选中
     */
    private boolean selected;

    /**
     * 是否显示价格标记
     */
    private boolean price;

    /**
     * Leaves strings null and both flags false, to be filled through setters.
     */
    public Address() {
    }

    public Address(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Address(String id, String name, String showname) {
        this.id = id;
        this.name = name;
        this.showname = showname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPrice() {
        return price;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    /**
     * Equal price flags give 0 whatever the ids or names, so the ordering groups entries only by
     * the flag.
     */
    @Override
    public int compareTo(Address other) {
        return Boolean.compare(other.price, price);
    }
}
