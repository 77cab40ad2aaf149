/*
 * Encodes search time-window choices as codes 0–4, from no limit through the last week to the last
 * three months, each with a Chinese label. Code and declaration order coincide, so ordinal()
 * equals getCode() here, but byCode matches on the stored code field, not on ordinal.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoOrderSearchPeriodEnum implements BaseIntegerEnum {
    All(0,"不限"),
    Week(1,"最近一周"),
    First_Month(2,"最近一月"),
    Second_Month(3,"最近两月"),
    Third_Month(4,"最近三月");

    int code;
    String description;

    private CargoOrderSearchPeriodEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CargoOrderSearchPeriodEnum byCode(int code){
        for(CargoOrderSearchPeriodEnum cospe : CargoOrderSearchPeriodEnum.values()){
            if(cospe.getCode() == code){
                return cospe;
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
        // Printing or concatenating a constant gives its code, so Week becomes "1", not "Week".
        return String.valueOf(code);
    }
}
