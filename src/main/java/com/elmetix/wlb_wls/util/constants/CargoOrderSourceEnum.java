/*
 * Lists the origins of a cargo order as codes 0–4 (deposit, deposit with commission, ordinary
 * designated order, member-staff designated order, dispatch), each with a Chinese label. byCode
 * turns a stored integer back into a constant and returns null for any code outside 0–4. toString
 * renders the code itself.
 */
package com.elmetix.wlb_wls.util.constants;

//订单来源： 0定金，1定金佣金，2普通指定下单，3会员员工指定下单, 4调度派单
public enum CargoOrderSourceEnum implements BaseIntegerEnum {
    Deposit(0,"定金"),
    Deposit_Commission(1,"定金佣金"),
    Specify(2,"普通指定下单"),
    Specify_AgentMember(3,"会员员工指定下单"),
    Dispatch(4,"派单");

    int code;
    String description;

    private CargoOrderSourceEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static CargoOrderSourceEnum byCode(int code){
        for (CargoOrderSourceEnum cose: CargoOrderSourceEnum.values()) {
            if(cose.getCode() == code){
                return cose;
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
