/*
 * Reports a user's point earnings for today, broken down by activity. Each activity has three
 * Integer fields: points earned, how many times points were earned, and the cap on those times. A
 * separate total sits in points. The class does no arithmetic of its own, so nothing ties the
 * total to the per-activity values or keeps a count at or below its cap; whoever fills it must
 * keep them consistent. Every getter returns the raw Integer, so unset values come back as null.
 */
package com.elmetix.wlb_wls.moudle.jifen;

/**
 * The fields carry no access modifier, so classes in this package can set them directly without
 * the setters. The setters themselves do nothing beyond assignment.
 */
public class AccountTodayPointBO {


    /**
     * Overall points for today. It is not derived from the per-activity fields below, so it must
     * be set explicitly or it stays null.
     */
    Integer points;
    /**
     * 签到获取积分数
     */
    Integer signInPoints;
    /**
     * 签到获取积分次数
     */
    Integer signInTimes;
    /**
     * 签到最大获取次数
     */
    Integer maxSignInTimes;
    /**
     * 绑定银行卡获取积分数
     */
    Integer bindBankCardPoints;
    /**
     * 绑定银行卡获取积分次数
     */
    Integer bindBankCardTimes;
    /**
     * 绑定银行卡最大获取次数
     */
    Integer maxBindBankCardTimes;
    /**
     * 充值获取积分数
     */
    Integer rechargePoints;
    /**
     * 充值获取积分次数
     */
    Integer rechargeTimes;
    /**
     * 充值最大获取次数
     */
    Integer maxRechargeTimes;
    /**
     * 缴纳保证金获取积分数
     */
    Integer payDepositPoints;
    /**
     * 缴纳保证金获取积分次数
     */
    Integer payDepositTimes;
    /**
     * 缴纳保证金最大获取次数
     */
    Integer maxPayDepositTimes;
    /**
     * 普通交货获取积分数
     */
    Integer deliveryPoints;
    /**
     * 	普通交货获取积分次数
     */
    Integer deliveryTimes;
    /**
     * 普通交货最大获取次数
     */
    Integer maxDeliveryTimes;
    /**
     * 在线支付获取积分数
     */
    Integer onlinePayPoints;
    /**
     * 在线支付获取积分次数
     */
    Integer onlinePayTimes;
    /**
     * 在线支付最大获取次数
     */
    Integer maxOnlinePayTimes;
    /**
     * 评论获取积分数
     */
    Integer commentPoints;
    /**
     * 评论获取积分次数
     */
    Integer commentTimes;
    /**
     * 评论最大获取积分次数
     */
    Integer maxCommentTimes;
    /**
     * 联系物流服务路线获取积分数
     */
    Integer contactLinePoints;
    /**
     * 联系物流服务路线获取积分次数
     */
    Integer contactLineTimes;
    /**
     * 联系物流服务路线获取最大积分次数
     */
    Integer maxContactLineTimes;
    /**
     * 完善账号信息获取积分数
     */
    Integer perfectAccountPoints;
    /**
     * 完善账号信息获取积分次数
     */
    Integer perfectAccountTimes;
    /**
     * 完善账号信息获取积分最大次数
     */
    Integer maxPerfectAccountTimes;
    /**
     * 完善公司信息获取积分数
     */
    Integer perfectCompanyPoints;
    /**
     *完善公司信息获取积分次数
     */
    Integer perfectCompanyTimes;
    /**
     * 完善公司信息获取积分最大次数
     */
    Integer maxPerfectCompanyTimes;
    /**
     * 完善车辆信息获取积分数
     */
    Integer perfectVehiclePoints;
    /**
     * 完善车辆信息获取积分次数
     */
    Integer perfectVehicleTimes;
    /**
     * 完善车辆信息获取积分最大次数
     */
    Integer maxPerfectVehicleTimes;
    /**
     * 在线交易获取积分数
     */
    Integer onlineTransactionPoints;
    /**
     * 在线交易获取积分次数
     */
    Integer onlineTransactionTimes;
    /**
     * 在线交易最大获取积分次数
     */
    Integer maxOnlineTransactionTimes;
    /**
     * 	五星好评获取积分数
     */
    Integer starRechargePoints;
    /**
     * 五星好评获取积分次数
     */
    Integer starRechargeTimes;
    /**
     * 五星好评最大获取积分次数
     */
    Integer maxStarRechargeTimes;
    /**
     * 直接交货获取积分数
     */
    Integer directDeliveryPoints;
    /**
     * 直接交货获取积分次数
     */
    Integer directDeliveryTimes;
    /**
     * 直接交货最大获取积分次数
     */
    Integer maxDirectDeliveryTimes;

