package com.elmetix.wlb_wls.moudle

/**
 * 描述：货物路由轨迹修改图片对象
 */
data class CargoImageEntity(var targetId: String,
                            val changeId: String,
                            var category: Int,
                            var memo: String)
