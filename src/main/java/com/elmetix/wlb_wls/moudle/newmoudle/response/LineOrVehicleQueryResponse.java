/*
 * Carries one search result that can describe either a line company or a vehicle. It holds the
 * user's type, id, name, avatar, logo and phone, a master-account flag, the company name and route
 * cities, popularity and star level, and also a plate number, vehicle length, model, location and
 * distance. Because one class serves both kinds, the fields of the other kind stay at Java
 * defaults: null for references and boxed numbers, 0 or false for primitives. Getters return what
 * the setters stored, and the class does not implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 指定下单搜索结果(专线或车辆)响应实体
 */
public class LineOrVehicleQueryResponse {

    /** 用户类型 */
    private int type;

    /** 用户id */
    private String userId;

    /** 用户名 */
    private String userName;

    /** 头像 */
    private String userAvatar;

    /** 公司logo */
    private String logoImage;

    /** 手机号 */
    private String mobilePhone;

    /** 是否主账户 */
    private boolean master;

    /** 公司名称 */
    private String name;

    /** 起始城市 */
    private String startCity;

    /** 到达城市 */
    private String endCity;

    /** 人气 */
    private Integer clickNumber;

    /** 星级 */
    private Integer level;

    /** 车牌号 */
    private String plateNumber;

    /** 车长 */
    private String length;

    /** 车型 */
    private String model;

    /** 位置 */
    private String address;

    /** 距离(km) */
    private Double distance;

    /**
     * The type is a primitive int, so an unset result reports 0; nothing in this class maps a type
     * value to line or vehicle.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    /**
     * The boolean getter uses the get prefix rather than is, and it returns false until
     * setMaster(true) is called.
     */
    public boolean getMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
     * Popularity and star level are boxed here and can be null, whereas LineQueryResponse stores
     * clickNumber and level as primitive ints.
     */
    public Integer getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(Integer clickNumber) {
        this.clickNumber = clickNumber;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The distance is a boxed Double in kilometres, for example 12.5 for 12.5 km, and it is null
     * when no distance was supplied.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
