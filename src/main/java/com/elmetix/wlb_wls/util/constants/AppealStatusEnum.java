/*
 * Holds the three appeal review outcomes, waiting (0), passed (1) and rejected (2), each with a
 * display label.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AppealStatusEnum implements BaseIntegerEnum {
    Wait(0,"等待审核"),
    Pass(1,"通过申诉"),
    Reject(2,"拒绝");

    int code;
    String description;

    AppealStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Any code other than 0, 1 or 2 yields null.
     */
    public static AppealStatusEnum byCode(int code) {
        for(AppealStatusEnum ase :AppealStatusEnum.values()) {
            if(ase.getCode()==code) {
                return ase;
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
     * Produces "0", "1" or "2", not the constant name.
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
