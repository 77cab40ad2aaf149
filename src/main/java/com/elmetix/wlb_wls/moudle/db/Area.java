/*
 * One area row of the local address database, holding its level, its full display name and that
 * name in pinyin, all as strings.
 */
package com.elmetix.wlb_wls.moudle.db;

/**
 * 地区（本地地址库 line_config 表的一行，由 gen/AreaDao 读写）。
 */
public class Area {
    /**
     * 地区级别
     */
    private String area_type;

    /**
     * 完整名称，如 省-市-区
     */
    private String full_display_name;

    /**
     * 完整名称的拼音
     */
    private String full_display_pinyin;

    /**
     * Leaves every field null, for code that creates the object first and sets its fields later.
     */
    public Area() {
    }

    /**
     * Arguments come in the same order as the table's columns: area_type, full_display_name,
     * full_display_pinyin.
     */
    public Area(String area_type, String full_display_name, String full_display_pinyin) {
        this.area_type = area_type;
        this.full_display_name = full_display_name;
        this.full_display_pinyin = full_display_pinyin;
    }

    public String getArea_type() {
        return area_type;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public String getFull_display_name() {
        return full_display_name;
    }

    public void setFull_display_name(String full_display_name) {
        this.full_display_name = full_display_name;
    }

    public String getFull_display_pinyin() {
        return full_display_pinyin;
    }

    public void setFull_display_pinyin(String full_display_pinyin) {
        this.full_display_pinyin = full_display_pinyin;
    }
}
