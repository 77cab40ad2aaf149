// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback):
// onGranted gets the granted permissions (allGranted when none was refused), onDenied the refused
// ones (doNotAskAgain when the system will no longer ask for at least one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
