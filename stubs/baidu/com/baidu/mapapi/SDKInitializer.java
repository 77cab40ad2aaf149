// Stand-in for SDKInitializer of the Baidu Map SDK (com.baidu.mapapi), which no registry serves:
// the stand-in map and search classes need no set-up, so initialize does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
