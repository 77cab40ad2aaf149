/*
 * Push-message types, each pairing a string code with a Chinese description. toString and byCode
 * convert between a constant and its code, which makes the code the form to store or send.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 推送消息类型枚举
 */
public enum PushEnum implements BaseStringEnum {

    Logout("logout","登录"),
    User_Refresh("userRefresh","用户刷新"),


    Cargo("cargo","新货源"),
    Offer("offer","货源报价"),
    Deposit("deposit","货源定金"),
    Carriage("carriage","货源运费"),
    DISPATCH("dispatch","货源派单"),
    Order("order","货源订单"),
    Visitor("visitor","数据中心"),
    Cargo_Commission("cargoCommission","货源佣金"),
    Cargo_Insurance("cargoInsurance","货运保险"),
    /**
     * Shares its description with Cargo_Insurance but has a distinct code, so lookups must go by
     * code, not by description.
     */
    Cargo_Insurance1("cargoInsurance1","货运保险"),
    GiveInsurance("giveInsurance","赠送保险"),

    CARGO_CONTRACT("cargoContract", "运输协议"),

    /**
     * Its code uses an underscore, unlike the camelCase codes around it, and byCode matches it
     * only in exactly this form.
     */
    CALL_PHONE("phone_call","拨打电话"),

    Other("other","其他");

    PushEnum(String code,String description){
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

    @Override
    public String toString() {
        return code;
    }

    /**
     * Case-sensitive exact match, e.g. "userRefresh" gives User_Refresh but "UserRefresh" gives
     * null. A null argument also gives null, because String.equals(null) is false.
     */
    public static PushEnum byCode(String code){
        for(PushEnum pe : PushEnum.values()){
            if(pe.getCode().equals(code)){
                return pe;
            }
        }
        return null;
    }

}
