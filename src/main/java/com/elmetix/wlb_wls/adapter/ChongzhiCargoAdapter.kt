/*
 * Renders charge options, each a map with "charge" and "extra" keys, as a single-choice list. The
 * position field starts at -1, so no row is selected at first. Tapping a row reports its charge
 * through selectInterFace, stores that row's position, and redraws everything, so only the tapped
 * row is selected and shows its tip if it has an extra.
 */
package com.elmetix.wlb_wls.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R

class ChongzhiCargoAdapter(data: MutableList<Map<String, Int>>) :
        BaseQuickAdapter<Map<String, Int>, BaseViewHolder>(R.layout.item_chonghzicargo, data) {

    var selectInterFace: SelectInterFace? = null

    var position = -1

    override fun convert(helper: BaseViewHolder?, item: Map<String, Int>?) {
        item ?: return
        helper?.let {
            // An extra of 0 hides the tip and shows only the charge. Any other value, including a
            // missing key, takes the else branch; for example, {"charge":100,"extra":20} gives
            // "充100送20".
            if (item["extra"] == 0) {
                helper.setVisible(R.id.item_chongzhicargo_tip, false)
                helper.setText(R.id.item_chongzhicargo_name, "充${item["charge"]}")
            } else {
                helper.setVisible(R.id.item_chongzhicargo_tip, position == helper.adapterPosition)
                helper.setText(R.id.item_chongzhicargo_name, "充${item["charge"]}送${item["extra"]}")
            }
            helper.getView<TextView>(R.id.item_chongzhicargo_name).isSelected = position == helper.adapterPosition
            // The click listener is set again on each bind and replaces the previous one. The
            // callback runs before position is updated, and a missing charge is reported as 0.
            helper.getView<TextView>(R.id.item_chongzhicargo_name).setOnClickListener {
                selectInterFace?.onSelected(item["charge"] ?: 0)
                position = helper.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This has the same effect as assigning the selectInterFace property directly.
     */
    fun setSelectInterFaces(selectInterFace: SelectInterFace) {
        this.selectInterFace = selectInterFace
    }

    /**
     * Lets a caller preselect a row and redraw the list; passing -1 clears the selection.
     */
    fun setPositions(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    interface SelectInterFace {
        fun onSelected(money:Int)
    }

}
