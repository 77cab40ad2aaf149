// Stand-in for PlayerUtils of the YC video player (com.yc.video.tool).
package com.yc.video.tool;

import android.view.View;
import android.view.ViewGroup;

public class PlayerUtils {

    /** Detaches the view from its parent, if it has one. */
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
