/*
 * Records one seen cargo source by its id, together with the time it was recorded. The no-argument
 * constructor leaves both fields null, for code that fills them in afterwards.
 */
package com.elmetix.wlb_wls.moudle;

import java.util.Date;

/**
 * 已看过的货源（本地记录）
 */
public class XiaoheibanCount {
    /**
     * 货源id
     */
    private String uuid;

    /**
     * 记录时间
     */
    private Date date;

    public XiaoheibanCount() {
    }

    public XiaoheibanCount(String uuid, Date date) {
        this.uuid = uuid;
        this.date = date;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
