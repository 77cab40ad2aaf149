/*
 * Snapshot of an account for payment replies: account and user ids, a withdraw flag, several
 * BigDecimal balances, a bank card count and a version number. Extending BaseEntity makes it
 * Serializable. Each accessor reads or writes one field with no arithmetic, so the balances are
 * separate values and none is derived from another here.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.newmoudle.BaseEntity;

import java.math.BigDecimal;

/**
 * 账户支付响应实体
 * 用于 账户支付响应
 */
public class AccountPayResponse extends BaseEntity {

    /** 账户ID */
    private String id;

    /** 账户用户ID */
    private String userId;

    /**
     * 是否可提现 <br/>
     * true-可提现 <br/>
     * false-不可提现 <br/>
     */
    private Boolean withdraw;

    /** 现金 */
    private BigDecimal amount;

    /** 冻结资金 */
    private BigDecimal frozenAmount;

    /** 押金 */
    private BigDecimal depositAmount;

    /** 我的佣金 */
    private BigDecimal cashAmount;

    /**
     * 未平账资金
     */
    private BigDecimal unbalanceAmount;

    /** 我的优惠券 */
    private BigDecimal couponAmount;

    /** 银行卡数量 */
    private Integer bankCardNumber;

    /** 版本号 */
    private Integer version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Wrapper Boolean: null means the flag was not filled, and unboxing it throws
     * NullPointerException.
     */
    public Boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Boolean withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; compare balances with
     * compareTo.
     */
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

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    /**
     * The unbalanced amount is its own value; it is not computed from cash, frozen or deposit
     * amounts here.
     */
    public BigDecimal getUnbalanceAmount() {
        return unbalanceAmount;
    }

    public void setUnbalanceAmount(BigDecimal unbalanceAmount) {
        this.unbalanceAmount = unbalanceAmount;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Count of bank cards as an Integer, so null and 0 are different states.
     */
    public Integer getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(Integer bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    /**
     * The version number is stored and returned as given; nothing in this class increments or
     * compares it.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
