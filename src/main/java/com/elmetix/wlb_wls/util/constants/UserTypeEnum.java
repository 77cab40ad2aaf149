/*
 * User roles, one combined value for all roles and virtual-account variants, each keyed by an
 * integer code with a Chinese description.
 */
package com.elmetix.wlb_wls.util.constants;

public enum UserTypeEnum implements BaseIntegerEnum{

    Shipper(0,"货主"),
    Line(1,"专线"),
    Driver(2,"司机"),
    /**
     * 99 stands for all three roles in one code. The virtual accounts use 90 to 92, so codes 3 to
     * 89 map to nothing.
     */
    All(99,"专线、货主、司机"),

    Shipper_Virtual(90,"货主虚拟账号"),
    Line_Virtual(91,"专线虚拟账号"),
    Driver_Virtual(92,"司机虚拟账号");

    UserTypeEnum(int code,String description){
        this.code = code;
        this.description = description;
    }

    int code;

    String description;

    @Override
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Returns null for any code not listed, e.g. 3 or 93.
     */
    public static UserTypeEnum byCode(int code){
        for(UserTypeEnum ute : UserTypeEnum.values()){
            if(ute.getCode() == code){
                return ute;
            }
        }
        return null;
    }
}
