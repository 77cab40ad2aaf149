/*
 * Deferred action that calls initImagePicker on the given ZhidinOrderActivity when invoked.
 */
package com.elmetix.wlb_wls.ui.fahuo

internal class InitImagePickerAction(param: ZhidinOrderActivity) : () -> Unit {
    private val activity: ZhidinOrderActivity = param
    override fun invoke() {
        activity.initImagePicker()
    }
}
