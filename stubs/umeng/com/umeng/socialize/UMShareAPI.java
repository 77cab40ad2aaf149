// Stand-in for UMShareAPI of the Umeng share SDK (com.umeng.socialize): no share ever leaves the
// app, so no activity result belongs to it and onActivityResult has nothing to do.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
