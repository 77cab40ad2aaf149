/*
 * One service shortcut: an icon resource id held in ids, a display name and a show flag.
 * Everything is set through setters; ids defaults to 0 and show to false.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 服务入口
 */
public class FuwuMoudle {
    /**
     * 图标资源id
     */
    private int ids;

    /**
     * 名称
     */
    private String name;

    /**
     * 是否显示标记
     */
    private boolean show;

    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
