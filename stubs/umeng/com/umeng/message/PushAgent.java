// Stand-in for PushAgent of the Umeng push SDK (com.umeng.message), which no registry serves. Kept
// for the app's push set-up (util.PushHelper). No push service is reachable, so register() answers
// onFailure on the main thread, as the SDK does when it cannot reach its server; no message ever
// arrives.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(final UPushRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure("-1", "push service unreachable"));
    }
}