    /**
     * Returns the online-transaction points as stored, or null when unset. Callers summing
     * activities need a null check or a default of 0 before adding.
     */
    public Integer getOnlineTransactionPoints() {
        return onlineTransactionPoints;
    }

    public void setOnlineTransactionPoints(Integer onlineTransactionPoints) {
        this.onlineTransactionPoints = onlineTransactionPoints;
    }

    public Integer getOnlineTransactionTimes() {
        return onlineTransactionTimes;
    }

    /**
     * Plain assignment. A count above maxOnlineTransactionTimes is stored without complaint, so
     * any capping has to happen before this call.
     */
    public void setOnlineTransactionTimes(Integer onlineTransactionTimes) {
        this.onlineTransactionTimes = onlineTransactionTimes;
    }

    /**
     * Comparing onlineTransactionTimes < this value unboxes both Integers, which throws
     * NullPointerException when either was never set.
     */
    public Integer getMaxOnlineTransactionTimes() {
        return maxOnlineTransactionTimes;
    }

    public void setMaxOnlineTransactionTimes(Integer maxOnlineTransactionTimes) {
        this.maxOnlineTransactionTimes = maxOnlineTransactionTimes;
    }

    public Integer getStarRechargePoints() {
        return starRechargePoints;
    }

    public void setStarRechargePoints(Integer starRechargePoints) {
        this.starRechargePoints = starRechargePoints;
    }

    public Integer getStarRechargeTimes() {
        return starRechargeTimes;
    }

    public void setStarRechargeTimes(Integer starRechargeTimes) {
        this.starRechargeTimes = starRechargeTimes;
    }

    /**
     * The starRecharge trio follows the same points, times and cap layout as the other activities,
     * and nothing here links it to rechargePoints.
     */
    public Integer getMaxStarRechargeTimes() {
        return maxStarRechargeTimes;
    }

    public void setMaxStarRechargeTimes(Integer maxStarRechargeTimes) {
        this.maxStarRechargeTimes = maxStarRechargeTimes;
    }

    /**
     * Direct-delivery values are held apart from the deliveryPoints trio, so a total over both
     * kinds of delivery must add the two fields itself.
     */
    public Integer getDirectDeliveryPoints() {
        return directDeliveryPoints;
    }

    public void setDirectDeliveryPoints(Integer directDeliveryPoints) {
        this.directDeliveryPoints = directDeliveryPoints;
    }

    public Integer getDirectDeliveryTimes() {
        return directDeliveryTimes;
    }

    public void setDirectDeliveryTimes(Integer directDeliveryTimes) {
        this.directDeliveryTimes = directDeliveryTimes;
    }

    public Integer getMaxDirectDeliveryTimes() {
        return maxDirectDeliveryTimes;
    }

    /**
     * Stores the cap as given. Zero or negative values are accepted, and directDeliveryTimes is
     * not rechecked against the new cap.
     */
    public void setMaxDirectDeliveryTimes(Integer maxDirectDeliveryTimes) {
        this.maxDirectDeliveryTimes = maxDirectDeliveryTimes;
    }

    /**
     * Returns the stored total only. It is never recomputed from the per-activity points, so it
     * can differ from their sum when they are set separately.
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * Setting the total leaves every per-activity field unchanged, and setting an activity's
     * points leaves this total unchanged.
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPerfectAccountPoints() {
        return perfectAccountPoints;
    }

    public void setPerfectAccountPoints(Integer perfectAccountPoints) {
        this.perfectAccountPoints = perfectAccountPoints;
    }

    public Integer getPerfectAccountTimes() {
        return perfectAccountTimes;
    }

    public void setPerfectAccountTimes(Integer perfectAccountTimes) {
        this.perfectAccountTimes = perfectAccountTimes;
    }

    /**
     * Account-completion cap. Each completion kind (account, company, vehicle) has its own cap,
     * and nothing links them.
     */
    public Integer getMaxPerfectAccountTimes() {
        return maxPerfectAccountTimes;
    }

