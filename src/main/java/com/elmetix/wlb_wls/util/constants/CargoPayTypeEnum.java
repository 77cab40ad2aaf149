/*
 * Maps payment-method codes 0–4 to Chinese labels and supports lookup in both directions, by code
 * or by label. Unlike the sibling enums, both lookups fall back to Unknown instead of null, so
 * every call returns a constant.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoPayTypeEnum implements BaseIntegerEnum{
    Unknown(0,""),
    Arrival_To_Card(1,"货到打卡"),
    Pay_Delivery_Receive(2,"货到付款"),
    Online(3,"平台支付"),
    Bill_Check(4,"回单结账");

    int code;
    String description;

    private CargoPayTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CargoPayTypeEnum byCode(int code){
        for (CargoPayTypeEnum cpte: CargoPayTypeEnum.values()) {
            if(cpte.getCode() == code){
                return cpte;
            }
        }

        // For example, byCode(9) returns Unknown, whose getCode() is 0.
        return Unknown;
    }

    /**
     * Matching is an exact, case-sensitive String.equals against each label; a null argument
     * matches nothing and also returns Unknown, because the label is the receiver of equals.
     */
    public static CargoPayTypeEnum byDescription(String description){
        for (CargoPayTypeEnum cpte: CargoPayTypeEnum.values()) {
            if(cpte.getDescription().equals(description)){
                return cpte;
            }
        }

        return Unknown;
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
