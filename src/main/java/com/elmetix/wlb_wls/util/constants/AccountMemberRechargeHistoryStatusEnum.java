/*
 * Tracks the invoicing state of a member recharge record, from Waiting (0) through Applied,
 * Invoicing and Success to Failure (4), each with a label.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AccountMemberRechargeHistoryStatusEnum implements BaseIntegerEnum {
    Waiting(0,"未开票"),
    Applied(1,"已申请"),
    Invoicing(2,"开票中"),
    Success(3,"已开票"),
    Failure(4,"开票异常");

    int code;
    String description;

    AccountMemberRechargeHistoryStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Searches values() in order; a code with no constant, such as -1, returns null.
     */
    public static AccountMemberRechargeHistoryStatusEnum byCode(int code) {
        for(AccountMemberRechargeHistoryStatusEnum amrhse : AccountMemberRechargeHistoryStatusEnum.values()) {
            if(amrhse.getCode()==code) {
                return amrhse;
            }
        }
        return null;
    }

    public String getDescription() {
        return this.description;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the code as text rather than the constant name.
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
