/*
 * Maps codes 0–2 to the modes hide, add and list, each with a Chinese label. byCode scans the
 * three constants and returns null when none matches, and toString yields the code.
 */
package com.elmetix.wlb_wls.util.constants;

public enum LineAddTypeEnum implements BaseIntegerEnum {
    Hide(0,"隐藏"),
    Add(1,"添加"),
    List(2,"列表");

    int code;
    String description;

    private LineAddTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static LineAddTypeEnum byCode(int code){
        for (LineAddTypeEnum late: LineAddTypeEnum.values()) {
            if(late.getCode() == code){
                return late;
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
