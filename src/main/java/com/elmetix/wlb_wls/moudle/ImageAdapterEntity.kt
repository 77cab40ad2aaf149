package com.elmetix.wlb_wls.moudle

/**
 * 描述：图片列表对象
 */
data class ImageAdapterEntity(var localPath: String = "",
                              var httpPath: String = "",
                              //定义是什么图片
                              var id: Int = 0)
