/*
 * Lists insured persons, one line joining name and phone and another showing the number. A null
 * item returns early, so the row keeps whatever it showed before.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.InsuredResponse

class BaoxianUserItemAdapter(data: List<InsuredResponse>) : BaseQuickAdapter<InsuredResponse, BaseViewHolder>(R.layout.item_baoxianuser, data) {

  protected override fun convert(helper: BaseViewHolder, item: InsuredResponse?) {
      if (item == null) {
          return
      }
      helper.setText(R.id.item_baoxianuser_name, item.name + " 一 " + item.phone)
      val number = item.number
      helper.setText(R.id.item_baoxianuser_no, number)

  }
}
