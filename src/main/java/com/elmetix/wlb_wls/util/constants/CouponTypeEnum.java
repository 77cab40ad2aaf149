/*
 * Distinguishes who issued a coupon: code 1 for issue by the platform and code 2 for issue by a
 * line, each with a Chinese label. byCode returns the match or null, and toString gives "1" or
 * "2". The fields here are private and are reached only through the getters.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CouponTypeEnum implements BaseIntegerEnum{

    /** 物流宝平台发放 */
    SHIPPER(1,"物流宝平台发放"),

    /** 专线发放 */
    LINE(2,"专线发放");

    private int code;
    private String description;

    private CouponTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CouponTypeEnum byCode(int code){
        for (CouponTypeEnum cte : CouponTypeEnum.values()) {
            if(cte.getCode() == code){
                return cte;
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
