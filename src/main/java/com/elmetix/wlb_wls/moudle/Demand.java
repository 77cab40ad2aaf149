/*
 * Carries one freight listing as a mutable bean: route and addresses, cargo weights, pickup and
 * delivery times, contact data, quoting and payment data, deposit and refund data, vehicle details
 * and several counters. Each sits in a private field behind a getter/setter pair, added to
 * whatever BaseDomain holds, and the class is Serializable under a fixed UID. Objects start either
 * empty through the no-argument constructor or through the long positional constructor, which
 * fills only the listing, offer and vehicle fields. Apart from getShowDemand, which reports null
 * as an empty string, every accessor passes its field through unchanged, so no rule or range is
 * enforced here.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * DemandReqVo extends this class and redeclares px, offerUuid, countOffer, myWaybillNo, callUuid,
 * countCall, countDemands, couDemandSucc and image as its own fields; on such an instance the
 * overriding accessors bypass the fields declared here.
 */
public class Demand extends BaseDomain implements Serializable{

    /**
     * Set explicitly so Java serialization uses 1 rather than a value computed from the class
     * shape; adding or removing fields does not by itself change the stream identity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an unset id is null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer id;
    // 发布货源会员账号
    private String memberId;
    // 提货时间
    private Date takeTime;
    // 重货
    private Double heavyCargo;
    // 时效
    private String time;
    // 送货时间
    private Date deiveryTime;
    // 轻货
    private Double thinCargo;
    // 联系人
    private String name;
    // 号码
    private String phone;
    // 接单限制
    private Date timeLimit;
    // 用车类型
    private String lineId;
    // 留言
    private String message;
    // 出货地地址
    private String shipperId;
    // 始发地
    private String startCity;
    // 目的地
    private String endCity;

    // 是否显示手机号
    private String showPhone;
    /**
     * Unlike most String fields, its getter never hands out null: an unset value reads as an empty
     * string.
     */
    private String showDemand;
    // 货物类型
    private String goodsType;
    // 上货
    private String isNeedFrom;
    // 下货
    private String isNeedTo;
    // 接单限制类型
    private String quotedPriceType;
    /**
     * In a DemandReqVo this field is shadowed by the subclass's own px, so getPx and setPx on such
     * an instance never reach it.
     */
    private String px;
    // 货源关联的车型车长内容 list
    private List<CarWithDemand> carWithDemandList;
    /**
     * Stored independently of startCity and endCity; nothing here keeps the address text and the
     * city fields consistent.
     */
    private String startAddr;
    private String endAddr;
    // 附件
    private String image;
    // 公司简称
    private String companyName;
    // 总条数
    private int orderSum;

    // 货物名
    private String goodsName;

    /**
     * Maps null to an empty string, so callers can compare or display the value without a null
     * check, but they cannot tell unset from an explicit empty value; the setter still stores null
     * as given.
     */
    public String getShowDemand() {
        return showDemand == null ? "" : showDemand;
    }

    public void setShowDemand(String showDemand) {
        this.showDemand = showDemand;
    }

    /**
     * Reads the same isrecive field as isIsrecive; setIsrecive is the only setter for it.
     */
    public boolean isrecive() {
        return isrecive;
    }

    /**
     * Boxed Double, so payable is null until setPayable is called; neither constructor sets it.
     */
    public Double getPayable() {
        return payable;
    }

    public void setPayable(Double payable) {
        this.payable = payable;
    }

    /**
     * Initialised to false, the same as the boolean default, so both constructors leave it false.
     */
    private boolean isrecive = false;
    private Double payable;

    /**
     * Primitive int: an unset count reads as 0, and the positional constructor needs a value here
     * because it takes int, not Integer.
     */
    public int getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(int orderSum) {
        this.orderSum = orderSum;
    }

    public String getDepositAccId() {
        return depositAccId;
    }

    public void setDepositAccId(String depositAccId) {
        this.depositAccId = depositAccId;
    }

    /**
     * JavaBeans naming turns isClick/setClick into a property called click, not isClick, which
     * matters to any name-based mapping of this bean.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getDepositCompanyName() {
        return depositCompanyName;
    }

    public void setDepositCompanyName(String depositCompanyName) {
        this.depositCompanyName = depositCompanyName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getOrderPayNum() {
        return orderPayNum;
    }

    public void setOrderPayNum(String orderPayNum) {
        this.orderPayNum = orderPayNum;
    }

    /**
     * Primitive int, so it reads 0 until set; there is no null state to mark an unknown review
     * status.
     */
    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getDepositUserInfo() {
        return depositUserInfo;
    }

    public void setDepositUserInfo(String depositUserInfo) {
        this.depositUserInfo = depositUserInfo;
    }

    /**
     * Order payment, cancellation and deposit details are plain strings with no format checks, and
     * neither constructor fills them.
     */
    private String orderPayNum;
    private String cancelReason;
    private String depositCompanyName;
    private String depositUserInfo;

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    // 是否已评价
    private int comment;

