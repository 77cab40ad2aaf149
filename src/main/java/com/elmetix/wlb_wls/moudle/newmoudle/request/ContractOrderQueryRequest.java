/*
 * Filter bundle for a contract-order list query: user type, status, keyword and period, each
 * nullable and set independently of the others.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.request;

/**
 * 合同订单列表 请求
 */
public class ContractOrderQueryRequest {
    /**
     * 合同用户类型
     */
    private Integer contractUserType;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 搜索关键字
     */
    private String keyWord;

    /**
     * 搜索时间段
     */
    private Integer searchPeriod;

    public Integer getContractUserType() {
        return contractUserType;
    }

    public void setContractUserType(Integer contractUserType) {
        this.contractUserType = contractUserType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The keyword is returned exactly as stored, with no trimming, so an empty or blank string
     * stays distinct from null.
     */
    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * searchPeriod is a bare Integer code; no range or unit is enforced in this class.
     */
    public Integer getSearchPeriod() {
        return searchPeriod;
    }

    public void setSearchPeriod(Integer searchPeriod) {
        this.searchPeriod = searchPeriod;
    }
}
