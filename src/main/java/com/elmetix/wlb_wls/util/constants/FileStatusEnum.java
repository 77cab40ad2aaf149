/*
 * Tracks a file's review state as codes 0–4: no state, under review, approved, rejected and
 * expired. byCode resolves a stored integer with a linear scan and returns null when nothing
 * matches, so calling getDescription on its result needs a null check first.
 */
package com.elmetix.wlb_wls.util.constants;

public enum FileStatusEnum implements BaseIntegerEnum {
    Unknown(0,"无状态"),
    Approving(1,"审核中"),
    Approved(2,"审核通过"),
    Rejected(3,"驳回"),
    Expired(4,"过期");

    int code;
    String description;

    private FileStatusEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static FileStatusEnum byCode(int code){
        for (FileStatusEnum fse: FileStatusEnum.values()) {
            if(fse.getCode() == code){
                return fse;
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
    public String toString(){
        return String.valueOf(code);
    }
}
