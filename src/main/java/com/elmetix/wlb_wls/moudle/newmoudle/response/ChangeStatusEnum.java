/*
 * Defines five review states, each pairing a fixed int code with a label, and maps codes back to
 * constants by a linear scan.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.util.constants.BaseIntegerEnum;

public enum  ChangeStatusEnum  implements BaseIntegerEnum {

    // 未提交，审核中，审核通过，驳回, 过期
    Unknown      (0, "未提交"),
    Approving    (1, "审核中"),
    Approved     (2, "审核通过"),
    Rejected     (3, "驳回"),
    Expired      (4, "过期")
    ;

    int    code;
    String description;

    private ChangeStatusEnum(int i, String description) {
        this.code = i;
        this.description = description;
    }

    public static ChangeStatusEnum byCode(int code) {
        // Loops over values() and returns the first constant whose code matches. An unknown code
        // such as 9 yields null, so callers must null-check the result.
        for (ChangeStatusEnum cse : ChangeStatusEnum.values()) {
            if (cse.getCode() == code) {
                return cse;
            }
        }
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
        // Yields the numeric code, so Approved prints as 2 rather than its name; use name() to get
        // the constant's name.
        return String.valueOf(code);
    }
}
