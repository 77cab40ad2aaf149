/*
 * Shows one account insurance voucher per row: remaining times, minimum freight spend, name,
 * source category description and expiry date formatted as yyyy.MM.dd. The layout1 background is
 * chosen from the voucher status.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountInsuranceResponse
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.constants.AccountInsuranceCategoryEnum
import com.elmetix.wlb_wls.util.constants.AccountInsuranceStatusEnum

class BaoxianSongAdapter(data: List<AccountInsuranceResponse>) : BaseQuickAdapter<AccountInsuranceResponse, BaseViewHolder>(R.layout.item_baoxiansong, data) {


  protected override fun convert(helper: BaseViewHolder?, item: AccountInsuranceResponse?) {
      if (helper == null) {
          return
      }
      if (item == null) {
          return
      }
      helper.setText(R.id.item_baoxiansong_count, item.times.toString())
      helper.setText(R.id.item_baoxiansong_man, "运费满"+item.spendAmount+"元可用")
      helper.setText(R.id.item_baoxiansong_money, item.name)
      val code = item.category
      helper.setText(R.id.item_baoxiansong_sourse, "来源：" + AccountInsuranceCategoryEnum.byCode(code).getDescription())
      val date = DatetimeUtil.formatDate(item.to, "yyyy.MM.dd")
      helper.setText(R.id.item_baoxiansong_date, "有效期至：$date")
      val status = item.status
      // Only a status equal to the code of AccountInsuranceStatusEnum.Unknown gets cardout_shap. A
      // null or any other status gets cardout_shap1. Both branches set a background, so a recycled
      // row never keeps the wrong one.
      if (status != null && status == AccountInsuranceStatusEnum.Unknown.code) {
          helper.setBackgroundRes(R.id.item_baoxiansong_layout1, R.drawable.cardout_shap)
      } else {
          helper.setBackgroundRes(R.id.item_baoxiansong_layout1, R.drawable.cardout_shap1)
      }
  }

}
