/*
 * Tracks a cargo insurance order through payment, insuring, active cover and cancellation, with
 * codes 0 to 9; failures and refund outcomes each have their own code.
 */
package com.elmetix.wlb_wls.util.constants;

public enum CargoInsuranceOrderStatusEnum implements BaseIntegerEnum {
    Unknown(0,"未知"),
    Payment(1,"未投保"),
    Paid(2,"已支付"),
    Insure(3,"投保中"),
    Insure_Success(4,"保障中"),
    Insure_Failure(5,"投保失败"),
    Refund(6,"退保中"),
    Refund_Success(7,"已取消"),
    Refund_Failure(8,"退保失败"),
    Refunded(9,"已退款");

    int code;
    String description;

    CargoInsuranceOrderStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Scans values() in order; a code outside 0 to 9 returns null.
     */
    public static CargoInsuranceOrderStatusEnum byCode(int code) {
        for(CargoInsuranceOrderStatusEnum ciose :CargoInsuranceOrderStatusEnum.values()) {
            if(ciose.getCode()==code) {
                return ciose;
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
     * Returns the code string, so Refunded gives "9" and concatenation shows numbers.
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
