/*
 * Describes one purchasable inquiry option: its category and use category, a price with a display
 * label, a recommended flag, a title and a count of uses.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

public class VehicleInquiryPurchaseResponse implements Serializable {
    private Integer useCategory;

    private Integer category;
    //价格
    private Double payAmount;
    //价格说明
    private String labelAmount;
    //是否推荐
    private Boolean recommended;

    private String title;
    //  条数/次数
    private Integer Times;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getUseCategory() {
        return useCategory;
    }

    public void setUseCategory(Integer useCategory) {
        this.useCategory = useCategory;
    }

    public Integer getTimes() {
        return Times;
    }

    public void setTimes(Integer integer) {
        Times = integer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public String getLabelAmount() {
        return labelAmount;
    }

    public void setLabelAmount(String labelAmount) {
        this.labelAmount = labelAmount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }
}
