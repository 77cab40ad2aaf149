/*
 * Gathers a driver's detail view from nested responses: the user record, the vehicle, a list of
 * comments, a list of regular routes and a share code. It only holds references to those objects,
 * builds none of them, and does not implement Serializable.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

/**
 * 司机详情响应实体
 */
public class DriverInfoResponse {

    /** 司机用户信息 */
    private UserResponse user;

    /** 车辆信息 */
    private VehicleResponse vehicle;

    /** 评价记录 */
    private List<CargoOrderCommentResponse> commentList;

    /** 常跑线路 */
    private List<VehicleLineResponse> lineList;

    /** 分享码 */
    private String shareCode;

    public UserResponse getUser() {
        return user;
    }

    public void setUser(UserResponse user) {
        this.user = user;
    }

    public VehicleResponse getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleResponse vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Returns the stored comment list itself; null until a list is set.
     */
    public List<CargoOrderCommentResponse> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CargoOrderCommentResponse> commentList) {
        this.commentList = commentList;
    }

    public List<VehicleLineResponse> getLineList() {
        return lineList;
    }

    public void setLineList(List<VehicleLineResponse> lineList) {
        this.lineList = lineList;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
