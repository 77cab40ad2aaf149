/*
 * Lists the sources an account insurance grant can come from, coded 0 to 4 with display labels.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AccountInsuranceCategoryEnum implements BaseIntegerEnum {
    Partner(0,"品牌物流"),
    Invite(1,"邀请"),
    Console(2,"平台发放"),
    New_User(3,"新用户"),
    Cargo(4,"发货");

    int code;
    String description;

    AccountInsuranceCategoryEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * An unknown code such as 9 falls back to Partner (code 0) instead of null, so the result is
     * never null.
     */
    public static AccountInsuranceCategoryEnum byCode(int code) {
        for(AccountInsuranceCategoryEnum aice :AccountInsuranceCategoryEnum.values()) {
            if(aice.getCode()==code) {
                return aice;
            }
        }
        return Partner;
    }

    public String getDescription() {
        return this.description;
    }

    public int getCode() {
        return this.code;
    }

    public String toString() {
        return String.valueOf(this.code);
    }
}
