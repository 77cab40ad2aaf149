/*
 * Carries the figures for one installment period as plain data: the unpaid order sum, start and
 * end dates, the month's day counts, money left, a formula string and an amount to pay. Nothing
 * here computes them; the caller fills each field.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

public class Leves implements Serializable {
    /**
     * Primitive double, so a new object reads 0.0 rather than null, unlike payMoney.
     */
    private  double orderSum;//当前余下未支付的金额
    private  Date startDate;//开始日期
    private  Date endDate;//结束日期
    /**
     * The three int fields also default to 0 until set.
     */
    private  int currLevels;//当前这个月要支付的记录
    private  int leftDays;//这个月当前天数
    private  int allDays;//这个月总天数
    private double leftMoney;//这个月剩余钱数
    private String  formula;//这个月计算公式
    private Double payMoney;//支付金额


    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public String getFormula() {
        // Null becomes "", so a formula never set shows as an empty string.
        return formula == null ? "" : formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public double getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(double leftMoney) {
        this.leftMoney = leftMoney;
    }

    public int getAllDays() {
        return allDays;
    }

    public void setAllDays(int allDays) {
        this.allDays = allDays;
    }

    public int getLeftDays() {
        return leftDays;
    }

    public void setLeftDays(int leftDays) {
        this.leftDays = leftDays;
    }

    public int getCurrLevels() {
        return currLevels;
    }

    public void setCurrLevels(int currLevels) {
        this.currLevels = currLevels;
    }

    public double getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(double orderSum) {
        this.orderSum = orderSum;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
