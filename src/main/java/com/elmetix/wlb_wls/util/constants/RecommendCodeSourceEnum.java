/*
 * Sources of a recommendation code, keyed by the strings "0", "1" and "2" with Chinese
 * descriptions.
 */
package com.elmetix.wlb_wls.util.constants;

public enum  RecommendCodeSourceEnum implements BaseStringEnum {
    New_User("0","新用户"),
    Invite("1","邀请推广"),
    Console("2","平台发放");

    RecommendCodeSourceEnum(String code, String description){
        this.code = code;
        this.description = description;
    }

    String code;
    String description;

    @Override
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the code, so Invite prints as "1".
     */
    @Override
    public String toString() {
        return code;
    }

    /**
     * Matches ignoring case, which makes no difference for these digit codes. A null or unmatched
     * code, e.g. "3", returns null.
     */
    public static RecommendCodeSourceEnum byCode(String code){
        for(RecommendCodeSourceEnum rcse : RecommendCodeSourceEnum.values()){
            if(rcse.getCode().equalsIgnoreCase(code)){
                return rcse;
            }
        }
        return null;
    }
}
