// Stand-in for XXPermissions' request hook (com.hjq.permissions.OnPermissionInterceptor): decides
// how a request is started (by default at once, through PermissionFragment) and hears when it ends.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    /** skipRequest: everything was already granted, so the system was not asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
