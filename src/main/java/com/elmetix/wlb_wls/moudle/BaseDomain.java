/*
 * Serializable base holding a record id and an update time, both null until set. Subclasses
 * inherit these two fields along with their getters and setters.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

/**
 * 旧接口实体的公共字段。
 */
public class BaseDomain implements Serializable {
    /**
     * 记录id
     */
    private String uuid;

    /**
     * 更新时间
     */
    private Date updateDate;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
