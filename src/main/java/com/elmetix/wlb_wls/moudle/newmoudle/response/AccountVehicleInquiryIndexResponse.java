/*
 * Summarizes vehicle lookup usage for one user: used location and track query counts, purchased
 * count, the available amounts as strings, and purchase records for each lookup kind. The caller
 * sets every value; the class does not derive available amounts from purchases and usage. Because
 * the class is Serializable, serializing an instance with non-empty lists also needs their
 * elements to be Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

/**
 * 账户车辆查询指标响应实体
 */
public class AccountVehicleInquiryIndexResponse implements Serializable {

    /** 用户id */
    private Long userId;

    /** 已用位置信息查询次数 */
    private Integer usedLocationTimes;

    /** 已用轨迹查询次数 */
    private Integer usedTrackTimes;

    /** 已购买次数 */
    private Integer purchaseTimes;

    /** 可用位置信息查询 */
    private String availableLocation;

    /** 可用位置轨迹查询 */
    private String availableTrack;

    /**
     * The user id here is a Long, while other responses in this package carry ids as String.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getUsedLocationTimes() {
        return usedLocationTimes;
    }

    public void setUsedLocationTimes(Integer usedLocationTimes) {
        this.usedLocationTimes = usedLocationTimes;
    }

    public Integer getUsedTrackTimes() {
        return usedTrackTimes;
    }

    public void setUsedTrackTimes(Integer usedTrackTimes) {
        this.usedTrackTimes = usedTrackTimes;
    }

    public Integer getPurchaseTimes() {
        return purchaseTimes;
    }

    public void setPurchaseTimes(Integer purchaseTimes) {
        this.purchaseTimes = purchaseTimes;
    }

    /**
     * Available location is held as text rather than a count, so it must be parsed before doing
     * arithmetic with the integer counts.
     */
    public String getAvailableLocation() {
        return availableLocation;
    }

    public void setAvailableLocation(String availableLocation) {
        this.availableLocation = availableLocation;
    }

    public String getAvailableTrack() {
        return availableTrack;
    }

    public void setAvailableTrack(String availableTrack) {
        this.availableTrack = availableTrack;
    }

    /** 已购买位置信息查询集合 */
    private List<VehicleInquiryPurchaseResponse> purchaseLocationList;

    /** 已购买轨迹查询集合 */
    private List<VehicleInquiryPurchaseResponse> purchaseTrackList;

    public List<VehicleInquiryPurchaseResponse> getPurchaseLocationList() {
        return purchaseLocationList;
    }

    /**
     * Stores the given list reference, so the caller and this response share the same purchase
     * records.
     */
    public void setPurchaseLocationList(List<VehicleInquiryPurchaseResponse> purchaseLocationList) {
        this.purchaseLocationList = purchaseLocationList;
    }

    /**
     * Track purchases are kept in their own list, separate from location purchases, even though
     * both use the same element type.
     */
    public List<VehicleInquiryPurchaseResponse> getPurchaseTrackList() {
        return purchaseTrackList;
    }

    public void setPurchaseTrackList(List<VehicleInquiryPurchaseResponse> purchaseTrackList) {
        this.purchaseTrackList = purchaseTrackList;
    }
}
