/*
 * Binds one cargo insurance order per row into the item_baoxian layout. The order status code
 * becomes a status label through the status enum. Route, insured name, purchase time and plate
 * number are built as HTML fragments with a coloured value part and rendered through
 * Html.fromHtml. Rows are recycled, so every view state changed in one branch is reset in the
 * other. The call, policy and claim views are registered as child clicks, so the hosting screen
 * handles them through the adapter's item child click listener.
 */
package com.elmetix.wlb_wls.adapter

import android.graphics.Paint
import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoInsuranceOrderResponse
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.constants.CargoInsuranceOrderStatusEnum

// 保险 数据源
class BaoxianItemAdapter(data: ArrayList<CargoInsuranceOrderResponse>)
    : BaseQuickAdapter<CargoInsuranceOrderResponse, BaseViewHolder>(R.layout.item_baoxian, data) {

  protected override fun convert(helper: BaseViewHolder, item: CargoInsuranceOrderResponse?) {
      if (item == null) {
          return
      }
      val status = item.status
      // The status code is looked up with byCode, and the description of the matching enum entry
      // is what the row shows.
      helper.setText(R.id.item_baoxian_status, CargoInsuranceOrderStatusEnum.byCode(status).description)
      // 赋值 起始地
      val startStart = Html.fromHtml("起始地　：<font color='#333333'>" + item.startCity + item.startCounty + "</font>")
      helper.setText(R.id.item_baoxian_start, startStart)
      val endEnd = Html.fromHtml("目的地　：<font color='#333333'>" + item.endCity + item.endCounty + "</font>")
      helper.setText(R.id.item_baoxian_end, endEnd)
      helper.setText(R.id.item_baoxian_title, item.name)
      helper.setText(R.id.item_baoxian_name, Html.fromHtml("被保险人：<font color='#333333'>" + item.insurantName + "</font>"))
      // startDate is formatted with date and seconds and shown as the purchase time.
      helper.setText(R.id.item_baoxian_date, Html.fromHtml("购买时间：<font color='#333333'>" + DatetimeUtil.formatDate(item.startDate, "yyyy-MM-dd HH:mm:ss") + "</font>"))
      val cart = item.plateNumber
      helper.setText(R.id.item_baoxian_number, Html.fromHtml("车牌号　：<font color='#333333'>" + cart + "</font>"))
      // The premium is formatted by Utils.getValue and suffixed with the yuan unit; the free
      // branch below may strike this same view through.
      helper.setText(R.id.item_baoxian_money, Utils.getValue(item.insurancePremium) + "元")
      // 是否免费赠送
      if (item.free) {
          // Free orders show the premium struck through with the gift badge. The else branch
          // clears the strike-through flag so a recycled row does not keep it.
          helper!!.getView<TextView>(R.id.item_baoxian_money).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
          helper.setVisible(R.id.item_baoxian_song, true)
      } else {
          // Only the strike-through bit is cleared (flags AND the inverted bit), so any other
          // paint flags stay as they were.
          helper!!.getView<TextView>(R.id.item_baoxian_money).apply { paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
          helper.setVisible(R.id.item_baoxian_song, false)
      }
      // In BaseViewHolder, setGone with true shows the view and with false removes it from layout,
      // so the policy and claim buttons appear only when the order's flags allow them.
      helper!!.setGone(R.id.item_baoxian_baodan, item.showPolicy)
      helper.setGone(R.id.item_baoxian_lipei, item.showClaim)
      // The plate number row is shown only when the plate string is not empty.
      helper.setGone(R.id.item_baoxian_number, cart.isNotEmpty())
      helper.addOnClickListener(R.id.item_baoxian_call)
      helper.addOnClickListener(R.id.item_baoxian_baodan)
      helper.addOnClickListener(R.id.item_baoxian_lipei)
  }
}
