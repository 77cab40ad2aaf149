/*
 * Shows line search results in the zhuanxian_listview_vip2 card layout, where each row is either a
 * full advert image or a company card with logo, VIP badge and name, picked by whether adFullImage
 * is empty. convert registers the price and phone views as child-click targets, and the handlers
 * set up in init pass taps to the optional listener. Clicks use the same adFullImage test as
 * binding, so on an advert row those views send itemClick instead of callphone or xunjia.
 */
package com.elmetix.wlb_wls.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse
import com.elmetix.wlb_wls.util.GlideImageLoader

/**
 * The click handlers read the constructor list by adapter position; with a null listener every tap
 * is ignored.
 */
class LineGridVip2Adapter(data: ArrayList<LineQueryResponse>, var listener: LineBaseUpdateListenser<LineQueryResponse>? = null)
    : BaseQuickAdapter<LineQueryResponse, BaseViewHolder>(R.layout.zhuanxian_listview_vip2, data) {



    init {
        setOnItemClickListener { _, _, position -> listener?.itemClick(data[position]) }
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_line_head,R.id.iv_line_phone,R.id.tv_line_phone -> {
                    if (!TextUtils.isEmpty(data[position].adFullImage)){
                    listener?.itemClick(data[position])
                    } else {
                        listener?.callphone(data[position])
                    }
                }
                // Price views ask for a quote only on a company card; an advert row opens the item
                // instead.
                R.id.iv_line_price,R.id.tv_line_price -> {
                    if (!TextUtils.isEmpty(data[position].adFullImage)){
                    listener?.itemClick(data[position])
                    } else {
                        listener?.xunjia(data[position])
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: LineQueryResponse?) {
        if (null == helper) return
        if (null == item) return
        vip2(helper, item)
    }

    private fun vip2(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)
        // Visibility is set on every bind, not only when an advert exists, so a recycled row that
        // last showed an advert hides it again.
        val empty: ImageView = helper.getView(R.id.tv_line_empty)
        if (!TextUtils.isEmpty(line.adFullImage)) {
            GlideImageLoader.displayImage(mContext, line.adFullImage, empty)
        }
        helper.setGone(R.id.tv_line_empty, !TextUtils.isEmpty(line.adFullImage))
        helper.setVisible(R.id.cl_line_layout, TextUtils.isEmpty(line.adFullImage))
        if (TextUtils.isEmpty(line.adFullImage)) {
            GlideImageLoader.displayImage(mContext, line.adLogo,helper.getView(R.id.iv_line_logo))
            // The VIP badge shows only when agent is true; null and false both remove it from the
            // layout.
            helper.setGone(R.id.iv_line_vip, line.agent != null && line.agent!!)
            helper.setText(R.id.tv_line_company_name, line.displayName)

        }
    }
}
