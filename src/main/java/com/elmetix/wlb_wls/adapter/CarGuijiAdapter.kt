/*
 * Renders vehicle inquiry track points as timeline rows in item_guiji. Each row shows item.time
 * formatted as yyyy-MM-dd HH:mm:ss and the address inside a fixed phrase. The row at adapter
 * position 0 gets the black1 text colour and a selected marker view, and every other row gets the
 * text_hint colour with an unselected marker.
 */
package com.elmetix.wlb_wls.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryTrackResponse
import com.elmetix.wlb_wls.util.DatetimeUtil

class CarGuijiAdapter(data: MutableList<VehicleInquiryTrackResponse>) : BaseQuickAdapter<VehicleInquiryTrackResponse, BaseViewHolder>(
            R.layout.item_guiji, data) {
    override fun convert(helper: BaseViewHolder?, item: VehicleInquiryTrackResponse?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.item_guiji_date, DatetimeUtil.formatDate(item.time, "yyyy-MM-dd HH:mm:ss"))
        // The colour is set in both branches because a holder recycled from position 0 would
        // otherwise keep the highlight colour.
        if (helper.adapterPosition == 0) {
            helper.getView<TextView>(R.id.item_guiji_addr)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        } else {
            helper.getView<TextView>(R.id.item_guiji_addr)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
        }
        helper.setText(R.id.item_guiji_addr, "到达${item.address}附近")
        // The marker view's selected state is recomputed on every bind, so only the row at
        // position 0 is selected.
        helper.getView<View>(R.id.item_guiji_view).isSelected = helper.adapterPosition == 0
    }
}
