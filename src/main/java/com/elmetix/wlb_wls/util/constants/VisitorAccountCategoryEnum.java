/*
 * Enumerates visitor account categories by integer code and Chinese description; byCode scans
 * values() to turn a code back into a constant.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 来宾账户类型
 */
public enum VisitorAccountCategoryEnum implements BaseIntegerEnum {

    Times(0, "次卡"),

    Monthly(1, "月卡"),

    Yearly(2, "年卡");

    int code;

    String description;

    private VisitorAccountCategoryEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static VisitorAccountCategoryEnum byCode(int code) {

        for (VisitorAccountCategoryEnum viuce : VisitorAccountCategoryEnum.values()) {

            if (viuce.getCode() == code) {
                return viuce;
            }

        }

        // A code with no match returns null, for example byCode(3).
        return null;

    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Prints the code rather than the constant name, so Monthly becomes "1".
        return String.valueOf(this.code);
    }

}
