/*
 * Carries a storage listing's address, city, area and rent ranges, title and user id; every field
 * has a default.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response

data class StorageRequest(
    var address: String = "",//  详细地址
    var city: String = "",//   城市
    var displayAddress: String = "",
    var max: String = "",//  面积范围
    var min: String = "",//  面积范围
    var price: String = "",//  租金范围
    var title: String = "",
    var userId: Int = 0,
)
