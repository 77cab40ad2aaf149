/*
 * Holds one saved insured party, either a person or a company, by name, phone and certificate
 * number, as three Strings.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 常用被保险人响应实体
 */
public class InsuredResponse implements Serializable {

    /** 姓名/公司名称 */
    private String name;

    /** 电话 */
    private String phone;

    /** 证件号码 */
    private String number;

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

    /**
     * The number field holds either kind of certificate number as plain text; nothing here records
     * which kind it is.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
