/*
 * Describes one vehicle inquiry result: the inquiry's id, time, plate number and category, a
 * linked cargo order, start and end cities with coordinates, a current location, a track list,
 * extra text for location and track, a latest city, a success flag and an order status. Values are
 * only stored and returned, and none is derived from another; latestCity, for example, is not
 * computed from the track or the location.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VehicleInquiryDetailResponse implements Serializable {
    //货源 id
    private Long cargoOrderId;

    private String vehiclePhone;

    private String displayStartCity;

    /**
     * All four coordinates are primitive doubles, so an unset coordinate reads 0.0 and can't be
     * told apart from a real value of 0.0. Each city pairs a longitude with a latitude, so the lon
     * and lat setters must receive their values in that order.
     */
    private double startCityLon;

    private double startCityLat;

    private String displayEndCity;

    private double endCityLon;

    private double endCityLat;

    /**
     * Free text kept alongside the structured location and track objects; its format is not
     * checked here.
     */
    private String locationExtraInfo;

    private String trackExtraInfo;

    //最后更新城市
    private String latestCity;

    private Long id;
    //查询时间
    private Date gmtCreate;
    //车牌号码
    private String plateNumber;
    //查询分类
    private Integer category;

    private VehicleInquiryLocationResponse location;

    /**
     * The track list is kept by reference, so edits a caller makes to it after setTrack show up in
     * getTrack.
     */
    private List<VehicleInquiryTrackResponse> track;

    /**
     * A Boolean, so null means unset, which is distinct from false; unboxing a null into a boolean
     * throws a NullPointerException.
     */
    private Boolean success;

    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLatestCity() {
        return latestCity;
    }

    public void setLatestCity(String latestCity) {
        this.latestCity = latestCity;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public VehicleInquiryLocationResponse getLocation() {
        return location;
    }

    public void setLocation(VehicleInquiryLocationResponse location) {
        this.location = location;
    }

    public List<VehicleInquiryTrackResponse> getTrack() {
        return track;
    }

    public void setTrack(List<VehicleInquiryTrackResponse> track) {
        this.track = track;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Long getCargoOrderId() {
        return cargoOrderId;
    }

    public void setCargoOrderId(Long cargoOrderId) {
        this.cargoOrderId = cargoOrderId;
    }

    public String getVehiclePhone() {
        return vehiclePhone;
    }

    public void setVehiclePhone(String vehiclePhone) {
        this.vehiclePhone = vehiclePhone;
    }

    public String getDisplayStartCity() {
        return displayStartCity;
    }

    public void setDisplayStartCity(String displayStartCity) {
        this.displayStartCity = displayStartCity;
    }

    public double getStartCityLon() {
        return startCityLon;
    }

    public void setStartCityLon(double startCityLon) {
        this.startCityLon = startCityLon;
    }

    public double getStartCityLat() {
        return startCityLat;
    }

    public void setStartCityLat(double startCityLat) {
        this.startCityLat = startCityLat;
    }

    public String getDisplayEndCity() {
        return displayEndCity;
    }

    public void setDisplayEndCity(String displayEndCity) {
        this.displayEndCity = displayEndCity;
    }

    public double getEndCityLon() {
        return endCityLon;
    }

    public void setEndCityLon(double endCityLon) {
        this.endCityLon = endCityLon;
    }

    public double getEndCityLat() {
        return endCityLat;
    }

    public void setEndCityLat(double endCityLat) {
        this.endCityLat = endCityLat;
    }

    public String getLocationExtraInfo() {
        return locationExtraInfo;
    }

    public void setLocationExtraInfo(String locationExtraInfo) {
        this.locationExtraInfo = locationExtraInfo;
    }

    public String getTrackExtraInfo() {
        return trackExtraInfo;
    }

    public void setTrackExtraInfo(String trackExtraInfo) {
        this.trackExtraInfo = trackExtraInfo;
    }
}
