/*
 * Describes one point-history entry: a point count, a date kept as text, a change direction, a
 * source code with its display name, a memo and an expiry time. The String getters replace null
 * with an empty string, so callers can render them without checks. The Integer, Byte and Date
 * getters return null when unset.
 */
package com.elmetix.wlb_wls.moudle.jifen;

import java.util.Date;

public class AccountPointBO {
    private Integer point;
    private String date;
    private Byte changeDirection;
    private String source;
    private String  sourceName;
    private String memo;
    private Date expireTime;

    public String getSourceName() {
        return sourceName == null? "" : sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returned as a Byte wrapper, so unboxing an unset value into a primitive throws
     * NullPointerException.
     */
    public Byte getChangeDirection() {
        return changeDirection;
    }

    public void setChangeDirection(Byte changeDirection) {
        this.changeDirection = changeDirection;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
}
