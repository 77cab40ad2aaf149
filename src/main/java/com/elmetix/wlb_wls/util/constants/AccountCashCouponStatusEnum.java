/*
 * Maps coupon status codes 0 to 5 to their enum values and display labels, and byCode resolves a
 * stored integer back to a constant.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AccountCashCouponStatusEnum implements BaseIntegerEnum {
    Unknown(0,"未知"),
    Unclaimed(1,"未领取"),
    Unused(2,"去使用"),
    Used(3,"已使用"),
    Expired(4,"已过期"),
    Abandoned(5,"已废弃");

    int code;
    String description;

    AccountCashCouponStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Scans values() in order, and an unmatched code such as 6 returns null, so callers must check
     * the result.
     */
    public static AccountCashCouponStatusEnum byCode(int code) {
        for(AccountCashCouponStatusEnum accse :AccountCashCouponStatusEnum.values()) {
            if(accse.getCode()==code) {
                return accse;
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
     * Returns the code, so "" + Used gives "3" rather than "Used".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
