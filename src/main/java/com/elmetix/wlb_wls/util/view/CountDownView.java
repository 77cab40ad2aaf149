/*
 * Counts against a fixed end time on the elapsed-realtime clock instead of decrementing a counter,
 * so late ticks do not make the display drift. setStopTime fixes the end and posts the tick
 * Runnable. The tick redraws the three boxes and reposts itself until the end has passed. The
 * finished flag limits onFinish to one call per start, and detaching drops any pending tick.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as hh : mm : ss in three boxes and counts it down once a second. When it
 * reaches zero (at once for a zero or negative start) the CountDownInterFace is told.
 */
public class CountDownView extends LinearLayout {
    private final TextView[] boxes = new TextView[3];
    /**
     * End time on SystemClock.elapsedRealtime, which keeps counting during deep sleep and ignores
     * wall-clock changes.
     */
    private long stopAt;
    private CountDownInterFace countDownInterFace;
    /**
     * Reset by setStopTime, so each new start can report its own finish once.
     */
    private boolean finished;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - SystemClock.elapsedRealtime();
            show(left);
            if (left <= 0) {
                if (!finished) {
                    finished = true;
                    if (countDownInterFace != null) countDownInterFace.onFinish();
                }
            } else {
                // Waits until the next whole-second boundary. With 2300 ms left it waits 300 ms,
                // which is when show's rounded-up value drops from 3 to 2. An exact multiple of
                // 1000 waits a full second.
                postDelayed(this, Math.min(1000, left % 1000 == 0 ? 1000 : left % 1000));
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                TextView colon = new TextView(context);
                colon.setText(" : ");
                addView(colon);
            }
            boxes[i] = new TextView(context);
            boxes[i].setTextColor(Color.WHITE);
            boxes[i].setGravity(Gravity.CENTER);
            addView(boxes[i]);
        }
        show(0);
    }

    public void setTextViewBg(int drawableRes) {
        for (TextView box : boxes) box.setBackgroundResource(drawableRes);
    }

    public void setTextViewPadding(int left, int top, int right, int bottom) {
        for (TextView box : boxes) box.setPadding(left, top, right, bottom);
    }

    /**
     * Starts counting down from the given number of milliseconds.
     */
    public void setStopTime(long millisLeft) {
        // Removing the pending tick first stops a restart from running two tick chains at once.
        removeCallbacks(tick);
        finished = false;
        stopAt = SystemClock.elapsedRealtime() + millisLeft;
        post(tick);
    }

    public void setCountDownInterFace(CountDownInterFace countDownInterFace) {
        this.countDownInterFace = countDownInterFace;
    }

    private void show(long millis) {
        // Rounds up, so 1 ms left shows 00 : 00 : 01, and only zero or less shows all zeros. Hours
        // are not capped: 3661000 ms shows 01 : 01 : 01, and 100 hours shows "100".
        long seconds = Math.max(0, (millis + 999) / 1000);
        boxes[0].setText(String.format(Locale.US, "%02d", seconds / 3600));
        boxes[1].setText(String.format(Locale.US, "%02d", seconds / 60 % 60));
        boxes[2].setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the repost chain. It only starts again through a later setStopTime.
        removeCallbacks(tick);
    }

    public interface CountDownInterFace {
        void onFinish();
    }
}
