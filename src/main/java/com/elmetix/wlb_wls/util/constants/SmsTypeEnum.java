/*
 * Purposes for which an SMS is sent, such as registration, login, password recovery and phone or
 * bank-card changes, keyed by integer codes 0 to 7.
 */
package com.elmetix.wlb_wls.util.constants;

public enum SmsTypeEnum implements BaseIntegerEnum{
    Unknown(0,"未知"),
    Register(1,"注册"),
    Login(2,"登录"),
    Find_Password(3,"找回密码"),
    Bind_Bank_Card(4,"绑定银行卡"),
    Change_Mobile_Phone(5,"更换手机号码"),
    Invite(6,"邀请注册"),
    Agent_Member(7,"会员员工");

    SmsTypeEnum(int code,String description){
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
     * Prints the code, e.g. "2" for Login.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Linear scan; codes outside 0 to 7 return null rather than Unknown, so Unknown comes only
     * from code 0.
     */
    public static SmsTypeEnum byCode(int code){
        for(SmsTypeEnum ste : SmsTypeEnum.values()){
            if(ste.getCode() == code){
                return ste;
            }
        }
        return null;
    }
}
