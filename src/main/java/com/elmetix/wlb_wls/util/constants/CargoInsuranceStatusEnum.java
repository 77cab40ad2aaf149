/*
 * States whether cargo can be insured: not insurable (0), insurable (1) or already insured (2).
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoInsuranceStatusEnum implements BaseIntegerEnum {
    Uninsurable(0,"不可投保"),
    Insurable(1,"可投保"),
    Insured(2,"已投保");

    int code;
    String description;

    CargoInsuranceStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Returns null when no constant has the given code.
     */
    public static CargoInsuranceStatusEnum byCode(int code) {
        for(CargoInsuranceStatusEnum cise :CargoInsuranceStatusEnum.values()) {
            if(cise.getCode()==code) {
                return cise;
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
     * Returns the code as text, so Insured gives "2".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
