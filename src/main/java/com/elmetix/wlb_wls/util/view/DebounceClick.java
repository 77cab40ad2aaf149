package com.elmetix.wlb_wls.util.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops taps arriving within the given interval after the last accepted one,
 * so a pay or submit button cannot fire twice for one double tap.
 */
public class DebounceClick {

    public static void onClick(View view, long intervalMillis, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < intervalMillis) return;
                last = now;
                listener.onClick(v);
            }
        });
    }
}
