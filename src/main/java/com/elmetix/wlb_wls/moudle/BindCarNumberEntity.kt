package com.elmetix.wlb_wls.moudle

/**
 * 描述：车辆车牌号实体对象
 */
data class BindCarNumberEntity(
        /*运输司机*/
        var vehicleDriver: String = "",
        /*运输手机*/
        var vehiclePhone: String = "",
        /*运输车牌*/
        var vehiclePlateNumber: String = "",
        /*是否显示运输车牌信息*/
        var showVehiclePhone: Boolean = true,

        /*提货司机*/
        var pickupDriver: String = "",
        /*提货手机*/
        var pickupPhone: String = "",
        /*提货车牌*/
        var pickupPlateNumber: String = "",
        /*是否显示提货车牌信息*/
        var showPickupPhone: Boolean = true,

        /*送货司机*/
        var deliveryDriver: String = "",
        /*送货手机*/
        var deliveryPhone: String = "",
        /*送货车牌*/
        var deliveryPlateNumber: String = "",
        /*是否显示送货车牌信息*/
        var showDeliveryPhone: Boolean = true)
