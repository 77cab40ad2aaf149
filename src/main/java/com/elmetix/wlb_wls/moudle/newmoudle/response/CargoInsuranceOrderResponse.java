/*
 * Presents one cargo insurance order. It covers the insured party and applicant with certificate
 * numbers and phones, the cover period, the vehicle, the premium and sum insured, and the route
 * split into province, city and county. It also holds cargo naming, the policy file, and a set of
 * flags telling the client which actions to show, plus a rejection reason. Every field is read and
 * written directly, and none is derived from another, so the mapper that fills it must set each
 * flag itself. It does not implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.Date;

/**
 * 货运险订单响应实体
 */
public class CargoInsuranceOrderResponse {

    /** 主键id */
    private String id;

    /** 货源id */
    private String cargoId;

    /** 订单状态 */
    private int status;

    /** 保险名称 */
    private String name;

    /** 被保险人类型 0-公司 */
    private String insurantType;

    /** 被保险人名称 */
    private String insurantName;

    /** 被保险人证件号码 */
    private String insurantCertificateNumber;

    /** 被保险人手机号 */
    private String insurantMobilePhone;

    /** 投保人名称 */
    private String applicantName;

    /** 投保人证件号码 */
    private String applicantCertificateNumber;

    /** 投保人手机号 */
    private String applicantMobilePhone;

    /** 保险起期 */
    private Date startDate;

    /** 保险止期 */
    private Date endDate;

    /** 车牌号 */
    private String plateNumber;

    /** 车牌颜色 2-黄牌 */
    private String plateColor;

    /** 保费 */
    private Double insurancePremium;

    /** 投保金额(万元) */
    private Integer insuranceAmount;

    /** 是否免费赠送 */
    private boolean free;

    /** 起始省 */
    private String startProvince;

    /** 起始市 */
    private String startCity;

    /** 起始区县 */
    private String startCounty;

    /** 目的省 */
    private String endProvince;

    /** 目的市 */
    private String endCity;

    /** 目的区县 */
    private String endCounty;

    /** 货物类型名称 */
    private String cargoTypeName;

    /** 货物名称 */
    private String cargoName;

    /** 电子保单地址 */
    private String policyFileUrl;

    /** 是否显示保单 */
    private boolean showPolicy;

    /** 是否显示理赔 */
    private boolean showClaim;

    /** 是否显示修改车辆 */
    private boolean showUpdateVehicle;

    /** 是否显示支付 */
    private boolean showPay;

    /** 是否显示取消 */
    private boolean showCancel;

    /** 驳回原因 */
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    /**
     * Status is a primitive int, so a fresh object reads 0 until set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Insured type is a String even though the field comment gives the code 0 for a company.
     * Compare it with the text "0", not the number 0.
     */
    public String getInsurantType() {
        return insurantType;
    }

    public void setInsurantType(String insurantType) {
        this.insurantType = insurantType;
    }

    public String getInsurantName() {
        return insurantName;
    }

    public void setInsurantName(String insurantName) {
        this.insurantName = insurantName;
    }

    public String getInsurantCertificateNumber() {
        return insurantCertificateNumber;
    }

    public void setInsurantCertificateNumber(String insurantCertificateNumber) {
        this.insurantCertificateNumber = insurantCertificateNumber;
    }

    public String getInsurantMobilePhone() {
        return insurantMobilePhone;
    }

    public void setInsurantMobilePhone(String insurantMobilePhone) {
        this.insurantMobilePhone = insurantMobilePhone;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantCertificateNumber() {
        return applicantCertificateNumber;
    }

    public void setApplicantCertificateNumber(String applicantCertificateNumber) {
        this.applicantCertificateNumber = applicantCertificateNumber;
    }

    public String getApplicantMobilePhone() {
        return applicantMobilePhone;
    }

    public void setApplicantMobilePhone(String applicantMobilePhone) {
        this.applicantMobilePhone = applicantMobilePhone;
    }

    /**
     * Returns the stored Date reference; the same applies to endDate.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Plate color is a String code; the field comment gives "2" for a yellow plate.
     */
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * The premium is a Double and the sum insured is an Integer counted in units of ten thousand
     * yuan. For example, 50 means 500,000 yuan. Both read null when unset.
     */
    public Double getInsurancePremium() {
        return insurancePremium;
    }

    public void setInsurancePremium(Double insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public Integer getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(Integer insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * Primitive boolean flag, false on a fresh object, marking a policy given free of charge.
     */
    public boolean getFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * Start and end locations are each three separate strings (province, city, county), set one by
     * one with no check that they agree.
     */
    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * Address of the electronic policy file, stored as given. It reads null until a policy file
     * exists and is set.
     */
    public String getPolicyFileUrl() {
        return policyFileUrl;
    }

    public void setPolicyFileUrl(String policyFileUrl) {
        this.policyFileUrl = policyFileUrl;
    }

    /**
     * All five show flags are independent primitive booleans that default to false, so a fresh
     * object offers no action until the mapper sets them.
     */
    public boolean getShowPolicy() {
        return showPolicy;
    }

    public void setShowPolicy(boolean showPolicy) {
        this.showPolicy = showPolicy;
    }

    public boolean getShowClaim() {
        return showClaim;
    }

    public void setShowClaim(boolean showClaim) {
        this.showClaim = showClaim;
    }

    public boolean getShowUpdateVehicle() {
        return showUpdateVehicle;
    }

    public void setShowUpdateVehicle(boolean showUpdateVehicle) {
        this.showUpdateVehicle = showUpdateVehicle;
    }

    public boolean getShowPay() {
        return showPay;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }

    public boolean getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /**
     * The rejection reason is a plain String that reads null until set.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
