// Stand-in for XXPermissions' settings-page callback (com.hjq.permissions.OnPermissionPageCallback):
// runs when the user comes back from the app's settings page holding all the permissions.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();
}
