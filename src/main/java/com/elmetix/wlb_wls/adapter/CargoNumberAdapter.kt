/*
 * A single-choice list of strings. The position field holds the selected index, and each bind
 * compares it with the row's adapter position to set the text view's selected state.
 */
package com.elmetix.wlb_wls.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R

class CargoNumberAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is selected unless the second constructor passes another
     * index.
     */
    var position = 0
     constructor(data: MutableList<String>) : super(R.layout.item_cargonumber, data)
     constructor(p: Int, data: MutableList<String>) :this(data){
         position = p
    }

    /**
     * A null item still reaches setText, which leaves the text empty.
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper ?: return
        helper.setText(R.id.item_cargonumber_text, item)
        helper.getView<TextView>(R.id.item_cargonumber_text).isSelected = position == helper.adapterPosition
        helper.addOnClickListener(R.id.item_cargonumber_text)
    }

    /**
     * The setter stores the index and then redraws every row, so both the old and the new selected
     * rows refresh. Assigning position directly skips that redraw.
     */
    var positions: Int get() = position; set(position){
        this.position = position
        notifyDataSetChanged()
    }

}
