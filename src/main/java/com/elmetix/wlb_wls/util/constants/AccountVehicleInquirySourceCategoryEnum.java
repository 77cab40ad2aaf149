/*
 * Names the sources of a vehicle inquiry entry, coded 0 to 8, such as purchase, shipping, deal,
 * member, invite or platform gift, and byCode decodes a stored integer.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AccountVehicleInquirySourceCategoryEnum implements BaseIntegerEnum {
    Unknown(0,"未知"),
    Purchase(1, "购买"),
    Cargo(2,"发货"),
    Order(3,"成交"),
    Partner(4,"品牌物流"),
    Member(5,"会员"),
    Invite(6,"邀请"),
    New_User(7,"新用户"),
    Platform(8,"平台赠送");

    int code;
    String description;

    AccountVehicleInquirySourceCategoryEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Scans values() for an equal code and returns null when none matches, for example 9.
     */
    public static AccountVehicleInquirySourceCategoryEnum byCode(int code) {
        for(AccountVehicleInquirySourceCategoryEnum avisce :AccountVehicleInquirySourceCategoryEnum.values()) {
            if(avisce.getCode()==code) {
                return avisce;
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
     * Returns the numeric code as a string, so Platform prints "8".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