    /**
     * Set only through setEndDate; the Date object itself is kept, so changing it elsewhere
     * changes what getEndDate returns.
     */
    private Date endDate;

    /**
     * Primitive double, so freight reads 0.0 until set; freightInfo is separate text and is not
     * derived from this number.
     */
    private double freight;
    private String freightInfo;

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getFreightInfo() {
        return freightInfo;
    }

    public void setFreightInfo(String freightInfo) {
        this.freightInfo = freightInfo;
    }

    /**
     * Returns the int flag as stored; unset reads as 0, and no allowed values are checked here.
     */
    public int getAgreeFreight() {
        return agreeFreight;
    }

    public void setAgreeFreight(int agreeFreight) {
        this.agreeFreight = agreeFreight;
    }

    public String getOfferInfo() {
        return offerInfo;
    }

    public void setOfferInfo(String offerInfo) {
        this.offerInfo = offerInfo;
    }

    // 出价报价文案
    private String offerInfo;

    // 是否同意运费
    private int agreeFreight;

    public String getPayUsrId() {
        return payUsrId;
    }

    public void setPayUsrId(String payUsrId) {
        this.payUsrId = payUsrId;
    }

    // 平台帐号
    private String payUsrId;

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
    // 出价时间
    private Date payTime;

    public String getOfferIdentity() {
        return offerIdentity;
    }

    public void setOfferIdentity(String offerIdentity) {
        this.offerIdentity = offerIdentity;
    }

    // 身份
    private String offerIdentity;

    /**
     * Status is an unchecked String; any value passed to setStatus, null included, is returned as
     * is.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Not part of the positional constructor, so it is only filled through setCreatedBy.
     */
    private String createdBy;


    private String status;
    /**
     * Starts false; read by isClick and written by setClick.
     */
    private boolean isClick;

    /**
     * accDepositMoney and depositMoney both hold amounts as Strings, so any arithmetic on them
     * needs parsing by the caller.
     */
    public String getAccDepositMoney() {
        return accDepositMoney;
    }

    public void setAccDepositMoney(String accDepositMoney) {
        this.accDepositMoney = accDepositMoney;
    }

    private String accDepositMoney;

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    /**
     * checked starts false and only setChecked changes it.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // 选中为true  没有选中 为false
    private boolean checked;

    public String getReFundTxt() {
        return reFundTxt;
    }

    public void setReFundTxt(String reFundTxt) {
        this.reFundTxt = reFundTxt;
    }

    // 类型
    private String accType;

    // 我的运单 退款时间
    private String reFundTxt;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    // 公司地址
    private String address;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Boxed Integer, so null stands for no price, and only whole numbers fit since it is not a
     * decimal type.
     */
    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    // 原价
    private Integer money;


    public String getUpAndLoad() {
        return upAndLoad;
    }

    public void setUpAndLoad(String upAndLoad) {
        this.upAndLoad = upAndLoad;
    }

    // 上下货类型
    private String upAndLoad;

    public String getSaveUsual() {
        return saveUsual;
    }

    public void setSaveUsual(String saveUsual) {
        this.saveUsual = saveUsual;
    }

    // 保存到常用地址
    private String saveUsual;

    public String getReFresh() {
        return reFresh;
    }

    public void setReFresh(String reFresh) {
        this.reFresh = reFresh;
    }

    // 异步交互
    private String reFresh;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    private String headImg;

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    // 充值金额
    private String depositMoney;
    // 充值支付，退款用户id
    private String depositUid;
    // 支付用户名
    private String depositName;
    // 支付号码
    private String depositPhone;
    // 充值支付退款状态
    private String depositStatus;
    // 充值支付交易号
    private String depositAccId;

    /**
     * Deposit payer, name, phone and status are independent strings; nothing here links
     * depositStatus to the other deposit fields.
     */
    public String getDepositUid() {
        return depositUid;
    }

