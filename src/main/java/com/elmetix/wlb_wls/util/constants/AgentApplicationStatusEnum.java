/*
 * Models the review and payment states of an agent application with codes 0 to 6, from not
 * submitted through review, approval or rejection to expiry and pending payment or renewal.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AgentApplicationStatusEnum implements BaseIntegerEnum {
    Unknown(0,"未提交"),
    Approving(1,"审核中"),
    Approved(2,"审核通过"),
    Rejected(3,"驳回"),
    Expired(4,"过期"),
    Payment_Pending(5,"待缴费"),
    Payment_Renew(6,"待续费");

    int code;
    String description;

    AgentApplicationStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Returns null for codes outside 0 to 6.
     */
    public static AgentApplicationStatusEnum byCode(int code) {
        for(AgentApplicationStatusEnum aase :AgentApplicationStatusEnum.values()) {
            if(aase.getCode()==code) {
                return aase;
            }
        }
        return null;
    }

    public String getDescription() {
        return this.description;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Gives the code text, so Payment_Renew prints "6".
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
