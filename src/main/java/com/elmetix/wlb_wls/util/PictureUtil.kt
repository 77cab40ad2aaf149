/*
 * Runs a caller's action only once the storage permission group is granted through AndPermission,
 * with a settings dialog as the fallback after a permanent denial.
 */
package com.elmetix.wlb_wls.util

import android.content.Context
import com.elmetix.wlb_wls.util.permission.RuntimeRationale
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object PictureUtil {
    fun interceptPermission(
        context: Context,
        action: () -> (Unit)
    ) {
        AndPermission
            .with(context)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .rationale(RuntimeRationale())
            .onGranted {
                action()
            }
            .onDenied { permissions ->
                val hasAlwaysDeniedPermission =
                    AndPermission.hasAlwaysDeniedPermission(context, permissions)
                // A denial that is not permanent ends here without running action.
                if (hasAlwaysDeniedPermission) {
                    // Action is passed on as this dialog's callback rather than run directly.
                    Utils.showSettingDialog(context, permissions) {
                        action()
                    }
                }
            }
            .start()
    }
}
