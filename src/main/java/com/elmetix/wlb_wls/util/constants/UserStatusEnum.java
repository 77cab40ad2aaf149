/*
 * Review states of a user, keyed by integer codes 0 to 3 with Chinese descriptions.
 */
package com.elmetix.wlb_wls.util.constants;

public enum UserStatusEnum implements BaseIntegerEnum {
    /**
     * Code 0 is labelled "未提交", so Unknown marks a user who has not yet submitted.
     */
    Unknown(0,"未提交"),
    Approving(1,"审核中"),
    Approved(2,"审核通过"),
    Rejected(3,"驳回");

    UserStatusEnum(int code,String description){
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

    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Returns null, not Unknown, for codes outside 0 to 3.
     */
    public static UserStatusEnum byCode(int code){
        for(UserStatusEnum use : UserStatusEnum.values()){
            if(use.getCode() == code){
                return use;
            }
        }
        return null;
    }
}
