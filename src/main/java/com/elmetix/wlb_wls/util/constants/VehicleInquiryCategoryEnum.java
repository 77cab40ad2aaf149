/*
 * Kinds of vehicle inquiry, from location and track to network-access and vehicle checks, keyed by
 * integer codes 0 to 4.
 */
package com.elmetix.wlb_wls.util.constants;

public enum VehicleInquiryCategoryEnum implements BaseIntegerEnum{
    Unknown(0,"未知"),
    Location(1,"车辆定位"),
    Track(2,"车辆轨迹"),
    Check_Truck(3,"车辆入网校验"),
    Check_Vehicle(4,"车辆确认");

    int code;

    String description;

    VehicleInquiryCategoryEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the code as text, e.g. "2" for Track.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Linear scan; codes outside 0 to 4 give null rather than Unknown.
     */
    public static VehicleInquiryCategoryEnum byCode(int code){
        for(VehicleInquiryCategoryEnum vice : VehicleInquiryCategoryEnum.values()){
            if(vice.getCode() == code){
                return vice;
            }
        }
        return null;
    }
}
