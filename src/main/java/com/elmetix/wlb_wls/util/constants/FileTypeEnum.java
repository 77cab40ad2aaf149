/*
 * Classifies uploaded files by purpose with codes 0–3: unknown, electronic receipt, guarantee
 * appeal and order adjustment photo. byCode returns the constant with the same code, or null;
 * toString returns the code, so Receipt prints as "1".
 */
package com.elmetix.wlb_wls.util.constants;

public enum FileTypeEnum implements BaseIntegerEnum {
    Unknown(0,"未知"),
    Receipt(1,"电子回单"),
    Appeal(2,"保障货源申诉"),
    Cargo_Order_Adjustment(3,"货源订单调整照片");

    int code;
    String description;

    private FileTypeEnum(int code,String description){
        this.code = code;
        this.description = description;
    }

    public static FileTypeEnum byCode(int code){
        for (FileTypeEnum fte: FileTypeEnum.values()) {
            if(fte.getCode() == code){
                return fte;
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
