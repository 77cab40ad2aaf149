/*
 * Carries one price quote from a line operator for comparison: who quotes (id, names, avatar,
 * logo, phone), the route, ad level and amount, text blocks for trunk, delivery, price and timing,
 * and several flags. It has accessors only, and each setter stores the value exactly as passed.
 * Some flags are primitive booleans that default to false; others are Boolean wrappers that stay
 * null until set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 智能报价(比价)响应实体
 */
public class CargoPriceResponse {

    /** 专线用户id */
    private Long userId;

    /** 专线用户名 */
    private String userName;

    /** 公司名称 */
    private String name;

    /** 头像 */
    private String userAvatar;

    /** 公司logo */
    private String logoImage;

    /** 手机号 */
    private String mobilePhone;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 广告级别 */
    private Integer level;

    /** 报价金额 */
    private Double amount;

    /** 干线费信息 */
    private String trunkInfo;

    /** 提送费信息 */
    private String deliveryInfo;

    /** 价格信息 */
    private String priceInfo;

    /** 时效 */
    private String agingText;

    /** 价格类型 1-可议价 2-确定价 3-参考价 */
    private int priceType;

    /** 是否含税 */
    private boolean includeTax;

    /** 是否精准报价 */
    private boolean accurate;

    /** 是否会员 */
    private Boolean agent;

    /** 是否已下单 */
    private Boolean ordered;

    /** 是否保障 */
    private Boolean insured;

    /** 距离(km) */
    private Double distance;

    /**
     * userId is a Long here, unlike the String ids in the other classes shown, so code comparing
     * ids across these types has to convert one side.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    /**
     * level is a nullable Integer, so an unset quote returns null, not 0.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * amount and distance are Doubles and can be null, and distance is in kilometres per its field
     * note.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTrunkInfo() {
        return trunkInfo;
    }

    public void setTrunkInfo(String trunkInfo) {
        this.trunkInfo = trunkInfo;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getAgingText() {
        return agingText;
    }

    public void setAgingText(String agingText) {
        this.agingText = agingText;
    }

    /**
     * priceType codes 1 negotiable, 2 fixed and 3 reference, but the int default 0 matches none of
     * them, so a quote whose type was never set falls outside all three cases.
     */
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * includeTax and accurate are primitives, so unset means false, and their accessors differ in
     * prefix: getIncludeTax versus isAccurate.
     */
    public boolean getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(boolean includeTax) {
        this.includeTax = includeTax;
    }

    public boolean isAccurate() {
        return accurate;
    }

    public void setAccurate(boolean accurate) {
        this.accurate = accurate;
    }

    /**
     * agent, ordered and insured are Boolean wrappers with three states: true, false, or null when
     * unset. Unboxing a null one into boolean, as in if (getAgent()), throws NullPointerException,
     * while Boolean.TRUE.equals(getAgent()) treats null as false.
     */
    public Boolean getAgent() {
        return agent;
    }

    public void setAgent(Boolean agent) {
        this.agent = agent;
    }

    public Boolean getOrdered() {
        return ordered;
    }

    public void setOrdered(Boolean ordered) {
        this.ordered = ordered;
    }

    public Boolean getInsured() {
        return insured;
    }

    public void setInsured(Boolean insured) {
        this.insured = insured;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
