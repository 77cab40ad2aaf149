/*
 * Wraps XXPermissions requests so that a popup with a description text appears at the top of the
 * screen while the system permission dialog is up. launchPermissionRequest checks whether any
 * special permission is still ungranted and starts the request through PermissionFragment. Only in
 * portrait, and when no such permission is found, it posts the popup 300 ms later on the main
 * thread. finishPermissionRequest clears mRequestFlag and dismisses the popup, and the flag makes
 * a delayed post that runs after the request has finished do nothing. The PopupWindow is built
 * once and reused for later requests.
 */
package com.elmetix.wlb_wls.util

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.Permission
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.elmetix.wlb_wls.R

/**
 * 权限拦截器（弹窗显示权限说明）
 */
class PermissionInterceptor(description: String) :
    OnPermissionInterceptor {
    /**
     * Main-looper handler, so the delayed popup is shown on the UI thread.
     */
    private val HANDLER = Handler(Looper.getMainLooper())
    private var mPermissionPopup: PopupWindow? = null

    /** 权限说明描述 */
    private var mPermissionDescription = description

    /** 权限申请流程标记 */
    private var mRequestFlag = false
    public override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Set before anything is posted, so the delayed runnable can tell whether the request is
        // still open.
        mRequestFlag = true
        XXPermissions.getDenied(activity, allPermissions)
        val decorView =
            activity.window.decorView as ViewGroup
        val isPortrait =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        var containsSpecialPermission = false
        // Stops at the first special permission that is not granted. Below Android 11 (API 30),
        // MANAGE_EXTERNAL_STORAGE is not counted.
        for (permission in allPermissions) {
            if (!XXPermissions.isSpecial(permission)) {
                continue
            }
            if (XXPermissions.isGranted(activity, permission)) {
                continue
            }
            // Android 11 以下忽略 MANAGE_EXTERNAL_STORAGE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                TextUtils.equals(
                        Permission.MANAGE_EXTERNAL_STORAGE,
                    permission
                )
            ) {
                continue
            }
            containsSpecialPermission = true
            break
        }

        // 使用动态权限申请
        PermissionFragment.launch(activity, allPermissions, this, callback)

        // 仅在竖屏且不包含待申请的特殊权限时显示权限说明弹窗
        if (!containsSpecialPermission && isPortrait) {
            // 延迟显示权限说明弹窗
            HANDLER.postDelayed(Runnable {
                // If finishPermissionRequest ran within the 300 ms, the flag is false and no popup
                // appears.
                if (!mRequestFlag) {
                    return@Runnable
                }

                // Activity 已结束或销毁时不再显示弹窗
                if (activity.isFinishing ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed
                ) {
                    return@Runnable
                }
                // The isDestroyed check above is guarded by API level because that method exists
                // only from API 17.
                showPopupWindow(
                    activity,
                    decorView,
                    mPermissionDescription
                )
            }, 300)
        }
    }

    /**
     * 显示 PopupWindow
     */
    private fun showPopupWindow(
        activity: Activity,
        decorView: ViewGroup,
        message: String
    ) {
        // The content view is inflated against decorView for layout parameters but not attached to
        // it. The popup is full width, as tall as its content, and has a transparent background.
        if (mPermissionPopup == null) {
            val contentView = LayoutInflater.from(activity).inflate(
                R.layout.permission_description_popup, decorView, false
            )
            val popupWindow = PopupWindow(activity)
            popupWindow.contentView = contentView
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
            mPermissionPopup = popupWindow
        }
        val popupWindow: PopupWindow = mPermissionPopup!!
        // The message is set on every show, so the one popup can carry whatever description this
        // interceptor holds.
        val textView = popupWindow.contentView.findViewById<TextView>(R.id.tv_permission_description_message)
        textView.text = message
        // Shown at the top of the decor view with no offset.
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }

    /**
     * 隐藏 PopupWindow
     */
    private fun dismissPopupWindow() {
        // Does nothing if the popup was never created or is not showing.
        if (mPermissionPopup == null) {
            return
        }
        if (!mPermissionPopup!!.isShowing) {
            return
        }
        mPermissionPopup!!.dismiss()
    }

    public override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The flag is cleared first so that a pending delayed show is skipped; the popup is then
        // dismissed and the interface's default handling runs.
        mRequestFlag = false
        dismissPopupWindow()
        super.finishPermissionRequest(activity, allPermissions, skipRequest, callback)
    }
}
