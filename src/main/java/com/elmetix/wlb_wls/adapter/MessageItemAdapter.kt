/*
 * Binds message settings into rows of the item_message layout, where each setting's name, memo and
 * enabled flag fill a title, a description and a switch.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.MessageSettingResponse
import com.elmetix.wlb_wls.util.view.SwitchView

class MessageItemAdapter : BaseQuickAdapter<MessageSettingResponse, BaseViewHolder>(R.layout.item_message) {
    /**
     * Built without data, so rows appear only once a list is set on the adapter; a null item
     * leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: MessageSettingResponse?) {
        if (null != item) {
            helper.setText(R.id.message_item_title, item.name)
            helper.setText(R.id.message_item_content, item.memo)

            // The switch mirrors enabled on each bind; no listener is attached to it here.
            val view = helper.getView<SwitchView>(R.id.message_item_switch)
            view.setOpened(item.enabled)


        }
    }
}
