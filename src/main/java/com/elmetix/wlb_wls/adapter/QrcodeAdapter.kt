/*
 * Shows each string of the given list as one qrcode_flow row's text, skipping the bind when the
 * holder or the item is null.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R

class QrcodeAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.qrcode_flow, data) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) return
        if (item == null) return
        helper.setText(R.id.qrcode_line, item)
    }
}
