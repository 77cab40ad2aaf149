/*
 * Holds one member account's balances, deposit, point and coupon counts, start and end dates, and
 * payout details as a serializable bean built on BaseDomain. Each field has a plain getter and
 * setter, with no checks and no links between fields. The only logic is in the String getters for
 * memberId, alipayPass, aliPayAcc, aliPayAccName, oldPass, bankCount and empAccCount, which return
 * an empty string in place of null so callers can read them without a null check.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

public class AccountCenter extends BaseDomain implements Serializable {


    private Integer id;
 private Integer accountId;
    private String memberId;
    /**
     * money, depositMoney and blockedMoney are boxed Double, so each stays null until set, and
     * unboxing an unset one into a double throws NullPointerException.
     */
    private Double money;
    private Double depositMoney;//保证金
    private Date startDate;
    private Date endDate;//截止日期
    /**
     * 点券
     */
    private int point;
    /**
     * 卡券数量
     */
    private int couponCount;

    /**
     * 支付密码
     */
    private String alipayPass;
    // 是否已设置支付密码
    private Integer isSetPayPass;
    //支付宝账号
    private String aliPayAcc;
    //支付宝账号名字
    private String aliPayAccName;
    //原密码
    private String oldPass;
    //银行卡卡号
    private String bankCount;
    private String empAccCount;
    private Double blockedMoney;
    // 等级
    private Integer levels;


    /**
     * couponCount and point are primitive int, so they read as 0 until set, unlike the boxed
     * fields here that read as null.
     */
    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    /**
     * Falls back to an empty string only on read; the setter still stores null as given, so the
     * field itself can remain null.
     */
    public String getMemberId() {
        if (this.memberId == null) {
            return "";
        }
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * An empty result cannot tell an unset value from one set to the empty string, since both come
     * back as "".
     */
    public String getAlipayPass() {
        if (this.alipayPass == null) {
            return "";
        }
        return alipayPass;
    }

    public void setAlipayPass(String alipayPass) {
        this.alipayPass = alipayPass;
    }

    /**
     * isSetPayPass is kept apart from alipayPass, and nothing here keeps the two in step, so
     * setting a password does not change this flag.
     */
    public Integer getIsSetPayPass() {
        return isSetPayPass;
    }

    public void setIsSetPayPass(Integer isSetPayPass) {
        this.isSetPayPass = isSetPayPass;
    }

    public String getAliPayAcc() {
        if (this.aliPayAcc == null) {
            return "";
        }
        return aliPayAcc;
    }

    public void setAliPayAcc(String aliPayAcc) {
        this.aliPayAcc = aliPayAcc;
    }

    public String getAliPayAccName() {
        if (this.aliPayAccName == null) {
            return "";
        }
        return aliPayAccName;
    }

    public void setAliPayAccName(String aliPayAccName) {
        this.aliPayAccName = aliPayAccName;
    }

    public Double getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(Double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getOldPass() {
        if (this.oldPass == null) {
            return "";
        }
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    /**
     * bankCount uses the same null-to-empty fallback, so an account with no card reads as ""
     * rather than null.
     */
    public String getBankCount() {
        if (this.bankCount == null) {
            return "";
        }
        return bankCount;
    }

    public void setBankCount(String bankCount) {
        this.bankCount = bankCount;
    }

    public String getEmpAccCount() {
        if (this.empAccCount == null) {
            return "";
        }
        return empAccCount;
    }

    public void setEmpAccCount(String empAccCount) {
        this.empAccCount = empAccCount;
    }

    public Double getBlockedMoney() {
        return blockedMoney;
    }

    public void setBlockedMoney(Double blockedMoney) {
        this.blockedMoney = blockedMoney;
    }

    public Integer getLevels() {
        return levels;
    }

    public void setLevels(Integer levels) {
        this.levels = levels;
    }

    /**
     * Nothing here checks that startDate comes before endDate, or that either is set.
     */
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

}
