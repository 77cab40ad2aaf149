/*
 * Pairs reminder codes 0–6 with the Chinese prompt text each reminder carries, covering incomplete
 * account info, a missing bond, a low balance and pending review. Codes 1 and 2 carry identical
 * text, so the text alone cannot tell them apart and the code must be kept. byCode returns null
 * for unknown codes.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoRemindTypeEnum implements BaseIntegerEnum {
    NotRemind(0,"不提示"),
    JustRemind(1,"亲，请完善账户信息，完善后会有更多司机、专线接货"),
    NeedCompleteInfo(2,"亲，请完善账户信息，完善后会有更多司机、专线接货"),
    NeedBond(3,"亲，请缴纳保证金，缴纳后会有更多司机、专线接货"),
    NeedRecharge(4,"亲，您账户可用余额不足，请充值后发货"),
    NeedCompleteOrBond(5,"亲，请完善公司信息或缴纳账户保证金后发货"),
    NeedWaitApproved(6,"亲，请等待账户保信息审核通过后发货");

    int code;
    String description;

    private CargoRemindTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CargoRemindTypeEnum byCode(int code){
        for(CargoRemindTypeEnum crte : CargoRemindTypeEnum.values()){
            if(crte.getCode() == code){
                return crte;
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
