/*
 * Holds a rating score and the month number it applies to; both are nullable wrappers with no
 * range check.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

public class StarRatingRequest {
    /**
     * 被评价分数
     */
    private Integer level;

    /**
     * 评分月份
     */
    private Integer monthNum;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }
}
