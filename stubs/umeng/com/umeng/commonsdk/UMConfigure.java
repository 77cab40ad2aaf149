// Stand-in for UMConfigure of the Umeng common SDK (com.umeng.commonsdk), which no registry
// serves. Kept for the app's push set-up (util.PushHelper): with no Umeng service to reach, the
// calls complete without effect.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
