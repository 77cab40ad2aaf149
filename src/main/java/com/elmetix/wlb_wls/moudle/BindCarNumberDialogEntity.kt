/*
 * Vehicle type, driver, plate number and phone, plus a flag for showing the phone; the type name
 * defaults to 未知.
 */
package com.elmetix.wlb_wls.moudle

data class BindCarNumberDialogEntity(var vehicleType:Int = 0,var vehicleTypeName:String = "未知",
                                     var vehicleDriver:String = "", var vehiclePlateNumber:String = "",
                                     var vehiclePhone:String ="",var showVehiclePhone:Boolean = true)
