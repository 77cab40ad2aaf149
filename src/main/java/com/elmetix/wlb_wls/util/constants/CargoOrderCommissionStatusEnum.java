/*
 * Maps commission status codes 0–3 to constants with Chinese labels, where code 0 carries the
 * label for "all". byCode resolves a stored integer back to a constant, and toString gives the
 * digit, so a constant prints as its code.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoOrderCommissionStatusEnum implements BaseIntegerEnum {
    Unknown(0,"全部"),
    Transportation(1,"运输中"),
    Balanced(2,"已结算"),
    Cancel(3,"已取消");

    int code;
    String description;

    private CargoOrderCommissionStatusEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    /**
     * A linear scan over the four constants; an unmatched code such as -1 yields null, so a caller
     * must check before calling getDescription.
     */
    public static CargoOrderCommissionStatusEnum byCode(int code){
        for (CargoOrderCommissionStatusEnum cocse: CargoOrderCommissionStatusEnum.values()) {
            if(cocse.getCode() == code){
                return cocse;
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