    public void setMaxPerfectAccountTimes(Integer maxPerfectAccountTimes) {
        this.maxPerfectAccountTimes = maxPerfectAccountTimes;
    }

    public Integer getPerfectCompanyPoints() {
        return perfectCompanyPoints;
    }

    public void setPerfectCompanyPoints(Integer perfectCompanyPoints) {
        this.perfectCompanyPoints = perfectCompanyPoints;
    }

    public Integer getPerfectCompanyTimes() {
        return perfectCompanyTimes;
    }

    public void setPerfectCompanyTimes(Integer perfectCompanyTimes) {
        this.perfectCompanyTimes = perfectCompanyTimes;
    }

    /**
     * Held as an Integer, so an unset cap reads as null, which is distinct from a cap of 0.
     */
    public Integer getMaxPerfectCompanyTimes() {
        return maxPerfectCompanyTimes;
    }

    public void setMaxPerfectCompanyTimes(Integer maxPerfectCompanyTimes) {
        this.maxPerfectCompanyTimes = maxPerfectCompanyTimes;
    }

    public Integer getPerfectVehiclePoints() {
        return perfectVehiclePoints;
    }

    public void setPerfectVehiclePoints(Integer perfectVehiclePoints) {
        this.perfectVehiclePoints = perfectVehiclePoints;
    }

    public Integer getPerfectVehicleTimes() {
        return perfectVehicleTimes;
    }

    public void setPerfectVehicleTimes(Integer perfectVehicleTimes) {
        this.perfectVehicleTimes = perfectVehicleTimes;
    }

    /**
     * As with every cap here, nothing in this class enforces it when perfectVehicleTimes is set.
     */
    public Integer getMaxPerfectVehicleTimes() {
        return maxPerfectVehicleTimes;
    }

    public void setMaxPerfectVehicleTimes(Integer maxPerfectVehicleTimes) {
        this.maxPerfectVehicleTimes = maxPerfectVehicleTimes;
    }

    /**
     * Bank-card points are returned as stored; an unset value is null, not 0.
     */
    public Integer getBindBankCardPoints() {
        return bindBankCardPoints;
    }

    public void setBindBankCardPoints(Integer bindBankCardPoints) {
        this.bindBankCardPoints = bindBankCardPoints;
    }

    public Integer getBindBankCardTimes() {
        return bindBankCardTimes;
    }

    public void setBindBankCardTimes(Integer bindBankCardTimes) {
        this.bindBankCardTimes = bindBankCardTimes;
    }

    /**
     * Comparing this cap against bindBankCardTimes needs both values set, because unboxing a null
     * Integer throws NullPointerException.
     */
    public Integer getMaxBindBankCardTimes() {
        return maxBindBankCardTimes;
    }

    public void setMaxBindBankCardTimes(Integer maxBindBankCardTimes) {
        this.maxBindBankCardTimes = maxBindBankCardTimes;
    }

    public Integer getRechargePoints() {
        return rechargePoints;
    }

    public void setRechargePoints(Integer rechargePoints) {
        this.rechargePoints = rechargePoints;
    }

    public Integer getRechargeTimes() {
        return rechargeTimes;
    }

    public void setRechargeTimes(Integer rechargeTimes) {
        this.rechargeTimes = rechargeTimes;
    }

    public Integer getMaxRechargeTimes() {
        return maxRechargeTimes;
    }

    public void setMaxRechargeTimes(Integer maxRechargeTimes) {
        this.maxRechargeTimes = maxRechargeTimes;
    }

    /**
     * Deposit points as stored, null when unset, so add them with a default of 0 when building a
     * sum.
     */
    public Integer getPayDepositPoints() {
        return payDepositPoints;
    }

    public void setPayDepositPoints(Integer payDepositPoints) {
        this.payDepositPoints = payDepositPoints;
    }

    public Integer getPayDepositTimes() {
        return payDepositTimes;
    }

