/*
 * Wraps the company details returned for a directed order; company stays null until set, so
 * callers check it first.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 指定下单信息响应实体
 */
public class ZhidinOrderResponse {

    /** 专线公司信息 */
    private CompanyResponse company;

    public CompanyResponse getCompany() {
        return company;
    }

    public void setCompany(CompanyResponse company) {
        this.company = company;
    }
}
