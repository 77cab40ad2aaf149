/*
 * Turns one user on or off: the id picks the account and the Boolean is the target state, null if
 * omitted.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 子账户启用/停用 请求
 */
public class UserStatusChangeRequest {
    /**
     * 用户id
     */
    private String id;

    /**
     * 是否启用
     */
    private Boolean valid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
