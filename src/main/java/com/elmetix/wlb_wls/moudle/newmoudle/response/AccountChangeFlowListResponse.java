/*
 * Bundles an account's list of balance-change entries with its current balances: cash, frozen
 * funds, withdrawable commission and a withdraw flag. All values are set by the caller; the class
 * does not compute the balances from the entries or check that they agree.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账户变更流水响应实体
 */
public class AccountChangeFlowListResponse {

    /**
     * 账户变更流水集合
     */
    private List<AccountChangeFlowResponse> accountChangeFlowList;

    /** 现金 */
    private BigDecimal amount;

    /** 冻结资金 */
    private BigDecimal frozenAmount;

    /** 我的佣金（可提现） */
    private BigDecimal cashAmount;

    /**
     * 是否可提现 <br/>
     * true-可提现 <br/>
     * false-不可提现 <br/>
     */
    private Boolean withdraw;

    public List<AccountChangeFlowResponse> getAccountChangeFlowList() {
        return accountChangeFlowList;
    }

    /**
     * Keeps the given list reference, not a copy, so the caller and this response share the same
     * entries.
     */
    public void setAccountChangeFlowList(List<AccountChangeFlowResponse> accountChangeFlowList) {
        this.accountChangeFlowList = accountChangeFlowList;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    /**
     * Wrapper Boolean: null means not set, and unboxing null throws NullPointerException, so check
     * for null before using it as a condition.
     */
    public Boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Boolean withdraw) {
        this.withdraw = withdraw;
    }
}
