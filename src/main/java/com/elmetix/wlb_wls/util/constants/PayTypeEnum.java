package com.elmetix.wlb_wls.util.constants;

/**
 * Payment channels, each keyed by an integer code with a Chinese description, and resolved from a
 * code through byCode.
 */
public enum PayTypeEnum implements BaseIntegerEnum{
    Balance(0,"余额"),
    WeiXin(1,"微信"),
    LianLian(2,"银行卡"),
    AliPay(3,"支付宝"),
    Coupon(4,"优惠券"),
    Combo(5,"组合"),
    /**
     * Code 6 is skipped, so AgentBalance carries 7 and byCode(6) returns null.
     */
    AgentBalance(7,"会员余额");

    PayTypeEnum(int code,String description){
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
     * Linear scan that returns null when no constant carries the code.
     */
    public static PayTypeEnum byCode(int code){
        for(PayTypeEnum pte : PayTypeEnum.values()){
            if(pte.getCode() == code){
                return pte;
            }
        }
        return null;
    }
}
