/*
 * Holds four mutable strings for a share: image, title, description and URL.
 */
package com.elmetix.wlb_wls.moudle

data class InviteBonusEntity(var shareImage: String,
                            var shareTitle: String,
                            var shareDescription: String,
                            var shareUrl: String)
