package com.elmetix.wlb_wls.moudle.newmoudle.request

import java.io.Serializable

/**
 * 智能报价 请求
 */
data class CargoPriceRequest(
    var endCity: String = "",
    var startCity: String = "",
    var deliveryType: String = "",
    var pickupType: String = "",
    var orderNumber: Int = 0,
    var weight: Double = 0.0,
    var heavyVolume: Double = 0.0,
    var heavyWeight: Double = 0.0,
    var lat: Double = 0.0,
    var lightVolume: Double = 0.0,
    var lightWeight: Double = 0.0,
    var lng: Double = 0.0,
    var payType: Int = 0,
    var bidUserId : Long = 0,
    var bidAmount : Double = 0.0,
    var includeTax:Boolean = false,
    var invoice:Boolean = false,
    var source :Int = 0,
    var startAddressOnly:String = "",
    var endAddressOnly:String = "",
    var name:String ="",
    var packType:String="", //包装类型
    var deviceId:String="",
    var category:String="",
    var userId:String="",
    var excludeOrderId:String=""

) : Serializable
