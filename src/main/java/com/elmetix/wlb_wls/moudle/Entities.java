/*
 * One terminal from a track lookup: its last position, held as a Latest with latitude and
 * longitude, and the last update time, kept as an unparsed string.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 轨迹服务返回的终端
 */
public class Entities {
    /**
     * 最新位置
     */
    private Latest latest_location;

    /**
     * 最后更新时间
     */
    private String modify_time;

    public Latest getLatest_location() {
        return latest_location;
    }

    public void setLatest_location(Latest latest_location) {
        this.latest_location = latest_location;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }
}
