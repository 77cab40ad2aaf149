/*
 * Declares only a single no-argument method for the success case.
 */
package com.elmetix.wlb_wls.listenser;

public interface PermissionCallback {
    void onSucc();//成功的回调
}
