/*
 * Carries platform settings as one bean: money limits, rates and commission caps as BigDecimal,
 * two strings for a cargo type and a title, and an insurance purchase flag. No value is computed
 * or checked, and every field is null until its setter runs.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class SystemPropertyResponse implements Serializable {

    /**
     * BigDecimal keeps scale, so compare these amounts with compareTo; equals treats 10.0 and
     * 10.00 as different.
     */
    private BigDecimal commissionWithdrawLimit;

    private BigDecimal guaranteedCargoReturnRate;

    private BigDecimal guaranteedCargoPlatformRate;

    private String cargoType;

    /**
     * maxCommission and specifyOrderMaxCommission are separate fields; nothing here ties one to
     * the other or checks either one against the rates.
     */
    private BigDecimal maxCommission;

    /**
     * withdrawLimit and commissionWithdrawLimit are independent values, and no order between them
     * is enforced.
     */
    private BigDecimal withdrawLimit;

    private String showTitle;

    private BigDecimal specifyOrderRate;

    private BigDecimal specifyOrderMaxCommission;

    /**
     * A Boolean wrapper, so it can be null. Writing if (getCanPurchaseInsurance()) throws a
     * NullPointerException on unboxing when the value was never set, so Boolean.TRUE.equals is the
     * form that tolerates null.
     */
    private Boolean canPurchaseInsurance;

    public Boolean getCanPurchaseInsurance() {
        return canPurchaseInsurance;
    }

    public void setCanPurchaseInsurance(Boolean canPurchaseInsurance) {
        this.canPurchaseInsurance = canPurchaseInsurance;
    }

    public BigDecimal getSpecifyOrderRate() {
        return specifyOrderRate;
    }

    public void setSpecifyOrderRate(BigDecimal specifyOrderRate) {
        this.specifyOrderRate = specifyOrderRate;
    }

    public BigDecimal getSpecifyOrderMaxCommission() {
        return specifyOrderMaxCommission;
    }

    public void setSpecifyOrderMaxCommission(BigDecimal specifyOrderMaxCommission) {
        this.specifyOrderMaxCommission = specifyOrderMaxCommission;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public BigDecimal getCommissionWithdrawLimit() {
        return commissionWithdrawLimit;
    }

    public void setCommissionWithdrawLimit(BigDecimal commissionWithdrawLimit) {
        this.commissionWithdrawLimit = commissionWithdrawLimit;
    }

    public BigDecimal getGuaranteedCargoPlatformRate() {
        return guaranteedCargoPlatformRate;
    }

    public void setGuaranteedCargoPlatformRate(BigDecimal guaranteedCargoPlatformRate) {
        this.guaranteedCargoPlatformRate = guaranteedCargoPlatformRate;
    }

    public BigDecimal getGuaranteedCargoReturnRate() {
        return guaranteedCargoReturnRate;
    }

    public void setGuaranteedCargoReturnRate(BigDecimal guaranteedCargoReturnRate) {
        this.guaranteedCargoReturnRate = guaranteedCargoReturnRate;
    }

    public BigDecimal getMaxCommission() {
        return maxCommission;
    }

    public void setMaxCommission(BigDecimal maxCommission) {
        this.maxCommission = maxCommission;
    }

    public BigDecimal getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(BigDecimal withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }
}
