/*
 * Shows cargo location points as timeline rows in item_guiji, using gmtCreate as the row time in
 * yyyy-MM-dd HH:mm:ss form. The address is placed inside a fixed phrase. Styling depends only on
 * the adapter position: position 0 gets the black1 text colour and a selected marker, and all
 * other rows get text_hint and an unselected marker.
 */
package com.elmetix.wlb_wls.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoLocationResponse
import com.elmetix.wlb_wls.util.DatetimeUtil

class CarGuijiAdapter1(data: MutableList<CargoLocationResponse>) :
    BaseQuickAdapter<CargoLocationResponse, BaseViewHolder>(R.layout.item_guiji, data) {
    override fun convert(helper: BaseViewHolder?, item: CargoLocationResponse?) {
        helper ?: return
        item ?: return
        helper.setText(
            R.id.item_guiji_date,
            DatetimeUtil.formatDate(item.gmtCreate, "yyyy-MM-dd HH:mm:ss")
        )
        // Each branch writes the colour, so a recycled holder cannot carry the first row's colour
        // into a later row.
        if (helper.adapterPosition == 0) {
            helper.getView<TextView>(R.id.item_guiji_addr)
                .setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        } else {
            helper.getView<TextView>(R.id.item_guiji_addr)
                .setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
        }
        helper.setText(R.id.item_guiji_addr, "到达${item.address}附近")
        // This is true only for position 0, which makes the marker on the first row the selected
        // one.
        helper.getView<View>(R.id.item_guiji_view).isSelected = helper.adapterPosition == 0
    }
}
