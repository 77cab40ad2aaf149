/*
 * Groups commission rows for a period: from and to are kept as plain strings, amount holds a
 * BigDecimal total, and list holds the CargoOrderCommissionResponse rows.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运单佣金列表响应实体
 */
public class CargoOrderCommissionListResponse {

    /** 统计开始时间 */
    private String from;

    /** 统计结束时间 */
    private String to;

    /** 佣金合计 */
    private BigDecimal amount;

    /** 佣金明细 */
    private List<CargoOrderCommissionResponse> list;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * The total is stored as given and nothing here sums list, so the total and the rows can
     * disagree when they are set separately.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<CargoOrderCommissionResponse> getList() {
        return list;
    }

    public void setList(List<CargoOrderCommissionResponse> list) {
        this.list = list;
    }
}
