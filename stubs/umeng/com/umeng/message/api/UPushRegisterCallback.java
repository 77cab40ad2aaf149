// Stand-in for UPushRegisterCallback of the Umeng push SDK (com.umeng.message.api): told whether
// the device was registered for push.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
