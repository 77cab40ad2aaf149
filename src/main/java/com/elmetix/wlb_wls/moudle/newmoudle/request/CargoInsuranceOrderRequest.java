/*
 * Carries the input for placing a cargo insurance order: the insured vehicle and cargo ids,
 * applicant and insured party details, start and end address as names with codes, cargo and plate
 * details, and the chosen cover and premium. The class holds no logic; each accessor reads or
 * writes one field with no check or conversion, so any field may be null. The field notes say
 * which cargo id applies for each cargo kind, but nothing here enforces that choice.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

public class CargoInsuranceOrderRequest {

    /**
     * 投保板车id
     */
    private String id;

    /**
     * 类别
     */
    private Integer category;

    /**
     * 投保人类型
     */
    private String insurantType;

    /**
     * 是否存在运输经营许可
     */
    private Boolean hasTransportOperationPermit;

    /**
     * 是否为免费投保
     */
    private Boolean free;

    /**
     * 货源id 如果为散货 无需填写
     */
    private String cargoId;

    /**
     * 货物详情id 如果为散货 需要填写，如果为货线 不填
     */
    private String cargoOrderId;

    /**
     * 投保人姓名
     */
    private String applicantName;

    /**
     * 投保人证件号码
     */
    private String applicantCertificateNumber;

    /**
     * 投保人手机号码
     */
    private String applicantMobilePhone;

    /**
     * 被保险人姓名
     */
    private String insurantName;

    /**
     * 被保险人证件号码
     */
    private String insurantCertificateNumber;

    /**
     * 被保险人手机号码
     */
    private String insurantMobilePhone;

    /**
     * 起始地-省
     */
    private String startProvince;

    /**
     * 起始地-省编码
     */
    private String startProvinceCode;

    /**
     * 起始地-市
     */
    private String startCity;

    /**
     * 起始地-市编码
     */
    private String startCityCode;

    /**
     * 起始地-区县
     */
    private String startCounty;

    /**
     * 起始地-区县编码
     */
    private String startCountyCode;

    /**
     * 结束地-省
     */
    private String endProvince;

    /**
     * 结束地-省编码
     */
    private String endProvinceCode;

    /**
     * 结束地-市
     */
    private String endCity;

    /**
     * 结束地-市编码
     */
    private String endCityCode;

    /**
     * 结束地-区县
     */
    private String endCounty;

    /**
     * 结束地-区县编码
     */
    private String endCountyCode;

    /**
     * 货物名称
     */
    private String cargoName;

    /**
     * 货物类型，逗号分割
     */
    private String cargoType;

    /**
     * 车牌号码
     */
    private String plateNumber;

    /**
     * 车牌颜色
     */
    private String plateColor;

    /**
     * 保单套餐 万元为单位
     */
    private Integer insuranceAmount;

    /**
     * 保单金额 元为单位
     */
    private Double insurancePremium;

    /**
     * Category is an Integer with no codes defined in this class, so the meaning of each value and
     * of null is left to the code that reads it.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    /**
     * Stored as given; no format or emptiness check happens here, so an empty id passes through
     * unchanged.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getInsurantType() {
        return insurantType;
    }

    /**
     * Insurant type is free text here; nothing ties it to the insurant name, certificate or phone
     * fields.
     */
    public void setInsurantType(String insurantType) {
        this.insurantType = insurantType;
    }

    /**
     * Returns the wrapper Boolean, so null means the flag was never set, and unboxing it in an if
     * or a boolean assignment throws NullPointerException.
     */
    public Boolean getHasTransportOperationPermit() {
        return hasTransportOperationPermit;
    }

    public void setHasTransportOperationPermit(Boolean hasTransportOperationPermit) {
        this.hasTransportOperationPermit = hasTransportOperationPermit;
    }

    public Boolean getFree() {
        return free;
    }

    /**
     * Same null rule as the permit flag: a free-order flag left unset reads as null, not false.
     */
    public void setFree(Boolean free) {
        this.free = free;
    }

    public String getCargoId() {
        return cargoId;
    }

    /**
     * Only one of the cargo id and the cargo order id is expected per order, depending on the
     * cargo kind, but both setters accept any value and neither clears the other.
     */
    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoOrderId() {
        return cargoOrderId;
    }

    public void setCargoOrderId(String cargoOrderId) {
        this.cargoOrderId = cargoOrderId;
    }

    public String getApplicantName() {
        return applicantName;
    }

    /**
     * Applicant and insured party are stored as separate name, certificate and phone triples;
     * setting the applicant never copies into the insured fields, even when both are the same
     * person.
     */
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

    public String getStartProvince() {
        return startProvince;
    }

    /**
     * Each place is held twice, as a name and as a code; the two setters are independent, so a
     * caller changing the province must also set the matching code or the pair will disagree.
     */
    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartProvinceCode() {
        return startProvinceCode;
    }

    public void setStartProvinceCode(String startProvinceCode) {
        this.startProvinceCode = startProvinceCode;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getStartCounty() {
        return startCounty;
    }

    public void setStartCounty(String startCounty) {
        this.startCounty = startCounty;
    }

    public String getStartCountyCode() {
        return startCountyCode;
    }

    public void setStartCountyCode(String startCountyCode) {
        this.startCountyCode = startCountyCode;
    }

    public String getEndProvince() {
        return endProvince;
    }

    /**
     * The end address follows the same name-plus-code scheme at province, city and county level as
     * the start address.
     */
    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getEndCountyCode() {
        return endCountyCode;
    }

    public void setEndCountyCode(String endCountyCode) {
        this.endCountyCode = endCountyCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoType() {
        return cargoType;
    }

    /**
     * Cargo type is one string holding several types separated by commas; splitting it into single
     * types is left to whoever reads the field.
     */
    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateColor() {
        return plateColor;
    }

    /**
     * Plate color is kept as text next to the plate number; neither is validated here.
     */
    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * Insurance amount counts units of ten thousand yuan, so a value of 50 stands for 500,000 yuan
     * of cover; multiply by 10,000 before comparing it with the premium.
     */
    public Integer getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(Integer insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * Premium is in plain yuan as a Double, so a fractional amount such as 12.5 is subject to
     * binary floating-point rounding; unlike the insurance amount it needs no scaling.
     */
    public Double getInsurancePremium() {
        return insurancePremium;
    }

    public void setInsurancePremium(Double insurancePremium) {
        this.insurancePremium = insurancePremium;
    }
}
