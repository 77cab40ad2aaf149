/*
 * Lists past vehicle location queries: plate number, a fixed type label and the query time
 * formatted with ZH_CN_DATETIME_HOURS. A status view's selected state and text both follow the
 * success flag.
 */
package com.elmetix.wlb_wls.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryResponse
import com.elmetix.wlb_wls.util.DatetimeUtil

class BuycarHistoryAdapter(data: List<VehicleInquiryResponse>) : BaseQuickAdapter<VehicleInquiryResponse, BaseViewHolder>(R.layout.item_buycarhistory, data) {

  protected override fun convert(helper: BaseViewHolder, item: VehicleInquiryResponse?) {
      if (item == null) {
          return
      }
      helper!!.setText(R.id.item_buycarhistory_number, item.getPlateNumber())
      val holderView = helper!!.getView<TextView>(R.id.item_buycarhistory_look)
      // Selected state and text are set for both outcomes, so a recycled row never keeps the
      // previous query's status.
      holderView.isSelected = item.success
      if (item.success) {
          helper!!.setText(R.id.item_buycarhistory_look, "查询定位")
      } else {
          helper!!.setText(R.id.item_buycarhistory_look, "查询失败")
      }
      helper!!.setText(R.id.item_buycarhistory_type, "车辆定位")
      helper!!.setText(R.id.item_buycarhistory_time, "查询时间：" + DatetimeUtil.formatDate(item.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_HOURS))

  }
}
