/*
 * Form body for applying as an agent. It holds the company name, main business, phone, staff
 * count, city, detailed address and company introduction, plus the id of an existing application.
 * Every field is a String left null until set.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 代理申请 请求
 */
public class AgentApplicationRequest {
    /**
     * 申请id，新建时为空
     */
    private String id;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 主营业务
     */
    private String mainBusiness;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 员工人数
     */
    private String staffCount;

    /**
     * 城市
     */
    private String city;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 公司介绍
     */
    private String content;

    public String getId() {
        return id;
    }

    /**
     * id stays null for a new application; once set, it goes along with the other fields.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffCount() {
        return staffCount;
    }

    /**
     * staffCount is a String, so no number check or range applies here; "20" and "about 20" are
     * both stored as given.
     */
    public void setStaffCount(String staffCount) {
        this.staffCount = staffCount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