    public void setPayDepositTimes(Integer payDepositTimes) {
        this.payDepositTimes = payDepositTimes;
    }

    /**
     * The deposit cap can be 0 or null, and the two behave differently in comparisons: 0 compares
     * normally, while null throws on unboxing.
     */
    public Integer getMaxPayDepositTimes() {
        return maxPayDepositTimes;
    }

    public void setMaxPayDepositTimes(Integer maxPayDepositTimes) {
        this.maxPayDepositTimes = maxPayDepositTimes;
    }

    public Integer getSignInPoints() {
        return signInPoints;
    }

    public void setSignInPoints(Integer signInPoints) {
        this.signInPoints = signInPoints;
    }

    /**
     * Sign-in count as stored. The isSignIn flag in AccountPointDetailsBO is not read or updated
     * from here.
     */
    public Integer getSignInTimes() {
        return signInTimes;
    }

    public void setSignInTimes(Integer signInTimes) {
        this.signInTimes = signInTimes;
    }

    /**
     * For example, signInTimes 1 with this cap at 1 gives 1 < 1, which is false, so the cap reads
     * as reached. signInTimes null with the cap at 1 throws on unboxing.
     */
    public Integer getMaxSignInTimes() {
        return maxSignInTimes;
    }

    public void setMaxSignInTimes(Integer maxSignInTimes) {
        this.maxSignInTimes = maxSignInTimes;
    }

    public Integer getDeliveryPoints() {
        return deliveryPoints;
    }

    public void setDeliveryPoints(Integer deliveryPoints) {
        this.deliveryPoints = deliveryPoints;
    }

    public Integer getDeliveryTimes() {
        return deliveryTimes;
    }

    public void setDeliveryTimes(Integer deliveryTimes) {
        this.deliveryTimes = deliveryTimes;
    }

    public Integer getMaxDeliveryTimes() {
        return maxDeliveryTimes;
    }

    public void setMaxDeliveryTimes(Integer maxDeliveryTimes) {
        this.maxDeliveryTimes = maxDeliveryTimes;
    }

    /**
     * The onlineTransaction trio is a separate set of values, so a combined online figure must add
     * both.
     */
    public Integer getOnlinePayPoints() {
        return onlinePayPoints;
    }

    public void setOnlinePayPoints(Integer onlinePayPoints) {
        this.onlinePayPoints = onlinePayPoints;
    }

    public Integer getOnlinePayTimes() {
        return onlinePayTimes;
    }

    public void setOnlinePayTimes(Integer onlinePayTimes) {
        this.onlinePayTimes = onlinePayTimes;
    }

    public Integer getMaxOnlinePayTimes() {
        return maxOnlinePayTimes;
    }

    public void setMaxOnlinePayTimes(Integer maxOnlinePayTimes) {
        this.maxOnlinePayTimes = maxOnlinePayTimes;
    }

    public Integer getCommentPoints() {
        return commentPoints;
    }

    public void setCommentPoints(Integer commentPoints) {
        this.commentPoints = commentPoints;
    }

    public Integer getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(Integer commentTimes) {
        this.commentTimes = commentTimes;
    }

    /**
     * The setter accepts any Integer, null included, so readers must handle a missing cap.
     */
    public Integer getMaxCommentTimes() {
        return maxCommentTimes;
    }

    public void setMaxCommentTimes(Integer maxCommentTimes) {
        this.maxCommentTimes = maxCommentTimes;
    }

    public Integer getContactLinePoints() {
        return contactLinePoints;
    }

    public void setContactLinePoints(Integer contactLinePoints) {
        this.contactLinePoints = contactLinePoints;
    }

    public Integer getContactLineTimes() {
        return contactLineTimes;
    }

    public void setContactLineTimes(Integer contactLineTimes) {
        this.contactLineTimes = contactLineTimes;
    }

    /**
     * With contactLineTimes 2 and this cap at 3, a times < cap test gives 2 < 3, which is true,
     * leaving one award under the cap.
     */
    public Integer getMaxContactLineTimes() {
        return maxContactLineTimes;
    }

    public void setMaxContactLineTimes(Integer maxContactLineTimes) {
        this.maxContactLineTimes = maxContactLineTimes;
    }
}
