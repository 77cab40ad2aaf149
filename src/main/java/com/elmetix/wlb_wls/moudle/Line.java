/*
 * Dedicated-line record with start place, end place and a remark. All three are strings, null
 * until set, and there is no argument constructor.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 公司专线（旧接口）
 */
public class Line {
    /**
     * 始发地
     */
    private String startName;

    /**
     * 目的地
     */
    private String endName;

    /**
     * 备注
     */
    private String mark;

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
