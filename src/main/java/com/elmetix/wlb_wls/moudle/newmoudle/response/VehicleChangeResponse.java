package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 车辆认证信息响应实体
 */
public class VehicleChangeResponse {
}
