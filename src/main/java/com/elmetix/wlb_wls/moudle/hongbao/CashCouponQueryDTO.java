/*
 * Carries a user id and a BigDecimal spend amount. getUserId maps null to an empty string, while
 * getSpendAmount returns whatever was set, null included.
 */
package com.elmetix.wlb_wls.moudle.hongbao;

import java.math.BigDecimal;

public class CashCouponQueryDTO {
    private String userId;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private BigDecimal spendAmount;

    public BigDecimal getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(BigDecimal spendAmount) {
        this.spendAmount = spendAmount;
    }

}
