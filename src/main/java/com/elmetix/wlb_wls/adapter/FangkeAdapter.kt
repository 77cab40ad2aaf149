/*
 * Lists visitor records with an avatar, a name line, the visit time and a visit count. The layout
 * comes from the caller, so it must contain the fangke_ ids used in convert. uuid is set only by
 * the secondary constructor; reading it after the primary constructor throws
 * UninitializedPropertyAccessException, and convert never reads it.
 */
package com.elmetix.wlb_wls.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.VisitorResponse
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.constants.UserTypeEnum

class FangkeAdapter(layoutResId: Int, data: List<VisitorResponse>) : BaseQuickAdapter<VisitorResponse, BaseViewHolder>(layoutResId, data) {

    /**
     * This property has no value until the three-argument constructor assigns it.
     */
    lateinit var uuid: String

    constructor(layoutResId: Int, data: List<VisitorResponse>, uuid: String) : this(layoutResId, data) {
        this.uuid = uuid
    }

    override fun convert(helper: BaseViewHolder, item: VisitorResponse) {
        GlideImageLoader.displayyuanImage(mContext, item.avatar, helper.getView<ImageView>(R.id.fangke_head), R.mipmap.head_icon)
        // Drivers, whose userType equals UserTypeEnum.Driver.code, are labelled by plate number
        // and all others by company name. A null or empty prefix leaves just userName; otherwise
        // the label is the prefix, "一" and then the name.
        if (item.userType == UserTypeEnum.Driver.code) {
            helper.getView<TextView>(R.id.fangke_name).text =
                    if (item.plateNumber.isNullOrEmpty()) item.userName else "${item.plateNumber}一${item.userName}"
        } else {
            helper.getView<TextView>(R.id.fangke_name).text =
                    if (item.companyName.isNullOrEmpty()) item.userName else "${item.companyName}一${item.userName}"
        }
        helper.getView<TextView>(R.id.fangke_date).text =
                "访问时间：" + DatetimeUtil.formatDate(item.gmtCreate, "yyyy-MM-dd HH:mm:ss")
        // Registers the phone view for child clicks, so the adapter's OnItemChildClickListener
        // handles taps with the row position.
        helper.addOnClickListener(R.id.fangke_phone)
        // A visitTimes of 0 makes the count INVISIBLE, but the text "0" is still written into the
        // view.
        helper.setVisible(R.id.fangke_count, item.visitTimes != 0)
        helper.setText(R.id.fangke_count, "${item.visitTimes}")
    }
}
