/*
 * Holds one payment order as plain data: amounts paid from balance or red envelope, order sum,
 * service charge, payable amount, status codes, linked waybill and demand ids, and payer and
 * receiver text. Every member is a private field with a getter and setter, and no method computes
 * or checks anything, so keeping amounts, flags and status consistent is up to the caller. It
 * implements Serializable, so these fields are part of an instance's Java serialization.
 * getDemandStatus is the only getter that replaces null, with an empty string; every other getter
 * returns the stored value as is, null included.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

public class LaundryList extends BaseDomain implements Serializable {
    private String orderName;//订单名称
    private String orderType;//'10'为运输类型 订单类型

    /**
     * Boxed Double, so an unset amount is null rather than 0.0, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double useBalanceMoney; //使用余额支付金额
    private String orderSerialNumber; //订单流水号
    private Double redEnvelopeMoney; //使用红包金额
    /**
     * Kept as a String while the other amounts are Double, so arithmetic needs a parse first, and
     * parsing throws on null or non-numeric text.
     */
    private String orderPayNum;//订单支付金额
    private String uid;
    private String accountId;
    private String redEnvelopeUid;
    /**
     * Integer, so an order never given a status reads null here, not the 0 that the comment lists
     * as awaiting payment.
     */
    private Integer orderStatus; //订单状态（0、待支付，1、取消，2，已支付）
    private Integer id;
    private String tradeNo;
    private String alipayPwd;
    /**
     * Integer flag with no link to useBalanceMoney in this class, so a flag of 0 alongside a
     * nonzero balance amount is stored without complaint.
     */
    private Integer isUseBalance;
    private String orderPayWay;//订单支付方式
    private Integer isUseRedEnvelope; //是否使用红包 1是，0否
    private String waybillOrderNo;//运货单号
    private String waybillNo;//订单号
    /**
     * The getter and setter pass the same Date reference, so changing the returned Date changes
     * this order's createDate.
     */
    private Date createDate;
    private String  demandId;
    private String payerInfo;
    private String reciveAccId;
    private String reciveInfo;
    private String bankInfo;
    /**
     * Double like the other amounts; reads null until set.
     */
    private Double orderSum;
    private String reFundTxt;
    private Double serviceMoney;
    private Double payable;

    public Double getPayable() {
        return payable;
    }

    public void setPayable(Double payable) {
        this.payable = payable;
    }

    /**
     * Declared among the methods, after payable; its getter is the only one in this class that
     * hides null.
     */
    private String demandStatus;
    public void setDemandStatus(String demandStatus) {
        this.demandStatus = demandStatus;
    }
    public String getDemandStatus() {
        // Setting null and reading back gives "", so callers can compare or display the status
        // without a null check.
        return demandStatus == null ? "" : demandStatus;
    }

    public Double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getReFundTxt() {
        return reFundTxt;
    }

    public void setReFundTxt(String reFundTxt) {
        this.reFundTxt = reFundTxt;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getReciveInfo() {
        return reciveInfo;
    }

    public void setReciveInfo(String reciveInfo) {
        this.reciveInfo = reciveInfo;
    }

    public String getReciveAccId() {
        return reciveAccId;
    }

    public void setReciveAccId(String reciveAccId) {
        this.reciveAccId = reciveAccId;
    }

    public String getPayerInfo() {
        return payerInfo;
    }

    public void setPayerInfo(String payerInfo) {
        this.payerInfo = payerInfo;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getRedEnvelopeUid() {
        return redEnvelopeUid;
    }

    public void setRedEnvelopeUid(String redEnvelopeUid) {
        this.redEnvelopeUid = redEnvelopeUid;
    }

    public Integer getIsUseRedEnvelope() {
        return isUseRedEnvelope;
    }

    public void setIsUseRedEnvelope(Integer isUseRedEnvelope) {
        this.isUseRedEnvelope = isUseRedEnvelope;
    }

    public Double getRedEnvelopeMoney() {
        return redEnvelopeMoney;
    }

    public void setRedEnvelopeMoney(Double redEnvelopeMoney) {
        this.redEnvelopeMoney = redEnvelopeMoney;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAlipayPwd() {
        return alipayPwd;
    }

    public void setAlipayPwd(String alipayPwd) {
        this.alipayPwd = alipayPwd;
    }

    public Integer getIsUseBalance() {
        return isUseBalance;
    }

    public void setIsUseBalance(Integer isUseBalance) {
        this.isUseBalance = isUseBalance;
    }

    public Double getUseBalanceMoney() {
        return useBalanceMoney;
    }

    public void setUseBalanceMoney(Double useBalanceMoney) {
        this.useBalanceMoney = useBalanceMoney;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderPayNum() {
        return orderPayNum;
    }

    public void setOrderPayNum(String orderPayNum) {
        this.orderPayNum = orderPayNum;
    }

    public Double getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(Double orderSum) {
        this.orderSum = orderSum;
    }

    public String getOrderSerialNumber() {
        return orderSerialNumber;
    }

    public void setOrderSerialNumber(String orderSerialNumber) {
        this.orderSerialNumber = orderSerialNumber;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderPayWay() {
        return orderPayWay;
    }

    public void setOrderPayWay(String orderPayWay) {
        this.orderPayWay = orderPayWay;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getWaybillOrderNo() {
        return waybillOrderNo;
    }

    public void setWaybillOrderNo(String waybillOrderNo) {
        this.waybillOrderNo = waybillOrderNo;
    }

    public Integer getOrderStatus() {
        // Returns the boxed value, so comparing it with == against another Integer compares
        // references, not numbers; equals or intValue avoids that.
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
