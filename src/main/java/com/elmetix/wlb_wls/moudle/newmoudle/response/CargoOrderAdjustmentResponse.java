/*
 * Carries one fare adjustment: the original amount, the adjusted amount, a text explanation and a
 * list of proof image strings, all null until set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

/**
 * 运单调整(改价/加价)响应实体
 */
public class CargoOrderAdjustmentResponse {

    /** 原运费 */
    private Double initialAmount;

    /** 调整后金额 */
    private Double amount;

    /** 调整说明 */
    private String reason;

    /** 凭证图片 */
    private List<String> urlList;

    public Double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The getter hands back the same list object the setter stored, so changes a caller makes to
     * it show up here.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
