/*
 * Lists cargo-owner types keyed by integer code, each with a Chinese label; lookup by code is a
 * linear scan over values().
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 货主类型
 */
public enum WarehouseTypeEnum implements BaseIntegerEnum {
    Unknown(0, "未知"),

    Third_Party(1, "快运物流"),

    Warehouse(2, "仓促物流"),
    
    E_Commerce(3, "电商配送");

    int code;

    String description;

    private WarehouseTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static WarehouseTypeEnum byCode(int code) {

        for (WarehouseTypeEnum wte : WarehouseTypeEnum.values()) {

            if (wte.getCode() == code) {
                return wte;
            }

        }

        // An unmatched code gives null, not Unknown.
        return null;

    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Returns the numeric code as text, so E_Commerce gives "3".
        return String.valueOf(this.code);
    }

}
