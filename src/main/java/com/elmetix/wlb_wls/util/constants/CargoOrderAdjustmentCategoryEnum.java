/*
 * Classifies an adjustment to a cargo order as unknown (0), freight rate (1) or additional charge
 * (2).
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoOrderAdjustmentCategoryEnum implements BaseIntegerEnum {
    Unknown(0,"未知"),
    Freight(1,"运价"),
    Additional_Charge(2,"附加费");

    int code;
    String description;

    CargoOrderAdjustmentCategoryEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Walks values() and returns null for an unmatched code.
     */
    public static CargoOrderAdjustmentCategoryEnum byCode(int code) {
        for(CargoOrderAdjustmentCategoryEnum coace : CargoOrderAdjustmentCategoryEnum.values()) {
            if(coace.getCode()==code) {
                return coace;
            }
        }
        return null;
    }

    public String getDescription() {
        return this.description;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the numeric code as text, so Freight prints "1".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
