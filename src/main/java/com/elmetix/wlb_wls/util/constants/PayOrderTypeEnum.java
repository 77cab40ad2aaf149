/*
 * Payment-order kinds, each tied to an integer code and a Chinese description, with byCode for
 * reverse lookup. The kinds include recharge, withdrawal, deposits and their refunds, carriage and
 * membership fees.
 */
package com.elmetix.wlb_wls.util.constants;

public enum PayOrderTypeEnum implements BaseIntegerEnum{
    Unknown(0,"未知"),
    Recharge(1,"充值"),
    Withdraw(2,"提现"),
    Pay(3,"支付"),
    Refund(4,"退款"),
    Account_Deposit(5,"保证金"),
    Account_Deposit_Refund(6,"退还保证金"),
    Star_Rating(7,"星级充值"),
    Cargo_Deposit(8,"货源定金"),
    Cargo_Deposit_Refund(9,"退还定金"),
    Cargo_Carriage(10,"货源运费"),
    Cargo_Carriage_Refund(11,"退还运费"),
    Console_Adjustment(12,"内部调账"),
    Coupon_to_Balance(13,"红包变现存入余额"),
    Bonus_to_Balance(14,"发货奖励金存入余额"),
    Deposit_Commission(15,"货源定金和佣金"),

    /**
     * Codes jump from 15 to 19 here, so 16, 17 and 18 map to no constant.
     */
    Agent_Fee_Pay(19,"缴纳会员费"),
    Agent_Fee_Refund(20,"退还会员费"),
    Visit_Pay(21,"购买访客"),
    Agent_Recharge(22,"会员充值"),
    Cargo_Insurance(23,"购买货物保险"),

    /**
     * The trailing comma before this semicolon is legal Java and lets constants be appended
     * without editing the previous line.
     */
    ;
    PayOrderTypeEnum(int code, String description){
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

    /**
     * Yields the code as text, e.g. "5" for Account_Deposit.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Returns the first constant whose code equals the argument. Unmatched codes, such as 16 to 18
     * or any negative number, give null.
     */
    public static PayOrderTypeEnum byCode(int code){
        for(PayOrderTypeEnum pote : PayOrderTypeEnum.values()){
            if(pote.getCode() == code){
                return pote;
            }
        }
        return null;
    }
}
