/*
 * Holds one media item: an isVideo flag plus image, video and link URLs, each defaulting to empty.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response

data class ExternalImageEntity(
    var isVideo: Boolean = false,
    var imageUrl: String = "",
    var videoUrl: String = "",
    var url: String = ""
)
