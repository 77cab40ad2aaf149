/*
 * Holds one record as plain data: ids, binding and membership state, phone numbers, address and
 * coordinates, licence and certificate strings, image references, remarks and an end date. Each
 * String getter returns an empty string instead of null, so display code can use the values
 * directly, while the Integer and Date getters return null when nothing was set. getUuid and
 * setUuid override accessors declared in a supertype and work on the uuid field declared here.
 * Setters store values unchanged with no validation.
 */
package com.elmetix.wlb_wls.moudle;

import java.util.Date;

public class LogCus extends BaseDomain {

    /**
     * Integer id; reads null until set, unlike the String fields.
     */
    private Integer id;
    private String uuid;
    /**
     * No range is checked; any Integer, or null, is stored.
     */
    private Integer bindStatus;
    private String companyId;
    private String name;
    private String phone;
    private String contactPhone;
    private String address;
    private String busLicense;
    private String tranLicense;
    private String orgCode;
    private String regCer;
    private String source;
    private String introduce;
    private String serPhone;
    private String hotline;
    private String bulkGoodsP;
    private String certificat;
    private String brandLog;
    private String logo;
    private String collectBy;
    private String remark5;
    private String licenseType;
    /**
     * Longitude and latitude are strings, so numeric use must parse them, and an unset one reads
     * "", which Double.parseDouble rejects with NumberFormatException.
     */
    private String longitude;
    private String latitude;
    private String levels;
    private String updIntroduce;
    private String updStatus;
    /**
     * Integer, so its getter passes null through instead of mapping it as the String getters do.
     */
    private Integer policy;//会员状态
    /**
     * The getter returns the same Date object, so changing it changes this record's endDate.
     */
    private Date endDate;//结束时间
    private String addrCity;

    public String getAddrCity() {
        // Setting null and reading back gives "", not null.
        return addrCity == null ? "" : addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    /**
     * Writes only the uuid field declared in this class, which the overriding getUuid above reads.
     */
    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusLicense() {
        return busLicense == null ? "" : busLicense;
    }

    public void setBusLicense(String busLicense) {
        this.busLicense = busLicense;
    }

    public String getTranLicense() {
        return tranLicense == null ? "" : tranLicense;
    }

    public void setTranLicense(String tranLicense) {
        this.tranLicense = tranLicense;
    }

    public String getOrgCode() {
        return orgCode == null ? "" : orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getRegCer() {
        return regCer == null ? "" : regCer;
    }

    public void setRegCer(String regCer) {
        this.regCer = regCer;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSerPhone() {
        return serPhone == null ? "" : serPhone;
    }

    public void setSerPhone(String serPhone) {
        this.serPhone = serPhone;
    }

    public String getHotline() {
        return hotline == null ? "" : hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getBulkGoodsP() {
        return bulkGoodsP == null ? "" : bulkGoodsP;
    }

    public void setBulkGoodsP(String bulkGoodsP) {
        this.bulkGoodsP = bulkGoodsP;
    }

    public String getCertificat() {
        return certificat == null ? "" : certificat;
    }

    public void setCertificat(String certificat) {
        this.certificat = certificat;
    }

    public String getBrandLog() {
        return brandLog == null ? "" : brandLog;
    }

    public void setBrandLog(String brandLog) {
        this.brandLog = brandLog;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCollectBy() {
        return collectBy == null ? "" : collectBy;
    }

    public void setCollectBy(String collectBy) {
        this.collectBy = collectBy;
    }

    public String getRemark5() {
        return remark5 == null ? "" : remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getLicenseType() {
        return licenseType == null ? "" : licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * levels is a String, so any numeric use of it needs a parse, and "" for an unset value will
     * not parse.
     */
    public String getLevels() {
        return levels == null ? "" : levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getUpdIntroduce() {
        return updIntroduce == null ? "" : updIntroduce;
    }

    public void setUpdIntroduce(String updIntroduce) {
        this.updIntroduce = updIntroduce;
    }

    public String getUpdStatus() {
        return updStatus == null ? "" : updStatus;
    }

    public void setUpdStatus(String updStatus) {
        this.updStatus = updStatus;
    }


    /**
     * Returns null when policy was never set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getPolicy() {
        return policy;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
