/*
 * Restricts who may quote on cargo: anyone (0), lines only (1) or drivers only (2). Constants can
 * be found by code or by their exact Chinese label.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 报价类型
 */

public enum CargoOfferTypeEnum implements BaseIntegerEnum {
    All(0,"不限"),
    Line(1,"仅专线报价"),
    Driver(2,"仅司机报价");

    int code;
    String description;

    CargoOfferTypeEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Returns null when no constant has this code.
     */
    public static CargoOfferTypeEnum byCode(int code) {
        for(CargoOfferTypeEnum told :CargoOfferTypeEnum.values()) {
            if(told.getCode()==code) {
                return told;
            }
        }
        return null;
    }

    /**
     * Matches the label with equals, so case and whitespace must match exactly; null or unknown
     * text returns null.
     */
    public static CargoOfferTypeEnum byDescription(String description) {
        for(CargoOfferTypeEnum told :CargoOfferTypeEnum.values()) {
            if(told.getDescription().equals(description)) {
                return told;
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

    public String toString() {
        return String.valueOf(this.code);
    }
}
