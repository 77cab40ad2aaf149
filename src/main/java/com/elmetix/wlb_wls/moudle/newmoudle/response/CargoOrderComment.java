/*
 * Holds one waybill rating: a nullable Integer score, free text, and a label string that packs
 * several tags separated by commas.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 运单评价
 */
public class CargoOrderComment implements Serializable {

    /** 评分 */
    private Integer level;

    /** 评价内容 */
    private String content;

    /** 评价标签 逗号分隔 */
    private String label;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The label is kept as one string: for example, "a,b" yields two tags only once a caller
     * splits it on commas.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
