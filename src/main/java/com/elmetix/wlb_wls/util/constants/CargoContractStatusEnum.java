/*
 * Maps cargo contract signing states with codes 0 to 4, from unsigned through pending confirmation
 * to signed, rejected or expired.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoContractStatusEnum implements BaseIntegerEnum {
    Unknown(0,"未签订"),
    Pending(1,"待确认"),
    Agreed(2,"已签订"),
    Rejected(3,"已拒绝"),
    Expired(4,"已过期");

    int code;
    String description;

    CargoContractStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Scans values() and returns null for an unmatched code such as 5.
     */
    public static CargoContractStatusEnum byCode(int code) {
        for(CargoContractStatusEnum ccse :CargoContractStatusEnum.values()) {
            if(ccse.getCode()==code) {
                return ccse;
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
     * Prints the code, so Agreed becomes "2".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
