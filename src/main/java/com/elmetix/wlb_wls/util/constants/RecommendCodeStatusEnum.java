/*
 * Registration states of a recommendation code, keyed by integer codes 0 to 2 with Chinese
 * descriptions.
 */
package com.elmetix.wlb_wls.util.constants;

public enum  RecommendCodeStatusEnum implements BaseIntegerEnum {
    Unregistered(0,"未注册"),
    Uncompleted(1,"未完善"),
    Completed(2,"已完善");

    RecommendCodeStatusEnum(int code,String description){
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
     * Prints the code, e.g. "2" for Completed.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }


    /**
     * Scans the three constants; any other code, such as 3 or -1, returns null.
     */
    public static RecommendCodeStatusEnum byCode(int code){
        for(RecommendCodeStatusEnum rcse : RecommendCodeStatusEnum.values()){
            if(rcse.getCode() == code){
                return rcse;
            }
        }
        return null;
    }
}
