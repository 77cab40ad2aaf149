/*
 * Bundles what the freight account home screen needs: total, payable and bonus balances, the list
 * of freight flow entries, and a flag for showing the bonus icon. The balances are stored as
 * given, and nothing here checks how total relates to payable and extra.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运费账户首页响应实体
 */
public class AccountFreightIndexResponse {

    /** 总金额 */
    private BigDecimal total;

    /** 可用金额 */
    private BigDecimal payable;

    /** 赠送金额 */
    private BigDecimal extra;

    /** 运费流水 */
    private List<AccountFreightFlowResponse> list;

    /** 是否显示赠送图标 */
    private boolean showGiveMoneyIcon;

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getPayable() {
        return payable;
    }

    public void setPayable(BigDecimal payable) {
        this.payable = payable;
    }

    public BigDecimal getExtra() {
        return extra;
    }

    public void setExtra(BigDecimal extra) {
        this.extra = extra;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object. It is
     * null until setList is called.
     */
    public List<AccountFreightFlowResponse> getList() {
        return list;
    }

    public void setList(List<AccountFreightFlowResponse> list) {
        this.list = list;
    }

    public boolean getShowGiveMoneyIcon() {
        return showGiveMoneyIcon;
    }

    public void setShowGiveMoneyIcon(boolean showGiveMoneyIcon) {
        this.showGiveMoneyIcon = showGiveMoneyIcon;
    }
}
