/*
 * Carries content and city strings; the no-argument constructor leaves both null.
 */
package com.elmetix.wlb_wls.event;

public class JustHuoyuanEvent1 {
    public String content;
    public String city;

    public JustHuoyuanEvent1() {
    }

    public JustHuoyuanEvent1(String content, String city) {
        this.content = content;
        this.city = city;
    }
}
