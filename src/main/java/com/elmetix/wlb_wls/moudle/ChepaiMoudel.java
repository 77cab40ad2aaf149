/*
 * Serializable holder for a piece of text and two flags, islast and isempty, each of which can be
 * set on its own.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 车牌
 */
public class ChepaiMoudel implements Serializable {
    private String content;
    private boolean islast;  // 是否是最后一个
    private boolean isempty;

    public ChepaiMoudel() {
    }

    /**
     * Only content is set here; both flags start false.
     */
    public ChepaiMoudel(String content) {
        this.content = content;
    }

    /**
     * Builds an entry with no content, so getContent returns null until setContent is called.
     */
    public ChepaiMoudel(boolean isempty) {
        this.isempty = isempty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIslast() {
        return islast;
    }

    public void setIslast(boolean islast) {
        this.islast = islast;
    }

    public boolean isIsempty() {
        return isempty;
    }

    public void setIsempty(boolean isempty) {
        this.isempty = isempty;
    }
}
