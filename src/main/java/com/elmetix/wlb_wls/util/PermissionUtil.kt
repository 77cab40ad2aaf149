/*
 * Wraps XXPermissions so callers pass an activity and a callback that runs once the needed
 * permissions are held. Each request method asks for its permissions and runs the callback on
 * grant. On a permanent denial it shows a MaterialDialog that can open the system permission page,
 * and the callback also runs through that page's result. The storage, storage-plus-camera and
 * location requests skip the prompt when already granted, while requestPermission always asks.
 */
package com.elmetix.wlb_wls.util

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elmetix.wlb_wls.R

/**
 * Stateless holder; every method takes an AppCompatActivity, which serves as the request host, the
 * string source and the dialog owner.
 */
object PermissionUtil {

    /**
     * Runs action at once if both external-storage read and write are granted; otherwise it
     * requests them and passes a storage-purpose message to PermissionInterceptor.
     */
    fun requestStoragePermission(context: AppCompatActivity, action: () -> Unit) {
        if (
            XXPermissions.isGranted(
                context,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            action.invoke()
            // Returning here means no request is started when nothing is missing.
            return
        }
        XXPermissions.with(context)
            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("我们需要存储权限用于选择图片或文件以供上传"))
            .request(object : OnPermissionCallback {
                // XXPermissions calls this after a grant, and action runs here without looking at
                // which permissions were listed.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    action.invoke()
                }

                // If doNotAskAgain is false, nothing happens: action is dropped and the caller
                // gets no signal. Only a permanent denial leads to the settings dialog.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // Utils.transformText turns the denied permission strings into display
                        // lines, which are joined one per line into the permissiontext resource;
                        // for example, two denied permissions give two lines in the dialog body.
                        val list = Utils.transformText(context, permissions)
                        val string = context.getString(
                            R.string.permissiontext,
                            TextUtils.join("\n", list)
                        )
                        // Tapping outside cannot dismiss the dialog, so the user must confirm or
                        // cancel; cancel only closes it, and action never runs.
                        MaterialDialog.Builder(context)
                            .title("温馨提示")
                            .content(string)
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive { dialog, _ ->
                                dialog.cancel()
                                // Confirm closes the dialog and opens the system permission page
                                // for the same denied permissions, and the callback given here
                                // runs action.
                                XXPermissions.startPermissionActivity(
                                    context, permissions
                                ) {
                                    action.invoke()
                                }
                            }
                            .negativeText("取消")
                            .onNegative { dialog, _ ->
                                dialog.cancel()
                            }
                            .canceledOnTouchOutside(false)
                            .show()
                    }
                }
            })
    }

    /**
     * Same flow as requestStoragePermission with CAMERA added to both the grant check and the
     * request, so all three must be held before action runs without prompting.
     */
    fun requestStorageCameraPermission(context: AppCompatActivity, action: () -> Unit) {
        if (
            XXPermissions.isGranted(
                context,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
        ) {
            action.invoke()
            return
        }
        XXPermissions.with(context)
            .permission(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
            .interceptor(PermissionInterceptor("我们需要存储权限和相机拍照权限用于选择图片或文件以供上传"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    action.invoke()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        val list = Utils.transformText(context, permissions)
                        val string = context.getString(
                            R.string.permissiontext,
                            TextUtils.join("\n", list)
                        )
                        MaterialDialog.Builder(context)
                            .title("温馨提示")
                            .content(string)
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive { dialog, _ ->
                                dialog.cancel()
                                XXPermissions.startPermissionActivity(
                                    context, permissions
                                ) {
                                    action.invoke()
                                }
                            }
                            .negativeText("取消")
                            .onNegative { dialog, _ ->
                                dialog.cancel()
                            }
                            .canceledOnTouchOutside(false)
                            .show()
                    }
                }
            })
    }

    /**
     * Requests any permission array with no prior grant check and no interceptor, so the
     * XXPermissions request runs on every call.
     */
    fun requestPermission(
        context: AppCompatActivity, permissions: Array<String>,
        success: () -> Unit
    ) {
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    success.invoke()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        val list = Utils.transformText(context, permissions)
                        // A permanent denial involving location is silenced when the "permission"
                        // value in the "app" preferences equals 2; the read defaults to 0, so an
                        // unset value never matches and the dialog shows.
                        if (
                            list.contains("位置信息") &&
                            SharedPrefsUtil.getValue(context, "app", "permission", 0) == 2
                        ) {
                            return
                        }
                        val string = context.getString(
                            R.string.permissiontext,
                            TextUtils.join("\n", list)
                        )
                        MaterialDialog.Builder(context)
                            .title("温馨提示")
                            .content(string)
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive { dialog, _ ->
                                dialog.cancel()
                                // Here permissions is the callback's denied list, which shadows
                                // the method's array parameter.
                                XXPermissions.startPermissionActivity(context, permissions) {
                                    success.invoke()
                                }
                            }
                            .negativeText("取消")
                            .onNegative { dialog, _ ->
                                dialog.cancel()
                            }
                            .canceledOnTouchOutside(false)
                            .show()
                    }
                }
            })
    }

    /**
     * Asks only for ACCESS_FINE_LOCATION and goes straight to success when it is already granted.
     */
    fun requestLocationPermission(
        context: AppCompatActivity, success: () -> Unit
    ) {
        if (PermissionUtil.isGrantedLocation(context)) {
            success.invoke()
            return
        }
        XXPermissions.with(context)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor("我们需要定位权限为您获取当前地址，请授权"))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    success.invoke()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // The grant is checked again on denial, so if fine location is held at this
                    // point, success still runs.
                    if (PermissionUtil.isGrantedLocation(context)) {
                        success.invoke()
                        return
                    }
                    if (doNotAskAgain) {
                        // The same preference value of 2 that silences requestPermission also
                        // silences this method when the converted names include the location
                        // entry.
                        if (
                            Utils.transformText(context, permissions)
                                .contains("位置信息") &&
                            SharedPrefsUtil.getValue(context, "app", "permission", 0) == 2
                        ) {
                            return
                        }
                        // Unlike the other methods, this dialog text is fixed and does not list
                        // the denied permissions.
                        MaterialDialog.Builder(context)
                            .title("温馨提示")
                            .content("我们需要精准定位权限才能为您提供更好的服务，请授权精准定位权限")
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive { dialog, _ ->
                                dialog.cancel()
                                XXPermissions.startPermissionActivity(context, permissions) {
                                    success.invoke()
                                }
                            }
                            .negativeText("取消")
                            .onNegative { dialog, _ ->
                                dialog.cancel()
                            }
                            .canceledOnTouchOutside(false)
                            .show()
                    }
                }
            })
    }

    /**
     * Checks XXPermissions' whole STORAGE group, not the explicit read/write pair that
     * requestStoragePermission checks.
     */
    fun isGrantedStorage(context: AppCompatActivity): Boolean {
        return XXPermissions.isGranted(context, Permission.Group.STORAGE)
    }

    /**
     * Only fine location counts, so a coarse-only grant returns false and sends
     * requestLocationPermission into a new request.
     */
    fun isGrantedLocation(context: AppCompatActivity): Boolean {
        return XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)
    }
}
