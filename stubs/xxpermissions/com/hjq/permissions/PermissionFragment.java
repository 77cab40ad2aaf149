// Stand-in for XXPermissions' invisible request fragment (com.hjq.permissions.PermissionFragment):
// added to the activity, it asks the system for the permissions, reports the outcome to the
// callback, tells the interceptor the request is over and removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x2B1;

    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean requested;

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system without its request: nothing left to do.
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested && permissions != null) {
            requested = true;
            // Every name, special ones such as MANAGE_EXTERNAL_STORAGE included, goes to the
            // runtime dialog, whereas XXPermissions sends a special permission to its settings
            // page; here a special one not already held is simply sorted into denied by the
            // re-check below.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (callback != null) {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String permission : denied) {
                    doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
                callback.onDenied(denied, doNotAskAgain);
            }
        }
        if (interceptor != null) {
            interceptor.finishPermissionRequest(activity, permissions, false, callback);
        }
        detach();
    }

    private void detach() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
