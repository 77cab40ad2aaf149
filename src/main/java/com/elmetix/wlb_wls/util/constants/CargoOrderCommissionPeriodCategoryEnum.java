/*
 * Maps the integer codes 0–3 of a commission reporting period (cumulative, today, this week, this
 * month) to constants that carry a Chinese label. byCode scans values() in order, and toString
 * yields the bare code.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoOrderCommissionPeriodCategoryEnum implements BaseIntegerEnum {
    Unknown(0,"累计"),
    Today(1,"本日"),
    Week(2,"本周"),
    Month(3,"本月");

    int code;
    String description;

    private CargoOrderCommissionPeriodCategoryEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    /**
     * Returns null rather than a default when no constant has the code, for example byCode(7), so
     * callers must check before using the result.
     */
    public static CargoOrderCommissionPeriodCategoryEnum byCode(int code){
        for(CargoOrderCommissionPeriodCategoryEnum cocpce : CargoOrderCommissionPeriodCategoryEnum.values()){
            if(cocpce.getCode() == code){
                return cocpce;
            }
        }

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
    public String toString(){
        return String.valueOf(code);
    }
}
