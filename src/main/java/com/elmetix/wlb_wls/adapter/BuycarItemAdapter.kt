/*
 * Binds purchase records of vehicle inquiries to item_buycarlist rows in a BaseQuickAdapter list.
 * The library calls convert once for each row it shows. The category and useCategory codes are
 * turned into text through their enums, gmtCreate is formatted for the time line, and the free
 * flag decides what the money area shows: a source-category label, or a negative batch amount. No
 * state is shared between rows.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountVehicleInquiryResponse
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.constants.AccountVehicleInquirySourceCategoryEnum
import com.elmetix.wlb_wls.util.constants.VehicleInquiryCategoryEnum
import com.elmetix.wlb_wls.util.constants.VehicleInquiryUseCategoryEnum

class BuycarItemAdapter(data: List<AccountVehicleInquiryResponse>) :
    BaseQuickAdapter<AccountVehicleInquiryResponse, BaseViewHolder>(R.layout.item_buycarlist, data) {
    override fun convert(helper: BaseViewHolder, item: AccountVehicleInquiryResponse?) {
        // A null item skips every setter, so a recycled row keeps whatever its previous binding
        // left in its views.
        item?.run {
            val item_buycar_title = VehicleInquiryCategoryEnum.byCode(category).description.toString()
            val item_buycar_title1 = batchTimes.toString()
            val item_buycar_title2 = VehicleInquiryUseCategoryEnum.byCode(useCategory).description
            // The title is the category text, a fixed separator, then batchTimes with the
            // use-category text appended directly; for example, texts "A" and "B" with batchTimes
            // 3 give "A 一 3B".
            helper.setText(
                R.id.item_buycar_title,
                "$item_buycar_title 一 $item_buycar_title1$item_buycar_title2"
            )
            helper.setText(
                R.id.item_buycar_time,
                "购买时间：" + DatetimeUtil.formatDate(gmtCreate, DatetimeUtil.ZH_CN_DATETIME_HOURS)
            )
            // Both branches set all three visibilities because rows are recycled, and a view
            // hidden for a free record would otherwise stay hidden for a paid one.
            if (free) {
                helper.setVisible(R.id.item_buycar_song, true)
                helper.setVisible(R.id.item_buycar_money, false)
                helper.setVisible(R.id.item_buycar_money1, true)
                helper.setText(
                    R.id.item_buycar_money1,
                    AccountVehicleInquirySourceCategoryEnum.byCode(sourceCategory).description
                )
            } else {
                helper.setVisible(R.id.item_buycar_song, false)
                helper.setVisible(R.id.item_buycar_money, true)
                helper.setVisible(R.id.item_buycar_money1, false)
                // batchAmount is appended as-is after a minus sign, so 20 shows as "-20".
                helper.setText(R.id.item_buycar_money, "-" + batchAmount)
            }
        }
    }
}
