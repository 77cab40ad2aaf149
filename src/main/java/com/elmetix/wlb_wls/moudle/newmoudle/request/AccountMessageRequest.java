/*
 * Request body for the message list, carrying one boxed message type that stays null unless set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 消息列表 请求
 */
public class AccountMessageRequest {
    /**
     * 消息类型
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
