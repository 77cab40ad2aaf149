/*
 * Carries a title and a remind type as two strings, both null until set; no value of remindType is
 * checked here.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class RemindCompleteInfoResponse {
    private String title;
    private String remindType;

    public String getRemindType() {
        return remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
