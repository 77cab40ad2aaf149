/*
 * Binds a list of image URL strings, one per row, into a circular image view loaded through
 * GlideImageLoader; no click handlers are set.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.GlideImageLoader

class LineImageAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_line_image, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (null == helper) return
        GlideImageLoader.displayCirlImage(mContext, item, helper.getView(R.id.iv_adapter_image))
    }
}
