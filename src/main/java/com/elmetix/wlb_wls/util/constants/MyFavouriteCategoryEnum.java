/*
 * Splits saved favourites into two categories, code 1 for lines and code 2 for drivers, each with
 * a Chinese label. byCode returns null for any other code, including 0, and toString prints the
 * code, so a constant serialises as a number.
 */
package com.elmetix.wlb_wls.util.constants;

public enum MyFavouriteCategoryEnum implements BaseIntegerEnum {
    Line(1,"专线"),
    Driver(2,"司机");

    int code;
    String description;

    private MyFavouriteCategoryEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static MyFavouriteCategoryEnum byCode(int code){
        for (MyFavouriteCategoryEnum mfce:MyFavouriteCategoryEnum.values()) {
            if(mfce.getCode() == code){
                return mfce;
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
