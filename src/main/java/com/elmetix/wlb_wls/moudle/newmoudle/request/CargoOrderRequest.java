/*
 * Bean used for several order actions and searches, carrying an order id, order type, status,
 * reason, pay type, a freight-agreement flag, a keyword and a search period. This class requires
 * no field, so each caller sets only the ones its action needs and the rest stay null.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 订单 请求
 */
public class CargoOrderRequest {
    /**
     * 订单id
     */
    private String id;

    /**
     * 1 发货单，2 找货单
     */
    private Integer type;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 原因
     */
    private String reason;

    /**
     * 付款方式
     */
    private Integer payType;

    /**
     * 1 同意运费
     */
    private Integer agreeFreight;

    /**
     * 搜索关键字
     */
    private String keyWord;

    /**
     * 搜索时间段
     */
    private Integer searchPeriod;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The type follows the codes in the field comment; other values are not rejected here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * agreeFreight is an Integer rather than a Boolean, and only the value 1 is given a meaning in
     * its comment.
     */
    public Integer getAgreeFreight() {
        return agreeFreight;
    }

    public void setAgreeFreight(Integer agreeFreight) {
        this.agreeFreight = agreeFreight;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Integer getSearchPeriod() {
        return searchPeriod;
    }

    public void setSearchPeriod(Integer searchPeriod) {
        this.searchPeriod = searchPeriod;
    }
}
