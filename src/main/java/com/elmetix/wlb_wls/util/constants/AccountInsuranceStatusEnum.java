/*
 * Maps account insurance status codes 0 to 2 to constants and labels; code 0 is named Unknown, but
 * its label means unused.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AccountInsuranceStatusEnum implements BaseIntegerEnum {
    Unknown(0,"未使用"),
    Used(1,"已使用"),
    Expired(2,"已过期");

    int code;
    String description;

    AccountInsuranceStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Returns null for any code outside 0 to 2.
     */
    public static AccountInsuranceStatusEnum byCode(int code) {
        for(AccountInsuranceStatusEnum aise : AccountInsuranceStatusEnum.values()) {
            if(aise.getCode()==code) {
                return aise;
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
     * Yields the code text, so Expired gives "2".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
