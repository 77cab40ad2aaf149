/*
 * Describes a company's guarantee level as codes 0–2: none, guaranteed after approval, or only
 * marked as guaranteed. byCode does a linear match over the three constants and yields null on a
 * miss; toString returns the numeric code, so string output is 0, 1 or 2.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CompanyGuaranteedTypeEnum implements BaseIntegerEnum {
    Not_Guaranteed(0,"不保障"),
    ApprovedGuaranteed(1,"认证保障"),
    JustGuaranteed(2,"仅标记保障");

    int code;
    String description;

    private CompanyGuaranteedTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CompanyGuaranteedTypeEnum byCode(int code){
        for(CompanyGuaranteedTypeEnum cgte : CompanyGuaranteedTypeEnum.values()){
            if(cgte.getCode() == code){
                return cgte;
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