    public void setDepositUid(String depositUid) {
        this.depositUid = depositUid;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getDepositPhone() {
        return depositPhone;
    }

    public void setDepositPhone(String depositPhone) {
        this.depositPhone = depositPhone;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    /**
     * Second reader of isrecive, paired with setIsrecive under the bean property name isrecive;
     * isrecive() above returns the same value.
     */
    public boolean isIsrecive() {
        return isrecive;
    }

    public void setIsrecive(boolean isrecive) {
        this.isrecive = isrecive;
    }

    /**
     * callUuid, carLength, carType and countCall are filled only through these setters; the
     * positional constructor leaves them null.
     */
    public String getCallUuid() {
        return callUuid;
    }

    public void setCallUuid(String callUuid) {
        this.callUuid = callUuid;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public Integer getCountCall() {
        return countCall;
    }

    public void setCountCall(Integer countCall) {
        this.countCall = countCall;
    }

    private String callUuid;


    private String carLength;
    private String carType;
    private Integer countCall;


    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Kept apart from offerIdentity; the two are stored and read independently.
     */
    private String identity;


    /**
     * Every field stays null, zero or false, and getShowDemand still returns an empty string;
     * DemandReqVo instances are built through this constructor, since that class declares none.
     */
    public Demand() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Date getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(Date takeTime) {
        this.takeTime = takeTime;
    }

    public Double getHeavyCargo() {
        return heavyCargo;
    }

    public void setHeavyCargo(Double heavyCargo) {
        this.heavyCargo = heavyCargo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Date getDeiveryTime() {
        return deiveryTime;
    }

    public void setDeiveryTime(Date deiveryTime) {
        this.deiveryTime = deiveryTime;
    }

    public Double getThinCargo() {
        return thinCargo;
    }

    public void setThinCargo(Double thinCargo) {
        this.thinCargo = thinCargo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Date timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsNeedFrom() {
        return isNeedFrom;
    }

    public void setIsNeedFrom(String isNeedFrom) {
        this.isNeedFrom = isNeedFrom;
    }

    public String getIsNeedTo() {
        return isNeedTo;
    }

    public void setIsNeedTo(String isNeedTo) {
        this.isNeedTo = isNeedTo;
    }

    public String getQuotedPriceType() {
        return quotedPriceType;
    }

    public void setQuotedPriceType(String quotedPriceType) {
        this.quotedPriceType = quotedPriceType;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    /**
     * Returns the stored list itself, not a copy; it is null unless set, so callers must check
     * before iterating.
     */
    public List<CarWithDemand> getCarWithDemandList() {
        return carWithDemandList;
    }

    public void setCarWithDemandList(List<CarWithDemand> carWithDemandList) {
        this.carWithDemandList = carWithDemandList;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    /**
     * Demand's own copy of the offer id; DemandReqVo redeclares offerUuid, countOffer,
     * myWaybillNo, countDemands and couDemandSucc, so on its instances the overriding accessors
     * read and write the subclass fields instead of these.
     */
    private String offerUuid;
    // 出价人数
    private Integer countOffer;
    // 自己的运单号
    private String myWaybillNo;

    //车辆参数（车长）
    private String length;
    //车牌号
    private String plateNumber;

    //车辆状态
    private String carStatus;

    //可出运单数
    private Integer countDemands;

    //已经被出运单数
    private Integer couDemandSucc;


    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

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
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }
    public Integer getCountDemands() {
        return countDemands;
    }

    public void setCountDemands(Integer countDemands) {
        this.countDemands = countDemands;
    }
    public Integer getCouDemandSucc() { return couDemandSucc; }

    public void setCouDemandSucc(Integer couDemandSucc) { this.couDemandSucc = couDemandSucc; }

    /**
     * Positional constructor over 37 arguments, each assigned directly with no checks or copying:
     * the list and Date arguments are kept by reference, and many adjacent String parameters can
     * be swapped without a compile error. Fields outside this list, such as payable, freight,
     * status, companyName, the deposit fields, callUuid and countCall, keep their defaults, and
     * orderSum, being int, cannot be passed null.
     */
    public Demand(Integer id, String memberId, Date takeTime, Double heavyCargo, String time, Date deiveryTime, Double thinCargo, String name, String phone, Date timeLimit, String lineId, String message, String shipperId, String startCity, String endCity, String showPhone, String showDemand, String goodsType, String isNeedFrom, String isNeedTo, String quotedPriceType, String px, List<CarWithDemand> carWithDemandList, String startAddr, String endAddr, String image, int orderSum, String offerUuid, Integer countOffer, String myWaybillNo, String length, String plateNumber, String carStatus, Integer countDemands, Integer couDemandSucc, Integer payer, String goodsName ) {
        this.id = id;
        this.memberId = memberId;
        this.takeTime = takeTime;
        this.heavyCargo = heavyCargo;
        this.time = time;
        this.deiveryTime = deiveryTime;
        this.thinCargo = thinCargo;
        this.name = name;
        this.phone = phone;
        this.timeLimit = timeLimit;
        this.lineId = lineId;
        this.message = message;
        this.shipperId = shipperId;
        this.startCity = startCity;
        this.endCity = endCity;
        this.showPhone = showPhone;
        this.showDemand = showDemand;
        this.goodsType = goodsType;
        this.isNeedFrom = isNeedFrom;
        this.isNeedTo = isNeedTo;
        this.quotedPriceType = quotedPriceType;
        this.px = px;
        this.carWithDemandList = carWithDemandList;
        this.startAddr = startAddr;
        this.endAddr = endAddr;
        this.image = image;
        this.orderSum = orderSum;
        this.offerUuid = offerUuid;
        this.countOffer = countOffer;
        this.myWaybillNo = myWaybillNo;
        this.length = length;
        this.plateNumber = plateNumber;
        this.carStatus = carStatus;
        this.countDemands = countDemands;
        this.couDemandSucc = couDemandSucc;
        this.payer = payer;
        this.goodsName = goodsName;
    }

    /**
     * Boxed Integer with no allowed values checked here; null means unset.
     */
    public Integer getPayer() {
        return payer;
    }

    public void setPayer(Integer payer) {
        this.payer = payer;
    }

    private Integer payer;

    /**
     * Filled by the positional constructor or setGoodsName; unlike showDemand, a null stays null.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
