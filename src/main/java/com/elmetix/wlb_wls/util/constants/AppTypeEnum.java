package com.elmetix.wlb_wls.util.constants;

/**
 * The app editions a user can come from; same codes as UserTypeEnum's roles.
 */
public enum AppTypeEnum implements BaseIntegerEnum {

    SHIPPER(0, "货主版"),
    LINE(1, "专线版"),
    DRIVER(2, "司机版");

    AppTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    int code;

    String description;

    @Override
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Exact match only; an unknown code returns null.
     */
    public static AppTypeEnum byCode(int code) {
        for (AppTypeEnum type : AppTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }
}
