/*
 * Maps agent task states with codes 0 to 4 to constants; code 0 is a task in progress, and codes 1
 * to 3 follow a reward from unclaimed to claimed.
 */
package com.elmetix.wlb_wls.util.constants;

public enum AgentTaskStatusEnum  implements BaseIntegerEnum {
    Uncompleted(0,"进行中"),
    Unclaimed(1,"未领取"),
    Claiming(2,"领取中"),
    Claimed(3,"已领取"),
    Expired(4,"已过期");

    int code;
    String description;

    AgentTaskStatusEnum(int code, String description) {
        this.code=code;
        this.description=description;
    }

    /**
     * Searches values() in order; unknown codes return null.
     */
    public static AgentTaskStatusEnum byCode(int code) {
        for(AgentTaskStatusEnum atse :AgentTaskStatusEnum.values()) {
            if(atse.getCode()==code) {
                return atse;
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
     * Returns the code as text.
     */
    public String toString() {
        return String.valueOf(this.code);
    }
}
