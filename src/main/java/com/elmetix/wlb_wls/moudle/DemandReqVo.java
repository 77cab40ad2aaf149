/*
 * Extends Demand with offer details (name, amount, a Date offer time and a separate offer-time
 * string), a type, a company address, a transaction id, a countWayBillNO counter and orderBy/order
 * sort values. It also redeclares px, offerUuid, countOffer, myWaybillNo, callUuid, countCall,
 * couDemandSucc, countDemands and image and overrides their accessors. On its instances those
 * properties therefore live in these fields, and the accessors never reach Demand's same-named
 * ones. With no constructor of its own, it starts through Demand's no-argument constructor.
 */
package com.elmetix.wlb_wls.moudle;

import java.util.Date;

public class DemandReqVo extends Demand {

    /**
     * Each Serializable class in the chain keeps its own UID; this one covers the fields declared
     * in DemandReqVo, while Demand's constant covers Demand's.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Hides Demand's private px; getPx and setPx below override Demand's and use only this field.
     */
    private String px;

    // 公司地址
    private String companyAddr;

    public String getOfferMoneyTime() {
        return offerMoneyTime;
    }

    public void setOfferMoneyTime(String offerMoneyTime) {
        this.offerMoneyTime = offerMoneyTime;
    }

    /**
     * Held as a String, unlike offerTime, which is a Date; the two are not kept in step here.
     */
    private String offerMoneyTime;

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getAssAccountId() {
        return assAccountId;
    }

    public void setAssAccountId(String assAccountId) {
        this.assAccountId = assAccountId;
    }

    // 收入支出交易号
    private String assAccountId;

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferMoney() {
        return offerMoney;
    }

    public void setOfferMoney(String offerMoney) {
        this.offerMoney = offerMoney;
    }

    public Date getOfferTime() {
        return offerTime;
    }

    public void setOfferTime(Date offerTime) {
        this.offerTime = offerTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    private String offerUuid;
    private String type;
    private String offerName;
    private String offerMoney;
    private Date offerTime;
    // 出运单人数
    private Integer countWayBillNO;
    private Integer countOffer;

    private String myWaybillNo;
    private String callUuid;
    private Integer countCall;
    /**
     * Sort settings held as plain strings; no values are checked here.
     */
    private  String orderBy;
    private String order;


    public Integer getCountCall() {
        return countCall;
    }

    public void setCountCall(Integer countCall) {
        this.countCall = countCall;
    }

    public Integer getCouDemandSucc() {
        return couDemandSucc;
    }

    public void setCouDemandSucc(Integer couDemandSucc) {
        this.couDemandSucc = couDemandSucc;
    }

    private Integer couDemandSucc;

    //可出运单数
    public Integer getCountDemands() {
        return countDemands;
    }

    public void setCountDemands(Integer countDemands) {
        this.countDemands = countDemands;
    }

    private Integer countDemands;

    public Integer getCountOffer() {
        return countOffer;
    }

    public void setCountOffer(Integer countOffer) {
        this.countOffer = countOffer;
    }

    public String getMyWaybillNo() {
        return myWaybillNo;
    }

    public void setMyWaybillNo(String myWaybillNo) {
        this.myWaybillNo = myWaybillNo;
    }

    public String getCallUuid() {
        return callUuid;
    }

    public void setCallUuid(String callUuid) {
        this.callUuid = callUuid;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getCountWayBillNO() {
        return countWayBillNO;
    }

    public void setCountWayBillNO(Integer countWayBillNO) {
        this.countWayBillNO = countWayBillNO;
    }

    /**
     * Hides Demand's image field; getImage and setImage above override Demand's pair and use this
     * one.
     */
    private String image;


    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Static, so it returns the class constant 1 without an instance and is not an instance
     * property getter.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
