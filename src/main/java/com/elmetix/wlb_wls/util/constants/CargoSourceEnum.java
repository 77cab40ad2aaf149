/*
 * Numbers the channels through which cargo is created as codes 1–5 (app, precise search, line
 * search, mini program, dispatch). No constant uses 0, so byCode(0) returns null, as does any code
 * above 5.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoSourceEnum implements BaseIntegerEnum {
    App_Normal(1,"app普通发货"),
    Search(2,"精确搜索下单"),
    Line(3,"找专线下单"),
    WX_Mini(4,"小程序"),
    PAiDAN(5,"派单");

    int code;
    String description;

    private CargoSourceEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CargoSourceEnum byCode(int code){
        for (CargoSourceEnum cse: CargoSourceEnum.values()) {
            if(cse.getCode() == code){
                return cse;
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
