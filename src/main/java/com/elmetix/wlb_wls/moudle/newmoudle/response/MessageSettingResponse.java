/*
 * Holds one notification setting: a type code, a name, a description and whether it is on, each
 * returned exactly as set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 消息通知设置响应实体
 */
public class MessageSettingResponse {

    /** 通知类型 */
    private Integer type;

    /** 通知名称 */
    private String name;

    /** 通知说明 */
    private String memo;

    /** 是否开启 */
    private boolean enabled;

    /**
     * The type is a boxed Integer and can be null, while enabled is a primitive boolean that reads
     * false until it is set.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
