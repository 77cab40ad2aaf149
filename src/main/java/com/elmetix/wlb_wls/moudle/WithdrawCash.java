/*
 * Holds one withdrawal request as plain data: the amount, the account uid, the request number,
 * review status, target account and channel codes, a pay password, a failure reason, a service
 * charge and bank text. Every getter returns the stored value unchanged, null included, and no
 * setter checks anything. Status, type and channel are free Strings, so the codes in the field
 * comments are not enforced here.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;
import java.util.Date;

public class WithdrawCash extends BaseDomain implements Serializable {
    private Integer id;

    /**
     * Double, so null is possible and unboxing it throws NullPointerException; no sign or minimum
     * is checked.
     */
    private Double money;//提现金额

    private String accountUid;//用户编号

    private String withdrawCashNum;//提现编号

    private String status;//状态 待审核,审核失败退款OR提交失败退款,审核成功已打款,平台打款
    /**
     * The getter returns the same Date object, so changing it changes this request.
     */
    private Date createDate;
    private String type;   //提现到那个账号  0,s_收获账号1,b_仓库
    private String withdrawCashTo;//提现到那里  0,微信,1支付宝2,银行卡
    private String aliPayPass;//支付密码
    private String failReason;
    /**
     * Nothing here relates this charge to money; any net amount is the caller's to compute.
     */
    private Double serviceMoney;
    private String bankInfo;

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public Double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getAliPayPass() {
        return aliPayPass;
    }

    public void setAliPayPass(String aliPayPass) {
        this.aliPayPass = aliPayPass;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getAccountUid() {
        return accountUid;
    }

    public void setAccountUid(String accountUid) {
        this.accountUid = accountUid;
    }

    public String getWithdrawCashNum() {
        return withdrawCashNum;
    }

    public void setWithdrawCashNum(String withdrawCashNum) {
        this.withdrawCashNum = withdrawCashNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWithdrawCashTo() {
        return withdrawCashTo;
    }

    public void setWithdrawCashTo(String withdrawCashTo) {
        this.withdrawCashTo = withdrawCashTo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
