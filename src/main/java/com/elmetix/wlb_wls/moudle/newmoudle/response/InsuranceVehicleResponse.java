/*
 * Carries the driver and vehicle details used for an insurance application (name, mobile phone,
 * identity number, plate number and plate colour), all as Strings.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

/**
 * 投保车辆信息响应实体
 */
public class InsuranceVehicleResponse implements Serializable {

    /** 司机姓名 */
    private String name;

    /** 司机手机号 */
    private String mobilePhone;

    /** 司机身份证号 */
    private String idCardNumber;

    /** 车牌号 */
    private String plateNumber;

    /** 车牌颜色 1-蓝牌 其它-黄牌 */
    private String plateColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Plate colour is a String code; per the field comment, "1" means blue and any other value
     * means yellow, so a comparison must use the text 1, not the number.
     */
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }
}
