/*
 * Same row logic as the vip2 card adapter, bound to the zhuanxian_listview_vip3 layout, with an
 * added text line giving the line's prices. Each row shows either the advert image from
 * adFullImage or a company card; convert registers the price and phone views for child clicks, and
 * the init handlers pass taps to the optional listener, sending advert rows to itemClick.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils

class LineGridVip3Adapter(data: ArrayList<LineQueryResponse>, var listener: LineBaseUpdateListenser<LineQueryResponse>? = null)
    : BaseQuickAdapter<LineQueryResponse, BaseViewHolder>(R.layout.zhuanxian_listview_vip3, data) {

    init {
        setOnItemClickListener { _, _, position -> listener?.itemClick(data[position]) }
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // An advert row opens the item even from the phone views; only a company card
                // dials through callphone.
                R.id.iv_line_head,R.id.iv_line_phone,R.id.tv_line_phone -> {
                    if (!TextUtils.isEmpty(data[position].adFullImage)){
                    listener?.itemClick(data[position])
                    } else {
                        listener?.callphone(data[position])
                    }
                }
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
        vip3(helper, item)
    }

    private fun vip3(helper: BaseViewHolder, line: LineQueryResponse) {
        helper.addOnClickListener(R.id.iv_line_price)
        helper.addOnClickListener(R.id.tv_line_price)
        helper.addOnClickListener(R.id.iv_line_phone)
        helper.addOnClickListener(R.id.tv_line_phone)
        // Both visibility flags are written on every bind so a recycled row switches cleanly
        // between advert and card; setVisible leaves the hidden card still taking up its space.
        helper.setGone(R.id.tv_line_empty, !TextUtils.isEmpty(line.adFullImage))
        helper.setVisible(R.id.cl_line_layout, TextUtils.isEmpty(line.adFullImage))
        val empty: ImageView = helper.getView(R.id.tv_line_empty)
        if (!TextUtils.isEmpty(line.adFullImage)) {
            GlideImageLoader.displayImage(mContext, line.adFullImage, empty)
        }
        // The company card also fills tv_line_info from price1 and price2: with price1 12.0 and
        // price2 0.0 only the per-ton part appears, with both 0.0 the text is empty, and with both
        // nonzero the two parts are joined by a space.
        if (TextUtils.isEmpty(line.adFullImage)) {
            GlideImageLoader.displayImage(mContext, line.adLogo, helper.getView(R.id.iv_line_logo))
            helper.setGone(R.id.iv_line_vip, line.agent != null && line.agent!!)
            helper.setText(R.id.tv_line_company_name, line.displayName)

            // Shows the per-ton and/or per-cubic-metre price, whichever is set
            helper.setText(R.id.tv_line_info, Html.fromHtml(if (line.price1 == 0.0 && line.price2 == 0.0) ""
            else if (line.price1 != 0.0 && line.price2 != 0.0) "重货<strong>${Utils.getValue(line.price1)}</strong>/吨 泡货<strong>${Utils.getValue(line.price2)}</strong>/方"
            else if (line.price2 == 0.0) "重货<strong>${Utils.getValue(line.price1)}</strong>/吨"
            else "泡货<strong>${Utils.getValue(line.price2)}</strong>/方"))
        }
    }
}
