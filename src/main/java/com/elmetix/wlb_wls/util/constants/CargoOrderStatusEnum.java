/*
 * Defines cargo order states as codes 0–5 with Chinese labels, ending with code 5, whose label
 * means "all". byCode returns the matching constant or null, and toString returns the code as
 * text.
 */
package com.elmetix.wlb_wls.util.constants;

//0指定中,1运输中，2完成
public enum CargoOrderStatusEnum implements BaseIntegerEnum {
    CargoOrder(0,"指定下单"),
    Transportation(1,"运输中"),
    Complete(2,"运输完成"),
    Cancel(3,"订单取消"),
    Rejected(4,"待确认"),
    All(5,"全部");

    private int code;
    private String description;

    private CargoOrderStatusEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    /**
     * For instance, byCode(4) yields Rejected, whose label reads as awaiting confirmation, while
     * byCode(6) yields null.
     */
    public static CargoOrderStatusEnum byCode(int code){
        for (CargoOrderStatusEnum cose: CargoOrderStatusEnum.values()) {
            if(cose.getCode() == code){
                return cose;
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
        // Concatenating with the empty string produces the same decimal text as String.valueOf,
        // for example "3" for Cancel.
        return code + "";
    }
}
