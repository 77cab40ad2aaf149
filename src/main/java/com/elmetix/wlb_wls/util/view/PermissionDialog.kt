/*
 * Shows a modal list explaining why the app needs five permissions, with one button to accept.
 * initalize inflates the layout and wires the button. It then fills a RecyclerView with rows that
 * createPermissionData builds and DialogAdapter binds, sets the content and sizes the window. Back
 * and outside taps are both disabled, so the button is the only way out; it calls onYes before
 * cancelling.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.SpaceItemDecoration
import com.elmetix.wlb_wls.util.ext.getColorExt
import com.elmetix.wlb_wls.util.ext.getDp

class PermissionDialog(
        context: Context,
        var xieyiinter: PermissionInterface
) : Dialog(context, R.style.DialogStype1) {


    init {
        initalize()
    }

    private fun initalize() {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null)

        // onYes runs before cancel, so the listener sees the dialog while it is still showing.
        view.findViewById<TextView>(R.id.dialog_xieyiYes).setOnClickListener {
            xieyiinter.onYes()
            cancel()
        }


        view.findViewById<RecyclerView>(R.id.permission_recyclrview).run {
            this.layoutManager = LinearLayoutManager(this.context)
            // The list is built once here and never changed, so item changes need not resize the
            // RecyclerView.
            this.setHasFixedSize(true)
            this.addItemDecoration(SpaceItemDecoration(
                    0,
                    12.getDp(),
                    true,
                    R.color.background_huise.getColorExt()
            ))

            this.adapter = DialogAdapter(createPermissionData())

        }




        this.setContentView(view)
        initWindow()

    }

    private fun initWindow() {


        setCanceledOnTouchOutside(false)
        // Together with the line above, this blocks both back and outside taps, leaving the accept
        // button as the only way to close the dialog.
        setCancelable(false)
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        lp.run {
            // Sets the width to 90% of screen width, for example 972 pixels on a screen 1080
            // pixels wide.
            width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        }
        window.attributes = lp
    }


    /**
     * Rows appear in this order: device info, storage, phone state and dialing, location, camera.
     * Each row has an icon, a title and a reason for the permission.
     */
    private fun createPermissionData(): ArrayList<PermissionEntity> {
        return ArrayList<PermissionEntity>().apply {
            this.add(PermissionEntity(R.drawable.icon_permission_read_phone_state, "访问设备信息", "标识用户身份，保护账户安全"))
            this.add(PermissionEntity(R.drawable.icon_permission_storage, "存储空间", "存储和访问图片等相关内容"))
            this.add(PermissionEntity(R.drawable.icon_permission_phone, "电话状态和及拨打", "识别设备，跳转到拨号界面使用户操作方便"))
            this.add(PermissionEntity(R.drawable.icon_permission_location, "位置信息", "向您提供附近的专线，货源信息等"))
            this.add(PermissionEntity(R.drawable.icon_permission_camera, "相机功能", "提供图片拍摄货物图片，保单等"))

        }
    }


    class DialogAdapter(data: ArrayList<PermissionEntity>)
        : BaseQuickAdapter<PermissionEntity, BaseViewHolder>(R.layout.dialog_item_permission, data) {
        /**
         * Both parameters are nullable. When either is null the row is left unbound and shows
         * whatever it held before.
         */
        override fun convert(helper: BaseViewHolder?, item: PermissionEntity?) {
            helper?.run {
                if (item != null) {
                    this.setText(R.id.item_permission_top, item.topStr)
                    this.setText(R.id.item_permission_bottom, item.bottomStr)
                    this.setImageResource(R.id.item_permission_img, item.icon)
                }

            }
        }
    }

    interface PermissionInterface {
        fun onYes()
    }

}
