/*
 * Pairs a company name with an image URL; neither has a default.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response

data class LineVip5Entity(var companyName: String, var imageUrl: String) {
}
