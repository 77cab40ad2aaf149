/*
 * Gives coupon validity states the codes 1–3: not yet effective, effective and expired, each with
 * a Chinese label. Codes start at 1, so ordinal() is one less than getCode(); byCode matches the
 * code field and returns null for 0 or for anything above 3.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CouponEffectiveStatusEnum implements BaseIntegerEnum {
    Ineffective(1,"未生效"),
    Effective(2,"生效中"),
    Expired(3,"已过期");

    int code;
    String description;

    private CouponEffectiveStatusEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CouponEffectiveStatusEnum byCode(int code){
        for (CouponEffectiveStatusEnum cese : CouponEffectiveStatusEnum.values()) {
            if(cese.getCode() == code){
                return cese;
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
