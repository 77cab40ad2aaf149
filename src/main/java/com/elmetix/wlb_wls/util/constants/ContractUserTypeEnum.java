/*
 * Identifies a contract party's role by code: 0 none, 1 the dispatching side, 2 the receiving
 * side. The three constants share one declaration line; byCode returns null for any other code,
 * and toString prints the number.
 */
package com.elmetix.wlb_wls.util.constants;

public enum ContractUserTypeEnum implements BaseIntegerEnum {
    None(0,"无"),Dispatch(1,"派单方"),Receipt(2,"接单方");

    int code;
    String description;

    private ContractUserTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static ContractUserTypeEnum byCode(int code){
        for (ContractUserTypeEnum cute: ContractUserTypeEnum.values()) {
            if(cute.getCode() == code){
                return cute;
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
