/*
 * Shows account freight flow records in item_uploadmoney rows: each row has its description, memo,
 * a signed amount and the creation time in yyyy-MM-dd HH:mm:ss form.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountFreightFlowResponse
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.Utils

class CargoMoneyItemAdapter(data: List<AccountFreightFlowResponse>) :
    BaseQuickAdapter<AccountFreightFlowResponse, BaseViewHolder>(R.layout.item_uploadmoney, data) {
    override fun convert(helper: BaseViewHolder, item: AccountFreightFlowResponse?) {
        item?.run {
            helper.setText(R.id.item_uploadmoney_title,description)
            helper.setText(R.id.item_uploadmoney_content,memo)
            // A changeDirection of 1 gives "+", and any other value gives "-". A space separates
            // the sign from the output of Utils.getValue(displayAmount), as in "+ " followed by
            // that value.
            helper.setText(R.id.item_uploadmoney_money,"${if (changeDirection == 1) "+" else "-"} ${Utils.getValue(displayAmount)}")
            helper.setText(R.id.item_uploadmoney_date,DatetimeUtil.formatDate(gmtCreate,"yyyy-MM-dd HH:mm:ss"))
        }

    }
}
