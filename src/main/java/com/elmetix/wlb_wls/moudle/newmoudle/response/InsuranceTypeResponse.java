/*
 * Describes one insurance type on offer as a plain serializable bean: its code, name, starting
 * amount, coverage bounds, and text for duty and deductibles.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 保险类型响应实体
 */
public class InsuranceTypeResponse implements Serializable {

    /** 保险类型 */
    private Integer type;

    /** 保险名称 */
    private String name;

    /** 起保金额(元) */
    private Integer amount;

    /** 最低保额(万元) */
    private Integer insuranceAmountMin;

    /** 最高保额(万元) */
    private Integer insuranceAmountTop;

    /** 保险责任 */
    private String duty;

    /** 免赔说明 */
    private String deductible;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The starting amount is in yuan, while the coverage bounds below are in units of ten thousand
     * yuan, so the two must not be compared directly.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Coverage minimum in ten-thousand-yuan units; a stored 5 stands for 50,000 yuan, and nothing
     * here checks it against the maximum.
     */
    public Integer getInsuranceAmountMin() {
        return insuranceAmountMin;
    }

    public void setInsuranceAmountMin(Integer insuranceAmountMin) {
        this.insuranceAmountMin = insuranceAmountMin;
    }

    public Integer getInsuranceAmountTop() {
        return insuranceAmountTop;
    }

    public void setInsuranceAmountTop(Integer insuranceAmountTop) {
        this.insuranceAmountTop = insuranceAmountTop;
    }

    /**
     * Duty and deductible are free text, stored as given.
     */
    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDeductible() {
        return deductible;
    }

    public void setDeductible(String deductible) {
        this.deductible = deductible;
    }
}
