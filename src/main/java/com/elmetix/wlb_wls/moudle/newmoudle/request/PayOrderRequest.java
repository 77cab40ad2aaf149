/*
 * Collects everything one payment call can need: order id and type, pay method, amounts for order,
 * payment, freight, fees, commission and discount, ids of source and payee, card, pay password,
 * extra JSON payloads and a refund note; nothing here relates one amount to another.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

import java.math.BigDecimal;

/**
 * 支付订单 请求
 */
public class PayOrderRequest {
    /**
     * 支付订单id
     */
    private String id;

    /**
     * 订单类型
     */
    private Integer type;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 订单金额
     */
    private BigDecimal amount;

    /**
     * 实付金额
     */
    private BigDecimal payAmount;

    /**
     * 运费
     */
    private BigDecimal freight;

    /**
     * 提现手续费
     */
    private BigDecimal transferChargeAmount;

    /**
     * 佣金
     */
    private Double commisionAmount;

    /**
     * 优惠类型
     */
    private Integer freeType;

    /**
     * 优惠券/红包id
     */
    private Long freeId;

    /**
     * 优惠金额
     */
    private BigDecimal freeAmount;

    /**
     * 业务id
     */
    private String sourceId;

    /**
     * 收款方id
     */
    private String targetId;

    /**
     * 银行卡号
     */
    private String cardNumber;

    /**
     * 支付密码（MD5）
     */
    private String payPwd;

    /**
     * 附带请求（JSON）
     */
    private String payRequest;

    /**
     * 附带数据（JSON）
     */
    private String data;

    /**
     * 退款原因
     */
    private String refundMemo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * BigDecimal amounts keep exact decimal values; compare them with compareTo, since equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * payAmount is stored independently; nothing in this class computes it from amount, freight or
     * freeAmount.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getTransferChargeAmount() {
        return transferChargeAmount;
    }

    public void setTransferChargeAmount(BigDecimal transferChargeAmount) {
        this.transferChargeAmount = transferChargeAmount;
    }

    /**
     * Unlike the other money fields, the commission is a Double, so it holds a binary
     * floating-point value and may not represent decimals such as 0.1 exactly.
     */
    public Double getCommisionAmount() {
        return commisionAmount;
    }

    public void setCommisionAmount(Double commisionAmount) {
        this.commisionAmount = commisionAmount;
    }

    public Integer getFreeType() {
        return freeType;
    }

    public void setFreeType(Integer freeType) {
        this.freeType = freeType;
    }

    /**
     * freeId is a Long while the other ids here are Strings; convert when matching it against
     * them.
     */
    public Long getFreeId() {
        return freeId;
    }

    public void setFreeId(Long freeId) {
        this.freeId = freeId;
    }

    public BigDecimal getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(BigDecimal freeAmount) {
        this.freeAmount = freeAmount;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * The card number is text, so leading zeros and long digit runs are kept.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The stored value is returned as given; no hashing or comparison happens in this class.
     */
    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    /**
     * payRequest and data are raw Strings; any JSON in them is not parsed or validated here, so
     * malformed text is carried through.
     */
    public String getPayRequest() {
        return payRequest;
    }

    public void setPayRequest(String payRequest) {
        this.payRequest = payRequest;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returned as stored; null when no refund note was set.
     */
    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }
}
