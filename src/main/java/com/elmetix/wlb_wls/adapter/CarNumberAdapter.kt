/*
 * Binds vehicle entries to item_car_number rows, showing the type name, the driver and plate
 * joined by a space, and the phone.
 */
package com.elmetix.wlb_wls.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.BindCarNumberDialogEntity

class CarNumberAdapter(data: MutableList<BindCarNumberDialogEntity>) :
    BaseQuickAdapter<BindCarNumberDialogEntity, BaseViewHolder>(R.layout.item_car_number, data) {

    override fun convert(helper: BaseViewHolder?, item: BindCarNumberDialogEntity?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.item_car_number_name, item.vehicleTypeName)
        helper.setText(R.id.item_car_number, item.vehicleDriver + " " + item.vehiclePlateNumber)
        helper.setText(R.id.item_car_number_phone, item.vehiclePhone)
        // setGone shows the view when showVehiclePhone is true and removes it from the layout
        // (GONE) when false; the phone view and item_car_number_fuzhi follow the same flag.
        helper.setGone(R.id.item_car_number_phone, item.showVehiclePhone)
        helper.setGone(R.id.item_car_number_fuzhi, item.showVehiclePhone)
        // Registers the view for child clicks, so taps reach the adapter's
        // OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.item_car_number_fuzhi)
    }
}
