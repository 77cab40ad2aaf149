/*
 * Binds each WodeMoudle to an item_wode_basic row, taking the text from its title and the image
 * from its icon resource; a null holder or item leaves the row unchanged.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.WodeMoudle

class WodeBasicAdapter(data:List<WodeMoudle>) :BaseQuickAdapter<WodeMoudle,BaseViewHolder>(R.layout.item_wode_basic,data) {

    override fun convert(helper: BaseViewHolder?, item: WodeMoudle?) {

        if (helper == null) return
        if (item == null) return

        helper.setText(R.id.wode_item_basic_txt,item.title)
        helper.setImageResource(R.id.wode_item_basic_img,item.icon)

    }


}
