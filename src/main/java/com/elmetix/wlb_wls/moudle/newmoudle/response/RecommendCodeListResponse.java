/*
 * Holds one page of referral results: the total rebate earned and the referred users who make it
 * up, each carried as a RecommendCodeResponse.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推荐用户列表响应实体
 */
public class RecommendCodeListResponse {

    /** 累计返利 */
    private BigDecimal amount;

    /** 推荐用户 */
    private List<RecommendCodeResponse> list;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Returns the list as stored, so it is null rather than empty when it was never set.
     */
    public List<RecommendCodeResponse> getList() {
        return list;
    }

    public void setList(List<RecommendCodeResponse> list) {
        this.list = list;
    }
}
