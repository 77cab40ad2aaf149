/*
 * Shows purchasable vehicle inquiry packages. position marks the one highlighted row, and -1 means
 * none. convert gives the matching row the highlighted background. clearSelect resets position and
 * redraws. The pay amount is trimmed by removeZero behind a small ￥ sign, and the label amount is
 * rendered as HTML.
 */
package com.elmetix.wlb_wls.adapter

import android.text.Html

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryPurchaseResponse
import com.elmetix.wlb_wls.util.removeZero

class BuycarAdapter : BaseQuickAdapter<VehicleInquiryPurchaseResponse, BaseViewHolder> {


  /**
   * Set from outside; -1 equals no adapter position, so no row is highlighted until a caller
   * assigns an index.
   */
  var position: Int = -1

  constructor(data: List<VehicleInquiryPurchaseResponse>) : super(R.layout.item_buycar, data) {}

  protected override fun convert(helper: BaseViewHolder, item: VehicleInquiryPurchaseResponse?) {
      if (item == null) {
          return
      }
      helper.setText(R.id.buycar_item_title, item.title)
      // Both branches set a background, so a recycled row never keeps a highlight meant for
      // another position.
      if (position == helper!!.adapterPosition) {
          helper!!.getView<ConstraintLayout>(R.id.buycar_item_layout).setBackgroundResource(R.drawable.buycar_itemshap2)
      } else {
          helper!!.getView<ConstraintLayout>(R.id.buycar_item_layout).setBackgroundResource(R.drawable.buycar_itemshap1)
      }
      val recommended = item.recommended
      helper!!.setVisible(R.id.buycar_item_tuijian, recommended)
      helper!!.setText(R.id.buycar_item_money, Html.fromHtml("<small><small>￥</small></small>" + removeZero(item.payAmount)))
      helper!!.setText(R.id.buycar_item_money1, Html.fromHtml("" + item.labelAmount))
  }

  fun clearSelect() {
      position = -1
      // A full redraw is needed because the highlighted row may be any position.
      notifyDataSetChanged()
  }
}
