/*
 * Groups service entries under a heading: a title plus a list of FuwuMoudle items. The list is
 * null until setFuwus is called.
 */
package com.elmetix.wlb_wls.moudle;

import java.util.List;

/**
 * 服务分组
 */
public class FuwuItem {
    /**
     * 分组名称
     */
    private String text;

    /**
     * 分组内的服务
     */
    private List<FuwuMoudle> fuwus;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FuwuMoudle> getFuwus() {
        return fuwus;
    }

    public void setFuwus(List<FuwuMoudle> fuwus) {
        this.fuwus = fuwus;
    }
}
