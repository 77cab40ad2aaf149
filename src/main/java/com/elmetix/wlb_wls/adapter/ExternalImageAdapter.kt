/*
 * Shows external media entries as circular thumbnails, with a play icon on entries marked as
 * video. An item-click listener registered in init opens either VideoActivity with the entry's
 * videoUrl or WebViewActivity with its url. Both are launched through ActivityController's current
 * activity, not through the adapter's context.
 */
package com.elmetix.wlb_wls.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.ExternalImageEntity
import com.elmetix.wlb_wls.ui.util.WebViewActivity
import com.elmetix.wlb_wls.ui.zhuanxian.VideoActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.GlideImageLoader

class ExternalImageAdapter(data: List<ExternalImageEntity>) : BaseQuickAdapter<ExternalImageEntity, BaseViewHolder>(R.layout.adapter_external_image, data) {


    init {
        // The lambda indexes the list passed to the constructor, which shadows the adapter
        // property of the same name, so the click uses that list even if the adapter's data is
        // later replaced.
        setOnItemClickListener { adapter, view, position ->
            if (data[position].isVideo) {
                VideoActivity.start(data[position].videoUrl)
            } else {
                val intent = Intent(ActivityController.getCurrentActivity(), WebViewActivity::class.java)
                intent.putExtra("url", data[position].url)
                // The url and a false "show" flag are passed as extras under these keys for
                // WebViewActivity to read.
                intent.putExtra("show", false)
                ActivityController.getCurrentActivity().startActivity(intent)
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ExternalImageEntity?) {
        helper ?: return
        item ?: return

        GlideImageLoader.displayCirlImage(mContext, item.imageUrl, helper.getView(R.id.iv_adapter_external_image))
        // setVisible switches between VISIBLE and INVISIBLE, so the play icon keeps its layout
        // space on non-video rows.
        helper.setVisible(R.id.iv_adapter_external_play_img, item.isVideo)
    }
}
